/*
 * Models a reply with a code, a message, an isPay string and a DataBean holding QQNUM and
 * THIRD_MSG strings.
 */
package com.sylevo.cp365.caibodata;

public class QQInfoResultData {
    private String code;
    private String message;
    /**
     * Sits beside data at the top level, so it can be read even when data is null.
     */
    private String isPay;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getIsPay() {
        return isPay;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String QQNUM;
        private String THIRD_MSG;

        public String getQQNUM() {
            return QQNUM;
        }

        public String getTHIRD_MSG() {
            return THIRD_MSG;
        }
    }
}
