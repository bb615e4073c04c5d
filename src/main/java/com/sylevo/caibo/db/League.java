package com.sylevo.caibo.db;

import java.util.HashMap;

import json.JsonObject2;

/**
 * A football league that the score list can be filtered by. Its fields are kept as the server sends them.
 */
public class League {
    public HashMap<String, String> fields = new HashMap<String, String>();

    public static League parseLeague(JsonObject2 json) {
        League item = new League();
        item.fields = FieldMap.read(json);
        return item;
    }
}
