/*
 * Carries a lottery id and a play type as two plain strings.
 */
package com.sylevo.core.response;

public class LotteryIdResponse {
    public String lotteryId;
    public String playType;
}
