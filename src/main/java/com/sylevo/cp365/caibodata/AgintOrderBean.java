/*
 * Holds a code and a list of match entries: ids, match time, league, match type, both team names
 * and logos, a status text and a play type description, all as strings.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class AgintOrderBean {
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
         * Fields keep their upper-case names, and the getters mirror them, as in getPLAY_ID.
         */
        private String PLAY_ID;
        private String ISBUY;
        private String MATCHES_ID;
        private String MATCH_TIME;
        private String LEAGUE_NAME;
        private String MATCH_TYPE;
        private String HOME_NAME;
        private String AWAY_NAME;
        private String HOST_LOGO;
        private String AWAY_LOGO;
        private String MATCH_STATUS_STR;
        private String PLAY_TYPE_CODE_DES;

        public String getPLAY_ID() {
            return PLAY_ID;
        }

        public String getISBUY() {
            return ISBUY;
        }

        /**
         * ISBUY is the one field with a setter, so it alone can be changed in place; every other
         * value stays as received.
         */
        public void setISBUY(String ISBUY) {
            this.ISBUY = ISBUY;
        }

        public String getMATCHES_ID() {
            return MATCHES_ID;
        }

        public String getMATCH_TIME() {
            return MATCH_TIME;
        }

        public String getLEAGUE_NAME() {
            return LEAGUE_NAME;
        }

        public String getMATCH_TYPE() {
            return MATCH_TYPE;
        }

        public String getHOME_NAME() {
            return HOME_NAME;
        }

        public String getAWAY_NAME() {
            return AWAY_NAME;
        }

        public String getHOST_LOGO() {
            return HOST_LOGO;
        }

        public String getAWAY_LOGO() {
            return AWAY_LOGO;
        }

        public String getMATCH_STATUS_STR() {
            return MATCH_STATUS_STR;
        }

        public String getPLAY_TYPE_CODE_DES() {
            return PLAY_TYPE_CODE_DES;
        }
    }
}
