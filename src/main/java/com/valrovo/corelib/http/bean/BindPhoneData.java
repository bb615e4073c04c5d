/*
 * Response wrapper with code and msg, plus data holding a single userMobile string. getData
 * returns null if data was never set.
 */
package com.valrovo.corelib.http.bean;

public class BindPhoneData {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String userMobile;

        public String getUserMobile() {
            return userMobile;
        }
    }
}
