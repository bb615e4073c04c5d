package com.sylevo.cp365.caibodata;

import java.util.List;

/**
 * Read-only report holder: the outer data field holds a DataBean with a flag, a report url, a type
 * and its own list of DataBeanX items. Each item has a title, a create time and a picture.
 */
public class MatchReportData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A String rather than a boolean, so tests must compare text and handle null.
         */
        private String hasFlag;
        private String reportUrl;
        /**
         * A different field from the outer data: getData() on the outer class returns the
         * DataBean, and getData() on that returns this list.
         */
        private List<DataBeanX> data;
        private String reportType;

        public String getHasFlag() {
            return hasFlag;
        }

        public String getReportUrl() {
            return reportUrl;
        }

        public List<DataBeanX> getData() {
            return data;
        }

        public String getReportType() {
            return reportType;
        }

        public static class DataBeanX {
            private String title;
            private String create_time;
            private String pic;

            public String getTitle() {
                return title;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getPic() {
                return pic;
            }
        }
    }
}
