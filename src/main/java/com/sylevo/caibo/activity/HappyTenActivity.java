/*
 * Sets FastLotteryActivity to 快乐十分's 任选五: lottery 011, play way 10, one row of twenty balls, and
 * 机选 picks five; bets are counted as lottery type 1, bet type 9.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.data.OptionItem;

import com.sylevo.core.bet.BetItem;

import java.util.ArrayList;

/**
 * 快乐十分选号界面: 任选五 over the balls 01 to 20.
 */
public class HappyTenActivity extends FastLotteryActivity {

    /**
     * Only the issue (arg1) reaches the extras; smart is ignored.
     */
    public static Intent createIntent(Context context, String arg1, boolean smart) {
        return issueIntent(context, HappyTenActivity.class, arg1, null, null);
    }

    public static Intent newIntent(Context context, String arg1, boolean open) {
        return createIntent(context, arg1, open);
    }

    /**
     * Unlike the other builders, this one passes the given bets and flags through betExtras, with
     * its sixth argument fixed at false.
     */
    public static Intent createIntent(Context context, String issue, String playWay, String betWay, boolean arg4, boolean arg5, ArrayList<BetItem> bets) {
        return new Intent(context, HappyTenActivity.class).putExtras(betExtras(issue, playWay, betWay, arg4, arg5, false, bets));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, because the base reads playWay there and keeps it whenever
        // the intent carries no play way.
        lotteryId = "011";
        playWay = "10";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String getLotteryName() {
        return "快乐十分";
    }

    @Override
    protected String getPlayName() {
        return "任选五";
    }

    @Override
    protected String[] getRowNames() {
        return new String[] {"任选五"};
    }

    @Override
    protected ArrayList<OptionItem> createRow() {
        return buildNumberItems(20, 0, 13);
    }

    @Override
    protected int getRandomCount() {
        // If the picked balls count as exactly one combination, confirm sends a single bet ("01")
        // of 2; any pick that counts as more goes as a multiple bet ("02").
        return 5;
    }

    @Override
    protected byte getLotteryType() {
        return (byte) 1;
    }

    @Override
    protected byte getBetType() {
        return (byte) 9;
    }
}
