/*
 * Public fields of the answer that createOrderRequest names for command 1332.
 */
package com.sylevo.protocol.model;

public class OrderResult {
    public int code;
    public String payStatus;
    public String orderId;
    public String drawTime;
    public String payoutTime;
    public String message;
}
