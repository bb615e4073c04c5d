/*
 * Holds a response code and a ranked list of team rows with image, rank number, team name, record
 * and link target, all strings read through getters only.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class ChartTeam {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String TEAM_IMAGE;
        /**
         * Rank is text here too, so "10" orders before "9" unless parsed first.
         */
        private String ROWNUM;
        private String TEAM_NAME_CH;
        private String RECORD;
        private String REDRICT_URL;

        public String getTEAM_IMAGE() {
            return TEAM_IMAGE;
        }

        public String getROWNUM() {
            return ROWNUM;
        }

        public String getTEAM_NAME_CH() {
            return TEAM_NAME_CH;
        }

        public String getRECORD() {
            return RECORD;
        }

        public String getREDRICT_URL() {
            return REDRICT_URL;
        }
    }
}
