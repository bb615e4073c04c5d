/*
 * Models a reply to a comment-list request: a count, a code and message, and a list of top-level
 * comments, each of which may carry a list of replies. The types only store values, and no method
 * checks or derives anything. Every list getter returns the stored list itself, so changes made
 * through it change the bean. Nesting stops at two levels because ReplyBean has no reply list of
 * its own.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class VideoCommentData {

    /**
     * Held apart from data, so nothing keeps it equal to the list size; it reads 0 when never set.
     */
    private int count;
    private String code;
    private String message;
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One top-level comment; its numeric fields default to 0 and its string fields to null when
     * not set.
     */
    public static class DataBean {

        private int VIDEO_ID;
        private int COMMENT_LEVEL;
        private int LIKE_COUNT;
        private int ID;
        private String CONTENT;
        private String USER_NAME;
        private String NICK_NAME;
        private String CREATE_TIME;
        /**
         * Kept as an int here while is_like below is a String, so the two flags need different
         * checks.
         */
        private int IS_AUTHOR;
        private String MID_IMAGE;
        private String is_like;
        /**
         * Present only on top-level comments; ReplyBean has no matching field.
         */
        private String headwearUrl;
        /**
         * Stored as a String on DataBean but as an int on ReplyBean, so comparing the two needs a
         * conversion.
         */
        private String PARENT_ID;
        public String getPARENT_ID() {
            return PARENT_ID;
        }
        public void setPARENT_ID(String PARENT_ID) {
            this.PARENT_ID = PARENT_ID;
        }
        public String getHeadwearUrl() {return headwearUrl;}
        public void setHeadwearUrl(String headwearUrl) {this.headwearUrl = headwearUrl;}
        /**
         * Declared after the accessors above but part of the same object; holds the replies for
         * this comment and may be null.
         */
        private List<ReplyBean> reply;

        public int getVIDEO_ID() {
            return VIDEO_ID;
        }

        public void setVIDEO_ID(int VIDEO_ID) {
            this.VIDEO_ID = VIDEO_ID;
        }

        public int getCOMMENT_LEVEL() {
            return COMMENT_LEVEL;
        }

        public void setCOMMENT_LEVEL(int COMMENT_LEVEL) {
            this.COMMENT_LEVEL = COMMENT_LEVEL;
        }

        public int getLIKE_COUNT() {
            return LIKE_COUNT;
        }

        public void setLIKE_COUNT(int LIKE_COUNT) {
            this.LIKE_COUNT = LIKE_COUNT;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getCONTENT() {
            return CONTENT;
        }

        public void setCONTENT(String CONTENT) {
            this.CONTENT = CONTENT;
        }

        public String getUSER_NAME() {
            return USER_NAME;
        }

        public void setUSER_NAME(String USER_NAME) {
            this.USER_NAME = USER_NAME;
        }

        public String getNICK_NAME() {
            return NICK_NAME;
        }

        public void setNICK_NAME(String NICK_NAME) {
            this.NICK_NAME = NICK_NAME;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public int getIS_AUTHOR() {
            return IS_AUTHOR;
        }

        public void setIS_AUTHOR(int IS_AUTHOR) {
            this.IS_AUTHOR = IS_AUTHOR;
        }

        public String getMID_IMAGE() {
            return MID_IMAGE;
        }

        public void setMID_IMAGE(String MID_IMAGE) {
            this.MID_IMAGE = MID_IMAGE;
        }

        public String getIs_like() {
            return is_like;
        }

        public void setIs_like(String is_like) {
            this.is_like = is_like;
        }

        /**
         * Returns the stored list, not a copy.
         */
        public List<ReplyBean> getReply() {
            return reply;
        }

        public void setReply(List<ReplyBean> reply) {
            this.reply = reply;
        }

        /**
         * One reply under a DataBean; it mirrors most DataBean fields but has no headwearUrl, no
         * is_like and no reply list.
         */
        public static class ReplyBean {

            private int VIDEO_ID;
            private int COMMENT_LEVEL;
            private int LIKE_COUNT;
            private int ID;
            private String CONTENT;
            /**
             * An int here, unlike the String PARENT_ID on DataBean; an unset value reads as 0.
             */
            private int PARENT_ID;
            private String USER_NAME;
            private String NICK_NAME;
            private String CREATE_TIME;
            private int IS_AUTHOR;
            private String MID_IMAGE;

            public int getVIDEO_ID() {
                return VIDEO_ID;
            }

            public void setVIDEO_ID(int VIDEO_ID) {
                this.VIDEO_ID = VIDEO_ID;
            }

            public int getCOMMENT_LEVEL() {
                return COMMENT_LEVEL;
            }

            public void setCOMMENT_LEVEL(int COMMENT_LEVEL) {
                this.COMMENT_LEVEL = COMMENT_LEVEL;
            }

            public int getLIKE_COUNT() {
                return LIKE_COUNT;
            }

            public void setLIKE_COUNT(int LIKE_COUNT) {
                this.LIKE_COUNT = LIKE_COUNT;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getCONTENT() {
                return CONTENT;
            }

            public void setCONTENT(String CONTENT) {
                this.CONTENT = CONTENT;
            }

            public int getPARENT_ID() {
                return PARENT_ID;
            }

            public void setPARENT_ID(int PARENT_ID) {
                this.PARENT_ID = PARENT_ID;
            }

            public String getUSER_NAME() {
                return USER_NAME;
            }

            public void setUSER_NAME(String USER_NAME) {
                this.USER_NAME = USER_NAME;
            }

            public String getNICK_NAME() {
                return NICK_NAME;
            }

            public void setNICK_NAME(String NICK_NAME) {
                this.NICK_NAME = NICK_NAME;
            }

            public String getCREATE_TIME() {
                return CREATE_TIME;
            }

            public void setCREATE_TIME(String CREATE_TIME) {
                this.CREATE_TIME = CREATE_TIME;
            }

            public int getIS_AUTHOR() {
                return IS_AUTHOR;
            }

            public void setIS_AUTHOR(int IS_AUTHOR) {
                this.IS_AUTHOR = IS_AUTHOR;
            }

            public String getMID_IMAGE() {
                return MID_IMAGE;
            }

            public void setMID_IMAGE(String MID_IMAGE) {
                this.MID_IMAGE = MID_IMAGE;
            }
        }
    }
}
