package app.data;

import java.util.ArrayList;


public class MatchItem {
    private String handicap;

    private boolean stopped;

    private String score;

    private String homeTeam;

    private String guestTeam;

    private String leagueName;

    private String startTime;

    private ArrayList<MatchGroup> groups = new ArrayList<>();

    private String matchNo;

    private String weekday;

    private String endTime;

    private String endDate;

    private String league;

    private String serialNumber;

    private String awayTeam;

    private String week;

    private String number;

    private String result;

    public void setHandicap(String handicap) {
        this.handicap = handicap;
    }

    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setHomeTeam(String homeTeam) {
        this.homeTeam = homeTeam;
    }

    public void setGuestTeam(String guestTeam) {
        this.guestTeam = guestTeam;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public ArrayList<MatchGroup> getGroups() {
        return groups;
    }

    public void setMatchNo(String matchNo) {
        this.matchNo = matchNo;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getLeague() {
        return league;
    }

    public int getResultCount() {
        return groups.size();
    }

    /**
     * The result groups of a finished match; the same list as getGroups.
     */
    public ArrayList<MatchGroup> getResults() {
        return groups;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public String getHandicap() {
        return handicap;
    }

    public String getAwayTeam() {
        return awayTeam;
    }

    public String getScore() {
        return score;
    }

    public int getGroupCount() {
        return groups.size();
    }

    public String getWeek() {
        return week;
    }

    public String getNumber() {
        return number;
    }

    public String getResult() {
        return result;
    }
}
