package com.pridavio.expert.recommend.app.model;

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
            private List<MonthDayDataBean> monthDayData;

            public String getMonthDayName() {
                return monthDayName;
            }

            public List<MonthDayDataBean> getMonthDayData() {
                return monthDayData;
            }

            public static class MonthDayDataBean {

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
