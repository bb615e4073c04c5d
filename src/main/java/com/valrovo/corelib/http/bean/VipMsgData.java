/*
 * Holds a status code, message and time string beside a DataBean payload. The payload describes a
 * user's VIP state: strings for status, type, expiry and promotional texts, primitive booleans for
 * purchase and coupon flags, and a YearBean with an offer's button text, amount and link. Every
 * class is a mutable holder with plain getters and setters and no validation. YearBean is declared
 * beside DataBean rather than inside it, and is only reached through DataBean.getUpYearVipMsg().
 */
package com.valrovo.corelib.http.bean;

public class VipMsgData {

    private String code;
    private DataBean data;
    private String msg;
    private String time;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * All state for one user in a single flat object, except the year offer, which sits in its own
     * YearBean. Strings default to null and the booleans to false until set.
     */
    public static class DataBean {

        private String activityStr;
        private String activityStr1;
        /**
         * boughtVip and canGetVipCoupon are primitives, so an absent value reads the same as
         * false.
         */
        private boolean boughtVip;
        private boolean canGetVipCoupon;
        /**
         * expireDay and expireTime are two independent Strings. Nothing checks that they agree,
         * and parsing either is up to the caller.
         */
        private String expireDay;
        private String expireTime;
        /**
         * Because this field already starts with "is", its accessors are isIsAutoPay() and
         * setIsAutoPay(). Code that works out property names from accessors would treat the
         * property as "isAutoPay".
         */
        private boolean isAutoPay;
        private String noAdvertFlag;
        private String saveMoneyStr;
        private String saveMoneyStr1;
        private String serviceUserFlag;
        private String vipStatus;
        /**
         * Declared as VipMsgData.YearBean, not as a class nested inside DataBean. It is null until
         * set, so callers must check it before reading the button text or link.
         */
        private YearBean upYearVipMsg;
        private String vipType;
        private String bindServiceNickName;


        public String getActivityStr() {
            return activityStr;
        }

        public String getActivityStr1() {
            return activityStr1;
        }

        public String getBindServiceNickName() {
            return bindServiceNickName;
        }

        public String getExpireDay() {
            return expireDay;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public String getNoAdvertFlag() {
            return noAdvertFlag;
        }

        public String getSaveMoneyStr() {
            return saveMoneyStr;
        }

        public String getSaveMoneyStr1() {
            return saveMoneyStr1;
        }

        public String getServiceUserFlag() {
            return serviceUserFlag;
        }

        public YearBean getUpYearVipMsg() {
            return upYearVipMsg;
        }

        public String getVipStatus() {
            return vipStatus;
        }

        public String getVipType() {
            return vipType;
        }

        public boolean isBoughtVip() {
            return boughtVip;
        }

        public boolean isCanGetVipCoupon() {
            return canGetVipCoupon;
        }

        public boolean isIsAutoPay() {
            return isAutoPay;
        }

        public void setActivityStr(String activityStr) {
            this.activityStr = activityStr;
        }

        public void setActivityStr1(String activityStr1) {
            this.activityStr1 = activityStr1;
        }

        public void setBindServiceNickName(String bindServiceNickName) {
            this.bindServiceNickName = bindServiceNickName;
        }

        public void setBoughtVip(boolean boughtVip) {
            this.boughtVip = boughtVip;
        }

        public void setCanGetVipCoupon(boolean canGetVipCoupon) {
            this.canGetVipCoupon = canGetVipCoupon;
        }

        public void setExpireDay(String expireDay) {
            this.expireDay = expireDay;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public void setIsAutoPay(boolean isAutoPay) {
            this.isAutoPay = isAutoPay;
        }

        public void setNoAdvertFlag(String noAdvertFlag) {
            this.noAdvertFlag = noAdvertFlag;
        }

        public void setSaveMoneyStr(String saveMoneyStr) {
            this.saveMoneyStr = saveMoneyStr;
        }

        public void setSaveMoneyStr1(String saveMoneyStr1) {
            this.saveMoneyStr1 = saveMoneyStr1;
        }

        public void setServiceUserFlag(String serviceUserFlag) {
            this.serviceUserFlag = serviceUserFlag;
        }

        public void setUpYearVipMsg(YearBean upYearVipMsg) {
            this.upYearVipMsg = upYearVipMsg;
        }

        public void setVipStatus(String vipStatus) {
            this.vipStatus = vipStatus;
        }

        public void setVipType(String vipType) {
            this.vipType = vipType;
        }
    }

    /**
     * The year offer shown alongside the VIP state. Its expireDay is a separate field from
     * DataBean's expireDay, so the two can hold different values.
     */
    public static class YearBean {

        private String buttonText;
        private String expireDay;
        /**
         * The amount is a String. Arithmetic or formatting needs a parse, which throws
         * NumberFormatException on null or non-numeric text.
         */
        private String needAmount;
        /**
         * Stored exactly as given. Nothing here checks that the value is a well-formed URL before
         * it is used.
         */
        private String upYearUrl;

        public String getButtonText() {
            return buttonText;
        }

        public String getExpireDay() {
            return expireDay;
        }

        public String getNeedAmount() {
            return needAmount;
        }

        public String getUpYearUrl() {
            return upYearUrl;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        public void setExpireDay(String expireDay) {
            this.expireDay = expireDay;
        }

        public void setNeedAmount(String needAmount) {
            this.needAmount = needAmount;
        }

        public void setUpYearUrl(String upYearUrl) {
            this.upYearUrl = upYearUrl;
        }
    }
}
