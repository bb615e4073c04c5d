package com.sylevo.cp365.caibodata;

import java.util.List;

/**
 * Read-only response with a status code and a list of product entries. Each entry has a cost, a
 * name, an image and an id, all Strings.
 */
public class LotteryRoundListData {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A String, so sums or comparisons of costs need parsing and must cope with null or
         * non-numeric text.
         */
        private String cost_gold_bean_num;
        private String product_name;
        private String product_img;
        private String id;

        public String getCost_gold_bean_num() {
            return cost_gold_bean_num;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getProduct_img() {
            return product_img;
        }

        public String getId() {
            return id;
        }
    }
}
