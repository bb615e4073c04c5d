/*
 * Parses a standings response into MatchInfo. The code key gates everything: only the string "1"
 * leads to reading datas, where play gives the two teams and league, colorRemark gives the legend
 * rows, and is_league picks which standings arrays are read. A value of "1" fills the league table
 * and the host and guest league rankings, "2" fills one group table per team, and any other value
 * leaves every standings list empty. A JsonException sets code to "0" and the partly filled object
 * is returned.
 */
package app.response;

import java.util.ArrayList;

import base.BaseBean;
import json.JsonArray;
import json.JsonException;
import json.JsonObject2;

public class MatchInfo extends BaseBean {

    public String code;
    public String hostId, guestId;
    public String hostName, guestName;
    public String isLeague;
    public String season, leagueName;
    public String hostLeagueName, guestLeagueName;
    public String hostNum, guestNum;
    public String allLeagueCount;

    public ArrayList<TeamStanding> leagueRecords = new ArrayList();//联赛积分榜
    public ArrayList<TeamStanding> hostLeagueRecords = new ArrayList();//主队所在组
    public ArrayList<TeamStanding> guestLeagueRecords = new ArrayList();//客队所在组

    /**
     * These two lists are filled only when is_league is "1"; hostLeagueRecords and
     * guestLeagueRecords only when it is "2".
     */
    public ArrayList<TeamStanding> leagueHostRecords = new ArrayList();//联赛排名
    public ArrayList<TeamStanding> leagueGuestRecords = new ArrayList();//联赛排名

    public ArrayList<ColorRemark> colorRemarks = new ArrayList();//颜色备注

    public static MatchInfo parse(String json) {
        MatchInfo matchInfo = new MatchInfo();
        JsonObject2 obj = null;
        try {

            obj = new JsonObject2(json);
            matchInfo.code = obj.optString("code");

            // Only the exact string "1" counts as success; for any other code the object carries
            // just that code and empty lists.
            if (matchInfo.code.equals("1")) {

                JsonObject2 data = obj.optJsonObject("datas");

                matchInfo.hostNum = data.optString("hostNum");
                matchInfo.guestNum = data.optString("guestNum");

                JsonObject2 playObj = data.optJsonObject("play");

                if (playObj != null) {

                    matchInfo.hostId = playObj.optString("host_id");
                    matchInfo.guestId = playObj.optString("guest_id");
                    matchInfo.hostName = playObj.optString("host_name");
                    matchInfo.guestName = playObj.optString("guest_name");
                    matchInfo.isLeague = playObj.optString("is_league");
                    matchInfo.season = playObj.optString("season");
                    matchInfo.leagueName = playObj.optString("league_name");
                    matchInfo.hostLeagueName = playObj.optString("hostleaguename");
                    matchInfo.guestLeagueName = playObj.optString("guestleaguename");
                    matchInfo.allLeagueCount = playObj.optString("allLc");
                }

                // has() is tested first because the array is then read without a null check.
                if (data.has("colorRemark")) {

                    JsonArray colorRemarks = data.optJsonArray("colorRemark");

                    for (int i = 0; i < colorRemarks.length(); i++) {

                        matchInfo.colorRemarks.add(ColorRemark.parse(colorRemarks.optJsonObject(i)));
                    }
                }

                // isLeague is only set when play exists; otherwise it stays null, and the
                // "1".equals form keeps that from throwing, so both branches are skipped.
                if ("1".equals(matchInfo.isLeague)) {

                    JsonArray leagueArray = data.optJsonArray("league");
                    // The three arrays in this branch are read without null checks, so the
                    // response must carry league, leagueHost and leagueGuest together when
                    // is_league is "1".
                    for (int i = 0; i < leagueArray.length(); i++) {
                        matchInfo.leagueRecords.add(TeamStanding.parse(leagueArray.optJsonObject(i)));
                    }


                    JsonArray leagueHostArray = data.optJsonArray("leagueHost");
                    for (int i = 0; i < leagueHostArray.length(); i++) {
                        matchInfo.leagueHostRecords.add(TeamStanding.parse(leagueHostArray.optJsonObject(i)));
                    }

                    JsonArray leagueGuestArray = data.optJsonArray("leagueGuest");
                    for (int i = 0; i < leagueGuestArray.length(); i++) {
                        matchInfo.leagueGuestRecords.add(TeamStanding.parse(leagueGuestArray.optJsonObject(i)));
                    }

                } else if ("2".equals(matchInfo.isLeague)) {

                    // Likewise host_league and guest_league must both be present when is_league is
                    // "2".
                    JsonArray hostLeagueArray = data.optJsonArray("host_league");

                    for (int i = 0; i < hostLeagueArray.length(); i++) {
                        matchInfo.hostLeagueRecords.add(TeamStanding.parse(hostLeagueArray.optJsonObject(i)));
                    }

                    JsonArray guestLeagueArray = data.optJsonArray("guest_league");

                    for (int i = 0; i < guestLeagueArray.length(); i++) {
                        matchInfo.guestLeagueRecords.add(TeamStanding.parse(guestLeagueArray.optJsonObject(i)));
                    }

                }
            }

        } catch (JsonException e) {
            // Overwrites whatever code was read, so a failure after a successful code check is
            // reported as "0", while lists keep the rows already added.
            matchInfo.code = "0";
            e.printStackTrace();
        }

        return matchInfo;
    }

}
