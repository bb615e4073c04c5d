/*
 * Pairs a public numeric code, 0 by default, with a message read only through getMessage.
 */
package com.sylevo.protocol.response;

public class CommonResponse {
    public int code;
    private String message;

    public String getMessage() {
        return message;
    }
}
