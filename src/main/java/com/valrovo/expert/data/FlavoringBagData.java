/*
 * Holds a reply with a result code and a result wrapping a list of entries. Each entry has a
 * title, content, a buy status, a discount, a sauce_id, an order count and a list of experts, each
 * with a head portrait and a name. Status, discount and count are strings, so callers compare or
 * parse them as text.
 */
package com.valrovo.expert.data;

import java.util.List;

public class FlavoringBagData {
    private String resultCode;
    private ResultBean result;

    public String getResultCode() {
        return resultCode;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String title;
            private String content;
            private String buy_status;
            private String discount;
            private String sauce_id;
            /**
             * A count kept as a string; for example "12" needs Integer.parseInt before any
             * comparison, and null or non-numeric text would make that throw.
             */
            private String order_count;
            /**
             * Nested list of experts; it may be null or empty, so a caller iterating it must check
             * first.
             */
            private List<ExpertListBean> expertList;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getBuy_status() {
                return buy_status;
            }

            public String getDiscount() {
                return discount;
            }

            public String getSauce_id() {
                return sauce_id;
            }

            public String getOrder_count() {
                return order_count;
            }

            public List<ExpertListBean> getExpertList() {
                return expertList;
            }

            public static class ExpertListBean {
                private String head_portrait;
                private String experts_name;

                public String getHead_portrait() {
                    return head_portrait;
                }

                public String getExperts_name() {
                    return experts_name;
                }
            }
        }
    }
}
