package com.sylevo.caibo.db;

import java.util.ArrayList;
import java.util.HashMap;

import json.JsonArray;
import json.JsonObject2;

/**
 * The standings of a league, one row per team with its fields as the server sends them. A reply
 * that is not a list gives an empty table.
 */
public class LeagueRankData {
    public ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();

    public static LeagueRankData parse(String response) {
        LeagueRankData data = new LeagueRankData();
        try {
            JsonArray list = new JsonArray(response);
            for (int i = 0; i < list.length(); i++) {
                data.rows.add(FieldMap.read(list.getJsonObject(i)));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return data;
    }
}
