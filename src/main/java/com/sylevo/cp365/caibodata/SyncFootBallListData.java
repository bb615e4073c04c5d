/*
 * Holds one list, oldList, of OldListBean entries, each keyed by matchId. Every entry carries
 * home_ and guest_ string pairs for red, yellow, score_half, cornr, score_penalty and score_all,
 * plus scoreHost, awayHost, start and status. Every field has a getter and none has a setter, so
 * entries are read as they were filled.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class SyncFootBallListData {
    private List<OldListBean> oldList;

    public List<OldListBean> getOldList() {
        return oldList;
    }

    public static class OldListBean {
        /**
         * matchId is the only identifier field, so it is what links an entry to a match held
         * elsewhere.
         */
        private String matchId;
        /**
         * Every count is a string; a missing value stays null rather than "0", so parse with a
         * null check.
         */
        private String home_red;
        private String home_yellow;
        private String guest_red;
        private String guest_yellow;
        private String home_score_half;
        private String guest_score_half;
        /**
         * cornr is spelled as declared, and the getters follow the same spelling.
         */
        private String home_cornr;
        private String guest_cornr;
        private String home_score_penalty;
        private String guest_score_penalty;
        /**
         * scoreHost and awayHost sit beside home_score_all and guest_score_all, and nothing here
         * relates the two pairs, so don't assume they agree.
         */
        private String scoreHost;
        private String awayHost;
        private String start;
        private String status;
        private String home_score_all;
        private String guest_score_all;

        public String getMatchId() {
            return matchId;
        }

        public String getHome_red() {
            return home_red;
        }

        public String getHome_yellow() {
            return home_yellow;
        }

        public String getGuest_red() {
            return guest_red;
        }

        public String getGuest_yellow() {
            return guest_yellow;
        }

        public String getHome_score_half() {
            return home_score_half;
        }

        public String getGuest_score_half() {
            return guest_score_half;
        }

        public String getHome_cornr() {
            return home_cornr;
        }

        public String getGuest_cornr() {
            return guest_cornr;
        }

        public String getHome_score_penalty() {
            return home_score_penalty;
        }

        public String getGuest_score_penalty() {
            return guest_score_penalty;
        }

        public String getScoreHost() {
            return scoreHost;
        }

        public String getAwayHost() {
            return awayHost;
        }

        public String getStart() {
            return start;
        }

        public String getStatus() {
            return status;
        }

        public String getHome_score_all() {
            return home_score_all;
        }

        public String getGuest_score_all() {
            return guest_score_all;
        }
    }
}
