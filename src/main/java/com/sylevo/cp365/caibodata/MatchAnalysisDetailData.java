/*
 * Holds one match-detail result as a tree of plain value holders that only get and set fields. The
 * outer object carries a code, a message and one MatchData. MatchData points to a
 * LiveSourceMsgBean, a ShareMsgBean and a LiveUrlBean type borrowed from
 * MatchAnalysisBasketballData, and LiveSourceMsgBean keeps two lists whose items are
 * LiveSourceListAndroidBean. Nothing is computed, checked or kept in step between fields, and no
 * call order is needed: each setter overwrites one field and each getter returns whatever was last
 * stored. Almost every value, including counts, goals and flags, is a String, so parsing and
 * comparison fall to the caller.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

/**
 * Top of the tree; there is no constructor, so a new instance has code, data and message all null
 * until their setters are called.
 */
public class MatchAnalysisDetailData {

    /**
     * Kept as text with no check on its form, so comparing it to an expected value takes a string
     * comparison such as equals, not ==.
     */
    private String code;
    /**
     * The single nested payload; while it is null, a chained call such as getData().getHostName()
     * throws NullPointerException, so it needs a null check before use.
     */
    private MatchData data;
    /**
     * Stored independently of code; setting one never changes the other.
     */
    private String message;

    public String getCode() {
        return code;
    }

