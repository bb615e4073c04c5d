/*
 * Holds a response whose result has a number string and a list under the key me. Each DataBean
 * entry holds status, id, moblie and head strings, and the list is null when me is absent.
 */
package com.valrovo.expert.data;

import java.util.List;

public class VipCardSendListData {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class DataBean {
        private String status;
        private String id;
        /**
         * This binds to the JSON key moblie exactly as spelled, under Gson's default naming.
         */
        private String moblie;
        private String head;

        public String getStatus() {
            return status;
        }

        public String getId() {
            return id;
        }

        public String getMoblie() {
            return moblie;
        }

        public String getHead() {
            return head;
        }
    }

    public static class ResultBean {
        private String number;
        private List<VipCardSendListData.DataBean> me;

        public String getNumber() {
            return number;
        }

        public List<VipCardSendListData.DataBean> getMe() {
            return me;
        }
    }
}
