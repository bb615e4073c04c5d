/*
 * Holds a code, a message and data as a plain list of strings rather than nested beans.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class InviteTipsData {
    private String code;
    private String message;
    private List<String> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getData() {
        return data;
    }
}
