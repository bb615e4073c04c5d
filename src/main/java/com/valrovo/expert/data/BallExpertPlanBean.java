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
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

        }
    }
}
