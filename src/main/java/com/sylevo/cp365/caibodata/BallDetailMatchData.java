/*
 * Groups one match-detail response into plain getter/setter holders: a code and a message, a list
 * of DataBean rows, an LqBean and a ZqBean. LqBean carries four host and guest period scores with
 * their _add counterparts, team-level figures, two lists of HostPlayerListBean player rows and two
 * lists of PlayerStatisticScopeTabBean tabs. ZqBean carries paired counters such as corners and
 * cards. No class computes values from another; the only logic sits in a few getters that swap an
 * empty value for a display placeholder. Setters validate nothing, and the holders need no call
 * order.
 */
package com.sylevo.cp365.caibodata;

import android.text.TextUtils;

import java.util.List;

/**
 * Top-level holder. Its fields code, lq, message and data_list are private and reached only
 * through their accessors, while zq further down is public and can also be used directly.
 */
public class BallDetailMatchData {

    /**
     * code and message are plain strings with no initial value, so both read null until set, and
     * nothing in this class interprets them.
     */
    private String code;
    /**
     * lq starts null, so callers must check it before reaching the placeholder getters inside
     * LqBean; those getters only cover empty fields of an object that exists.
     */
    private LqBean lq;
    private String message;
    /**
     * data_list starts as null rather than an empty list. setData_list keeps the very list it is
     * given, so later changes the caller makes to that list are visible through getData_list.
     */
    private List<DataBean> data_list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public LqBean getLq() {
        return lq;
    }

