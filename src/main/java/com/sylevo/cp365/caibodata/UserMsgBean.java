/*
 * A response envelope with a code, a message and a DataBean of one user's profile and counter
 * values. The counters are typed unevenly: messageCount, noticeCount, isAttentioned and isShielded
 * are ints that default to 0 when never set. The other counts are Strings that default to null, so
 * callers must treat both 0 and null as meaning nothing.
 */
package com.sylevo.cp365.caibodata;

public class UserMsgBean {

    private String code;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * headwearUrl and headImage are separate values; neither falls back to the other.
         */
        private String headwearUrl;

        /**
         * As an int this reads 0 when unset, so a zero count cannot be told apart from an absent
         * one.
         */
        private int messageCount;
        private String commentCount;
        private int noticeCount;
        private String attentionCount;
        private String fansCount;
        private String videoCount;
        private String publishCount;
        private String nickName;
        private String headImage;
        /**
         * A String flag, stored as given with no check of its value.
         */
        private String shenDanStatusFlag;
        /**
         * Read and written only through getShendanCount and setShendanCount, whose names differ
         * from the field's; any reflection-based mapping sees the field name shenDanNum.
         */
        private String shenDanNum;

        /**
         * isAttentioned and isShielded are ints, not booleans, and nothing here limits them to 0
         * and 1, so compare against the exact value expected.
         */
        public int getIsAttentioned() {
            return isAttentioned;
        }

        public void setIsAttentioned(int isAttentioned) {
            this.isAttentioned = isAttentioned;
        }

        private int isAttentioned;

        public int getIsShielded() {
            return isShielded;
        }

        public void setIsShielded(int isShielded) {
            this.isShielded = isShielded;
        }

        private int isShielded;

        public int getMessageCount() {
            return messageCount;
        }

        public void setMessageCount(int messageCount) {
            this.messageCount = messageCount;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        public int getNoticeCount() {
            return noticeCount;
        }

        public void setNoticeCount(int noticeCount) {
            this.noticeCount = noticeCount;
        }

        public String getAttentionCount() {
            return attentionCount;
        }

        public void setAttentionCount(String attentionCount) {
            this.attentionCount = attentionCount;
        }

        public String getFansCount() {
            return fansCount;
        }

        public void setFansCount(String fansCount) {
            this.fansCount = fansCount;
        }

        public String getVideoCount() {
            return videoCount;
        }

        public void setVideoCount(String videoCount) {
            this.videoCount = videoCount;
        }

        public String getPublishCount() {
            return publishCount;
        }

        public void setPublishCount(String publishCount) {
            this.publishCount = publishCount;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }


        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getHeadwearUrl() {
            return headwearUrl;
        }

        public void setHeadwearUrl(String headwearUrl) {
            this.headwearUrl = headwearUrl;
        }

        public String getShenDanStatusFlag() {
            return shenDanStatusFlag;
        }

        public void setShenDanStatusFlag(String shenDanStatusFlag) {
            this.shenDanStatusFlag = shenDanStatusFlag;
        }

        public String getShendanCount() {
            return shenDanNum;
        }

        public void setShendanCount(String shendanCount) {
            this.shenDanNum = shendanCount;
        }
    }
}
