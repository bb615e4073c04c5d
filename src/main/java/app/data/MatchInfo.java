/*
 * Holds one match's data as public, mutable String fields and has no methods. The fields cover ids
 * and codes, team and league names, scores, times, result text, and three-way and handicap odds.
 * Every field starts null and is assigned directly by the code that fills the object.
 */
package app.data;


public class MatchInfo {
    public String matchId;

    public String code;

    public String stageB;

    public String stageC;

    public String stageD;

    public String roundNo;

    public String spfResult;

    /**
     * Odds are stored as text like every other field, so a caller must parse them before comparing
     * or computing with them.
     */
    public String oddsWin;

    public String note;

    public String oddsDraw;

    public String oddsLose;

    public String handicapWin;

    public String handicapDraw;

    public String handicapLose;

    public String leagueName;

    public String extraC;

    public String status;

    public String hostName;

    public String remark;

    public String detail;

    public String summary;

    public String extraE;

    public String extraF;

    public String score;

    public String halfScore;

    public String label;

    public String bettingCount;

    public String matchNo;

    public String winText;

    public String extraA;

    public String extraB;

    public String amount;

    public String homeTeam;

    public String awayTeam;

    public String league;

    public String startTime;

    public String endTime;

    public String handicap;

    public String odds;

    public String oddsHome;

    public String oddsAway;

    public String result;

    public String pool;

    public String subTitle;

    public String subTitle2;

    public String stageA;

    public String guestName;

    public String resultText;
}
