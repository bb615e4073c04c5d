/*
 * Gson fills this envelope with one page of sales grouped by day. Each DataEntity has a day name
 * and the list of that day's sales, and each sale gives its lottery class name and price under
 * upper-case JSON keys. The page count sits in a nested PageInfoBean shaped like the shared
 * PageInfo.
 */
package com.pridavio.expert.recommend.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SalesDetaliBean {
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
        private List<SalesDetaliBean.ResultEntity.DataEntity> data;

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public List<SalesDetaliBean.ResultEntity.DataEntity> getData() {
            return data;
        }

        public static class DataEntity {
            private String monthDayName;
            /**
             * The list is null when the day's JSON lacks the key and empty when the key holds an
             * empty array, so check for null before iterating.
             */
            private List<MonthDayDataBean> monthDayData;

            public String getMonthDayName() {
                return monthDayName;
            }

            public List<MonthDayDataBean> getMonthDayData() {
                return monthDayData;
            }

            /**
             * One sale of the day, named as the day rows of the month's profit detail are.
             */
            public static class MonthDayDataBean {
                /**
                 * PRICE stays a string, so a day's total needs each price parsed first.
                 */
                @SerializedName("LOTTERY_CLASS_NAME")
                private String lOTTERY_CLASS_NAME;
                @SerializedName("PRICE")
                private String pRICE;

                public String getLOTTERY_CLASS_NAME() {
                    return lOTTERY_CLASS_NAME;
                }

                public String getPRICE() {
                    return pRICE;
                }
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
