/*
 * Models statistics for two sides of a game, host and guest. The response wraps a DataBean that
 * holds a player list, a team list and two per-side counts. Each PlayerBean row pairs a host entry
 * and a guest entry under one name, and each TeamBean row pairs host and guest average scores. A
 * row is therefore read across both sides rather than per team. Every value, numbers included, is
 * stored as a String.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class BasketTeamStatisticsListData {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<PlayerBean> player;
        private List<TeamBean> team;
        /**
         * These counts arrive as strings, so turning them into numbers with Integer.parseInt
         * throws on null or non-digit text.
         */
        private String guest_num;
        private String host_num;

        public List<PlayerBean> getPlayer() {
            return player;
        }

        public List<TeamBean> getTeam() {
            return team;
        }

        public String getGuest_num() {
            return guest_num;
        }

        public String getHost_num() {
            return host_num;
        }

        public static class PlayerBean {
            private String name;
            private String guest_player_name;
            private String guest_player_num;
            private String guest_player_photo;
            private String host_player_name;
            private String host_player_num;
            private String host_player_photo;

            public String getName() {
                return name;
            }

            public String getGuest_player_name() {
                return guest_player_name;
            }

            public String getGuest_player_num() {
                return guest_player_num;
            }

            public String getGuest_player_photo() {
                return guest_player_photo;
            }

            public String getHost_player_name() {
                return host_player_name;
            }

            public String getHost_player_num() {
                return host_player_num;
            }

            public String getHost_player_photo() {
                return host_player_photo;
            }
        }

        public static class TeamBean {
            private String name;
            /**
             * Kept as text, so comparing host and guest averages needs a null check and parsing
             * first.
             */
            private String guest_avg_score;
            private String host_avg_score;

            public String getName() {
                return name;
            }

            public String getGuest_avg_score() {
                return guest_avg_score;
            }

            public String getHost_avg_score() {
                return host_avg_score;
            }
        }
    }
}
