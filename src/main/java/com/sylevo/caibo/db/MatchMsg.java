package com.sylevo.caibo.db;

import java.util.HashMap;

import json.JsonObject2;

/**
 * A recent match of one team, shown before a fixture. Its fields are kept as the server sends them.
 */
public class MatchMsg {
    public HashMap<String, String> fields = new HashMap<String, String>();

    public static MatchMsg parseMatchMsg(JsonObject2 json) {
        MatchMsg item = new MatchMsg();
        item.fields = FieldMap.read(json);
        return item;
    }
}
