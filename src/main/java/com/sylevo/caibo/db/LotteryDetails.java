/*
 * Fills itself from one JSON object. parseLotteryDetails copies the top-level text fields, then
 * walks four optional arrays in a fixed order, turning each element into a nested record or a
 * Tweet and appending it to the matching Vector. The nested classes are plain holders with no
 * behaviour. Parsing returns the same instance, so a caller can write new
 * LotteryDetails().parseLotteryDetails(json). A second parse on the same object overwrites the
 * text fields but adds to the lists already there.
 */
package com.sylevo.caibo.db;

import java.util.Vector;

import json.JsonArray;
import json.JsonObject2;

/**
 * The draw of one lottery issue: numbers, pool, the prize tiers, the biggest winners, the football
 * matches of a pools lottery and the posts about it.
 */
public class LotteryDetails {
    public String lotteryId;
    public String issue;
    public String lotteryNumber;
    public String Luck_blueNumber;
    public String ernie_date;
    public String weekDay;
    public String prizePool;
    public String sales_sfc;
    /**
     * Set to "" before any parse; the parse also passes "" as the default of optString.
     */
    public String msg = "";
    /**
     * The four lists start empty; the parse never replaces them and only appends to them.
     */
    public Vector<OpenLotteryInfo> openLotteryInfos = new Vector<OpenLotteryInfo>();
    public Vector<RankInfo> rankInfos = new Vector<RankInfo>();
    public Vector<ZuCaiMatch> zuCaiMatchAgainstList = new Vector<ZuCaiMatch>();
    public Vector<Tweet> tweets = new Vector<Tweet>();

    /**
     * One prize tier: its name, how many bets won it and what each got.
     */
    public static class OpenLotteryInfo {
        public String awards;
        public String winningNote;
        public String single_Note_Bonus;
    }

    /**
     * One of the biggest winners of the issue and the order that won.
     */
    public static class RankInfo {
        public String userId;
        public String userName;
        public String nickName;
        public String orderId;
        public String fee;
        public String privacy;
    }

    /**
     * One match of a football pools issue: the teams, the scores and the result sign.
     */
    public static class ZuCaiMatch {
        public String team;
        public String halfscore;
        public String wholescore;
        public String caiguo;
        public String shoucimo;
    }

    /**
     * Copies each text field under the key of the same name. When optJsonArray returns null, the
     * loop condition stops before the first pass and that list stays as it was.
     */
    public LotteryDetails parseLotteryDetails(JsonObject2 json) {
        lotteryId = json.optString("lotteryId");
        issue = json.optString("issue");
        lotteryNumber = json.optString("lotteryNumber");
        Luck_blueNumber = json.optString("Luck_blueNumber");
        ernie_date = json.optString("ernie_date");
        weekDay = json.optString("weekDay");
        prizePool = json.optString("prizePool");
        sales_sfc = json.optString("sales_sfc");
        msg = json.optString("msg", "");
        JsonArray infos = json.optJsonArray("openLotteryInfos");
        for (int i = 0; infos != null && i < infos.length(); i++) {
            JsonObject2 item = infos.getJsonObject(i);
            OpenLotteryInfo info = new OpenLotteryInfo();
            info.awards = item.optString("awards");
            info.winningNote = item.optString("winningNote");
            info.single_Note_Bonus = item.optString("single_Note_Bonus");
            openLotteryInfos.add(info);
        }
        JsonArray ranks = json.optJsonArray("rankInfos");
        for (int i = 0; ranks != null && i < ranks.length(); i++) {
            JsonObject2 item = ranks.getJsonObject(i);
            RankInfo info = new RankInfo();
            info.userId = item.optString("userId");
            info.userName = item.optString("userName");
            info.nickName = item.optString("nickName");
            info.orderId = item.optString("orderId");
            info.fee = item.optString("fee");
            info.privacy = item.optString("privacy");
            rankInfos.add(info);
        }
        JsonArray matches = json.optJsonArray("zuCaiMatchAgainstList");
        for (int i = 0; matches != null && i < matches.length(); i++) {
            JsonObject2 item = matches.getJsonObject(i);
            ZuCaiMatch match = new ZuCaiMatch();
            match.team = item.optString("team");
            // The two scores are read with optStringOrNull instead of optString, so, unlike the
            // other fields, they may hold null.
            match.halfscore = item.optStringOrNull("halfscore");
            match.wholescore = item.optStringOrNull("wholescore");
            match.caiguo = item.optString("caiguo");
            match.shoucimo = item.optString("shoucimo");
            zuCaiMatchAgainstList.add(match);
        }
        JsonArray posts = json.optJsonArray("tweets");
        for (int i = 0; posts != null && i < posts.length(); i++) {
            // Each post gets a fresh Tweet, which Tweet.parseTweet fills in place before it is
            // appended.
            Tweet tweet = new Tweet();
            Tweet.parseTweet(posts.getJsonObject(i), tweet);
            tweets.add(tweet);
        }
        return this;
    }
}
