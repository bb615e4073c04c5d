/*
 * Pairs a numeric status, 0 until set, with a text message.
 */
package com.sylevo.protocol.response;

public class StatusResponse {
    public int status;
    public String message;
}
