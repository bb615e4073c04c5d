package com.valrovo.corelib.http.bean;

public class PlanItemData {
    private String orderType;
    private String time;
    private String league;
    private int matchType;
    private String hostName;
    private String guestName;

    public String getOrderType() {
        return orderType;
    }

    public String getTime() {
        return time;
    }

    public String getLeague() {
        return league;
    }

    public int getMatchType() {
        return matchType;
    }

    public String getHostName() {
        return hostName;
    }

    public String getGuestName() {
        return guestName;
    }
}
