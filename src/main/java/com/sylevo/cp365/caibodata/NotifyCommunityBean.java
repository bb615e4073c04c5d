/*
 * Holds a notification response as a tree: the outer object carries a code, a message and one
 * DataBean, the DataBean carries two notice lists and an unread count, and each notice may carry a
 * BlogDetailBean describing a post. Every class is a plain holder of private fields reached
 * through getters and setters, and none of them validates, copies, converts or derives anything.
 * Values stay at Java defaults, null for references and 0 for ints, until a setter runs, so
 * readers at any level must allow for null children and null lists. Setters store the reference
 * they are given, so a list passed in or read out is shared with the bean.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

/**
 * Top-level response; code and message sit beside the payload rather than inside it, so a caller
 * can read them even when data is null.
 */
public class NotifyCommunityBean {

    /**
     * code is kept as text, so any check against it is a string comparison rather than a numeric
     * one, and it is null until set.
     */
    private String code;
    /**
     * The single payload node; it stays null when never set, so callers reach the notice lists
     * only after a null check here.
     */
    private DataBean data;
    /**
     * Carried unchanged beside code; nothing in this class ties its content to the value of code.
     */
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
     * Groups notices into a new list and an old list plus an unread counter; the three values are
     * set independently and nothing here keeps them consistent with each other.
     */
    public static class DataBean {
        /**
         * Typed with OldNoticeListBean just like oldNoticeList, so new and old notices share one
         * element shape and the same accessors read an element from either list; only the list a
         * notice sits in tells them apart.
         */
        private List<OldNoticeListBean> newNoticeList;
        /**
         * Stored, not computed: it is never derived from the size of either list, and it reads 0
         * when never set, which looks the same as a real count of zero.
         */
        private int noRead;
        private List<OldNoticeListBean> oldNoticeList;

        /**
         * Returns the stored list itself, not a copy, so adding or removing through the result
         * changes this bean; null when never set.
         */
        public List<OldNoticeListBean> getNewNoticeList() {
            return newNoticeList;
        }

        public int getNoRead() {
            return noRead;
        }

        public List<OldNoticeListBean> getOldNoticeList() {
            return oldNoticeList;
        }

        /**
         * Stores the caller's list by reference, so later changes the caller makes to that list
         * show up here; passing null clears it.
         */
        public void setNewNoticeList(List<OldNoticeListBean> newNoticeList) {
            this.newNoticeList = newNoticeList;
        }

        public void setNoRead(int noRead) {
            this.noRead = noRead;
        }

        public void setOldNoticeList(List<OldNoticeListBean> oldNoticeList) {
            this.oldNoticeList = oldNoticeList;
        }

        /**
         * One notice entry. Its flat fields describe the notice, while blogDetail optionally nests
         * a full post; the two levels are filled independently, so names such as blogId,
         * headImage, nickName, content and userName exist on both and may hold different values.
         */
        public static class OldNoticeListBean {

            /**
             * actionType is text and type is an int; nothing here maps one onto the other, so a
             * branch on either must read the field it actually means.
             */
            private String actionType;
            /**
             * Null unless set, which a caller must allow for even when blogId or blogIdStr is
             * filled.
             */
            private BlogDetailBean blogDetail;
            /**
             * blogId and blogIdStr are both text and are stored independently; setting one leaves
             * the other unchanged, so code reading one cannot assume the other matches.
             */
            private String blogId;
            private String blogIdStr;
            /**
             * blogStatus, status and type are ints that default to 0 when never set, so an unset
             * value cannot be told apart from an explicit 0.
             */
            private int blogStatus;
            private String content;
            /**
             * An int here, while BlogDetailBean keeps its counts as text, so counts from the two
             * levels are read and compared differently.
             */
            private int count;
            private String erAgintOrderId;
            private String headImage;
            private String lyClassCode;
            private String nickName;
            /**
             * noticeContent and content are separate text fields with no link between them; each
             * setter touches only its own field.
             */
            private String noticeContent;
            private int status;
            /**
             * Plain text with no check on its form, so a blank or malformed value passes through
             * to whoever reads it.
             */
            private String targetUrl;
            /**
             * Kept as text and never parsed, so sorting or comparing notices by time needs parsing
             * outside this class.
             */
            private String time;
            private int type;
            private String userName;

