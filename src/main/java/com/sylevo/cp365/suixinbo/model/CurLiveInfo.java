/*
 * Holds the details of one current live room in static fields shared across the process, so every
 * caller reads and writes the same values through static getters and setters instead of instances.
 * A few getters derive values rather than returning fields: the room kind comes from the text in
 * matchOrGame, a game code is cut out of that same text, an empty game flag reads as "0", and the
 * member count never drops below 1. recoverValue returns every field except the record info to its
 * starting value, so state from one room does not carry into the next.
 */
package com.sylevo.cp365.suixinbo.model;

import android.text.TextUtils;

public class CurLiveInfo {
    /**
     * Fallback code that getGameCode returns whenever matchOrGame does not carry a third
     * "_"-separated part.
     */
    public static final String H5GAME_CODE_HORSE = "12";
    /**
     * String fields start as "" so getters return empty text, not null, until a setter runs;
     * setters store whatever they are given, null included.
     */
    private static String address = "";
    private static int admires;
    private static String coverurl = "";
    /**
     * Public and also settable through its setter, so writes can bypass setCurrentRequestCount;
     * recoverValue sets it back to 0.
     */
    public static int currentRequestCount;
    private static String er_agint_order_ids = "";
    private static String eventId = "";
    private static String expertIntro = "";
    private static String gameFlag = "";
    private static String guestLogo = "";
    private static String guestName = "";
    private static String homeLogo = "";
    private static String homeName = "";
    /**
     * Public like hostID, hostName and imGroupId below, so direct assignment has the same effect
     * as the matching setter.
     */
    public static String hostAvator = "";
    public static String hostID = "";
    public static String hostName = "";
    public static String imGroupId = "";
    public static int indexView;
    /**
     * Starts true, and recoverValue sets it back to true, not false.
     */
    private static boolean isCamera = true;
    private static double lat1;
    private static String leagueInfo = "";
    private static String liveOrAdvance = "";
    private static String liveTitle = "";
    private static double long1;
    private static RecordInfo mRecordInfo;
    private static String matchOrGame = "";
    private static String matchStartTime = "";
    /**
     * Starts at 1 rather than 0; getMembers also reports 1 for any stored value of 0 or less.
     */
    private static int members = 1;
    private static String obsNotice = "";
    private static String pay_type = "";
    private static String playId = "";
    private static String price = "";
    private static String radarId = "";
    /**
     * Zero until set; getChatRoomId turns this number into the chat room id text.
     */
    public static int roomNum;
    private static String startTime = "";
    private static String synCommunity = "";
    private static String title = "";
    public static String userName = "";

    public static String getAddress() {
        return address;
    }

    public static int getAdmires() {
        return admires;
    }

    public static String getChatRoomId() {
        // Concatenating with "" gives the decimal text of the number, e.g. roomNum 1024 gives
        // "1024" and an unset room gives "0".
        return "" + roomNum;
    }

    public static String getCoverurl() {
        return coverurl;
    }

    public static int getCurrentRequestCount() {
        return currentRequestCount;
    }

    public static String getEr_agint_order_ids() {
        return er_agint_order_ids;
    }

    public static String getEventId() {
        return eventId;
    }

    public static String getExpertIntro() {
        return expertIntro;
    }

    // For game rooms the code is the third "_"-separated part; falls back to the horse game
    public static String getGameCode() {
        // contains matches a substring, so any value holding "game" enters here. Example:
        // "h5_game_7" splits into three parts and returns "7", while "h5_game" has only two parts
        // and falls through to the horse code.
        if (matchOrGame.contains("game")) {
            String[] parts = matchOrGame.split("_");
            if (parts.length > 2) {
                return parts[2];
            }
        }
        return H5GAME_CODE_HORSE;
    }

    public static String getGameFlag() {
        // TextUtils.isEmpty treats null and "" alike, so an unset or cleared flag reads as "0" and
        // isH5Game then returns false.
        if (TextUtils.isEmpty(gameFlag)) {
            return "0";
        }
        return gameFlag;
    }

    public static String getGuestLogo() {
        return guestLogo;
    }

    public static String getGuestName() {
        return guestName;
    }

    public static String getHomeLogo() {
        return homeLogo;
    }

