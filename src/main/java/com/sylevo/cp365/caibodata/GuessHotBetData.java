/*
 * Holds a code and a message plus one BetDataBean and four slots that all share the NextDataBean
 * type. A NextDataBean carries event and team fields, several flags and a list of MarketIdsBean
 * entries, each of which holds a list of SelectionListBean entries; readers go from a slot to
 * getMarketIds() to getSelectionList() and must null-check each step, since every object field
 * starts null. Each getter returns its field as stored and each setter overwrites it, with no
 * parsing or checks, so scores, odds and counts stay Strings for callers to convert.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class GuessHotBetData {

    private String code;
    private BetDataBean bet_data;
    /**
     * ds_data, wpl_data, next_data and total_data are separate references; setting one does not
     * fill the others, so a reader of any slot has to handle null on its own.
     */
    private NextDataBean ds_data;
    private NextDataBean wpl_data;
    private NextDataBean next_data;
    private NextDataBean total_data;
    private String message;

    public String getCode() {
        return code;
    }

    public BetDataBean getBet_data() {
        return bet_data;
    }

    public NextDataBean getDs_data() {
        return ds_data;
    }

    public NextDataBean getWpl_data() {
        return wpl_data;
    }

    public NextDataBean getNext_data() {
        return next_data;
    }

    public NextDataBean getTotal_data() {
        return total_data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setBet_data(BetDataBean bet_data) {
        this.bet_data = bet_data;
    }

    public void setDs_data(NextDataBean ds_data) {
        this.ds_data = ds_data;
    }

    public void setWpl_data(NextDataBean wpl_data) {
        this.wpl_data = wpl_data;
    }

    public void setNext_data(NextDataBean next_data) {
        this.next_data = next_data;
    }

    public void setTotal_data(NextDataBean total_data) {
        this.total_data = total_data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Its is_bet, homeTeamName and awayTeamName fields are declared near the end of the class,
     * after the methods that use them; Java lets method bodies use fields declared anywhere in the
     * class.
     */
    public static class NextDataBean {
        /**
         * is_hot and is_mine are primitive booleans and read false when unset, the same as an
         * explicit false.
         */
        private boolean is_hot;
        private String distant_begin_time;
        /**
         * Capitalised RuleType, unlike ruleType in MarketIdsBean and SelectionListBean;
         * setRuleType assigns it without this. because its parameter is spelled ruleType and does
         * not shadow the field.
         */
        private String RuleType;
        private String eventName;
        /**
         * Scores are Strings, so a missing score is null rather than 0 and callers parse them
         * before any arithmetic.
         */
        private String homeTeamScore;
        private String awayTeamScore;
        private String eventId;
        private String goTime;
        private boolean is_mine;
        /**
         * play_count and player_bet are Strings too; any count held there must be parsed by the
         * caller.
         */
        private String play_count;
        private String radarId;
        private String player_bet;
        private String competitionName;
        private String homeTeamId;
        private String awayTeamId;
        private String state;
        private String roundName;
        private String eventTime;
        private String stage;
        /**
         * Null until setMarketIds runs; getMarketIds returns this list itself, so changes made
         * through it show up in this bean.
         */
        private List<MarketIdsBean> marketIds;
        private String playId;

        public String getAwayTeamId() {
            return awayTeamId;
        }

        public String getAwayTeamName() {
            return awayTeamName;
        }

        public String getAwayTeamScore() {
            return awayTeamScore;
        }

        public String getCompetitionName() {
            return competitionName;
        }

        public String getDistant_begin_time() {
            return distant_begin_time;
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

        public String getGoTime() {
            return goTime;
        }

        public String getHomeTeamId() {
            return homeTeamId;
        }

        public String getHomeTeamName() {
            return homeTeamName;
        }

        public String getHomeTeamScore() {
            return homeTeamScore;
        }

        public List<MarketIdsBean> getMarketIds() {
            return marketIds;
        }

        public String getPlayId() {
            return playId;
        }

        public String getPlay_count() {
            return play_count;
        }

        public String getPlayer_bet() {
            return player_bet;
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

        public String getStage() {
            return stage;
        }

        public String getState() {
            return state;
        }

        /**
         * Reads the is_bet field declared at the bottom of the class; it is a boolean here, while
         * BetDataBean keeps its own is_bet as a String, so the two cannot be compared directly.
         */
        public boolean isIs_bet() {
            return is_bet;
        }

        public boolean isIs_hot() {
            return is_hot;
        }

        public boolean isIs_mine() {
            return is_mine;
        }

        public void setAwayTeamId(String awayTeamId) {
            this.awayTeamId = awayTeamId;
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

        public void setDistant_begin_time(String distant_begin_time) {
            this.distant_begin_time = distant_begin_time;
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

        public void setHomeTeamId(String homeTeamId) {
            this.homeTeamId = homeTeamId;
        }

        public void setHomeTeamName(String homeTeamName) {
            this.homeTeamName = homeTeamName;
        }

        public void setHomeTeamScore(String homeTeamScore) {
            this.homeTeamScore = homeTeamScore;
        }

        public void setIs_bet(boolean is_bet) {
            this.is_bet = is_bet;
        }

        public void setIs_hot(boolean is_hot) {
            this.is_hot = is_hot;
        }

        public void setIs_mine(boolean is_mine) {
            this.is_mine = is_mine;
        }

        public void setMarketIds(List<MarketIdsBean> marketIds) {
            this.marketIds = marketIds;
        }

        public void setPlayId(String playId) {
            this.playId = playId;
        }

        public void setPlay_count(String play_count) {
            this.play_count = play_count;
        }

        public void setPlayer_bet(String player_bet) {
            this.player_bet = player_bet;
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

        public void setStage(String stage) {
            this.stage = stage;
        }

        public void setState(String state) {
            this.state = state;
        }

        /**
         * These three have no initializers, so their position among the members does not change
         * how the class behaves.
         */
        private boolean is_bet;
        private String homeTeamName;
        private String awayTeamName;

        /**
         * One market within an event: an id, its own ruleType, state and verifyResult Strings, and
         * the list of selections offered in it.
         */
        public static class MarketIdsBean {

            private String marketId;
            private String ruleType;
            private String state;
            private String verifyResult;
            /**
             * Null until set; callers iterating it need a null check.
             */
            private List<SelectionListBean> selectionList;

            public String getMarketId() {
                return marketId;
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
             * A single selection; it repeats marketId, ruleType, state and verifyResult as its own
             * fields, and nothing keeps these in step with the enclosing MarketIdsBean.
             */
            public static class SelectionListBean {
                private String score;
                /**
                 * backOdds, layOdds and maxStakeLimit are Strings, so any odds or limit arithmetic
                 * starts with parsing and must cope with null or non-numeric text.
                 */
                private String backOdds;
                private String layOdds;
                private String state;
                private String v1;
                private String v2;
                private String v3;
                private String maxStakeLimit;
                private String verifyResult;
                private String ruleType;
                private String marketId;
                /**
                 * The explicit false matches the default for a boolean field; the flag changes
                 * only through setSel.
                 */
                private boolean isSel = false;
                private String selectionId;

                public String getBackOdds() {
                    return backOdds;
                }

                public String getLayOdds() {
                    return layOdds;
                }

                public String getMarketId() {
                    return marketId;
                }

                public String getMaxStakeLimit() {
                    return maxStakeLimit;
                }

                public String getRuleType() {
                    return ruleType;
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

                public String getVerifyResult() {
                    return verifyResult;
                }

                /**
                 * Accessor pair is isSel() and setSel(boolean), so both names drop the "is" the
                 * field carries.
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

                public void setMarketId(String marketId) {
                    this.marketId = marketId;
                }

                public void setMaxStakeLimit(String maxStakeLimit) {
                    this.maxStakeLimit = maxStakeLimit;
                }

                public void setRuleType(String ruleType) {
                    this.ruleType = ruleType;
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

                public void setVerifyResult(String verifyResult) {
                    this.verifyResult = verifyResult;
                }
            }
        }
    }

    /**
     * Five String fields with no derived values; any ratio between people and total_people, or use
     * of chance, is worked out by the caller after parsing.
     */
    public static class BetDataBean {

        private String chance;
        private String people;
        private String bet;
        private String total_people;
        /**
         * A String here, unlike the boolean is_bet in NextDataBean; callers test its text, not a
         * true or false value.
         */
        private String is_bet;

        public String getBet() {
            return bet;
        }

        public String getChance() {
            return chance;
        }

        public String getIs_bet() {
            return is_bet;
        }

        public String getPeople() {
            return people;
        }

        public String getTotal_people() {
            return total_people;
        }

        public void setBet(String bet) {
            this.bet = bet;
        }

        public void setChance(String chance) {
            this.chance = chance;
        }

        public void setIs_bet(String is_bet) {
            this.is_bet = is_bet;
        }

        public void setPeople(String people) {
            this.people = people;
        }

        public void setTotal_people(String total_people) {
            this.total_people = total_people;
        }
    }
}
