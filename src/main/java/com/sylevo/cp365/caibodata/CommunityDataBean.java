/*
 * Models a response made of a code, a message, a maxTime string and a list of DataBean entries,
 * together with the many nested record types a DataBean can hold. DataBean and most of its nested
 * types implement Android's Parcelable. Each writeToParcel puts its fields into a Parcel in one
 * fixed sequence, and a protected constructor that takes a Parcel reads them back in that same
 * sequence; it is reached through a static CREATOR. CommunityDataBean itself, OrderMsgDetailBean,
 * PlanInfoBean and ContentInfoBean are plain holders with no Parcel support, so the DataBean lists
 * that hold them get no parcel slot. Beyond parceling there is no logic: every accessor stores or
 * returns a value as given, with no checks and no copies.
 */
package com.sylevo.cp365.caibodata;

import android.os.Parcel;
import android.os.Parcelable;

import com.valrovo.corelib.http.bean.AllianceMsgBean;
import com.valrovo.corelib.http.bean.PlanDetailData;

import java.util.List;

/**
 * Not Parcelable itself. To move this content through a Parcel, each DataBean in data has to be
 * written on its own, because code, message and maxTime have no writeToParcel path. A new instance
 * starts with every field null. The setters accept any value, null included, and nothing in the
 * class reads or validates what they store.
 */
public class CommunityDataBean {

    /**
     * code and message are kept exactly as set. No method here compares, parses or combines them,
     * so any success or failure test on them belongs to the caller.
     */
    private String code;
    private String message;
    /**
     * Kept as a String rather than a number or date, and nothing here parses it. Ordering or
     * arithmetic on it needs a conversion by the caller, which must handle null and non-numeric
     * text.
     */
    private String maxTime;
    /**
     * Null until setData is called. After that, getData hands back the same list object, not a
     * copy, so adding or removing entries through the returned list changes this bean's contents.
     */
    private List<DataBean> data;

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

    public String getMaxTime() {
        return maxTime;
    }

