/*
 * Holds a basketball odds response with two layers. The outer layer is an envelope (code, msg,
 * time) and a data object, and the data object's only content is a list of rows. Each row pairs a
 * host-side and a guest-side group of values (plain value, kelly, rate, trend) around a shared
 * handicap with its own trend, plus return rate, entertained flag and change details. Every
 * accessor just reads or replaces one field, so nothing is validated, converted or derived here.
 * Any field never set stays null.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

/**
 * Description：篮球亚盘data<br>
 */
public class OddsBasketAsiaListBean {

    /**
     * All four envelope values are kept as text, so callers compare the code as a String rather
     * than as a number and parse time themselves.
     */
    private String code;
    /**
     * Rows are reached in two steps, getData() then getDataList(), and either step returns null
     * when nothing was set, so callers check both before iterating.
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
     * Adds no fields beyond the row list; it exists only as the nesting level between the envelope
     * and the rows.
     */
    public static class DataBean {
        private List<DataListBean> dataList;

        /**
         * Returns the stored list itself rather than a copy, so a caller that adds or removes rows
         * changes this bean's contents too.
         */
        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * One odds row. The host_* and guest_* fields form two parallel groups of four, while
         * handicap and handicap_trend belong to neither side. Nothing here keeps the groups
         * aligned or fills a missing side.
         */
        public static class DataListBean {

            private String change_status;
            private String change_time;
            private String guest;
            private String guest_kelly;
            private String guest_rate;
            private String guest_trend;
            private String handicap;
            private String handicap_trend;
            private String host;
            private String host_kelly;
            private String host_rate;
            private String host_trend;
            /**
             * Stored as text rather than boolean, so any test on it is a string comparison done by
             * the caller, and an unset value is null rather than false.
             */
            private String is_entertained;
            private String return_rate;

            public String getChange_status() {
                return change_status;
            }

            public String getChange_time() {
                return change_time;
            }

            public String getGuest() {
                return guest;
            }

            public String getGuest_kelly() {
                return guest_kelly;
            }

            public String getGuest_rate() {
                return guest_rate;
            }

            public String getGuest_trend() {
                return guest_trend;
            }

            public String getHandicap() {
                return handicap;
            }

            public String getHandicap_trend() {
                return handicap_trend;
            }

            public String getHost() {
                return host;
            }

            public String getHost_kelly() {
                return host_kelly;
            }

            public String getHost_rate() {
                return host_rate;
            }

            public String getHost_trend() {
                return host_trend;
            }

            public String getIs_entertained() {
                return is_entertained;
            }

            public String getReturn_rate() {
                return return_rate;
            }

            public void setChange_status(String change_status) {
                this.change_status = change_status;
            }

            public void setChange_time(String change_time) {
                this.change_time = change_time;
            }

            public void setGuest(String guest) {
                this.guest = guest;
            }

            public void setGuest_kelly(String guest_kelly) {
                this.guest_kelly = guest_kelly;
            }

            public void setGuest_rate(String guest_rate) {
                this.guest_rate = guest_rate;
            }

            public void setGuest_trend(String guest_trend) {
                this.guest_trend = guest_trend;
            }

            public void setHandicap(String handicap) {
                this.handicap = handicap;
            }

            public void setHandicap_trend(String handicap_trend) {
                this.handicap_trend = handicap_trend;
            }

            public void setHost(String host) {
                this.host = host;
            }

            public void setHost_kelly(String host_kelly) {
                this.host_kelly = host_kelly;
            }

            public void setHost_rate(String host_rate) {
                this.host_rate = host_rate;
            }

            public void setHost_trend(String host_trend) {
                this.host_trend = host_trend;
            }

            public void setIs_entertained(String is_entertained) {
                this.is_entertained = is_entertained;
            }

            public void setReturn_rate(String return_rate) {
                this.return_rate = return_rate;
            }
        }
    }
}
