/*
 * Holds a numeric code and a message, both read through getters; code reads 0 until set.
 */
package com.sylevo.protocol.response;

public class CancelOrderResponse {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
