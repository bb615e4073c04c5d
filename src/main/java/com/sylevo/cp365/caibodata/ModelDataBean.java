/*
 * Models a response envelope: a code string, a message string, and one DataBean payload. The
 * payload holds two lists of SubscribeBean items and a match status string. Every value, numeric
 * or not, is kept as a String, and each accessor stores or returns it unchanged, so any parsing or
 * null handling falls to the caller.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

/**
 * code, message and data are independent fields with no checks, so a bean with a code but a null
 * data is representable. Readers should null-check data before going into it.
 */
public class ModelDataBean {

    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Both lists hold the same SubscribeBean type, so one row layout can show items from either.
     * The getters return the stored list objects directly, and either may be null when it was
     * never set.
     */
    public static class DataBean {
        private List<SubscribeBean> notSubscribeList;
        private List<SubscribeBean> subscribeList;
        private String matchStatus;

        public String getMatchStatus() {
            return matchStatus;
        }

        public void setMatchStatus(String matchStatus) {
            this.matchStatus = matchStatus;
        }

        public List<SubscribeBean> getNotSubscribeList() {
            return notSubscribeList;
        }

        public void setNotSubscribeList(List<SubscribeBean> notSubscribeList) {
            this.notSubscribeList = notSubscribeList;
        }

        public List<SubscribeBean> getSubscribeList() {
            return subscribeList;
        }

        public void setSubscribeList(List<SubscribeBean> subscribeList) {
            this.subscribeList = subscribeList;
        }

    }


    /**
     * Values such as day, discount, discountAmount, originalAmount and hit are Strings, so
     * arithmetic on them needs explicit parsing that handles null, empty or non-numeric text. The
     * class only carries the fields and does not relate them to each other.
     */
    public static class SubscribeBean {

        private String title;
        private String name;
        private String key;
        private String day;
        private String unit;
        private String discount;
        private String discountAmount;
        private String discountUnit;
        private String skipUrl;
        private String initPayUser;
        private String originalAmount;
        private String play_status;
        private String btn_text;
        private String surplus_text;
        private String skipAllUrl;
        private String content;
        private String hit;
        private String imgUrl;
        private String updateImg;

        public String getUpdateImg() {
            return updateImg;
        }

        public void setUpdateImg(String updateImg) {
            this.updateImg = updateImg;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getDiscountUnit() {
            return discountUnit;
        }

        public void setDiscountUnit(String discountUnit) {
            this.discountUnit = discountUnit;
        }

        public String getSkipUrl() {
            return skipUrl;
        }

        public void setSkipUrl(String skipUrl) {
            this.skipUrl = skipUrl;
        }

        public String getInitPayUser() {
            return initPayUser;
        }

        public void setInitPayUser(String initPayUser) {
            this.initPayUser = initPayUser;
        }

        public String getOriginalAmount() {
            return originalAmount;
        }

        public void setOriginalAmount(String originalAmount) {
            this.originalAmount = originalAmount;
        }

        public String getPlay_status() {
            return play_status;
        }

        public void setPlay_status(String play_status) {
            this.play_status = play_status;
        }

        public String getBtn_text() {
            return btn_text;
        }

        public void setBtn_text(String btn_text) {
            this.btn_text = btn_text;
        }

        public String getSurplus_text() {
            return surplus_text;
        }

        public void setSurplus_text(String surplus_text) {
            this.surplus_text = surplus_text;
        }

        public String getSkipAllUrl() {
            return skipAllUrl;
        }

        public void setSkipAllUrl(String skipAllUrl) {
            this.skipAllUrl = skipAllUrl;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getHit() {
            return hit;
        }

        public void setHit(String hit) {
            this.hit = hit;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
