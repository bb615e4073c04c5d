/*
 * Builds a Match from one JSON object. parseMatch copies the shared text fields key by key and
 * fills the lanqiu_ fields only when the caller marks the match as basketball. It then turns the
 * home and away message arrays into MatchMsg arrays through parseMsgs. All data sits in public
 * fields with no further behaviour, and each call returns a new object.
 */
package com.sylevo.caibo.db;

import json.JsonArray;
import json.JsonObject2;

/**
 * A match of the score list or of a lottery issue. Basketball matches fill the lanqiu_ fields.
 */
public class Match {
    public String matchId;
    public String lotteryId;
    public String issue;
    public String xh;
    public String leagueName;
    public String home;
    public String away;
    public String matchTime;
    public String start;
    public String status;
    public String scoreHost;
    public String awayHost;
    public String caiguo;
    public String rangqiu;
    public String handicap;
    public String isStart;
    public String lotteryNumber;
    public String isAttention;
    public String isGoalNotice;
    public String liveUrl;
    public String matchBgType;
    public String matchTeamColor;
    public String pos;
    public String asianHome;
    public String asianRangqiu;
    public String asianAway;
    public String eurWin;
    public String eurDraw;
    public String eurLost;
    public String spWin;
    public String spEqual;
    public String spLose;
    public String lanqiu_host;
    public String lanqiu_guest;
    public String lanqiu_hostscore;
    public String lanqiu_guestscore;
    public String lanqiu_state;
    public String lanqiu_bcbf;
    public String lanqiu_liansainame;
    public String lanqiu_matchNo;
    public String lanqiu_matchStartTime;
    public MatchMsg[] homeMatchMsgs;
    public MatchMsg[] awayMatchMsgs;

    /**
     * isBasketball decides which keys are read. With true, the nine lanqiu_ fields come from host,
     * guest, hostscore, guestscore, state, bcbf, liansainame, matchNo and matchStartTime. With
     * false they stay null, as Java leaves unset object fields. The shared fields are read either
     * way.
     */
    public static Match parseMatch(JsonObject2 json, boolean isBasketball) {
        Match match = new Match();
        match.matchId = json.optString("matchId");
        match.lotteryId = json.optString("lotteryId");
        match.issue = json.optString("issue");
        match.xh = json.optString("xh");
        match.leagueName = json.optString("leagueName");
        match.home = json.optString("home");
        match.away = json.optString("away");
        match.matchTime = json.optString("matchTime");
        match.start = json.optString("start");
        match.status = json.optString("status");
        match.scoreHost = json.optString("scoreHost");
        match.awayHost = json.optString("awayHost");
        match.caiguo = json.optString("caiguo");
        match.rangqiu = json.optString("rangqiu");
        match.handicap = json.optString("handicap");
        match.isStart = json.optString("isStart");
        match.lotteryNumber = json.optString("lotteryNumber");
        match.isAttention = json.optString("isAttention");
        match.isGoalNotice = json.optString("isGoalNotice");
        match.liveUrl = json.optString("liveUrl");
        match.matchBgType = json.optString("matchBgType");
        match.matchTeamColor = json.optString("matchTeamColor");
        match.pos = json.optString("pos");
        match.asianHome = json.optString("asianHome");
        match.asianRangqiu = json.optString("asianRangqiu");
        match.asianAway = json.optString("asianAway");
        match.eurWin = json.optString("eurWin");
        match.eurDraw = json.optString("eurDraw");
        match.eurLost = json.optString("eurLost");
        match.spWin = json.optString("spWin");
        match.spEqual = json.optString("spEqual");
        match.spLose = json.optString("spLose");
        if (isBasketball) {
            // Here the JSON keys lack the lanqiu_ prefix of the fields; for example, the key host
            // fills lanqiu_host.
            match.lanqiu_host = json.optString("host");
            match.lanqiu_guest = json.optString("guest");
            match.lanqiu_hostscore = json.optString("hostscore");
            match.lanqiu_guestscore = json.optString("guestscore");
            match.lanqiu_state = json.optString("state");
            match.lanqiu_bcbf = json.optString("bcbf");
            match.lanqiu_liansainame = json.optString("liansainame");
            match.lanqiu_matchNo = json.optString("matchNo");
            match.lanqiu_matchStartTime = json.optString("matchStartTime");
        }
        // When optJsonArray returns null, the field becomes null rather than an empty array, so
        // readers must check for null.
        match.homeMatchMsgs = parseMsgs(json.optJsonArray("homeMsgList"));
        match.awayMatchMsgs = parseMsgs(json.optJsonArray("awayMsgList"));
        return match;
    }

    /**
     * Builds an array the same length as the JSON array and fills each slot with
     * MatchMsg.parseMatchMsg of the matching element, so an empty JSON array gives a zero-length
     * array, not null. For example, three elements give MatchMsg[3], filled at indexes 0 to 2 in
     * the same order.
     */
    private static MatchMsg[] parseMsgs(JsonArray list) {
        if (list == null) {
            return null;
        }
        MatchMsg[] msgs = new MatchMsg[list.length()];
        for (int i = 0; i < msgs.length; i++) {
            msgs[i] = MatchMsg.parseMatchMsg(list.getJsonObject(i));
        }
        return msgs;
    }
}
