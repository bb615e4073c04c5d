/*
 * Copies one standings row from a JSON object into string fields, key for key with no conversion;
 * MatchInfo fills all five of its standings lists with these.
 */
package app.response;

import json.JsonObject2;

public class TeamStanding {

    public String teamName, teamId, win, lost, same, competition, color, num, score, odds;

    public static TeamStanding parse(JsonObject2 object) {

        TeamStanding standing = new TeamStanding();
        standing.teamName = object.optString("team_name");
        standing.teamId = object.optString("team_id");
        standing.win = object.optString("win");
        standing.lost = object.optString("lost");
        standing.same = object.optString("same");
        // competition is read from the sai key; the other fields use their own name or its
        // snake_case form.
        standing.competition = object.optString("sai");
        standing.color = object.optString("color");
        standing.num = object.optString("num");
        standing.score = object.optString("score");
        standing.odds = object.optString("odds");

        return standing;
    }

}
