package com.sylevo.cp365.provider;

import android.content.Context;

import com.sylevo.caibo.activity.PrefsHelper;

/**
 * Remembers what the user bet last, so the bet screens open on it again.
 */
public class LotteryRecordProvider {

    /**
     * Stores the play type of the last bet: the football play type under the key the football
     * entries read ("jingcaizuqiuremberplaytype"), any other lottery under its own key.
     */
    public static void saveLastBet(Context context, String lotteryId, byte playType) {
        String key = "201".equals(lotteryId) ? "jingcaizuqiuremberplaytype" : "lastplaytype_" + lotteryId;
        PrefsHelper.putInt(context, key, playType);
    }
}
