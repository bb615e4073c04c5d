/*
 * Holds one match-detail response as plain mutable objects: an outer envelope carrying a code, a
 * message and a DataBean payload. The payload keeps host and away figures (coach, line-up and
 * bench players, age, height and market-value averages) for the current line-up and for a last
 * line-up, plus referee, yellow-card and win-rate values. Players are UserBean entries, each with
 * its own list of PlayerEventDBean time/type pairs. No method computes, parses or validates
 * anything. Every value is a String or a List held exactly as set, so callers do all conversion
 * and null handling.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-arg constructor leaves code, data and message
 * null until their setters run. Callers must null-check before reading into data.
 */
public class MatchGroupData {
    /**
     * Status code kept as text, so a check against it must compare strings, not numbers. Nothing
     * here defines which values mean success.
     */
    private String code;
    /**
     * Single payload object. It stays null when the setter is never called, for example when a
     * response carries no data section.
     */
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    /**
     * Returns the stored DataBean reference itself, so changes made through it show up in this
     * envelope.
     */
    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested class, so it can be created without an outer MatchGroupData instance. Like the
     * envelope, every field starts null, and no getter substitutes a default.
     */
    public static class DataBean {
        /**
         * Stored as an opaque string. No method here splits or interprets it; any structure inside
         * is left for callers to parse.
         */
        private String away_array;
        /**
         * Averages and market values are strings, not numbers, so formatting such as units or
         * decimals passes through unchanged. Callers parsing them must handle null and non-numeric
         * text.
         */
        private String away_back_up_age_avg;
        private String away_back_up_height_avg;
        private String away_back_up_market_value;
        private String away_line_up_age_avg;
        private String away_line_up_height_avg;
        private String away_line_up_market_value;
        /**
         * The rate and its display text are independent fields. Setting one never updates the
         * other, so they can disagree if only one is set.
         */
        private String favorite_win_rate;
        private String favorite_win_rate_text;
        private String guest_coach;
        private String host_array;
        private String host_back_up_age_avg;
        private String host_back_up_height_avg;
        private String host_back_up_market_value;
        private String host_coach;
        private String host_line_up_age_avg;
        private String host_line_up_height_avg;
        private String host_line_up_market_value;
        /**
         * Flag kept as a String, not a boolean. Nothing ties it to whether host_lineup or
         * away_lineup is null or empty, so check the lists themselves before iterating.
         */
        private String hasLineUp;
        private String hasLastLineUp;
        /**
         * This field and lastHostMatchTime are the only fields whose accessor names differ from
         * the field name (getLast_away_time/setLast_away_time). Anything binding by field name and
         * anything binding by getter/setter name will therefore see different keys for the same
         * value.
         */
        private String lastGuestMatchTime;
        private String lastHostMatchTime;
        /**
         * The last_* group carries only age and market-value averages. It has no height averages,
         * so height can only be read for the current line-up.
         */
        private String last_away_back_up_age_avg;
        private String last_away_back_up_market_value;
        private String last_away_line_up_age_avg;
        private String last_away_line_up_market_value;
        private String last_host_back_up_age_avg;
        private String last_host_back_up_market_value;
        private String last_host_line_up_age_avg;
        private String last_host_line_up_market_value;
        /**
         * Held as an opaque string. It is neither produced nor checked here.
         */
        private String qrCode;
        private String referee_name;
        /**
         * Referee name and statistics are separate strings with no link kept between them.
         */
        private String referee_statistics;
        private String avg_yellow_cards;
        private String avg_yellow_cards_text;

        /**
         * Eight player lists: bench and line-up, for host and away, each in a current and a last
         * variant. Each list is stored by reference, not copied, and may be null.
         */
        private List<UserBean> away_backup;
        private List<UserBean> away_lineup;
        private List<UserBean> host_backup;
        private List<UserBean> host_lineup;
        private List<UserBean> last_away_backup;
        private List<UserBean> last_away_lineup;
        private List<UserBean> last_host_backup;
        private List<UserBean> last_host_lineup;

