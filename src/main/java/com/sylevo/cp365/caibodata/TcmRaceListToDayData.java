/*
 * Holds a code, a message and a DataBean that groups events into three lists: today, tomorrow and
 * afterTomorrow. TomorrowBean and AfterTomorrowBean declare the same eleven fields. TodayBean has
 * only five of them, eventTime, competitionName, eventName and the two team names, so today's
 * entries carry no roundName, ids or logos. The three bean types are unrelated classes, so code
 * that treats every day alike must convert between them or repeat its logic per type.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class TcmRaceListToDayData {
    private String code;
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        /**
         * Each list has no initializer and stays null until filled, so check all three before
         * iterating.
         */
        private List<TomorrowBean> tomorrow;
        private List<AfterTomorrowBean> afterTomorrow;
        private List<TodayBean> today;

        public List<TomorrowBean> getTomorrow() {
            return tomorrow;
        }

        public List<AfterTomorrowBean> getAfterTomorrow() {
            return afterTomorrow;
        }

        public List<TodayBean> getToday() {
            return today;
        }

        /**
         * AfterTomorrowBean repeats these fields one for one, so adding a field here doesn't add
         * it there.
         */
        public static class TomorrowBean {
            /**
             * eventTime is plain text; any date handling must parse it in the caller.
             */
            private String eventTime;
            private String competitionName;
            private String eventName;
            private String roundName;
            /**
             * eventId, radarId and playId are three separate id strings; none is derived from
             * another here.
             */
            private String eventId;
            private String radarId;
            private String playId;
            private String homeTeamName;
            private String awayTeamName;
            private String homeTeamLogo;
            private String awayTeamLogo;

            public String getEventTime() {
                return eventTime;
            }

            public String getCompetitionName() {
                return competitionName;
            }

            public String getEventName() {
                return eventName;
            }

            public String getRoundName() {
                return roundName;
            }

            public String getEventId() {
                return eventId;
            }

            public String getRadarId() {
                return radarId;
            }

            public String getPlayId() {
                return playId;
            }

            public String getHomeTeamName() {
                return homeTeamName;
            }

            public String getAwayTeamName() {
                return awayTeamName;
            }

            public String getHomeTeamLogo() {
                return homeTeamLogo;
            }

            public String getAwayTeamLogo() {
                return awayTeamLogo;
            }
        }

        /**
         * Not a subclass of TomorrowBean, so a List<TomorrowBean> can't hold these entries even
         * though the fields match.
         */
        public static class AfterTomorrowBean {
            private String eventTime;
            private String competitionName;
            private String eventName;
            private String roundName;
            private String eventId;
            private String radarId;
            private String playId;
            private String homeTeamName;
            private String awayTeamName;
            private String homeTeamLogo;
            private String awayTeamLogo;

            public String getEventTime() {
                return eventTime;
            }

            public String getCompetitionName() {
                return competitionName;
            }

            public String getEventName() {
                return eventName;
            }

            public String getRoundName() {
                return roundName;
            }

            public String getEventId() {
                return eventId;
            }

            public String getRadarId() {
                return radarId;
            }

            public String getPlayId() {
                return playId;
            }

            public String getHomeTeamName() {
                return homeTeamName;
            }

            public String getAwayTeamName() {
                return awayTeamName;
            }

            public String getHomeTeamLogo() {
                return homeTeamLogo;
            }

            public String getAwayTeamLogo() {
                return awayTeamLogo;
            }
        }

        /**
         * Has no roundName, ids or logos, so a view that shows them for later days must handle
         * their absence for today's entries.
         */
        public static class TodayBean {
            private String eventTime;
            private String competitionName;
            private String eventName;
            private String homeTeamName;
            private String awayTeamName;

            public String getEventTime() {
                return eventTime;
            }

            public String getCompetitionName() {
                return competitionName;
            }

            public String getEventName() {
                return eventName;
            }

            public String getHomeTeamName() {
                return homeTeamName;
            }

            public String getAwayTeamName() {
                return awayTeamName;
            }
        }
    }
}
