/*
 * Holds a lottery id with its issue and end time.
 */
package com.sylevo.core.response;

public class IssueInfoResponse {
    public String lotteryId;
    public String endTime;
    public String issue;
}