    /**
     * Returns the same MatchData instance that was passed to setData, not a copy, so changes made
     * through it are seen by this object too.
     */
    public MatchData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Overwrites without any check; passing null is accepted and makes getCode return null again.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setData(MatchData data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * Flat record of one match: team ids, names and images, date and time pieces, score strings,
     * click counts and statuses, and three nested references for live sources, a live URL and
     * share text. Every field starts null and changes only through its own setter.
     */
    public static class MatchData {

        private String hostId;
        private String guestId;
        /**
         * rounds and matchDay below are separate strings; nothing here keeps them consistent or
         * derives one from the other.
         */
        private String rounds;
        private String eventId;
        /**
         * matchDay, matchDate and matchTime are three separate strings rather than one parsed
         * date, so any combining or formatting happens outside this class.
         */
        private String matchDay;
        private String matchDate;
        private String matchTime;
        private String homeClickCount;//=>主队赞
        private String awayClickCount;//=>客队赞
        /**
         * Status strings sitting next to the click counts; nothing here ties them to the counts or
         * limits the values they can take.
         */
        private String homeClickStatus;
        private String awayClickStatus;
        private String homeClickCountStr;//=>赞主队
        private String awayClickCountStr;//=>赞客队
        /**
         * Held as a String like the other flags, so the values it may take are set by whoever
         * fills it, not by this class.
         */
        private String is30min;
        private String playId;
        private String hasJingcai;//竞彩
        private String hasScoreLive;//是否具有比分直播
        private LiveSourceMsgBean liveSourceMsg;
        /**
         * Typed with the nested LiveUrlBean of MatchAnalysisBasketballData rather than a class of
         * this file, so changing that class's fields also changes what this match record can
         * carry.
         */
        private MatchAnalysisBasketballData.LiveUrlBean liveUrl;
        private String matchStatus;
        private ShareMsgBean shareMsg;
        private String matchStatusDes;
        /**
         * The two team URL fields and the two image fields are plain strings with no format check;
         * a null value simply comes back null from the getter.
         */
        private String hostTeamMsgUrl;
        private String guestTeamMsgUrl;
        private String turn;
        private String hostImage;
        private String hostName;
        private String guestImage;
        private String guestName;
        private String matchId;
        private String handicap; //让球
        private String matchImage;
        private String matchMinutes;
        /**
         * Kept apart from handicap; no code here derives one from the other, so both must be set
         * separately to stay in step.
         */
        private String handicapDes;
        /**
         * Full-time and half-time goals for both sides are Strings; turning them into numbers, for
         * example Integer.parseInt on "2" giving 2, is left to callers, and a null or empty value
         * throws NumberFormatException there.
         */
        private String hostGoal;
        private String guestGoal;
        private String hostGoalHalf;
        private String guestGoalHalf;
        /**
         * Another flag held as text; its accepted values are not checked here.
         */
        private String isAttention;
        /**
         * Separate from matchDate and matchTime above; nothing links or derives these time fields.
         */
        private String openMatchTime;


        public String getHostId() {
            return hostId;
        }

        public String getGuestId() {
            return guestId;
        }

        public String getRounds() {
            return rounds;
        }

        public String getEventId() {
            return eventId;
        }

        public String getMatchDay() {
            return matchDay;
        }

        public String getMatchDate() {
            return matchDate;
        }

        public String getMatchTime() {
            return matchTime;
        }

        public String getHomeClickCount() {
            return homeClickCount;
        }

        public String getAwayClickCount() {
            return awayClickCount;
        }

        public String getHomeClickStatus() {
            return homeClickStatus;
        }

        public String getAwayClickStatus() {
            return awayClickStatus;
        }

        public String getHomeClickCountStr() {
            return homeClickCountStr;
        }

        public String getAwayClickCountStr() {
            return awayClickCountStr;
        }

        public String getIs30min() {
            return is30min;
        }

        public String getPlayId() {
            return playId;
        }

        public String getHasJingcai() {
            return hasJingcai;
        }

        public String getHasScoreLive() {
            return hasScoreLive;
        }

        public LiveSourceMsgBean getLiveSourceMsg() {
            return liveSourceMsg;
        }

        /**
         * matchStatus and matchStatusDes are stored independently; updating one through its setter
         * leaves the other unchanged.
         */
        public String getMatchStatus() {
            return matchStatus;
        }

        public ShareMsgBean getShareMsg() {
            return shareMsg;
        }

        public String getMatchStatusDes() {
            return matchStatusDes;
        }


        /**
         * From here on the getters and setters of each field sit together, while earlier fields
         * have their setters further down; method order has no effect on behaviour.
         */
        public String getHostTeamMsgUrl() {
            return hostTeamMsgUrl;
        }

        public void setHostTeamMsgUrl(String hostTeamMsgUrl) {
            this.hostTeamMsgUrl = hostTeamMsgUrl;
        }

        public String getGuestTeamMsgUrl() {
            return guestTeamMsgUrl;
        }

        public void setGuestTeamMsgUrl(String guestTeamMsgUrl) {
            this.guestTeamMsgUrl = guestTeamMsgUrl;
        }

        public String getTurn() {
            return turn;
        }

        public void setTurn(String turn) {
            this.turn = turn;
        }

        public String getHostImage() {
            return hostImage;
        }

        public void setHostImage(String hostImage) {
            this.hostImage = hostImage;
        }

        public String getHostName() {
            return hostName;
        }

        public void setHostName(String hostName) {
            this.hostName = hostName;
        }

        public String getGuestImage() {
            return guestImage;
        }

        public void setGuestImage(String guestImage) {
            this.guestImage = guestImage;
        }

        public String getGuestName() {
            return guestName;
        }

        public void setGuestName(String guestName) {
            this.guestName = guestName;
        }

        public String getMatchId() {
            return matchId;
        }

        public void setMatchId(String matchId) {
            this.matchId = matchId;
        }

        public String getHandicap() {
            return handicap;
        }

        public void setHandicap(String handicap) {
            this.handicap = handicap;
        }

        public String getMatchImage() {
            return matchImage;
        }

        public void setMatchImage(String matchImage) {
            this.matchImage = matchImage;
        }

        public String getMatchMinutes() {
            return matchMinutes;
        }

        public void setMatchMinutes(String matchMinutes) {
            this.matchMinutes = matchMinutes;
        }

        public String getHandicapDes() {
            return handicapDes;
        }

        public void setHandicapDes(String handicapDes) {
            this.handicapDes = handicapDes;
        }

        public String getHostGoal() {
            return hostGoal;
        }

        public void setHostGoal(String hostGoal) {
            this.hostGoal = hostGoal;
        }

        public String getGuestGoal() {
            return guestGoal;
        }

        public void setGuestGoal(String guestGoal) {
            this.guestGoal = guestGoal;
        }

        public String getHostGoalHalf() {
            return hostGoalHalf;
        }

        public void setHostGoalHalf(String hostGoalHalf) {
            this.hostGoalHalf = hostGoalHalf;
        }

        public String getGuestGoalHalf() {
            return guestGoalHalf;
        }

        public void setGuestGoalHalf(String guestGoalHalf) {
            this.guestGoalHalf = guestGoalHalf;
        }

        public String getIsAttention() {
            return isAttention;
        }

        public void setIsAttention(String isAttention) {
            this.isAttention = isAttention;
        }

        public String getOpenMatchTime() {
            return openMatchTime;
        }

        public void setOpenMatchTime(String openMatchTime) {
            this.openMatchTime = openMatchTime;
        }

        /**
         * hostId and guestId are only stored; nothing checks that they differ from each other or
         * agree with hostName and guestName.
         */
        public void setHostId(String hostId) {
            this.hostId = hostId;
        }

        public void setGuestId(String guestId) {
            this.guestId = guestId;
        }

        public void setRounds(String rounds) {
            this.rounds = rounds;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public void setMatchDay(String matchDay) {
            this.matchDay = matchDay;
        }

        public void setMatchDate(String matchDate) {
            this.matchDate = matchDate;
        }

        public void setMatchTime(String matchTime) {
            this.matchTime = matchTime;
        }

        public void setHomeClickCount(String homeClickCount) {
            this.homeClickCount = homeClickCount;
        }

        public void setAwayClickCount(String awayClickCount) {
            this.awayClickCount = awayClickCount;
        }

        public void setHomeClickStatus(String homeClickStatus) {
            this.homeClickStatus = homeClickStatus;
        }

        public void setAwayClickStatus(String awayClickStatus) {
            this.awayClickStatus = awayClickStatus;
        }

        public void setHomeClickCountStr(String homeClickCountStr) {
            this.homeClickCountStr = homeClickCountStr;
        }

        public void setAwayClickCountStr(String awayClickCountStr) {
            this.awayClickCountStr = awayClickCountStr;
        }

        public void setIs30min(String is30min) {
            this.is30min = is30min;
        }

        public void setPlayId(String playId) {
            this.playId = playId;
        }

        public void setHasJingcai(String hasJingcai) {
            this.hasJingcai = hasJingcai;
        }

        public void setHasScoreLive(String hasScoreLive) {
            this.hasScoreLive = hasScoreLive;
        }

        /**
         * Stores the given reference itself, so later changes to that LiveSourceMsgBean, including
         * its lists, show through getLiveSourceMsg.
         */
        public void setLiveSourceMsg(LiveSourceMsgBean liveSourceMsg) {
            this.liveSourceMsg = liveSourceMsg;
        }

        public void setMatchStatus(String matchStatus) {
            this.matchStatus = matchStatus;
        }

        public void setShareMsg(ShareMsgBean shareMsg) {
            this.shareMsg = shareMsg;
        }

        public void setMatchStatusDes(String matchStatusDes) {
            this.matchStatusDes = matchStatusDes;
        }

        /**
         * Returns null when setLiveUrl was never called, since no default LiveUrlBean is created.
         */
        public MatchAnalysisBasketballData.LiveUrlBean getLiveUrl() {
            return liveUrl;
        }

        public void setLiveUrl(MatchAnalysisBasketballData.LiveUrlBean liveUrl) {
            this.liveUrl = liveUrl;
        }

    }

    /**
     * Groups a label, an int flag and two lists; both lists use LiveSourceListAndroidBean as their
     * element type, so one bean class describes the entries of either list.
     */
    public static class LiveSourceMsgBean {
        private String liveStr;
        /**
         * An int, so it reads 0 until set, and a stored 0 cannot be told apart from a value that
         * was never set.
         */
        private int liveStrFlag;
        /**
         * Both lists start null, not empty; looping over getLiveSourceListAndroid() or
         * getChatRoomList() before they are set throws NullPointerException.
         */
        private List<LiveSourceListAndroidBean> liveSourceListAndroid;
        private List<LiveSourceListAndroidBean> chatRoomList;

        public String getLiveStr() {
            return liveStr;
        }

        public int getLiveStrFlag() {
            return liveStrFlag;
        }

        /**
         * Returns the stored list itself; the list is not copied, so edits through the result,
         * where the list allows them, change this bean's list.
         */
        public List<LiveSourceListAndroidBean> getLiveSourceListAndroid() {
            return liveSourceListAndroid;
        }

        /**
         * Same behaviour as the other list getter: the stored reference, or null if
         * setChatRoomList was never called.
         */
        public List<LiveSourceListAndroidBean> getChatRoomList() {
            return chatRoomList;
        }

        public void setLiveStr(String liveStr) {
            this.liveStr = liveStr;
        }

        /**
         * Any int is accepted; no range is enforced.
         */
        public void setLiveStrFlag(int liveStrFlag) {
            this.liveStrFlag = liveStrFlag;
        }

        /**
         * Keeps the caller's list by reference; passing null is accepted and returns the field to
         * its unset state.
         */
        public void setLiveSourceListAndroid(List<LiveSourceListAndroidBean> liveSourceListAndroid) {
            this.liveSourceListAndroid = liveSourceListAndroid;
        }

        public void setChatRoomList(List<LiveSourceListAndroidBean> chatRoomList) {
            this.chatRoomList = chatRoomList;
        }

    }

    /**
     * One entry of either list in LiveSourceMsgBean, carrying names, URLs, ids, payment text and a
     * selection flag; three fields are int, one is boolean and the rest are Strings.
     */
    public static class LiveSourceListAndroidBean {
        private String liveSourceName;
        /**
         * jumpType, liveType and liveStatus are ints that read 0 when never set; their ranges are
         * not checked here.
         */
        private int jumpType;
        private String animationUrl;
        private String headPortrait;
        private String expertsNickName;
        private int liveType;
        private String pullUrlAndroid;
        private String videoUrl;
        private int liveStatus;
        /**
         * Held as a String rather than a number, so any arithmetic needs parsing by the caller and
         * a null price is possible.
         */
        private String price;
        private String uniId;
        private String placeId;
        private String userName;
        private String groupId;
        /**
         * Same name as the playId of MatchData but a separate field; setting one never updates the
         * other.
         */
        private String playId;
        private String matchType;
        private String roomId;
        private String chatFlag;//开启聊天
        private String clientType;
        private String chatRoomName;
        private String payMsg;
        private String payType;
        private String replayUrl;
        /**
         * The only boolean in this file; it is false until setSelect(true) is called, and its
         * getter is isSelect, the is-prefix form for boolean getters, instead of getSelect.
         */
        private boolean select;
        private String videoName;
        private String videoId;
        /**
         * A String, not a boolean like select above, so its allowed values are not fixed by the
         * type.
         */
        private String canPlay;
        private String copyrightText;
        private String downloadUrl;
        private String toastText;

        public String getLiveSourceName() {
            return liveSourceName;
        }

        public int getJumpType() {
            return jumpType;
        }

        public String getAnimationUrl() {
            return animationUrl;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getExpertsNickName() {
            return expertsNickName;
        }

        public int getLiveType() {
            return liveType;
        }

        public String getPullUrlAndroid() {
            return pullUrlAndroid;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public String getPrice() {
            return price;
        }

        public String getUniId() {
            return uniId;
        }

        public String getPlaceId() {
            return placeId;
        }

        public String getUserName() {
            return userName;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getPlayId() {
            return playId;
        }

        public String getMatchType() {
            return matchType;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getChatFlag() {
            return chatFlag;
        }

        public String getClientType() {
            return clientType;
        }

        public String getChatRoomName() {
            return chatRoomName;
        }

        public String getPayMsg() {
            return payMsg;
        }

        public String getPayType() {
            return payType;
        }

        public String getReplayUrl() {
            return replayUrl;
        }

        public boolean isSelect() {
            return select;
        }

        public String getVideoName() {
            return videoName;
        }

        public String getVideoId() {
            return videoId;
        }

        public String getCanPlay() {
            return canPlay;
        }

        public String getCopyrightText() {
            return copyrightText;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getToastText() {
            return toastText;
        }

        public void setLiveSourceName(String liveSourceName) {
            this.liveSourceName = liveSourceName;
        }

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public void setAnimationUrl(String animationUrl) {
            this.animationUrl = animationUrl;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public void setExpertsNickName(String expertsNickName) {
            this.expertsNickName = expertsNickName;
        }

        public void setLiveType(int liveType) {
            this.liveType = liveType;
        }

        public void setPullUrlAndroid(String pullUrlAndroid) {
            this.pullUrlAndroid = pullUrlAndroid;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setUniId(String uniId) {
            this.uniId = uniId;
        }

        public void setPlaceId(String placeId) {
            this.placeId = placeId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setPlayId(String playId) {
            this.playId = playId;
        }

        public void setMatchType(String matchType) {
            this.matchType = matchType;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setChatFlag(String chatFlag) {
            this.chatFlag = chatFlag;
        }

        public void setClientType(String clientType) {
            this.clientType = clientType;
        }

        public void setChatRoomName(String chatRoomName) {
            this.chatRoomName = chatRoomName;
        }

        public void setPayMsg(String payMsg) {
            this.payMsg = payMsg;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setReplayUrl(String replayUrl) {
            this.replayUrl = replayUrl;
        }

        /**
         * The only mutator of the selection flag; nothing here clears the flag on other entries of
         * the same list, so keeping a single selected entry is up to the caller.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public void setCanPlay(String canPlay) {
            this.canPlay = canPlay;
        }

        public void setCopyrightText(String copyrightText) {
            this.copyrightText = copyrightText;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public void setToastText(String toastText) {
            this.toastText = toastText;
        }

    }

    /**
     * Three share strings with no defaults; when a MatchData has no ShareMsgBean set,
     * getShareMsg() returns null and there is no share data at all.
     */
    public static class ShareMsgBean {
        private String shareUrl;
        private String shareTitle;
        private String shareDig;

        public String getShareUrl() {
            return shareUrl;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareDig() {
            return shareDig;
        }

        /**
         * Stored as given; no URL format check happens.
         */
        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public void setShareDig(String shareDig) {
            // Like the other share setters, accepts null and overwrites the previous value.
            this.shareDig = shareDig;
        }
    }
}
