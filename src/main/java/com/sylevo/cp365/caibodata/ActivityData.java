/*
 * Holds three strings, a code, a type and h5_url, read through getters only.
 */
package com.sylevo.cp365.caibodata;

public class ActivityData {
    private String code;
    private String type;
    private String h5_url;

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getH5_url() {
        return h5_url;
    }
}
