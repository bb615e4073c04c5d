/*
 * Sets FastLotteryActivity to 快乐扑克: lottery 122, play way 01, one row of thirteen cards, and 机选
 * picks one card; bets are counted as lottery type 45, bet type 0.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.data.OptionItem;

import com.sylevo.core.bet.BetItem;

import java.util.ArrayList;

/**
 * 快乐扑克选号界面: 任选一 over the thirteen cards.
 */
public class HappyPockerActivity extends FastLotteryActivity {

    /**
     * Only issue goes into the extras; smart is ignored, and lottery id and play way go in as
     * null.
     */
    public static Intent createIntent(Context context, String issue, boolean smart) {
        return issueIntent(context, HappyPockerActivity.class, issue, null, null);
    }

    public static Intent newIntent(Context context, String issue, boolean open) {
        return createIntent(context, issue, open);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, which reads both; the base keeps play way 01 because the
        // intent's play way is null.
        lotteryId = "122";
        playWay = "01";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String getLotteryName() {
        return "快乐扑克";
    }

    @Override
    protected String getPlayName() {
        return "任选一";
    }

    @Override
    protected String[] getRowNames() {
        return new String[] {"任选一"};
    }

    @Override
    protected ArrayList<OptionItem> createRow() {
        return buildNumberItems(13, 0, 13);
    }

    @Override
    protected int getRandomCount() {
        // One card is one combination, so confirm sends a single bet ("01") of 2.
        return 1;
    }

    @Override
    protected byte getLotteryType() {
        return (byte) 45;
    }

    @Override
    protected byte getBetType() {
        return (byte) 0;
    }
}
