/*
 * Holds the data of one match in a list: host and guest names, images, goals, red and yellow
 * cards, corners, ranks and odds, plus status, time, minutes, day and a handicap description. The
 * two outer classes have no fields, so MatchArrayBean, nested two levels deep, is the only type
 * that holds data. Every field is a string with only a getter, null until filled from outside, so
 * counts such as goals and corners must be parsed before arithmetic.
 */
package com.sylevo.cp365.caibodata;

public class ZhongChaoMatchData {
    public static class MatchesBean {
        /**
         * Referred to as ZhongChaoMatchData.MatchesBean.MatchArrayBean; both nested classes are
         * static, so no outer instance is needed to create one.
         */
        public static class MatchArrayBean {
            /**
             * Each host field has a guest counterpart of the same kind, so a change to one side
             * should be mirrored on the other.
             */
            private String hostRed;
            private String hostYellow;
            private String guestRed;
            private String guestYellow;
            private String hostCorner;
            private String guestCorner;
            private String hostRank;
            private String guestRank;
            private String matchStatus;
            private String hostName;
            private String guestName;
            private String hostGoal;
            private String guestGoal;
            private String hostOdds;
            private String guestOdds;
            /**
             * handicapDes is a description, kept apart from the numeric-looking host and guest
             * odds.
             */
            private String handicapDes;
            private String hostImage;
            private String guestImage;
            /**
             * Time is spread over matchTime, matchMinutes and matchDay, and status over
             * matchStatus and its description matchStatusDes.
             */
            private String matchTime;
            private String matchMinutes;
            private String matchStatusDes;
            private String matchDay;

            public String getHostRed() {
                return hostRed;
            }

            public String getHostYellow() {
                return hostYellow;
            }

            public String getGuestRed() {
                return guestRed;
            }

            public String getGuestYellow() {
                return guestYellow;
            }

            public String getHostCorner() {
                return hostCorner;
            }

            public String getGuestCorner() {
                return guestCorner;
            }

            public String getHostRank() {
                return hostRank;
            }

            public String getGuestRank() {
                return guestRank;
            }

            public String getMatchStatus() {
                return matchStatus;
            }

            public String getHostName() {
                return hostName;
            }

            public String getGuestName() {
                return guestName;
            }

            public String getHostGoal() {
                return hostGoal;
            }

            public String getGuestGoal() {
                return guestGoal;
            }

            public String getHostOdds() {
                return hostOdds;
            }

            public String getGuestOdds() {
                return guestOdds;
            }

            public String getHandicapDes() {
                return handicapDes;
            }

            public String getHostImage() {
                return hostImage;
            }

            public String getGuestImage() {
                return guestImage;
            }

            public String getMatchTime() {
                return matchTime;
            }

            public String getMatchMinutes() {
                return matchMinutes;
            }

            public String getMatchStatusDes() {
                return matchStatusDes;
            }

            public String getMatchDay() {
                return matchDay;
            }
        }
    }
}
