/*
 * Response wrapper for a status check: a code plus data holding status, name and idCard strings.
 */
package com.valrovo.corelib.http.bean;

public class AuthenticationStatusData {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * status is text, so callers compare it as a string.
         */
        private String status;
        private String name;
        private String idCard;

        public String getStatus() {
            return status;
        }

        public String getName() {
            return name;
        }

        public String getIdCard() {
            return idCard;
        }
    }
}
