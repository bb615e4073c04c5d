/*
 * Holds a response code and a list of named value entries; only each entry's selected flag has a
 * setter, so it alone can change after loading.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class ChartLeft {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String value;
        /**
         * A primitive, so it reads false when never set, while the String fields read null.
         */
        private boolean selected;
        private String name;

        public String getValue() {
            return value;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getName() {
            return name;
        }
    }
}
