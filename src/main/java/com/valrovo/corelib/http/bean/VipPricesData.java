/*
 * Price-list response: a code string plus a list of DataBean entries, each with an amount, title,
 * type, remark, business code, activity message and two flags. Every field except selected has
 * only a getter, so those values reach the object by some means other than these methods.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

public class VipPricesData {
    private String code;
    private List<VipPricesData.DataBean> data;

    public String getCode() {
        return code;
    }

    public List<VipPricesData.DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private boolean selected;
        private String amount;
        private boolean autoPay;
        private String remark;
        private String title;
        private String type;
        private String businessCode;
        private String activityMsg;

        public boolean isSelected() {
            return selected;
        }

        /**
         * This is the only setter in the file, so selected is the one value a caller can change on
         * an entry it has received.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getAmount() {
            return amount;
        }

        public boolean isAutoPay() {
            return autoPay;
        }

        public String getRemark() {
            return remark;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getBusinessCode() {
            return businessCode;
        }

        public String getActivityMsg() {
            return activityMsg;
        }
    }
}
