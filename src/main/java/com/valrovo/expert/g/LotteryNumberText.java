package com.valrovo.expert.g;

import android.content.res.Resources;

import com.valrovo.expert.R;

import java.util.Arrays;
import java.util.List;

/**
 * The kinds of number recommendation an expert fills in when publishing, per lottery: SSQ, DLT,
 * and one list shared by 3D and PL3 (the strs_title_* arrays).
 */
public class LotteryNumberText {

    public static List<String> getSsqItems(Resources resources) {
        return Arrays.asList(resources.getStringArray(R.array.strs_title_ssq));
    }

    public static List<String> getDltItems(Resources resources) {
        return Arrays.asList(resources.getStringArray(R.array.strs_title_dlt));
    }

    public static List<String> getThreeDigitItems(Resources resources) {
        return Arrays.asList(resources.getStringArray(R.array.strs_title_fcpl));
    }

    static List<String> getItems(Resources resources, LotteryNumberManager.LotteryType type) {
        switch (type) {
            case SSQ:
                return getSsqItems(resources);
            case DLT:
                return getDltItems(resources);
            default:
                return getThreeDigitItems(resources);
        }
    }
}
