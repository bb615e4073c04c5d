/*
 * Holds an expert's plan listing: status code, message, time, and a payload with a hit-rate
 * summary plus two plan lists, one for history and one on sale. Both lists share the PlanListBean
 * element type, so the same row handling serves both. All values are stored as given with no
 * checks. Flags and amounts are Strings, and the two compensation flags are booleans that read
 * false until set.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

public class TempExpertListData {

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
     * The field names (historyList, onsaleList) differ from the accessor names (HistoryPlanList,
     * OnSalePlanList). Anything that works by field name sees one name, and anything that works
     * through getters and setters sees the other, so change both sides together.
     */
    public static class DataBean {
        private ContinueMap continueMap;
        private List<PlanListBean> historyList;
        private List<PlanListBean> onsaleList;

        public ContinueMap getContinueMap() {
            return continueMap;
        }

        public List<PlanListBean> getHistoryPlanList() {
            return historyList;
        }

        public List<PlanListBean> getOnSalePlanList() {
            return onsaleList;
        }

        public void setContinueMap(ContinueMap continueMap) {
            this.continueMap = continueMap;
        }

        public void setHistoryPlanList(List<PlanListBean> historyPlanList) {
            this.historyList = historyPlanList;
        }

        public void setOnSalePlanList(List<PlanListBean> onSalePlanList) {
            this.onsaleList = onSalePlanList;
        }
    }

    /**
     * Hit summary. In the sample, hitCount 4 plus noHitCount 1 equals totalCount 5, but
     * recentTrend holds six entries, so its length is not derived from totalCount. Nothing here
     * keeps the counts consistent with each other.
     */
    public static class ContinueMap {
        /**
         * hitCount : 4
         * noHitCount : 1
         * recentTrend : ["N","Y","Y","Y","Y","N"]
         * totalCount : 5
         */
        private String hitCount;
        private String noHitCount;
        private String totalCount;
        /**
         * recentTrend has no access modifier, so classes in the same package can read and replace
         * it directly, bypassing the accessors.
         */
        List<String> recentTrend;

        public String getHitCount() {
            return hitCount;
        }

        public String getNoHitCount() {
            return noHitCount;
        }

        public List<String> getRecentTrend() {
            return recentTrend;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setHitCount(String hitCount) {
            this.hitCount = hitCount;
        }

        public void setNoHitCount(String noHitCount) {
            this.noHitCount = noHitCount;
        }

        public void setRecentTrend(List<String> recentTrend) {
            this.recentTrend = recentTrend;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }
    }

    /**
     * One plan row. Amounts and flags such as buyStatus, hitStatus and isVip are Strings whose
     * allowed values are not defined here, so compare them as text.
     */
    public static class PlanListBean {
        private String amount;
        private String appendResult;
        private String buyStatus;
        private String expertsName;
        private String guestName;
        private String hitStatus;
        private String hostName;
        private String leagueName;
        private String matchTime;
        private String matchType;
        private String title;
        /**
         * Starts as "0", so an instance whose setter is never called reports zero rather than
         * null. setCompensateAmount can still store null if it is given null.
         */
        private String compensateAmount = "0";
        private String spotOrderId;
        private String isVip;
        private String vipAmount;
        private String createTime;
        private String dateBefore;
        private String deadLineTime;
        /**
         * Both flags are primitives, so they read false until set and can never be null.
         */
        private boolean izMissCompensateSpotOrder;//false：该方案不满足条件，true：该方案满足条件
        private boolean hasMissCompensate;//false：前面的方案都不满足，true：前面的方案中存在满足条件的方案

        /**
         * deadTimeText is kept apart from deadLineTime and is not derived from it here, so it must
         * be set separately whenever deadLineTime changes.
         */
        private String deadTimeText;

        public String getAmount() {
            return amount;
        }

        public String getAppendResult() {
            return appendResult;
        }

        public String getBuyStatus() {
            return buyStatus;
        }

        public String getExpertsName() {
            return expertsName;
        }

        public String getGuestName() {
            return guestName;
        }

        public String getHitStatus() {
            return hitStatus;
        }

        public String getHostName() {
            return hostName;
        }

        public String getLeagueName() {
            return leagueName;
        }

        public String getMatchTime() {
            return matchTime;
        }

        public String getMatchType() {
            return matchType;
        }

        public String getTitle() {
            return title;
        }

        public String getCompensateAmount() {
            return compensateAmount;
        }

        public String getSpotOrderId() {
            return spotOrderId;
        }

        public String getIsVip() {
            return isVip;
        }

        public String getVipAmount() {
            return vipAmount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDateBefore() {
            return dateBefore;
        }

        public String getDeadLineTime() {
            return deadLineTime;
        }

        public String getDeadTimeText() {
            return deadTimeText;
        }

        public boolean isIzMissCompensateSpotOrder() {
            return izMissCompensateSpotOrder;
        }

        /**
         * This is the is- form of the accessor; the detail class in this package exposes the same
         * flag as getHasMissCompensate, so shared code must call each by its own name.
         */
        public boolean isHasMissCompensate() {
            return hasMissCompensate;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setAppendResult(String appendResult) {
            this.appendResult = appendResult;
        }

        public void setBuyStatus(String buyStatus) {
            this.buyStatus = buyStatus;
        }

        public void setExpertsName(String expertsName) {
            this.expertsName = expertsName;
        }

        public void setGuestName(String guestName) {
            this.guestName = guestName;
        }

        public void setHitStatus(String hitStatus) {
            this.hitStatus = hitStatus;
        }

        public void setHostName(String hostName) {
            this.hostName = hostName;
        }

        public void setLeagueName(String leagueName) {
            this.leagueName = leagueName;
        }

        public void setMatchTime(String matchTime) {
            this.matchTime = matchTime;
        }

        public void setMatchType(String matchType) {
            this.matchType = matchType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * The parameter is named compensate_amount, but it is stored into compensateAmount and
         * replaces the "0" default.
         */
        public void setCompensateAmount(String compensate_amount) {
            this.compensateAmount = compensate_amount;
        }

        public void setSpotOrderId(String spotOrderId) {
            this.spotOrderId = spotOrderId;
        }

        public void setIsVip(String isVip) {
            this.isVip = isVip;
        }

        public void setVipAmount(String vipAmount) {
            this.vipAmount = vipAmount;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDateBefore(String dateBefore) {
            this.dateBefore = dateBefore;
        }

        public void setDeadLineTime(String deadLineTime) {
            this.deadLineTime = deadLineTime;
        }

        public void setIzMissCompensateSpotOrder(boolean izMissCompensateSpotOrder) {
            this.izMissCompensateSpotOrder = izMissCompensateSpotOrder;
        }

        public void setHasMissCompensate(boolean hasMissCompensate) {
            this.hasMissCompensate = hasMissCompensate;
        }

        public void setDeadTimeText(String deadTimeText) {
            this.deadTimeText = deadTimeText;
        }
    }
}
