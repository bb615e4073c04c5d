package com.pridavio.expert.recommend.app.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Payload of a LeastMatchDetailInfo: one match, its paging data and the list of plans.
 */
public class LeastMatchDetailInfo$Result implements Serializable {
    // Owning detail info this result belongs to
    final LeastMatchDetailInfo outerInfo;
    private LeastMatchDetailInfo$MatchInfo matchInfo;
    private PageInfo pageInfo;
    private ArrayList<LeastMatchDetailInfo$PlanListInfo> planList;

    /**
     * Leaves matchInfo, pageInfo and planList null.
     */
    public LeastMatchDetailInfo$Result(LeastMatchDetailInfo outerInfo) {
        this.outerInfo = outerInfo;
    }

    public LeastMatchDetailInfo$Result(LeastMatchDetailInfo outerInfo, LeastMatchDetailInfo$MatchInfo matchInfo, PageInfo pageInfo,
                                       ArrayList<LeastMatchDetailInfo$PlanListInfo> planList) {
        super();
        this.outerInfo = outerInfo;
        this.matchInfo = matchInfo;
        this.pageInfo = pageInfo;
        this.planList = planList;
    }

    public LeastMatchDetailInfo$MatchInfo getMatchInfo() {
        return matchInfo;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public ArrayList<LeastMatchDetailInfo$PlanListInfo> getPlanList() {
        return planList;
    }

    public void setMatchInfo(LeastMatchDetailInfo$MatchInfo matchInfo) {
        this.matchInfo = matchInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setPlanList(ArrayList<LeastMatchDetailInfo$PlanListInfo> planList) {
        this.planList = planList;
    }

    @Override
    public String toString() {
        // Requires matchInfo, pageInfo and planList to be non-null. Any one of them being null
        // throws NullPointerException.
        return "Result [matchInfo=" + matchInfo.toString() + ", pageInfo="
                + pageInfo.toString() + ", planList="
                + planList.toString() + "]";
    }

}