            public String getActionType() {
                return actionType;
            }

            public BlogDetailBean getBlogDetail() {
                return blogDetail;
            }

            public String getBlogId() {
                return blogId;
            }

            public String getBlogIdStr() {
                return blogIdStr;
            }

            public int getBlogStatus() {
                return blogStatus;
            }

            public String getContent() {
                return content;
            }

            public int getCount() {
                return count;
            }

            public String getErAgintOrderId() {
                return erAgintOrderId;
            }

            public String getHeadImage() {
                return headImage;
            }

            public String getLyClassCode() {
                return lyClassCode;
            }

            public String getNickName() {
                return nickName;
            }

            public String getNoticeContent() {
                return noticeContent;
            }

            public int getStatus() {
                return status;
            }

            public String getTargetUrl() {
                return targetUrl;
            }

            public String getTime() {
                return time;
            }

            public int getType() {
                return type;
            }

            public String getUserName() {
                return userName;
            }

            public void setActionType(String actionType) {
                this.actionType = actionType;
            }

            /**
             * Replaces the nested post as a whole; it does not copy blogId or any other flat field
             * into or out of the detail.
             */
            public void setBlogDetail(BlogDetailBean blogDetail) {
                this.blogDetail = blogDetail;
            }

            public void setBlogId(String blogId) {
                this.blogId = blogId;
            }

            public void setBlogIdStr(String blogIdStr) {
                this.blogIdStr = blogIdStr;
            }

