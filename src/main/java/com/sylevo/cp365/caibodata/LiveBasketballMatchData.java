/*
 * Carries a list of basketball match rows plus top-level code, count and message strings. Each
 * DataBean row keeps every value as a String, including scores and status, so callers parse before
 * doing arithmetic. Most row fields are getter-only; is_focus, match_status, both scores,
 * match_status_str and match_status_name have setters, so a row can be changed in place after it
 * is filled. The setters store the value as given, with no checks and no link between related
 * fields.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class LiveBasketballMatchData {
    private String code;
    /**
     * getData() returns this reference itself, so a caller that edits the list changes this
     * object; it is null until assigned.
     */
    private List<DataBean> data;
    /**
     * count is stored apart from data and is not computed from the list size in this class, so the
     * two values are independent.
     */
    private String count;
    private String message;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getCount() {
        return count;
    }

    public String getMessage() {
        return message;
    }

    /**
     * One match row. A value that was never set reads as null, so parse with a null check:
     * Integer.parseInt(getHome_score()) throws NumberFormatException when home_score is null or
     * non-numeric.
     */
    public static class DataBean {
        private String paly_id;
        private String is_focus;
        private String match_time;
        private String league_id;
        private String home_name;
        private String guest_name;
        private String match_status;
        private String guest_score;
        private String home_score;
        private String match_status_str;
        private String matchNo;
        private String league_name;
        private String win;
        private String guest_win;
        private String home_win;
        private String recommend_num;
        private String home_logo;
        private String guest_logo;
        private String video_type;
        private String match_status_name;
        private String match_id;
        private String match_date;
        private String is_advertising;
        private String advertising_image;
        private String isLogin;
        private String advertising_url;
        private String video_exist_text;
        private String endTab;
        private String eventId;

        public String getPaly_id() {
            return paly_id;
        }

        public String getIs_focus() {
            return is_focus;
        }

        /**
         * Lets the focus flag be replaced on an existing row; nothing in this class reads or
         * validates the value, so any string, including null, is stored.
         */
        public void setIs_focus(String is_focus) {
            this.is_focus = is_focus;
        }

        public String getMatch_time() {
            return match_time;
        }

        public String getLeague_id() {
            return league_id;
        }

        public String getHome_name() {
            return home_name;
        }

        public String getGuest_name() {
            return guest_name;
        }

        public String getMatch_status() {
            return match_status;
        }

        /**
         * match_status, the two scores and match_status_str each have their own setter and are
         * overwritten independently, so setting a new home_score leaves match_status_str and
         * match_status unchanged.
         */
        public void setMatch_status(String match_status) {
            this.match_status = match_status;
        }

        public String getGuest_score() {
            return guest_score;
        }

        public void setGuest_score(String guest_score) {
            this.guest_score = guest_score;
        }

        public String getHome_score() {
            return home_score;
        }

        public void setHome_score(String home_score) {
            this.home_score = home_score;
        }

        public String getMatch_status_str() {
            return match_status_str;
        }

        public void setMatch_status_str(String match_status_str) {
            this.match_status_str = match_status_str;
        }

        public String getMatchNo() {
            return matchNo;
        }

        public String getLeague_name() {
            return league_name;
        }

        public String getWin() {
            return win;
        }

        public String getGuest_win() {
            return guest_win;
        }

        public String getHome_win() {
            return home_win;
        }

        public String getRecommend_num() {
            return recommend_num;
        }

        public String getHome_logo() {
            return home_logo;
        }

        public String getGuest_logo() {
            return guest_logo;
        }

        public String getVideo_type() {
            return video_type;
        }

        /**
         * match_status_name has only a setter in this class, so the value it stores is not read
         * back by any method shown here.
         */
        public void setMatch_status_name(String match_status_name) {
            this.match_status_name = match_status_name;
        }

        /**
         * match_id, paly_id and eventId are separate strings; nothing here links them or checks
         * them against each other.
         */
        public String getMatch_id() {
            return match_id;
        }

        public String getMatch_date() {
            return match_date;
        }

        /**
         * is_advertising, advertising_image and advertising_url are independent getter-only
         * strings, so a row may carry any combination of them.
         */
        public String getIs_advertising() {
            return is_advertising;
        }

        public String getAdvertising_image() {
            return advertising_image;
        }

        public String getIsLogin() {
            return isLogin;
        }

        public String getAdvertising_url() {
            return advertising_url;
        }

        public String getVideo_exist_text() {
            return video_exist_text;
        }

        public String getEndTab() {
            return endTab;
        }

        public String getEventId() {
            return eventId;
        }
    }
}