    public void setLq(LqBean lq) {
        this.lq = lq;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData_list() {
        return data_list;
    }

    public void setData_list(List<DataBean> data_list) {
        this.data_list = data_list;
    }

    /**
     * Each of the four strings starts as "", so a row whose setters are never called returns ""
     * rather than null from every getter. A setter given null does store null, and no getter
     * replaces it afterwards.
     */
    public static class DataBean {
        private String rownum = "";
        private String host = "";
        private String name = "";
        private String guest = "";

        public String getRownum() {
            return rownum;
        }

        public void setRownum(String rownum) {
            this.rownum = rownum;
        }

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGuest() {
            return guest;
        }

        public void setGuest(String guest) {
            this.guest = guest;
        }
    }

    /**
     * Its fields split by initial value: those set to "" read "" until changed, and the rest read
     * null, or 0 for add_time. Only the eight period-score getters and getScore_team replace empty
     * values with a placeholder; every other getter returns the stored value as it is. So an unset
     * cover_team or rob_team reads "", while an unset shoot_rate_team or foul_name reads null.
     */
    public static class LqBean {
        /**
         * As a primitive int it reads 0 when never set and cannot hold null; no accessor carries
         * its own name.
         */
        private int add_time;
        /**
         * The fields from backboard_total through shoot_rate_team have no initial value and no
         * placeholder, so their getters return null until a setter runs.
         */
        private String backboard_total;
        private String backboard_total_name;
        private String rob;
        private String rob_name;
        private String score;
        private String score_add;
        private String score_name;
        private String shoot_3_rate_team;
        private String shoot_hit_3;
        private String shoot_hit_3_name;
        private String shoot_punish_rate_team;
        private String shoot_rate_team;
        /**
         * Starts as "", which getScore_team turns into "-_-", so an unset value never reaches the
         * caller as "".
         */
        private String score_team = "";
        /**
         * These team strings start as "" and their getters return them unchanged, unlike
         * score_team on the line above.
         */
        private String help_attack_team = "";
        private String cover_team = "";
        private String backboard_total_team = "";
        private String rob_team = "";
        private String mis_team = "";
        private String help_attack;
        private String help_attack_name;
        /**
         * The eight period scores start as "", which their getters report as "-". A period that
         * was never filled in therefore shows "-" rather than a blank.
         */
        private String host_score_1 = "";
        private String host_score_2 = "";
        private String host_score_3 = "";
        private String host_score_4 = "";
        private String guest_score_1 = "";
        private String guest_score_2 = "";
        private String guest_score_3 = "";
        private String guest_score_4 = "";
        /**
         * The whole-game _add values start as "". Unlike the period scores, they are returned as
         * "" with no placeholder.
         */
        private String host_score_add = "";
        private String guest_score_add = "";
        /**
         * foul_team starts as "" while foul_name and foul below start null, so the three foul
         * getters give different empty results.
         */
        private String foul_team = "";
        private String foul_name;
        private String foul;
        /**
         * Both sides use the same element type, HostPlayerListBean. Each list is null until set
         * and is stored by reference.
         */
        private List<HostPlayerListBean> guest_player_list;
        private List<HostPlayerListBean> host_player_list;
        /**
         * host_name and guest_name start as "" and are returned unchanged.
         */
        private String host_name = "";
        private String guest_name = "";
        /**
         * The per-period _add values start as "". Unlike the matching host_score_N and
         * guest_score_N fields, they get no "-" placeholder on read, so a caller showing both must
         * handle "" itself.
         */
        private String host_score_1_add = "";
        private String guest_score_1_add = "";
        private String host_score_2_add = "";
        private String guest_score_2_add = "";
        private String host_score_3_add = "";
        private String guest_score_3_add = "";
        private String host_score_4_add = "";
        private String guest_score_4_add = "";

        /**
         * These tab lists, one for the away side and one for the home side, are null until set and
         * are kept by reference.
         */
        private List<PlayerStatisticScopeTabBean> playerStatisticScopeAwayTab;
        private List<PlayerStatisticScopeTabBean> playerStatisticScopeHomeTab;

        /**
         * Plain string that is null until set; nothing in this class branches on it.
         */
        private String match_type;

        public List<PlayerStatisticScopeTabBean> getPlayerStatisticScopeAwayTab() {
            return playerStatisticScopeAwayTab;
        }

        /**
         * Keeps the given list itself. Nothing in this class reads its entries, so their order and
         * contents are left entirely to callers.
         */
        public void setPlayerStatisticScopeAwayTab(List<PlayerStatisticScopeTabBean> playerStatisticScopeAwayTab) {
            this.playerStatisticScopeAwayTab = playerStatisticScopeAwayTab;
        }

        public List<PlayerStatisticScopeTabBean> getPlayerStatisticScopeHomeTab() {
            return playerStatisticScopeHomeTab;
        }

        public void setPlayerStatisticScopeHomeTab(List<PlayerStatisticScopeTabBean> playerStatisticScopeHomeTab) {
            this.playerStatisticScopeHomeTab = playerStatisticScopeHomeTab;
        }

        public String getHelp_attack_team() {
            return help_attack_team;
        }

        public void setHelp_attack_team(String help_attack_team) {
            this.help_attack_team = help_attack_team;
        }

        public String getCover_team() {
            return cover_team;
        }

        public void setCover_team(String cover_team) {
            this.cover_team = cover_team;
        }

        public String getBackboard_total_team() {
            return backboard_total_team;
        }

        public void setBackboard_total_team(String backboard_total_team) {
            this.backboard_total_team = backboard_total_team;
        }

        public String getRob_team() {
            return rob_team;
        }

        public void setRob_team(String rob_team) {
            this.rob_team = rob_team;
        }

        public String getMis_team() {
            return mis_team;
        }

        public void setMis_team(String mis_team) {
            this.mis_team = mis_team;
        }

        public String getHost_score_1_add() {
            return host_score_1_add;
        }

        public void setHost_score_1_add(String host_score_1_add) {
            this.host_score_1_add = host_score_1_add;
        }

        public String getGuest_score_1_add() {
            return guest_score_1_add;
        }

        public void setGuest_score_1_add(String guest_score_1_add) {
            this.guest_score_1_add = guest_score_1_add;
        }

        public String getHost_score_2_add() {
            return host_score_2_add;
        }

        public void setHost_score_2_add(String host_score_2_add) {
            this.host_score_2_add = host_score_2_add;
        }

        public String getGuest_score_2_add() {
            return guest_score_2_add;
        }

        public void setGuest_score_2_add(String guest_score_2_add) {
            this.guest_score_2_add = guest_score_2_add;
        }

        public String getHost_score_3_add() {
            return host_score_3_add;
        }

        public void setHost_score_3_add(String host_score_3_add) {
            this.host_score_3_add = host_score_3_add;
        }

        public String getGuest_score_3_add() {
            return guest_score_3_add;
        }

        public void setGuest_score_3_add(String guest_score_3_add) {
            this.guest_score_3_add = guest_score_3_add;
        }

        public String getHost_score_4_add() {
            return host_score_4_add;
        }

        public void setHost_score_4_add(String host_score_4_add) {
            this.host_score_4_add = host_score_4_add;
        }

        public String getGuest_score_4_add() {
            return guest_score_4_add;
        }

        public void setGuest_score_4_add(String guest_score_4_add) {
            this.guest_score_4_add = guest_score_4_add;
        }

        public String getGuest_name() {
            return guest_name;
        }

        public void setGuest_name(String guest_name) {
            this.guest_name = guest_name;
        }

        public String getHost_name() {
            return host_name;
        }

        public void setHost_name(String host_name) {
            this.host_name = host_name;
        }

        public String getFoul_team() {
            return foul_team;
        }

        public void setFoul_team(String foul_team) {
            this.foul_team = foul_team;
        }

        public String getFoul_name() {
            return foul_name;
        }

        /**
         * Stores its argument in foul_name only; getFoul and getFoul_team read separate fields
         * that this call does not touch.
         */
        public void setFoul_name(String fool_name) {
            this.foul_name = fool_name;
        }

        public String getFoul() {
            return foul;
        }

        public void setFoul(String foul) {
            this.foul = foul;
        }

        /**
         * Returns the stored list itself, so adding or removing players through the result changes
         * this LqBean's state.
         */
        public List<HostPlayerListBean> getGuest_player_list() {
            return guest_player_list;
        }

        public void setGuest_player_list(List<HostPlayerListBean> guest_player_list) {
            this.guest_player_list = guest_player_list;
        }

        public List<HostPlayerListBean> getHost_player_list() {
            return host_player_list;
        }

        public void setHost_player_list(List<HostPlayerListBean> host_player_list) {
            this.host_player_list = host_player_list;
        }

        public String getHost_score_add() {
            return host_score_add;
        }

        public void setHost_score_add(String host_score_add) {
            this.host_score_add = host_score_add;
        }

        public String getGuest_score_add() {
            return guest_score_add;
        }

        public void setGuest_score_add(String guest_score_add) {
            this.guest_score_add = guest_score_add;
        }

        public String getHelp_attack() {
            return help_attack;
        }

        public void setHelp_attack(String help_attack) {
            this.help_attack = help_attack;
        }

        public String getHelp_attack_name() {
            return help_attack_name;
        }

        public void setHelp_attack_name(String help_attack_name) {
            this.help_attack_name = help_attack_name;
        }

        /**
         * TextUtils.isEmpty is true for null and for a zero-length string, so both the initial ""
         * and a stored null come back as "-". Any other text, including " " or "0", is returned
         * unchanged. Example: after setHost_score_1("27") this returns "27", and after
         * setHost_score_1(null) it returns "-".
         */
        public String getHost_score_1() {
            if (TextUtils.isEmpty(host_score_1)) {
                return "-";
            }
            return host_score_1 ;
        }

        /**
         * Stores the raw value. The "-" substitution happens only on read, so the field itself may
         * still hold null or "".
         */
        public void setHost_score_1(String host_score_1) {
            this.host_score_1 = host_score_1;
        }

        /**
         * Uses the same rule as the first period: null or "" gives "-".
         */
        public String getHost_score_2() {
            if (TextUtils.isEmpty(host_score_2)) {
                return "-";
            }
            return host_score_2;
        }

        public void setHost_score_2(String host_score_2) {
            this.host_score_2 = host_score_2;
        }

        public String getHost_score_3() {
            if (TextUtils.isEmpty(host_score_3)) {
                return "-";
            }
            return host_score_3;
        }

        public void setHost_score_3(String host_score_3) {
            this.host_score_3 = host_score_3;
        }

        public String getHost_score_4() {
            if (TextUtils.isEmpty(host_score_4)) {
                return "-";
            }
            return host_score_4;
        }

        public void setHost_score_4(String host_score_4) {
            this.host_score_4 = host_score_4;
        }

        /**
         * Guest periods follow the same rule as the host ones, so a period where neither side was
         * set shows "-" for both.
         */
        public String getGuest_score_1() {
            if (TextUtils.isEmpty(guest_score_1)) {
                return "-";
            }
            return guest_score_1;
        }

        public void setGuest_score_1(String guest_score_1) {
            this.guest_score_1 = guest_score_1;
        }

        public String getGuest_score_2() {
            if (TextUtils.isEmpty(guest_score_2)) {
                return "-";
            }
            return guest_score_2;
        }

        public void setGuest_score_2(String guest_score_2) {
            this.guest_score_2 = guest_score_2;
        }

        public String getGuest_score_3() {
            if (TextUtils.isEmpty(guest_score_3)) {
                return "-";
            }
            return guest_score_3;
        }

        public void setGuest_score_3(String guest_score_3) {
            this.guest_score_3 = guest_score_3;
        }

        public String getGuest_score_4() {
            if (TextUtils.isEmpty(guest_score_4)) {
                return "-";
            }
            return guest_score_4;
        }

        public void setGuest_score_4(String guest_score_4) {
            this.guest_score_4 = guest_score_4;
        }

        public String getScore_team() {
            // Returns "-_-" when score_team is null, "" or exactly "null_null", and the stored
            // text otherwise. Examples: the initial "" gives "-_-", "null_null" gives "-_-", and
            // "98_95" gives "98_95". The second test is an exact, case-sensitive equals, so
            // "null_95" or "NULL_NULL" pass through unchanged.
            return TextUtils.isEmpty(score_team) ? "-_-" : "null_null".equals(score_team) ? "-_-" : score_team;
        }

        /**
         * Stores the raw text, including "null_null"; the "-_-" substitution happens only in the
         * getter.
         */
        public void setScore_team(String score_team) {
            this.score_team = score_team;
        }

        // Backed by the add_time field
        public int getAll_add_count() {
            return add_time;
        }

        /**
         * Writes add_time. There is no null case because the parameter is an int.
         */
        public void setAll_add_count(int all_add_count) {
            this.add_time = all_add_count;
        }

        public String getBackboard_total() {
            return backboard_total;
        }

        public void setBackboard_total(String backboard_total) {
            this.backboard_total = backboard_total;
        }

        public String getBackboard_total_name() {
            return backboard_total_name;
        }

        public void setBackboard_total_name(String backboard_total_name) {
            this.backboard_total_name = backboard_total_name;
        }

        public String getRob() {
            return rob;
        }

        public void setRob(String rob) {
            this.rob = rob;
        }

        public String getRob_name() {
            return rob_name;
        }

        public void setRob_name(String rob_name) {
            this.rob_name = rob_name;
        }

        /**
         * score, score_add and score_name have no initial value, so these getters return null
         * until set, unlike score_team.
         */
        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getScore_add() {
            return score_add;
        }

        public void setScore_add(String score_add) {
            this.score_add = score_add;
        }

        public String getScore_name() {
            return score_name;
        }

        public void setScore_name(String score_name) {
            this.score_name = score_name;
        }

        /**
         * shoot_3_rate_team, shoot_punish_rate_team and shoot_rate_team end in _team like the
         * fields initialised to "", but they start null, so their getters can return null.
         */
        public String getShoot_3_rate_team() {
            return shoot_3_rate_team;
        }

        public void setShoot_3_rate_team(String shoot_3_rate_team) {
            this.shoot_3_rate_team = shoot_3_rate_team;
        }

        public String getShoot_hit_3() {
            return shoot_hit_3;
        }

        public void setShoot_hit_3(String shoot_hit_3) {
            this.shoot_hit_3 = shoot_hit_3;
        }

        public String getShoot_hit_3_name() {
            return shoot_hit_3_name;
        }

        public void setShoot_hit_3_name(String shoot_hit_3_name) {
            this.shoot_hit_3_name = shoot_hit_3_name;
        }

        public String getShoot_punish_rate_team() {
            return shoot_punish_rate_team;
        }

        public void setShoot_punish_rate_team(String shoot_punish_rate_team) {
            this.shoot_punish_rate_team = shoot_punish_rate_team;
        }

        public String getShoot_rate_team() {
            return shoot_rate_team;
        }

        public void setShoot_rate_team(String shoot_rate_team) {
            this.shoot_rate_team = shoot_rate_team;
        }
        public String getMatch_type() {
            return match_type;
        }

        public void setMatch_type(String match_type) {
            this.match_type = match_type;
        }
        /**
         * One player row, used as the element type of both host_player_list and guest_player_list.
         * Every statistic is stored as text except shoot_hit, which is held as Object, and the
         * four int type fields. None of the String fields has an initial value, so each reads null
         * until set.
         */
        public static class HostPlayerListBean {

            private String assist_to_turnover_ratio;
            private String backboard_attack;
            private String backboard_defend;
            private String backboard_total;
            private String cover;
            private String foul;
            private String help_attack;
            private String location;
            private String mis;
            private String play_time;
            private String player_id;
            private String player_name;
            private String player_number;
            private String player_score;
            /**
             * No accessor carries this field's name; it is reached only through the
             * positive_negative accessors further down.
             */
            private String plus_minus_point;
            private String rob;
            private String shoot;
            private String shoot_3;
            private String shoot_3_num;
            /**
             * Declared Object while its neighbours are String, so getShoot_hit returns whatever
             * value was stored. A caller must check its runtime type before treating it as text or
             * a number.
             */
            private Object shoot_hit;
            private String shoot_hit_3;
            private String shoot_hit_3_rate;
            private String shoot_hit_punish;
            private String shoot_hit_punish_rate;
            private String shoot_hit_rate;
            private String shoot_num;
            private String shoot_punish;
            private String shoot_punish_num;

            /**
             * No other field feeds these four ints. They start at 0 and change only through their
             * setters.
             */
            private int typeTime = 0;
            private int typeScore = 0;
            private int typeShoot = 0;
            private int type3Point = 0;

            public int getType3Point() {
                return type3Point;
            }

            public void setType3Point(int type3Point) {
                this.type3Point = type3Point;
            }

            public int getTypeShoot() {
                return typeShoot;
            }

            public void setTypeShoot(int typeShoot) {
                this.typeShoot = typeShoot;
            }

            public int getTypeScore() {
                return typeScore;
            }

            public void setTypeScore(int typeScore) {
                this.typeScore = typeScore;
            }

            public int getTypeTime() {
                return typeTime;
            }

            public void setTypeTime(int typeTime) {
                this.typeTime = typeTime;
            }

            public String getAssist_to_turnover_ratio() {
                return assist_to_turnover_ratio;
            }

            public void setAssist_to_turnover_ratio(String assist_to_turnover_ratio) {
                this.assist_to_turnover_ratio = assist_to_turnover_ratio;
            }

            public String getBackboard_attack() {
                return backboard_attack;
            }

            public void setBackboard_attack(String backboard_attack) {
                this.backboard_attack = backboard_attack;
            }

            public String getBackboard_defend() {
                return backboard_defend;
            }

            public void setBackboard_defend(String backboard_defend) {
                this.backboard_defend = backboard_defend;
            }

            public String getBackboard_total() {
                return backboard_total;
            }

            public void setBackboard_total(String backboard_total) {
                this.backboard_total = backboard_total;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getFoul() {
                return foul;
            }

            public void setFoul(String foul) {
                this.foul = foul;
            }

            public String getHelp_attack() {
                return help_attack;
            }

            public void setHelp_attack(String help_attack) {
                this.help_attack = help_attack;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getMis() {
                return mis;
            }

            public void setMis(String mis) {
                this.mis = mis;
            }

            public String getPlay_time() {
                return play_time;
            }

            public void setPlay_time(String play_time) {
                this.play_time = play_time;
            }

            public String getPlayer_id() {
                return player_id;
            }

            public void setPlayer_id(String player_id) {
                this.player_id = player_id;
            }

            public String getPlayer_name() {
                return player_name;
            }

            public void setPlayer_name(String player_name) {
                this.player_name = player_name;
            }

            public String getPlayer_number() {
                return player_number;
            }

            public void setPlayer_number(String player_number) {
                this.player_number = player_number;
            }

            public String getPlayer_score() {
                return player_score;
            }

            public void setPlayer_score(String player_score) {
                this.player_score = player_score;
            }

            // Backed by the plus_minus_point field
            public String getPositive_negative() {
                return plus_minus_point;
            }

            public void setPositive_negative(String positive_negative) {
                this.plus_minus_point = positive_negative;
            }

            public String getRob() {
                return rob;
            }

            public void setRob(String rob) {
                this.rob = rob;
            }

            public String getShoot() {
                return shoot;
            }

            public void setShoot(String shoot) {
                this.shoot = shoot;
            }

            public String getShoot_3() {
                return shoot_3;
            }

            public void setShoot_3(String shoot_3) {
                this.shoot_3 = shoot_3;
            }

            public String getShoot_3_num() {
                return shoot_3_num;
            }

            public void setShoot_3_num(String shoot_3_num) {
                this.shoot_3_num = shoot_3_num;
            }

            public Object getShoot_hit() {
                return shoot_hit;
            }

            public void setShoot_hit(Object shoot_hit) {
                this.shoot_hit = shoot_hit;
            }

            public String getShoot_hit_3() {
                return shoot_hit_3;
            }

            public void setShoot_hit_3(String shoot_hit_3) {
                this.shoot_hit_3 = shoot_hit_3;
            }

            public String getShoot_hit_3_rate() {
                return shoot_hit_3_rate;
            }

            public void setShoot_hit_3_rate(String shoot_hit_3_rate) {
                this.shoot_hit_3_rate = shoot_hit_3_rate;
            }

            public String getShoot_hit_punish() {
                return shoot_hit_punish;
            }

            public void setShoot_hit_punish(String shoot_hit_punish) {
                this.shoot_hit_punish = shoot_hit_punish;
            }

            public String getShoot_hit_punish_rate() {
                return shoot_hit_punish_rate;
            }

            public void setShoot_hit_punish_rate(String shoot_hit_punish_rate) {
                this.shoot_hit_punish_rate = shoot_hit_punish_rate;
            }

            public String getShoot_hit_rate() {
                return shoot_hit_rate;
            }

            public void setShoot_hit_rate(String shoot_hit_rate) {
                this.shoot_hit_rate = shoot_hit_rate;
            }

            public String getShoot_num() {
                return shoot_num;
            }

            public void setShoot_num(String shoot_num) {
                this.shoot_num = shoot_num;
            }

            public String getShoot_punish() {
                return shoot_punish;
            }

            public void setShoot_punish(String shoot_punish) {
                this.shoot_punish = shoot_punish;
            }

            public String getShoot_punish_num() {
                return shoot_punish_num;
            }

            public void setShoot_punish_num(String shoot_punish_num) {
                this.shoot_punish_num = shoot_punish_num;
            }
        }

    }

    /**
     * All sixteen counters start as "0_0", so a ZqBean whose setters are never called reports
     * "0_0" everywhere. No getter substitutes a default, so a setter given null or "" stores that
     * value, and later reads return it.
     */
    public static class ZqBean{
        /**
         * The default "0_0" splits on "_" into two "0" parts. Nothing here checks that a stored
         * value keeps that shape.
         */
        private String bcjq ="0_0";//半场进球
        private String cqcs ="0_0";//传球次数
        private String break_rules ="0_0";//犯规
        private String offside ="0_0";//越位
        private String jwq ="0_0";
        private String free_kick ="0_0";//任意球
        private String smbd ="0_0";
        private String hrcs ="0_0";//换人次数
        private String kql ="0_0";
        private String shoot_count ="0_0";//射门
        private String corner ="0_0";//角球数
        private String yellow_card ="0_0";//黄牌
        private String red_card ="0_0";//红牌
        private String jgcs ="0_0";//进攻次数
        private String wxjgcs ="0_0";//危险进攻次数
        private String shoot_target_count ="0_0";//射正

        public String getBcjq() {
            return bcjq;
        }

        public void setBcjq(String bcjq) {
            this.bcjq = bcjq;
        }

        public String getCqcs() {
            return cqcs;
        }

        public void setCqcs(String cqcs) {
            this.cqcs = cqcs;
        }

        public String getBreak_rules() {
            return break_rules;
        }

        public void setBreak_rules(String break_rules) {
            this.break_rules = break_rules;
        }

        public String getOffside() {
            return offside;
        }

        public void setOffside(String offside) {
            this.offside = offside;
        }

        public String getJwq() {
            return jwq;
        }

        public void setJwq(String jwq) {
            this.jwq = jwq;
        }

        public String getFree_kick() {
            return free_kick;
        }

        public void setFree_kick(String free_kick) {
            this.free_kick = free_kick;
        }

        public String getSmbd() {
            return smbd;
        }

        public void setSmbd(String smbd) {
            this.smbd = smbd;
        }

        public String getHrcs() {
            return hrcs;
        }

        public void setHrcs(String hrcs) {
            this.hrcs = hrcs;
        }

        public String getKql() {
            return kql;
        }

        public void setKql(String kql) {
            this.kql = kql;
        }

        public String getShoot_count() {
            return shoot_count;
        }

        public void setShoot_count(String shoot_count) {
            this.shoot_count = shoot_count;
        }

        public String getCorner() {
            return corner;
        }

        public void setCorner(String corner) {
            this.corner = corner;
        }

        public String getYellow_card() {
            return yellow_card;
        }

        public void setYellow_card(String yellow_card) {
            this.yellow_card = yellow_card;
        }

        public String getRed_card() {
            return red_card;
        }

        public void setRed_card(String red_card) {
            this.red_card = red_card;
        }

        public String getJgcs() {
            return jgcs;
        }

        public void setJgcs(String jgcs) {
            this.jgcs = jgcs;
        }

        public String getWxjgcs() {
            return wxjgcs;
        }

        public void setWxjgcs(String wxjgcs) {
            this.wxjgcs = wxjgcs;
        }

        public String getShoot_target_count() {
            return shoot_target_count;
        }

        public void setShoot_target_count(String shoot_target_count) {
            this.shoot_target_count = shoot_target_count;
        }
    }

    /**
     * Three strings per tab entry, all null until set. checked is a String rather than a boolean,
     * so its value has to be compared as text.
     */
    public static class PlayerStatisticScopeTabBean{

        private String checked;
        /**
         * This code belongs to the tab entry and is separate from the top-level code field of
         * BallDetailMatchData.
         */
        private String code;
        private String tab;

        public String getChecked() {
            return checked;
        }

        public void setChecked(String checked) {
            this.checked = checked;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getTab() {
            return tab;
        }

        public void setTab(String tab) {
            this.tab = tab;
        }
    }
    /**
     * Public, so it can be read or replaced directly without setZq. It starts null, unlike the
     * counters inside a ZqBean, which start at "0_0".
     */
    public ZqBean zq;
    public ZqBean getZq() {
        return zq;
    }

    /**
     * Despite the parameter name data, this writes zq and leaves data_list untouched.
     */
    public void setZq(ZqBean data) {
        this.zq = data;
    }
}
