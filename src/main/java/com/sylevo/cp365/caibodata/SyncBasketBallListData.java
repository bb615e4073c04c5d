/*
 * Holds a list of entries, each with a matchId, two score strings, a start string and a status.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class SyncBasketBallListData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String matchId;
        /**
         * Both scores are strings, so parse before comparing: as text "100" sorts before "99".
         */
        private String scoreHost;
        private String awayHost;
        private String start;
        private String status;

        public String getMatchId() {
            return matchId;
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
    }
}
