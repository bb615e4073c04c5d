/*
 * Holds one PK match together with the user's win, draw and lose picks. The parse methods fill the
 * team, league, time, odds and score text from JSON. The constructor clears the three pick flags
 * and creates one bet button per outcome.
 */
package com.sylevo.caibo.db;

import com.sylevo.caipiao.data.MatchTimeInfo;

import java.io.Serializable;

import json.JsonObject2;

/**
 * 竞技碗PK赛 赛事内容
 */
public class PKMatchInfo extends MatchTimeInfo implements Serializable {

    public String mHostName;// 主队名称
    public String mGuestName;// 客队名称
    /**
     * Not set by parsePKMatchInfo, and neither is mGuestScore.
     */
    public String mHostScore;
    public String mGuestScore;
    public String mLeagueName;// 赛事名
    public String mGameStartDate;// 比赛时间
    public String mEurWin;
    public String mEurDraw;
    public String mEurLost;
    public String mGameScore;//比分 
    public String mEurType;
    public boolean isFinish; //是否完结
    public String matchStatus; //比赛状态


    public String mMatchId;// 赛事ID 本地使用

    public String mChangCiId;//场次ID 本地使用
    public String halfScore;//半场比分
    public String endScore;//完场比分

    public String betContent;

    public PKMatchInfo() {

        // Starts with no outcome picked.
        this.jc_sheng = false;
        this.jc_ping = false;
        this.jc_fu = false;

        // Codes for the buttons: win "3", draw "2", lose "1".
        winbtn1 = new PKBetBtn("3");
        drawbtn1 = new PKBetBtn("2");
        losebtn1 = new PKBetBtn("1");
    }
    
    /**
     * Overwrites eight fields, setting null where a key is missing. The score comes from the
     * lowercase key "gamescore". value must be non-null whenever object is non-null.
     */
    public static void parsePKMatchInfo(JsonObject2 value , PKMatchInfo object) {
        if (object != null) {

            object.mGuestName = value.optString("guestName", null);
            object.mGameStartDate = value.optString("gameStartDate", null);
            object.mLeagueName = value.optString("leagueName", null);
            object.mHostName = value.optString("hostName", null);
            object.mEurWin = value.optString("eurWin", null);
            object.mEurDraw = value.optString("eurDraw", null);
            object.mEurLost = value.optString("eurLost", null);
            object.mGameScore = value.optString("gamescore", null);
        }
    }

    /**
     * Unlike the other fields, the pick flags and buttons come from the constructor and not from
     * the JSON.
     */
    public static PKMatchInfo parsePKMatchInfo(JsonObject2 value) {
        PKMatchInfo object = new PKMatchInfo();
        parsePKMatchInfo(value, object);
        return object;
    }

    public PKBetBtn winbtn1;
    public PKBetBtn drawbtn1;
    public PKBetBtn losebtn1;

    public String reserve;

    /**
     * These flags are separate from the jc_* pick flags and from the PKBetBtn objects.
     */
    public boolean winbtn;
    public boolean drawbtn;
    public boolean losebtn;

    /**
     * 是否选中 胜 按钮
     */
    public boolean isJc_sheng() {
        return jc_sheng;
    }


    /**
     * 是否选中 平 按钮
     */
    public boolean isJc_ping() {
        return jc_ping;
    }

    /**
     * 是否选中 负 按钮
     */
    public boolean isJc_fu() {
        return jc_fu;
    }

    public boolean jc_sheng;
    public boolean jc_ping;
    public boolean jc_fu;

    public String select_changci;

    public String issue;


    /**
     * Stores the value in select_changci, which is separate from mChangCiId.
     */
    public void setChangciId(String changci) {

        select_changci=changci;
    }

    /**
     * Returns whatever setChangciId stored last, or null if it was never called.
     */
    public String ChangciID() {

        return select_changci;
    }


    public void setJc_sheng(boolean isselect) {
        this.jc_sheng = isselect;
    }

    public void setJc_ping(boolean isselect) {
        this.jc_ping = isselect;
    }

    public void setJc_fu(boolean isselect) {
        this.jc_fu = isselect;
    }



}
