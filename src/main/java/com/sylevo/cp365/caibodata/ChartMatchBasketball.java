/*
 * Holds a response code and a list of match rows, each giving both teams' names, logos, scores and
 * link targets, plus the match time, status and ID, all as strings. No field has a setter or is
 * assigned in the class, so values stay null unless filled reflectively from incoming data.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class ChartMatchBasketball {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String HOST_TEAM_NAME;
        private String GUEST_TEAM_NAME;
        private String MATCH_TIME;
        private String MATCH_STATUS;
        /**
         * Scores are strings, so any arithmetic or comparison needs parsing first, and
         * Integer.parseInt throws on null or on an empty string.
         */
        private String HOST_SCORE;
        private String GUEST_SCORE;
        private String HOST_LOGO;
        private String GUEST_LOGO;
        private String ID;
        /**
         * Host and guest link targets are separate fields, and each is null on its own when
         * absent.
         */
        private String redirct_host_url;
        private String redirct_guest_url;

        public String getHOST_TEAM_NAME() {
            return HOST_TEAM_NAME;
        }

        public String getGUEST_TEAM_NAME() {
            return GUEST_TEAM_NAME;
        }

        public String getMATCH_TIME() {
            return MATCH_TIME;
        }

        public String getMATCH_STATUS() {
            return MATCH_STATUS;
        }

        public String getHOST_SCORE() {
            return HOST_SCORE;
        }

        public String getGUEST_SCORE() {
            return GUEST_SCORE;
        }

        public String getHOST_LOGO() {
            return HOST_LOGO;
        }

        public String getGUEST_LOGO() {
            return GUEST_LOGO;
        }

        public String getID() {
            return ID;
        }

        public String getRedirct_host_url() {
            return redirct_host_url;
        }

        public String getRedirct_guest_url() {
            return redirct_guest_url;
        }
    }
}
