package com.valrovo.expert.data;

import java.util.List;

public class GetRecommendPosition {
    private String code;
    private List<GetRecommendPosition.DataBean> data;

    public String getCode() {
        return code;
    }

    public List<GetRecommendPosition.DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String recomType;
        private String position;

        public String getRecomType() {
            return recomType;
        }

        public String getPosition() {
            return position;
        }
    }
}
