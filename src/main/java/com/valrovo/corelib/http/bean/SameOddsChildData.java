/*
 * Models a reply made of a code, a message and a time around a DataBean. That DataBean groups one
 * MatchDataBean, a list of HistoryMatchListBean rows and a list of MatchTitleListBean entries.
 * Values reach each level only through setters and come back through getters unchanged. A reader
 * walks getData, then getMatchData or one of the lists, then each element. Every leaf value is a
 * String, including odds, goals, times and colour fields, and nothing is parsed, sorted or
 * validated.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

public class SameOddsChildData {

    /**
     * A textual code, compared with equals; null until setCode runs.
     */
    private String code;
    /**
     * Null until setData is called, so every walk into the nested levels starts with a null check
     * here.
     */
    private DataBean data;
    private String msg;
    private String time;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Static nested holder, created without an outer instance. Each of its three references is
     * null until set, and a null list differs from an empty one.
     */
    public static class DataBean {

        private MatchDataBean matchData;
        /**
         * The setter stores the caller's list reference itself, not a copy. Later changes to that
         * list show through getHistoryMatchList.
         */
        private List<HistoryMatchListBean> historyMatchList;
        private List<MatchTitleListBean> matchTitleList;

        /**
         * Returns the live list, so a caller that adds or removes elements changes this bean's
         * contents too.
         */
        public List<HistoryMatchListBean> getHistoryMatchList() {
            return historyMatchList;
        }

        public MatchDataBean getMatchData() {
            return matchData;
        }

        public List<MatchTitleListBean> getMatchTitleList() {
            return matchTitleList;
        }

        public void setHistoryMatchList(List<HistoryMatchListBean> historyMatchList) {
            this.historyMatchList = historyMatchList;
        }

        public void setMatchData(MatchDataBean matchData) {
            this.matchData = matchData;
        }

        public void setMatchTitleList(List<MatchTitleListBean> matchTitleList) {
            this.matchTitleList = matchTitleList;
        }

        /**
         * One summary record with odds, handicap, name and same_odds text, plus a companyList of
         * label, value and check_status entries.
         */
        public static class MatchDataBean {

            /**
             * Odds and handicap values are text. Parse them, for example with Double.parseDouble,
             * before doing arithmetic; that call throws on null or non-numeric text.
             */
            private String guest_odds;
            private String handicap;
            private String host_odds;
            private String name;
            private String same_odds;
            /**
             * Assigned by reference in setCompanyList, so this bean and the caller share one list,
             * and its element order is whatever the caller supplied.
             */
            private List<CompanyListBean> companyList;

            public List<CompanyListBean> getCompanyList() {
                return companyList;
            }

            public String getGuest_odds() {
                return guest_odds;
            }

            public String getHandicap() {
                return handicap;
            }

            public String getHost_odds() {
                return host_odds;
            }

            public String getName() {
                return name;
            }

            public String getSame_odds() {
                return same_odds;
            }

            public void setCompanyList(List<CompanyListBean> companyList) {
                this.companyList = companyList;
            }

            public void setGuest_odds(String guest_odds) {
                this.guest_odds = guest_odds;
            }

            public void setHandicap(String handicap) {
                this.handicap = handicap;
            }

            public void setHost_odds(String host_odds) {
                this.host_odds = host_odds;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSame_odds(String same_odds) {
                this.same_odds = same_odds;
            }

            /**
             * check_status is a string rather than a boolean, and this class does not define which
             * text marks an entry as checked. Readers must compare against that value themselves.
             */
            public static class CompanyListBean {
                private String check_status;
                private String config_data_label;
                private String config_data_value;

                public String getCheck_status() {
                    return check_status;
                }

                public String getConfig_data_label() {
                    return config_data_label;
                }

                public String getConfig_data_value() {
                    return config_data_value;
                }

                public void setCheck_status(String check_status) {
                    this.check_status = check_status;
                }

                public void setConfig_data_label(String config_data_label) {
                    this.config_data_label = config_data_label;
                }

                public void setConfig_data_value(String config_data_value) {
                    this.config_data_value = config_data_value;
                }
            }
        }

        /**
         * Pairs a name with name_color as two independent strings. Nothing requires a colour to be
         * present when a name is.
         */
        public static class MatchTitleListBean {

            private String name;
            private String name_color;

            public String getName() {
                return name;
            }

            public String getName_color() {
                return name_color;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setName_color(String name_color) {
                this.name_color = name_color;
            }
        }

        /**
         * One past-match row: host and guest ids, names, logos and goals, league, time, status and
         * play_id, a handicap and win, same and lost values. Several values have a _color string
         * beside them.
         */
        public static class HistoryMatchListBean {

            /**
             * A separate field from host_goal and guest_goal. The class does not derive it from
             * them or check that they agree.
             */
            private String goal;
            private String guest_goal;
            private String guest_id;
            private String guest_logo;
            private String guest_name;
            /**
             * Each value field and its _color partner (handicap, lost, match_result, same, win) is
             * set on its own. Updating one without the other can pair a new value with an old
             * colour.
             */
            private String handicap;
            private String handicap_color;
            private String host_goal;
            private String host_id;
            private String host_logo;
            private String host_name;
            private String league_id;
            private String league_name;
            private String lost;
            private String lost_color;
            private String match_result;
            private String match_result_color;
            private String match_status;
            /**
             * Unparsed text, so sorting rows by it as strings only matches time order if every
             * value uses one fixed-width format.
             */
            private String match_time;
            private String play_id;
            private String same;
            private String same_color;
            private String win;
            private String win_color;

            /**
             * Row getters return stored references with no fallback, so a field that was never set
             * reads as null.
             */
            public String getGoal() {
                return goal;
            }

            public String getGuest_goal() {
                return guest_goal;
            }

            public String getGuest_id() {
                return guest_id;
            }

            public String getGuest_logo() {
                return guest_logo;
            }

            public String getGuest_name() {
                return guest_name;
            }

            public String getHandicap() {
                return handicap;
            }

            public String getHandicap_color() {
                return handicap_color;
            }

            public String getHost_goal() {
                return host_goal;
            }

            public String getHost_id() {
                return host_id;
            }

            public String getHost_logo() {
                return host_logo;
            }

            public String getHost_name() {
                return host_name;
            }

            public String getLeague_id() {
                return league_id;
            }

            public String getLeague_name() {
                return league_name;
            }

            public String getLost() {
                return lost;
            }

            public String getLost_color() {
                return lost_color;
            }

            public String getMatch_result() {
                return match_result;
            }

            public String getMatch_result_color() {
                return match_result_color;
            }

            public String getMatch_status() {
                return match_status;
            }

            public String getMatch_time() {
                return match_time;
            }

            public String getPlay_id() {
                return play_id;
            }

            public String getSame() {
                return same;
            }

            public String getSame_color() {
                return same_color;
            }

            public String getWin() {
                return win;
            }

            public String getWin_color() {
                return win_color;
            }

            /**
             * Row setters accept any string, null included, and keep only the latest value.
             */
            public void setGoal(String goal) {
                this.goal = goal;
            }

            public void setGuest_goal(String guest_goal) {
                this.guest_goal = guest_goal;
            }

            public void setGuest_id(String guest_id) {
                this.guest_id = guest_id;
            }

            public void setGuest_logo(String guest_logo) {
                this.guest_logo = guest_logo;
            }

            public void setGuest_name(String guest_name) {
                this.guest_name = guest_name;
            }

            public void setHandicap(String handicap) {
                this.handicap = handicap;
            }

            public void setHandicap_color(String handicap_color) {
                this.handicap_color = handicap_color;
            }

            public void setHost_goal(String host_goal) {
                this.host_goal = host_goal;
            }

            public void setHost_id(String host_id) {
                this.host_id = host_id;
            }

            public void setHost_logo(String host_logo) {
                this.host_logo = host_logo;
            }

            public void setHost_name(String host_name) {
                this.host_name = host_name;
            }

            public void setLeague_id(String league_id) {
                this.league_id = league_id;
            }

            public void setLeague_name(String league_name) {
                this.league_name = league_name;
            }

            public void setLost(String lost) {
                this.lost = lost;
            }

            public void setLost_color(String lost_color) {
                this.lost_color = lost_color;
            }

            public void setMatch_result(String match_result) {
                this.match_result = match_result;
            }

            public void setMatch_result_color(String match_result_color) {
                this.match_result_color = match_result_color;
            }

            public void setMatch_status(String match_status) {
                this.match_status = match_status;
            }

            public void setMatch_time(String match_time) {
                this.match_time = match_time;
            }

            public void setPlay_id(String play_id) {
                this.play_id = play_id;
            }

            public void setSame(String same) {
                this.same = same;
            }

            public void setSame_color(String same_color) {
                this.same_color = same_color;
            }

            public void setWin(String win) {
                this.win = win;
            }

            public void setWin_color(String win_color) {
                this.win_color = win_color;
            }
        }
    }
}
