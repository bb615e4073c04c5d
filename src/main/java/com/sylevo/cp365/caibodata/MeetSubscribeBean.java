package com.sylevo.cp365.caibodata;

/**
 * Read-only subscription response wrapping one DataBean. The bean holds times, a home page url,
 * popup and enjoy flags, display texts and a discount. No setters exist, so values are only read
 * after loading.
 */
public class MeetSubscribeBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Every field, including isPopup, isEnjoy and discount, is a String, so flag checks compare
     * text and discount arithmetic needs parsing and a null guard.
     */
    public static class DataBean {
        private String expireTime;
        private String serviceTime;
        private String homePageUrl;
        private String isPopup;
        private String isEnjoy;
        private String text;
        private String discount;
        private String payText;
        private String planText;

        public String getExpireTime() {
            return expireTime;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public String getHomePageUrl() {
            return homePageUrl;
        }

        public String getIsPopup() {
            return isPopup;
        }

        public String getIsEnjoy() {
            return isEnjoy;
        }

        public String getText() {
            return text;
        }

        public String getDiscount() {
            return discount;
        }

        public String getPayText() {
            return payText;
        }

        public String getPlanText() {
            return planText;
        }
    }
}
