/*
 * Wraps a code string and a nested DataBean whose single groupID string is read by getter.
 * getData() returns null when no DataBean was assigned.
 */
package com.sylevo.cp365.caibodata;

public class LiveGroupId {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String groupID;

        public String getGroupID() {
            return groupID;
        }
    }
}
