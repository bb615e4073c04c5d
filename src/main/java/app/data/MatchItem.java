package app.data;

import java.util.ArrayList;

/**
 * A match of a results (开奖) list: number, weekday, league, teams, handicap, score, times, and
 * its plays (groups) with their odds. The getters under other names read the same fields:
 * getNumber and getSerialNumber the match number, getWeek the weekday, getLeague the league,
 * getAwayTeam the guest team, getResult the closing time, getResults the groups.
 */
public class MatchItem {
    private String handicap;
    private boolean stopped;
    private String score;
    private String homeTeam;
    private String guestTeam;
    private String leagueName;
    private String startTime;
    private final ArrayList<MatchGroup> groups = new ArrayList<>();
    private String matchNo;
    private String weekday;
    private String endTime;
    private String endDate;

    public void setHandicap(String handicap) {
        this.handicap = handicap;
    }

    public String getHandicap() {
        return handicap;
    }

    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    public boolean isStopped() {
        return stopped;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getScore() {
        return score;
    }

    public void setHomeTeam(String homeTeam) {
        this.homeTeam = homeTeam;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public void setGuestTeam(String guestTeam) {
        this.guestTeam = guestTeam;
    }

    public String getAwayTeam() {
        return guestTeam;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public String getLeague() {
        return leagueName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public ArrayList<MatchGroup> getGroups() {
        return groups;
    }

    public int getGroupCount() {
        return groups.size();
    }

    /**
     * The result groups of a finished match; the same list as getGroups.
     */
    public ArrayList<MatchGroup> getResults() {
        return groups;
    }

    public int getResultCount() {
        return groups.size();
    }

    public void setMatchNo(String matchNo) {
        this.matchNo = matchNo;
    }

    public String getNumber() {
        return matchNo;
    }

    public String getSerialNumber() {
        return matchNo;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }

    public String getWeek() {
        return weekday;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /** The closing time, shown in the "截止" column. */
    public String getResult() {
        return endTime;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
