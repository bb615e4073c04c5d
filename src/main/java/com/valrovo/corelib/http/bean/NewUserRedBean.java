/*
 * Holds an envelope of code, msg, time and a DataBean payload; the payload carries scalar strings,
 * four lists of NewUserCouponListBean and five fields that start from non-null defaults. The
 * defaulted fields have setters like the rest, so whatever a caller writes into them stays on this
 * object and is seen by every holder of the reference. NewUserCouponListBean is a sibling of
 * DataBean inside the outer class, and each of the four lists uses it. No method does more than
 * read or write one field.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

/**
 * getData returns null until setData is called, so check it before reading the payload.
 */
public class NewUserRedBean {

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
     * Static nested payload class; most fields start null, while needPayMoney,
     * mostAppropriateValue, downDisplayContent, handSelect and freeRed have initial values.
     */
    public static class DataBean {

        /**
         * countDownSecond is text; parse it to a number before counting down, and handle null,
         * which parsing rejects.
         */
        private String countDownSecond;
        private String expireDay;
        /**
         * isNewUser is a String, so an unset value reads null rather than false.
         */
        private String isNewUser;
        private String newUserRuleUrl;
        private String saveExpireDay;
        private String saveMoneyRuleUrl;
        private String saveNeedPayMoney;
        private String saveTitle;
        private String title;
        //需要支付的金额
        private String needPayMoney = "";
        /**
         * worthMoney has no initializer, so unlike needPayMoney just above it reads null when
         * unset.
         */
        private String worthMoney;
        //价值最高的红包
        private String mostAppropriateValue = "";
        //底部显示的文字
        private String downDisplayContent = "";
        //是否是手动选择红包
        private boolean handSelect = false;
        //是否是免费红包
        private boolean freeRed = false;
        /**
         * The four coupon lists share one element type but are independent: the same coupon object
         * may sit in several lists, and nothing keeps them disjoint or non-null.
         */
        private List<NewUserCouponListBean> canUseCouponList;
        private List<NewUserCouponListBean> exchangeCouponList;
        private List<NewUserCouponListBean> newUserCouponList;
        private List<NewUserCouponListBean> saveMoneyCouponList;

        /**
         * Returns the stored list itself, so callers share it and changes through it reach this
         * bean.
         */
        public List<NewUserCouponListBean> getCanUseCouponList() {
            return canUseCouponList;
        }

        public String getCountDownSecond() {
            return countDownSecond;
        }

        /**
         * Returns the initial empty string rather than null when never set, though
         * setDownDisplayContent(null) makes it null.
         */
        public String getDownDisplayContent() {
            return downDisplayContent;
        }

        public List<NewUserCouponListBean> getExchangeCouponList() {
            return exchangeCouponList;
        }

        public String getExpireDay() {
            return expireDay;
        }

        public String getIsNewUser() {
            return isNewUser;
        }

        public String getMostAppropriateValue() {
            // Non-null by default like downDisplayContent, but only until a setter stores null.
            return mostAppropriateValue;
        }

        /**
         * needPayMoney is text; parse before arithmetic, and treat the default empty string as
         * unparseable.
         */
        public String getNeedPayMoney() {
            return needPayMoney;
        }

        public List<NewUserCouponListBean> getNewUserCouponList() {
            return newUserCouponList;
        }

        public String getNewUserRuleUrl() {
            return newUserRuleUrl;
        }

        public String getSaveExpireDay() {
            return saveExpireDay;
        }

        public List<NewUserCouponListBean> getSaveMoneyCouponList() {
            return saveMoneyCouponList;
        }

        public String getSaveMoneyRuleUrl() {
            return saveMoneyRuleUrl;
        }

        public String getSaveNeedPayMoney() {
            return saveNeedPayMoney;
        }

        public String getSaveTitle() {
            return saveTitle;
        }

        public String getTitle() {
            return title;
        }

        public String getWorthMoney() {
            return worthMoney;
        }

        /**
         * freeRed and handSelect are primitives that start false, and only their setters change
         * them.
         */
        public boolean isFreeRed() {
            return freeRed;
        }

        public boolean isHandSelect() {
            return handSelect;
        }

        /**
         * Stores the caller's list without copying, so the caller's later changes show through the
         * getter.
         */
        public void setCanUseCouponList(List<NewUserCouponListBean> canUseCouponList) {
            this.canUseCouponList = canUseCouponList;
        }

        public void setCountDownSecond(String countDownSecond) {
            this.countDownSecond = countDownSecond;
        }

        public void setDownDisplayContent(String downDisplayContent) {
            this.downDisplayContent = downDisplayContent;
        }

        public void setExchangeCouponList(List<NewUserCouponListBean> exchangeCouponList) {
            this.exchangeCouponList = exchangeCouponList;
        }

