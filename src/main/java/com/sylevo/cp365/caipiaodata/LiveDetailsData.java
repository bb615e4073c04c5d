/*
 * Holds a code and one DetailBean, reached through getDataList although it is a single object, not
 * a list. The bean gives a live show's anchor user name and nick name, expert class code, room,
 * video and event ids, an anchor URL, a notice, a like count, and the live type and status. Every
 * value is a string behind a getter, null until filled from outside, so the like count must be
 * parsed before any arithmetic.
 */
package com.sylevo.cp365.caipiaodata;

public class LiveDetailsData {
    private String code;
    private DetailBean dataList;

    public String getCode() {
        return code;
    }

    public DetailBean getDataList() {
        return dataList;
    }

    public static class DetailBean {
        private String user_name;
        private String eventId;
        private String obs_notice;
        private String anchorURL;
        private String nick_name;
        private String like_count;
        private String video_id;
        private String roomID;
        private String expertsClassCode;
        private String live_type;
        private String live_status;

        public String getUser_name() {
            return user_name;
        }

        public String getEventId() {
            return eventId;
        }

        public String getObs_notice() {
            return obs_notice;
        }

        public String getAnchorURL() {
            return anchorURL;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getLike_count() {
            return like_count;
        }

        public String getVideo_id() {
            return video_id;
        }

        public String getRoomID() {
            return roomID;
        }

        public String getExpertsClassCode() {
            return expertsClassCode;
        }

        public String getLive_type() {
            return live_type;
        }

        public String getLive_status() {
            return live_status;
        }
    }
}
