/*
 * Holds a code and a URL, readable through getters, though nothing shown here assigns either
 * field.
 */
package com.sylevo.cp365.caibodata;

public class ScoreShopUrl {
    private String code;
    private String url;

    public String getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }
}
