/*
 * Holds one page of a list response: a result code, page info and a list of order entries. All
 * entry fields are strings, so callers parse any number they need. appraiseCount is the only field
 * with a setter, so it is the one value a caller can change after the object is filled.
 */
package com.valrovo.expert.data;

import java.util.List;

public class AlreadyFigureNew {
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

        /**
         * Price, discount, statuses and createTime all stay as text. A field that was never filled
         * is null.
         */
        public static class DataEntity {
            private String appraiseCount;
            private String lotteryClassCode;
            private String erIssue;
            private String orderStatus;
            private String closeStatus;
            private String createTime;
            private String price;
            private String discount;
            private String erAgintOrderId;

            public String getAppraiseCount() {
                return appraiseCount;
            }

            /**
             * Lets a caller update the count on the held entry in place, with no new response
             * needed.
             */
            public void setAppraiseCount(String appraiseCount) {
                this.appraiseCount = appraiseCount;
            }

            public String getLotteryClassCode() {
                return lotteryClassCode;
            }

            public String getErIssue() {
                return erIssue;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public String getCloseStatus() {
                return closeStatus;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getPrice() {
                return price;
            }

            public String getDiscount() {
                return discount;
            }

            public String getErAgintOrderId() {
                return erAgintOrderId;
            }
        }

        public static class PageInfoBean {
            /**
             * Stays 0 when never filled, and the getter cannot tell that apart from a total of
             * zero pages.
             */
            private int totalPage;

            public int getTotalPage() {
                return totalPage;
            }
        }
    }
}
