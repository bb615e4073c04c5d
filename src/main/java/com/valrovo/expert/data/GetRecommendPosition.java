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

        /** The ad's code. */
        private String code;
        /** The ads shown at this position (recomType "7"). */
        private List<RecomDataBean> recomData;

        public String getCode() {
            return code;
        }

        public List<RecomDataBean> getRecomData() {
            return recomData;
        }

        /**
         * One ad of a recommend position; it carries the fields of an ad (AdData.AdBean), such as
         * androidImgUrl.
         */
        public static class RecomDataBean extends AdData.AdBean {
        }
    }
}
