/*
 * Carries a list of football match rows along with top-level code, is_focus, count and message
 * strings. Every row value is a String, including the win, flat and lose fields, the *_sp_change
 * fields, the red, yellow and corner fields, and the half, all and penalty scores, so numbers are
 * parsed by the caller. Identifying, display and advertising fields are getter-only. Focus,
 * status, the scores, the red and yellow fields, the corners and the half, all and penalty pairs
 * have setters, so a row can be updated in place. Each setter stores its value as given and
 * touches no other field.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class LiveFootballMatchData {
    private String code;
    /**
     * getData() returns this reference directly, so edits through it change this object; it is
     * null until assigned.
     */
    private List<DataBean> data;
    /**
     * This top-level is_focus is separate from the per-row is_focus in DataBean; neither updates
     * the other.
     */
    private String is_focus;
    private String count;
    private String message;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getIs_focus() {
        return is_focus;
    }

    public String getCount() {
        return count;
    }

    public String getMessage() {
        return message;
    }

    /**
     * One match row. A field that was never set reads as null; for example,
     * Integer.parseInt(getHome_score()) throws NumberFormatException when home_score is null or
     * holds non-numeric text.
     */
    public static class DataBean {
        private String is_focus;
        private String paly_id;
        private String match_time;
        private String league_id;
        private String league_name;
        private String color;
        private String matchNo;
        private String home_name;
        private String guest_name;
        private String home_score;
        private String guest_score;
        private String match_status;
        /**
         * win, flat and lose are declared interleaved with home_sp_change, same_sp_change and
         * guest_sp_change; all six are getter-only, independent strings, and this class keeps no
         * relation between them.
         */
        private String win;
        private String home_sp_change;
        private String flat;
        private String same_sp_change;
        private String lose;
        private String guest_sp_change;
        private String recommend_num;
        private String match_status_str;
        private String video_type;
        private String home_red;
        private String home_yellow;
        private String guest_red;
        private String guest_yellow;
        /**
         * zcw_match_status is a second status string next to match_status. It has no setter, so
         * calling setMatch_status leaves it unchanged.
         */
        private String zcw_match_status;
        /**
         * Half, all and penalty scores are stored per side as independent strings. Calling
         * setHome_score_half("1") changes only that field, and home_score, the guest side and the
         * other score pairs keep their old values.
         */
        private String home_score_half;
        private String guest_score_half;
        private String home_cornr;
        private String guest_cornr;
        private String home_score_all;
        private String guest_score_all;
        private String isAdd;
        private String home_score_penalty;
        private String guest_score_penalty;
        private String match_date;
        private String is_advertising;
        private String video_exist_text;
        private String endTab;
        private String advertising_image;
        private String integralUrl;
        private String isLogin;
        private String advertising_url;
        private String home_logo;
        private String guest_logo;
        private String eventId;

        public String getIs_focus() {
            return is_focus;
        }

        public void setIs_focus(String is_focus) {
            this.is_focus = is_focus;
        }

        public String getPaly_id() {
            return paly_id;
        }

        public String getMatch_time() {
            return match_time;
        }

        public String getLeague_id() {
            return league_id;
        }

        public String getLeague_name() {
            return league_name;
        }

        public String getColor() {
            return color;
        }

        public String getMatchNo() {
            return matchNo;
        }

        public String getHome_name() {
            return home_name;
        }

        public String getGuest_name() {
            return guest_name;
        }

        public String getHome_score() {
            return home_score;
        }

        /**
         * Like every setter in this row, it assigns the string as given, including null or an
         * empty string, without parsing it.
         */
        public void setHome_score(String home_score) {
            this.home_score = home_score;
        }

        public String getGuest_score() {
            return guest_score;
        }

        public void setGuest_score(String guest_score) {
            this.guest_score = guest_score;
        }

        public String getMatch_status() {
            return match_status;
        }

        public void setMatch_status(String match_status) {
            this.match_status = match_status;
        }

        public String getWin() {
            return win;
        }

        public String getHome_sp_change() {
            return home_sp_change;
        }

        public String getFlat() {
            return flat;
        }

        public String getSame_sp_change() {
            return same_sp_change;
        }

        public String getLose() {
            return lose;
        }

        public String getGuest_sp_change() {
            return guest_sp_change;
        }

        public String getRecommend_num() {
            return recommend_num;
        }

        public String getMatch_status_str() {
            return match_status_str;
        }

        public void setMatch_status_str(String match_status_str) {
            this.match_status_str = match_status_str;
        }

        public String getVideo_type() {
            return video_type;
        }

        public String getHome_red() {
            return home_red;
        }

        /**
         * home_red, home_yellow, guest_red and guest_yellow each have their own setter, so the
         * four can be replaced one at a time.
         */
        public void setHome_red(String home_red) {
            this.home_red = home_red;
        }

        public String getHome_yellow() {
            return home_yellow;
        }

        public void setHome_yellow(String home_yellow) {
            this.home_yellow = home_yellow;
        }

        public String getGuest_red() {
            return guest_red;
        }

        public void setGuest_red(String guest_red) {
            this.guest_red = guest_red;
        }

        public String getGuest_yellow() {
            return guest_yellow;
        }

        public void setGuest_yellow(String guest_yellow) {
            this.guest_yellow = guest_yellow;
        }

        public String getZcw_match_status() {
            return zcw_match_status;
        }

        public String getHome_score_half() {
            return home_score_half;
        }

        public void setHome_score_half(String home_score_half) {
            this.home_score_half = home_score_half;
        }

        public String getGuest_score_half() {
            return guest_score_half;
        }

        public void setGuest_score_half(String guest_score_half) {
            this.guest_score_half = guest_score_half;
        }

        public String getHome_cornr() {
            return home_cornr;
        }

        /**
         * The corner setters work the same way; nothing here sums home_cornr and guest_cornr or
         * compares them.
         */
        public void setHome_cornr(String home_cornr) {
            this.home_cornr = home_cornr;
        }

        public String getGuest_cornr() {
            return guest_cornr;
        }

        public void setGuest_cornr(String guest_cornr) {
            this.guest_cornr = guest_cornr;
        }

        public String getHome_score_all() {
            return home_score_all;
        }

        public void setHome_score_all(String home_score_all) {
            this.home_score_all = home_score_all;
        }

        public String getGuest_score_all() {
            return guest_score_all;
        }

        public void setGuest_score_all(String guest_score_all) {
            this.guest_score_all = guest_score_all;
        }

        public String getIsAdd() {
            return isAdd;
        }

        public String getHome_score_penalty() {
            return home_score_penalty;
        }

        /**
         * The penalty fields stay null until set, and in Java, concatenating an unset one into
         * text yields the word "null".
         */
        public void setHome_score_penalty(String home_score_penalty) {
            this.home_score_penalty = home_score_penalty;
        }

        public String getGuest_score_penalty() {
            return guest_score_penalty;
        }

        public void setGuest_score_penalty(String guest_score_penalty) {
            this.guest_score_penalty = guest_score_penalty;
        }

        public String getMatch_date() {
            return match_date;
        }

        public String getIs_advertising() {
            return is_advertising;
        }

        public String getVideo_exist_text() {
            return video_exist_text;
        }

        public String getEndTab() {
            return endTab;
        }

        public String getAdvertising_image() {
            return advertising_image;
        }

        public String getIntegralUrl() {
            return integralUrl;
        }

        public String getIsLogin() {
            return isLogin;
        }

        public String getAdvertising_url() {
            return advertising_url;
        }

        /**
         * The logo, advertising and eventId fields have getters only, so they keep whatever value
         * they held when the row was filled.
         */
        public String getHome_logo() {
            return home_logo;
        }

        public String getGuest_logo() {
            return guest_logo;
        }

        public String getEventId() {
            return eventId;
        }
    }
}
