/*
 * Gson fills this envelope from a response. resultCode and resultDesc describe the outcome, and
 * result holds the shared PageInfo and a list of RollExpertInfo rows with the expert's names,
 * portrait, star, price, release time and explanation. Unlike the upper-case models, these JSON
 * keys are camel case and match the field names directly.
 */
package com.pridavio.expert.recommend.app.model;

import java.util.List;

/**
 * The in-play recommendations of one match, one page of experts.
 */
public class RollExpertBean {
    private String resultCode;
    private String resultDesc;
    private ResultBean result;

    /**
     * onSuccess receives this object whatever the code, so check the code before using result.
     * resultDesc is the same text that the raw ServiceRequest.Callback passes as tip.
     */
    public String getResultCode() {
        return resultCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private PageInfo pageInfo;
        private List<RollExpertInfo> data;

        public PageInfo getPageInfo() {
            return pageInfo;
        }

        public List<RollExpertInfo> getData() {
            return data;
        }

        public static class RollExpertInfo {
            private String erAgintOrderId;
            private String expertName;
            private String expertNickName;
            private String headPortrait;
            /**
             * star is an int, so a missing key reads as 0 stars, while price stays a string
             * holding the text of whatever the JSON gave.
             */
            private int star;
            private String price;
            private String releaseTime;
            private String recommendExplain;

            public String getErAgintOrderId() {
                return erAgintOrderId;
            }

            public String getExpertName() {
                return expertName;
            }

            public String getExpertNickName() {
                return expertNickName;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public int getStar() {
                return star;
            }

            public String getPrice() {
                return price;
            }

            public String getReleaseTime() {
                return releaseTime;
            }

            public String getRecommendExplain() {
                return recommendExplain;
            }
        }
    }
}
