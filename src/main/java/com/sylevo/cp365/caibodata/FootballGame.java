/*
 * Wraps a code, a message and a data block holding a single url string, each read through a
 * getter. data is null unless set from outside.
 */
package com.sylevo.cp365.caibodata;

public class FootballGame {
    private String code;
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