    public static String getHomeName() {
        return homeName;
    }

    public static String getHostAvator() {
        return hostAvator;
    }

    public static String getHostID() {
        return hostID;
    }

    public static String getHostName() {
        return hostName;
    }

    public static String getImGroupId() {
        return imGroupId;
    }

    public static int getIndexView() {
        return indexView;
    }

    public static double getLat1() {
        return lat1;
    }

    public static String getLeagueInfo() {
        return leagueInfo;
    }

    public static String getLiveOrAdvance() {
        return liveOrAdvance;
    }

    public static String getLiveTitle() {
        return liveTitle;
    }

    public static double getLong1() {
        return long1;
    }

    public static String getMatchOrGame() {
        return matchOrGame;
    }

    public static String getMatchStartTime() {
        return matchStartTime;
    }

    public static int getMembers() {
        // The local copy shadows the field; e.g. a stored 0 or -3 reads as 1, while a stored 5
        // reads as 5.
        int members = CurLiveInfo.members;
        return members <= 0 ? 1 : members;
    }

    public static String getObsNotice() {
        return obsNotice;
    }

    public static String getPay_type() {
        return pay_type;
    }

    public static String getPlayId() {
        return playId;
    }

    public static String getPrice() {
        return price;
    }

    public static String getRadarId() {
        return radarId;
    }

    public static RecordInfo getRecordInfo() {
        return mRecordInfo;
    }

    public static int getRoomNum() {
        return roomNum;
    }

    public static String getStartTime() {
        return startTime;
    }

    public static String getSynCommunity() {
        return synCommunity;
    }

    public static String getTitle() {
        return title;
    }

    public static String getUserName() {
        return userName;
    }

    public static boolean isAdvance() {
        // Calling equals on the literal keeps this null-tolerant: null, "" or "0" all give false,
        // and only exactly "1" gives true.
        return "1".equals(liveOrAdvance);
    }

    public static boolean isCamera() {
        return isCamera;
    }

    public static boolean isGame() {
        // Substring test, unlike the exact comparisons in isLeague and isPastime, so it agrees
        // with the branch test in getGameCode; matchOrGame must not be null here or contains
        // throws NullPointerException.
        return matchOrGame.contains("game");
    }

    public static boolean isH5Game() {
        // Relies on getGameFlag mapping empty to "0"; any other value, such as "1" or "2", counts
        // as an H5 game.
        return !"0".equals(getGameFlag());
    }

    public static boolean isLeague() {
        // Exact, case-sensitive match: "Match" or "match_x" give false even though other kinds use
        // prefixes.
        return "match".equals(matchOrGame);
    }

    public static boolean isPastime() {
        return "entertainment".equals(matchOrGame);
    }

    /**
     * Each reset value equals the field's initializer, so afterwards the getters behave as they
     * did before any room was set. mRecordInfo is not touched and keeps its last value.
     */
    public static void recoverValue() {
        currentRequestCount = 0;
        indexView = 0;
        // Back to 1, matching the initializer and the floor applied in getMembers.
        members = 1;
        admires = 0;
        title = "";
        lat1 = 0.0;
        long1 = 0.0;
        address = "";
        coverurl = "";
        roomNum = 0;
        hostID = "";
        imGroupId = "";
        hostName = "";
        hostAvator = "";
        userName = "";
        // Cleared to "" rather than null, so isGame and getGameCode can still call contains on it
        // after a reset.
        matchOrGame = "";
        liveOrAdvance = "";
        radarId = "";
        eventId = "";
        playId = "";
        startTime = "";
        liveTitle = "";
        homeName = "";
        guestName = "";
        homeLogo = "";
        guestLogo = "";
        leagueInfo = "";
        matchStartTime = "";
        isCamera = true;
        // Cleared to "", which getGameFlag reports as "0".
        gameFlag = "";
        synCommunity = "";
        obsNotice = "";
        expertIntro = "";
        price = "";
        er_agint_order_ids = "";
        pay_type = "";
    }

    public static void setAddress(String address) {
        CurLiveInfo.address = address;
    }

    public static void setAdmires(int admires) {
        CurLiveInfo.admires = admires;
    }

