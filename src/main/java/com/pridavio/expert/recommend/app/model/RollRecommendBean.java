/*
 * Gson fills this envelope with one page of MatchesPlayingBean rows. Each row identifies a match
 * by playId and gives its league, match time, team names, current score, minutes played and
 * recommendation count. The keys are camel case and equal the field names, and every row value is
 * a string.
 */
package com.pridavio.expert.recommend.app.model;

import java.util.List;

/**
 * Matches being played that have in-play recommendations, one page of them.
 */
public class RollRecommendBean {
    private String resultCode;
    private String resultDesc;
    private ResultBean result;

    public String getResultCode() {
        return resultCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * pageInfo.totalPage gives the page count; a missing pageInfo key leaves null, not a
         * PageInfo with 0.
         */
        private PageInfo pageInfo;
        private List<MatchesPlayingBean> data;

        public PageInfo getPageInfo() {
            return pageInfo;
        }

        public List<MatchesPlayingBean> getData() {
            return data;
        }

        public static class MatchesPlayingBean {
            private String playId;
            private String leagueName;
            private String matchTime;
            private String homeName;
            private String awayName;
            /**
             * Scores, minutes and count arrive as strings, so comparing or summing them needs
             * parsing first; a JSON number is kept as its text, e.g. 2 becomes "2".
             */
            private String homeScore;
            private String awayScore;
            private String hasBeenMinutes;
            private String recommendCount;

            public String getPlayId() {
                return playId;
            }

            public String getLeagueName() {
                return leagueName;
            }

            public String getMatchTime() {
                return matchTime;
            }

            public String getHomeName() {
                return homeName;
            }

            public String getAwayName() {
                return awayName;
            }

            public String getHomeScore() {
                return homeScore;
            }

            public String getAwayScore() {
                return awayScore;
            }

            public String getHasBeenMinutes() {
                return hasBeenMinutes;
            }

            public String getRecommendCount() {
                return recommendCount;
            }
        }
    }
}
