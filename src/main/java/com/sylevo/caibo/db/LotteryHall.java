/*
 * Turns a JSON array into LotteryItem records, one per element, copying lotteryId, lotteryName,
 * issue and lotteryNumber.
 */
package com.sylevo.caibo.db;

import java.util.Vector;

import app.data.LotteryItem;
import json.JsonArray;
import json.JsonObject2;

/**
 * One group of the draw hall (number lotteries, football...) with the lotteries in it.
 */
public class LotteryHall {
    public String lotteryType;
    public Vector<LotteryItem> subLotteries;

    /**
     * Returns a new Vector and does not assign subLotteries, so the caller must store the result.
     * A null array gives an empty Vector.
     */
    public Vector<LotteryItem> parseSubLotterys(JsonArray list) {
        Vector<LotteryItem> items = new Vector<LotteryItem>();
        for (int i = 0; list != null && i < list.length(); i++) {
            JsonObject2 json = list.getJsonObject(i);
            LotteryItem item = new LotteryItem();
            item.lotteryId = json.optString("lotteryId");
            item.lotteryName = json.optString("lotteryName");
            // The issue is stored through setIssue, unlike the three public fields beside it.
            item.setIssue(json.optString("issue"));
            item.lotteryNumber = json.optString("lotteryNumber");
            items.add(item);
        }
        return items;
    }
}
