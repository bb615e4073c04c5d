/*
 * Holds a code, a message and a list of video entries, each with video and image URLs, a context
 * string and praise and scan counts as strings.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class ShortVideoListData {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String video_url;
        private String praiseNum;
        private String context;
        private String img_url;
        private String scanNum;

        public String getVideo_url() {
            return video_url;
        }

        public String getPraiseNum() {
            return praiseNum;
        }

        public String getContext() {
            return context;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getScanNum() {
            return scanNum;
        }

        /**
         * scanNum is the only field with a setter. A caller that raises the count, say from "5" to
         * "6", must parse the text, add one and store the new string here itself.
         */
        public void setScanNum(String scanNum) {
            this.scanNum = scanNum;
        }
    }
}
