/*
 * Sets up FastLotteryActivity for the 11选5 lotteries: the lottery code picks the province name,
 * and the play code sets how many balls make a ticket. pickCount turns playWay into that count,
 * falling back to 5, and the play name, row name, random count and both type bytes all derive from
 * it. onCreate assigns the defaults 119 and 05 before the base onCreate, then rewrites playWay as
 * "0" plus the count.
 */
package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.data.OptionItem;

import com.sylevo.core.bet.BetItem;

import java.util.ArrayList;

/**
 * 11选5选号界面 (山东, 新, 江西 and 广东 11选5): 任选二 to 任选八 over the balls 01 to 11, the
 * play named by its code "02" to "08" (任选五 when the caller names none of them).
 */
public class ShiYiXuanWuActivity extends FastLotteryActivity {

    /**
     * Indexed by count minus 2: count 2 is 任选二 at index 0, count 8 is 任选八 at index 6.
     */
    private static final String[] PLAY_NAMES = {"任选二", "任选三", "任选四", "任选五", "任选六", "任选七", "任选八"};

    public static Intent createIntent(Context context, String arg1, boolean quickBuy, String lotteryId) {
        return issueIntent(context, ShiYiXuanWuActivity.class, arg1, lotteryId, null);
    }

    public static Intent newIntent(Context context, String arg1, boolean open, String lotteryCode) {
        return createIntent(context, arg1, open, lotteryCode);
    }

    public static Intent createIntent(Context context, String arg1, boolean smart, String lotteryId, String playType) {
        return issueIntent(context, ShiYiXuanWuActivity.class, arg1, lotteryId, playType);
    }

    public static Intent createIntent(Context context, String issue, String playWay, String betWay, boolean arg4, ArrayList<BetItem> bets, String lotteryId) {
        return createIntent(context, issue, playWay, betWay, arg4, false, bets, lotteryId);
    }

    public static Intent createIntent(Context context, String issue, String playWay, String betWay, boolean arg4, boolean arg5, ArrayList<BetItem> bets, String lotteryId) {
        Bundle bundle = betExtras(issue, playWay, betWay, arg4, arg5, false, bets);
        // The lottery code goes into the same bundle under KEY_LOTTERY_ID, after the common bet
        // extras.
        bundle.putString(KEY_LOTTERY_ID, lotteryId);
        return new Intent(context, ShiYiXuanWuActivity.class).putExtras(bundle);
    }

    /**
     * Parses the trimmed playWay; a non-number, or a value outside 2 to 8, gives 5. E.g. " 07"
     * gives 7, "11" gives 5, "abc" gives 5.
     */
    private int pickCount() {
        int n = 0;
        try {
            n = Integer.parseInt(playWay.trim());
        } catch (NumberFormatException e) {
            n = 0;
        }
        return n >= 2 && n <= 8 ? n : 5;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        lotteryId = "119";
        playWay = "05";
        super.onCreate(savedInstanceState);
        // Whatever playWay holds after the base onCreate is normalized: "7" becomes "07" and an
        // invalid code becomes "05". Since the count is at most 8, the code always has two digits.
        playWay = "0" + pickCount();
    }

    @Override
    protected String getLotteryName() {
        // Any code other than 124, 107 or 121, the default 119 included, shows as 山东11选5.
        switch (lotteryId) {
            case "124":
                return "新11选5";
            case "107":
                return "江西11选5";
            case "121":
                return "广东11选5";
            default:
                return "山东11选5";
        }
    }

    @Override
    protected String getPlayName() {
        // pickCount always lies between 2 and 8, so the index stays between 0 and 6.
        return PLAY_NAMES[pickCount() - 2];
    }

    @Override
    protected String[] getRowNames() {
        return new String[] {getPlayName()};
    }

    @Override
    protected ArrayList<OptionItem> createRow() {
        return buildNumberItems(11, 0, 13);
    }

    @Override
    protected int getRandomCount() {
        return pickCount();
    }

    /** 任选二 is 17, and each further pick one more, to 任选八 at 23. */
    @Override
    protected byte getLotteryType() {
        return (byte) (15 + pickCount());
    }

    @Override
    protected byte getBetType() {
        // Same as the lottery type, e.g. 任选五 gives 20 for both.
        return getLotteryType();
    }
}
