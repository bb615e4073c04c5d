package com.valrovo.expert.ui.activity;

import android.content.Context;
import android.content.Intent;

/**
 * Entry to a sports expert's page, which BallBettingDetailActivity shows.
 */
public class ExpertDetailActivity {

    /**
     * The expert expertsName's page, opened at plan orderId (may be "") and lottery class
     * lotteryClassCode; see BallBettingDetailActivity.buildOrderIntent.
     */
    public static Intent newIntent(Context context, String expertsName, String orderId, String lotteryClassCode) {
        return BallBettingDetailActivity.buildOrderIntent(context, expertsName, orderId, lotteryClassCode);
    }
}
