package com.sylevo.common.lottery;

import android.text.TextUtils;

/**
 * Turns the play way a server entry carries into the value the lottery screens remember.
 * Every method answers a string the callers trim and test for emptiness: an empty string
 * means "no play way", and the remembered one is left alone.
 */
public class LotteryPlayWayHelper {

    /**
     * The play way for a lottery, or "" when none is given. The football, basketball and
     * Beidan ids (201, 200, 400) keep only numeric play ways, since those are stored as ints.
     */
    public static String getPlayWay(String play, String lotteryId) {
        if (TextUtils.isEmpty(play)) {
            return "";
        }
        String value = play.trim();
        if (isMatchLottery(lotteryId) && !TextUtils.isDigitsOnly(value)) {
            return "";
        }
        return value;
    }

    /**
     * The play type of an intelligent (smart) entry, or "" when it gives none.
     */
    public static String getDefaultPlayType(String intelligentPlay, String lotteryId) {
        return getPlayWay(intelligentPlay, lotteryId);
    }

    /**
     * Like getPlayWay, but never empty: a missing play way gives the lottery's first one.
     */
    public static String resolvePlayWay(String playType, String lotteryId) {
        String playWay = getPlayWay(playType, lotteryId);
        if (playWay.length() == 0) {
            return isMatchLottery(lotteryId) ? "0" : "01";
        }
        return playWay;
    }

    private static boolean isMatchLottery(String lotteryId) {
        return "201".equals(lotteryId) || "200".equals(lotteryId) || "400".equals(lotteryId);
    }
}
