/*
 * Holds a code and a message with a nested DataBean that exposes one sign string. getData()
 * returns null when no DataBean was assigned.
 */
package com.sylevo.cp365.caibodata;

public class LiveMatchGiftBean {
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
        private String sign;

        public String getSign() {
            return sign;
        }
    }
}
