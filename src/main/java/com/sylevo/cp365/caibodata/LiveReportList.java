/*
 * Read-only response wrapper with a status code, a message and a list of entries, each holding one
 * content string. No setters or constructors assign any field, so all values stay null until
 * filled by reflection.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class LiveReportList {
    private String code;
    private List<DataBean> data;
    private String message;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
