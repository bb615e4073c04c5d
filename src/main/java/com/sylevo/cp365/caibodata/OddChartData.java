/*
 * Models a reply holding a code and a list of rows, each with hostOdds, change_time and handicap
 * strings. There are getters only, so a field that was never set reads as null.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class OddChartData {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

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
