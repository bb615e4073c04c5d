/*
 * Holds one detail result with a name, a picture, several explanatory texts, a service rule, an
 * order explanation, a price, a price_num and an is_sell_out flag, all as strings. The outer level
 * has no result code.
 */
package com.valrovo.expert.data;

public class GodPlanDetail {
    private GodPlanDetail.ResultEntity result;

    public GodPlanDetail.ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        private String pay_explain;
        private String name;
        private String explain1;
        private String explain;
        private String service_rule;
        private String order_explain;
        /**
         * price and price_num are separate strings, and this class does nothing to relate them.
         */
        private String price;
        private String price_num;
        private String pic;
        /**
         * A flag kept as text rather than a boolean, so a check must compare strings; the class
         * does not define which value means sold out.
         */
        private String is_sell_out;

        public String getPay_explain() {
            return pay_explain;
        }

        public String getName() {
            return name;
        }

        public String getExplain1() {
            return explain1;
        }

        public String getExplain() {
            return explain;
        }

        public String getService_rule() {
            return service_rule;
        }

        public String getOrder_explain() {
            return order_explain;
        }

        public String getPrice() {
            return price;
        }

        public String getPrice_num() {
            return price_num;
        }

        public String getPic() {
            return pic;
        }

        public String getIs_sell_out() {
            return is_sell_out;
        }
    }
}
