/*
 * Models a reply with a code and a dataList of rows, each holding nick_name, amount and status
 * strings.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class RedRecordDetailData {
    private String code;
    private List<DataBean> dataList;

    public String getCode() {
        return code;
    }

    public List<DataBean> getDataList() {
        return dataList;
    }

    public static class DataBean {
        private String nick_name;
        /**
         * amount and status are strings; parsing and comparing them is left to the caller.
         */
        private String amount;
        private String status;

        public String getNick_name() {
            return nick_name;
        }

        public String getAmount() {
            return amount;
        }

        public String getStatus() {
            return status;
        }
    }
}
