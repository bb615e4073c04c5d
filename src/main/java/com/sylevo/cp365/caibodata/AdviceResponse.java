/*
 * Holds a message and a code, both strings, read through getters only.
 */
package com.sylevo.cp365.caibodata;

public class AdviceResponse {
    private String message;
    private String code;

    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }
}
