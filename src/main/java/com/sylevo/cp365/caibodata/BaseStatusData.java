/*
 * Holds four strings (message, code, isLook and data), each exposed by a getter with no setter, so
 * no method shown ever changes them.
 */
package com.sylevo.cp365.caibodata;

public class BaseStatusData {
    private String message;

    public String getMessage() {
        return message;
    }

    private String code;
    private String isLook;
    private String data;

    public String getCode() {
        return code;
    }

    public String getIsLook() {
        return isLook;
    }

    public String getData() {
        return data;
    }
}
