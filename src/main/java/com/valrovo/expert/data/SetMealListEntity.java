/*
 * Models one page of a list response: methodName, resultCode, resultDesc and serviceName sit
 * beside a ResultBean that holds the page's DataBean entries and a PageInfoBean describing the
 * paging. Every scalar, including page counts and prices, is stored as a String, so callers parse
 * numbers themselves and must handle null for any field that has not been set. The classes hold
 * only fields with getters and setters. Lists and nested beans are stored and returned by
 * reference.
 */
package com.valrovo.expert.data;

import java.util.List;

/**
 * resultCode and resultDesc are stored as given and not checked here, so result may still be null
 * when they are read.
 */
public class SetMealListEntity {

    private String methodName;
    private String resultCode;
    private String resultDesc;
    private ResultBean result;
    private String serviceName;

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public static class ResultBean {
        /**
         * Null until set; the getter returns the stored list itself, so changes made to it are
         * seen by every holder.
         */
        private List<DataBean> data;
        /**
         * Null until set; it is separate from data and is not kept in step with the list's size.
         */
        private PageInfoBean pageInfo;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public void setPageInfo(PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        /**
         * Paging values are Strings, so arithmetic needs parsing first; Integer.parseInt throws on
         * null or on text such as "" that is not a number.
         */
        public static class PageInfoBean {

            private String nowPage;
            private String pageSize;
            private String startRow;
            private String totalCount;
            private String totalPage;

            public String getNowPage() {
                return nowPage;
            }

            public void setNowPage(String nowPage) {
                this.nowPage = nowPage;
            }

            public String getPageSize() {
                return pageSize;
            }

            public void setPageSize(String pageSize) {
                this.pageSize = pageSize;
            }

            public String getStartRow() {
                return startRow;
            }

            public void setStartRow(String startRow) {
                this.startRow = startRow;
            }

            public String getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(String totalCount) {
                this.totalCount = totalCount;
            }

            public String getTotalPage() {
                return totalPage;
            }

            public void setTotalPage(String totalPage) {
                this.totalPage = totalPage;
            }
        }

        /**
         * One entry in the page; every field here is a String.
         */
        public static class DataBean {

            private String logo;
            private String setMeal_type;
            private String setMeal_title_type;
            private String setMeal_name;
            /**
             * The only field here with an initializer: getSetMeal_name_pay returns "" rather than
             * null until a null is set explicitly, while every other field starts null.
             */
            private String setMeal_name_pay = "";
            private String setMeal_num;
            private String setMeal_values;
            /**
             * Kept as text, so sorting or adding prices needs parsing, and compareTo on the raw
             * strings orders "10" before "9".
             */
            private String setMeal_price;
            private String setMeal_content;
            /**
             * A String rather than a boolean, so callers test its text.
             */
            private String is_pay;
            private String setMeal_id;
            /**
             * Held apart from setMeal_id; neither value is derived from the other here.
             */
            private String setMeal_id_new;
            private String setMeal_title_type_name;
            private String setMeal_title_content;
            /**
             * An independent field; nothing here links it to setMeal_title_content.
             */
            private String setMeal_title_content2;

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getSetMeal_type() {
                return setMeal_type;
            }

            public void setSetMeal_type(String setMeal_type) {
                this.setMeal_type = setMeal_type;
            }

            public String getSetMeal_title_type() {
                return setMeal_title_type;
            }

            public void setSetMeal_title_type(String setMeal_title_type) {
                this.setMeal_title_type = setMeal_title_type;
            }

            public String getSetMeal_name() {
                return setMeal_name;
            }

            public void setSetMeal_name(String setMeal_name) {
                this.setMeal_name = setMeal_name;
            }

            public String getSetMeal_name_pay() {
                return setMeal_name_pay;
            }

            public void setSetMeal_name_pay(String setMeal_name_pay) {
                this.setMeal_name_pay = setMeal_name_pay;
            }

            public String getSetMeal_num() {
                return setMeal_num;
            }

            public void setSetMeal_num(String setMeal_num) {
                this.setMeal_num = setMeal_num;
            }

            public String getSetMeal_values() {
                return setMeal_values;
            }

            public void setSetMeal_values(String setMeal_values) {
                this.setMeal_values = setMeal_values;
            }

            public String getSetMeal_price() {
                return setMeal_price;
            }

            public void setSetMeal_price(String setMeal_price) {
                this.setMeal_price = setMeal_price;
            }

            public String getSetMeal_content() {
                return setMeal_content;
            }

            public void setSetMeal_content(String setMeal_content) {
                this.setMeal_content = setMeal_content;
            }

            public String getIs_pay() {
                return is_pay;
            }

            public void setIs_pay(String is_pay) {
                this.is_pay = is_pay;
            }

            public String getSetMeal_id() {
                return setMeal_id;
            }

            public void setSetMeal_id(String setMeal_id) {
                this.setMeal_id = setMeal_id;
            }

            public String getSetMeal_id_new() {
                return setMeal_id_new;
            }

            public void setSetMeal_id_new(String setMeal_id_new) {
                this.setMeal_id_new = setMeal_id_new;
            }

            public String getSetMeal_title_type_name() {
                return setMeal_title_type_name;
            }

            public void setSetMeal_title_type_name(String setMeal_title_type_name) {
                this.setMeal_title_type_name = setMeal_title_type_name;
            }

            public String getSetMeal_title_content() {
                return setMeal_title_content;
            }

            public void setSetMeal_title_content(String setMeal_title_content) {
                this.setMeal_title_content = setMeal_title_content;
            }

            public String getSetMeal_title_content2() {
                return setMeal_title_content2;
            }

            public void setSetMeal_title_content2(String setMeal_title_content2) {
                this.setMeal_title_content2 = setMeal_title_content2;
            }
        }
    }
}
