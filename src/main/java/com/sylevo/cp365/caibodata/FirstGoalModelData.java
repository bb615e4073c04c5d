/*
 * Models a response whose data block holds, for the host and guest sides, peak goal and loss
 * values with their times and colour strings, plus an fx string and a list of goalFumble rows. It
 * reuses the GoalFumbleBean row type from FourDimensionalQuadrantModelData rather than declaring
 * its own. Both classes therefore share one row shape and its Parcelable support.
 */
package com.sylevo.cp365.caibodata;

import java.util.ArrayList;

public class FirstGoalModelData {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String fx;
        /**
         * Each of the four Max values comes with a matching MaxTime and MaxTimeColor field, and
         * all three are stored as strings.
         */
        private String hostGoalMaxTime;
        private String hostGoalMax;
        private String hostGoalMaxTimeColor;
        private String guestLossMaxTime;
        private String guestLossMax;
        private String guestLossMaxTimeColor;
        private String hostLossMaxTime;
        private String hostLossMax;
        private String hostLossMaxTimeColor;
        private String guestGoalMaxTime;
        private String guestGoalMax;
        private String guestGoalMaxTimeColor;
        /**
         * The rows are GoalFumbleBean instances, which implement Parcelable. No setter exists, so
         * the field is null unless assigned from outside.
         */
        private ArrayList<FourDimensionalQuadrantModelData.DataBean.GoalFumbleBean> goalFumble;

        public String getFx() {
            return fx;
        }

        public String getHostGoalMaxTime() {
            return hostGoalMaxTime;
        }

        public String getHostGoalMax() {
            return hostGoalMax;
        }

        public String getHostGoalMaxTimeColor() {
            return hostGoalMaxTimeColor;
        }

        public String getGuestLossMaxTime() {
            return guestLossMaxTime;
        }

        public String getGuestLossMax() {
            return guestLossMax;
        }

        public String getGuestLossMaxTimeColor() {
            return guestLossMaxTimeColor;
        }

        public String getHostLossMaxTime() {
            return hostLossMaxTime;
        }

        public String getHostLossMax() {
            return hostLossMax;
        }

        public String getHostLossMaxTimeColor() {
            return hostLossMaxTimeColor;
        }

        public String getGuestGoalMaxTime() {
            return guestGoalMaxTime;
        }

        public String getGuestGoalMax() {
            return guestGoalMax;
        }

        public String getGuestGoalMaxTimeColor() {
            return guestGoalMaxTimeColor;
        }

        public ArrayList<FourDimensionalQuadrantModelData.DataBean.GoalFumbleBean> getGoalFumble() {
            return goalFumble;
        }
    }
}
