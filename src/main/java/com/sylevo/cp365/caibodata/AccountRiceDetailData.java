/*
 * Plain data holders for an account reply: a code and message plus a user map of profile and
 * balance fields, with a separate nested record type holding an amount, creation date, two
 * operation-type fields and a remark. Every value, amounts and counts included, is kept as a
 * String, so callers parse numbers themselves and must handle null when a field was never set.
 * Nothing is validated or converted; each setter stores its argument as given.
 */
package com.sylevo.cp365.caibodata;

public class AccountRiceDetailData {

    private String code;
    private String message;
    /**
     * Null until setUser_map is called, so callers reading nested fields should check it first.
     */
    private UserMapBean user_map;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public UserMapBean getUser_map() {
        return user_map;


    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUser_map(UserMapBean user_map) {
        this.user_map = user_map;
    }

    /**
     * Flat set of user fields; nick_name and nick_name_new are stored side by side, with no rule
     * here for choosing between them.
     */
    public static class UserMapBean {

        /**
         * Amount held as text; a value such as "12.50" must be parsed by the caller, and a
         * non-numeric value fails there, not here.
         */
        private String gold_amount;
        private String nick_name;
        private String nick_name_new;
        private String rice_num;
        private String user_id;
        private String user_img;
        private String user_name;

        public String getGold_amount() {
            return gold_amount;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getNick_name_new() {
            return nick_name_new;
        }

        public String getRice_num() {
            return rice_num;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_img() {
            return user_img;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setGold_amount(String gold_amount) {
            this.gold_amount = gold_amount;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setNick_name_new(String nick_name_new) {
            this.nick_name_new = nick_name_new;
        }

        public void setRice_num(String rice_num) {
            this.rice_num = rice_num;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_img(String user_img) {
            this.user_img = user_img;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }

    /**
     * Each instance describes one amount record; opt_type1 and opt_type2 are kept as separate
     * strings with no combined meaning defined here.
     */
    public static class DataBean {

        private String amount;
        /**
         * Date stored as raw text with no enforced format, so sorting by this string matches time
         * order only if the text is in a sortable form.
         */
        private String create_date;
        private String nick_name;
        private String opt_type1;
        private String opt_type2;
        private String remark;
        private String user_name;

        public String getAmount() {
            return amount;
        }

        public String getCreate_date() {
            return create_date;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getOpt_type1() {
            return opt_type1;
        }

        public String getOpt_type2() {
            return opt_type2;
        }

        public String getRemark() {
            return remark;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setOpt_type1(String opt_type1) {
            this.opt_type1 = opt_type1;
        }

        public void setOpt_type2(String opt_type2) {
            this.opt_type2 = opt_type2;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
