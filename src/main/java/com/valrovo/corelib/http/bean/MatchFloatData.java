/*
 * Holds one match's display data, with host and guest images and scores, start time, status,
 * playId and two time values, as a mutable bean with one getter and setter per field and no logic.
 */
package com.valrovo.corelib.http.bean;

/**
 * 浮标实体类
 */
public class MatchFloatData {

    /**
     * currentTime is a primitive long and type a primitive int, so unlike the String fields they
     * read 0 rather than null when never set, and an unset value looks the same as a real 0.
     */
    private long currentTime;
    private String guestImg;
    /**
     * Scores are text; parse before comparing, since "10" sorts before "9" as a string.
     */
    private String guestScore;
    private String hostImg;
    private String hostScore;
    private String matchStartTime;
    private String matchStatus;
    private String playId;
    private String time;
    private int type;

    public long getCurrentTime() {
        return currentTime;
    }

    public String getGuestImg() {
        return guestImg;
    }

    public String getGuestScore() {
        return guestScore;
    }

    public String getHostImg() {
        return hostImg;
    }

    public String getHostScore() {
        return hostScore;
    }

    public String getMatchStartTime() {
        return matchStartTime;
    }

    public String getMatchStatus() {
        return matchStatus;
    }

    public String getPlayId() {
        return playId;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setGuestImg(String guestImg) {
        this.guestImg = guestImg;
    }

    public void setGuestScore(String guestScore) {
        this.guestScore = guestScore;
    }

    public void setHostImg(String hostImg) {
        this.hostImg = hostImg;
    }

    public void setHostScore(String hostScore) {
        this.hostScore = hostScore;
    }

    public void setMatchStartTime(String matchStartTime) {
        this.matchStartTime = matchStartTime;
    }

    public void setMatchStatus(String matchStatus) {
        this.matchStatus = matchStatus;
    }

    public void setPlayId(String playId) {
        this.playId = playId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }
}
