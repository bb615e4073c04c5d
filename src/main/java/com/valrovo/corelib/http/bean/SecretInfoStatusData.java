/*
 * Reply whose DataBean holds only a status string. A missing data object leaves getData null, so
 * check it before reading the status.
 */
package com.valrovo.corelib.http.bean;

public class SecretInfoStatusData {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String status;

        public String getStatus() {
            return status;
        }
    }
}
