/*
 * Reads one odds line from a JSON object: the opening win, draw and loss values (the first
 * fields), the current ones, a name, and the change array as OddsChangeEntry items in array order.
 */
package app.response;

import java.util.ArrayList;

import json.JsonArray;
import json.JsonObject2;

public class OddsSummary {

    public String firstWin;
    public String firstSame;
    public String firstLost;
    public String win;
    public String same;
    public String lost;
    public String name;
    public ArrayList<OddsChangeEntry> changes = new ArrayList();

    public static OddsSummary parse(JsonObject2 obj) {

        OddsSummary summary = new OddsSummary();

        // A null object yields a summary with null strings and an empty, non-null changes list, so
        // callers can add it without checking.
        if (obj != null) {

            summary.firstWin = obj.optString("firstwin");
            summary.firstSame = obj.optString("firstsame");
            summary.firstLost = obj.optString("firstlost");
            summary.win = obj.optString("win");
            summary.same = obj.optString("same");
            summary.lost = obj.optString("lost");
            summary.name = obj.optString("name");

            JsonArray array = obj.optJsonArray("change");

            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    // Unlike this method, OddsChangeEntry.parse has no null check, so every change
                    // element must be a JSON object.
                    summary.changes.add(OddsChangeEntry.parse(array.optJsonObject(i)));
                }
            }
        }

        return summary;
    }
}
