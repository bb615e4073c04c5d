/*
 * Models a response envelope: a code and message string plus a DataBean whose two lists,
 * commentList and hotCommentList, each hold CommentListBean entries. All three classes only store
 * and return values through getters and setters; nothing validates, converts or derives one field
 * from another. Getters hand back the stored references as they are and setters keep the
 * references they are given. A list passed to a setter and later changed by the caller therefore
 * changes what the getter returns.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class CommentsListBean {

    /**
     * Kept as a String rather than a number, so any check of its value is a string comparison.
     */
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

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested, so it can be created without a CommentsListBean instance.
     */
    public static class DataBean {
        /**
         * Both lists start null, not empty, until a setter runs, so code iterating them must check
         * for null first.
         */
        private List<CommentListBean> commentList;
        private List<CommentListBean> hotCommentList;

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public List<CommentListBean> getHotCommentList() {
            return hotCommentList;
        }

        public void setCommentList(List<CommentListBean> commentList) {
            this.commentList = commentList;
        }

        public void setHotCommentList(List<CommentListBean> hotCommentList) {
            this.hotCommentList = hotCommentList;
        }

        /**
         * One comment entry: its int fields (commentId, isPraised, praiseCount) read as 0 until
         * set and its String fields as null.
         */
        public static class CommentListBean {

            private int commentId;
            private String content;
            /**
             * createTime and createTimeFormat are two independent strings; no code here derives
             * one from the other, so setting one leaves the other unchanged.
             */
            private String createTime;
            private String createTimeFormat;
            private String headImage;
            private String headwearUrl;
            /**
             * Stored as an int rather than a boolean, and nothing here restricts which values it
             * may take.
             */
            private int isPraised;
            private String nickName;
            private int praiseCount;
            /**
             * targetNickName and targetUserName are separate from nickName and userName and are
             * set independently of them.
             */
            private String targetNickName;
            private String targetUserName;
            private String userName;
            /**
             * Held as a String here, unlike the int userType in CommunityByIdBean.DataBean, so
             * values moved between the two need converting.
             */
            private String userType;

            public int getCommentId() {
                return commentId;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCreateTimeFormat() {
                return createTimeFormat;
            }

            public String getHeadImage() {
                return headImage;
            }

            public String getHeadwearUrl() {
                return headwearUrl;
            }

            public int getIsPraised() {
                return isPraised;
            }

            public String getNickName() {
                return nickName;
            }

            public int getPraiseCount() {
                return praiseCount;
            }

            public String getTargetNickName() {
                return targetNickName;
            }

            public String getTargetUserName() {
                return targetUserName;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserType() {
                return userType;
            }

            public void setCommentId(int commentId) {
                this.commentId = commentId;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCreateTimeFormat(String createTimeFormat) {
                this.createTimeFormat = createTimeFormat;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            public void setHeadwearUrl(String headwearUrl) {
                this.headwearUrl = headwearUrl;
            }

            public void setIsPraised(int isPraised) {
                this.isPraised = isPraised;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            /**
             * Stores the count as given; no code here ties praiseCount to isPraised, so changing
             * one does not update the other.
             */
            public void setPraiseCount(int praiseCount) {
                this.praiseCount = praiseCount;
            }

            public void setTargetNickName(String targetNickName) {
                this.targetNickName = targetNickName;
            }

            public void setTargetUserName(String targetUserName) {
                this.targetUserName = targetUserName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }
        }
    }
}
