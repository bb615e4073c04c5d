/*
 * Reply for a locked report: a DataBean with a lock status, a price, a month price and a list of
 * report items. Each item holds a type text, a title, content and two colour strings. The item
 * class sits at the top level beside DataBean, so its name is
 * SecretInfoDetailData.SecretReportInfoListBean.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

public class SecretInfoDetailData {
    private String code;
    private SecretInfoDetailData.DataBean data;

    public String getCode() {
        return code;
    }

    public SecretInfoDetailData.DataBean getData() {
        return data;
    }

    public static class SecretReportInfoListBean {
        private String typeText;
        private String title;
        private String content;
        /**
         * Colours are strings, so converting them to colour values, and handling a bad or missing
         * value, is left to the caller.
         */
        private String labelColor;
        private String backgroundColor;

        public String getTypeText() {
            return typeText;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getLabelColor() {
            return labelColor;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }
    }

    public static class DataBean {
        /**
         * Lock status is text; this class does not hide the content or the price based on it.
         */
        private String lockStatus;
        private String price;
        private String monthPrice;
        private List<SecretInfoDetailData.SecretReportInfoListBean> secretReportInfoList;

        public String getLockStatus() {
            return lockStatus;
        }

        public String getPrice() {
            return price;
        }

        public String getMonthPrice() {
            return monthPrice;
        }

        public List<SecretInfoDetailData.SecretReportInfoListBean> getSecretReportInfoList() {
            return secretReportInfoList;
        }
    }
}
