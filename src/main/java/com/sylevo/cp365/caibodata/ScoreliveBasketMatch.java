/*
 * Carries one basketball match as strings: issue, state, both scores, zjtj_count, playId, matchNo,
 * team names, liansainame, start time, status, bcbf and two flag strings. Issue, state, both
 * scores, status and bcbf have setters, so a caller can update a match in place as new values
 * arrive. The other fields have getters only, and nothing in this class assigns them.
 */
package com.sylevo.cp365.caibodata;

public class ScoreliveBasketMatch {
    private String issue;
    private String state;
    /**
     * Scores are kept as text, so a caller must parse them before comparing or adding, and must
     * handle null when no score is set.
     */
    private String guestscore;
    private String hostscore;
    private String zjtj_count;
    private String playId;
    private String matchNo;
    private String hostName;
    private String guestName;
    private String liansainame;
    private String matchStartTime;
    private String status;
    private String bcbf;
    /**
     * Public and mutable, with no accessor, so callers read and write it directly. It starts as
     * the string "0" rather than null, unlike every other field here.
     */
    public String matchTeamColor = "0";
    private String guestflg;
    private String hostflg;

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getGuestscore() {
        return guestscore;
    }

    public void setGuestscore(String guestscore) {
        this.guestscore = guestscore;
    }

    public String getHostscore() {
        return hostscore;
    }

    public void setHostscore(String hostscore) {
        this.hostscore = hostscore;
    }

    public String getZjtj_count() {
        return zjtj_count;
    }

    public String getPlayId() {
        return playId;
    }

    public String getMatchNo() {
        return matchNo;
    }

    public String getHostName() {
        return hostName;
    }

    public String getGuestName() {
        return guestName;
    }

    public String getLiansainame() {
        return liansainame;
    }

    public String getMatchStartTime() {
        return matchStartTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBcbf() {
        return bcbf;
    }

    public void setBcbf(String bcbf) {
        this.bcbf = bcbf;
    }

    public String getGuestflg() {
        return guestflg;
    }

    public String getHostflg() {
        return hostflg;
    }
}
