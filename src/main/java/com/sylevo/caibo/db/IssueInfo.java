/*
 * Describes one lottery issue through eight public fields and four private ones that can be read
 * only through getters.
 */
package com.sylevo.caibo.db;

public class IssueInfo {
    public String currentIssue;
    public String issue;
    public String issuestatue;
    public String lastResult;
    public String lotteryClassCode;
    public String lotteryId;
    public String lotteryName;
    public String remainTime;
    private String danDeadline;
    private String deadline;
    private String lotteryCode;
    private String state;

    public String getDanDeadline() {
        return danDeadline;
    }

    public String getDeadline() {
        return deadline;
    }

    /**
     * Returns the public issue field, so this getter and direct access to the field give the same
     * value.
     */
    public String getIssue() {
        return issue;
    }

    public String getLotteryCode() {
        return lotteryCode;
    }

    public String getState() {
        return state;
    }
}
