/*
 * Holds a numeric code, default 0, and order info kept as text.
 */
package com.sylevo.protocol.response;

public class RechargeResult {
    public int code;
    public String orderInfo;
}