            public void setBlogStatus(int blogStatus) {
                this.blogStatus = blogStatus;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setErAgintOrderId(String erAgintOrderId) {
                this.erAgintOrderId = erAgintOrderId;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            public void setLyClassCode(String lyClassCode) {
                this.lyClassCode = lyClassCode;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setNoticeContent(String noticeContent) {
                this.noticeContent = noticeContent;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTargetUrl(String targetUrl) {
                this.targetUrl = targetUrl;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            /**
             * Describes one post. A parallel set of fields prefixed with source mirrors many of
             * the plain ones, for example sourceContent beside content and sourceHeadImage beside
             * headImage; both sets live side by side, are filled independently, and nothing here
             * checks that one set is present only when the other is.
             */
            public static class BlogDetailBean {

                private String awayName;
                private String blogId;
                /**
                 * cardDetail and hasCard are set separately; hasCard is text and nothing ties it
                 * to whether cardDetail is null, so a reader must check the object itself before
                 * using it.
                 */
                private CardDetailBean cardDetail;
                private String channelId;
                private String channelName;
                /**
                 * commentCount, forwardCount and praiseCount are held as text, so arithmetic on
                 * them needs a parse that can fail on a blank or non-numeric value; nothing here
                 * parses them.
                 */
                private String commentCount;
                private String content;
                private String coverImg;
                /**
                 * createTime and createTimeFormat are two independent text values; neither is
                 * computed from the other here, so updating one leaves the other as it was.
                 */
                private String createTime;
                private String createTimeFormat;
                private String expertClassCode;
                private String forwardCount;
                private String hasCard;
                private String hasSourceCard;
                private String headImage;
                private String hostName;
                private HotCommentBean hotComment;
                /**
                 * imageUrl and smallImageUrl are separate lists of text; nothing here keeps their
                 * sizes or order aligned, so pairing them by index relies on whoever filled them.
                 */
                private List<String> imageUrl;
                /**
                 * isAttentioned, isPraised and isTrans are flags held as text rather than
                 * booleans, so a test against them is a string comparison and a null must be
                 * allowed for.
                 */
                private String isAttentioned;
                private String isPraised;
                private String isTrans;
                private String leagueName;
                private String matchType;
                private String nickName;
                private String obsStatus;
                private String placeId;
                private String playId;
                private String praiseCount;
                private String roomId;
                private ShareMsgBean shareMsg;
                private List<String> smallImageUrl;
                /**
                 * Independent of blogId; nothing here checks that the two differ or that the other
                 * source fields are filled only when this one is.
                 */
                private String sourceBlogId;
                /**
                 * hasSourceCard and sourceCardDetail mirror hasCard and cardDetail and are
                 * likewise set apart from each other, so one can be filled while the other is
                 * null.
                 */
                private SourceCardDetailBean sourceCardDetail;
                private String sourceContent;
                private String sourceCoverImg;
                private String sourceExpertClassCode;
                private String sourceHeadImage;
                /**
                 * Holds plain strings, so each element is a bare value with no height, width or
                 * size attached.
                 */
                private List<String> sourceImageUrl;
                private String sourceNickName;
                private String sourceObsStatus;
                private String sourcePlaceId;
                private String sourceRoomId;
                private String sourceStatus;
                private String sourceType;
                private String sourceUserName;
                private String sourceUserType;
                /**
                 * sourceVideoId and sourceVideoParam, like videoId and videoParam, are stored
                 * apart; a set id does not imply a set parameter object.
                 */
                private String sourceVideoId;
                private SourceVideoParamBean sourceVideoParam;
                private String tagFlag;
                private String topicId;
                private String topicImg;
                private String topicIntro;
                private String topicName;
                /**
                 * Text here, while OldNoticeListBean.type is an int, so the same field name
                 * carries different types at the two levels.
                 */
                private String type;
                private String userName;
                private String userType;
                private String videoId;
                private VideoParamBean videoParam;

                public String getAwayName() {
                    return awayName;
                }

                public String getBlogId() {
                    return blogId;
                }

                public CardDetailBean getCardDetail() {
                    return cardDetail;
                }

                public String getChannelId() {
                    return channelId;
                }

                public String getChannelName() {
                    return channelName;
                }

                public String getCommentCount() {
                    return commentCount;
                }

                public String getContent() {
                    return content;
                }

                public String getCoverImg() {
                    return coverImg;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getCreateTimeFormat() {
                    return createTimeFormat;
                }

                public String getExpertClassCode() {
                    return expertClassCode;
                }

                public String getForwardCount() {
                    return forwardCount;
                }

                public String getHasCard() {
                    return hasCard;
                }

                public String getHasSourceCard() {
                    return hasSourceCard;
                }

                public String getHeadImage() {
                    return headImage;
                }

                public String getHostName() {
                    return hostName;
                }

                public HotCommentBean getHotComment() {
                    return hotComment;
                }

                public List<String> getImageUrl() {
                    return imageUrl;
                }

                public String getIsAttentioned() {
                    return isAttentioned;
                }

                public String getIsPraised() {
                    return isPraised;
                }

                public String getIsTrans() {
                    return isTrans;
                }

                public String getLeagueName() {
                    return leagueName;
                }

                public String getMatchType() {
                    return matchType;
                }

                public String getNickName() {
                    return nickName;
                }

                public String getObsStatus() {
                    return obsStatus;
                }

                public String getPlaceId() {
                    return placeId;
                }

                public String getPlayId() {
                    return playId;
                }

                public String getPraiseCount() {
                    return praiseCount;
                }

                public String getRoomId() {
                    return roomId;
                }

                public ShareMsgBean getShareMsg() {
                    return shareMsg;
                }

                public List<String> getSmallImageUrl() {
                    return smallImageUrl;
                }

                public String getSourceBlogId() {
                    return sourceBlogId;
                }

                public SourceCardDetailBean getSourceCardDetail() {
                    return sourceCardDetail;
                }

                public String getSourceContent() {
                    return sourceContent;
                }

                public String getSourceCoverImg() {
                    return sourceCoverImg;
                }

                public String getSourceExpertClassCode() {
                    return sourceExpertClassCode;
                }

                public String getSourceHeadImage() {
                    return sourceHeadImage;
                }

                public List<String> getSourceImageUrl() {
                    return sourceImageUrl;
                }

                public String getSourceNickName() {
                    return sourceNickName;
                }

                public String getSourceObsStatus() {
                    return sourceObsStatus;
                }

                public String getSourcePlaceId() {
                    return sourcePlaceId;
                }

                public String getSourceRoomId() {
                    return sourceRoomId;
                }

                public String getSourceStatus() {
                    return sourceStatus;
                }

                public String getSourceType() {
                    return sourceType;
                }

                public String getSourceUserName() {
                    return sourceUserName;
                }

                public String getSourceUserType() {
                    return sourceUserType;
                }

                public String getSourceVideoId() {
                    return sourceVideoId;
                }

                public SourceVideoParamBean getSourceVideoParam() {
                    return sourceVideoParam;
                }

                public String getTagFlag() {
                    return tagFlag;
                }

                public String getTopicId() {
                    return topicId;
                }

                public String getTopicImg() {
                    return topicImg;
                }

                public String getTopicIntro() {
                    return topicIntro;
                }

                public String getTopicName() {
                    return topicName;
                }

                public String getType() {
                    return type;
                }

                public String getUserName() {
                    return userName;
                }

                public String getUserType() {
                    return userType;
                }

                public String getVideoId() {
                    return videoId;
                }

                public VideoParamBean getVideoParam() {
                    return videoParam;
                }

                public void setAwayName(String awayName) {
                    this.awayName = awayName;
                }

                public void setBlogId(String blogId) {
                    this.blogId = blogId;
                }

                public void setCardDetail(CardDetailBean cardDetail) {
                    this.cardDetail = cardDetail;
                }

                public void setChannelId(String channelId) {
                    this.channelId = channelId;
                }

                public void setChannelName(String channelName) {
                    this.channelName = channelName;
                }

                public void setCommentCount(String commentCount) {
                    this.commentCount = commentCount;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setCoverImg(String coverImg) {
                    this.coverImg = coverImg;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setCreateTimeFormat(String createTimeFormat) {
                    this.createTimeFormat = createTimeFormat;
                }

                public void setExpertClassCode(String expertClassCode) {
                    this.expertClassCode = expertClassCode;
                }

                public void setForwardCount(String forwardCount) {
                    this.forwardCount = forwardCount;
                }

                public void setHasCard(String hasCard) {
                    this.hasCard = hasCard;
                }

                public void setHasSourceCard(String hasSourceCard) {
                    this.hasSourceCard = hasSourceCard;
                }

                public void setHeadImage(String headImage) {
                    this.headImage = headImage;
                }

                public void setHostName(String hostName) {
                    this.hostName = hostName;
                }

                public void setHotComment(HotCommentBean hotComment) {
                    this.hotComment = hotComment;
                }

                public void setImageUrl(List<String> imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public void setIsAttentioned(String isAttentioned) {
                    this.isAttentioned = isAttentioned;
                }

                public void setIsPraised(String isPraised) {
                    this.isPraised = isPraised;
                }

                public void setIsTrans(String isTrans) {
                    this.isTrans = isTrans;
                }

                public void setLeagueName(String leagueName) {
                    this.leagueName = leagueName;
                }

                public void setMatchType(String matchType) {
                    this.matchType = matchType;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }

                public void setObsStatus(String obsStatus) {
                    this.obsStatus = obsStatus;
                }

                public void setPlaceId(String placeId) {
                    this.placeId = placeId;
                }

                public void setPlayId(String playId) {
                    this.playId = playId;
                }

                public void setPraiseCount(String praiseCount) {
                    this.praiseCount = praiseCount;
                }

                public void setRoomId(String roomId) {
                    this.roomId = roomId;
                }

                public void setShareMsg(ShareMsgBean shareMsg) {
                    this.shareMsg = shareMsg;
                }

                public void setSmallImageUrl(List<String> smallImageUrl) {
                    this.smallImageUrl = smallImageUrl;
                }

                public void setSourceBlogId(String sourceBlogId) {
                    this.sourceBlogId = sourceBlogId;
                }

                public void setSourceCardDetail(SourceCardDetailBean sourceCardDetail) {
                    this.sourceCardDetail = sourceCardDetail;
                }

                public void setSourceContent(String sourceContent) {
                    this.sourceContent = sourceContent;
                }

                public void setSourceCoverImg(String sourceCoverImg) {
                    this.sourceCoverImg = sourceCoverImg;
                }

                public void setSourceExpertClassCode(String sourceExpertClassCode) {
                    this.sourceExpertClassCode = sourceExpertClassCode;
                }

                public void setSourceHeadImage(String sourceHeadImage) {
                    this.sourceHeadImage = sourceHeadImage;
                }

                public void setSourceImageUrl(List<String> sourceImageUrl) {
                    this.sourceImageUrl = sourceImageUrl;
                }

                public void setSourceNickName(String sourceNickName) {
                    this.sourceNickName = sourceNickName;
                }

                public void setSourceObsStatus(String sourceObsStatus) {
                    this.sourceObsStatus = sourceObsStatus;
                }

                public void setSourcePlaceId(String sourcePlaceId) {
                    this.sourcePlaceId = sourcePlaceId;
                }

                public void setSourceRoomId(String sourceRoomId) {
                    this.sourceRoomId = sourceRoomId;
                }

                public void setSourceStatus(String sourceStatus) {
                    this.sourceStatus = sourceStatus;
                }

                public void setSourceType(String sourceType) {
                    this.sourceType = sourceType;
                }

                public void setSourceUserName(String sourceUserName) {
                    this.sourceUserName = sourceUserName;
                }

                public void setSourceUserType(String sourceUserType) {
                    this.sourceUserType = sourceUserType;
                }

                public void setSourceVideoId(String sourceVideoId) {
                    this.sourceVideoId = sourceVideoId;
                }

                public void setSourceVideoParam(SourceVideoParamBean sourceVideoParam) {
                    this.sourceVideoParam = sourceVideoParam;
                }

                public void setTagFlag(String tagFlag) {
                    this.tagFlag = tagFlag;
                }

                public void setTopicId(String topicId) {
                    this.topicId = topicId;
                }

                public void setTopicImg(String topicImg) {
                    this.topicImg = topicImg;
                }

                public void setTopicIntro(String topicIntro) {
                    this.topicIntro = topicIntro;
                }

                public void setTopicName(String topicName) {
                    this.topicName = topicName;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public void setUserType(String userType) {
                    this.userType = userType;
                }

                public void setVideoId(String videoId) {
                    this.videoId = videoId;
                }

                public void setVideoParam(VideoParamBean videoParam) {
                    this.videoParam = videoParam;
                }

                /**
                 * This type, and ShareMsgBean, SourceVideoParamBean, HotCommentBean,
                 * CardDetailBean and VideoParamBean below it, declare no fields, so an instance
                 * holds nothing beyond whether it is present or null.
                 */
                public static class SourceCardDetailBean {
                }

                public static class ShareMsgBean {
                }

                public static class SourceVideoParamBean {
                }

                public static class HotCommentBean {
                }

                public static class CardDetailBean {
                }

                public static class VideoParamBean {
                }

                /**
                 * Holds one image's url with its height, width and size, all as text, so any
                 * numeric use of the dimensions needs parsing by the caller; like the other beans
                 * it accepts any value unchecked.
                 */
                public static class SourceImageUrlAndParamBean {

                    private String height;
                    private String size;
                    private String url;
                    private String width;

                    public String getHeight() {
                        return height;
                    }

                    public String getSize() {
                        return size;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public String getWidth() {
                        return width;
                    }

                    public void setHeight(String height) {
                        this.height = height;
                    }

                    public void setSize(String size) {
                        this.size = size;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }

                    public void setWidth(String width) {
                        this.width = width;
                    }
                }
            }
        }
    }
}