    public void setMaxTime(String maxTime) {
        this.maxTime = maxTime;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of the data list. Its fields sit in two blocks with accessors and nested types
     * between them, but declaration order has no effect on parceling: only the sequence in
     * writeToParcel and the matching sequence in the Parcel constructor count. Many fields come in
     * pairs, such as content and sourceContent or playId and sourcePlayId. Each pair holds
     * independent values with separate accessors, and where parceled each member has its own slot.
     */
    public static class DataBean implements Parcelable {

        private HotCommentBean hotComment;
        private CardDetailBean cardDetail;
        /**
         * Stored as an int, so an entry that never had it set reads 0. It is parceled with
         * writeInt directly after sourceHasCard.
         */
        private int isAttentioned;
        /**
         * hasCard and sourceHasCard are Strings, not booleans, and nothing here interprets them.
         * hasCard is written right after sourceUserType, while sourceHasCard follows cardDetail,
         * so each has its own slot in the parcel sequence.
         */
        private String hasCard;
        private String sourceHasCard;
        /**
         * SourceCardDetailBean has the same thirteen fields as CardDetailBean but is a separate
         * class with its own CREATOR. writeParcelable records the class name, and readParcelable
         * rebuilds that class; this field accepts only SourceCardDetailBean.
         */
        private SourceCardDetailBean sourceCardDetail;
        /**
         * A plain String with no URL checking. It is parceled near the end, directly after
         * sourceOrderMsg.
         */
        private String headwearUrl;
        /**
         * A null list stays null through a Parcel round trip, because writeStringList marks null
         * and createStringArrayList returns null for that mark. A non-null list comes back as a
         * new ArrayList with the same elements in the same order.
         */
        private List<String> imageUrl;
        /**
         * expertClassCode and sourceExpertClassCode follow headwearUrl near the end of the parcel
         * sequence and are read back at the same two positions.
         */
        private String expertClassCode;
        private String sourceExpertClassCode;
        /**
         * obsStatus and sourceObsStatus are the last two values written and read. Any field added
         * to the parcel must go at the same position in both writeToParcel and the Parcel
         * constructor; appending it after these two leaves every earlier slot where it was.
         */
        private String obsStatus;

        /**
         * The field this returns is declared further down. Java resolves instance fields anywhere
         * in the class body, so that placement has no effect.
         */
        public String getSourceObsStatus() {
            return sourceObsStatus;
        }

        public void setSourceObsStatus(String sourceObsStatus) {
            this.sourceObsStatus = sourceObsStatus;
        }

        public String getObsStatus() {
            return obsStatus;
        }

        public void setObsStatus(String obsStatus) {
            this.obsStatus = obsStatus;
        }

        private String sourceObsStatus;
        /**
         * Written and read with writeParcelable and readParcelable, directly after
         * zjtjVideoDetail. VoteMsgBean's only constructor is protected and takes a Parcel, so code
         * outside this package that is not a subclass cannot create one with new.
         */
        private VoteMsgBean voteMsg;
        /**
         * orderMsg and sourceOrderMsg both hold OrderMsgBean elements but occupy different slots:
         * orderMsg is written right after imageUrl, sourceOrderMsg right after voteMsg.
         * writeTypedList stores no class name per element, so the reader must name
         * OrderMsgBean.CREATOR, which the Parcel constructor does for both lists.
         */
        private List<OrderMsgBean> orderMsg;
        private List<OrderMsgBean> sourceOrderMsg;
        /**
         * Parceled after videoParam and before matchType; a null value is written as a null marker
         * and read back as null.
         */
        private ShareMsgBean shareMsg;
        /**
         * Separate from imageUrl and written in its own slot after orderMsg. This class does not
         * keep the two lists in step, so their sizes can differ.
         */
        private List<String> smallImageUrl;
        /**
         * The two ImageInfoBean lists are written back to back as typed lists and read with
         * ImageInfoBean.CREATOR. videoParam uses the same type but goes through writeParcelable,
         * which also stores the class name and allows null.
         */
        private List<ImageInfoBean> imageUrlAndParam;
        private List<ImageInfoBean> sourceImageUrlAndParam;
        private ImageInfoBean videoParam;


        /**
         * matchType, playId, hostName and awayName are Strings here, while CardDetailBean.playId
         * is an int. Moving a value between the two needs parsing, and Integer.parseInt throws
         * NumberFormatException on null or non-numeric text.
         */
        private String matchType;
        private String playId;
        private String hostName;
        private String awayName;
        /**
         * Not part of writeToParcel or the Parcel constructor, so a DataBean rebuilt from a Parcel
         * returns null here even if the sender held a value. The same is true of sourceMatchTyp,
         * orderMsgDetail and sourceOrderMsgDetail.
         */
        private String sourcePlayId;

        /**
         * Changed only through setSourceMatchTyp. It has no parcel slot, so its value is lost
         * whenever the entry passes through a Parcel.
         */
        private String sourceMatchTyp;

        /**
         * OrderMsgDetailBean does not implement Parcelable, and writeTypedList accepts only
         * Parcelable elements, so these lists cannot go through it. They appear in neither parcel
         * method and come back null after a round trip.
         */
        private List<OrderMsgDetailBean> orderMsgDetail;
        private List<OrderMsgDetailBean> sourceOrderMsgDetail;

        /**
         * Carries its own nested matchList. The whole subtree is written with one writeParcelable
         * call, which runs ZjtjVideoDetailBean.writeToParcel, and that in turn runs
         * MatchListBean.writeToParcel for each list element.
         */
        private ZjtjVideoDetailBean zjtjVideoDetail;

        public String getSourceMatchTyp() {
            return sourceMatchTyp;
        }

        public void setSourceMatchTyp(String sourceMatchTyp) {
            this.sourceMatchTyp = sourceMatchTyp;
        }

        public ZjtjVideoDetailBean getZjtjVideoDetail() {
            return zjtjVideoDetail;
        }

        public void setZjtjVideoDetail(ZjtjVideoDetailBean zjtjVideoDetail) {
            this.zjtjVideoDetail = zjtjVideoDetail;
        }

        public List<OrderMsgDetailBean> getOrderMsgDetail() {
            return orderMsgDetail;
        }

        public void setOrderMsgDetail(List<OrderMsgDetailBean> orderMsgDetail) {
            this.orderMsgDetail = orderMsgDetail;
        }

        public List<OrderMsgDetailBean> getSourceOrderMsgDetail() {
            return sourceOrderMsgDetail;
        }

        public void setSourceOrderMsgDetail(List<OrderMsgDetailBean> sourceOrderMsgDetail) {
            this.sourceOrderMsgDetail = sourceOrderMsgDetail;
        }

        /**
         * Groups three references: expertMap and subscribeMap, whose types are nested in
         * PlanDetailData.DataBean from the corelib http bean package, and a PlanInfoBean. It has
         * no Parcel support and declares no constructor, so the implicit no-argument constructor
         * leaves all three null until the setters run.
         */
        public static class OrderMsgDetailBean {
            private PlanDetailData.DataBean.ExpertMapBean expertMap;
            private PlanDetailData.DataBean.SubscribeMapBean subscribeMap;
            private PlanInfoBean planInfo;

            public PlanDetailData.DataBean.ExpertMapBean getExpertMap() {
                return expertMap;
            }

            public void setExpertMap(PlanDetailData.DataBean.ExpertMapBean expertMap) {
                this.expertMap = expertMap;
            }

            public PlanDetailData.DataBean.SubscribeMapBean getSubscribeMap() {
                return subscribeMap;
            }

            public void setSubscribeMap(PlanDetailData.DataBean.SubscribeMapBean subscribeMap) {
                this.subscribeMap = subscribeMap;
            }

            public PlanInfoBean getPlanInfo() {
                return planInfo;
            }

            public void setPlanInfo(PlanInfoBean planInfo) {
                this.planInfo = planInfo;
            }
        }

        public String getSourceExpertClassCode() {
            return sourceExpertClassCode;
        }

        public void setSourceExpertClassCode(String sourceExpertClassCode) {
            this.sourceExpertClassCode = sourceExpertClassCode;
        }

        public String getExpertClassCode() {
            return expertClassCode;
        }

        public void setExpertClassCode(String expertClassCode) {
            this.expertClassCode = expertClassCode;
        }

        public ImageInfoBean getVideoParam() {
            return videoParam;
        }

        public void setVideoParam(ImageInfoBean videoParam) {
            this.videoParam = videoParam;
        }

        public List<ImageInfoBean> getSourceImageUrlAndParam() {
            return sourceImageUrlAndParam;
        }

        public void setSourceImageUrlAndParam(List<ImageInfoBean> sourceImageUrlAndParam) {
            this.sourceImageUrlAndParam = sourceImageUrlAndParam;
        }

        public String getHostName() {
            return hostName;
        }

        public void setHostName(String hostName) {
            this.hostName = hostName;
        }

        public String getAwayName() {
            return awayName;
        }

        public void setAwayName(String awayName) {
            this.awayName = awayName;
        }

        public String getMatchType() {
            return matchType;
        }

        public void setMatchType(String matchType) {
            this.matchType = matchType;
        }

        public String getPlayId() {
            return playId;
        }

        public void setPlayId(String playId) {
            this.playId = playId;
        }

        public String getSourcePlayId() {
            return sourcePlayId;
        }

        public void setSourcePlayId(String sourcePlayId) {
            this.sourcePlayId = sourcePlayId;
        }

        public List<ImageInfoBean> getImageUrlAndParam() {
            return imageUrlAndParam;
        }

        public void setImageUrlAndParam(List<ImageInfoBean> imageUrlAndParam) {
            this.imageUrlAndParam = imageUrlAndParam;
        }

        /**
         * Holds four Strings: height, url, size and width. The dimensions and size are text, not
         * numbers, so layout code must parse them and handle null or non-numeric values. One type
         * serves imageUrlAndParam, sourceImageUrlAndParam and videoParam.
         */
        public static class ImageInfoBean implements Parcelable {
            private String height;
            private String url;
            private String size;

            /**
             * Reads height, url, size and width in that order, matching writeToParcel below. width
             * is declared later in the class but is still fourth in the parcel sequence.
             */
            protected ImageInfoBean(Parcel in) {
                height = in.readString();
                url = in.readString();
                size = in.readString();
               width = in.readString();
            }

            /**
             * Passed directly to createTypedArrayList for DataBean's two image lists. When
             * readParcelable reads videoParam, it finds this CREATOR through the class loader from
             * the written class name.
             */
            public static final Creator<ImageInfoBean> CREATOR = new Creator<ImageInfoBean>() {
                @Override
                public ImageInfoBean createFromParcel(Parcel in) {
                    return new ImageInfoBean(in);
                }

                @Override
                public ImageInfoBean[] newArray(int size) {
                    return new ImageInfoBean[size];
                }
            };

            /**
             * Leaves all four fields null. Any of them can also come back null from a Parcel if
             * null was written.
             */
            public ImageInfoBean() {
            }

            public String getHeight() {
                return height;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public String getWidth() {
                return width;
            }

            public void setWidth(String width) {
                this.width = width;
            }

            private String width;

            /**
             * Returns 0 because no field holds a file descriptor. Every describeContents here
             * returns 0 for the same reason.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The flags argument, named i here, is not used; all four values are plain Strings
             * with no nested Parcelable to pass it on to.
             */
            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(height);
                parcel.writeString(url);
                parcel.writeString(size);
                parcel.writeString(width);
            }
        }

        public List<OrderMsgBean> getSourceOrderMsg() {
            return sourceOrderMsg;
        }

        public void setSourceOrderMsg(List<OrderMsgBean> sourceOrderMsg) {
            this.sourceOrderMsg = sourceOrderMsg;
        }

        public String getSourceHasCard() {
            return sourceHasCard;
        }

        public void setSourceHasCard(String sourceHasCard) {
            this.sourceHasCard = sourceHasCard;
        }

        public List<String> getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(List<String> imageUrl) {
            this.imageUrl = imageUrl;
        }

        public HotCommentBean getHotComment() {
            return hotComment;
        }

        public void setHotComment(HotCommentBean hotComment) {
            this.hotComment = hotComment;
        }

        public String getHasCard() {
            return hasCard;
        }

        public void setHasCard(String hasCard) {
            this.hasCard = hasCard;
        }

        public CardDetailBean getCardDetail() {
            return cardDetail;
        }

        public void setCardDetail(CardDetailBean cardDetail) {
            this.cardDetail = cardDetail;
        }

        public int getIsAttentioned() {
            return isAttentioned;
        }

        public void setIsAttentioned(int isAttentioned) {
            this.isAttentioned = isAttentioned;
        }

        public SourceCardDetailBean getSourceCardDetail() {
            return sourceCardDetail;
        }

        public void setSourceCardDetail(SourceCardDetailBean sourceCardDetail) {
            this.sourceCardDetail = sourceCardDetail;
        }

        public String getHeadwearUrl() {
            return headwearUrl;
        }

        public void setHeadwearUrl(String headwearUrl) {
            this.headwearUrl = headwearUrl;
        }

        public ShareMsgBean getShareMsg() {
            return shareMsg;
        }

        public void setShareMsg(ShareMsgBean shareMsg) {
            this.shareMsg = shareMsg;
        }

        /**
         * Fifteen fields: thirteen Strings and two ints, praiseCount and isPraised. The two ints
         * sit at the second and fourteenth parcel slots. An int and a String are encoded
         * differently, so both parcel methods must keep them at those exact slots.
         */
        public static class HotCommentBean implements Parcelable {

            private String createTime;
            /**
             * An int, so 0 stands both for a count that was never set and for a real count of
             * zero.
             */
            private int praiseCount;
            private String targetUserName;
            /**
             * A String, as DataBean.blogId is, while DataBean.sourceBlogId is an int, so comparing
             * them needs a conversion.
             */
            private String blogId;
            private String targetNickName;
            private String commentId;
            private String userType;
            private String content;
            private String createTimeFormat;
            private String level;
            private String nickName;
            private String headImage;
            private String userName;
            /**
             * Kept as an int, not a boolean; nothing here limits it to 0 or 1.
             */
            private int isPraised;
            private String blogContent;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getPraiseCount() {
                return praiseCount;
            }

            public void setPraiseCount(int praiseCount) {
                this.praiseCount = praiseCount;
            }

            public String getTargetUserName() {
                return targetUserName;
            }

            public void setTargetUserName(String targetUserName) {
                this.targetUserName = targetUserName;
            }

            public String getBlogId() {
                return blogId;
            }

            public void setBlogId(String blogId) {
                this.blogId = blogId;
            }

            public String getTargetNickName() {
                return targetNickName;
            }

            public void setTargetNickName(String targetNickName) {
                this.targetNickName = targetNickName;
            }

            public String getCommentId() {
                return commentId;
            }

            public void setCommentId(String commentId) {
                this.commentId = commentId;
            }

            public String getUserType() {
                return userType;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreateTimeFormat() {
                return createTimeFormat;
            }

            public void setCreateTimeFormat(String createTimeFormat) {
                this.createTimeFormat = createTimeFormat;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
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

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public int getIsPraised() {
                return isPraised;
            }

            public void setIsPraised(int isPraised) {
                this.isPraised = isPraised;
            }

            public String getBlogContent() {
                return blogContent;
            }

            public void setBlogContent(String blogContent) {
                this.blogContent = blogContent;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the fifteen values in declaration order, and the Parcel constructor must read
             * them in the same order. For example, if praiseCount were written after
             * targetUserName but still read before it, readInt would consume the start of that
             * string's encoding. Every later read would then be misaligned and would yield wrong
             * values or throw.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.createTime);
                dest.writeInt(this.praiseCount);
                dest.writeString(this.targetUserName);
                dest.writeString(this.blogId);
                dest.writeString(this.targetNickName);
                dest.writeString(this.commentId);
                dest.writeString(this.userType);
                dest.writeString(this.content);
                dest.writeString(this.createTimeFormat);
                dest.writeString(this.level);
                dest.writeString(this.nickName);
                dest.writeString(this.headImage);
                dest.writeString(this.userName);
                dest.writeInt(this.isPraised);
                dest.writeString(this.blogContent);
            }

            /**
             * Public no-argument constructor: Strings start null and the two ints start at 0.
             */
            public HotCommentBean() {
            }

            /**
             * Mirrors writeToParcel value for value. Because it is protected, it is reached
             * through CREATOR or from this package and subclasses.
             */
            protected HotCommentBean(Parcel in) {
                this.createTime = in.readString();
                this.praiseCount = in.readInt();
                this.targetUserName = in.readString();
                this.blogId = in.readString();
                this.targetNickName = in.readString();
                this.commentId = in.readString();
                this.userType = in.readString();
                this.content = in.readString();
                this.createTimeFormat = in.readString();
                this.level = in.readString();
                this.nickName = in.readString();
                this.headImage = in.readString();
                this.userName = in.readString();
                this.isPraised = in.readInt();
                this.blogContent = in.readString();
            }

            /**
             * DataBean reads hotComment with readParcelable, which looks up this CREATOR from the
             * class name that writeParcelable stored.
             */
            public static final Creator<HotCommentBean> CREATOR = new Creator<HotCommentBean>() {
                @Override
                public HotCommentBean createFromParcel(Parcel source) {
                    return new HotCommentBean(source);
                }

                @Override
                public HotCommentBean[] newArray(int size) {
                    return new HotCommentBean[size];
                }
            };
        }

        /**
         * Thirteen fields: seven ints (playId, hostScore, guestScore, betResult, playType,
         * ballType and matchStatus) and six Strings. An int cannot be null, so an absent score and
         * a score of 0 look the same. The layout and parcel order match SourceCardDetailBean's
         * exactly; only the starting value of betContent differs.
         */
        public static class CardDetailBean implements Parcelable {

            private String hostName;
            private String guestName;
            private String hostImg;
            private String guestImg;
            /**
             * An int here, unlike DataBean.playId, which is a String.
             */
            private int playId;
            private int hostScore;
            private int guestScore;
            /**
             * rangQiu and betContent are Strings that this class never parses or checks.
             */
            private String rangQiu;
            /**
             * Starts null in this class, whereas SourceCardDetailBean starts its betContent as an
             * empty string.
             */
            private String betContent;
            private int betResult;
            private int playType;
            private int ballType;
            private int matchStatus;

            public String getHostName() {
                return hostName;
            }

            public void setHostName(String hostName) {
                this.hostName = hostName;
            }

            public String getGuestName() {
                return guestName;
            }

            public void setGuestName(String guestName) {
                this.guestName = guestName;
            }

            public String getHostImg() {
                return hostImg;
            }

            public void setHostImg(String hostImg) {
                this.hostImg = hostImg;
            }

            public String getGuestImg() {
                return guestImg;
            }

            public void setGuestImg(String guestImg) {
                this.guestImg = guestImg;
            }

            public int getPlayId() {
                return playId;
            }

            public void setPlayId(int playId) {
                this.playId = playId;
            }

            public int getHostScore() {
                return hostScore;
            }

            public void setHostScore(int hostScore) {
                this.hostScore = hostScore;
            }

            public int getGuestScore() {
                return guestScore;
            }

            public void setGuestScore(int guestScore) {
                this.guestScore = guestScore;
            }

            public String getRangQiu() {
                return rangQiu;
            }

            public void setRangQiu(String rangQiu) {
                this.rangQiu = rangQiu;
            }

            public String getBetContent() {
                return betContent;
            }

            public void setBetContent(String betContent) {
                this.betContent = betContent;
            }

            public int getBetResult() {
                return betResult;
            }

            public void setBetResult(int betResult) {
                this.betResult = betResult;
            }

            public int getPlayType() {
                return playType;
            }

            public void setPlayType(int playType) {
                this.playType = playType;
            }

            public int getBallType() {
                return ballType;
            }

            public void setBallType(int ballType) {
                this.ballType = ballType;
            }

            public int getMatchStatus() {
                return matchStatus;
            }

            public void setMatchStatus(int matchStatus) {
                this.matchStatus = matchStatus;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The sequence is four Strings, three ints, two Strings and four ints. The Parcel
             * constructor below reads the same mix of types in the same order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.hostName);
                dest.writeString(this.guestName);
                dest.writeString(this.hostImg);
                dest.writeString(this.guestImg);
                dest.writeInt(this.playId);
                dest.writeInt(this.hostScore);
                dest.writeInt(this.guestScore);
                dest.writeString(this.rangQiu);
                dest.writeString(this.betContent);
                dest.writeInt(this.betResult);
                dest.writeInt(this.playType);
                dest.writeInt(this.ballType);
                dest.writeInt(this.matchStatus);
            }

            /**
             * Strings start null and all seven ints start at 0.
             */
            public CardDetailBean() {
            }

            /**
             * Reads the thirteen values in writeToParcel's order; a null String written by the
             * sender comes back as null.
             */
            protected CardDetailBean(Parcel in) {
                this.hostName = in.readString();
                this.guestName = in.readString();
                this.hostImg = in.readString();
                this.guestImg = in.readString();
                this.playId = in.readInt();
                this.hostScore = in.readInt();
                this.guestScore = in.readInt();
                this.rangQiu = in.readString();
                this.betContent = in.readString();
                this.betResult = in.readInt();
                this.playType = in.readInt();
                this.ballType = in.readInt();
                this.matchStatus = in.readInt();
            }

            /**
             * Found by readParcelable when DataBean reads cardDetail, from the class name that
             * writeParcelable stored.
             */
            public static final Creator<CardDetailBean> CREATOR = new Creator<CardDetailBean>() {
                @Override
                public CardDetailBean createFromParcel(Parcel source) {
                    return new CardDetailBean(source);
                }

                @Override
                public CardDetailBean[] newArray(int size) {
                    return new CardDetailBean[size];
                }
            };
        }

        /**
         * Same thirteen fields and same parcel order as CardDetailBean, declared as a separate
         * class. The source card and the entry's own card are therefore distinct types, each with
         * its own CREATOR.
         */
        public static class SourceCardDetailBean implements Parcelable {

            private String hostName;
            private String guestName;
            private String hostImg;
            private String guestImg;
            private int playId;
            private int hostScore;
            private int guestScore;
            private String rangQiu;
            /**
             * Starts as an empty string rather than null when the no-argument constructor is used.
             * The Parcel constructor overwrites it with whatever was written, which can be null if
             * the sender held null.
             */
            private String betContent = "";
            private int betResult;
            private int playType;
            private int ballType;
            private int matchStatus;

            public String getHostName() {
                return hostName;
            }

            public void setHostName(String hostName) {
                this.hostName = hostName;
            }

            public String getGuestName() {
                return guestName;
            }

            public void setGuestName(String guestName) {
                this.guestName = guestName;
            }

            public String getHostImg() {
                return hostImg;
            }

            public void setHostImg(String hostImg) {
                this.hostImg = hostImg;
            }

            public String getGuestImg() {
                return guestImg;
            }

            public void setGuestImg(String guestImg) {
                this.guestImg = guestImg;
            }

            public int getPlayId() {
                return playId;
            }

            public void setPlayId(int playId) {
                this.playId = playId;
            }

            public int getHostScore() {
                return hostScore;
            }

            public void setHostScore(int hostScore) {
                this.hostScore = hostScore;
            }

            public int getGuestScore() {
                return guestScore;
            }

            public void setGuestScore(int guestScore) {
                this.guestScore = guestScore;
            }

            public String getRangQiu() {
                return rangQiu;
            }

            public void setRangQiu(String rangQiu) {
                this.rangQiu = rangQiu;
            }

            public String getBetContent() {
                return betContent;
            }

            public void setBetContent(String betContent) {
                this.betContent = betContent;
            }

            public int getBetResult() {
                return betResult;
            }

            public void setBetResult(int betResult) {
                this.betResult = betResult;
            }

            public int getPlayType() {
                return playType;
            }

            public void setPlayType(int playType) {
                this.playType = playType;
            }

            public int getBallType() {
                return ballType;
            }

            public void setBallType(int ballType) {
                this.ballType = ballType;
            }

            public int getMatchStatus() {
                return matchStatus;
            }

            public void setMatchStatus(int matchStatus) {
                this.matchStatus = matchStatus;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.hostName);
                dest.writeString(this.guestName);
                dest.writeString(this.hostImg);
                dest.writeString(this.guestImg);
                dest.writeInt(this.playId);
                dest.writeInt(this.hostScore);
                dest.writeInt(this.guestScore);
                dest.writeString(this.rangQiu);
                dest.writeString(this.betContent);
                dest.writeInt(this.betResult);
                dest.writeInt(this.playType);
                dest.writeInt(this.ballType);
                dest.writeInt(this.matchStatus);
            }

            public SourceCardDetailBean() {
            }

            /**
             * The read of betContent below replaces the initialiser's value, because field
             * initialisers run before the constructor body.
             */
            protected SourceCardDetailBean(Parcel in) {
                this.hostName = in.readString();
                this.guestName = in.readString();
                this.hostImg = in.readString();
                this.guestImg = in.readString();
                this.playId = in.readInt();
                this.hostScore = in.readInt();
                this.guestScore = in.readInt();
                this.rangQiu = in.readString();
                this.betContent = in.readString();
                this.betResult = in.readInt();
                this.playType = in.readInt();
                this.ballType = in.readInt();
                this.matchStatus = in.readInt();
            }

            /**
             * Found by readParcelable when DataBean reads sourceCardDetail.
             */
            public static final Creator<SourceCardDetailBean> CREATOR = new Creator<SourceCardDetailBean>() {
                @Override
                public SourceCardDetailBean createFromParcel(Parcel source) {
                    return new SourceCardDetailBean(source);
                }

                @Override
                public SourceCardDetailBean[] newArray(int size) {
                    return new SourceCardDetailBean[size];
                }
            };
        }

        public List<String> getSmallImageUrl() {
            return smallImageUrl;
        }

        public void setSmallImageUrl(List<String> smallImageUrl) {
            this.smallImageUrl = smallImageUrl;
        }

        public List<OrderMsgBean> getOrderMsg() {
            return orderMsg;
        }

        public void setOrderMsg(List<OrderMsgBean> orderMsg) {
            this.orderMsg = orderMsg;
        }

        public VoteMsgBean getVoteMsg() {
            return voteMsg;
        }

        public void setVoteMsg(VoteMsgBean voteMsg) {
            this.voteMsg = voteMsg;
        }

        /**
         * Seven fields, all Strings except optionList. voteUserCount and optionCount are text, and
         * nothing here checks that optionCount agrees with the size of optionList. The only
         * constructor takes a Parcel, so there is no no-argument way to build one with new.
         */
        public static class VoteMsgBean implements Parcelable {
            private String voteUserCount;
            private List<OptionList> optionList;
            private String deadline;
            private String selectFlag;
            private String optionCount;
            private String status;
            private String voted;

            /**
             * optionList is the second value. createTypedArrayList with OptionList.CREATOR mirrors
             * the writeTypedList in writeToParcel and returns null when a null list was written.
             */
            protected VoteMsgBean(Parcel in) {
                voteUserCount = in.readString();
                optionList = in.createTypedArrayList(OptionList.CREATOR);
                deadline = in.readString();
                selectFlag = in.readString();
                optionCount = in.readString();
                status = in.readString();
                voted = in.readString();
            }

            public static final Creator<VoteMsgBean> CREATOR = new Creator<VoteMsgBean>() {
                @Override
                public VoteMsgBean createFromParcel(Parcel in) {
                    return new VoteMsgBean(in);
                }

                @Override
                public VoteMsgBean[] newArray(int size) {
                    return new VoteMsgBean[size];
                }
            };

            public String getVoteUserCount() {
                return voteUserCount;
            }

            public void setVoteUserCount(String voteUserCount) {
                this.voteUserCount = voteUserCount;
            }

            public List<OptionList> getOptionList() {
                return optionList;
            }

            public void setOptionList(List<OptionList> optionList) {
                this.optionList = optionList;
            }

            public String getDeadline() {
                return deadline;
            }

            public void setDeadline(String deadline) {
                this.deadline = deadline;
            }

            public String getSelectFlag() {
                return selectFlag;
            }

            public void setSelectFlag(String selectFlag) {
                this.selectFlag = selectFlag;
            }

            public String getOptionCount() {
                return optionCount;
            }

            public void setOptionCount(String optionCount) {
                this.optionCount = optionCount;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getVoted() {
                return voted;
            }

            public void setVoted(String voted) {
                this.voted = voted;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the seven values in the constructor's order. writeTypedList writes each
             * option through OptionList.writeToParcel, so the order inside OptionList must also
             * match its own constructor.
             */
            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(voteUserCount);
                parcel.writeTypedList(optionList);
                parcel.writeString(deadline);
                parcel.writeString(selectFlag);
                parcel.writeString(optionCount);
                parcel.writeString(status);
                parcel.writeString(voted);
            }
        }

        /**
         * Four Strings, written and read in declaration order. Unlike VoteMsgBean, it has a public
         * no-argument constructor, which leaves all four null.
         */
        public static class ShareMsgBean implements Parcelable {
            private String shareTitle;
            private String shareUrl;
            private String shareDigest ;
            /**
             * The accessors for this field use exactly the same spelling as the field.
             */
            private String shareImgUlr;

            public ShareMsgBean() {
            }

            protected ShareMsgBean(Parcel in) {
                shareTitle = in.readString();
                shareUrl = in.readString();
                shareDigest = in.readString();
                shareImgUlr = in.readString();
            }

            public static final Creator<ShareMsgBean> CREATOR = new Creator<ShareMsgBean>() {
                @Override
                public ShareMsgBean createFromParcel(Parcel in) {
                    return new ShareMsgBean(in);
                }

                @Override
                public ShareMsgBean[] newArray(int size) {
                    return new ShareMsgBean[size];
                }
            };

            public String getShareTitle() {
                return shareTitle;
            }

            public void setShareTitle(String shareTitle) {
                this.shareTitle = shareTitle;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public String getShareDigest() {
                return shareDigest;
            }

            public void setShareDigest(String shareDigest) {
                this.shareDigest = shareDigest;
            }

            public String getShareImgUlr() {
                return shareImgUlr;
            }

            public void setShareImgUlr(String shareImgUlr) {
                this.shareImgUlr = shareImgUlr;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(shareTitle);
                parcel.writeString(shareUrl);
                parcel.writeString(shareDigest);
                parcel.writeString(shareImgUlr);
            }
        }

        /**
         * Ten String fields, written and read in declaration order. Like VoteMsgBean, its only
         * constructor takes a Parcel, so instances come from CREATOR, from this package or from a
         * subclass.
         */
        public static class OrderMsgBean implements Parcelable {
            private String leagueName;
            private String erAgintOrderId;
            private String hostName;
            private String classCode;
            private String expertsName;
            private String matchTag;
            private String matchTime;
            private String guestName;
            private String issue;
            private String closeTime;

            /**
             * Reads the ten Strings in the order writeToParcel writes them; a null written for any
             * of them comes back as null.
             */
            protected OrderMsgBean(Parcel in) {
                leagueName = in.readString();
                erAgintOrderId = in.readString();
                hostName = in.readString();
                classCode = in.readString();
                expertsName = in.readString();
                matchTag = in.readString();
                matchTime = in.readString();
                guestName = in.readString();
                issue = in.readString();
                closeTime = in.readString();
            }

            public static final Creator<OrderMsgBean> CREATOR = new Creator<OrderMsgBean>() {
                @Override
                public OrderMsgBean createFromParcel(Parcel in) {
                    return new OrderMsgBean(in);
                }

                @Override
                public OrderMsgBean[] newArray(int size) {
                    return new OrderMsgBean[size];
                }
            };

            public String getLeagueName() {
                return leagueName;
            }

            public void setLeagueName(String leagueName) {
                this.leagueName = leagueName;
            }

            public String getErAgintOrderId() {
                return erAgintOrderId;
            }

            public void setErAgintOrderId(String erAgintOrderId) {
                this.erAgintOrderId = erAgintOrderId;
            }

            public String getHostName() {
                return hostName;
            }

            public void setHostName(String hostName) {
                this.hostName = hostName;
            }

            public String getClassCode() {
                return classCode;
            }

            public void setClassCode(String classCode) {
                this.classCode = classCode;
            }

            public String getExpertsName() {
                return expertsName;
            }

            public void setExpertsName(String expertsName) {
                this.expertsName = expertsName;
            }

            public String getMatchTag() {
                return matchTag;
            }

            public void setMatchTag(String matchTag) {
                this.matchTag = matchTag;
            }

            public String getMatchTime() {
                return matchTime;
            }

            public void setMatchTime(String matchTime) {
                this.matchTime = matchTime;
            }

            public String getGuestName() {
                return guestName;
            }

            public void setGuestName(String guestName) {
                this.guestName = guestName;
            }

            public String getIssue() {
                return issue;
            }

            public void setIssue(String issue) {
                this.issue = issue;
            }

            public String getCloseTime() {
                return closeTime;
            }

            public void setCloseTime(String closeTime) {
                this.closeTime = closeTime;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The order here must stay aligned with the constructor above. DataBean writes both
             * orderMsg and sourceOrderMsg through this method.
             */
            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(leagueName);
                parcel.writeString(erAgintOrderId);
                parcel.writeString(hostName);
                parcel.writeString(classCode);
                parcel.writeString(expertsName);
                parcel.writeString(matchTag);
                parcel.writeString(matchTime);
                parcel.writeString(guestName);
                parcel.writeString(issue);
                parcel.writeString(closeTime);
            }
        }

        /**
         * Six fields: five Strings and one boolean. The boolean isSelected and the String selected
         * are separate values with no link in this class, so setting one never changes the other.
         */
        public static class OptionList implements Parcelable {
            private String optionId;
            private String percent;
            private String content;
            /**
             * Parceled as a single byte after the five Strings, not as a String.
             */
            private boolean isSelected;
            private String selected;
            private String order;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getOptionId() {
                return optionId;
            }

            public void setOptionId(String optionId) {
                this.optionId = optionId;
            }

            public String getPercent() {
                return percent;
            }

            public void setPercent(String percent) {
                this.percent = percent;
            }

            /**
             * Returns the boolean field, not the String that getSelected returns.
             */
            public boolean isSelected() {
                return isSelected;
            }

            /**
             * Overloaded with setSelected(String) below. A call with true or false lands here. A
             * call with a String, or with a bare null literal, lands on the String overload,
             * because a primitive boolean parameter cannot take null.
             */
            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            public String getOrder() {
                return order;
            }

            public void setOrder(String order) {
                this.order = order;
            }

            public String getSelected() {
                return selected;
            }

            public void setSelected(String selected) {
                this.selected = selected;
            }

            /**
             * Reads the five Strings in writeToParcel's order and then the byte for isSelected.
             */
            protected OptionList(Parcel in) {
                optionId = in.readString();
                percent = in.readString();
                content = in.readString();
                selected = in.readString();
                order = in.readString();
                // Any non-zero byte reads as true; writeToParcel writes only 1 for true and 0 for
                // false.
                isSelected = in.readByte() != 0;
            }

            public static final Creator<OptionList> CREATOR = new Creator<OptionList>() {
                @Override
                public OptionList createFromParcel(Parcel in) {
                    return new OptionList(in);
                }

                @Override
                public OptionList[] newArray(int size) {
                    return new OptionList[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(optionId);
                parcel.writeString(percent);
                parcel.writeString(content);
                parcel.writeString(selected);
                parcel.writeString(order);
                parcel.writeByte((byte) (isSelected ? 1 : 0));
            }
        }

        /**
         * A field distinct from sourceHasCard, with its own accessors and its own parcel slot: it
         * comes after sourcePlaceId, while sourceHasCard follows cardDetail. Code that reads one
         * does not see changes made to the other.
         */
        private String hasSourceCard;


        private String createTime;
        private int praiseCount;
        private String sourceHeadImage;
        private String blogId;
        /**
         * An int, while blogId is a String, so the two can be compared only after converting one
         * side.
         */
        private int sourceBlogId;
        /**
         * sourceStatus, type, commentCount and isTrans are ints, so each reads 0 when never set.
         * They occupy consecutive parcel slots right after sourceBlogId.
         */
        private int sourceStatus;
        private int type;
        private int commentCount;
        private int isTrans;
        private String sourceContent;
        private String content;
        private int forwardCount;
        /**
         * Parceled with writeStringList. Its counterpart sourceSmallImageUrl is written a few
         * slots later, after nickName, and the two lists need not have the same size.
         */
        private List<String> sourceImageUrl;
        private String createTimeFormat;
        private String sourceNickName;
        private String nickName;
        private List<String> sourceSmallImageUrl;
        private String headImage;
        private String sourceUserName;
        private String userName;
        private int isPraised;
        /**
         * channelId through sourcePlaceId are ten Strings, written and read in an unbroken run
         * that starts right after isPraised.
         */
        private String channelId;
        private String channelName;
        private String topicId;
        private String topicName;
        private String topicImg;
        private String topicIntro;
        private String roomId;
        private String sourceRoomId;
        private String placeId;
        private String sourcePlaceId;

        /**
         * userType and sourceUserType are ints parceled right after hasSourceCard. tagFlag, though
         * declared here, is written fifth, between blogId and sourceBlogId.
         */
        private int userType;
        private int sourceUserType;
        private int tagFlag;

        /**
         * sourceType, videoId, sourceVideoId, coverImg and sourceCoverImg are written as a run
         * right after hasCard and read back in the same run, before cardDetail.
         */
        private String sourceType;
        private String videoId;
        private String sourceVideoId;
        private String coverImg;
        private String sourceCoverImg;


        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }

        public String getSourceHeadImage() {
            return sourceHeadImage;
        }

        public void setSourceHeadImage(String sourceHeadImage) {
            this.sourceHeadImage = sourceHeadImage;
        }

        public String getBlogId() {
            return blogId;
        }

        public void setBlogId(String blogId) {
            this.blogId = blogId;
        }

        public int getSourceBlogId() {
            return sourceBlogId;
        }

        public void setSourceBlogId(int sourceBlogId) {
            this.sourceBlogId = sourceBlogId;
        }

        public int getTagFlag() {
            return tagFlag;
        }

        public void setTagFlag(int tagFlag) {
            this.tagFlag = tagFlag;
        }

        public int getSourceStatus() {
            return sourceStatus;
        }

        public void setSourceStatus(int sourceStatus) {
            this.sourceStatus = sourceStatus;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public int getIsTrans() {
            return isTrans;
        }

        public void setIsTrans(int isTrans) {
            this.isTrans = isTrans;
        }

        public String getSourceContent() {
            return sourceContent;
        }

        public void setSourceContent(String sourceContent) {
            this.sourceContent = sourceContent;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getForwardCount() {
            return forwardCount;
        }

        public void setForwardCount(int forwardCount) {
            this.forwardCount = forwardCount;
        }

        public List<String> getSourceImageUrl() {
            return sourceImageUrl;
        }

        public void setSourceImageUrl(List<String> sourceImageUrl) {
            this.sourceImageUrl = sourceImageUrl;
        }

        public String getCreateTimeFormat() {
            return createTimeFormat;
        }

        public void setCreateTimeFormat(String createTimeFormat) {
            this.createTimeFormat = createTimeFormat;
        }

        public String getSourceNickName() {
            return sourceNickName;
        }

        public void setSourceNickName(String sourceNickName) {
            this.sourceNickName = sourceNickName;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public List<String> getSourceSmallImageUrl() {
            return sourceSmallImageUrl;
        }

        public void setSourceSmallImageUrl(List<String> sourceSmallImageUrl) {
            this.sourceSmallImageUrl = sourceSmallImageUrl;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getSourceUserName() {
            return sourceUserName;
        }

        public void setSourceUserName(String sourceUserName) {
            this.sourceUserName = sourceUserName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getIsPraised() {
            return isPraised;
        }

        public void setIsPraised(int isPraised) {
            this.isPraised = isPraised;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getTopicId() {
            return topicId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public String getTopicName() {
            return topicName;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public String getTopicImg() {
            return topicImg;
        }

        public void setTopicImg(String topicImg) {
            this.topicImg = topicImg;
        }

        public String getTopicIntro() {
            return topicIntro;
        }

        public void setTopicIntro(String topicIntro) {
            this.topicIntro = topicIntro;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getSourceRoomId() {
            return sourceRoomId;
        }

        public void setSourceRoomId(String sourceRoomId) {
            this.sourceRoomId = sourceRoomId;
        }

        public String getPlaceId() {
            return placeId;
        }

        public void setPlaceId(String placeId) {
            this.placeId = placeId;
        }

        public String getSourcePlaceId() {
            return sourcePlaceId;
        }

        public void setSourcePlaceId(String sourcePlaceId) {
            this.sourcePlaceId = sourcePlaceId;
        }

        public String getHasSourceCard() {
            return hasSourceCard;
        }

        public void setHasSourceCard(String hasSourceCard) {
            this.hasSourceCard = hasSourceCard;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public int getSourceUserType() {
            return sourceUserType;
        }

        public void setSourceUserType(int sourceUserType) {
            this.sourceUserType = sourceUserType;
        }


        public String getSourceType() {
            return sourceType;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public String getSourceVideoId() {
            return sourceVideoId;
        }

        public void setSourceVideoId(String sourceVideoId) {
            this.sourceVideoId = sourceVideoId;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public String getSourceCoverImg() {
            return sourceCoverImg;
        }

        public void setSourceCoverImg(String sourceCoverImg) {
            this.sourceCoverImg = sourceCoverImg;
        }


        /**
         * Returns 0: no file descriptor is stored here or in any nested bean this object writes.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 65 values, and the Parcel constructor below reads exactly these, one for one. Any
         * insertion, removal or reordering here must be made there as well. For example, adding
         * writeString(sourcePlayId) after awayName without a matching read would pass that
         * string's bytes to the readParcelable for zjtjVideoDetail, which would then treat them as
         * a class name. The flags argument is passed on to each nested writeParcelable.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.createTime);
            dest.writeInt(this.praiseCount);
            dest.writeString(this.sourceHeadImage);
            dest.writeString(this.blogId);
            // Written fifth and read fifth. The order comes from these calls, not from the field
            // declarations.
            dest.writeInt(this.tagFlag);
            dest.writeInt(this.sourceBlogId);
            dest.writeInt(this.sourceStatus);
            dest.writeInt(this.type);
            dest.writeInt(this.commentCount);
            dest.writeInt(this.isTrans);
            dest.writeString(this.sourceContent);
            dest.writeString(this.content);
            dest.writeInt(this.forwardCount);
            // For a null list, writeStringList writes a marker that createStringArrayList turns
            // back into null.
            dest.writeStringList(this.sourceImageUrl);
            dest.writeString(this.createTimeFormat);
            dest.writeString(this.sourceNickName);
            dest.writeString(this.nickName);
            dest.writeStringList(this.sourceSmallImageUrl);
            dest.writeString(this.headImage);
            dest.writeString(this.sourceUserName);
            dest.writeString(this.userName);
            dest.writeInt(this.isPraised);
            dest.writeString(this.channelId);
            dest.writeString(this.channelName);
            dest.writeString(this.topicId);
            dest.writeString(this.topicName);
            dest.writeString(this.topicImg);
            dest.writeString(this.topicIntro);
            dest.writeString(this.roomId);
            dest.writeString(this.sourceRoomId);
            dest.writeString(this.placeId);
            dest.writeString(this.sourcePlaceId);
            dest.writeString(this.hasSourceCard);
            dest.writeInt(this.userType);
            dest.writeInt(this.sourceUserType);
            // hasCard goes after sourceUserType, well before sourceHasCard.
            dest.writeString(this.hasCard);
            dest.writeString(this.sourceType);
            dest.writeString(this.videoId);
            dest.writeString(this.sourceVideoId);
            dest.writeString(this.coverImg);
            dest.writeString(this.sourceCoverImg);
            // writeParcelable stores the class name before the bean's own fields, and writes a
            // null marker when cardDetail is null; the matching readParcelable then returns null.
            dest.writeParcelable(this.cardDetail, flags);
            dest.writeString(this.sourceHasCard);
            dest.writeInt(this.isAttentioned);
            dest.writeParcelable(this.sourceCardDetail, flags);
            dest.writeParcelable(this.hotComment, flags);
            dest.writeStringList(this.imageUrl);
            // writeTypedList writes the element count and then each element, with no class name,
            // so the reader supplies OrderMsgBean.CREATOR. A null list is written as a count of -1
            // and read back as null.
            dest.writeTypedList(this.orderMsg);
            dest.writeStringList(this.smallImageUrl);
            dest.writeTypedList(this.imageUrlAndParam);
            dest.writeTypedList(sourceImageUrlAndParam);
            dest.writeParcelable(videoParam, flags);
            dest.writeParcelable(this.shareMsg, flags);
            dest.writeString(matchType);
            // The String playId of this entry, which is a different slot from the int playId
            // inside cardDetail.
            dest.writeString(playId);
            dest.writeString(hostName);
            dest.writeString(awayName);
            // zjtjVideoDetail is followed by the vote, the source order list and the remaining
            // strings; the constructor reads them back in the same order.
            dest.writeParcelable(zjtjVideoDetail, flags);
            dest.writeParcelable(voteMsg, flags);
            dest.writeTypedList(sourceOrderMsg);
            dest.writeString(headwearUrl);
            dest.writeString(expertClassCode);
            dest.writeString(sourceExpertClassCode);
            dest.writeString(obsStatus);
            dest.writeString(sourceObsStatus);
        }

        public DataBean() {
        }

        /**
         * Reads the 65 values in writeToParcel's order. Fields that have no slot keep their
         * default null.
         */
        protected DataBean(Parcel in) {
            this.createTime = in.readString();
            this.praiseCount = in.readInt();
            this.sourceHeadImage = in.readString();
            this.blogId = in.readString();
            this.tagFlag = in.readInt();
            this.sourceBlogId = in.readInt();
            this.sourceStatus = in.readInt();
            this.type = in.readInt();
            this.commentCount = in.readInt();
            this.isTrans = in.readInt();
            this.sourceContent = in.readString();
            this.content = in.readString();
            this.forwardCount = in.readInt();
            // Returns a new ArrayList, or null when the writer marked a null list.
            this.sourceImageUrl = in.createStringArrayList();
            this.createTimeFormat = in.readString();
            this.sourceNickName = in.readString();
            this.nickName = in.readString();
            this.sourceSmallImageUrl = in.createStringArrayList();
            this.headImage = in.readString();
            this.sourceUserName = in.readString();
            this.userName = in.readString();
            this.isPraised = in.readInt();
            this.channelId = in.readString();
            this.channelName = in.readString();
            this.topicId = in.readString();
            this.topicName = in.readString();
            this.topicImg = in.readString();
            this.topicIntro = in.readString();
            this.roomId = in.readString();
            this.sourceRoomId = in.readString();
            this.placeId = in.readString();
            this.sourcePlaceId = in.readString();
            this.hasSourceCard = in.readString();
            this.userType = in.readInt();
            this.sourceUserType = in.readInt();
            this.hasCard = in.readString();
            this.sourceType = in.readString();
            this.videoId = in.readString();
            this.sourceVideoId = in.readString();
            this.coverImg = in.readString();
            this.sourceCoverImg = in.readString();
            // Each nested readParcelable gets the class loader of the expected bean, so the class
            // name stored by writeParcelable can be resolved and its CREATOR found. A null marker
            // yields null.
            this.cardDetail = in.readParcelable(CardDetailBean.class.getClassLoader());
            this.sourceHasCard = in.readString();
            this.isAttentioned = in.readInt();
            this.sourceCardDetail = in.readParcelable(SourceCardDetailBean.class.getClassLoader());
            this.hotComment = in.readParcelable(HotCommentBean.class.getClassLoader());
            this.imageUrl = in.createStringArrayList();
            // Uses OrderMsgBean.CREATOR because writeTypedList stored no class names;
            // sourceOrderMsg is read the same way further down.
            this.orderMsg = in.createTypedArrayList(OrderMsgBean.CREATOR);
            this.smallImageUrl = in.createStringArrayList();
            this.imageUrlAndParam = in.createTypedArrayList(ImageInfoBean.CREATOR);
            this.sourceImageUrlAndParam = in.createTypedArrayList(ImageInfoBean.CREATOR);
            this.videoParam = in.readParcelable(ImageInfoBean.class.getClassLoader());
            this.shareMsg = in.readParcelable(ShareMsgBean.class.getClassLoader());
            this.matchType = in.readString();
            this.playId = in.readString();
            this.hostName = in.readString();
            this.awayName = in.readString();
            // This matches the write of zjtjVideoDetail; the reads after it follow the write order.
            this.zjtjVideoDetail = in.readParcelable(ZjtjVideoDetailBean.class.getClassLoader());
            this.voteMsg = in.readParcelable(VoteMsgBean.class.getClassLoader());
            this.sourceOrderMsg = in.createTypedArrayList(OrderMsgBean.CREATOR);
            this.headwearUrl = in.readString();
            this.expertClassCode = in.readString();
            this.sourceExpertClassCode = in.readString();
            this.obsStatus = in.readString();
            this.sourceObsStatus = in.readString();
        }

        /**
         * Used by Parcel helpers that rebuild a DataBean or an array of them. newArray returns an
         * array of nulls of the requested length.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * Three Strings (lyClassCode, price and lyClassCodeStr) and a typed list of MatchListBean.
         * price is text, so any arithmetic on it needs parsing by the caller. lyClassCode and
         * lyClassCodeStr are separate fields; nothing here derives one from the other.
         */
        public static class ZjtjVideoDetailBean implements Parcelable {
            private String lyClassCode;

            private String price;
            private String lyClassCodeStr;

            private List<MatchListBean> matchList;

            public ZjtjVideoDetailBean() {
            }

            public String getLyClassCode() {
                return lyClassCode;
            }

            public void setLyClassCode(String lyClassCode) {
                this.lyClassCode = lyClassCode;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getLyClassCodeStr() {
                return lyClassCodeStr;
            }

            public void setLyClassCodeStr(String lyClassCodeStr) {
                this.lyClassCodeStr = lyClassCodeStr;
            }

            public List<MatchListBean> getMatchList() {
                return matchList;
            }

            public void setMatchList(List<MatchListBean> matchList) {
                this.matchList = matchList;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the three Strings and then the list; the constructor below reads them in the
             * same order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.lyClassCode);
                dest.writeString(this.price);
                dest.writeString(this.lyClassCodeStr);
                // Each element goes through MatchListBean.writeToParcel with no class name, so the
                // reader must name MatchListBean.CREATOR.
                dest.writeTypedList(this.matchList);
            }

            /**
             * Mirrors writeToParcel; matchList comes back null if a null list was written.
             */
            protected ZjtjVideoDetailBean(Parcel in) {
                this.lyClassCode = in.readString();
                this.price = in.readString();
                this.lyClassCodeStr = in.readString();
                this.matchList = in.createTypedArrayList(MatchListBean.CREATOR);
            }

            public static final Creator<ZjtjVideoDetailBean> CREATOR = new Creator<ZjtjVideoDetailBean>() {
                @Override
                public ZjtjVideoDetailBean createFromParcel(Parcel source) {
                    return new ZjtjVideoDetailBean(source);
                }

                @Override
                public ZjtjVideoDetailBean[] newArray(int size) {
                    return new ZjtjVideoDetailBean[size];
                }
            };
        }

        /**
         * Four Strings. The parcel order is awayName, hostName, leagueName, matchTime, the reverse
         * of DataBean's hostName-then-awayName order. Each class's order only has to agree with
         * its own constructor.
         */
        public static class MatchListBean implements Parcelable {
            private String awayName;
            private String hostName;
            private String leagueName;
            private String matchTime;

            public MatchListBean() {
            }

            public String getAwayName() {
                return awayName;
            }

            public void setAwayName(String awayName) {
                this.awayName = awayName;
            }

            public String getHostName() {
                return hostName;
            }

            public void setHostName(String hostName) {
                this.hostName = hostName;
            }

            public String getLeagueName() {
                return leagueName;
            }

            public void setLeagueName(String leagueName) {
                this.leagueName = leagueName;
            }

            public String getMatchTime() {
                return matchTime;
            }

            public void setMatchTime(String matchTime) {
                this.matchTime = matchTime;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.awayName);
                dest.writeString(this.hostName);
                dest.writeString(this.leagueName);
                dest.writeString(this.matchTime);
            }

            /**
             * Reads awayName first, matching writeToParcel above.
             */
            protected MatchListBean(Parcel in) {
                this.awayName = in.readString();
                this.hostName = in.readString();
                this.leagueName = in.readString();
                this.matchTime = in.readString();
            }

            public static final Creator<MatchListBean> CREATOR = new Creator<MatchListBean>() {
                @Override
                public MatchListBean createFromParcel(Parcel source) {
                    return new MatchListBean(source);
                }

                @Override
                public MatchListBean[] newArray(int size) {
                    return new MatchListBean[size];
                }
            };
        }


        /**
         * A plain holder reached through OrderMsgDetailBean.planInfo, with no Parcel support, so
         * none of its data crosses a Parcel with DataBean. Every field is a String except showType
         * (an int), allianceMsg (an AllianceMsgBean) and contentInfo (a list of ContentInfoBean).
         * Prices, counts, times and flags therefore arrive as text and need parsing before
         * comparison or arithmetic.
         */
        public static class PlanInfoBean {
            private String ballType;
            /**
             * price, discountPrice, originalPrice, initPrice, more_price, order_cut_price, vipPric
             * and vip_minus_price are independent Strings. No method here computes one from
             * another, so they agree only if whoever calls the setters keeps them so.
             */
            private String price;
            private String discountPrice;
            private String erIssue;
            private String erAgintOrderId;
            private String endStatus;
            private String closeStatus;
            private String matchResult;
            private String matchHitCount;
            private String lotteryClassCode;
            /**
             * Time values such as systemTime, closeTime, createTime and betweenTime are kept as
             * Strings; nothing here parses or compares them.
             */
            private String systemTime;
            private String playTypeCode;
            private String betweenTime;
            private String hitStatus;
            private String userIdentity;
            private String closeTime;
            private String fzTitle;
            private String recommendTitle;
            private String originalPrice;
            private String isDiscount;
            private String discountMsg;
            private String createTime;
            private String riceMsg;
            private String vipMissOut;
            private String passType;
            private String vipRiceMsg;
            private String setMealNum;
            private String setMealType;
            private String userName;
            private String vipPric;
            private String infoSource;
            private String isVip;

            private String recommendExplain;//推荐理由
            private String isBuy;
            private String vip_str;
            private String confidenceExponent;
            private String tipsText;
            private String discount;
            /**
             * The only int in this class, so it reads 0 when never set.
             */
            private int showType;
            private String paidStatus;
            private String appraiseButton;
            private String first_order_out_str;

            private String setmealName;
            private String setmealId;
            private String vip_main_str;
            private String vip_minus_price;//会员优惠价
            private String fzDxqFlag;
            private String freeStatus;
            private String fzBfFlag;
            private String fzBqcFlag;

            private String more_price;
            private String order_cut_id;
            private String order_cut_price;
            private String order_cut_status;
            private String initPrice;
            private String orderStatus;
            private String is_cut;
            /**
             * Its type comes from the corelib http bean package; this class only stores the
             * reference.
             */
            private AllianceMsgBean allianceMsg;
            private String playTypeCodeMsg;
            private String orderType;
            /**
             * Null until set; the getter returns the same list, not a copy.
             */
            private List<ContentInfoBean> contentInfo;
            private String recommendExplain_new;
            /**
             * Reached only through getDateBefore and setDateBefore; no accessor carries the name
             * bonusTime.
             */
            private String bonusTime;
            private String new_user_coupon;

            public String getBallType() {
                return ballType;
            }

            public void setBallType(String ballType) {
                this.ballType = ballType;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(String discountPrice) {
                this.discountPrice = discountPrice;
            }

            public String getErIssue() {
                return erIssue;
            }

            public void setErIssue(String erIssue) {
                this.erIssue = erIssue;
            }

            public String getErAgintOrderId() {
                return erAgintOrderId;
            }

            public void setErAgintOrderId(String erAgintOrderId) {
                this.erAgintOrderId = erAgintOrderId;
            }

            public String getEndStatus() {
                return endStatus;
            }

            public void setEndStatus(String endStatus) {
                this.endStatus = endStatus;
            }

            public String getCloseStatus() {
                return closeStatus;
            }

            public void setCloseStatus(String closeStatus) {
                this.closeStatus = closeStatus;
            }

            public String getMatchResult() {
                return matchResult;
            }

            public void setMatchResult(String matchResult) {
                this.matchResult = matchResult;
            }

            public String getMatchHitCount() {
                return matchHitCount;
            }

            public void setMatchHitCount(String matchHitCount) {
                this.matchHitCount = matchHitCount;
            }

            public String getLotteryClassCode() {
                return lotteryClassCode;
            }

            public void setLotteryClassCode(String lotteryClassCode) {
                this.lotteryClassCode = lotteryClassCode;
            }

            public String getSystemTime() {
                return systemTime;
            }

            public void setSystemTime(String systemTime) {
                this.systemTime = systemTime;
            }

            public String getPlayTypeCode() {
                return playTypeCode;
            }

            public void setPlayTypeCode(String playTypeCode) {
                this.playTypeCode = playTypeCode;
            }

            public String getBetweenTime() {
                return betweenTime;
            }

            public void setBetweenTime(String betweenTime) {
                this.betweenTime = betweenTime;
            }

            public String getHitStatus() {
                return hitStatus;
            }

            public void setHitStatus(String hitStatus) {
                this.hitStatus = hitStatus;
            }

            public String getRiceMsg() {
                return riceMsg;
            }

            public void setRiceMsg(String riceMsg) {
                this.riceMsg = riceMsg;
            }

            public String getUserIdentity() {
                return userIdentity;
            }

            public void setUserIdentity(String userIdentity) {
                this.userIdentity = userIdentity;
            }

            public String getCloseTime() {
                return closeTime;
            }

            public void setCloseTime(String closeTime) {
                this.closeTime = closeTime;
            }

            public String getFzTitle() {
                return fzTitle;
            }

            public void setFzTitle(String fzTitle) {
                this.fzTitle = fzTitle;
            }

            public String getRecommendTitle() {
                return recommendTitle;
            }

            public void setRecommendTitle(String recommendTitle) {
                this.recommendTitle = recommendTitle;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getVipMissOut() {
                return vipMissOut;
            }

            public void setVipMissOut(String vipMissOut) {
                this.vipMissOut = vipMissOut;
            }

            public String getPassType() {
                return passType;
            }

            public void setPassType(String passType) {
                this.passType = passType;
            }

            public String getVipRiceMsg() {
                return vipRiceMsg;
            }

            public void setVipRiceMsg(String vipRiceMsg) {
                this.vipRiceMsg = vipRiceMsg;
            }

            public String getSetMealNum() {
                return setMealNum;
            }

            public void setSetMealNum(String setMealNum) {
                this.setMealNum = setMealNum;
            }

            public String getSetMealType() {
                return setMealType;
            }

            public void setSetMealType(String setMealType) {
                this.setMealType = setMealType;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getVipPric() {
                return vipPric;
            }

            public void setVipPric(String vipPric) {
                this.vipPric = vipPric;
            }

            public String getInfoSource() {
                return infoSource;
            }

            public void setInfoSource(String infoSource) {
                this.infoSource = infoSource;
            }

            public String getIsVip() {
                return isVip;
            }

            public void setIsVip(String isVip) {
                this.isVip = isVip;
            }

            public String getRecommendExplain() {
                return recommendExplain;
            }

            public void setRecommendExplain(String recommendExplain) {
                this.recommendExplain = recommendExplain;
            }

            public String getIsBuy() {
                return isBuy;
            }

            public void setIsBuy(String isBuy) {
                this.isBuy = isBuy;
            }

            public String getVip_str() {
                return vip_str;
            }

            public void setVip_str(String vip_str) {
                this.vip_str = vip_str;
            }

            public String getConfidenceExponent() {
                return confidenceExponent;
            }

            public void setConfidenceExponent(String confidenceExponent) {
                this.confidenceExponent = confidenceExponent;
            }

            public String getTipsText() {
                return tipsText;
            }

            public void setTipsText(String tipsText) {
                this.tipsText = tipsText;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public int getShowType() {
                return showType;
            }

            public void setShowType(int showType) {
                this.showType = showType;
            }

            public String getDiscountMsg() {
                return discountMsg;
            }

            public void setDiscountMsg(String discountMsg) {
                this.discountMsg = discountMsg;
            }

            public String getPaidStatus() {
                return paidStatus;
            }

            public void setPaidStatus(String paidStatus) {
                this.paidStatus = paidStatus;
            }

            public String getIsDiscount() {
                return isDiscount;
            }

            public void setIsDiscount(String isDiscount) {
                this.isDiscount = isDiscount;
            }

            public String getAppraiseButton() {
                return appraiseButton;
            }

            public void setAppraiseButton(String appraiseButton) {
                this.appraiseButton = appraiseButton;
            }

            public String getFirst_order_out_str() {
                return first_order_out_str;
            }

            public void setFirst_order_out_str(String first_order_out_str) {
                this.first_order_out_str = first_order_out_str;
            }

            public String getSetmealName() {
                return setmealName;
            }

            public void setSetmealName(String setmealName) {
                this.setmealName = setmealName;
            }

            public String getSetmealId() {
                return setmealId;
            }

            public void setSetmealId(String setmealId) {
                this.setmealId = setmealId;
            }

            public String getVip_main_str() {
                return vip_main_str;
            }

            public void setVip_main_str(String vip_main_str) {
                this.vip_main_str = vip_main_str;
            }

            public String getVip_minus_price() {
                return vip_minus_price;
            }

            public void setVip_minus_price(String vip_minus_price) {
                this.vip_minus_price = vip_minus_price;
            }

            public String getFzDxqFlag() {
                return fzDxqFlag;
            }

            public void setFzDxqFlag(String fzDxqFlag) {
                this.fzDxqFlag = fzDxqFlag;
            }

            public String getFreeStatus() {
                return freeStatus;
            }

            public void setFreeStatus(String freeStatus) {
                this.freeStatus = freeStatus;
            }

            public String getFzBfFlag() {
                return fzBfFlag;
            }

            public void setFzBfFlag(String fzBfFlag) {
                this.fzBfFlag = fzBfFlag;
            }

            public String getFzBqcFlag() {
                return fzBqcFlag;
            }

            public void setFzBqcFlag(String fzBqcFlag) {
                this.fzBqcFlag = fzBqcFlag;
            }

            public String getMore_price() {
                return more_price;
            }

            public void setMore_price(String more_price) {
                this.more_price = more_price;
            }

            public String getOrder_cut_id() {
                return order_cut_id;
            }

            public void setOrder_cut_id(String order_cut_id) {
                this.order_cut_id = order_cut_id;
            }

            public String getOrder_cut_price() {
                return order_cut_price;
            }

            public void setOrder_cut_price(String order_cut_price) {
                this.order_cut_price = order_cut_price;
            }

            public String getOrder_cut_status() {
                return order_cut_status;
            }

            public void setOrder_cut_status(String order_cut_status) {
                this.order_cut_status = order_cut_status;
            }

            public String getInitPrice() {
                return initPrice;
            }

            public void setInitPrice(String initPrice) {
                this.initPrice = initPrice;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getIs_cut() {
                return is_cut;
            }

            public void setIs_cut(String is_cut) {
                this.is_cut = is_cut;
            }

            public AllianceMsgBean getAllianceMsg() {
                return allianceMsg;
            }

            public void setAllianceMsg(AllianceMsgBean allianceMsg) {
                this.allianceMsg = allianceMsg;
            }

            public String getPlayTypeCodeMsg() {
                return playTypeCodeMsg;
            }

            public void setPlayTypeCodeMsg(String playTypeCodeMsg) {
                this.playTypeCodeMsg = playTypeCodeMsg;
            }

            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public List<ContentInfoBean> getContentInfo() {
                return contentInfo;
            }

            public void setContentInfo(List<ContentInfoBean> contentInfo) {
                this.contentInfo = contentInfo;
            }

            public String getRecommendExplain_new() {
                return recommendExplain_new;
            }

            public void setRecommendExplain_new(String recommendExplain_new) {
                this.recommendExplain_new = recommendExplain_new;
            }

            /**
             * Returns bonusTime as stored, with no date conversion.
             */
            public String getDateBefore() {
                return bonusTime;
            }

            public void setDateBefore(String bonusTime) {
                this.bonusTime = bonusTime;
            }

            public String getNew_user_coupon() {
                return new_user_coupon;
            }

            public void setNew_user_coupon(String new_user_coupon) {
                this.new_user_coupon = new_user_coupon;
            }

            /**
             * Twenty-nine String fields with plain accessors and no Parcel support. Live and final
             * scores are held apart (home_score and home_score_live, away_score and
             * away_score_live), and identifiers such as match_id, matchesId and playId are
             * separate values. Nothing here links or converts any of them.
             */
            public static class ContentInfoBean {
                private String guestId;
                private String matchTime;
                private String awayName;
                private String rqOdds;
                private String hostLogo;
                private String matchesId;
                /**
                 * Scores are text, and comparing two of them as Strings orders them lexically:
                 * "10" sorts before "9". They must be parsed first, with null and non-numeric
                 * values handled.
                 */
                private String away_score;
                private String match_status_name;
                private String match_id;
                private String recommendContent_new;
                private String leagueName;
                private String hostId;
                private String home_score;
                private String penalty;
                private String playId;
                private String matchResult;
                private String awayLogo;
                private String recommendContent;
                private String isMain;
                private String rqs;
                /**
                 * Held apart from home_score; setting one leaves the other unchanged.
                 */
                private String home_score_live;
                private String itemType;
                private String matchStatus;
                /**
                 * odds and rqOdds are Strings, so any decimal math needs parsing, with null or
                 * empty text handled by the caller.
                 */
                private String odds;
                private String playTypeCode;
                private String matchesName;
                private String homeName;
                private String leagueId;
                private String away_score_live;

                public String getGuestId() {
                    return guestId;
                }

                public void setGuestId(String guestId) {
                    this.guestId = guestId;
                }

                public String getMatchTime() {
                    return matchTime;
                }

                public void setMatchTime(String matchTime) {
                    this.matchTime = matchTime;
                }

                public String getAwayName() {
                    return awayName;
                }

                public void setAwayName(String awayName) {
                    this.awayName = awayName;
                }

                public String getRqOdds() {
                    return rqOdds;
                }

                public void setRqOdds(String rqOdds) {
                    this.rqOdds = rqOdds;
                }

                public String getHostLogo() {
                    return hostLogo;
                }

                public void setHostLogo(String hostLogo) {
                    this.hostLogo = hostLogo;
                }

                public String getMatchesId() {
                    return matchesId;
                }

                public void setMatchesId(String matchesId) {
                    this.matchesId = matchesId;
                }

                public String getAway_score() {
                    return away_score;
                }

                public void setAway_score(String away_score) {
                    this.away_score = away_score;
                }

                public String getMatch_status_name() {
                    return match_status_name;
                }

                public void setMatch_status_name(String match_status_name) {
                    this.match_status_name = match_status_name;
                }

                public String getMatch_id() {
                    return match_id;
                }

                public void setMatch_id(String match_id) {
                    this.match_id = match_id;
                }

                public String getRecommendContent_new() {
                    return recommendContent_new;
                }

                public void setRecommendContent_new(String recommendContent_new) {
                    this.recommendContent_new = recommendContent_new;
                }

                public String getLeagueName() {
                    return leagueName;
                }

                public void setLeagueName(String leagueName) {
                    this.leagueName = leagueName;
                }

                public String getHostId() {
                    return hostId;
                }

                public void setHostId(String hostId) {
                    this.hostId = hostId;
                }

                public String getHome_score() {
                    return home_score;
                }

                public void setHome_score(String home_score) {
                    this.home_score = home_score;
                }

                public String getPenalty() {
                    return penalty;
                }

                public void setPenalty(String penalty) {
                    this.penalty = penalty;
                }

                public String getPlayId() {
                    return playId;
                }

                public void setPlayId(String playId) {
                    this.playId = playId;
                }

                public String getMatchResult() {
                    return matchResult;
                }

                public void setMatchResult(String matchResult) {
                    this.matchResult = matchResult;
                }

                public String getAwayLogo() {
                    return awayLogo;
                }

                public void setAwayLogo(String awayLogo) {
                    this.awayLogo = awayLogo;
                }

                public String getRecommendContent() {
                    return recommendContent;
                }

                public void setRecommendContent(String recommendContent) {
                    this.recommendContent = recommendContent;
                }

                public String getIsMain() {
                    return isMain;
                }

                public void setIsMain(String isMain) {
                    this.isMain = isMain;
                }

                public String getRqs() {
                    return rqs;
                }

                public void setRqs(String rqs) {
                    this.rqs = rqs;
                }

                public String getHome_score_live() {
                    return home_score_live;
                }

                public void setHome_score_live(String home_score_live) {
                    this.home_score_live = home_score_live;
                }

                public String getItemType() {
                    return itemType;
                }

                public void setItemType(String itemType) {
                    this.itemType = itemType;
                }

                public String getMatchStatus() {
                    return matchStatus;
                }

                public void setMatchStatus(String matchStatus) {
                    this.matchStatus = matchStatus;
                }

                public String getOdds() {
                    return odds;
                }

                public void setOdds(String odds) {
                    this.odds = odds;
                }

                public String getPlayTypeCode() {
                    return playTypeCode;
                }

                public void setPlayTypeCode(String playTypeCode) {
                    this.playTypeCode = playTypeCode;
                }

                public String getMatchesName() {
                    return matchesName;
                }

                public void setMatchesName(String matchesName) {
                    this.matchesName = matchesName;
                }

                public String getHomeName() {
                    return homeName;
                }

                public void setHomeName(String homeName) {
                    this.homeName = homeName;
                }

                public String getLeagueId() {
                    return leagueId;
                }

                public void setLeagueId(String leagueId) {
                    this.leagueId = leagueId;
                }

                public String getAway_score_live() {
                    return away_score_live;
                }

                /**
                 * Like every other setter in these beans, this stores the argument as given, null
                 * included.
                 */
                public void setAway_score_live(String away_score_live) {
                    this.away_score_live = away_score_live;
                }
            }
        }
    }
}
