package com.pridavio.expert.recommend.app.model;

import java.io.Serializable;

/**
 * Hit statistics attached to one plan. The counts stay as Strings as received. Nothing here parses
 * them or checks that hitNum plus disHitNum equals totalNum. outerPlan is final and is serialized
 * along with this object.
 */
public class LeastMatchDetailInfo$PlanListInfo$ExpertsLeastFiveHitInfo implements Serializable {
    // Owning plan entry of these hit statistics
    final LeastMatchDetailInfo$PlanListInfo outerPlan;
    private String totalNum;
    private String hitNum;
    private String disHitNum;
    private String fiveInfo;

    public LeastMatchDetailInfo$PlanListInfo$ExpertsLeastFiveHitInfo(LeastMatchDetailInfo$PlanListInfo outerPlan) {
        this.outerPlan = outerPlan;
    }

    /**
     * The arguments follow the field order: totalNum, hitNum, disHitNum, fiveInfo.
     */
    public LeastMatchDetailInfo$PlanListInfo$ExpertsLeastFiveHitInfo(LeastMatchDetailInfo$PlanListInfo outerPlan,
                                                                     String totalNum, String hitNum,
                                                                     String disHitNum, String fiveInfo) {
        super();
        this.outerPlan = outerPlan;
        this.totalNum = totalNum;
        this.hitNum = hitNum;
        this.disHitNum = disHitNum;
        this.fiveInfo = fiveInfo;
    }

    public String getDisHitNum() {
        return disHitNum;
    }

    public String getFiveInfo() {
        return fiveInfo;
    }

    public String getHitNum() {
        return hitNum;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setDisHitNum(String disHitNum) {
        this.disHitNum = disHitNum;
    }

    public void setFiveInfo(String fiveInfo) {
        this.fiveInfo = fiveInfo;
    }

    public void setHitNum(String hitNum) {
        this.hitNum = hitNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    @Override
    public String toString() {
        // Null fields print as "null" instead of throwing. outerPlan is not printed.
        return "ExpertsLeastFiveHitInfo [totalNum=" + totalNum
                + ", hitNum=" + hitNum + ", disHitNum=" + disHitNum
                + ", fiveInfo=" + fiveInfo + "]";
    }

}
