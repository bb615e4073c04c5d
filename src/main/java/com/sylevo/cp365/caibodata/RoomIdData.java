/*
 * Models a reply with a code, a message and a DataBean holding roomID and placeID strings.
 */
package com.sylevo.cp365.caibodata;

public class RoomIdData {
    private String code;
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        private String roomID;
        /**
         * roomID and placeID travel together in one bean, and either may be null.
         */
        private String placeID;

        public String getRoomID() {
            return roomID;
        }

        public String getPlaceID() {
            return placeID;
        }
    }
}
