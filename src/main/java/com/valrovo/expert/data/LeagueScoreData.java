/*
 * Nested holder for a league table: a code and a DataBean, which carries an isGroup flag and a
 * list of ScoreGroupListBean groups, each pairing a group label with its ScoreListBean rows.
 * Callers walk data, scoreGroupList, then scoreList, checking each level for null. Rows are
 * read-only except groupName and title, which have setters so code can relabel a row after it is
 * built.
 */
package com.valrovo.expert.data;

import java.util.List;

public class LeagueScoreData {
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
         * isGroup is a string, so it is compared as text rather than tested as a boolean.
         */
        private String isGroup;
        private List<ScoreGroupListBean> scoreGroupList;

        public String getIsGroup() {
            return isGroup;
        }

        public List<ScoreGroupListBean> getScoreGroupList() {
            return scoreGroupList;
        }


        public static class ScoreGroupListBean {
            private List<ScoreListBean> scoreList;
            private String groupStr;

            public List<ScoreListBean> getScoreList() {
                return scoreList;
            }

            public String getGroupStr() {
                return groupStr;
            }

            /**
             * One team's standing. Every count and rate is text; to sort by score, parse it first,
             * since string order puts "9" after "10".
             */
            public static class ScoreListBean {
                private String groupName;
                /**
                 * color and upDownColor are kept as raw text exactly as received; nothing here
                 * checks their format.
                 */
                private String color;
                private String upDownName;
                private String upDownColor;
                private String title;
                private String rankSort;
                private String playCount;
                /**
                 * winCount, tieCount and lostCount are separate fields; nothing ties their sum to
                 * playCount, so a consumer should not assume they add up.
                 */
                private String winCount;
                private String tieCount;
                private String lostCount;
                /**
                 * goalCount, beGoalCount and winGoalCount are stored as given rather than
                 * computed, so winGoalCount is not derived from the other two here.
                 */
                private String goalCount;
                private String beGoalCount;
                private String winGoalCount;
                private String score;
                private String winRate;
                private String winDiff;
                private String teamName;
                private String teamImage;
                private String teamMsgUrl;

                public String getGroupName() {
                    return groupName;
                }

                /**
                 * One of only two setters on the row; it changes this instance alone and has no
                 * effect on the enclosing group's groupStr.
                 */
                public void setGroupName(String groupName) {
                    this.groupName = groupName;
                }

                public String getColor() {
                    return color;
                }

                public String getUpDownName() {
                    return upDownName;
                }

                public String getUpDownColor() {
                    return upDownColor;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getRankSort() {
                    return rankSort;
                }

                public String getPlayCount() {
                    return playCount;
                }

                public String getWinCount() {
                    return winCount;
                }

                public String getTieCount() {
                    return tieCount;
                }

                public String getLostCount() {
                    return lostCount;
                }

                public String getGoalCount() {
                    return goalCount;
                }

                public String getBeGoalCount() {
                    return beGoalCount;
                }

                public String getWinGoalCount() {
                    return winGoalCount;
                }

                public String getScore() {
                    return score;
                }

                public String getWinRate() {
                    return winRate;
                }

                public String getWinDiff() {
                    return winDiff;
                }

                public String getTeamName() {
                    return teamName;
                }

                public String getTeamImage() {
                    return teamImage;
                }

                public String getTeamMsgUrl() {
                    return teamMsgUrl;
                }
            }
        }
    }
}
