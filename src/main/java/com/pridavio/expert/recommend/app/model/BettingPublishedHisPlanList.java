/*
 * Holds one page of a list answer whose entries carry only an order id. It has no setters, so Gson
 * fills its fields by field name when ServiceRequest parses a response.
 */
package com.pridavio.expert.recommend.app.model;

import java.util.List;

public class BettingPublishedHisPlanList {
    /**
     * Parsing does not check this code: onSuccess gets the object whatever it says, so test it
     * before reading result.
     */
    private String resultCode;
    private ResultEntity result;

    public String getResultCode() {
        return resultCode;
    }

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        private PageInfoBean pageInfo;
        private List<DataEntity> data;

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public List<DataEntity> getData() {
            return data;
        }

        public static class DataEntity {
            private String erAgintOrderId;

            public String getErAgintOrderId() {
                return erAgintOrderId;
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
