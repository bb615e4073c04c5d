/*
 * Holds a code and a list of DataBean, each with a bracketName, a firstIsVirtual flag and groups,
 * a list of lists of GroupsBean. Each GroupsBean carries team names, IDs, images and scores,
 * winnerTeamId, roundNameZh, stateId and typeId, and two lists of FootballMatchesBean, one named
 * footballMatches and one basketballMatches. FootballMatchesBean is the only class with setters,
 * for homeName, awayName, homeImg and awayImg, so those four can be rewritten after filling while
 * every other field stays as filled.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class KnockOutData {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String bracketName;
        /**
         * groups is nested two deep, so one group is reached as getGroups().get(i).get(j); either
         * level may be null, and nothing here fixes the number or length of the inner lists.
         */
        private List<List<GroupsBean>> groups;
        /**
         * firstIsVirtual is a string flag, so callers compare its text; an unset value is null.
         */
        private String firstIsVirtual;

        public String getBracketName() {
            return bracketName;
        }

        public List<List<GroupsBean>> getGroups() {
            return groups;
        }

        public String getFirstIsVirtual() {
            return firstIsVirtual;
        }
    }

    /**
     * A top-level nested class of KnockOutData, not inside DataBean, so other code names it
     * KnockOutData.GroupsBean.
     */
    public static class GroupsBean {
        private String upDownFlag;
        private String isFinal;
        private List<FootballMatchesBean> footballMatches;
        /**
         * basketballMatches is also typed with FootballMatchesBean, so both lists hold the same
         * entry class and share its fields and setters.
         */
        private List<FootballMatchesBean> basketballMatches;
        private String stateId;
        private String homeTeamName;
        private String awayTeamName;
        /**
         * winnerTeamId, homeTeamId and awayTeamId are all strings, so matching one against another
         * needs equals(), not ==, which compares references.
         */
        private String winnerTeamId;
        private String homeTeamId;
        private String awayTeamId;
        private String homeTeamImage;
        private String awayTeamImage;
        private String typeId;
        /**
         * Here each side has one score string, while FootballMatchesBean has two per side,
         * homeScores and homeScoresStr.
         */
        private String homeScore;
        private String awayScore;
        private String roundNameZh;

        public String getUpDownFlag() {
            return upDownFlag;
        }

        public String getIsFinal() {
            return isFinal;
        }

        public List<FootballMatchesBean> getFootballMatches() {
            return footballMatches;
        }

        public List<FootballMatchesBean> getBasketballMatches() {
            return basketballMatches;
        }

        public String getStateId() {
            return stateId;
        }

        public String getHomeTeamName() {
            return homeTeamName;
        }

        public String getAwayTeamName() {
            return awayTeamName;
        }

        public String getWinnerTeamId() {
            return winnerTeamId;
        }

        public String getHomeTeamId() {
            return homeTeamId;
        }

        public String getAwayTeamId() {
            return awayTeamId;
        }

        public String getHomeTeamImage() {
            return homeTeamImage;
        }

        public String getAwayTeamImage() {
            return awayTeamImage;
        }

        public String getTypeId() {
            return typeId;
        }

        public String getHomeScore() {
            return homeScore;
        }

        public String getAwayScore() {
            return awayScore;
        }

        public String getRoundNameZh() {
            return roundNameZh;
        }
    }

    /**
     * Entry type of both footballMatches and basketballMatches. Its setters change the object in
     * place, so an edited name or image shows through every list that holds the same object.
     */
    public static class FootballMatchesBean {
        private String statusId;
        private String matchDay;
        private String homeTeamId;
        private String id;
        /**
         * Each side has two score strings, for example homeScoresStr beside homeScores; nothing
         * here keeps the pair consistent.
         */
        private String homeScoresStr;
        private String awayScoresStr;
        /**
         * hasOt and hasPenalty are string flags, not booleans, so callers compare their text.
         */
        private String hasOt;
        private String homeScores;
        private String awayScores;
        private String hasPenalty;
        private String homeName;
        private String awayName;
        private String homeImg;
        private String awayImg;
        private String matchTimeStr;

        public String getStatusId() {
            return statusId;
        }

        public String getMatchDay() {
            return matchDay;
        }

        public String getHomeTeamId() {
            return homeTeamId;
        }

        public String getId() {
            return id;
        }

        public String getHomeScoresStr() {
            return homeScoresStr;
        }

        public String getAwayScoresStr() {
            return awayScoresStr;
        }

        public String getHasOt() {
            return hasOt;
        }

        public String getHomeScores() {
            return homeScores;
        }

        public String getAwayScores() {
            return awayScores;
        }

        public String getHasPenalty() {
            return hasPenalty;
        }

        public String getHomeName() {
            return homeName;
        }

        /**
         * One of four setters in this file; it replaces homeName without any check, so passing
         * null clears the name.
         */
        public void setHomeName(String homeName) {
            this.homeName = homeName;
        }

        public String getAwayName() {
            return awayName;
        }

        public void setAwayName(String awayName) {
            this.awayName = awayName;
        }

        public String getHomeImg() {
            return homeImg;
        }

        public void setHomeImg(String homeImg) {
            this.homeImg = homeImg;
        }

        public String getAwayImg() {
            return awayImg;
        }

        public void setAwayImg(String awayImg) {
            this.awayImg = awayImg;
        }

        public String getMatchTimeStr() {
            return matchTimeStr;
        }
    }
}
