/*
 * Holds a code and one DataBean of odds statistics laid out as a grid of three outcomes, win, same
 * and lost, by two snapshots, now and begin. Each cell is a list of count-and-odds rows plus max,
 * min, avg and variance strings, and the begin snapshot's statistic fields carry a first_ prefix.
 * Nothing in the class computes the statistics from the lists; they are read as delivered.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class EroupeVarianceData {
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
         * Now snapshot, win outcome: the row list and its four statistics use bare names such as
         * max_win, with no now prefix on the statistics.
         */
        private List<BeginWinBean> nowWin;
        private String max_win;
        private String min_win;
        private String avg_win;
        private String variance_win;
        /**
         * The same layout repeats for same and then lost, always the list first, then max, min,
         * avg and variance.
         */
        private List<BeginWinBean> nowSame;
        private String max_same;
        private String min_same;
        private String avg_same;
        private String variance_same;
        private List<BeginWinBean> nowLost;
        private String max_lost;
        private String min_lost;
        private String avg_lost;
        private String variance_lost;
        /**
         * Begin snapshot starts here; its lists are named beginX while its statistics use first_,
         * so getBeginWin pairs with getFirst_max_win rather than with any begin-prefixed getter.
         */
        private List<BeginWinBean> beginWin;
        private String first_max_win;
        private String first_min_win;
        private String first_avg_win;
        private String first_variance_win;
        private List<BeginWinBean> beginSame;
        private String first_max_same;
        private String first_min_same;
        private String first_avg_same;
        private String first_variance_same;
        private List<BeginWinBean> beginLost;
        private String first_max_lost;
        private String first_min_lost;
        private String first_avg_lost;
        private String first_variance_lost;

        /**
         * Getters follow the field order: for each outcome, the list getter, then the four
         * statistic getters.
         */
        public List<BeginWinBean> getNowWin() {
            return nowWin;
        }

        public String getMax_win() {
            return max_win;
        }

        public String getMin_win() {
            return min_win;
        }

        public String getAvg_win() {
            return avg_win;
        }

        public String getVariance_win() {
            return variance_win;
        }

        public List<BeginWinBean> getNowSame() {
            return nowSame;
        }

        public String getMax_same() {
            return max_same;
        }

        public String getMin_same() {
            return min_same;
        }

        public String getAvg_same() {
            return avg_same;
        }

        public String getVariance_same() {
            return variance_same;
        }

        public List<BeginWinBean> getNowLost() {
            return nowLost;
        }

        public String getMax_lost() {
            return max_lost;
        }

        public String getMin_lost() {
            return min_lost;
        }

        public String getAvg_lost() {
            return avg_lost;
        }

        public String getVariance_lost() {
            return variance_lost;
        }

        /**
         * Begin-side win data comes from this list getter together with getFirst_max_win and its
         * three sibling statistic getters below.
         */
        public List<BeginWinBean> getBeginWin() {
            return beginWin;
        }

        public String getFirst_max_win() {
            return first_max_win;
        }

        public String getFirst_min_win() {
            return first_min_win;
        }

        public String getFirst_avg_win() {
            return first_avg_win;
        }

        public String getFirst_variance_win() {
            return first_variance_win;
        }

        public List<BeginWinBean> getBeginSame() {
            return beginSame;
        }

        public String getFirst_max_same() {
            return first_max_same;
        }

        public String getFirst_min_same() {
            return first_min_same;
        }

        public String getFirst_avg_same() {
            return first_avg_same;
        }

        public String getFirst_variance_same() {
            return first_variance_same;
        }

        public List<BeginWinBean> getBeginLost() {
            return beginLost;
        }

        public String getFirst_max_lost() {
            return first_max_lost;
        }

        public String getFirst_min_lost() {
            return first_min_lost;
        }

        public String getFirst_avg_lost() {
            return first_avg_lost;
        }

        public String getFirst_variance_lost() {
            return first_variance_lost;
        }

        /**
         * The row type for all six lists, now and begin alike, despite its name; count and odds
         * are both strings.
         */
        public static class BeginWinBean {
            private String count;
            private String odds;

            /**
             * Returns text, so totaling counts across a list needs parsing each entry: "3" and "4"
             * join to "34" as strings but add to 7 once parsed with Integer.parseInt.
             */
            public String getCount() {
                return count;
            }

            public String getOdds() {
                return odds;
            }
        }
    }
}
