package app.data;


public class MatchInfo {
    public Object matchId;

    public Object code;

    public Object stageB;

    public Object stageC;

    public Object stageD;

    public Object roundNo;

    public Object spfResult;

    public Object oddsWin;

    public Object note;

    public Object oddsDraw;

    public Object oddsLose;

    public Object handicapWin;

    public Object handicapDraw;

    public Object handicapLose;

    public Object leagueName;

    public Object extraC;

    public Object status;

    public Object hostName;

    public Object remark;

    public Object detail;

    public Object summary;

    public Object extraE;

    public Object extraF;

    public Object score;

    public Object halfScore;

    public Object label;

    public Object bettingCount;

    public Object matchNo;

    public Object winText;

    public Object extraA;

    public Object extraB;

    public Object amount;

    public Object homeTeam;

    public Object awayTeam;

    public Object league;

    public Object startTime;

    public Object endTime;

    public Object handicap;

    public Object odds;

    public Object oddsHome;

    public Object oddsAway;

    public Object result;

    public Object pool;

    public Object subTitle;

    public Object subTitle2;

    public Object stageA;

    public Object guestName;

    public Object resultText;
}
