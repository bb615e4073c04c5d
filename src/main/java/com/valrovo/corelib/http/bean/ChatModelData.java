/*
 * Response wrapper with code and a list of DataBean sections. Each section has a title, a
 * subTypeId and a list of GoodsListBean items. An item holds display strings, price strings, an
 * int discountUnit and a select flag. title, name, subTypeId and select have setters, so items can
 * be relabelled or marked after loading.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

public class ChatModelData {
    private String code;
    private List<ChatModelData.DataBean> data;

    public String getCode() {
        return code;
    }

    public List<ChatModelData.DataBean> getData() {
        return data;
    }

    public static class GoodsListBean {
        private String title;
        private String name;
        private String content1;
        private String content2;
        private String content3;
        /**
         * select starts false, and setSelect changes it on this item only, so keeping a single
         * choice is up to the caller.
         */
        private boolean select;
        private String imageUrl;
        /**
         * Each item carries its own subTypeId, separate from its section's subTypeId, and
         * setSubTypeId can overwrite it.
         */
        private String subTypeId;
        private String logoUrl;
        private String goodsId;
        private String modelName;
        private String content;
        private String hit;
        private String introduce;
        /**
         * originalAmount and discount are strings; parse them before computing a price.
         */
        private String originalAmount;
        private String unit;
        private String discount;
        /**
         * discountUnit is an int and reads 0 when unset.
         */
        private int discountUnit;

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

        /**
         * content1 to content3 are three separate read-only strings, alongside content.
         */
        public String getContent1() {
            return content1;
        }

        public String getContent2() {
            return content2;
        }

        public String getContent3() {
            return content3;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getSubTypeId() {
            return subTypeId;
        }

        public void setSubTypeId(String subTypeId) {
            this.subTypeId = subTypeId;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getModelName() {
            return modelName;
        }

        public String getContent() {
            return content;
        }

        public String getHit() {
            return hit;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getOriginalAmount() {
            return originalAmount;
        }

        public String getUnit() {
            return unit;
        }

        public String getDiscount() {
            return discount;
        }

        public int getDiscountUnit() {
            return discountUnit;
        }
    }

    public static class DataBean {
        /**
         * goodsList is null when unset, so check it before iterating.
         */
        private List<ChatModelData.GoodsListBean> goodsList;
        private String title;
        private String subTypeId;

        public List<ChatModelData.GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public String getTitle() {
            return title;
        }

        public String getSubTypeId() {
            return subTypeId;
        }
    }
}
