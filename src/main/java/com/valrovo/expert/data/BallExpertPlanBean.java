package com.valrovo.expert.data;

import java.util.List;

public class BallExpertPlanBean {
    private String resultCode;
    private ResultBean result;

    public String getResultCode() {
        return resultCode;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class BallPlanEntity {

        public static class DataBean {

        }
    }

    public static class ResultBean {
        private List<BallExpertPlanBean.BallPlanEntity.DataBean> data;

        public List<BallExpertPlanBean.BallPlanEntity.DataBean> getData() {
            return data;
        }
    }
}