    public static void setCoverurl(String coverurl) {
        CurLiveInfo.coverurl = coverurl;
    }

    public static void setCurrentRequestCount(int currentRequestCount) {
        CurLiveInfo.currentRequestCount = currentRequestCount;
    }

    public static void setEr_agint_order_ids(String er_agint_order_ids) {
        CurLiveInfo.er_agint_order_ids = er_agint_order_ids;
    }

    public static void setEventId(String eventId) {
        CurLiveInfo.eventId = eventId;
    }

    public static void setExpertIntro(String expertIntro) {
        CurLiveInfo.expertIntro = expertIntro;
    }

    public static void setGameFlag(String gameFlag) {
        CurLiveInfo.gameFlag = gameFlag;
    }

    public static void setGuestLogo(String guestLogo) {
        CurLiveInfo.guestLogo = guestLogo;
    }

    public static void setGuestName(String guestName) {
        CurLiveInfo.guestName = guestName;
    }

    public static void setHomeLogo(String homeLogo) {
        CurLiveInfo.homeLogo = homeLogo;
    }

    public static void setHomeName(String homeName) {
        CurLiveInfo.homeName = homeName;
    }

    public static void setHostAvator(String hostAvator) {
        CurLiveInfo.hostAvator = hostAvator;
    }

    public static void setHostID(String hostID) {
        CurLiveInfo.hostID = hostID;
    }

    public static void setHostName(String hostName) {
        CurLiveInfo.hostName = hostName;
    }

    public static void setImGroupId(String imGroupId) {
        CurLiveInfo.imGroupId = imGroupId;
    }

    public static void setIndexView(int indexView) {
        CurLiveInfo.indexView = indexView;
    }

    public static void setIsCamera(boolean isCamera) {
        CurLiveInfo.isCamera = isCamera;
    }

    public static void setLat1(double lat1) {
        CurLiveInfo.lat1 = lat1;
    }

    public static void setLeagueInfo(String leagueInfo) {
        CurLiveInfo.leagueInfo = leagueInfo;
    }

    public static void setLiveOrAdvance(String liveOrAdvance) {
        CurLiveInfo.liveOrAdvance = liveOrAdvance;
    }

    public static void setLiveTitle(String liveTitle) {
        CurLiveInfo.liveTitle = liveTitle;
    }

    public static void setLong1(double long1) {
        CurLiveInfo.long1 = long1;
    }

    public static void setMatchOrGame(String matchOrGame) {
        // Passing null here makes later calls to isGame or getGameCode throw, because both call
        // contains on this value.
        CurLiveInfo.matchOrGame = matchOrGame;
    }

    public static void setMatchStartTime(String matchStartTime) {
        CurLiveInfo.matchStartTime = matchStartTime;
    }

    public static void setMembers(int members) {
        // Stores the value unchanged; the lower bound of 1 is applied only when reading through
        // getMembers.
        CurLiveInfo.members = members;
    }

    public static void setObsNotice(String obsNotice) {
        CurLiveInfo.obsNotice = obsNotice;
    }

    public static void setPay_type(String pay_type) {
        CurLiveInfo.pay_type = pay_type;
    }

    public static void setPlayId(String playId) {
        CurLiveInfo.playId = playId;
    }

    public static void setPrice(String price) {
        CurLiveInfo.price = price;
    }

    public static void setRadarId(String radarId) {
        CurLiveInfo.radarId = radarId;
    }

    public static void setRecordInfo(RecordInfo mRecordInfo) {
        // Stores the reference as given; since recoverValue skips it, it stays in place across
        // resets until it is replaced here.
        CurLiveInfo.mRecordInfo = mRecordInfo;
    }

    public static void setRoomNum(int roomNum) {
        // Also changes the text returned by getChatRoomId, which is built from this number.
        CurLiveInfo.roomNum = roomNum;
    }

    public static void setStartTime(String startTime) {
        CurLiveInfo.startTime = startTime;
    }

    public static void setSynCommunity(String synCommunity) {
        CurLiveInfo.synCommunity = synCommunity;
    }

    public static void setTitle(String title) {
        CurLiveInfo.title = title;
    }

    public static void setUserName(String userName) {
        CurLiveInfo.userName = userName;
    }
}
