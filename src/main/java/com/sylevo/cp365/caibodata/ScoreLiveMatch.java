/*
 * Describes one live-score row. Private match fields are read through getters, and seven of them
 * (matchId, start, isAttention, status, caiguo, scoreHost, awayHost) also have setters, so a row
 * can be changed in place. The public fields isTitle, title and matchBgType are read and written
 * by callers directly. The remaining fields have getters only, so they keep whatever value they
 * were first given.
 */
package com.sylevo.cp365.caibodata;

public class ScoreLiveMatch {
    /**
     * Public and false by default; title beside it starts null.
     */
    public boolean isTitle;
    public String title;
    private String matchId;
    private String lotteryId;
    private String issue;
    private String start;
    private String liveUrl;
    /**
     * A string, not a boolean, so changing it means writing a new string through setIsAttention.
     */
    private String isAttention;
    private String status;
    private String caiguo;
    /**
     * scoreHost and awayHost have separate setters, so one can be updated without touching the
     * other.
     */
    private String scoreHost;
    private String awayHost;
    /**
     * Public and also settable through setMatchBgType, so it can be written either way; it has no
     * getter.
     */
    public String matchBgType;
    private String matchTeamColor;
    private String leagueName;
    private String matchTime;
    private String zjtj_count;
    private String hostImg;
    private String awayImg;
    private String home;
    private String away;
    private String lotteryNumber;
    private String xh1;
    private String xh;

    /**
     * Can be replaced through setMatchId, so a row's id is not fixed for its lifetime.
     */
    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getLotteryId() {
        return lotteryId;
    }

    public String getIssue() {
        return issue;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public String getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(String isAttention) {
        this.isAttention = isAttention;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Replaces the stored status string as given; no check is made on its value.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getCaiguo() {
        return caiguo;
    }

    public void setCaiguo(String caiguo) {
        this.caiguo = caiguo;
    }

    public String getScoreHost() {
        return scoreHost;
    }

    public void setScoreHost(String scoreHost) {
        this.scoreHost = scoreHost;
    }

    public String getAwayHost() {
        return awayHost;
    }

    public void setAwayHost(String awayHost) {
        this.awayHost = awayHost;
    }

    public void setMatchBgType(String matchBgType) {
        this.matchBgType = matchBgType;
    }

    public void setMatchTeamColor(String matchTeamColor) {
        this.matchTeamColor = matchTeamColor;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getZjtj_count() {
        return zjtj_count;
    }

    public String getHostImg() {
        return hostImg;
    }

    public String getAwayImg() {
        return awayImg;
    }

    public String getHome() {
        return home;
    }

    public String getAway() {
        return away;
    }

    public String getLotteryNumber() {
        return lotteryNumber;
    }

    public String getXh1() {
        return xh1;
    }

    public String getXh() {
        return xh;
    }
}
