/*
 * Pairs a numeric code, 0 by default, with order info kept as text.
 */
package com.sylevo.protocol.response;

public class RechargeOrderResult {
    public int code;
    public String orderInfo;
}
