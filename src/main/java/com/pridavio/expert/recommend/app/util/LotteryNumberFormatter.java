/*
 * Thin static wrappers that pass a Resources object to LotteryNumberText and return its item list
 * unchanged, one method per lottery kind; no state is kept between calls.
 */
package com.pridavio.expert.recommend.app.util;

import android.content.res.Resources;

import com.valrovo.expert.g.LotteryNumberText;

import java.util.List;

/**
 * The kinds of number recommendation per lottery; see LotteryNumberText.
 */
public class LotteryNumberFormatter {

    public static List<String> getSsqNumbers(Resources resources) {
        return LotteryNumberText.getSsqItems(resources);
    }

    public static List<String> getDltNumbers(Resources resources) {
        return LotteryNumberText.getDltItems(resources);
    }

    public static List<String> getThreeDigitNumbers(Resources resources) {
        return LotteryNumberText.getThreeDigitItems(resources);
    }
}
