/*
 * Carries a lottery's new issue, countdown, end time and status text.
 */
package com.sylevo.core.response;

public class HallUpdateResponse {
    public String lotteryId;
    public String issue;
    public String countdown;
    public String endTime;
    public String statusText;
}
