/*
 * Holds a single status string for a lottery.
 */
package com.sylevo.core.response;

public class LotteryStatusResponse {
    public String status;
}
