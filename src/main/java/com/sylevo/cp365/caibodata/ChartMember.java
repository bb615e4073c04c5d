/*
 * Holds a response code and a ranked list of player rows: photo, rank number, short name, team
 * name, record, goal counts and link targets for player and team. Every value is a String,
 * including the counts and ROWNUM, and none is set inside the class.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class ChartMember {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String PLAYER_PHOTO;
        /**
         * Arrives as text, so sorting by it compares strings, where "10" sorts before "9" unless
         * each is parsed to a number first.
         */
        private String ROWNUM;
        private String PLAYER_NAME_SHORT;
        private String TEAM_NAME_CH;
        private String RECORD;
        private String PENALTY_GOALS;
        private String HOST_GOAL;
        private String GUEST_GOAL;
        private String REDRICT_TEAM_URL;
        private String REDRICT_URL;

        public String getPLAYER_PHOTO() {
            return PLAYER_PHOTO;
        }

        public String getROWNUM() {
            return ROWNUM;
        }

        public String getPLAYER_NAME_SHORT() {
            return PLAYER_NAME_SHORT;
        }

        public String getTEAM_NAME_CH() {
            return TEAM_NAME_CH;
        }

        public String getRECORD() {
            return RECORD;
        }

        public String getPENALTY_GOALS() {
            return PENALTY_GOALS;
        }

        public String getHOST_GOAL() {
            return HOST_GOAL;
        }

        public String getGUEST_GOAL() {
            return GUEST_GOAL;
        }

        public String getREDRICT_TEAM_URL() {
            return REDRICT_TEAM_URL;
        }

        public String getREDRICT_URL() {
            return REDRICT_URL;
        }
    }
}