        /**
         * One player entry, shared by all eight lists. A static nested class, so it can be
         * instantiated on its own.
         */
        public static class UserBean {
            /**
             * Two separate name strings. The class does not pick one for display, so callers
             * decide which to show and what to do when one is null.
             */
            private String name_fan;
            private String name_simply;
            private String player_id;
            private String player_image;
            private String player_location;
            /**
             * Kept as text, so values keep leading zeros and can be non-numeric. Sorting by it
             * gives string order, where "10" comes before "9".
             */
            private String player_number;
            /**
             * Link string kept as set, under the field name as spelled. Renaming it would also
             * change the generated accessor names.
             */
            private String redrict_url;
            /**
             * Per-player list of PlayerEventDBean entries. It can be null for a player with no
             * recorded events.
             */
            private List<PlayerEventDBean> player_event;

            public String getName_fan() {
                return name_fan;
            }

            public String getName_simply() {
                return name_simply;
            }

            public String getPlayer_id() {
                return player_id;
            }

            public String getPlayer_image() {
                return player_image;
            }

            public String getPlayer_location() {
                return player_location;
            }

            public String getPlayer_number() {
                return player_number;
            }

            public String getRedrict_url() {
                return redrict_url;
            }

            /**
             * Returns the stored list itself, so adding or removing entries through the result
             * changes this player.
             */
            public List<PlayerEventDBean> getPlayer_event() {
                return player_event;
            }

            public void setName_fan(String name_fan) {
                this.name_fan = name_fan;
            }

            public void setName_simply(String name_simply) {
                this.name_simply = name_simply;
            }

            public void setPlayer_id(String player_id) {
                this.player_id = player_id;
            }

            public void setPlayer_image(String player_image) {
                this.player_image = player_image;
            }

            public void setPlayer_location(String player_location) {
                this.player_location = player_location;
            }

            public void setPlayer_number(String player_number) {
                this.player_number = player_number;
            }

            public void setRedrict_url(String redrict_url) {
                this.redrict_url = redrict_url;
            }

            /**
             * Stores the caller's list reference without copying. Later changes the caller makes
             * to that list are visible here.
             */
            public void setPlayer_event(List<PlayerEventDBean> player_event) {
                this.player_event = player_event;
            }
        }

        /**
         * A time/type pair attached to a player. Nothing here orders the entries or restricts what
         * type may contain.
         */
        public static class PlayerEventDBean {
            /**
             * Time is a String, so any ordering by it follows text comparison, not numeric
             * minutes.
             */
            private String time;
            private String type;

            public String getTime() {
                return time;
            }

