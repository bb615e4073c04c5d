/*
 * Reply listing headwear entries, each with a status, an image url, a name, a head portrait, a
 * subtitle and topic and blog fields. The whole payload is a list under data: an empty array
 * yields an empty list, and a missing key yields null.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

public class HeadWearData {
    private String code;
    private List<HeadWearData.DataBean> data;

    public String getCode() {
        return code;
    }

    public List<HeadWearData.DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Status is text, not a number or a boolean, so callers match on its string value.
         */
        private String status;
        private String url;
        /**
         * topicId with topicName, and comBlogContent with comBlogUrl, read like pairs. Each is a
         * separate nullable string, though, so one half of a pair can be present without the
         * other.
         */
        private String topicId;
        private String topicName;
        private String comBlogContent;
        private String comBlogUrl;
        private String userHeadwearId;
        private String name;
        private String headPortrait;
        private String subTitle;

        public String getStatus() {
            return status;
        }

        public String getUrl() {
            return url;
        }

        public String getTopicId() {
            return topicId;
        }

        public String getTopicName() {
            return topicName;
        }

        public String getComBlogContent() {
            return comBlogContent;
        }

        public String getComBlogUrl() {
            return comBlogUrl;
        }

        public String getUserHeadwearId() {
            return userHeadwearId;
        }

        public String getName() {
            return name;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getSubTitle() {
            return subTitle;
        }
    }
}
