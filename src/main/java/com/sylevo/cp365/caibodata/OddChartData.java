package com.sylevo.cp365.caibodata;

public class OddChartData {
    public static class DataBean {
        private String hostOdds;
        private String change_time;
        private String handicap;

        public String getHostOdds() {
            return hostOdds;
        }

        public String getChange_time() {
            return change_time;
        }

        public String getHandicap() {
            return handicap;
        }
    }
}
