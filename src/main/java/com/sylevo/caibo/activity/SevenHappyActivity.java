/*
 * Sets up the shared FastLotteryActivity picking screen for 七乐彩 by overriding its hooks. These
 * cover the lottery and play codes assigned before the base onCreate, the names, a single row
 * labelled 选号, and a random pick of 7. The static factories build its Intent either from an issue
 * alone, or from an issue plus play way, bet way, flags and a list of bets.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.data.OptionItem;

import com.sylevo.core.bet.BetItem;

import java.util.ArrayList;

/**
 * 七乐彩选号界面: seven or more of the balls 01 to 30.
 */
public class SevenHappyActivity extends FastLotteryActivity {

    public static Intent createIntent(Context context, String issue, boolean smart) {
        return issueIntent(context, SevenHappyActivity.class, issue, null, null);
    }

    public static Intent newIntent(Context context, String issue, boolean open) {
        return createIntent(context, issue, open);
    }

    public static Intent createIntent(Context context, String issue, String playWay, String betWay, boolean arg4, ArrayList<BetItem> bets) {
        // Passes false as betExtras' fifth argument, where the seven-argument overload below
        // passes arg5.
        return new Intent(context, SevenHappyActivity.class).putExtras(betExtras(issue, playWay, betWay, arg4, false, false, bets));
    }

    public static Intent createIntent(Context context, String issue, String playWay, String betWay, boolean arg4, boolean arg5, ArrayList<BetItem> bets) {
        return new Intent(context, SevenHappyActivity.class).putExtras(betExtras(issue, playWay, betWay, arg4, arg5, false, bets));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so they are in place while the base class's onCreate
        // runs.
        lotteryId = "003";
        playWay = "00";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String getLotteryName() {
        return "七乐彩";
    }

    @Override
    protected String getPlayName() {
        return "普通";
    }

    @Override
    protected String[] getRowNames() {
        return new String[] {"选号"};
    }

    @Override
    protected ArrayList<OptionItem> createRow() {
        return buildNumberItems(30, 0, 13);
    }

    @Override
    protected int getRandomCount() {
        // Seven, the smallest selection the class comment names.
        return 7;
    }

    @Override
    protected byte getLotteryType() {
        return (byte) 7;
    }

    @Override
    protected byte getBetType() {
        return (byte) 1;
    }
}
