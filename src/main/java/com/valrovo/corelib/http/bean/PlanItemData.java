package com.valrovo.corelib.http.bean;

public class PlanItemData {
    private String orderType;
    private String time;
    private String league;
    private int matchType;
    private String hostName;
    private String guestName;

    /**
     * One match row of a plan: its number (e.g. "周一001", shown as the order label), time,
     * league and the two sides; matchType 2 shows the away side first (basketball), 1 the home
     * side first.
     */
    public PlanItemData(String orderType, String time, String league, String hostName, String guestName, int matchType) {
        this.orderType = orderType;
        this.time = time;
        this.league = league;
        this.hostName = hostName;
        this.guestName = guestName;
        this.matchType = matchType;
    }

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
