/*
 * Models a reply with a code and a DataBean holding one amount string, which callers must parse
 * and null-check before using it as a number.
 */
package com.sylevo.cp365.caibodata;

public class RedReceiveData {
    private DataBean data;
    private String code;

    public DataBean getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public static class DataBean {
        private String amount;

        public String getAmount() {
            return amount;
        }
    }
}
