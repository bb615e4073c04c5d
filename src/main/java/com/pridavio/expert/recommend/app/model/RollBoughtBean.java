/*
 * Holds one page of bought in-play entries, each reduced to its order id. Gson reads it into the
 * same resultCode, result, pageInfo and data shape as the other list answers.
 */
package com.pridavio.expert.recommend.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RollBoughtBean {
    private String resultCode;
    private ResultBean result;

    public String getResultCode() {
        return resultCode;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private PageInfoBean pageInfo;
        private List<RollBoughtBean.ResultBean.RollBoughtInfo> data;

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public List<RollBoughtBean.ResultBean.RollBoughtInfo> getData() {
            return data;
        }

        public static class RollBoughtInfo {
            @SerializedName("ER_AGINT_ORDER_ID")
            private String eR_AGINT_ORDER_ID;

            public String getER_AGINT_ORDER_ID() {
                return eR_AGINT_ORDER_ID;
            }
        }

        public static class PageInfoBean {
            private int totalPage;

            public int getTotalPage() {
                return totalPage;
            }
        }
    }
}
