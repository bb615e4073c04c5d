/*
 * Wraps a list of record rows, each with creation time, amount, bonus status and its explanation,
 * bonus amount and an order id. Rows also carry isTitle and week as public fields and a settable
 * title, the only members here that callers can change.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class FootballGameRecordData {
    private List<RecordBean> data;

    public List<RecordBean> getData() {
        return data;
    }

    public static class RecordBean {
        private String create_time;
        /**
         * Public and false by default when not assigned.
         */
        public boolean isTitle;
        private String title;
        public String week;
        private String amount;
        private String bonus_status_explain;
        private String bonus_status;
        private String bonus_amount;
        private String agint_order_id;

        public String getCreate_time() {
            return create_time;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAmount() {
            return amount;
        }

        public String getBonus_status_explain() {
            return bonus_status_explain;
        }

        public String getBonus_status() {
            return bonus_status;
        }

        public String getBonus_amount() {
            return bonus_amount;
        }

        public String getAgint_order_id() {
            return agint_order_id;
        }
    }
}
