/*
 * Holds only a message and a code string, read through getters, with no data block.
 */
package com.sylevo.cp365.caibodata;

public class GameAppraisalComplaintsData {
    private String message;
    private String code;

    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }
}
