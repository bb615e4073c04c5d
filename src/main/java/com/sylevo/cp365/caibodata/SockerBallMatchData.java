/*
 * Wraps a match-list response: a code, a message and a list of MatchData. Each MatchData holds
 * team ids, names, logos and scores, event and round details, and a list of MarketIdsBean. Each
 * market in turn holds a list of SelectionListBean entries carrying odds strings and an isSel
 * flag. The getters for both scores and for goTime substitute "0" when the stored value is null or
 * empty; every other getter returns the raw field, null included.
 */
package com.sylevo.cp365.caibodata;

import android.text.TextUtils;

import java.util.List;

public class SockerBallMatchData {

    private String code;
    private String message;

    /**
     * Null until setData runs; callers reading getData must check for null before iterating.
     */
    private List<MatchData> data;

    public String getCode() {
        return code;
    }

    public List<MatchData> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<MatchData> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Every reference field starts null and every int field starts at 0 until its setter runs.
     */
    public static class MatchData {
        /**
         * The field name starts with a capital R, while its getter and setter use the usual
         * getRuleType and setRuleType names. It is a separate value from the lowercase ruleType in
         * MarketIdsBean.
         */
        private String RuleType;
        /**
         * Team ids are ints, so an unset id reads as 0 rather than null.
         */
        private int awayTeamId;
        private String awayTeamLogo;
        private String awayTeamName;
        private String awayTeamScore;
        private String competitionName;
        private String eventId;
        private String eventName;
        private String eventTime;
        private String goTime;
        private int homeTeamId;
        private String homeTeamLogo;
        private String homeTeamName;
        private String homeTeamScore;
        private String playId;
        private String radarId;
        private String roundName;
        /**
         * stage and state here are ints, while MarketIdsBean and SelectionListBean keep their own
         * state as strings.
         */
        private int stage;
        private int state;

        private List<MarketIdsBean> marketIds;

        public int getAwayTeamId() {
            return awayTeamId;
        }

        public String getAwayTeamLogo() {
            return awayTeamLogo;
        }

        public String getAwayTeamName() {
            return awayTeamName;
        }

        /**
         * TextUtils.isEmpty is true for null or "", so a missing away score reads as "0". A score
         * of " " is not empty and is returned unchanged.
         */
        public String getAwayTeamScore() {
            if(TextUtils.isEmpty(awayTeamScore)){
                return "0";
            }
            return awayTeamScore;
        }

        public String getCompetitionName() {
            return competitionName;
        }

        public String getEventId() {
            return eventId;
        }

        public String getEventName() {
            return eventName;
        }

        public String getEventTime() {
            return eventTime;
        }

        /**
         * Same rule as the scores: a null or empty goTime reads as "0", and any other value is
         * returned as stored.
         */
        public String getGoTime() {
            if(TextUtils.isEmpty(goTime)){
                return "0";
            }
            return goTime;
        }

        public int getHomeTeamId() {
            return homeTeamId;
        }

        public String getHomeTeamLogo() {
            return homeTeamLogo;
        }

        public String getHomeTeamName() {
            return homeTeamName;
        }

        /**
         * Mirrors getAwayTeamScore, so a null or empty home score also reads as "0".
         */
        public String getHomeTeamScore() {
            if(TextUtils.isEmpty(homeTeamScore)){
                return "0";
            }
            return homeTeamScore;
        }

        /**
         * May return null when no markets were set, unlike the score getters, which never return
         * null.
         */
        public List<MarketIdsBean> getMarketIds() {
            return marketIds;
        }

        public String getPlayId() {
            return playId;
        }

        public String getRadarId() {
            return radarId;
        }

        public String getRoundName() {
            return roundName;
        }

        public String getRuleType() {
            return RuleType;
        }

        public int getStage() {
            return stage;
        }

        public int getState() {
            return state;
        }

        public void setAwayTeamId(int awayTeamId) {
            this.awayTeamId = awayTeamId;
        }

        public void setAwayTeamLogo(String awayTeamLogo) {
            this.awayTeamLogo = awayTeamLogo;
        }

        public void setAwayTeamName(String awayTeamName) {
            this.awayTeamName = awayTeamName;
        }

        public void setAwayTeamScore(String awayTeamScore) {
            this.awayTeamScore = awayTeamScore;
        }

