/*
 * Nested holder for a league's match list: the top level carries a code and a DataBean, which
 * holds an isGroup flag and a list of MatchGroupListBean groups, each with a group label and its
 * MatchListBean rows. Callers walk data, then matchGroupList, then matchList, and any level can be
 * null when absent. Only title on a match row has a setter, so it is the one value code can
 * overwrite after the object is built; everything else is read-only.
 */
package com.valrovo.expert.data;

import java.util.List;

public class LeagueMatchListData {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }


    public static class DataBean {
        /**
         * isGroup is text, not a boolean, so callers compare the string rather than test it as a
         * flag.
         */
        private String isGroup;
        private List<MatchGroupListBean> matchGroupList;

        public String getIsGroup() {
            return isGroup;
        }

        public List<MatchGroupListBean> getMatchGroupList() {
            return matchGroupList;
        }


        public static class MatchGroupListBean {
            private List<MatchListBean> matchList;
            /**
             * Label shared by every match in this group.
             */
            private String groupStr;

            public List<MatchListBean> getMatchList() {
                return matchList;
            }

            public String getGroupStr() {
                return groupStr;
            }

            /**
             * One match row. Scores, corner counts and ids are all strings, so a total from
             * hostGoal "2" and guestGoal "1" needs both parsed to give 3; joining them as text
             * would give "21".
             */
            public static class MatchListBean {
                private String title;
                private String matchStatus;
                private String hostName;
                private String guestName;
                private String matchDate;
                private String handicap;
                private String rangQiuResult;
                private String handicapBs;
                private String daXiaoResult;
                private String hostGoal;
                private String guestGoal;
                private String hostGoalHalf;
                private String guestGoalHalf;
                private String hostTeamMsgUrl;
                private String guestTeamMsgUrl;
                /**
                 * totalCornor is stored independently of hostCornor and guestCornor; nothing here
                 * checks that it equals their sum.
                 */
                private String totalCornor;
                private String hostCornor;
                private String guestCornor;
                private String playId;

                public String getTitle() {
                    return title;
                }

                /**
                 * The only setter on the row, letting callers replace the title after the object
                 * is built; the change affects this instance alone.
                 */
                public void setTitle(String title) {
                    this.title = title;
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

                public String getMatchDate() {
                    return matchDate;
                }

                public String getHandicap() {
                    return handicap;
                }

                public String getRangQiuResult() {
                    return rangQiuResult;
                }

                public String getHandicapBs() {
                    return handicapBs;
                }

                public String getDaXiaoResult() {
                    return daXiaoResult;
                }

                public String getHostGoal() {
                    return hostGoal;
                }

                public String getGuestGoal() {
                    return guestGoal;
                }

                public String getHostGoalHalf() {
                    return hostGoalHalf;
                }

                public String getGuestGoalHalf() {
                    return guestGoalHalf;
                }

                public String getHostTeamMsgUrl() {
                    return hostTeamMsgUrl;
                }

                public String getGuestTeamMsgUrl() {
                    return guestTeamMsgUrl;
                }

                public String getTotalCornor() {
                    return totalCornor;
                }

                public String getHostCornor() {
                    return hostCornor;
                }

                public String getGuestCornor() {
                    return guestCornor;
                }

                public String getPlayId() {
                    return playId;
                }
            }
        }
    }
}
