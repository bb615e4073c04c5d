/*
 * Reads a JSON text with a lottery number, an issue, nine numbered count/award pairs and a total
 * into public strings. parse always returns an object, never null.
 */
package com.sylevo.caibo.db;

import json.JsonObject2;

public class BounsCal {
    public String lotterynum;
    public String issue;
    public String num_1;
    public String award_1;
    public String num_2;
    public String award_2;
    public String num_3;
    public String award_3;
    public String num_4;
    public String award_4;
    public String num_5;
    public String award_5;
    public String num_6;
    public String award_6;
    public String num_7;
    public String award_7;
    public String num_8;
    public String award_8;
    public String num_9;
    public String award_9;
    public String totalaward;

    /**
     * The object is created before the try, so a parse failure returns it with the fields set
     * before the exception and the rest left null.
     */
    public static BounsCal parse(String json){
        BounsCal bounsCal = new BounsCal();
        try {
            JsonObject2 obj = new JsonObject2(json);
            // These two fields use optStringOrNull, while every count and award field below uses
            // "0" as its fallback.
            bounsCal.lotterynum = obj.optStringOrNull("lotterynum");
            bounsCal.issue = obj.optStringOrNull("issue");
            // The JSON keys start with a digit, as in "1_num", which is not a valid Java
            // identifier. The fields therefore put the number last: "1_num" goes to num_1 and
            // "1_award" to award_1.
            bounsCal.num_1 = obj.optString("1_num", "0");
            bounsCal.num_2 = obj.optString("2_num", "0");
            bounsCal.num_3 = obj.optString("3_num", "0");
            bounsCal.num_4 = obj.optString("4_num", "0");
            bounsCal.num_5 = obj.optString("5_num", "0");
            bounsCal.num_6 = obj.optString("6_num", "0");
            bounsCal.num_7 = obj.optString("7_num", "0");
            bounsCal.num_8 = obj.optString("8_num", "0");
            bounsCal.num_9 = obj.optString("9_num", "0");
            bounsCal.award_1 = obj.optString("1_award", "0");
            bounsCal.award_2 = obj.optString("2_award", "0");
            bounsCal.award_3 = obj.optString("3_award", "0");
            bounsCal.award_4 = obj.optString("4_award", "0");
            bounsCal.award_5 = obj.optString("5_award", "0");
            bounsCal.award_6 = obj.optString("6_award", "0");
            bounsCal.award_7 = obj.optString("7_award", "0");
            bounsCal.award_8 = obj.optString("8_award", "0");
            bounsCal.award_9 = obj.optString("9_award", "0");
            bounsCal.totalaward = obj.optString("totalaward", "0");

        } catch (Exception e) {
            e.printStackTrace();
        }

        return bounsCal;
    }
}
