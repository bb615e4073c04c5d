/*
 * Wraps one nested data object whose only value is the derailsId string; no setters are defined.
 */
package com.sylevo.cp365.caibodata;

public class AccessRoomData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String derailsId;

        public String getDerailsId() {
            return derailsId;
        }
    }
}
