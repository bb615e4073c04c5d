/*
 * Holds a text code and message, readable only through the two getters; nothing here sets them.
 */
package com.sylevo.protocol.response;

public class CancelCheckResponse {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
