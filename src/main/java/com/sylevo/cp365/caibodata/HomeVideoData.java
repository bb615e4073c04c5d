/*
 * Holds a code, a message and a list of video entries, each with a name, length, creation time,
 * image, URL, type, boll_type and play_id, all strings read through getters.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class HomeVideoData {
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

    public static class DataBean {
        /**
         * video_time is a string like the rest, so any formatting or arithmetic on it is left to
         * the caller after parsing.
         */
        private String video_time;
        private String video_name;
        private String create_time;
        private String video_image;
        private String video_url;
        private String type;
        /**
         * boll_type is kept apart from type; both are read as they come, with no check that either
         * holds a known value.
         */
        private String boll_type;
        private String play_id;

        public String getVideo_time() {
            return video_time;
        }

        public String getVideo_name() {
            return video_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getVideo_image() {
            return video_image;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getType() {
            return type;
        }

        public String getBoll_type() {
            return boll_type;
        }

        public String getPlay_id() {
            return play_id;
        }
    }
}
