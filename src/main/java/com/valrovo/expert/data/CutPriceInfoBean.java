/*
 * Wraps a result that carries its own result code and description together with a plan entry
 * reused from RecommendedProgramListData, so that type's fields describe the plan here.
 */
package com.valrovo.expert.data;

public class CutPriceInfoBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * The result code sits inside the nested result, not on the outer object as it does in
         * ChargeHintData.
         */
        private String resultCode;
        private RecommendedProgramListData.BallPlanEntity.DataBean data;
        private String resultDesc;

        public String getResultCode() {
            return resultCode;
        }

        /**
         * The plan being cut.
         */
        public RecommendedProgramListData.BallPlanEntity.DataBean getData() {
            return data;
        }

        public String getResultDesc() {
            return resultDesc;
        }
    }
}
