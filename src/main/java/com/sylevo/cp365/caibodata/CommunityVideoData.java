/*
 * Carries a code and a data value that is a plain string, not an object.
 */
package com.sylevo.cp365.caibodata;

public class CommunityVideoData {
    private String code;
    private String data;

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
