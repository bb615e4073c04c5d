/*
 * Holds one bet line's fields as raw strings and copies them from a JSON object. parseBetInfo
 * either fills a fresh BetInfo or updates one passed in. It changes only the fields whose keys
 * yield a non-null string, so calling it again with another object layers the new values over the
 * old ones.
 */
package com.sylevo.caibo.db;

import json.JsonObject2;

public class BetInfo {

    /**
     * Every field keeps the JSON text as given; no number or time parsing happens here.
     */
    public String mTouZhu;

    public String mNo;

    public String mChangCi;
    
    public String mGameTime;

    public String mCaiGuo;

    public String mScore;

    public String mFinalSp;

    public String mMatchNumber;

    public String mDan;
    
    public String mLetBall;
    
    public String mMatchStartTime;
    
    public String mEndTime;
    
    public String mRate;
    
    public String mPrizeSp;
    
    public String mGameVs;
    
    public String mLeagueName;

    public String mMatchId;

    /**
     * Passing null for info creates a new object; otherwise the returned reference is the object
     * that was passed in.
     */
    public static BetInfo parseBetInfo(JsonObject2 ojb, BetInfo info) {
        if (info == null) {
            info = new BetInfo();
        }
        // Each key is read twice: once with a null fallback to test whether it is present, then
        // again to store the value. An absent key leaves the field as it was, which for a new
        // object is null.
        if (ojb.optString("touZhu", null) != null) {
            info.mTouZhu = ojb.optString("touZhu", null);
        }
        if (ojb.optString("no", null) != null) {
            info.mNo = ojb.optString("no", null);
        }
        if (ojb.optString("changCi", null) != null) {
            info.mChangCi = ojb.optString("changCi", null);
        }
        if (ojb.optString("gameTime", null) != null) {
            info.mGameTime = ojb.optString("gameTime", null);
        }
        if (ojb.optString("caiGuo", null) != null) {
            info.mCaiGuo = ojb.optString("caiGuo", null);
        }
        if (ojb.optString("score", null) != null) {
            info.mScore = ojb.optString("score", null);
        }
        if (ojb.optString("finalsp", null) != null) {
            info.mFinalSp = ojb.optString("finalsp", null);
        }
        if (ojb.optString("matchNumber", null) != null) {
            info.mMatchNumber = ojb.optString("matchNumber", null);
        }
        if (ojb.optString("dan", null) != null) {
            info.mDan = ojb.optString("dan", null);
        }
        if (ojb.optString("letBall", null) != null) {
            info.mLetBall = ojb.optString("letBall", null);
        }
        if (ojb.optString("matchStartTime", null) != null) {
            info.mMatchStartTime = ojb.optString("matchStartTime", null);
        }
        if (ojb.optString("endTime", null) != null) {
            info.mEndTime = ojb.optString("endTime", null);
        }
        if (ojb.optString("rate", null) != null) {
            info.mRate = ojb.optString("rate", null);
        }
        if (ojb.optString("prizeSp", null) != null) {
            info.mPrizeSp = ojb.optString("prizeSp", null);
        }
        if (ojb.optString("gameVs", null) != null) {
            info.mGameVs = ojb.optString("gameVs", null);
        }
        if (ojb.optString("leagueName", null) != null) {
            info.mLeagueName = ojb.optString("leagueName", null);
        }
        if (ojb.optString("matchId", null) != null) {
            info.mMatchId = ojb.optString("matchId", null);
        }
        return info;
    }
}
