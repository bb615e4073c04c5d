/*
 * Models a reply holding a list of rows, each with a showLabel string and an int type.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class PredictAllDirectionsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String showLabel;
        /**
         * An int, so a missing value reads as 0 rather than null.
         */
        private int type;

        public String getShowLabel() {
            return showLabel;
        }

        public int getType() {
            return type;
        }
    }
}
