/*
 * Holds a payment-options response: a status code, a message and a server time, then a list of
 * payment methods, each with its own list of selectable amounts. Values are Strings with no
 * checks, and lists are stored and returned by reference without copying.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

public class ServerPayData {

    /**
     * code : 0
     * msg :
     * time : 2018-07-13 18:31:12
     * data : [{"payName":"微信支付","payType":"payWinxin","dataList":[{"config_data_label":"20元","fee":"20","content1":""},{"config_data_label":"40元","fee":"40","content1":""},{"config_data_label":"60元","fee":"60","content1":""},{"config_data_label":"80元","fee":"80","content1":""},{"config_data_label":"100元","fee":"100","content1":""},{"config_data_label":"150元","fee":"150","content1":""},{"config_data_label":"500元","fee":"500","content1":""},{"config_data_label":"1000元","fee":"1000","content1":""}]},{"payName":"支付宝支付","payType":"payAlpay","dataList":[{"config_data_label":"20元","fee":"20","content1":""},{"config_data_label":"40元","fee":"40","content1":""},{"config_data_label":"60元","fee":"60","content1":""},{"config_data_label":"80元","fee":"80","content1":""},{"config_data_label":"100元","fee":"100","content1":""},{"config_data_label":"150元","fee":"150","content1":""},{"config_data_label":"500元","fee":"500","content1":""},{"config_data_label":"1000元","fee":"1000","content1":""}]}]
     */

    private String code;
    private String msg;
    private String time;
    /**
     * One entry per payment method. In the sample there are two methods, each offering the same
     * eight amounts, but each method lists its amounts separately and nothing requires them to
     * match.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * time is kept as the received text, in the sample's year-month-day hour:minute:second layout,
     * and is not parsed here.
     */
    public void setTime(String time) {
        this.time = time;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A payment method: payName is display text, payType is a separate code string, and dataList
     * holds the amounts it offers in the order received.
     */
    public static class DataBean {
        /**
         * payName : 微信支付
         * payType : payWinxin
         * dataList : [{"config_data_label":"20元","fee":"20","content1":""},{"config_data_label":"40元","fee":"40","content1":""},{"config_data_label":"60元","fee":"60","content1":""},{"config_data_label":"80元","fee":"80","content1":""},{"config_data_label":"100元","fee":"100","content1":""},{"config_data_label":"150元","fee":"150","content1":""},{"config_data_label":"500元","fee":"500","content1":""},{"config_data_label":"1000元","fee":"1000","content1":""}]
         */

        private String payName;
        private String payType;
        private List<DataListBean> dataList;

        public String getPayName() {
            return payName;
        }

        public String getPayType() {
            return payType;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * One amount option. fee holds the amount as a numeric String such as "20", while
         * config_data_label is the display text for it, so use fee, not the label, for any
         * arithmetic. content1 is empty in every sample entry and may be empty in real data too.
         */
        public static class DataListBean {
            /**
             * config_data_label : 20元
             * fee : 20
             * content1 :
             */

            private String config_data_label;
            private String fee;
            private String content1;

            public String getConfig_data_label() {
                return config_data_label;
            }

            public String getFee() {
                return fee;
            }

            public String getContent1() {
                return content1;
            }

            public void setConfig_data_label(String config_data_label) {
                this.config_data_label = config_data_label;
            }

            public void setFee(String fee) {
                this.fee = fee;
            }

            public void setContent1(String content1) {
                this.content1 = content1;
            }
        }
    }
}
