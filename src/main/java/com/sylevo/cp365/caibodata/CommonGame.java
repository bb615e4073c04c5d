/*
 * Holds a code, a title and a URL, all strings with getters only.
 */
package com.sylevo.cp365.caibodata;

public class CommonGame {
    private String code;
    private String title;
    private String url;

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
