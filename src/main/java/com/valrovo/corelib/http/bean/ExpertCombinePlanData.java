/*
 * Reply wrapping a list of plans whose element type is the new-plan entry nested in
 * ExpertDetailData, so both replies parse plans the same way. A missing list leaves getPlanInfos
 * null.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

public class ExpertCombinePlanData {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean> planInfos;

        public List<ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean> getPlanInfos() {
            return planInfos;
        }
    }
}
