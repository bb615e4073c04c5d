/*
 * Parses an odds response into OddsDetail: playinfo gives the same match facts MatchDetail reads,
 * and the euro, asia and ball arrays each become a list of OddsSummary, one per element in array
 * order. Each of the four parts may be absent; a missing array leaves its list empty and a missing
 * playinfo leaves every match field null. A JsonException stops parsing and the partly filled
 * object is returned.
 */
package app.response;

import java.util.ArrayList;

import base.BaseBean;
import json.JsonArray;
import json.JsonException;
import json.JsonObject2;

public class OddsDetail extends BaseBean {

    /**
     * Unlike MatchDetail, the team names here start null rather than empty when playinfo is
     * missing.
     */
    public String hostTeamName;
    public String guestTeamName;
    public String playTime;
    public String weather;
    public String guestTeamId;
    public String hostTeamId;
    public String leagueShort;
    public String gjdFlag;
    public String hostOrder;
    public String guestOrder;
    public String leagueSeries;

    public ArrayList<OddsSummary> euroOdds = new ArrayList();//欧赔
    public ArrayList<OddsSummary> asiaOdds = new ArrayList();//亚赔
    public ArrayList<OddsSummary> ballOdds = new ArrayList();//大小球

    public static OddsDetail parse(String json) {

        OddsDetail detail = new OddsDetail();
        try {

            JsonObject2 obj = new JsonObject2(json);
            JsonObject2 playObj = obj.optJsonObject("playinfo");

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
            }

            JsonArray euroArray = obj.optJsonArray("euro");

            if (euroArray != null) {

                for (int i = 0; i < euroArray.length(); i++) {
                    // OddsSummary.parse accepts a null object and returns an empty summary, so
                    // every array element yields exactly one list entry.
                    detail.euroOdds.add(OddsSummary.parse(euroArray.optJsonObject(i)));
                }
            }

            JsonArray asiaArray = obj.optJsonArray("asia");

            if (asiaArray != null) {

                for (int i = 0; i < asiaArray.length(); i++) {
                    detail.asiaOdds.add(OddsSummary.parse(asiaArray.optJsonObject(i)));
                }
            }

            JsonArray ballArray = obj.optJsonArray("ball");

            if (ballArray != null) {

                for (int i = 0; i < ballArray.length(); i++) {
                    detail.ballOdds.add(OddsSummary.parse(ballArray.optJsonObject(i)));
                }
            }

        } catch (JsonException e) {
            e.printStackTrace();
        }

        return detail;
    }

}
