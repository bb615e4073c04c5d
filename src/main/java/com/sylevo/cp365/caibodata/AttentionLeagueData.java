/*
 * Holds a code and a list of league entries. Each entry has an id, names, an image, a match type
 * and a focus flag that can be changed in place.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class AttentionLeagueData {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String leagueId;
        private boolean focusStatus;
        private String leagueImage;
        private String leagueName;
        private String matchType;
        private String leagueNameShort;

        public String getLeagueId() {
            return leagueId;
        }

        public boolean isFocusStatus() {
            return focusStatus;
        }

        /**
         * Changes the flag on the existing entry, so a list already returned by getData shows the
         * new value without rebuilding the response. An entry whose flag was never set reads
         * false.
         */
        public void setFocusStatus(boolean focusStatus) {
            this.focusStatus = focusStatus;
        }

        public String getLeagueImage() {
            return leagueImage;
        }

        public String getLeagueName() {
            return leagueName;
        }

        public String getMatchType() {
            return matchType;
        }

        public String getLeagueNameShort() {
            return leagueNameShort;
        }
    }
}
