/*
 * Read-only holder for a code, a redirect type and a message; with no setters, each getter returns
 * null until the fields are filled from outside.
 */
package com.sylevo.cp365.caibodata;

public class UpdataHobbyData {
    private String code;
    private String redirectType;
    private String message;

    public String getCode() {
        return code;
    }

    public String getRedirectType() {
        return redirectType;
    }

    public String getMessage() {
        return message;
    }
}
