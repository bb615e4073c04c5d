/*
 * Holds a basketball odds response in the same envelope-plus-row-list shape as the Asian-handicap
 * bean. Each row carries a win group and a lost group (value, kelly, rate, trend) and has no
 * handicap column. Callers read rows through getData().getDataList(). The beans only store and
 * return what was set, with no checks, conversions or copies.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

/**
 * Description：篮球欧盘接口data<br>
 */
public class OddsBasketEuroListBean {

    /**
     * Envelope values stay as text and are null until set; the code is compared as a String.
     */
    private String code;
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
     * Only a nesting level around the row list. A list that was never set reads back as null,
     * which callers must tell apart from an empty list.
     */
    public static class DataBean {
        private List<DataListBean> dataList;

        /**
         * Hands back the stored reference, so edits made through it show up in this bean.
         */
        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * One row. The win_* and lost_* fields are two parallel groups of four, and nothing here
         * ties win_rate, lost_rate and return_rate together, so any relation among them is checked
         * by callers.
         */
        public static class DataListBean {

            private String change_status;
            private String change_time;
            /**
             * Text, not boolean; an unset value reads as null.
             */
            private String is_entertained;
            private String lost;
            private String lost_kelly;
            private String lost_rate;
            private String lost_trend;
            /**
             * Stored exactly as given, not computed here from the win and lost rates.
             */
            private String return_rate;
            private String win;
            private String win_kelly;
            private String win_rate;
            private String win_trend;

            public String getChange_status() {
                return change_status;
            }

            public String getChange_time() {
                return change_time;
            }

            public String getIs_entertained() {
                return is_entertained;
            }

            public String getLost() {
                return lost;
            }

            public String getLost_kelly() {
                return lost_kelly;
            }

            public String getLost_rate() {
                return lost_rate;
            }

            public String getLost_trend() {
                return lost_trend;
            }

            public String getReturn_rate() {
                return return_rate;
            }

            public String getWin() {
                return win;
            }

            public String getWin_kelly() {
                return win_kelly;
            }

            public String getWin_rate() {
                return win_rate;
            }

            public String getWin_trend() {
                return win_trend;
            }

            public void setChange_status(String change_status) {
                this.change_status = change_status;
            }

            public void setChange_time(String change_time) {
                this.change_time = change_time;
            }

            public void setIs_entertained(String is_entertained) {
                this.is_entertained = is_entertained;
            }

            public void setLost(String lost) {
                this.lost = lost;
            }

            public void setLost_kelly(String lost_kelly) {
                this.lost_kelly = lost_kelly;
            }

            public void setLost_rate(String lost_rate) {
                this.lost_rate = lost_rate;
            }

            public void setLost_trend(String lost_trend) {
                this.lost_trend = lost_trend;
            }

            public void setReturn_rate(String return_rate) {
                this.return_rate = return_rate;
            }

            public void setWin(String win) {
                this.win = win;
            }

            public void setWin_kelly(String win_kelly) {
                this.win_kelly = win_kelly;
            }

            public void setWin_rate(String win_rate) {
                this.win_rate = win_rate;
            }

            public void setWin_trend(String win_trend) {
                this.win_trend = win_trend;
            }
        }
    }
}
