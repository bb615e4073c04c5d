/*
 * Models a reply with a code, a message and a list of DataBean rows, each with look_status, two
 * name strings, amount, img_url and img_id.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class PrivatePhotoListData {
    private String code;
    private String message;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String look_status;
        private String user_nick_name;
        private String amount;
        private String img_url;
        private String img_id;
        private String user_name;

        public String getLook_status() {
            return look_status;
        }

        public String getUser_nick_name() {
            return user_nick_name;
        }

        public String getAmount() {
            return amount;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getImg_id() {
            return img_id;
        }

        public String getUser_name() {
            return user_name;
        }

        /**
         * Leaves every field null until it is set some other way.
         */
        public DataBean() {

        }

        /**
         * The parameter order differs from the field order: img_url, look_status, amount, then
         * user_nick_name. img_id and user_name stay null because no parameter sets them.
         */
        public DataBean(String img_url, String look_status, String amount, String user_nick_name) {
            this.img_url = img_url;
            this.look_status = look_status;
            this.amount = amount;
            this.user_nick_name = user_nick_name;
        }
    }
}
