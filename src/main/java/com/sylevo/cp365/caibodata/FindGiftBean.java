/*
 * Holds a gift-lookup response in three nested levels. A top-level envelope carries a code, a
 * message and one DataBean. The DataBean carries profile strings, a count, an amount and a list of
 * GiftListBean entries, and each entry carries gift attributes plus a selection flag. Every value
 * is a plain field written and read through accessors, with no parsing or checking, so number-like
 * values such as prices and counts stay Strings and callers convert them. Fields never set read as
 * null, except the one boolean flag, which reads as false.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class FindGiftBean {
    /**
     * Stored as text; any number-like meaning of the code is left to whoever reads it.
     */
    private String code;
    /**
     * Null until setData is called, so a chain such as getData().getGift_list() must guard both
     * levels.
     */
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static so it can be built without an outer FindGiftBean instance.
     */
    public static class DataBean {
        private String EXPERTS_NICK_NAME;
        private String headPortrait;
        private String order_gift_num;
        /**
         * Backs the getUser_account and setUser_account pair below; no accessor carries the
         * cashAmount name, so code reaches this value only through the user_account methods.
         */
        private String cashAmount;
        /**
         * Kept as the exact list passed to setGift_list; the getter hands back that same
         * reference, so edits through it are seen by every holder of this DataBean.
         */
        private List<GiftListBean> gift_list;

        public String getEXPERTS_NICK_NAME() {
            return EXPERTS_NICK_NAME;
        }

        /**
         * Returns null when no list was set, so iterate only after a null check.
         */
        public List<GiftListBean> getGift_list() {
            return gift_list;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getOrder_gift_num() {
            return order_gift_num;
        }

        /**
         * Reads cashAmount; there is no separate user_account field behind this name.
         */
        public String getUser_account() {
            return cashAmount;
        }

        public void setEXPERTS_NICK_NAME(String EXPERTS_NICK_NAME) {
            this.EXPERTS_NICK_NAME = EXPERTS_NICK_NAME;
        }

        public void setGift_list(List<GiftListBean> gift_list) {
            this.gift_list = gift_list;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public void setOrder_gift_num(String order_gift_num) {
            this.order_gift_num = order_gift_num;
        }

        /**
         * Writes into cashAmount, so setUser_account("12.5") makes getUser_account() return
         * "12.5".
         */
        public void setUser_account(String user_account) {
            this.cashAmount = user_account;
        }

        /**
         * One gift entry; every gift attribute is a String, and isSelected is the only boolean
         * field.
         */
        public static class GiftListBean {
            private String GIFT_AUTH;
            private String GIFT_CRYSTAL;
            private String GIFT_GIF_LOCATION;
            private String GIFT_ID;
            private String GIFT_LOGO_LOCATION;
            private String GIFT_NAME;
            private String GIFT_PRICE;
            private String GIFT_SVGA;
            private String SOURCE;
            private String TYPE;
            /**
             * Starts false on construction; read through isSelected and written through
             * setSelected, which follow boolean accessor naming rather than the field name.
             */
            private boolean isSelected;

            public String getGIFT_AUTH() {
                return GIFT_AUTH;
            }

            public String getGIFT_CRYSTAL() {
                return GIFT_CRYSTAL;
            }

            public String getGIFT_GIF_LOCATION() {
                return GIFT_GIF_LOCATION;
            }

            public String getGIFT_ID() {
                return GIFT_ID;
            }

            public String getGIFT_LOGO_LOCATION() {
                return GIFT_LOGO_LOCATION;
            }

            public String getGIFT_NAME() {
                return GIFT_NAME;
            }

            public String getGIFT_PRICE() {
                return GIFT_PRICE;
            }

            public String getGIFT_SVGA() {
                return GIFT_SVGA;
            }

            public String getSOURCE() {
                return SOURCE;
            }

            public String getTYPE() {
                return TYPE;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setGIFT_AUTH(String GIFT_AUTH) {
                this.GIFT_AUTH = GIFT_AUTH;
            }

            public void setGIFT_CRYSTAL(String GIFT_CRYSTAL) {
                this.GIFT_CRYSTAL = GIFT_CRYSTAL;
            }

            public void setGIFT_GIF_LOCATION(String GIFT_GIF_LOCATION) {
                this.GIFT_GIF_LOCATION = GIFT_GIF_LOCATION;
            }

            public void setGIFT_ID(String GIFT_ID) {
                this.GIFT_ID = GIFT_ID;
            }

            public void setGIFT_LOGO_LOCATION(String GIFT_LOGO_LOCATION) {
                this.GIFT_LOGO_LOCATION = GIFT_LOGO_LOCATION;
            }

            public void setGIFT_NAME(String GIFT_NAME) {
                this.GIFT_NAME = GIFT_NAME;
            }

            public void setGIFT_PRICE(String GIFT_PRICE) {
                this.GIFT_PRICE = GIFT_PRICE;
            }

            public void setGIFT_SVGA(String GIFT_SVGA) {
                this.GIFT_SVGA = GIFT_SVGA;
            }

            public void setSOURCE(String SOURCE) {
                this.SOURCE = SOURCE;
            }

            /**
             * The parameter is named selected, not isSelected, so the field can be assigned
             * without a this. qualifier.
             */
            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            public void setTYPE(String TYPE) {
                this.TYPE = TYPE;
            }
        }
    }
}
