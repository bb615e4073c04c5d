/*
 * Carries a code and a list of gift entries. Each DataBean mixes getter-only strings (GIFT_NAME,
 * GIFT_LOGO_LOCATION, GIFT_PRICE, GIFT_AUTH, TYPE, GIFT_ID, GIFT_SVGA) with mutable state: a
 * selected flag, a count, a continuity flag, three lucky content strings, a lottery list typed
 * from LiveGiftGiveBean, and nickNameNew. Two constructors exist: a no-argument one, and one that
 * sets only GIFT_SVGA.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class LiveGiftBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String GIFT_SVGA;
        /**
         * selected is a primitive boolean, so it starts as false and can never be null, unlike the
         * String fields.
         */
        private boolean selected;
        private String TYPE;
        private String GIFT_ID;
        /**
         * GIFT_COUNT is public, so it can be written directly as well as through setGIFT_COUNT;
         * both paths change the same field.
         */
        public String GIFT_COUNT;
        private String GIFT_ISCONTINUE;
        private String luckyContent1;
        private String luckyContent2;
        private String luckyContent3;
        private List<LiveGiftGiveBean.LuckGiftLotteryListBean> luckGiftLotteryList;
        private String GIFT_NAME;
        private String GIFT_LOGO_LOCATION;
        /**
         * GIFT_PRICE is a String, so a price of "10" and a count of "3" need Integer.parseInt on
         * both before multiplying to get 30.
         */
        private String GIFT_PRICE;
        private String GIFT_AUTH;
        private String nickNameNew;

        public String getGIFT_SVGA() {
            return GIFT_SVGA;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getTYPE() {
            return TYPE;
        }

        public String getGIFT_ID() {
            return GIFT_ID;
        }

        public String getGIFT_COUNT() {
            return GIFT_COUNT;
        }

        public void setGIFT_COUNT(String GIFT_COUNT) {
            this.GIFT_COUNT = GIFT_COUNT;
        }

        public String getGIFT_ISCONTINUE() {
            return GIFT_ISCONTINUE;
        }

        public void setGIFT_ISCONTINUE(String GIFT_ISCONTINUE) {
            this.GIFT_ISCONTINUE = GIFT_ISCONTINUE;
        }

        /**
         * The lucky content fields, the lottery list and nickNameNew have setters but no getters
         * here, so no method of this class reads back what is written through them.
         */
        public void setLuckyContent1(String luckyContent1) {
            this.luckyContent1 = luckyContent1;
        }

        public void setLuckyContent2(String luckyContent2) {
            this.luckyContent2 = luckyContent2;
        }

        public void setLuckyContent3(String luckyContent3) {
            this.luckyContent3 = luckyContent3;
        }

        public void setLuckGiftLotteryList(List<LiveGiftGiveBean.LuckGiftLotteryListBean> luckGiftLotteryList) {
            this.luckGiftLotteryList = luckGiftLotteryList;
        }

        public String getGIFT_NAME() {
            return GIFT_NAME;
        }

        public String getGIFT_LOGO_LOCATION() {
            return GIFT_LOGO_LOCATION;
        }

        public String getGIFT_PRICE() {
            return GIFT_PRICE;
        }

        public String getGIFT_AUTH() {
            return GIFT_AUTH;
        }

        public void setNickNameNew(String nickNameNew) {
            this.nickNameNew = nickNameNew;
        }

        public DataBean() {

        }

        /**
         * Sets only GIFT_SVGA; every other field keeps its default, which is null for the strings
         * and the list and false for selected.
         */
        public DataBean(String GIFT_SVGA) {
            this.GIFT_SVGA = GIFT_SVGA;
        }
    }
}
