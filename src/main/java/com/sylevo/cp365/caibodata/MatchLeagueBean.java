package com.sylevo.cp365.caibodata;

import java.util.List;

/**
 * Response with a status code and a list of league entries. Each entry holds name, id, type, short
 * name, image and match count as Strings. Five entry fields have setters, so entries can be edited
 * in place after loading; matchCount stays read-only.
 */
public class MatchLeagueBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * leagueName, leagueId, matchType, leagueNameShort and leagueImage have setters; matchCount is
     * the only entry field without one.
     */
    public static class DataBean {
        private String leagueName;
        private String leagueId;
        private String matchType;
        private String leagueNameShort;
        private String leagueImage;
        /**
         * A String, so totals across leagues need parsing.
         */
        private String matchCount;

        public String getLeagueName() {
            return leagueName;
        }

        public void setLeagueName(String leagueName) {
            this.leagueName = leagueName;
        }

        public String getLeagueId() {
            return leagueId;
        }

        public void setLeagueId(String leagueId) {
            this.leagueId = leagueId;
        }

        public String getMatchType() {
            return matchType;
        }

        public void setMatchType(String matchType) {
            this.matchType = matchType;
        }

        public String getLeagueNameShort() {
            return leagueNameShort;
        }

        public void setLeagueNameShort(String leagueNameShort) {
            this.leagueNameShort = leagueNameShort;
        }

        public String getLeagueImage() {
            return leagueImage;
        }

        public void setLeagueImage(String leagueImage) {
            this.leagueImage = leagueImage;
        }

        public String getMatchCount() {
            return matchCount;
        }
    }
}
