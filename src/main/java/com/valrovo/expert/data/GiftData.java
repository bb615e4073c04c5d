/*
 * Holds a nested result for a trial-cart offer. GiftData wraps one Result, whose code and message
 * sit beside a UserTrialCartInfo carrying the offer's button and share texts, cart name and
 * content, id and prices. VipPrice separately holds a price pair, a subscription parameter and a
 * text. Every type is a mutable bean with no constructor logic and no checks, so any field not set
 * stays null. All nested classes are static, so they can be created on their own without a
 * GiftData instance.
 */
package com.valrovo.expert.data;

public class GiftData {

    /**
     * Null until setResult runs, so a caller chaining getResult().getCode() must check for null
     * first.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        private String code;
        private String message;
        /**
         * The only link from Result to the offer details; a Result carrying just code and message
         * leaves it null.
         */
        private UserTrialCartInfo userTrialCartInfo;

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public UserTrialCartInfo getUserTrialCartInfo() {
            return userTrialCartInfo;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setUserTrialCartInfo(UserTrialCartInfo userTrialCartInfo) {
            this.userTrialCartInfo = userTrialCartInfo;
        }
    }

    public static class UserTrialCartInfo {
        private String buttont_text;
        private String buttont_text_one;
        private String cartContent;
        private String cartName;
        private String id;
        /**
         * Both prices are kept as strings exactly as set, and nothing here parses or compares
         * them. A caller showing a reduction from old_price to price must parse each one and
         * handle null or non-numeric text itself.
         */
        private String old_price;
        private String price;
        private String share;
        private String share_tiele;

        public String getButtont_text() {
            return buttont_text;
        }

        public String getButtont_text_one() {
            return buttont_text_one;
        }

        public String getCartContent() {
            return cartContent;
        }

        public String getCartName() {
            return cartName;
        }

        public String getId() {
            return id;
        }

        public String getOld_price() {
            return old_price;
        }

        public String getPrice() {
            return price;
        }

        public String getShare() {
            return share;
        }

        public String getShare_tiele() {
            return share_tiele;
        }

        public void setButtont_text(String buttont_text) {
            this.buttont_text = buttont_text;
        }

        public void setButtont_text_one(String buttont_text_one) {
            this.buttont_text_one = buttont_text_one;
        }

        public void setCartContent(String cartContent) {
            this.cartContent = cartContent;
        }

        public void setCartName(String cartName) {
            this.cartName = cartName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOld_price(String old_price) {
            this.old_price = old_price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setShare(String share) {
            this.share = share;
        }

        public void setShare_tiele(String share_tiele) {
            this.share_tiele = share_tiele;
        }
    }

    public static class TrialCart {
    }

    /**
     * Carries its own old_price/price pair, stored as strings like those in UserTrialCartInfo, so
     * the same parsing caveats apply. It is not held inside UserTrialCartInfo and must be filled
     * separately.
     */
    public static class VipPrice {
        private String old_price;
        private String price;
        private String subscribeParam;
        private String text;

        public String getOld_price() {
            return old_price;
        }

        public String getPrice() {
            return price;
        }

        public String getSubscribeParam() {
            return subscribeParam;
        }

        public String getText() {
            return text;
        }

        public void setOld_price(String old_price) {
            this.old_price = old_price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSubscribeParam(String subscribeParam) {
            this.subscribeParam = subscribeParam;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
