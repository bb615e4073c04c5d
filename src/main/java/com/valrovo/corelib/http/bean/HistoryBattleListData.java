/*
 * Holds a response of historical match data as plain mutable objects: code, msg and time at the
 * top, plus one DataBean payload. That payload carries a team id and name and three lists, each of
 * a nested holder class. Every holder has private fields with one getter and one setter each, and
 * nothing is computed, validated or copied. Values go in through setters and come out through
 * getters unchanged, so every field is null until set and every list is shared by reference with
 * whoever supplied it. Two distinct classes are both named DataListBean, one per nesting level.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

public class HistoryBattleListData {

    /**
     * Status code is kept as text rather than a number, so callers must compare it as a String; it
     * stays null if never set.
     */
    private String code;
    /**
     * The single payload object; it is null until setData runs, so callers must check it before
     * walking into any of the lists.
     */
    private DataBean data;
    private String msg;
    /**
     * Time stays a raw String; no parsing or format is applied anywhere in this class.
     */
    private String time;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        // Message text is returned untouched, with no default substituted when it is null.
        return msg;
    }

    public String getTime() {
        return time;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Stores the given reference as is; later changes made to that DataBean object show through
     * getData.
     */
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
     * Payload with one team's id and name alongside league entries, ratio groups and a flat list
     * of match rows. Inside this class the simple name DataListBean resolves to the match-row
     * class declared further down in DataBean, not to the one nested in RatioListBean.
     */
    public static class DataBean {
        private String teamId;
        private String teamName;
        /**
         * None of the three lists has a default value; each stays null, not empty, until its
         * setter runs.
         */
        private List<LeagueBean> leagueList;
        private List<RatioListBean> ratioList;
        /**
         * The type here is DataBean.DataListBean, the match-row class with host and guest fields,
         * not the ratio entry class.
         */
        private List<DataListBean> dataList;

        public String getTeamId() {
            return teamId;
        }

        public String getTeamName() {
            return teamName;
        }

        public List<LeagueBean> getLeagueList() {
            return leagueList;
        }

        public List<RatioListBean> getRatioList() {
            return ratioList;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding or removing through it
         * changes this bean's contents.
         */
        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setTeamId(String teamId) {
            this.teamId = teamId;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        /**
         * Keeps the caller's list reference; nothing is copied, filtered or checked for null or
         * duplicate entries.
         */
        public void setLeagueList(List<LeagueBean> leagueList) {
            this.leagueList = leagueList;
        }

        public void setRatioList(List<RatioListBean> ratioList) {
            this.ratioList = ratioList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * Id and name pair for a league. Match rows carry the same two fields, and a row can be
         * tied to an entry here by comparing the league_id strings.
         */
        public static class LeagueBean {
            private String league_id;
            private String league_name;

            public String getLeague_id() {
                return league_id;
            }

            public String getLeague_name() {
                return league_name;
            }

            public void setLeague_id(String league_id) {
                this.league_id = league_id;
            }

            public void setLeague_name(String league_name) {
                this.league_name = league_name;
            }
        }

        /**
         * One ratio group: a name and content string plus its own list of entries. Inside this
         * class DataListBean names the nested class below, which shadows DataBean.DataListBean, so
         * getDataList here returns color/name/ratio/text items, not match rows.
         */
        public static class RatioListBean {
            private String content;
            private String name;
            /**
             * Resolves to RatioListBean.DataListBean because the member class declared inside
             * RatioListBean is the nearest one in scope.
             */
            private List<DataListBean> dataList;

            public String getContent() {
                return content;
            }

            public String getName() {
                return name;
            }

            public List<DataListBean> getDataList() {
                return dataList;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setDataList(List<DataListBean> dataList) {
                this.dataList = dataList;
            }

            /**
             * A display entry within a ratio group. Its ratio is kept as a String, so any
             * arithmetic needs parsing by the caller, and color is stored exactly as supplied.
             */
            public static class DataListBean {
                private String color;
                private String name;
                private String ratio;
                private String text;

                public String getColor() {
                    return color;
                }

                public String getName() {
                    return name;
                }

                /**
                 * Returns the ratio as stored; no numeric conversion or percent handling is
                 * applied.
                 */
                public String getRatio() {
                    return ratio;
                }

                public String getText() {
                    return text;
                }

                public void setColor(String color) {
                    this.color = color;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setRatio(String ratio) {
                    this.ratio = ratio;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }
        }

        /**
         * One match row. Every field, including the goal and corner counts and the handicap
         * values, is a String. Code that sorts or sums them must parse each one and handle null or
         * non-numeric text itself. Full-time and half-time scores are held separately for host and
         * guest.
         */
        public static class DataListBean {
            /**
             * corner_all is stored on its own; nothing here derives it from host_corner and
             * guest_corner.
             */
            private String corner_all;
            private String dxq_handicap;
            private String flag;
            /**
             * goal_all is independent of host_goal and guest_goal. For example, with host_goal "2"
             * and guest_goal "1", a caller parses them to 2 and 1, but goal_all holds whatever was
             * set and is never recomputed as "3".
             */
            private String goal_all;
            private String guest_corner;
            private String guest_goal;
            private String guest_goal_half;
            private String guest_id;
            private String guest_name;
            private String handicap;
            private String handicap_bs;
            private String host_corner;
            private String host_goal;
            private String host_goal_half;
            private String host_id;
            private String host_name;
            /**
             * These league fields duplicate the ones in LeagueBean and are set independently of
             * that list.
             */
            private String league_id;
            private String league_name;
            private String match_result;
            private String match_status;
            /**
             * Match time is kept as unparsed text, so ordering rows by it compares strings unless
             * the caller converts it first.
             */
            private String match_time;
            private String panlu;
            private String play_id;
            private String yp_handicap;

            public String getCorner_all() {
                return corner_all;
            }

            public String getDxq_handicap() {
                return dxq_handicap;
            }

            public String getFlag() {
                return flag;
            }

            public String getGoal_all() {
                return goal_all;
            }

            public String getGuest_corner() {
                return guest_corner;
            }

            public String getGuest_goal() {
                return guest_goal;
            }

            public String getGuest_goal_half() {
                return guest_goal_half;
            }

            public String getGuest_id() {
                return guest_id;
            }

            public String getGuest_name() {
                return guest_name;
            }

            public String getHandicap() {
                return handicap;
            }

            public String getHandicap_bs() {
                return handicap_bs;
            }

            public String getHost_corner() {
                return host_corner;
            }

            public String getHost_goal() {
                return host_goal;
            }

            public String getHost_goal_half() {
                return host_goal_half;
            }

            public String getHost_id() {
                return host_id;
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

            public String getMatch_result() {
                return match_result;
            }

            public String getMatch_status() {
                return match_status;
            }

            public String getMatch_time() {
                return match_time;
            }

            public String getPanlu() {
                return panlu;
            }

            public String getPlay_id() {
                return play_id;
            }

            public String getYp_handicap() {
                return yp_handicap;
            }

            /**
             * Setters assign directly without validation, so an empty or malformed value is stored
             * exactly as given.
             */
            public void setCorner_all(String corner_all) {
                this.corner_all = corner_all;
            }

            public void setDxq_handicap(String dxq_handicap) {
                this.dxq_handicap = dxq_handicap;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public void setGoal_all(String goal_all) {
                this.goal_all = goal_all;
            }

            public void setGuest_corner(String guest_corner) {
                this.guest_corner = guest_corner;
            }

            public void setGuest_goal(String guest_goal) {
                this.guest_goal = guest_goal;
            }

            public void setGuest_goal_half(String guest_goal_half) {
                this.guest_goal_half = guest_goal_half;
            }

            public void setGuest_id(String guest_id) {
                this.guest_id = guest_id;
            }

            public void setGuest_name(String guest_name) {
                this.guest_name = guest_name;
            }

            public void setHandicap(String handicap) {
                this.handicap = handicap;
            }

            public void setHandicap_bs(String handicap_bs) {
                this.handicap_bs = handicap_bs;
            }

            public void setHost_corner(String host_corner) {
                this.host_corner = host_corner;
            }

            public void setHost_goal(String host_goal) {
                this.host_goal = host_goal;
            }

            public void setHost_goal_half(String host_goal_half) {
                this.host_goal_half = host_goal_half;
            }

            public void setHost_id(String host_id) {
                this.host_id = host_id;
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

            public void setMatch_result(String match_result) {
                this.match_result = match_result;
            }

            public void setMatch_status(String match_status) {
                this.match_status = match_status;
            }

            public void setMatch_time(String match_time) {
                this.match_time = match_time;
            }

            public void setPanlu(String panlu) {
                this.panlu = panlu;
            }

            public void setPlay_id(String play_id) {
                this.play_id = play_id;
            }

            /**
             * Like every setter in this row class, it replaces the previous value with no trimming
             * or checks.
             */
            public void setYp_handicap(String yp_handicap) {
                this.yp_handicap = yp_handicap;
            }
        }
    }
}
