package com.sylevo.caibo.service;

import android.os.Handler;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.MessageHandler;
import com.sylevo.caibo.activity.RequestSender;
import com.sylevo.caibo.db.Tweet;
import com.sylevo.core.device.DeviceInfo;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.protocol.request.RequestFactory;

import java.util.HashMap;
import java.util.Map;

import app.lottery.ResponseDispatcher;
import app.lottery.data.CaiboRequest;
import app.lottery.data.DataTask;
import app.lottery.data.LotteryDataRequest;
import message.BaseRequest;
import message.ProgressListener;
import message.RequestQueue;
import network.RequestWorker;

/**
 * The request service of the community, mail, user, PK, strategy and forecast screens. Each method
 * builds the task that carries its request (CaiboRequest, DataTask and LotteryDataRequest of
 * app.lottery.data where one has the type, CaiboTask for the others) and sends it on this service's
 * own queue with the listener that receives the result; it returns the task's sequence number, by
 * which the screen can cancel it through getRequestQueue(). A result reaches a MessageHandler or
 * ResponseCallback as a message whose what is 0 on success, arg1 the type and obj the data.
 *
 * The forecast pages pass a plain Handler, which gets the message their base page reads: what the
 * action, arg1 0 on success or 1 on failure, arg2 1 when the server said no (0 for a network
 * failure).
 */
public class CaiboService {
    private static CaiboService instance;

    private final RequestQueue queue;

    @SuppressWarnings("unchecked")
    private CaiboService() {
        queue = new RequestQueue();
        queue.setHandler(new ResponseDispatcher(queue, new RequestWorker()));
    }

