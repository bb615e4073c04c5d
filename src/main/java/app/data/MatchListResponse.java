/*
 * Turns a JSON reply holding an issue string and a matchList array into Match objects. Each known
 * key is copied as a string, with "" as the default when the key is absent. A parse error is
 * printed, and the response built so far is returned. Callers therefore always get a non-null
 * object, possibly with no matches or only some of them.
 */
package app.data;

import com.sylevo.caibo.db.Match;

import json.JsonArray;
import json.JsonException;
import json.JsonObject2;

import java.util.ArrayList;

public class MatchListResponse {

    public ArrayList<Match> matches = new ArrayList<Match>();
    public String issue;

    public static MatchListResponse parse(String jsonStr)  {
        MatchListResponse response = new MatchListResponse();

        JsonObject2 json2;
        try {
            json2 = new JsonObject2(jsonStr);
            response.issue = json2.optString("issue", "");
            JsonArray array = json2.getJsonArray("matchList");
            for (int i = 0; i < array.length(); i++) {
                JsonObject2 match = array.getJsonObject(i);

                Match item = new Match();
                item.issue = match.optString("issue", "");
                item.home = match.optString("home", "");
                item.xh = match.optString("xh", "");
                item.away = match.optString("away", "");
                item.awayHost = match.optString("awayHost", "");
                item.leagueName = match.optString("leagueName", "");
                item.lotteryId = match.optString("lotteryId", "");
                item.matchId = match.optString("matchId", "");
                item.matchTime = match.optString("matchTime", "");
                // The JSON key rangqiu fills the field handicap, and isstart fills isStart, so
                // field and key names differ here.
                item.handicap = match.optString("rangqiu", "");
                item.scoreHost = match.optString("scoreHost", "");
                item.start = match.optString("start", "");
                item.status = match.optString("status", "");
                item.isStart   = match.optString("isstart", "");

                response.matches.add(item);
            }
        } catch (JsonException er) {
            er.printStackTrace();
        }

        return response;
    }
}
