/*
 * Holds a code and a list of matches, each giving host and guest names, images and scores, a
 * group, a live url, a match time, a play id and the match status both as a value and as a name.
 * Every field, the scores included, is a string, so numbers must be parsed before any comparison.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class WorldCupNewsMatch {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String boll_type;
        private String hostName;
        private String guestName;
        private String hostImage;
        private String guestImage;
        private String group;
        private String liveUrl;
        /**
         * The status comes both as match_status and as its name match_status_name; nothing in the
         * class ties one to the other.
         */
        private String match_status_name;
        private String match_status;
        private String match_time;
        /**
         * Scores are strings and are null while unset.
         */
        private String hostScore;
        private String guestScore;
        private String playId;

        public String getBoll_type() {
            return boll_type;
        }

        public String getHostName() {
            return hostName;
        }

        public String getGuestName() {
            return guestName;
        }

        public String getHostImage() {
            return hostImage;
        }

        public String getGuestImage() {
            return guestImage;
        }

        public String getGroup() {
            return group;
        }

        public String getLiveUrl() {
            return liveUrl;
        }

        public String getMatch_status_name() {
            return match_status_name;
        }

        public String getMatch_status() {
            return match_status;
        }

        public String getMatch_time() {
            return match_time;
        }

        public String getHostScore() {
            return hostScore;
        }

        public String getGuestScore() {
            return guestScore;
        }

        public String getPlayId() {
            return playId;
        }
    }
}
