/*
 * Holds a code and a list of entries, each with a user mobile, a creation time and two amounts,
 * AMOUNT and CASH_AMOUNT.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class HdInviteOrderListData {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String USER_MOBILE;
        private String CREATE_TIME;
        /**
         * Both amounts are strings, so a sum or comparison needs parsing by the caller first; an
         * unset amount is null.
         */
        private String AMOUNT;
        private String CASH_AMOUNT;

        public String getUSER_MOBILE() {
            return USER_MOBILE;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public String getAMOUNT() {
            return AMOUNT;
        }

        public String getCASH_AMOUNT() {
            return CASH_AMOUNT;
        }
    }
}
