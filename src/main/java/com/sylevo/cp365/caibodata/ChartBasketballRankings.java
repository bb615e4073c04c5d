/*
 * Holds a code and a list of ranking rows. Each row has a logo, rank, short team name, win rate,
 * score, redirect URL, games played, wins, losses and win difference.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class ChartBasketballRankings {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String LOGO;
        /**
         * RANK is text, so sorting rows on it as strings puts "10" before "2"; parse it to an int
         * to order rows numerically.
         */
        private String RANK;
        private String TEAM_NAME_SHORT;
        private String WIN_RATE;
        private String SCORE;
        private String redirct_url;
        private String PLAY_MATCH;
        /**
         * WIN, LOST and WIN_DIF are also text, so for a row with WIN "30" and LOST "12", the
         * difference of 18 is available only after parsing both values.
         */
        private String WIN;
        private String LOST;
        private String WIN_DIF;

        public String getLOGO() {
            return LOGO;
        }

        public String getRANK() {
            return RANK;
        }

        public String getTEAM_NAME_SHORT() {
            return TEAM_NAME_SHORT;
        }

        public String getWIN_RATE() {
            return WIN_RATE;
        }

        public String getSCORE() {
            return SCORE;
        }

        public String getRedirct_url() {
            return redirct_url;
        }

        public String getPLAY_MATCH() {
            return PLAY_MATCH;
        }

        public String getWIN() {
            return WIN;
        }

        public String getLOST() {
            return LOST;
        }

        public String getWIN_DIF() {
            return WIN_DIF;
        }
    }
}
