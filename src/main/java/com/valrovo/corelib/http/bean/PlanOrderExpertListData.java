/*
 * Holds an expert-list response: the code, msg and time envelope wraps one DataBean with two plan
 * lists and a ContinueMap of counts. The plan lists reuse PlanOrderListData.DataBean.PlanListBean,
 * so any field added to that class appears here too. Every accessor only stores or returns its
 * field, lists are kept by reference, and all counts stay strings.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

public class PlanOrderExpertListData {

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

    public static class DataBean {
        /**
         * ContinueMap is declared beside DataBean in the outer class, not inside it, so it is
         * referred to as PlanOrderExpertListData.ContinueMap.
         */
        private ContinueMap continueMap;
        /**
         * historyPlanList and onSalePlanList are separate lists, and nothing here stops the same
         * plan from appearing in both.
         */
        private List<PlanOrderListData.DataBean.PlanListBean> historyPlanList;
        private List<PlanOrderListData.DataBean.PlanListBean> onSalePlanList;

        public ContinueMap getContinueMap() {
            return continueMap;
        }

        public void setContinueMap(ContinueMap continueMap) {
            this.continueMap = continueMap;
        }

        public List<PlanOrderListData.DataBean.PlanListBean> getHistoryPlanList() {
            return historyPlanList;
        }

        public void setHistoryPlanList(List<PlanOrderListData.DataBean.PlanListBean> historyPlanList) {
            this.historyPlanList = historyPlanList;
        }

        public List<PlanOrderListData.DataBean.PlanListBean> getOnSalePlanList() {
            return onSalePlanList;
        }

        public void setOnSalePlanList(List<PlanOrderListData.DataBean.PlanListBean> onSalePlanList) {
            this.onSalePlanList = onSalePlanList;
        }

    }

    /**
     * The counts are strings and are not checked against each other. For example, a hitCount of
     * "3", a noHitCount of "2" and a totalCount of "6" are stored as given, because no sum is ever
     * computed.
     */
    public static class ContinueMap {
        private String hitCount;
        private String hitStr;
        private String noHitCount;
        private String totalCount;

        public String getHitCount() {
            return hitCount;
        }

        public void setHitCount(String hitCount) {
            this.hitCount = hitCount;
        }

        public String getHitStr() {
            return hitStr;
        }

        public void setHitStr(String hitStr) {
            this.hitStr = hitStr;
        }

        public String getNoHitCount() {
            return noHitCount;
        }

        public void setNoHitCount(String noHitCount) {
            this.noHitCount = noHitCount;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }
    }

}