        public void setCompetitionName(String competitionName) {
            this.competitionName = competitionName;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public void setEventTime(String eventTime) {
            this.eventTime = eventTime;
        }

        public void setGoTime(String goTime) {
            this.goTime = goTime;
        }

        public void setHomeTeamId(int homeTeamId) {
            this.homeTeamId = homeTeamId;
        }

        public void setHomeTeamLogo(String homeTeamLogo) {
            this.homeTeamLogo = homeTeamLogo;
        }

        public void setHomeTeamName(String homeTeamName) {
            this.homeTeamName = homeTeamName;
        }

        public void setHomeTeamScore(String homeTeamScore) {
            this.homeTeamScore = homeTeamScore;
        }

        public void setMarketIds(List<MarketIdsBean> marketIds) {
            this.marketIds = marketIds;
        }

        public void setPlayId(String playId) {
            this.playId = playId;
        }

        public void setRadarId(String radarId) {
            this.radarId = radarId;
        }

        public void setRoundName(String roundName) {
            this.roundName = roundName;
        }

        public void setRuleType(String ruleType) {
            RuleType = ruleType;
        }

        public void setStage(int stage) {
            this.stage = stage;
        }

        public void setState(int state) {
            this.state = state;
        }

        /**
         * Every field of a market, including state, is stored as a String and is null until set;
         * nothing here parses or checks these values.
         */
        public static class MarketIdsBean {
            private String marketId;
            private String periodBegin;
            private String periodEnd;
            private String periodType;
            private String periodValue;
            private String ruleType;
            private String state;
            private String verifyResult;

            /**
             * Null until setSelectionList runs.
             */
            private List<SelectionListBean> selectionList;

            public String getMarketId() {
                return marketId;
            }

            public String getPeriodBegin() {
                return periodBegin;
            }

            public String getPeriodEnd() {
                return periodEnd;
            }

            public String getPeriodType() {
                return periodType;
            }

            public String getPeriodValue() {
                return periodValue;
            }

            public String getRuleType() {
                return ruleType;
            }

            public List<SelectionListBean> getSelectionList() {
                return selectionList;
            }

            public String getState() {
                return state;
            }

            public String getVerifyResult() {
                return verifyResult;
            }

            public void setMarketId(String marketId) {
                this.marketId = marketId;
            }

            public void setPeriodBegin(String periodBegin) {
                this.periodBegin = periodBegin;
            }

            public void setPeriodEnd(String periodEnd) {
                this.periodEnd = periodEnd;
            }

            public void setPeriodType(String periodType) {
                this.periodType = periodType;
            }

            public void setPeriodValue(String periodValue) {
                this.periodValue = periodValue;
            }

            public void setRuleType(String ruleType) {
                this.ruleType = ruleType;
            }

            public void setSelectionList(List<SelectionListBean> selectionList) {
                this.selectionList = selectionList;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setVerifyResult(String verifyResult) {
                this.verifyResult = verifyResult;
            }

            /**
             * Odds, stake limit and score are kept as strings, so any numeric use needs parsing by
             * the caller.
             */
            public static class SelectionListBean {
                private String backOdds;
                private String layOdds;
                private String maxStakeLimit;
                private String score;
                private String selectionId;
                private String state;
                private String v1;
                private String v2;
                private String v3;
                /**
                 * The only field with an initializer. It stays false until setSel changes it.
                 */
                private boolean isSel = false;

                public String getBackOdds() {
                    return backOdds;
                }

                public String getLayOdds() {
                    return layOdds;
                }

                public String getMaxStakeLimit() {
                    return maxStakeLimit;
                }

                public String getScore() {
                    return score;
                }

                public String getSelectionId() {
                    return selectionId;
                }

                public String getState() {
                    return state;
                }

                public String getV1() {
                    return v1;
                }

                public String getV2() {
                    return v2;
                }

                public String getV3() {
                    return v3;
                }

                /**
                 * The getter is isSel and the setter is setSel, both acting on the boolean isSel
                 * field.
                 */
                public boolean isSel() {
                    return isSel;
                }

                public void setBackOdds(String backOdds) {
                    this.backOdds = backOdds;
                }

                public void setLayOdds(String layOdds) {
                    this.layOdds = layOdds;
                }

                public void setMaxStakeLimit(String maxStakeLimit) {
                    this.maxStakeLimit = maxStakeLimit;
                }

                public void setScore(String score) {
                    this.score = score;
                }

                public void setSel(boolean sel) {
                    isSel = sel;
                }

                public void setSelectionId(String selectionId) {
                    this.selectionId = selectionId;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public void setV1(String v1) {
                    this.v1 = v1;
                }

                public void setV2(String v2) {
                    this.v2 = v2;
                }

                public void setV3(String v3) {
                    this.v3 = v3;
                }
            }
        }
    }
}
