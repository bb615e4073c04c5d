/*
 * Read-only tree for a paged list of records: KoiRecord wraps a ResultBean and a description
 * string, and the ResultBean holds the RecordBean rows plus a PageInfoBean. Every field is private
 * with only a getter, so values arrive through reflection-based binding or stay null.
 */
package com.valrovo.expert.data;

import java.util.List;

public class KoiRecord {
    private ResultBean result;
    private String resultDesc;

    public ResultBean getResult() {
        return result;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public static class ResultBean {
        private List<KoiRecord.ResultBean.RecordBean> data;
        private KoiRecord.ResultBean.PageInfoBean pageInfo;

        public List<KoiRecord.ResultBean.RecordBean> getData() {
            return data;
        }

        public KoiRecord.ResultBean.PageInfoBean getPageInfo() {
            return pageInfo;
        }

        /**
         * One row; every value, amount included, is kept as text, so any arithmetic needs a parse
         * by the caller and must allow for null.
         */
        public static class RecordBean {
            private String status;
            private String mobile;
            private String amount;
            private String statusText;
            private String head;

            public String getStatus() {
                return status;
            }

            public String getMobile() {
                return mobile;
            }

            public String getAmount() {
                return amount;
            }

            public String getStatusText() {
                return statusText;
            }

            public String getHead() {
                return head;
            }
        }

        public static class PageInfoBean {
            /**
             * Total page count as a string, not a number, so it must be parsed before any
             * comparison.
             */
            private String totalPage;

            public String getTotalPage() {
                return totalPage;
            }
        }
    }
}
