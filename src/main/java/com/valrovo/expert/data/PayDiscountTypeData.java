/*
 * Models payment discount choices. The response carries a code, a message, a list of DataBean
 * offers and a DataBean2 holding a coupon map plus buy-type strings. DataBeanParent, unlike the
 * others, has setters for its type, select value and two selection flags, so it is mutable state
 * that callers update in place; its data2 is a single NewUserRedBean.DataBean rather than a list.
 * DataBean is read-only except for its three vipCoupon fields, which have setters and so can
 * change after the object is built.
 */
package com.valrovo.expert.data;

import com.valrovo.corelib.http.bean.NewUserRedBean;

import java.util.List;

public class PayDiscountTypeData {
    private String message;

    public String getMessage() {
        return message;
    }

    private String code;
    private List<PayDiscountTypeData.DataBean> data;
    /**
     * data is a list of offers while data2 is one object of a different type, DataBean2; they are
     * independent values, and either may be null.
     */
    private PayDiscountTypeData.DataBean2 data2;

    public String getCode() {
        return code;
    }

    public List<PayDiscountTypeData.DataBean> getData() {
        return data;
    }

    public PayDiscountTypeData.DataBean2 getData2() {
        return data2;
    }

    /**
     * Mutable grouping: every field except data has a setter, so data is fixed once set while
     * type, select, data2 and the two flags change in place.
     */
    public static class DataBeanParent {
        /**
         * itemSelect and itemSelectVip are independent flags; nothing here keeps them exclusive,
         * so setting one leaves the other unchanged.
         */
        private boolean itemSelect;
        private int type;
        /**
         * select defaults to 0 when never set, which cannot be told apart from an explicit 0; the
         * same holds for type.
         */
        private int select;
        private List<PayDiscountTypeData.DataBean> data;
        private NewUserRedBean.DataBean data2;
        private boolean itemSelectVip;

        public boolean isItemSelect() {
            return itemSelect;
        }

        public void setItemSelect(boolean itemSelect) {
            this.itemSelect = itemSelect;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getSelect() {
            return select;
        }

        public void setSelect(int select) {
            this.select = select;
        }

        public List<PayDiscountTypeData.DataBean> getData() {
            return data;
        }

        public NewUserRedBean.DataBean getData2() {
            return data2;
        }

        public void setData2(NewUserRedBean.DataBean data2) {
            this.data2 = data2;
        }

        public boolean isItemSelectVip() {
            return itemSelectVip;
        }

        public void setItemSelectVip(boolean itemSelectVip) {
            this.itemSelectVip = itemSelectVip;
        }
    }

    public static class DataBean2 {
        private NewUserRedBean.DataBean couponMap;
        private String resultBuyType;
        private String resultFirstBuyType;
        private String coupon_type;

        /**
         * The red packets (coupons) the user may apply to this payment.
         */
        public NewUserRedBean.DataBean getCouponMap() {
            return couponMap;
        }

        public String getResultBuyType() {
            return resultBuyType;
        }

        public String getResultFirstBuyType() {
            return resultFirstBuyType;
        }

        public String getCoupon_type() {
            return coupon_type;
        }
    }

    /**
     * One offer. All amounts, price and vipCouponMoney included, are strings, so a net figure
     * needs parsing: price "30" minus vipCouponMoney "5" gives 25 only after both are converted.
     */
    public static class DataBean {
        private String price;
        /**
         * vipCouponId, vipCouponMoney and vipCouponMsg are the only writable fields; each setter
         * updates one value, so a caller replacing a coupon should set all three to keep them
         * matching.
         */
        private String vipCouponId;
        private String vipCouponMoney;
        private String vipCouponMsg;
        private String expertsNickName;
        private String type;
        private String setMealId;
        private String priceInfo;
        private String expertsName;
        private String classCode;
        private String expertsClassCode;
        private String vipType;
        private String subProduce;
        private String produce;
        private String countNum;
        private String lotteryClassCode;
        private String activityMsg;

        public String getPrice() {
            return price;
        }

        public String getVipCouponId() {
            return vipCouponId;
        }

        public void setVipCouponId(String vipCouponId) {
            this.vipCouponId = vipCouponId;
        }

        public String getVipCouponMoney() {
            return vipCouponMoney;
        }

        public void setVipCouponMoney(String vipCouponMoney) {
            this.vipCouponMoney = vipCouponMoney;
        }

        public String getVipCouponMsg() {
            return vipCouponMsg;
        }

        public void setVipCouponMsg(String vipCouponMsg) {
            this.vipCouponMsg = vipCouponMsg;
        }

        public String getExpertsNickName() {
            return expertsNickName;
        }

        public String getType() {
            return type;
        }

        public String getSetMealId() {
            return setMealId;
        }

        public String getPriceInfo() {
            return priceInfo;
        }

        public String getExpertsName() {
            return expertsName;
        }

        public String getClassCode() {
            return classCode;
        }

        public String getExpertsClassCode() {
            return expertsClassCode;
        }

        public String getVipType() {
            return vipType;
        }

        public String getSubProduce() {
            return subProduce;
        }

        public String getProduce() {
            return produce;
        }

        public String getCountNum() {
            return countNum;
        }

        public String getLotteryClassCode() {
            return lotteryClassCode;
        }

        public String getActivityMsg() {
            return activityMsg;
        }
    }
}
