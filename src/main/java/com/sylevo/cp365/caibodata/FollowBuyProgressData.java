/*
 * Models a response with a code, a message and a progress block. The block holds totals for
 * commission, follow count and follow amount, plus a list of per-user rows with their own
 * commission amount, nickname, curr and rev_time. Both levels have a field named
 * commission_amount, and changing one does not touch the other.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class FollowBuyProgressData {
    private String code;
    private ProgressData data;
    private String msg;

    public String getCode() {
        return code;
    }

    public ProgressData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class ProgressData {
        private String commission_amount;
        private String follow_number;
        private String follow_amount;
        /**
         * Nested inside ProgressData, so readers reach the rows through getData().getList(), and
         * either step may return null.
         */
        private List<ProgressBean> list;

        public String getCommission_amount() {
            return commission_amount;
        }

        public String getFollow_number() {
            return follow_number;
        }

        public String getFollow_amount() {
            return follow_amount;
        }

        public List<ProgressBean> getList() {
            return list;
        }

        public static class ProgressBean {
            private String commission_amount;
            private String nick_name;
            private String curr;
            private String rev_time;

            public String getCommission_amount() {
                return commission_amount;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getCurr() {
                return curr;
            }

            public String getRev_time() {
                return rev_time;
            }
        }
    }
}
