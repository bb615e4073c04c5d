/*
 * Configures the shared fast-lottery pick screen for one lottery and play. The overrides below
 * supply its names, its five digit rows and fixed type codes, and the static builders start it
 * either at an issue or with bets already chosen.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.data.OptionItem;

import com.sylevo.core.bet.BetItem;

import java.util.ArrayList;

/**
 * 老时时彩选号界面: 五星直选, one digit row a position.
 */
public class ChongQingShiShiCaiActivity extends FastLotteryActivity {

    public static Intent createIntent(Context context, String issue, boolean smart) {
        return issueIntent(context, ChongQingShiShiCaiActivity.class, issue, null, null);
    }

    /**
     * Only forwards to createIntent, so both entry names open the same screen.
     */
    public static Intent newIntent(Context context, String issue, boolean open) {
        return createIntent(context, issue, open);
    }

    public static Intent createIntent(Context context, String issue, String playWay, String betWay, boolean arg4, boolean arg5, ArrayList<BetItem> bets) {
        return new Intent(context, ChongQingShiShiCaiActivity.class).putExtras(betExtras(issue, playWay, betWay, arg4, arg5, false, bets));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both fields are set before super.onCreate, so they already hold their values when the
        // base screen's creation runs.
        lotteryId = "014";
        playWay = "05";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String getLotteryName() {
        return "老时时彩";
    }

    @Override
    protected String getPlayName() {
        return "五星直选";
    }

    @Override
    protected String[] getRowNames() {
        // One row per position, from the ten-thousands digit down to the units.
        return new String[] {"万位", "千位", "百位", "十位", "个位"};
    }

    @Override
    protected ArrayList<OptionItem> createRow() {
        return createBalls(10, 2, 13);
    }

    @Override
    protected int getRandomCount() {
        return 1;
    }

    @Override
    protected byte getLotteryType() {
        return (byte) 0;
    }

    @Override
    protected byte getBetType() {
        return (byte) 7;
    }
}
