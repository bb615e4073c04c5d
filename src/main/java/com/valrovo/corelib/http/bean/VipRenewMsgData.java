/*
 * Response with a code, a message and one DataBean that holds expireTime, payTime and amount, all
 * as strings; every field has only a getter.
 */
package com.valrovo.corelib.http.bean;

public class VipRenewMsgData {
    private String code;
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private String expireTime;
        private String payTime;
        private String amount;

        public String getExpireTime() {
            return expireTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getAmount() {
            return amount;
        }
    }
}
