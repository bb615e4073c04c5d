/*
 * Wraps a code and a DataBean that pairs a single GoalsLoseSumBean of per-side averages with a
 * list of GoalsTotalBean rows. The averages block has no initializers, so its getters return null
 * until set. Every GoalsTotalBean field starts as an empty string, so a row that was created but
 * never filled reads back as "" rather than null. Callers therefore need a null check on the
 * averages but an emptiness check on the rows.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class TechnicalSideData {
    private String code;
    /**
     * Null until setData is called.
     */
    private DataBean data;


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private GoalsLoseSumBean goalsLoseSum;
        /**
         * getGoalsTotal returns the same list instance that was set, so changes through it are
         * visible here. It is null when never set.
         */
        private List<GoalsTotalBean> goalsTotal;

        public GoalsLoseSumBean getGoalsLoseSum() {
            return goalsLoseSum;
        }

        public void setGoalsLoseSum(GoalsLoseSumBean goalsLoseSum) {
            this.goalsLoseSum = goalsLoseSum;
        }

        public List<GoalsTotalBean> getGoalsTotal() {
            return goalsTotal;
        }

        public void setGoalsTotal(List<GoalsTotalBean> goalsTotal) {
            this.goalsTotal = goalsTotal;
        }

        /**
         * Eight values in host and guest groups: an average and its Ratio companion, for Goal and
         * for loseGoal. The getters keep the lowercase l of Averagelose, so
         * getGuestAverageloseGoal, not getGuestAverageLoseGoal, is the name to call.
         */
        public static class GoalsLoseSumBean {
            /**
             * Each average and its Ratio are stored independently; nothing here computes one from
             * the other.
             */
            private String guestAverageGoal;
            private String guestAverageGoalRatio;
            private String guestAverageloseGoal;
            private String guestAverageloseGoalRatio;
            private String hostAverageGoal;
            private String hostAverageGoalRatio;
            private String hostAverageloseGoal;
            private String hostAverageloseGoalRatio;


            public String getGuestAverageGoal() {
                return guestAverageGoal;
            }

            public void setGuestAverageGoal(String guestAverageGoal) {
                this.guestAverageGoal = guestAverageGoal;
            }

            public String getGuestAverageGoalRatio() {
                return guestAverageGoalRatio;
            }

            public void setGuestAverageGoalRatio(String guestAverageGoalRatio) {
                this.guestAverageGoalRatio = guestAverageGoalRatio;
            }

            public String getGuestAverageloseGoal() {
                return guestAverageloseGoal;
            }

            public void setGuestAverageloseGoal(String guestAverageloseGoal) {
                this.guestAverageloseGoal = guestAverageloseGoal;
            }

            public String getGuestAverageloseGoalRatio() {
                return guestAverageloseGoalRatio;
            }

            public void setGuestAverageloseGoalRatio(String guestAverageloseGoalRatio) {
                this.guestAverageloseGoalRatio = guestAverageloseGoalRatio;
            }

            public String getHostAverageGoal() {
                return hostAverageGoal;
            }

            public void setHostAverageGoal(String hostAverageGoal) {
                this.hostAverageGoal = hostAverageGoal;
            }

            public String getHostAverageGoalRatio() {
                return hostAverageGoalRatio;
            }

            public void setHostAverageGoalRatio(String hostAverageGoalRatio) {
                this.hostAverageGoalRatio = hostAverageGoalRatio;
            }

            public String getHostAverageloseGoal() {
                return hostAverageloseGoal;
            }

            public void setHostAverageloseGoal(String hostAverageloseGoal) {
                this.hostAverageloseGoal = hostAverageloseGoal;
            }

            public String getHostAverageloseGoalRatio() {
                return hostAverageloseGoalRatio;
            }

            public void setHostAverageloseGoalRatio(String hostAverageloseGoalRatio) {
                this.hostAverageloseGoalRatio = hostAverageloseGoalRatio;
            }
        }

        /**
         * Each field starts as "", so a fresh row never returns null. Every setter still stores
         * its argument as is, so setGoal(null) makes getGoal() return null.
         */
        public static class GoalsTotalBean {
            private String goal = "";
            private String hostGoal = "";
            private String guestGoal = "";
            /**
             * hostSum and guestSum are separate from hostGoal and guestGoal; nothing here sums one
             * or checks it against the other.
             */
            private String hostSum = "";
            private String guestSum = "";


            public String getGoal() {
                return goal;
            }

            public void setGoal(String goal) {
                this.goal = goal;
            }

            public String getGuestGoal() {
                return guestGoal;
            }

            public void setGuestGoal(String guestGoal) {
                this.guestGoal = guestGoal;
            }

            public String getHostGoal() {
                return hostGoal;
            }

            public void setHostGoal(String hostGoal) {
                this.hostGoal = hostGoal;
            }

            public String getHostSum() {
                return hostSum;
            }

            public void setHostSum(String hostSum) {
                this.hostSum = hostSum;
            }

            public String getGuestSum() {
                return guestSum;
            }

            public void setGuestSum(String guestSum) {
                this.guestSum = guestSum;
            }
        }
    }
}
