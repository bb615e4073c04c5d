/*
 * Models a response with a code, a message and a map_data block describing one order. The block
 * holds ticket content, lottery and play type codes, issue, pass and poll type codes, multiples,
 * amounts, commission rate, monthly hit and bonus figures, and open_number. Every field is a
 * string, so values such as multiple, min_follow_multiple and commission_rate must be parsed
 * before any arithmetic.
 */
package com.sylevo.cp365.caibodata;

public class FollowOrderDetail {
    private String code;
    /**
     * Named map_data rather than data, unlike the sibling response types, so its getter is
     * getMap_data.
     */
    private OrderDetailData map_data;
    private String message;

    public String getCode() {
        return code;
    }

    public OrderDetailData getMap_data() {
        return map_data;
    }

    public String getMessage() {
        return message;
    }

    public static class OrderDetailData {
        private String ticket_content;
        private String lottery_class_code;
        /**
         * Like multiple, this is a string. Comparing the two as strings orders them by characters,
         * so "10" would sort before "9".
         */
        private String min_follow_multiple;
        private String play_type_code;
        private String issue;
        private String privace;
        private String nick_name;
        private String multiple;
        private String pass_type;
        private String poll_type_code;
        private String self_amount;
        private String single_amount;
        private String commission_rate;
        private String month_hit_number;
        private String month_bonus;
        /**
         * content and ticket_content are separate fields with separate getters.
         */
        private String content;
        private String open_number;

        public String getTicket_content() {
            return ticket_content;
        }

        public String getLottery_class_code() {
            return lottery_class_code;
        }

        public String getMin_follow_multiple() {
            return min_follow_multiple;
        }

        public String getPlay_type_code() {
            return play_type_code;
        }

        public String getIssue() {
            return issue;
        }

        public String getPrivace() {
            return privace;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getMultiple() {
            return multiple;
        }

        public String getPass_type() {
            return pass_type;
        }

        public String getPoll_type_code() {
            return poll_type_code;
        }

        public String getSelf_amount() {
            return self_amount;
        }

        public String getSingle_amount() {
            return single_amount;
        }

        public String getCommission_rate() {
            return commission_rate;
        }

        public String getMonth_hit_number() {
            return month_hit_number;
        }

        public String getMonth_bonus() {
            return month_bonus;
        }

        public String getContent() {
            return content;
        }

        public String getOpen_number() {
            return open_number;
        }
    }
}
