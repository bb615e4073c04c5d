/*
 * Models a reply with a code and a list of match rows. Each row holds team names and logos, the
 * league, date, time, status and score strings, a play image and title, an is_focus string, and
 * two nested beans reused from MatchAnalysisDetailData for live-source and share details. Every
 * getter hands back the stored value directly, with no conversion.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class RiceGuessPlayMhssBean {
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
         * Typed as a nested bean of MatchAnalysisDetailData, so changes to that class change what
         * this row carries.
         */
        private MatchAnalysisDetailData.LiveSourceMsgBean liveSourceMsg;
        private String home_name;
        private String guest_name;
        /**
         * Sits beside separate match_date and match_time strings, and nothing here keeps the three
         * consistent.
         */
        private String match_date_all;
        private String league_id;
        private String match_status;
        private String match_date;
        private String match_time;
        /**
         * Scores are strings, so the caller must handle a missing or non-numeric score before
         * doing any arithmetic.
         */
        private String home_score;
        private String guest_score;
        private String match_status_str;
        private String home_logo;
        private String guest_logo;
        private String league_name;
        private String play_img;
        private String play_title;
        /**
         * A string rather than a boolean, so callers compare its text.
         */
        private String is_focus;
        private MatchAnalysisDetailData.ShareMsgBean shareMsg;

        public MatchAnalysisDetailData.LiveSourceMsgBean getLiveSourceMsg() {
            return liveSourceMsg;
        }

        public String getHome_name() {
            return home_name;
        }

        public String getGuest_name() {
            return guest_name;
        }

        public String getMatch_date_all() {
            return match_date_all;
        }

        public String getLeague_id() {
            return league_id;
        }

        public String getMatch_status() {
            return match_status;
        }

        public String getMatch_date() {
            return match_date;
        }

        public String getMatch_time() {
            return match_time;
        }

        public String getHome_score() {
            return home_score;
        }

        public String getGuest_score() {
            return guest_score;
        }

        public String getMatch_status_str() {
            return match_status_str;
        }

        public String getHome_logo() {
            return home_logo;
        }

        public String getGuest_logo() {
            return guest_logo;
        }

        public String getLeague_name() {
            return league_name;
        }

        public String getPlay_img() {
            return play_img;
        }

        public String getPlay_title() {
            return play_title;
        }

        public String getIs_focus() {
            return is_focus;
        }

        public MatchAnalysisDetailData.ShareMsgBean getShareMsg() {
            return shareMsg;
        }
    }
}
