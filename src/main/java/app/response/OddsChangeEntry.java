/*
 * Holds one odds change read from a JSON object: when it changed and the win, draw (same) and loss
 * values, all as strings; obj must be non-null.
 */
package app.response;

import json.JsonObject2;

public class OddsChangeEntry {

    public String changeDate;
    public String win;
    public String same;
    public String lost;

    public static OddsChangeEntry parse(JsonObject2 obj) {

        OddsChangeEntry change = new OddsChangeEntry();

        change.changeDate = obj.optString("change_date");
        change.win = obj.optString("win");
        change.same = obj.optString("same");
        change.lost = obj.optString("lost");

        return change;
    }
}
