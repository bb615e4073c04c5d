/*
 * Holds one buy-hall lottery entry in public strings, private strings behind getters or setters,
 * two ints and a type byte. The access is uneven: name, issue, webUrl and the other getter-only
 * strings have no setter here, while endTime, statusText and showName have only setters and cannot
 * be read back through this class.
 */
package com.sylevo.core.model;

/**
 * One lottery of the buy hall: its issue, countdown and state.
 */
public class HallItem {
    public String todayDraw;
    public String cycle;
    public String lotteryCode;
    public String lotteryName;
    private String name;
    private String issue;
    private String webUrl;
    private String rightText;
    private String iconUrl;
    private String deadlineText;
    private String period;
    private String lotteryId;
    private String countdown;
    private String title;
    private String endTime;
    private String statusText;
    private String showName;
    /**
     * state and refreshInterval stay 0 until their setters run.
     */
    private int state;
    private int refreshInterval;
    /**
     * type can only be set by the two-argument constructor; there is no setter.
     */
    private byte type;

    public String getName() {
        return name;
    }

    public String getIssue() {
        return issue;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getRightText() {
        return rightText;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getDeadlineText() {
        return deadlineText;
    }

    public String getPeriod() {
        return period;
    }

    public String getLotteryId() {
        return lotteryId;
    }

    public void setLotteryId(String lotteryId) {
        this.lotteryId = lotteryId;
    }

    public String getCountdown() {
        return countdown;
    }

    public void setCountdown(String countdown) {
        this.countdown = countdown;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getRefreshInterval() {
        return refreshInterval;
    }

    public void setRefreshInterval(int refreshInterval) {
        this.refreshInterval = refreshInterval;
    }

    public byte getType() {
        return type;
    }

    /**
     * Leaves every field at its default: strings null, ints and type 0.
     */
    public HallItem() {
    }

    /**
     * Sets only type and lotteryId; every other field keeps its default until a setter runs.
     */
    public HallItem(byte type, String lotteryId) {
        this.type = type;
        this.lotteryId = lotteryId;
    }
}
