/*
 * Carries only a code and a message string, both read-only and null until set.
 */
package com.sylevo.cp365.caibodata;

public class PublishVideoData {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
