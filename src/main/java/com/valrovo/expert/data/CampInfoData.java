package com.valrovo.expert.data;

import java.util.List;

public class CampInfoData {
    private String resultCode;
    private List<ResultBean> result;

    public String getResultCode() {
        return resultCode;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class CampInfoBean {
        private String code;

        public String getCode() {
            return code;
        }
    }

    public static class ResultBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