        public void setExpireDay(String expireDay) {
            this.expireDay = expireDay;
        }

        public void setFreeRed(boolean freeRed) {
            this.freeRed = freeRed;
        }

        public void setHandSelect(boolean handSelect) {
            this.handSelect = handSelect;
        }

        public void setIsNewUser(String isNewUser) {
            this.isNewUser = isNewUser;
        }

        /**
         * Accepts null, replacing the non-null initial value.
         */
        public void setMostAppropriateValue(String mostAppropriateValue) {
            this.mostAppropriateValue = mostAppropriateValue;
        }

        /**
         * No validation: any text, including a non-numeric amount, is stored as given.
         */
        public void setNeedPayMoney(String needPayMoney) {
            this.needPayMoney = needPayMoney;
        }

        public void setNewUserCouponList(List<NewUserCouponListBean> newUserCouponList) {
            this.newUserCouponList = newUserCouponList;
        }

        public void setNewUserRuleUrl(String newUserRuleUrl) {
            this.newUserRuleUrl = newUserRuleUrl;
        }

        public void setSaveExpireDay(String saveExpireDay) {
            this.saveExpireDay = saveExpireDay;
        }

        public void setSaveMoneyCouponList(List<NewUserCouponListBean> saveMoneyCouponList) {
            this.saveMoneyCouponList = saveMoneyCouponList;
        }

        public void setSaveMoneyRuleUrl(String saveMoneyRuleUrl) {
            this.saveMoneyRuleUrl = saveMoneyRuleUrl;
        }

        public void setSaveNeedPayMoney(String saveNeedPayMoney) {
            this.saveNeedPayMoney = saveNeedPayMoney;
        }

        public void setSaveTitle(String saveTitle) {
            this.saveTitle = saveTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWorthMoney(String worthMoney) {
            this.worthMoney = worthMoney;
        }
    }

        /**
         * A static member of NewUserRedBean, not of DataBean despite its indentation, because the
         * brace above ends DataBean; code elsewhere names it NewUserRedBean.NewUserCouponListBean.
         */
        public static class NewUserCouponListBean {

            /**
             * The money fields are strings; parse them with a decimal type before comparing
             * limitMoney with an amount, because as text "100" orders before "20".
             */
            private String canMinusMoney;
            /**
             * count is text and is not tied to the size of any list here.
             */
            private String count;
            /**
             * couponId and id are separate fields, and nothing here makes one follow from the
             * other.
             */
            private String couponId;
            private String id;
            private String introduce;
            private String introduceDetail;
            /**
             * isFree is a String and has no link to DataBean's freeRed boolean; each is set on its
             * own.
             */
            private String isFree;
            private String limitMoney;
            private String minusMoney;
            private String name;
            private String needRiceStr;
            private String overdueTime;
            private String riceStatus;
            private String showMoney;
            private String status;
            private String subType;
            private String title;
            private String type;

            public String getCanMinusMoney() {
                return canMinusMoney;
            }

            public String getCount() {
                return count;
            }

            public String getCouponId() {
                return couponId;
            }

            public String getId() {
                return id;
            }

            public String getIntroduce() {
                return introduce;
            }

            public String getIntroduceDetail() {
                return introduceDetail;
            }

            public String getIsFree() {
                return isFree;
            }

            public String getLimitMoney() {
                return limitMoney;
            }

            public String getMinusMoney() {
                return minusMoney;
            }

            public String getName() {
                return name;
            }

            public String getNeedRiceStr() {
                return needRiceStr;
            }

            public String getOverdueTime() {
                return overdueTime;
            }

            public String getRiceStatus() {
                return riceStatus;
            }

            public String getShowMoney() {
                return showMoney;
            }

            public String getStatus() {
                return status;
            }

            public String getSubType() {
                return subType;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            /**
             * Setters store the value as given, with no range or format checks.
             */
            public void setCanMinusMoney(String canMinusMoney) {
                this.canMinusMoney = canMinusMoney;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public void setIntroduceDetail(String introduceDetail) {
                this.introduceDetail = introduceDetail;
            }

            public void setIsFree(String isFree) {
                this.isFree = isFree;
            }

            public void setLimitMoney(String limitMoney) {
                this.limitMoney = limitMoney;
            }

            public void setMinusMoney(String minusMoney) {
                this.minusMoney = minusMoney;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNeedRiceStr(String needRiceStr) {
                this.needRiceStr = needRiceStr;
            }

            public void setOverdueTime(String overdueTime) {
                this.overdueTime = overdueTime;
            }

            public void setRiceStatus(String riceStatus) {
                this.riceStatus = riceStatus;
            }

            public void setShowMoney(String showMoney) {
                this.showMoney = showMoney;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setSubType(String subType) {
                this.subType = subType;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
}
