/*
 * Copies one match row from a JSON object into MatchRecord, one string field per key with no type
 * conversion; MatchDetail uses it for head-to-head entries and RecentStats for each team's recent
 * matches.
 */
package app.response;

import json.JsonObject2;

public class MatchRecord {

    /**
     * leagueSeries comes from the liansailc key, the same key MatchDetail reads for its round.
     */
    public String leagueSeries;
    public String same;//平
    public String guestId;//客队ID
    public String hostId;//主队ID
    public String guestName;//客队名字
    public String hostName;//主队名字
    public String halfScore;//半场比分
    public String score;//全场比分
    public String lost;//负
    public String win;//胜
    public String league;//联赛
    public String leagueId;//联赛ID
    public String season;//赛季
    public String seasonType;//赛季类型
    public String playId;//比赛ID
    public String playTime;//比赛时间
    /**
     * cold, gjdFlag, oddsType and isScore come from the cold, isGjd, odds_type and isScore keys
     * and are kept as raw strings.
     */
    public String cold;
    public String gjdFlag;
    public String result;//结果
    public String oddsType;
    public String isScore;

    public static MatchRecord parse(JsonObject2 object) {

        MatchRecord record = new MatchRecord();
        // The object must be non-null; each key is looked up on its own, so keys missing from one
        // row do not affect the others.
        record.leagueSeries = object.optString("liansailc");
        record.same = object.optString("same");
        record.guestId = object.optString("guestid");
        record.hostId = object.optString("hostid");
        record.guestName = object.optString("gname");
        record.hostName = object.optString("hname");
        record.halfScore = object.optString("halfscore");
        record.score = object.optString("score");
        record.lost = object.optString("lost");
        record.same = object.optString("same");
        record.win = object.optString("win");
        record.league = object.optString("league");
        record.leagueId = object.optString("league_id");
        record.season = object.optString("season");
        record.seasonType = object.optString("season_type");
        record.playId = object.optString("playid");
        record.playTime = object.optString("playtime");
        record.cold = object.optString("cold");
        record.gjdFlag = object.optString("isGjd");
        record.result = object.optString("result");
        record.oddsType = object.optString("odds_type");
        record.isScore = object.optString("isScore");
        return record;
    }
}
