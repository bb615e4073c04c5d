/*
 * Reply with a status code, a message and one DataBean holding a title, a money amount for display
 * and an expiry day. All of these are strings, so a missing key reads as null.
 */
package com.valrovo.corelib.http.bean;

public class GetVipMinusData {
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
        private String title;
        private String showMoney;
        private String expireDay;

        public String getTitle() {
            return title;
        }

        public String getShowMoney() {
            return showMoney;
        }

        public String getExpireDay() {
            return expireDay;
        }
    }
}
