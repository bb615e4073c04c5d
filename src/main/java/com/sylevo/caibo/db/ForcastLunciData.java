/*
 * Builds a match record from a JSON object by copying ten keys into public fields of the same
 * names.
 */
package com.sylevo.caibo.db;

import json.JsonObject2;

/**
 * One match of a round of a league: teams, score, result and odds.
 */
public class ForcastLunciData {
    public String drawpeilv;
    public String guestGoal;
    public String guestName;
    public String hostGoal;
    public String hostName;
    public String losepeilv;
    public String matchDate;
    public String result;
    public String shoucimo;
    public String winpeilv;

    /**
     * Each field is read with optString under the key that matches its name, so renaming a field
     * does not change the key read. Each call returns a new object and changes nothing else.
     */
    public static ForcastLunciData parse(JsonObject2 json) {
        ForcastLunciData data = new ForcastLunciData();
        data.drawpeilv = json.optString("drawpeilv");
        data.guestGoal = json.optString("guestGoal");
        data.guestName = json.optString("guestName");
        data.hostGoal = json.optString("hostGoal");
        data.hostName = json.optString("hostName");
        data.losepeilv = json.optString("losepeilv");
        data.matchDate = json.optString("matchDate");
        data.result = json.optString("result");
        data.shoucimo = json.optString("shoucimo");
        data.winpeilv = json.optString("winpeilv");
        return data;
    }
}
