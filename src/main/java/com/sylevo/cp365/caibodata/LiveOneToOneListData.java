/*
 * Holds a code and a list of entries, each with status, nickName, img, official, price,
 * liveStatus, sex, age, user_level and vip_img strings. Everything is read through getters, and
 * the list is returned by reference, so edits to it change this object.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class LiveOneToOneListData {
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
         * status and liveStatus are two separate strings; nothing here derives one from the other.
         */
        private String status;
        private String nickName;
        private String img;
        private String official;
        /**
         * price and age are strings, so comparing a price of "5" with "20" as text puts "20"
         * first; parse them before any numeric use.
         */
        private String price;
        private String liveStatus;
        private String sex;
        private String age;
        private String user_level;
        private String vip_img;

        public String getStatus() {
            return status;
        }

        public String getNickName() {
            return nickName;
        }

        public String getImg() {
            return img;
        }

        public String getOfficial() {
            return official;
        }

        public String getPrice() {
            return price;
        }

        public String getLiveStatus() {
            return liveStatus;
        }

        public String getSex() {
            return sex;
        }

        public String getAge() {
            return age;
        }

        public String getUser_level() {
            return user_level;
        }

        public String getVip_img() {
            return vip_img;
        }
    }
}
