/*
 * Holds a code, a message and a list of entries, each with only a user mobile and a creation time
 * string.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class HdWaitOrderListData {
    private String code;
    private String message;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Same two fields as the first two of HdInviteOrderListData.DataBean, without the amount
     * fields.
     */
    public static class DataBean {
        private String USER_MOBILE;
        private String CREATE_TIME;

        public String getUSER_MOBILE() {
            return USER_MOBILE;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }
    }
}