    public static synchronized CaiboService getInstance() {
        if (instance == null) {
            instance = new CaiboService();
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        return queue;
    }

    public RequestQueue getRequestManager() {
        return queue;
    }

    /**
     * Sends a request task whose listener is already set (see ShareRequest).
     */
    public short submit(BaseRequest request) {
        queue.send(request);
        return request.getSequenceNumber();
    }

    public short addRequest(BaseRequest request) {
        return submit(request);
    }

    private short send(BaseRequest request, ProgressListener listener) {
        request.setListener(listener);
        queue.send(request);
        return request.getSequenceNumber();
    }

    private short send(int type, ProgressListener listener, String function, Object... params) {
        return send(new CaiboTask(queue, type, CaiboTask.call(function, params)), listener);
    }

    private static String userId() {
        Account account = CaiboApp.getInstance().getCurrentAccount();
        return account != null ? account.userId : CaiboApp.getInstance().getUnloginId();
    }

    // ---- posts ----

    /** The first page of the plaza (17). */
    public short requestPlazaTweets(int pageSize, ProgressListener listener, boolean withTop) {
        return send(CaiboTask.PLAZA, listener, "getPlazaTopics", "pageIndex", 1, "pageSize", pageSize,
                "lastId", "", "withTop", withTop ? 1 : 0);
    }

    /** A further page of the plaza, after the last post shown (18). */
    public short requestMorePlazaTweets(int pageIndex, int pageSize, ProgressListener listener, String lastId) {
        return send(CaiboTask.MORE_PLAZA, listener, "getPlazaTopics", "pageIndex", pageIndex, "pageSize", pageSize,
                "lastId", lastId, "withTop", 0);
    }

    /** The first page of a user's posts (15). */
    public short requestUserBlogs(String userId, int pageSize, ProgressListener listener) {
        return send(CaiboTask.USER_BLOGS, listener, "getUserTopics", "userId", userId, "pageIndex", 1,
                "pageSize", pageSize, "lastId", "");
    }

    /** A further page of a user's posts (16). */
    public short requestMoreUserBlogs(String userId, String lastId, int pageIndex, int pageSize,
                                      ProgressListener listener) {
        return send(CaiboTask.MORE_USER_BLOGS, listener, "getUserTopics", "userId", userId, "pageIndex", pageIndex,
                "pageSize", pageSize, "lastId", lastId);
    }

    /** The first page of the news posts (152). */
    public short getTweetNews(int pageSize, ProgressListener listener) {
        return send(CaiboTask.TWEET_NEWS, listener, "getTweetNews", "pageIndex", 1, "pageSize", pageSize);
    }

    /** The news posts whose covers head the daily match screen; answered like getTweetNews (152). */
    public short requestCovers(int pageSize, ProgressListener listener) {
        return getTweetNews(pageSize, listener);
    }

    /** A further page of the news posts (153). */
    public short loadMoreTweets(int pageSize, int pageIndex, ProgressListener listener) {
        return send(CaiboTask.MORE_TWEETS, listener, "getTweetNews", "pageIndex", pageIndex, "pageSize", pageSize);
    }

    /** A page of the posts of one kind (830). */
    public short getTweetList(ProgressListener listener, int pageSize, int pageIndex, String blogType) {
        return send(CaiboTask.TWEET_LIST, listener, "getTweetList", "blogType", blogType, "pageIndex", pageIndex,
                "pageSize", pageSize);
    }

    /** The announcements (419). */
    public short requestNotices(ProgressListener listener) {
        return send(CaiboTask.NOTICES, listener, "getNoticeTopics");
    }

    /** The questions of the community, of one kind (72). */
    public short requestWeiboQuestions(int type, ProgressListener listener) {
        return send(CaiboTask.QUESTIONS, listener, "getWeiboQuestions", "type", type);
    }

    /** A post with its first comments (103). */
    public short requestTweetDetail(String tweetId, ProgressListener listener) {
        return send(CaiboRequest.ofKeyword(queue, tweetId), listener);
    }

    /** A page of the comments of a post (53). */
    public short requestComments(String tweetId, int pageIndex, int pageSize, ProgressListener listener) {
        return send(CaiboTask.TWEET_COMMENTS, listener, "getTopicComments", "topicId", tweetId,
                "pageIndex", pageIndex, "pageSize", pageSize);
    }

    /** Likes or unlikes a post; the answer carries its new counts (1793). */
    public short praiseTweet(ProgressListener listener, String userId, String tweetId, String praiseState) {
        CaiboRequest request = new CaiboRequest(queue, 1793);
        request.tweetId = tweetId;
        request.tweetText = praiseState;
        return send(request, listener);
    }

    public short addFavorite(String tweetId, ProgressListener listener) {
        return addCollection(tweetId, listener);
    }

    /** Adds a post to the favourites (101). */
    public short addCollection(String tweetId, ProgressListener listener) {
        CaiboRequest request = new CaiboRequest(queue, 101);
        request.favoriteId = tweetId;
        return send(request, listener);
    }

    public short cancelFavorite(String tweetId, ProgressListener listener) {
        return removeCollection(tweetId, listener);
    }

    /** Removes a post from the favourites (102). */
    public short removeCollection(String tweetId, ProgressListener listener) {
        CaiboRequest request = new CaiboRequest(queue, 102);
        request.favoriteId = tweetId;
        return send(request, listener);
    }

    /** Deletes the user's own post (289). */
    public short deleteTweet(String authorId, String tweetId, ProgressListener listener) {
        return send(CaiboTask.DELETE_TWEET, listener, "deleteTopic", "userId", userId(), "authorId", authorId,
                "topicId", tweetId);
    }

    /** Deletes a comment (405). */
    public short deleteComment(String commentId, ProgressListener listener) {
        return send(CaiboTask.DELETE_COMMENT, listener, "deleteComment", "userId", userId(), "commentId", commentId);
    }

    /** Comments on a post (50); forward also forwards it. */
    public short publishComment(String tweetId, String text, boolean forward, ProgressListener listener) {
        return send(CaiboRequest.ofComment(queue, 50, tweetId, text, forward), listener);
    }

    /** Replies to a comment (104). */
    public short replyComment(String commentId, String text, boolean forward, ProgressListener listener) {
        return send(CaiboRequest.ofComment(queue, 104, commentId, text, forward), listener);
    }

    /** Forwards a post (1794); commentSame 3 also comments on it. */
    public short forwardBlog(Tweet tweet, String forwardId, int commentSame, ProgressListener listener, String flag,
                             String orderId) {
        return send(CaiboRequest.ofForward(queue, tweet, forwardId, commentSame, flag, orderId), listener);
    }

    /** Shares a topic, or an order, to the community (403); the answer is the server's code. */
    public short shareBlog(String userId, String topicId, String text, String blogType, ProgressListener listener,
                           String orderId) {
        return send(CaiboRequest.ofShare(queue, userId, topicId, text, blogType, orderId), listener);
    }

    /** Reports a post (105). The reporting user is the current account. */
    public short reportBlog(String userId, String reportedUserId, String text, String topicId,
                            ProgressListener listener) {
        CaiboRequest request = new CaiboRequest(queue, 105);
        request.tag = reportedUserId;
        request.comment = text;
        request.tweetText = topicId;
        return send(request, listener);
    }

    /** Whether the user's account is bound to the share channel; the answer is "1" when it is (367). */
    public short checkBindState(String blogType, String userName, ProgressListener listener) {
        CaiboRequest request = new CaiboRequest(queue, 367);
        request.tweetId = blogType;
        request.targetId = userName;
        return send(request, listener);
    }

    /** Publishes a forecast of an issue (386); userName is the current account's. */
    public short publishForecast(String issue, String userName, String picture, String lotteryId, String cast,
                                 String text, ProgressListener listener, String content) {
        return send(CaiboRequest.ofPredict(queue, issue, picture, lotteryId, cast, text, content), listener);
    }

    // ---- admin ----

    /** Deletes all posts of a user (772). */
    public short adminDeleteUser(String userId, String adminName, String password, ProgressListener listener) {
        return send(CaiboRequest.ofAdmin(queue, 772, userId, adminName, password), listener);
    }

    /** Deletes a post (773). */
    public short adminDeleteTweet(String tweetId, String adminName, String password, ProgressListener listener) {
        return send(CaiboRequest.ofAdmin(queue, 773, tweetId, adminName, password), listener);
    }

    /** Deletes a comment (774). */
    public short adminDeleteComment(String commentId, String adminName, String password,
                                    ProgressListener listener) {
        return send(CaiboRequest.ofAdmin(queue, 774, commentId, adminName, password), listener);
    }

    /** Looks a user up: name, nickname, registration date, balance and source (775). */
    public short adminQueryUser(String userId, String adminName, String password, ProgressListener listener) {
        return send(CaiboRequest.ofAdmin(queue, 775, userId, adminName, password), listener);
    }

    // ---- message centre ----

    /** The first page of the news of a category (19). */
    public short requestNews(String category, int pageSize, ProgressListener listener) {
        return send(CaiboTask.NEWS, listener, "getNewsTopics", "category", category, "lastId", "",
                "pageIndex", 1, "pageSize", pageSize);
    }

    /** A further page of the news of a category (20). */
    public short loadMoreNews(String category, String lastId, int pageIndex, int pageSize,
                              ProgressListener listener) {
        return send(CaiboTask.MORE_NEWS, listener, "getNewsTopics", "category", category, "lastId", lastId,
                "pageIndex", pageIndex, "pageSize", pageSize);
    }

    /** The first page of the posts that mention the user (21). */
    public short requestMentions(int pageSize, ProgressListener listener) {
        return loadMentions(CaiboTask.MENTIONS, pageSize, 1, "", listener);
    }

    /** A further page of the posts that mention the user (22). */
    public short loadMoreMentions(int pageSize, int pageIndex, String lastId, ProgressListener listener) {
        return loadMentions(CaiboTask.MORE_MENTIONS, pageSize, pageIndex, lastId, listener);
    }

    private short loadMentions(int type, int pageSize, int pageIndex, String lastId, ProgressListener listener) {
        return send(type, listener, "getAtMeTopics", "userId", userId(), "lastId", lastId, "pageIndex", pageIndex,
                "pageSize", pageSize);
    }

    /** The first page of the comments on the user's posts (25). */
    public short requestComments(int pageSize, ProgressListener listener) {
        return loadComments(CaiboTask.COMMENTS, pageSize, 1, "", listener);
    }

    /** A further page of the comments on the user's posts (32). */
    public short loadMoreComments(int pageSize, int pageIndex, String lastId, ProgressListener listener) {
        return loadComments(CaiboTask.MORE_COMMENTS, pageSize, pageIndex, lastId, listener);
    }

    private short loadComments(int type, int pageSize, int pageIndex, String lastId, ProgressListener listener) {
        return send(type, listener, "getCommentsToMe", "userId", userId(), "lastId", lastId, "pageIndex", pageIndex,
                "pageSize", pageSize);
    }

    /** The first page of the user's letters (23). */
    public short requestLetters(int pageSize, ProgressListener listener) {
        return loadLetters(CaiboTask.LETTERS, pageSize, 1, "", listener);
    }

    /** A further page of the user's letters (24). */
    public short loadMoreLetters(int pageSize, int pageIndex, String lastId, ProgressListener listener) {
        return loadLetters(CaiboTask.MORE_LETTERS, pageSize, pageIndex, lastId, listener);
    }

    private short loadLetters(int type, int pageSize, int pageIndex, String lastId, ProgressListener listener) {
        return send(type, listener, "getUserMails", "userId", userId(), "lastId", lastId, "pageIndex", pageIndex,
                "pageSize", pageSize);
    }

    /** The first page of the system notifications (66). */
    public short requestNotifications(int pageSize, ProgressListener listener, int p4, int p5) {
        return loadNotifications(CaiboTask.NOTIFICATIONS, pageSize, 1, listener, p4, p5);
    }

    /** A further page of the system notifications (67). */
    public short loadMoreNotifications(int pageSize, int pageIndex, ProgressListener listener, int p4, int p5) {
        return loadNotifications(CaiboTask.MORE_NOTIFICATIONS, pageSize, pageIndex, listener, p4, p5);
    }

    private short loadNotifications(int type, int pageSize, int pageIndex, ProgressListener listener, int p4,
                                    int p5) {
        return send(type, listener, "getSystemNotices", "userId", userId(), "pageIndex", pageIndex,
                "pageSize", pageSize, "p4", p4, "p5", p5);
    }

    /** A page of the letters between the user and another one, addressed by id or by name (789). */
    public short requestMailList(String toUserId, int pageSize, int pageIndex, ProgressListener listener, int p5,
                                 int p6, String userName, String toUserName, String flag) {
        return send(CaiboTask.MAILS_WITH_USER, listener, "getMailsWithUser", "userId", userId(),
                "toUserId", toUserId, "pageSize", pageSize, "pageIndex", pageIndex, "p5", p5, "p6", p6,
                "userName", userName, "toUserName", toUserName, "flag", flag);
    }

    /** Sends a letter (99); the answer is "succ:message" or "error:message". */
    public short sendMail(String toUserId, String text, ProgressListener listener, String photoUrl, String userName,
                          String toUserName, String flag) {
        return send(CaiboRequest.ofMail(queue, toUserId, text, photoUrl, userName, toUserName, flag), listener);
    }

    /** Tells the server the user has seen the new messages of a kind (258). */
    public short requestUpdate(int type, ProgressListener listener, int p3, int p4) {
        return send(CaiboTask.UPDATE_MESSAGES, listener, "updateNewMsg", "userId", userId(), "type", type,
                "p3", p3, "p4", p4);
    }

    /** How many self-service items the user has (409). */
    public short queryKfsxNum(ProgressListener listener, String userId) {
        return send(CaiboTask.KFSX_NUM, listener, "queryKfsxNum", "userId", userId);
    }

    // ---- users ----

    /** The user's own profile and counts (114). */
    public short requestUserData(String client, String userId, String nickName, ProgressListener listener) {
        return send(CaiboTask.USER_DATA, listener, "getUserData", "client", client, "userId", userId,
                "name", nickName);
    }

    public short getUserInfo(String client, String userId, String userName, ProgressListener listener) {
        return requestUserData(client, userId, userName, listener);
    }

    /** The author of a post, asked for before it is deleted (114). */
    public short sendAuthorRequest(String client, String authorId, String nickName, ProgressListener listener) {
        return requestUserData(client, authorId, nickName, listener);
    }

    /** Another user's profile, with whether the user follows them (116). */
    public short queryUserInfo(String client, String userId, String userName, ProgressListener listener) {
        return send(CaiboTask.USER_QUERY, listener, "queryUserData", "client", client, "userId", userId,
                "name", userName);
    }

    public short requestUserInfo(String client, String userId, String nickName, ProgressListener listener) {
        return queryUserInfo(client, userId, nickName, listener);
    }

    /** The user id of a user name or id (295). */
    public short requestUserId(String userName, ProgressListener listener) {
        return send(CaiboTask.USER_ID, listener, "getUserId", "userName", userName);
    }

    public short fetchUserId(String userName, ProgressListener listener) {
        return requestUserId(userName, listener);
    }

    public short requestUserInfo(String userName, ProgressListener listener) {
        return requestUserId(userName, listener);
    }

    /** Changes the fields of the user's profile given in params (115). */
    public short modifyUserInfo(Map<String, String> params, ProgressListener listener) {
        Map<String, String> values = new java.util.LinkedHashMap<String, String>(params);
        values.put("userId", userId());
        return send(new CaiboTask(queue, CaiboTask.MODIFY_USER, CaiboTask.call("modifyUserInfo", values)), listener);
    }

    /** Follows a user (135). */
    public short addAttention(String userId, ProgressListener listener) {
        return send(CaiboTask.ADD_ATTENTION, listener, "addAttention", "userId", userId(), "attUserId", userId);
    }

    /** Stops following a user (136). */
    public short cancelAttention(String userId, ProgressListener listener) {
        return send(CaiboTask.CANCEL_ATTENTION, listener, "cancelAttention", "userId", userId(),
                "attUserId", userId);
    }

    public short removeAttention(String userId, ProgressListener listener) {
        return cancelAttention(userId, listener);
    }

    /** Puts a user on the blacklist (137). */
    public short addToBlacklist(String userId, ProgressListener listener) {
        return send(CaiboTask.ADD_BLACKLIST, listener, "addBlacklist", "userId", userId(), "blackUserId", userId);
    }

    /** Takes a user off the blacklist (138). */
    public short removeFromBlacklist(String userId, ProgressListener listener) {
        return send(CaiboTask.REMOVE_BLACKLIST, listener, "removeBlacklist", "userId", userId(),
                "blackUserId", userId);
    }

    /** The user's draw and win notice switches, each true when on (364). */
    public short requestPushSet(String userId, ProgressListener listener) {
        CaiboRequest request = new CaiboRequest(queue, 364);
        request.tweetId = userId;
        return send(request, listener);
    }

    /** Saves the notice switches, "1" or "0" under each key (363). */
    public short savePushSet(String userId, HashMap<String, String> switches, ProgressListener listener) {
        return send(CaiboRequest.ofPushSet(queue, userId, switches), listener);
    }

    /** The applications offered to the user, first page (355). */
    public short requestAppList(ProgressListener listener, String userId, int pageIndex, int pageSize) {
        return send(CaiboTask.APPS, listener, "getAppList", "userId", userId, "pageIndex", pageIndex,
                "pageSize", pageSize);
    }

    /** A further page of the applications (360). */
    public short requestMoreAppList(ProgressListener listener, String userId, int pageIndex, int pageSize) {
        return send(CaiboTask.MORE_APPS, listener, "getAppList", "userId", userId, "pageIndex", pageIndex,
                "pageSize", pageSize);
    }

    // ---- PK and strategy ----

    /** The PK players whose name matches (388). */
    public short searchUsers(ProgressListener listener, String key) {
        return send(DataTask.newUserTask(queue, 388, key), listener);
    }

    /** The PK players of a nickname, whose packs the user wants to see (388). */
    public short getFollowPacks(ProgressListener listener, String nickName) {
        return send(DataTask.newUserTask(queue, 388, nickName), listener);
    }

    /** The PK players found for a search (377). */
    public short searchPkUsers(ProgressListener listener, String key) {
        return send(CaiboTask.PK_USERS, listener, "searchPkUsers", "key", key);
    }

    /** The PK ranking of a range, "1" to "4" (368). */
    public short requestPKRank(ProgressListener listener, String range) {
        return send(new CaiboTask(queue, CaiboTask.PK_RANK, CaiboTask.call("getPkRank", "range", range), range),
                listener);
    }

    /** The PK issues of a kind (369). */
    public short requestPKIssues(ProgressListener listener, String type) {
        return send(CaiboTask.PK_ISSUES, listener, "getPkIssues", "type", type);
    }

    /** The match videos: those live now and the programme of the coming days (401). */
    public short getVideoList(ProgressListener listener) {
        return send(DataTask.newTask(queue, 401), listener);
    }

    /** The topics of the strategy page (384). */
    public short getThemes(ProgressListener listener) {
        return send(DataTask.newTask(queue, 384), listener);
    }

    /** The hot stars of each day (805). */
    public short getHotStarDay(ProgressListener listener) {
        return send(DataTask.newTask(queue, 805), listener);
    }

    /** The overall hot star ranking (804). */
    public short getHotStarTotal(ProgressListener listener) {
        return send(DataTask.newTask(queue, 804), listener);
    }

    /** The strategy voices (393). */
    public short getVoiceList(ProgressListener listener, String userName) {
        return send(DataTask.newVoiceTask(queue, 393, userName, null, null), listener);
    }

    /** Puts a voice on top (785). */
    public short setVoiceTop(MessageHandler handler, String userName, String password, String shortId) {
        return send(DataTask.newVoiceTask(queue, 785, userName, password, shortId), handler);
    }

    /** Takes a voice off the top (784). */
    public short cancelVoiceTop(ProgressListener listener, String userName, String password, String shortId) {
        return send(DataTask.newVoiceTask(queue, 784, userName, password, shortId), listener);
    }

    // ---- lotteries and orders ----

    /** One draw's details (353). */
    public short requestLotteryDetails(ProgressListener listener, String lotteryId, String issue, String type,
                                       int pageSize, int pageIndex, String title) {
        return send(LotteryDataRequest.newWithParams(queue, 353, lotteryId, issue, type, pageSize, pageIndex, title),
                listener);
    }

    /** The daily match page of an issue (417). */
    public short requestTianTianJingCai(ProgressListener listener, String issue) {
        return send(LotteryDataRequest.newWithIssue(queue, 417, issue), listener);
    }

    /** The issues of the daily match page (418). */
    public short requestIssueList(ProgressListener listener) {
        return send(LotteryDataRequest.newEmpty(queue, 418), listener);
    }

    /** The live scores of the matches of a bet (790). */
    public short requestBetShare(ProgressListener listener, String matchIds, String lotteryId, String issue) {
        return send(LotteryDataRequest.newWithMatchIds(queue, 790, matchIds, lotteryId, issue), listener);
    }

    /** The betting shops that match a keyword (864). */
    public short searchStations(ProgressListener listener, String keyword, String token, String version,
                                String userName) {
        return send(LotteryDataRequest.newWithSearch(queue, 864, keyword, token, version, userName), listener);
    }

    /** Redeems a cash ticket (836); the answer is "code,message". */
    public short useCashPaper(ProgressListener listener, String userName, String code, String token) {
        return send(CaiboTask.USE_CASH_PAPER, listener, "useCashPaper", "userName", userName, "code", code,
                "token", token);
    }

    /**
     * A page of a user's orders ("0") or bets ("1"), answered on the binary protocol as 1570.
     */
    public short requestOrderList(Handler handler, int pageIndex, int pageSize, String userName, String betType) {
        return RequestSender.send(getClass().getName(), RequestFactory.createBetListRequest(handler,
                DeviceInfo.getInstance(), "0", pageSize, pageIndex, userName, betType, ""));
    }

    // ---- match forecast ----

    /** The basketball forecast of a match (414). */
    public short getBasketballForecast(ProgressListener listener, String playId) {
        return send(LotteryDataRequest.newWithId(queue, 414, playId), listener);
    }

    /** The matches of a round of a league (829); an empty round asks for the current one. */
    public short requestRoundMatches(ProgressListener listener, String leagueId, String season, String seasonType,
                                     String round) {
        return send(CaiboTask.ROUND_MATCHES, listener, "getRoundMatches", "leagueId", leagueId, "season", season,
                "seasonType", seasonType, "round", round);
    }

    /** The forecast page of a match: its teams, analysis and past meetings, as action 823 (853). */
    public short getForcastMatchInfo(Handler handler, String playId, int recentCount, int historyCount) {
        return send(LotteryDataRequest.newWithSender(queue, 853, CaiboTask.call("getForecastMatchInfo",
                "playId", playId, "recentCount", recentCount, "historyCount", historyCount)),
                new ActionListener(handler, 823));
    }

    /** The same page for another match, by its id, as action 823 (853). */
    public short getMatchDetail(Handler handler, String matchId) {
        return send(LotteryDataRequest.newWithSender(queue, 853, CaiboTask.call("getMatchDetail", "matchId", matchId)),
                new ActionListener(handler, 823));
    }

    /** The analysis of a match for one side and scope (827). */
    public short getAnalysis(Handler handler, int count, String playId, String side, String scope) {
        return send(LotteryDataRequest.newWithSender(queue, 827, CaiboTask.call("getForecastAnalysis",
                "count", count, "playId", playId, "side", side, "scope", scope), side, scope),
                new ActionListener(handler, 827));
    }

    /** The briefing of a match, as the server's JSON object (826). */
    public short requestForecastBriefing(Handler handler, String playId) {
        return send(LotteryDataRequest.newWithSender(queue, 826, CaiboTask.call("getForecastBriefing",
                "playId", playId)), new ActionListener(handler, 826));
    }

    /** The league tables of a match (824). */
    public short getForecastRange(Handler handler, String playId) {
        return send(CaiboTask.FORECAST_RANGE, new ActionListener(handler, CaiboTask.FORECAST_RANGE),
                "getForecastRange", "playId", playId);
    }

    /** The odds of a match from count companies (825). */
    public short requestOdds(Handler handler, String playId, int count) {
        return send(CaiboTask.FORECAST_ODDS, new ActionListener(handler, CaiboTask.FORECAST_ODDS),
                "getForecastOdds", "playId", playId, "count", count);
    }

    /**
     * Hands a result to a forecast page's handler: what the action, arg1 0 (success) or 1
     * (failure), arg2 1 when the server said no and 0 when the network failed.
     */
    static class ActionListener implements ProgressListener {
        private final Handler handler;
        private final int action;

        ActionListener(Handler handler, int action) {
            this.handler = handler;
            this.action = action;
        }

        @Override
        public void onProgress(int status, int type, int extra, Object data) {
            if (status == 0) {
                handler.obtainMessage(action, 0, extra, data).sendToTarget();
            } else {
                handler.obtainMessage(action, 1, 1, data).sendToTarget();
            }
        }

        @Override
        public void onStatus(int status, int type, int extra, Object data) {
            handler.obtainMessage(action, 1, 0, data).sendToTarget();
        }
    }
}
