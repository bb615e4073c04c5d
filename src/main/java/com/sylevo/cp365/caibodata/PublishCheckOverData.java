/*
 * Models a reply with a code, a message and a DataBean of five strings: msg_price, user_account,
 * mobile_status, content1 and content2.
 */
package com.sylevo.cp365.caibodata;

public class PublishCheckOverData {
    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String msg_price;
        private String user_account;
        private String mobile_status;
        private String content1;
        private String content2;

        /**
         * A string, so any arithmetic on it needs parsing and a null check.
         */
        public String getMsg_price() {
            return msg_price;
        }

        public String getUser_account() {
            return user_account;
        }

        public String getMobile_status() {
            return mobile_status;
        }

        /**
         * content1 and content2 are separate strings, and nothing here joins or orders them.
         */
        public String getContent1() {
            return content1;
        }

        public String getContent2() {
            return content2;
        }
    }
}
