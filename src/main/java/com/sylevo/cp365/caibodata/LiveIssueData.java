/*
 * Holds a code and a list of entries, each pairing an issue string with an isDay string. Both
 * levels expose only getters, and the list is returned by reference.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class LiveIssueData {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String issue;
        private String isDay;

        public String getIssue() {
            return issue;
        }

        public String getIsDay() {
            return isDay;
        }
    }
}
