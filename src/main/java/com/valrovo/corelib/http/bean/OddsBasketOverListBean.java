/*
 * Holds a basketball odds response whose rows pair a big group and a small group (value, kelly,
 * rate, trend) around a handicap line with its trend. These rows sit in the same code/msg/time
 * envelope and data-to-list nesting as the other odds beans. Getters hand back stored values and
 * references unchanged, and setters overwrite them. Every parse, null check and comparison happens
 * in the calling code.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

/**
 * Description：篮球大小盘data<br>
 */
public class OddsBasketOverListBean {

    /**
     * Envelope fields are plain text; the code is compared as a String and time is left unparsed.
     */
    private String code;
    /**
     * Rows sit two levels down, at getData().getDataList(), and either level may be null when
     * unset.
     */
    private DataBean data;
    private String msg;
    private String time;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Carries nothing but the row list, giving the extra nesting level callers step through.
     */
    public static class DataBean {
        private List<DataListBean> dataList;

        /**
         * Returns the same list object that was stored, so mutating it mutates this bean.
         */
        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * One row. The big_* and small_* groups each hold four text values, and handicap with
         * handicap_trend describes the line they share.
         */
        public static class DataListBean {

            private String big;
            private String big_kelly;
            private String big_rate;
            private String big_trend;
            private String change_status;
            private String change_time;
            /**
             * Kept as the text it was set with, so formatting survives: "2.50" and "2.5" are
             * unequal as Strings even though they parse to the same number.
             */
            private String handicap;
            private String handicap_trend;
            /**
             * Text rather than boolean; null when never set.
             */
            private String is_entertained;
            private String return_rate;
            private String small;
            private String small_kelly;
            private String small_rate;
            private String small_trend;

            public String getBig() {
                return big;
            }

            public String getBig_kelly() {
                return big_kelly;
            }

            public String getBig_rate() {
                return big_rate;
            }

            public String getBig_trend() {
                return big_trend;
            }

            public String getChange_status() {
                return change_status;
            }

            public String getChange_time() {
                return change_time;
            }

            public String getHandicap() {
                return handicap;
            }

            public String getHandicap_trend() {
                return handicap_trend;
            }

            public String getIs_entertained() {
                return is_entertained;
            }

            public String getReturn_rate() {
                return return_rate;
            }

            public String getSmall() {
                return small;
            }

            public String getSmall_kelly() {
                return small_kelly;
            }

            public String getSmall_rate() {
                return small_rate;
            }

            public String getSmall_trend() {
                return small_trend;
            }

            public void setBig(String big) {
                this.big = big;
            }

            public void setBig_kelly(String big_kelly) {
                this.big_kelly = big_kelly;
            }

            public void setBig_rate(String big_rate) {
                this.big_rate = big_rate;
            }

            public void setBig_trend(String big_trend) {
                this.big_trend = big_trend;
            }

            public void setChange_status(String change_status) {
                this.change_status = change_status;
            }

            public void setChange_time(String change_time) {
                this.change_time = change_time;
            }

            public void setHandicap(String handicap) {
                this.handicap = handicap;
            }

            public void setHandicap_trend(String handicap_trend) {
                this.handicap_trend = handicap_trend;
            }

            public void setIs_entertained(String is_entertained) {
                this.is_entertained = is_entertained;
            }

            public void setReturn_rate(String return_rate) {
                this.return_rate = return_rate;
            }

            public void setSmall(String small) {
                this.small = small;
            }

            public void setSmall_kelly(String small_kelly) {
                this.small_kelly = small_kelly;
            }

            public void setSmall_rate(String small_rate) {
                this.small_rate = small_rate;
            }

            public void setSmall_trend(String small_trend) {
                this.small_trend = small_trend;
            }
        }
    }
}
