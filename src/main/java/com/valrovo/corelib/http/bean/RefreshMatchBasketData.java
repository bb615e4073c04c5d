/*
 * Carries one match update as a mutable bean: an id, two status fields, home, away and over-time
 * scores as text, a message type, two match type fields and an int type. Values go in one by one
 * through setters and come back unchanged. No method combines, checks or converts them.
 */
package com.valrovo.corelib.http.bean;

public class RefreshMatchBasketData {

        private String matchStatusName;
        private String feiJingMatchStatus;
        /**
         * Scores are held as text. Parse them before comparing, since string order puts "10"
         * before "9".
         */
        private String home_scores;
        private String id;
        private String matchType;
        private String away_scores;
        private String over_time_scores;
        private String messageType;
        /**
         * A separate field from matchType, with its own accessors. Setting one leaves the other as
         * it was, so readers must pick which of the two they rely on.
         */
        private String match_type;
        /**
         * A primitive int, so it reads 0 rather than null when never set. A caller cannot tell an
         * unset type from an explicit 0.
         */
        private int type;

        public String getMatchStatusName() {
            return matchStatusName;
        }

        public String getFeiJingMatchStatus() {
            return feiJingMatchStatus;
        }

        public String getHome_scores() {
            return home_scores;
        }

        public String getId() {
            return id;
        }

        public String getMatchType() {
            return matchType;
        }

        public String getAway_scores() {
            return away_scores;
        }

        public String getOver_time_scores() {
            return over_time_scores;
        }

        public String getMessageType() {
            return messageType;
        }

        public String getMatch_type() {
            return match_type;
        }

        public int getType() {
            return type;
        }

        public void setMatchStatusName(String matchStatusName) {
            this.matchStatusName = matchStatusName;
        }

        public void setFeiJingMatchStatus(String feiJingMatchStatus) {
            this.feiJingMatchStatus = feiJingMatchStatus;
        }

        public void setHome_scores(String home_scores) {
            this.home_scores = home_scores;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMatchType(String matchType) {
            this.matchType = matchType;
        }

        public void setAway_scores(String away_scores) {
            this.away_scores = away_scores;
        }

        public void setOver_time_scores(String over_time_scores) {
            this.over_time_scores = over_time_scores;
        }

        public void setMessageType(String messageType) {
            this.messageType = messageType;
        }

        public void setMatch_type(String match_type) {
            this.match_type = match_type;
        }

        public void setType(int type) {
            this.type = type;
        }
}
