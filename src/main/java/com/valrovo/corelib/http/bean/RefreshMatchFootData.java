/*
 * Carries one match update as a mutable bean: an id, two status fields, host and guest goals for
 * full time and half time as text, a message type, a match type and an int type. Setters store
 * values as given and getters return them unchanged. Nothing here derives one field from another.
 */
package com.valrovo.corelib.http.bean;

public class RefreshMatchFootData {

    private String feiJingMatchStatus;
    private String matchStatusName;
    /**
     * Goal values stay strings. Adding them with + concatenates, so "2" + "1" gives "21"; parse
     * each first.
     */
    private String guestGoal;
    private String guestGoalHalf;
    private String id;
    private String matchType;
    private String hostGoal;
    private String hostGoalHalf;
    private String messageType;
    /**
     * A primitive int that defaults to 0 when unset, unlike the String fields, which default to
     * null.
     */
    private int type;

    public String getFeiJingMatchStatus() {
        return feiJingMatchStatus;
    }

    public String getMatchStatusName() {
        return matchStatusName;
    }

    public String getGuestGoal() {
        return guestGoal;
    }

    public String getGuestGoalHalf() {
        return guestGoalHalf;
    }

    public String getId() {
        return id;
    }

    public String getMatchType() {
        return matchType;
    }

    public String getHostGoal() {
        return hostGoal;
    }

    public String getHostGoalHalf() {
        return hostGoalHalf;
    }

    public String getMessageType() {
        return messageType;
    }

    public int getType() {
        return type;
    }

    public void setFeiJingMatchStatus(String feiJingMatchStatus) {
        this.feiJingMatchStatus = feiJingMatchStatus;
    }

    public void setMatchStatusName(String matchStatusName) {
        this.matchStatusName = matchStatusName;
    }

    public void setGuestGoal(String guestGoal) {
        this.guestGoal = guestGoal;
    }

    public void setGuestGoalHalf(String guestGoalHalf) {
        this.guestGoalHalf = guestGoalHalf;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public void setHostGoal(String hostGoal) {
        this.hostGoal = hostGoal;
    }

    public void setHostGoalHalf(String hostGoalHalf) {
        this.hostGoalHalf = hostGoalHalf;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setType(int type) {
        this.type = type;
    }
}
