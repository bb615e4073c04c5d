/*
 * Parses a JSON array of featured-topic entries into a serializable list of TopPicItem objects.
 * Each element is mapped key by key, with "" or false as the default for a missing key. A parse
 * failure is printed, and the list built up to that point is returned.
 */
package com.sylevo.caibo.db;

import java.io.Serializable;
import java.util.ArrayList;

import json.JsonArray;
import json.JsonException;
import json.JsonObject2;

/**
 * 聊球优势专区
 */
public class TopPicListByType implements Serializable {
    private static final long serialVersionUID = -4957268551029886411L;

    /**
     * Keeps the order of the JSON array.
     */
    public ArrayList<TopPicItem>items=new ArrayList<TopPicItem>();

    /**
     * Never returns null. Invalid JSON gives an empty list. If element 2 of 5 is not an object,
     * the result holds elements 0 and 1 only.
     */
    public static TopPicListByType parse(String result) {

        TopPicListByType list = null;
        try {
            list = new TopPicListByType();
            JsonArray array = new JsonArray(result);
            for (int i = 0; i < array.length(); i++) {
                JsonObject2 value = array.getJsonObject(i);
                TopPicItem item = new TopPicItem();
                // Defaults to false when the key is missing.
                item.iseffect = value.optBoolean("iseffect",false);
                item.title = value.optString("title","");
                item.text = value.optString("text","");
                item.topicid = value.optString("topicid","");
                item.weight = value.optString("weight","");
                item.name = value.optString("name","");
                item.stop_date = value.optString("stop_date","");
                item.picurl = value.optString("picurl","");
                item.type = value.optString("type","");
                item.start_date = value.optString("start_date","");
                // Reads the camel-case key "typeId" into the field typeid.
                item.typeid = value.optString("typeId","");
                item.flag = value.optString("flag","");
                item.lotteryId = value.optString("lotteryId","");
                item.play = value.optString("play","");
                item.bet = value.optString("bet","");
                item.h5_url = value.optString("h5_url","");
                item.frequency= value.optString("frequency","");
                item.cc_id= value.optString("cc_id","");
                list.items.add(item);
            }

        } catch (JsonException e) {
            e.printStackTrace();
        }
        return list;
    }

}
