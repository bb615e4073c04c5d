/*
 * Holds a code and a list of comments, each with a formatted creation time, the comment text, and
 * the text and id of the blog it belongs to.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class UserCommentListBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String createTimeFormat;
        private String content;
        /**
         * blogContent and blogId describe the commented blog, kept apart from the comment's own
         * content.
         */
        private String blogContent;
        private String blogId;

        public String getCreateTimeFormat() {
            return createTimeFormat;
        }

        public String getContent() {
            return content;
        }

        public String getBlogContent() {
            return blogContent;
        }

        public String getBlogId() {
            return blogId;
        }
    }
}
