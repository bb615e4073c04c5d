/*
 * Wraps a DataBean holding is_show, download_code and download_url strings, with no top-level code
 * field.
 */
package com.sylevo.cp365.caibodata;

public class CastrateHintBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A string rather than a boolean, so a show check must compare text and handle null as its
         * own case.
         */
        private String is_show;
        private String download_code;
        private String download_url;

        public String getIs_show() {
            return is_show;
        }

        public String getDownload_code() {
            return download_code;
        }

        public String getDownload_url() {
            return download_url;
        }
    }
}
