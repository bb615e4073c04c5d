/*
 * Holds a code, a message and a list of video entries, each with status, user and host details,
 * images, title, like data, and room and place IDs. No class here has setters or constructors, so
 * the private fields can only be filled by reflection, for example by a mapper that matches field
 * names.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class HDExpertVideoListData {
    private String code;
    private List<DataBean> data;
    private String message;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        /**
         * STATUS, is_like and TYPE are the only int fields here; every other field, LIKE_COUNT
         * included, is a string that the caller must parse before doing arithmetic.
         */
        private int STATUS;
        private String USER_NAME;
        private String SHOW_IMG;
        private String TITLE;
        private String HEAD_IMAGE;
        private String NAME;
        private String LIKE_COUNT;
        /**
         * As an int, is_like reads as 0 when it was never set, never null, so 0 cannot be told
         * apart from missing.
         */
        private int is_like;
        private String HOST_NAME;
        private String AWAY_NAME;
        private int TYPE;
        private String ID;
        private String ROOM_ID;
        private String PLACE_ID;
        private String VIDEO_TYPE;

        public int getSTATUS() {
            return STATUS;
        }

        public String getUSER_NAME() {
            return USER_NAME;
        }

        public String getSHOW_IMG() {
            return SHOW_IMG;
        }

        public String getTITLE() {
            return TITLE;
        }

        public String getHEAD_IMAGE() {
            return HEAD_IMAGE;
        }

        public String getNAME() {
            return NAME;
        }

        public String getLIKE_COUNT() {
            return LIKE_COUNT;
        }

        public int getIs_like() {
            return is_like;
        }

        public String getHOST_NAME() {
            return HOST_NAME;
        }

        public String getAWAY_NAME() {
            return AWAY_NAME;
        }

        public int getTYPE() {
            return TYPE;
        }

        public String getID() {
            return ID;
        }

        public String getROOM_ID() {
            return ROOM_ID;
        }

        public String getPLACE_ID() {
            return PLACE_ID;
        }

        public String getVIDEO_TYPE() {
            return VIDEO_TYPE;
        }
    }
}
