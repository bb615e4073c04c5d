package com.sylevo.cp365.caibodata;

import java.util.List;

/**
 * Read-only tab response with a code, a message, a tzTab value and a list of tab entries. Each
 * entry has an id, name, sub id, flag, an H5 url and a needLogin value.
 */
public class MatchShowTabData {
    private String code;
    private List<DataBean> data;
    private String tzTab;
    private String message;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getTzTab() {
        return tzTab;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String subId;
        private String flag;
        private String h5Url;
        /**
         * Like flag, a String, so login checks compare text and must treat null as its own case.
         */
        private String needLogin;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSubId() {
            return subId;
        }

        public String getFlag() {
            return flag;
        }

        public String getH5Url() {
            return h5Url;
        }

        public String getNeedLogin() {
            return needLogin;
        }
    }
}
