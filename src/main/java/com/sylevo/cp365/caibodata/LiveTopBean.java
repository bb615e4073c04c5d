/*
 * Read-only response holding a status code and a list of entries. Each entry describes one item
 * with string fields such as portrait, live status, nick name and room and place ids. No field has
 * a setter, so both levels keep whatever values reflection gives them, and null otherwise.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class LiveTopBean {
    private String code;
    /**
     * Null until assigned, so it must be checked before iterating.
     */
    private List<DataListBean> dataList;

    public String getCode() {
        return code;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * Every field here is a String, including ids and live_status, so numeric comparisons or
     * ordering need parsing first and must handle null.
     */
    public static class DataListBean {
        private String head_portrait;
        private String live_status;
        private String experts_nick_name;
        private String play_id;
        private String match_type;
        private String room_id;
        private String place_id;
        private String experts_class_code;
        private String user_name;

        public String getHead_portrait() {
            return head_portrait;
        }

        public String getLive_status() {
            return live_status;
        }

        public String getExperts_nick_name() {
            return experts_nick_name;
        }

        public String getPlay_id() {
            return play_id;
        }

        public String getMatch_type() {
            return match_type;
        }

        public String getRoom_id() {
            return room_id;
        }

        public String getPlace_id() {
            return place_id;
        }

        public String getExperts_class_code() {
            return experts_class_code;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
