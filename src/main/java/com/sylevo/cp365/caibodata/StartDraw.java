/*
 * Holds status, message, number and key strings; all have getters only and no field is assigned
 * here.
 */
package com.sylevo.cp365.caibodata;

public class StartDraw {
    private String status;
    private String message;
    private String number;
    private String key;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getNumber() {
        return number;
    }

    public String getKey() {
        return key;
    }
}
