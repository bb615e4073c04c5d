/*
 * Models a response made of a code string and a list of per-expert entries. Each entry carries
 * display fields: avatar, nickname, fan count, average star rating, introduction, and the status
 * and price of voice and message answers. Every value is kept as a string and exposed only through
 * getters.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class ExpertsAnswerBean {
    private String code;
    /**
     * Nothing in the class assigns this list, so it is null unless set from outside, and iterating
     * it unchecked would throw.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String head_portrait;
        private String experts_nick_name;
        private String total_fans_count;
        private String avg_star;
        private String experts_introduction;
        private String voice_status;
        private String msg_status;
        private String voice_price;
        private String msg_price_homepage_message;
        private String experts_name;

        public String getHead_portrait() {
            return head_portrait;
        }

        public String getExperts_nick_name() {
            return experts_nick_name;
        }

        public String getTotal_fans_count() {
            return total_fans_count;
        }

        public String getAvg_star() {
            return avg_star;
        }

        public String getExperts_introduction() {
            return experts_introduction;
        }

        public String getVoice_status() {
            return voice_status;
        }

        public String getMsg_status() {
            return msg_status;
        }

        public String getVoice_price() {
            return voice_price;
        }

        public String getMsg_price_homepage_message() {
            return msg_price_homepage_message;
        }

        public String getExperts_name() {
            return experts_name;
        }
    }
}
