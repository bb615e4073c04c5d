package com.sylevo.api.model;

/**
 * Result of a bet or co-buy submission.
 */
public class BetResult {
    public int code;
    public String currentIssue;
    public String planId;
    public String drawTime;
    public String prizeTime;
    public String payState;
    public String orderId;
    public String awardTime;
    public String payType;
    public String openTime;
    public String message;
    public String loginType;
    public String payStatus;
    public String nextIssue;
}
