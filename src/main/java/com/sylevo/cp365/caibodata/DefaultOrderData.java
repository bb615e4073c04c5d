/*
 * Carries a status and a message string and nothing else.
 */
package com.sylevo.cp365.caibodata;

public class DefaultOrderData {
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
