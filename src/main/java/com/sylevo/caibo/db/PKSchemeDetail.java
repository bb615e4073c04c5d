/*
 * Holds one match line of a PK scheme detail: league, teams, start time, result text and the
 * single-match number. The static parse methods copy these fields from JSON into an existing or a
 * new object.
 */
package com.sylevo.caibo.db;

import json.JsonObject2;

/**
 * 竞技碗PK赛方案详情
 */
public class PKSchemeDetail {

    public String mHostName; // 主队名称
    public String mGuestName; // 客队名称
    public String mLeagueName; // 赛事名
    public String mGameStartDate; // 比赛时间
    public String mCaiguo;

    /**
     * 单场场次编码
     */
    public String mSingleMatchNumber;

    /**
     * All six fields are overwritten, and a missing key sets the field to null. Does nothing when
     * object is null.
     */
    public static void parsePKSchemeDetail(JsonObject2 value ,PKSchemeDetail object) {
        if (object != null) {
            object.mLeagueName = value.optString("leagueName", null);
            object.mHostName = value.optString("hostName", null);
            object.mGuestName = value.optString("guestName", null);
            // The JSON key is "caiGuo" with a capital G.
            object.mCaiguo = value.optString("caiGuo", null);
            object.mSingleMatchNumber = value.optString("singleMatchNumber", null);
            object.mGameStartDate = value.optString("gameStartDate", null);
        }
    }

    public static PKSchemeDetail parsePKSchemeDetail(JsonObject2 value) {
        PKSchemeDetail object = new PKSchemeDetail();
        parsePKSchemeDetail(value, object);
        return object;
    }

}
