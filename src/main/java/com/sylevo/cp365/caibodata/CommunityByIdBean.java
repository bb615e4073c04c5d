/*
 * Models a response envelope for a community post: a code and message string plus a data payload.
 * The payload field is typed as CommunityDataBean.DataBean, which is declared in another class, so
 * getData and setData exchange that type. The nested DataBean describes a post through author,
 * count, topic and channel fields. It also has a parallel set of source-prefixed fields, card
 * flags and details, and four image-URL lists. Every member only stores or returns a value;
 * nothing converts, validates or keeps the parallel fields in step.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class CommunityByIdBean {

    private String code;
    /**
     * Changing this type means changing getData and setData to match, since both use
     * CommunityDataBean.DataBean directly.
     */
    private CommunityDataBean.DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public CommunityDataBean.DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(CommunityDataBean.DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested; its int fields read as 0 and its String, List and card fields as null until
     * set.
     */
    public static class DataBean {

        private String headImage;
        private String nickName;
        private String content;
        private String createTime;
        private String createTimeFormat;
        private int type;
        /**
         * praiseCount, forwardCount and commentCount are Strings while blogId, isPraised and
         * isTrans are ints. Raising a count, e.g. from "12" to 13, needs Integer.parseInt first,
         * which throws NumberFormatException on null or non-numeric text.
         */
        private String praiseCount;
        private String forwardCount;
        private String commentCount;
        private int blogId;
        private int isPraised;
        private int isTrans;
        private int sourceBlogId;
        private String userName;
        /**
         * An int here, whereas CommentsListBean's CommentListBean keeps userType as a String.
         */
        private int userType;
        private String topicName;
        private String topicId;
        private String channelName;
        private String channelId;
        /**
         * The source-prefixed fields mirror headImage, nickName, content, userType and userName as
         * a second set. Each is set separately, so filling the main fields leaves these null or 0.
         */
        private String sourceHeadImage;
        private String sourceNickName;
        private String sourceContent;
        private int sourceStatus;
        private int sourceUserType;
        private String sourceUserName;
        /**
         * hasCard and hasSourceCard are Strings, and no code here checks them against cardDetail
         * or sourceCardDetail being set.
         */
        private String hasCard;
        private String hasSourceCard;
        private CardDetailBean cardDetail;
        private SourceCardDetailBean sourceCardDetail;
        private int tagFlag;
        /**
         * Declared with the wildcard List<?>, so elements read back only as Object and callers
         * must cast; the setters accept a list of any element type.
         */
        private List<?> imageUrl;
        /**
         * Nothing keeps smallImageUrl the same length as imageUrl, or sourceSmallImageUrl as
         * sourceImageUrl, so pairing entries by index must check both sizes.
         */
        private List<?> smallImageUrl;
        private List<?> sourceImageUrl;
        private List<?> sourceSmallImageUrl;

        public String getHeadImage() {
            return headImage;
        }

        public String getNickName() {
            return nickName;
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

        public int getType() {
            return type;
        }

        /**
         * Returns the text as stored; an unset count is null, not "0".
         */
        public String getPraiseCount() {
            return praiseCount;
        }

        public String getForwardCount() {
            return forwardCount;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public int getBlogId() {
            return blogId;
        }

        public int getIsPraised() {
            return isPraised;
        }

        public int getIsTrans() {
            return isTrans;
        }

        /**
         * Reads 0 when unset, the same value a real id of 0 would give, so this getter alone
         * cannot tell the two apart.
         */
        public int getSourceBlogId() {
            return sourceBlogId;
        }

        public String getUserName() {
            return userName;
        }

        public int getUserType() {
            return userType;
        }

        public String getTopicName() {
            return topicName;
        }

        public String getTopicId() {
            return topicId;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getSourceHeadImage() {
            return sourceHeadImage;
        }

        public String getSourceNickName() {
            return sourceNickName;
        }

        public String getSourceContent() {
            return sourceContent;
        }

        public int getSourceStatus() {
            return sourceStatus;
        }

        public int getSourceUserType() {
            return sourceUserType;
        }

        public String getSourceUserName() {
            return sourceUserName;
        }

        public String getHasCard() {
            return hasCard;
        }

        public String getHasSourceCard() {
            return hasSourceCard;
        }

        public CardDetailBean getCardDetail() {
            return cardDetail;
        }

        public SourceCardDetailBean getSourceCardDetail() {
            return sourceCardDetail;
        }

        public int getTagFlag() {
            return tagFlag;
        }

        /**
         * Returns the stored list itself, so changes made through it, where the list allows them,
         * show up in later calls.
         */
        public List<?> getImageUrl() {
            return imageUrl;
        }

        public List<?> getSmallImageUrl() {
            return smallImageUrl;
        }

        public List<?> getSourceImageUrl() {
            return sourceImageUrl;
        }

        public List<?> getSourceSmallImageUrl() {
            return sourceSmallImageUrl;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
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

        public void setType(int type) {
            this.type = type;
        }

        public void setPraiseCount(String praiseCount) {
            this.praiseCount = praiseCount;
        }

        public void setForwardCount(String forwardCount) {
            this.forwardCount = forwardCount;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        /**
         * blogId and sourceBlogId are set independently, and setting isTrans neither sets nor
         * clears either one.
         */
        public void setBlogId(int blogId) {
            this.blogId = blogId;
        }

        public void setIsPraised(int isPraised) {
            this.isPraised = isPraised;
        }

        public void setIsTrans(int isTrans) {
            this.isTrans = isTrans;
        }

        public void setSourceBlogId(int sourceBlogId) {
            this.sourceBlogId = sourceBlogId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setSourceHeadImage(String sourceHeadImage) {
            this.sourceHeadImage = sourceHeadImage;
        }

        public void setSourceNickName(String sourceNickName) {
            this.sourceNickName = sourceNickName;
        }

        public void setSourceContent(String sourceContent) {
            this.sourceContent = sourceContent;
        }

        public void setSourceStatus(int sourceStatus) {
            this.sourceStatus = sourceStatus;
        }

        public void setSourceUserType(int sourceUserType) {
            this.sourceUserType = sourceUserType;
        }

        public void setSourceUserName(String sourceUserName) {
            this.sourceUserName = sourceUserName;
        }

        public void setHasCard(String hasCard) {
            this.hasCard = hasCard;
        }

        public void setHasSourceCard(String hasSourceCard) {
            this.hasSourceCard = hasSourceCard;
        }

        public void setCardDetail(CardDetailBean cardDetail) {
            this.cardDetail = cardDetail;
        }

        public void setSourceCardDetail(SourceCardDetailBean sourceCardDetail) {
            this.sourceCardDetail = sourceCardDetail;
        }

        public void setTagFlag(int tagFlag) {
            this.tagFlag = tagFlag;
        }

        /**
         * Keeps the caller's list reference rather than a copy.
         */
        public void setImageUrl(List<?> imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setSmallImageUrl(List<?> smallImageUrl) {
            this.smallImageUrl = smallImageUrl;
        }

        public void setSourceImageUrl(List<?> sourceImageUrl) {
            this.sourceImageUrl = sourceImageUrl;
        }

        public void setSourceSmallImageUrl(List<?> sourceSmallImageUrl) {
            this.sourceSmallImageUrl = sourceSmallImageUrl;
        }

        /**
         * Declares no fields or methods, so an instance holds no data and getCardDetail can only
         * show whether one was set.
         */
        public static class CardDetailBean {
        }

        /**
         * Empty in the same way as CardDetailBean, yet a separate type, so one cannot be passed
         * where the other is expected.
         */
        public static class SourceCardDetailBean {
        }

    }
}
