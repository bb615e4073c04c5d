/*
 * Reads the "list" array of a JSON object into LotteryByIssue records of four text fields each and
 * appends them to lotteryByIssues in array order.
 */
package com.sylevo.caibo.db;

import java.util.Vector;

import json.JsonArray;
import json.JsonObject2;

/**
 * A page of past draws of one lottery, newest first.
 */
public class LotteryList {
    public Vector<LotteryByIssue> lotteryByIssues = new Vector<LotteryByIssue>();

    /**
     * The draw of one issue.
     */
    public static class LotteryByIssue {
        public String issue;
        public String lotteryNumber;
        public String Luck_blueNumber;
        public String ernie_date;
    }

    /**
     * Appends to the list instead of clearing it, so parsing two pages into the same object gives
     * one combined list. When optJsonArray returns null nothing is added, and the method returns
     * this either way.
     */
    public LotteryList parseLotteryList(JsonObject2 json) {
        JsonArray list = json.optJsonArray("list");
        for (int i = 0; list != null && i < list.length(); i++) {
            JsonObject2 item = list.getJsonObject(i);
            LotteryByIssue issue = new LotteryByIssue();
            issue.issue = item.optString("issue");
            issue.lotteryNumber = item.optString("lotteryNumber");
            issue.Luck_blueNumber = item.optString("Luck_blueNumber");
            issue.ernie_date = item.optString("ernie_date");
            lotteryByIssues.add(issue);
        }
        return this;
    }
}
