/*
 * Wraps a code, a message and a data block with pay_fee and user_Account strings, read through
 * getters.
 */
package com.sylevo.cp365.caibodata;

public class GiftAccountBean {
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
        /**
         * pay_fee is a string, so any amount arithmetic needs parsing first.
         */
        private String pay_fee;
        private String user_Account;

        public String getPay_fee() {
            return pay_fee;
        }

        public String getUser_Account() {
            return user_Account;
        }
    }
}