            public String getType() {
                return type;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Value and display text for yellow cards are kept separately, like the win-rate pair, and
         * neither is derived from the other.
         */
        public String getAvg_yellow_cards() {
            return avg_yellow_cards;
        }

        public String getAvg_yellow_cards_text() {
            return avg_yellow_cards_text;
        }

        public void setAvg_yellow_cards(String avg_yellow_cards) {
            this.avg_yellow_cards = avg_yellow_cards;
        }

        public void setAvg_yellow_cards_text(String avg_yellow_cards_text) {
            this.avg_yellow_cards_text = avg_yellow_cards_text;
        }

        /**
         * Returns the raw stored string, or null if setAway_array was never called.
         */
        public String getAway_array() {
            return away_array;
        }

        public String getAway_back_up_age_avg() {
            return away_back_up_age_avg;
        }

        public String getAway_back_up_height_avg() {
            return away_back_up_height_avg;
        }

        public String getAway_back_up_market_value() {
            return away_back_up_market_value;
        }

        public String getAway_line_up_age_avg() {
            return away_line_up_age_avg;
        }

        public String getAway_line_up_height_avg() {
            return away_line_up_height_avg;
        }

        public String getAway_line_up_market_value() {
            return away_line_up_market_value;
        }

        public String getFavorite_win_rate() {
            return favorite_win_rate;
        }

        public String getFavorite_win_rate_text() {
            return favorite_win_rate_text;
        }

        public String getGuest_coach() {
            return guest_coach;
        }

        public String getHost_array() {
            return host_array;
        }

        public String getHost_back_up_age_avg() {
            return host_back_up_age_avg;
        }

        public String getHost_back_up_height_avg() {
            return host_back_up_height_avg;
        }

        public String getHost_back_up_market_value() {
            return host_back_up_market_value;
        }

        public String getHost_coach() {
            return host_coach;
        }

        public String getHost_line_up_age_avg() {
            return host_line_up_age_avg;
        }

        public String getHost_line_up_height_avg() {
            return host_line_up_height_avg;
        }

        public String getHost_line_up_market_value() {
            return host_line_up_market_value;
        }

        /**
         * Returns the flag text unchanged. Compare it as a string, since there is no boolean
         * conversion.
         */
        public String getHasLineUp() {
            return hasLineUp;
        }

        public String getHasLastLineUp() {
            return hasLastLineUp;
        }

        // Backed by lastGuestMatchTime
        public String getLast_away_time() {
            // The accessor and field names differ here. Renaming either side changes which name
            // anything reflecting over this class finds.
            return lastGuestMatchTime;
        }

        // Backed by lastHostMatchTime
        public String getLast_host_time() {
            return lastHostMatchTime;
        }

        public String getLast_away_back_up_age_avg() {
            return last_away_back_up_age_avg;
        }

        public String getLast_away_back_up_market_value() {
            return last_away_back_up_market_value;
        }

        public String getLast_away_line_up_age_avg() {
            return last_away_line_up_age_avg;
        }

        public String getLast_away_line_up_market_value() {
            return last_away_line_up_market_value;
        }

        public String getLast_host_back_up_age_avg() {
            return last_host_back_up_age_avg;
        }

        public String getLast_host_back_up_market_value() {
            return last_host_back_up_market_value;
        }

        public String getLast_host_line_up_age_avg() {
            return last_host_line_up_age_avg;
        }

        public String getLast_host_line_up_market_value() {
            return last_host_line_up_market_value;
        }

        /**
         * Returns whatever string was set, or null.
         */
        public String getQrCode() {
            return qrCode;
        }

        public String getReferee_name() {
            return referee_name;
        }

        public String getReferee_statistics() {
            return referee_statistics;
        }

        /**
         * Like every list getter in this class, returns the stored reference or null, never an
         * empty list.
         */
        public List<UserBean> getAway_backup() {
            return away_backup;
        }

        public List<UserBean> getAway_lineup() {
            return away_lineup;
        }

        public List<UserBean> getHost_backup() {
            return host_backup;
        }

        public List<UserBean> getHost_lineup() {
            return host_lineup;
        }

        public List<UserBean> getLast_away_backup() {
            return last_away_backup;
        }

        public List<UserBean> getLast_away_lineup() {
            return last_away_lineup;
        }

        public List<UserBean> getLast_host_backup() {
            return last_host_backup;
        }

        public List<UserBean> getLast_host_lineup() {
            return last_host_lineup;
        }

        /**
         * Setters assign directly, with no trimming, validation or null rejection. A null argument
         * clears the field.
         */
        public void setAway_array(String away_array) {
            this.away_array = away_array;
        }

        public void setAway_back_up_age_avg(String away_back_up_age_avg) {
            this.away_back_up_age_avg = away_back_up_age_avg;
        }

        public void setAway_back_up_height_avg(String away_back_up_height_avg) {
            this.away_back_up_height_avg = away_back_up_height_avg;
        }

        public void setAway_back_up_market_value(String away_back_up_market_value) {
            this.away_back_up_market_value = away_back_up_market_value;
        }

        public void setAway_line_up_age_avg(String away_line_up_age_avg) {
            this.away_line_up_age_avg = away_line_up_age_avg;
        }

        public void setAway_line_up_height_avg(String away_line_up_height_avg) {
            this.away_line_up_height_avg = away_line_up_height_avg;
        }

        public void setAway_line_up_market_value(String away_line_up_market_value) {
            this.away_line_up_market_value = away_line_up_market_value;
        }

        public void setFavorite_win_rate(String favorite_win_rate) {
            this.favorite_win_rate = favorite_win_rate;
        }

        public void setFavorite_win_rate_text(String favorite_win_rate_text) {
            this.favorite_win_rate_text = favorite_win_rate_text;
        }

        public void setGuest_coach(String guest_coach) {
            this.guest_coach = guest_coach;
        }

        public void setHost_array(String host_array) {
            this.host_array = host_array;
        }

        public void setHost_back_up_age_avg(String host_back_up_age_avg) {
            this.host_back_up_age_avg = host_back_up_age_avg;
        }

        public void setHost_back_up_height_avg(String host_back_up_height_avg) {
            this.host_back_up_height_avg = host_back_up_height_avg;
        }

        public void setHost_back_up_market_value(String host_back_up_market_value) {
            this.host_back_up_market_value = host_back_up_market_value;
        }

        public void setHost_coach(String host_coach) {
            this.host_coach = host_coach;
        }

        public void setHost_line_up_age_avg(String host_line_up_age_avg) {
            this.host_line_up_age_avg = host_line_up_age_avg;
        }

        public void setHost_line_up_height_avg(String host_line_up_height_avg) {
            this.host_line_up_height_avg = host_line_up_height_avg;
        }

        public void setHost_line_up_market_value(String host_line_up_market_value) {
            this.host_line_up_market_value = host_line_up_market_value;
        }

        /**
         * Setting this flag does not touch any lineup list. Keeping the flag and the lists
         * consistent is up to the caller.
         */
        public void setHasLineUp(String hasLineUp) {
            this.hasLineUp = hasLineUp;
        }

        public void setHasLastLineUp(String hasLastLineUp) {
            this.hasLastLineUp = hasLastLineUp;
        }

        /**
         * The setter's parameter is named after the backing field, but the setter name gives the
         * property name last_away_time. A value set here is the one getLast_away_time returns.
         */
        public void setLast_away_time(String lastGuestMatchTime) {
            this.lastGuestMatchTime = lastGuestMatchTime;
        }

        /**
         * Mirror of setLast_away_time for the host side. It writes lastHostMatchTime, which
         * getLast_host_time reads.
         */
        public void setLast_host_time(String lastHostMatchTime) {
            this.lastHostMatchTime = lastHostMatchTime;
        }

        public void setLast_away_back_up_age_avg(String last_away_back_up_age_avg) {
            this.last_away_back_up_age_avg = last_away_back_up_age_avg;
        }

        public void setLast_away_back_up_market_value(String last_away_back_up_market_value) {
            this.last_away_back_up_market_value = last_away_back_up_market_value;
        }

        public void setLast_away_line_up_age_avg(String last_away_line_up_age_avg) {
            this.last_away_line_up_age_avg = last_away_line_up_age_avg;
        }

        public void setLast_away_line_up_market_value(String last_away_line_up_market_value) {
            this.last_away_line_up_market_value = last_away_line_up_market_value;
        }

        public void setLast_host_back_up_age_avg(String last_host_back_up_age_avg) {
            this.last_host_back_up_age_avg = last_host_back_up_age_avg;
        }

        public void setLast_host_back_up_market_value(String last_host_back_up_market_value) {
            this.last_host_back_up_market_value = last_host_back_up_market_value;
        }

        public void setLast_host_line_up_age_avg(String last_host_line_up_age_avg) {
            this.last_host_line_up_age_avg = last_host_line_up_age_avg;
        }

        public void setLast_host_line_up_market_value(String last_host_line_up_market_value) {
            this.last_host_line_up_market_value = last_host_line_up_market_value;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public void setReferee_name(String referee_name) {
            this.referee_name = referee_name;
        }

        public void setReferee_statistics(String referee_statistics) {
            this.referee_statistics = referee_statistics;
        }

        /**
         * Stores the given list as-is, so sharing one list between two teams or two DataBeans
         * makes edits appear in both.
         */
        public void setAway_backup(List<UserBean> away_backup) {
            this.away_backup = away_backup;
        }

        public void setAway_lineup(List<UserBean> away_lineup) {
            this.away_lineup = away_lineup;
        }

        public void setHost_backup(List<UserBean> host_backup) {
            this.host_backup = host_backup;
        }

        public void setHost_lineup(List<UserBean> host_lineup) {
            this.host_lineup = host_lineup;
        }

        public void setLast_away_backup(List<UserBean> last_away_backup) {
            this.last_away_backup = last_away_backup;
        }

        public void setLast_away_lineup(List<UserBean> last_away_lineup) {
            this.last_away_lineup = last_away_lineup;
        }

        public void setLast_host_backup(List<UserBean> last_host_backup) {
            this.last_host_backup = last_host_backup;
        }

        /**
         * Last of the list setters. Like the others, it keeps the caller's reference, and passing
         * null removes the list.
         */
        public void setLast_host_lineup(List<UserBean> last_host_lineup) {
            this.last_host_lineup = last_host_lineup;
        }
    }
}
