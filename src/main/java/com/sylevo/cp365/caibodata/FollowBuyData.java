/*
 * Wraps a list of order entries, each with an order id, lottery and play names, follow count, self
 * and single amounts, and a nickname, all as strings. Unlike most response types here, it has no
 * code or message field, only the list.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class FollowBuyData {
    /**
     * Null unless filled from outside.
     */
    private List<OrderData> data;

    public List<OrderData> getData() {
        return data;
    }

    public static class OrderData {
        private String favorite_order_id;
        private String lottery_name;
        private String play_name;
        private String follow_number;
        private String self_amount;
        private String nick_name;
        private String single_amount;

        public String getFavorite_order_id() {
            return favorite_order_id;
        }

        public String getLottery_name() {
            return lottery_name;
        }

        public String getPlay_name() {
            return play_name;
        }

        public String getFollow_number() {
            return follow_number;
        }

        public String getSelf_amount() {
            return self_amount;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getSingle_amount() {
            return single_amount;
        }
    }
}
