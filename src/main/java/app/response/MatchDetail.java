/*
 * Builds a MatchDetail from one JSON response: match facts from the playinfo object, recent-form
 * statistics from the same text through RecentStats, and the playvs array, whose entries are each
 * read twice, into MatchRecord rows and into RecentMatchItem head-to-head rows. The alias fields
 * hostName, guestName, matchTime, leagueName and round are copied from fields parsed just before,
 * so they hold values only when playinfo is present. A JsonException ends parsing and the partly
 * filled object is still returned.
 */
package app.response;

import java.util.ArrayList;

import base.BaseBean;
import com.sylevo.caibo.entity.MatchAnalysis;
import com.sylevo.caibo.entity.RecentMatchItem;
import json.JsonArray;
import json.JsonException;
import json.JsonObject2;

public class MatchDetail extends BaseBean {

    /**
     * Starts empty so that, without playinfo, RecentStats builds its history line with an empty
     * host name instead of the text null.
     */
    public String hostTeamName = "";
    public String guestTeamName = "";
    public String playTime;
    public String weather;
    public String guestTeamId;
    public String hostTeamId;
    public String leagueShort;
    public String gjdFlag;
    public String hostOrder;
    public String guestOrder;
    public String leagueSeries;

    public RecentStats recentStats;

    /**
     * The same values under the names the analysis screen reads: the team names, kick-off time,
     * league and its round (liansailc).
     */
    public String hostName = "";
    public String guestName = "";
    public String matchTime;
    public String leagueName;
    public String round;

    public ArrayList<MatchRecord> matchRecords = new ArrayList();

    /**
     * What the forecast analysis screen reads: the score and state of the match, the head-to-head
     * list (the playvs entries) and the analysis, which the sender of the detail sets.
     */
    public String hostScore;
    public String guestScore;
    public String matchState;
    public ArrayList<RecentMatchItem> historyList = new ArrayList<RecentMatchItem>();
    public MatchAnalysis analysis;

    public static MatchDetail parse(String json) {

        MatchDetail detail = new MatchDetail();
        try {
            JsonObject2 obj = new JsonObject2(json);
            JsonObject2 playObj = obj.optJsonObject("playinfo");

            // Without playinfo every match field keeps its default: empty strings for the four
            // name fields, null for the rest.
            if (playObj != null) {

                detail.hostTeamName = playObj.optString("HostTeamName");
                detail.guestTeamName = playObj.optString("GuestTeamName");
                detail.playTime = playObj.optString("PlayTime");
                detail.weather = playObj.optString("Weather");
                detail.guestTeamId = playObj.optString("GuestTeamId");
                detail.hostTeamId = playObj.optString("HostTeamId");
                detail.leagueShort = playObj.optString("lb");
                detail.gjdFlag = playObj.optString("isGjd");
                detail.hostOrder = playObj.optString("HostOrder");
                detail.guestOrder = playObj.optString("GuestOrder");
                detail.leagueSeries = playObj.optString("liansailc");
                // The aliases must be assigned after the fields they copy; moved earlier, they
                // would take the defaults instead of the parsed values.
                detail.hostName = detail.hostTeamName;
                detail.guestName = detail.guestTeamName;
                detail.matchTime = detail.playTime;
                detail.leagueName = detail.leagueShort;
                detail.round = detail.leagueSeries;
                detail.hostScore = playObj.optString("HostScore");
                detail.guestScore = playObj.optString("GuestScore");
                detail.matchState = playObj.optString("MatchState");
            }

            // Runs after playinfo so the host name in the history line is the parsed one;
            // RecentStats parses the whole text again on its own and catches its own
            // JsonException.
            detail.recentStats = RecentStats.parse(json, detail.hostTeamName);

            JsonArray playvsArray = obj.optJsonArray("playvs");

            if (playvsArray != null) {

                int length = playvsArray.length();

                for (int i = 0; i < length; i++) {

                    // Both lists get one entry per playvs element, in the same order, so index i
                    // of matchRecords and historyList describes the same match.
                    detail.matchRecords.add(MatchRecord.parse(playvsArray.optJsonObject(i)));
                    detail.historyList.add(historyItem(playvsArray.optJsonObject(i)));
                }
            }


        } catch (JsonException e) {
            // Parsing stops here; any fields and list entries already set stay in the returned
            // object.
            e.printStackTrace();
        }

        return detail;

    }

    /** One playvs entry as a head-to-head row, under the same keys MatchRecord reads. */
    private static RecentMatchItem historyItem(JsonObject2 object) {
        // Keys match MatchRecord.parse, except that cold is stored as isUpset and liansailc, same,
        // win, lost, season_type, isGjd and isScore are not copied.
        RecentMatchItem item = new RecentMatchItem();
        item.matchId = object.optString("playid");
        item.leagueId = object.optString("league_id");
        item.leagueName = object.optString("league");
        item.seasonId = object.optString("season");
        item.matchTime = object.optString("playtime");
        item.hostTeamId = object.optString("hostid");
        item.hostName = object.optString("hname");
        item.guestTeamId = object.optString("guestid");
        item.guestName = object.optString("gname");
        item.score = object.optString("score");
        item.halfScore = object.optString("halfscore");
        item.result = object.optString("result");
        item.isUpset = object.optString("cold");
        item.oddsType = object.optString("odds_type");
        return item;
    }
}
