/*
 * Holds a code and one data object whose fields fall in two groups by prefix: experts_ and
 * head_portrait on one side, user_ and nick_name on the other, plus over_time. Every field is a
 * string read through a getter.
 */
package com.sylevo.cp365.caibodata;

public class HdOneToOneEndRoomData {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String head_portrait;
        private String experts_nick_name;
        private String over_time;
        /**
         * user_amounts and experts_amounts are strings, so totals or differences between the two
         * sides need parsing; an unset amount reads as null.
         */
        private String user_amounts;
        private String user_img;
        private String nick_name;
        private String experts_amounts;

        public String getHead_portrait() {
            return head_portrait;
        }

        public String getExperts_nick_name() {
            return experts_nick_name;
        }

        public String getOver_time() {
            return over_time;
        }

        public String getUser_amounts() {
            return user_amounts;
        }

        public String getUser_img() {
            return user_img;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getExperts_amounts() {
            return experts_amounts;
        }
    }
}
