/*
 * Holds a code, a message and a list of DataBean rows, where each row keeps several text fields
 * that start as the empty string. Time and content each have two backing fields, a preferred one
 * and a fallback: getTime and getContent read the preferred field and fall back to the other when
 * it is empty, while the plain setters write the preferred field and the B-suffixed setters write
 * the fallback.
 */
package com.sylevo.cp365.caibodata;

import android.text.TextUtils;

import java.util.List;

public class GameLiveTextBean {

    private String code;
    private String message;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * All fields but content start as "", so these read empty rather than null until
         * overwritten, though a setter can still store null.
         */
        private String eventId = "";
        private String eventTime = "";
        private String eventMsg = "";
        private String id = "";
        private String time = "";
        private String score = "";
        private String host_score = "";
        private String guest_score = "";
        private String match_status = "";
        private String nick_name_new = "";
        private String user_img = "";
        /**
         * The only field without a default; the sole constructor fills it, so there is no
         * no-argument constructor.
         */
        private String content;
        public DataBean(String content) {
            this.content = content;
        }

        public String getGuest_score() {
            return guest_score;
        }

        public String getHost_score() {
            return host_score;
        }

        public String getId() {
            return id;
        }

        public String getMatch_status() {
            // TextUtils.isEmpty treats null and "" alike, so this returns "" in both cases and
            // never null; getScore and getTimeB use the same guard.
            if (TextUtils.isEmpty(match_status)) {
                return "";
            } else {
                return match_status;
            }
        }

        public String getNick_name_new() {
            return nick_name_new;
        }

        public String getScore() {
            if (TextUtils.isEmpty(score)) {
                return "";
            } else {
                return score;
            }
        }

        /**
         * eventTime wins when non-empty, otherwise time is returned unguarded and may be null.
         * Example: after setTime("12'") and setTimeB("45'") this returns "12'"; after a later
         * setTime("") it returns "45'".
         */
        public String getTime() {
            if (TextUtils.isEmpty(eventTime)) {
                return time;
            } else {
                return eventTime;
            }
        }

        /**
         * Reads only the fallback field time, never eventTime.
         */
        public String getTimeB() {
            if (TextUtils.isEmpty(time)) {
                return "";
            } else {
                return time;
            }
        }

        public String getUser_img() {
            return user_img;
        }

        public void setGuest_score(String guest_score) {
            this.guest_score = guest_score;
        }

        public void setHost_score(String host_score) {
            this.host_score = host_score;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMatch_status(String match_status) {
            this.match_status = match_status;
        }

        public void setNick_name_new(String nick_name_new) {
            this.nick_name_new = nick_name_new;
        }

        public void setScore(String score) {
            this.score = score;
        }

        /**
         * Writes eventTime, the preferred source for getTime, not the time field.
         */
        public void setTime(String time) {
            this.eventTime = time;
        }

        /**
         * Writes the time field that getTime falls back to and getTimeB reads.
         */
        public void setTimeB(String time) {
            this.time = time;
        }

        public void setUser_img(String user_img) {
            this.user_img = user_img;
        }

        /**
         * Same preference as getTime: eventMsg first, then the constructor's content, which may be
         * null.
         */
        public String getContent() {
            if (TextUtils.isEmpty(eventMsg)) {
                return content;
            } else {
                return eventMsg;
            }
        }

        public String getContentB() {
            return content;
        }

        /**
         * Writes eventMsg, so afterwards getContent returns the new text while getContentB still
         * returns the constructor value.
         */
        public void setContent(String content) {
            this.eventMsg = content;

        }

        public void setContentB(String content) {
            this.content = content;
        }
    }
}
