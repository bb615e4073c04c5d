/*
 * Holds a text code that only getCode exposes; nothing here assigns it.
 */
package com.sylevo.protocol.response;

public class AwardSubmitResponse {
    private String code;

    public String getCode() {
        return code;
    }
}
