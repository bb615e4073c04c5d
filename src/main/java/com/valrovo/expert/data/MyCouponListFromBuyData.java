/*
 * Holder for a coupon list whose result is a List of ResultBean directly, not a wrapper with a
 * data list as in MyCouponListData; its fields use lower-case underscore names and carry no
 * SerializedName.
 */
package com.valrovo.expert.data;

import java.util.List;

public class MyCouponListFromBuyData {
    private String resultCode;
    private List<MyCouponListFromBuyData.ResultBean> result;
    private String resultDesc;

    public String getResultCode() {
        return resultCode;
    }

    public List<MyCouponListFromBuyData.ResultBean> getResult() {
        return result;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    /**
     * One coupon, all strings; coupon_type is text, so type checks compare strings.
     */
    public static class ResultBean {
        private String code;
        private String note;
        private String class_code;
        private String coupon_type;
        private String overdue_time;
        private String info_desc;
        private String type_amount_desc;
        private String start_amount_desc;
        /**
         * coupon_id is kept apart from code; neither is checked for presence here, so either may
         * be null.
         */
        private String coupon_id;

        public String getCode() {
            return code;
        }

        public String getNote() {
            return note;
        }

        public String getClass_code() {
            return class_code;
        }

        public String getCoupon_type() {
            return coupon_type;
        }

        public String getOverdue_time() {
            return overdue_time;
        }

        public String getInfo_desc() {
            return info_desc;
        }

        public String getType_amount_desc() {
            return type_amount_desc;
        }

        public String getStart_amount_desc() {
            return start_amount_desc;
        }

        public String getCoupon_id() {
            return coupon_id;
        }
    }
}
