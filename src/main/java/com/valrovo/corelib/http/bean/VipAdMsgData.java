/*
 * Holds a status code, message and time string beside a nested DataBean payload. The payload
 * groups a user's VIP state, display settings for a VIP message and a price list. Each level is a
 * mutable holder with a plain getter and setter per field. Nothing is validated, converted or
 * defaulted, so any field not set reads back as null. Callers reach the nested values through
 * getData() and must null-check each level on the way down.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

public class VipAdMsgData {

    /**
     * The status code is a String, not a number, so callers must compare it with equals() against
     * a string value. A numeric test needs a parse first, and that parse throws
     * NumberFormatException when the code is null or not a number.
     */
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
     * Groups three independent parts: the user's VIP state, the message display settings and the
     * price list. Setting one leaves the others untouched, so any of them can be null while the
     * rest are filled.
     */
    public static class DataBean {

        private UserVipMsgBean userVipMsg;
        private VipMsgBean vipMsg;
        /**
         * The list elements are VipPricesData.DataBean, a type owned by another class. Any change
         * to that class also changes what this list holds.
         */
        private List<VipPricesData.DataBean> priceList;

        public List<VipPricesData.DataBean> getPriceList() {
            return priceList;
        }

        public UserVipMsgBean getUserVipMsg() {
            return userVipMsg;
        }

        public VipMsgBean getVipMsg() {
            return vipMsg;
        }

        /**
         * Stores the given list reference itself, with no copy. Later changes made through the
         * caller's list, or through the list that getPriceList() returns, are visible here.
         */
        public void setPriceList(List<VipPricesData.DataBean> priceList) {
            this.priceList = priceList;
        }

        public void setUserVipMsg(UserVipMsgBean userVipMsg) {
            this.userVipMsg = userVipMsg;
        }

        public void setVipMsg(VipMsgBean vipMsg) {
            this.vipMsg = vipMsg;
        }

        /**
         * All seven values are kept as Strings, including those named like a time or an amount
         * (endTime, nextPayTime, nextPayAmount). Any date or number handling is left to the
         * caller, who must also handle null or empty text.
         */
        public static class UserVipMsgBean {

            private String autoStatus;
            private String endTime;
            private String firstFlag;
            private String nextPayAmount;
            private String nextPayTime;
            private String vipStatus;
            private String vipType;

            public String getAutoStatus() {
                return autoStatus;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getFirstFlag() {
                return firstFlag;
            }

            public String getNextPayAmount() {
                return nextPayAmount;
            }

            public String getNextPayTime() {
                return nextPayTime;
            }

            public String getVipStatus() {
                return vipStatus;
            }

            public String getVipType() {
                return vipType;
            }

            public void setAutoStatus(String autoStatus) {
                this.autoStatus = autoStatus;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setFirstFlag(String firstFlag) {
                this.firstFlag = firstFlag;
            }

            public void setNextPayAmount(String nextPayAmount) {
                this.nextPayAmount = nextPayAmount;
            }

            public void setNextPayTime(String nextPayTime) {
                this.nextPayTime = nextPayTime;
            }

            public void setVipStatus(String vipStatus) {
                this.vipStatus = vipStatus;
            }

            public void setVipType(String vipType) {
                this.vipType = vipType;
            }
        }

        /**
         * Display settings for the VIP message, all kept as Strings. The image dimensions are text
         * too, so a layout that needs pixel sizes must parse privilegeImageLength and
         * privilegeImageWidth and decide what to do when either is null or not numeric.
         */
        public static class VipMsgBean {

            private String newFlag;
            private String noBuyMsg;
            private String privilegeImage;
            /**
             * Kept separately from privilegeImageWidth. Nothing here ties the two together or
             * checks that they are both present.
             */
            private String privilegeImageLength;
            private String privilegeImageWidth;

            public String getNewFlag() {
                return newFlag;
            }

            public String getNoBuyMsg() {
                return noBuyMsg;
            }

            public String getPrivilegeImage() {
                return privilegeImage;
            }

            public String getPrivilegeImageLength() {
                return privilegeImageLength;
            }

            public String getPrivilegeImageWidth() {
                return privilegeImageWidth;
            }

            public void setNewFlag(String newFlag) {
                this.newFlag = newFlag;
            }

            public void setNoBuyMsg(String noBuyMsg) {
                this.noBuyMsg = noBuyMsg;
            }

            public void setPrivilegeImage(String privilegeImage) {
                this.privilegeImage = privilegeImage;
            }

            public void setPrivilegeImageLength(String privilegeImageLength) {
                this.privilegeImageLength = privilegeImageLength;
            }

            public void setPrivilegeImageWidth(String privilegeImageWidth) {
                this.privilegeImageWidth = privilegeImageWidth;
            }
        }

    }
}
