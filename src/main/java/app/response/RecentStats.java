/*
 * Builds recent-form data for the two teams of a match from the full detail JSON. Three
 * win/draw/loss objects become display lines, two league-play arrays become chart beans, and two
 * recent-play arrays become MatchRecord rows; nameHost appears only in the head-to-head line. Each
 * part is optional: a missing object leaves its line null (the history line becomes empty), a
 * missing array leaves its list empty. A JsonException stops parsing and the partly filled object
 * is returned.
 */
package app.response;

import com.sylevo.caibo.db.ForcastChartingBean;

import java.util.ArrayList;

import base.BaseBean;
import json.JsonArray;
import json.JsonException;
import json.JsonObject2;

public class RecentStats extends BaseBean {

    public String hostRecentSummary;
    public String guestRecentSummary;
    public String historySummary;
    public String hostNote;
    public String guestNote;
    public ArrayList<ForcastChartingBean> hostLeagueCharts = new ArrayList();
    public ArrayList<ForcastChartingBean> guestLeagueCharts = new ArrayList();
    public ArrayList<MatchRecord> hostRecentMatches = new ArrayList();
    public ArrayList<MatchRecord> guestRecentMatches = new ArrayList();
    /** The side and scope filters the analysis was asked for, copied from the request. */
    public String side;
    public String scope;

    /**
     * nameHost is used only in the history line; a null value would show there as the text null.
     */
    public static RecentStats parse(String json, String nameHost) {
        RecentStats stats = new RecentStats();
        try {
            JsonObject2 obj = new JsonObject2(json);

            JsonObject2 hostRecentWinObj = obj.optJsonObject("hostRecentPlaywin");

            if (hostRecentWinObj != null) {

                String sum = hostRecentWinObj.optString("sum");
                String win = hostRecentWinObj.optString("win");
                String same = hostRecentWinObj.optString("same");
                String lost = hostRecentWinObj.optString("lost");
                String odds = hostRecentWinObj.optString("odds");

                // For sum 10, win 6, same 2, lost 2 and odds 60% the line reads 近10场    6胜 2平 2负
                // 胜率 60%, spacing included.
                stats.hostRecentSummary = "近" + sum + "场    " + win + "胜 " + same + "平 " + lost + "负      胜率 " + odds;
            }

            JsonObject2 guestRecentWinObj = obj.optJsonObject("guestRecentPlaywin");

            if (guestRecentWinObj != null) {

                String sum = guestRecentWinObj.optString("sum");
                String win = guestRecentWinObj.optString("win");
                String same = guestRecentWinObj.optString("same");
                String lost = guestRecentWinObj.optString("lost");
                String odds = guestRecentWinObj.optString("odds");

                // Same format as the host line.
                stats.guestRecentSummary = "近" + sum + "场    " + win + "胜 " + same + "平 " + lost + "负      胜率 " + odds;
            }

            JsonObject2 historyPlayWinObj = obj.optJsonObject("historyPlaywin");

            // The history line also needs a sum value; without the object or without sum it is set
            // to "" rather than left null, unlike the two lines above.
            if (historyPlayWinObj != null && historyPlayWinObj.opt("sum") != null) {
                String sum = historyPlayWinObj.optString("sum");
                String win = historyPlayWinObj.optString("win");
                String same = historyPlayWinObj.optString("same");
                String lost = historyPlayWinObj.optString("lost");
                String odds = historyPlayWinObj.optString("odds");

                // Unlike the recent lines, this one puts nameHost after the match count: with name
                // A and the numbers above it reads 近10场    A  6胜 2平 2负      胜率 60%.
                stats.historySummary = "近" + sum + "场    " + nameHost + "  " + win + "胜 " + same + "平 " + lost + "负      胜率 " + odds;
            } else {
                stats.historySummary = "";
            }


            JsonArray hostLeagueArray = obj.optJsonArray("hostLeaguePlay");

            if (hostLeagueArray != null) {

                int length = hostLeagueArray.length();

                for (int i = 0; i < length; i++) {

                    // Each league-play entry maps result to winorlose, isHost to isHost and bottom
                    // to bottom, all as strings; the guest array below uses the same mapping.
                    JsonObject2 bo = hostLeagueArray.optJsonObject(i);
                    String result = bo.optString("result");
                    String ishost = bo.optString("isHost");
                    String bottom = bo.optString("bottom");

                    ForcastChartingBean bean = new ForcastChartingBean();
                    bean.bottom = bottom;
                    bean.isHost = ishost;
                    bean.winorlose = result;

                    stats.hostLeagueCharts.add(bean);
                }
            }

            JsonArray guestLeagueArray = obj.optJsonArray("guestLeaguePlay");

            if (guestLeagueArray != null) {

                int length = guestLeagueArray.length();

                for (int i = 0; i < length; i++) {
                    JsonObject2 bo = guestLeagueArray.optJsonObject(i);
                    String result = bo.optString("result");
                    String ishost = bo.optString("isHost");
                    String bottom = bo.optString("bottom");

                    ForcastChartingBean bean = new ForcastChartingBean();
                    bean.bottom = bottom;
                    bean.isHost = ishost;
                    bean.winorlose = result;

                    stats.guestLeagueCharts.add(bean);
                }
            }

            JsonArray hostRecentMatchArray = obj.optJsonArray("hostRecentPlay");

            if (hostRecentMatchArray != null) {
                for (int i = 0; i < hostRecentMatchArray.length(); i++) {

                    // Recent matches reuse MatchRecord, so they use the same keys as the playvs
                    // rows in MatchDetail.
                    stats.hostRecentMatches.add(MatchRecord.parse(hostRecentMatchArray.optJsonObject(i)));
                }
            }

            JsonArray guestRecentMatchArray = obj.optJsonArray("guestRecentPlay");

            if (guestRecentMatchArray != null) {
                for (int i = 0; i < guestRecentMatchArray.length(); i++) {

                    stats.guestRecentMatches.add(MatchRecord.parse(guestRecentMatchArray.optJsonObject(i)));
                }
            }

        } catch (JsonException e) {
            e.printStackTrace();
        }
        return stats;
    }

}
