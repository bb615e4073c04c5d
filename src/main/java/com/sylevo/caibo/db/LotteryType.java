package com.sylevo.caibo.db;

import java.util.HashMap;

import json.JsonObject2;

/**
 * A lottery that the score list can be filtered by. Its fields are kept as the server sends them.
 */
public class LotteryType {
    public HashMap<String, String> fields = new HashMap<String, String>();

    public static LotteryType parseLotteryType(JsonObject2 json) {
        LotteryType item = new LotteryType();
        item.fields = FieldMap.read(json);
        return item;
    }
}
