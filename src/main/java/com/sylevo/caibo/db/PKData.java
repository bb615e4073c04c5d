/*
 * Holds one PK bet record and converts it to and from JSON. parseBetRecord copies only the keys
 * that are present into an existing object; the one-argument overload wraps this for a new object.
 * toJsonString writes the same key names back out, so its output can be parsed again by
 * parseBetRecord.
 */
package com.sylevo.caibo.db;

import json.JsonException;
import json.JsonObject2;

public class PKData {

    public String mIssue;
    public String mBetNumber;
    public String mAwardMoney;
    public String mNickName;
    public String mMidImage;
    public String mUserName;
    public String userId;

    /**
     * Number of bets, read from "betCount".
     */
    public int mBetCount;
    public int mRightBetCount;
    public int mRightMatchCount;
    public String mOrderId;
    /**
     * Filled from the "betTime" key, not from a key with its own name.
     */
    public String mTimeFormat;

    /**
     * Fields whose key is missing keep their previous value, so calling this twice merges the two
     * records. A null root throws inside the try block and is only printed, which leaves data
     * unchanged.
     */
    public static void parseBetRecord(JsonObject2 root , PKData data) {

        if (data == null) {
            return;
        }

        try {

            // -1 acts as the "absent" marker, so a real value of -1 is skipped and the old count
            // stays.
            if (root.optInt("betCount", -1) != -1) {
                data.mBetCount = root.optInt("betCount", -1);
            }

            // A missing key yields null here, so only keys that are actually present overwrite the
            // field.
            if (root.optString("betNumber", null) != null) {
                data.mBetNumber = root.optString("betNumber", null);
            }

            if (root.optString("orderId", null) != null) {
                data.mOrderId = root.optString("orderId", null);
            }

            if (root.optString("nickName", null) != null) {
                data.mNickName = root.optString("nickName", null);
            }
            if (root.optString("issue", null) != null) {
                data.mIssue = root.optString("issue", null);
            }

            if (root.optInt("rightBetCount", -1) != -1) {
                data.mRightBetCount = root.optInt("rightBetCount", -1);
            }

            if (root.optInt("rightMatchCount", -1) != -1) {
                data.mRightMatchCount = root.optInt("rightMatchCount", -1);
            }

            if (root.optString("awardMoney", null) != null) {
                data.mAwardMoney = root.optString("awardMoney", null);
            }

            if (root.optString("betTime", null) != null) {
                data.mTimeFormat = root.optString("betTime", null);
            }
            if (root.optString("userId", null) != null) {
                data.userId = root.optString("userId", null);
            }

            if (root.optString("midImage", null) != null) {
                data.mMidImage = root.optString("midImage", null);
            }
            if (root.optString("userName", null) != null) {
                data.mUserName = root.optString("userName", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fields missing from value keep Java defaults: null for strings and 0 for the three counts.
     */
    public static PKData parseBetRecord(JsonObject2 value) {
        PKData object = new PKData();
        parseBetRecord(value, object);
        return object;
    }

    /**
     * Always writes the three counts, so a record parsed from JSON without them comes back with 0.
     */
    public String toJsonString(){
        JsonObject2 writer = new JsonObject2();
        try {
            writer.putInt("betCount", mBetCount);
            writer.putString("betNumber", mBetNumber);
            writer.putString("orderId", mOrderId);
            writer.putString("nickName", mNickName);
            writer.putString("issue", mIssue);
            writer.putInt("rightBetCount", mRightBetCount);
            writer.putInt("rightMatchCount", mRightMatchCount);
            writer.putString("awardMoney", mAwardMoney);
            writer.putString("betTime", mTimeFormat);
            writer.putString("userId", userId);
            writer.putString("userName", mUserName);
            // Omits the "midImage" key when it is null, unlike the other string fields.
            if (mMidImage != null) {
                writer.putString("midImage", mMidImage);
            }
        } catch (JsonException e) {
            e.printStackTrace();
        }
        return writer.toString();
    }
}
