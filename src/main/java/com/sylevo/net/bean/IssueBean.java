/*
 * Holds one lottery's current issue. lotteryCode and endTime are reached only through getters,
 * while lotteryId and issue are public and issue also has a getter.
 */
package com.sylevo.net.bean;

import java.io.Serializable;

/**
 * The current issue of a lottery.
 */
public class IssueBean implements Serializable {
    public String lotteryId;
    public String issue;
    private String lotteryCode;
    private String endTime;

    public String getLotteryCode() {
        return lotteryCode;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getIssue() {
        return issue;
    }
}
