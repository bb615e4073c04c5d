package com.sylevo.cp365.caibodata;

public class BasketTeamStatisticsListData {
    public static class DataBean {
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
