/*
 * Turns each call of the old mobile-client API into an HttpRequest object. A builder copies its
 * arguments into a map under fixed names, then build() sorts them, adds the function name,
 * URL-encodes the values and appends the signature from sign(). Builders keep no state and read
 * only the base address and key in ApiUrls, at the moment each request is built. Because build()
 * does the sorting, the order in which a builder puts its parameters never changes the URL or the
 * signature; only key names, values and the function string do.
 */
package app.api;

import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import app.rx.ApiUrls;
import network.HttpRequest;
import params.LotteryIssueParams;
import sign.SignUtil;

/**
 * Builds the requests of the old mobile client API: a GET to ApiUrls.moApiUrl naming the server
 * function ("function") and its parameters, signed with an MD5 over the sorted parameters and the
 * packet key (see sign()). Every builder is named after the function it calls.
 *
 * The parameter names sent are the callers' variable names where those are plain; where the
 * callers' names carry no meaning they go out as p1, p2, ... in argument order (the server's own
 * names are not known from the code).
 */
public class MobileClientApi {
    /**
     * Serves callers that reach the builders through an instance. It has no fields and every
     * builder is static, so both ways of calling give the same requests.
     */
    private static final MobileClientApi INSTANCE = new MobileClientApi();

    public static MobileClientApi getInstance() {
        return INSTANCE;
    }

    /** The request for one function call; null values are sent as empty strings. */
    public static HttpRequest build(String function, Map<String, String> params) {
        // A TreeMap orders keys by String.compareTo, so uppercase sorts before lowercase and
        // digits sort as text: "isAlreadyRegist" < "isThirdP" < "isnameEncrypted", and "p10" <
        // "p2". The query and the signed text both use this order, so the caller's insertion order
        // never matters.
        TreeMap<String, String> sorted = new TreeMap<>();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // Turning null into an empty string keeps urlEncode and the signed text from ever
            // seeing null: {a=null} goes out as "a=" rather than "a=null".
            sorted.put(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        // This is put after the copy, so a caller parameter named "function" is overwritten. The
        // function name is then sorted and signed like any other parameter.
        sorted.put("function", function);
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            // Every pair but the first gets a separator. The map always holds at least "function",
            // so even a builder with no parameters yields a query such as
            // "function=getLeagueList".
            if (query.length() > 0) {
                query.append('&');
            }
            // Only values are percent-encoded. Keys are appended unchanged, including keys copied
            // by putAll from a caller's map, which go out as their String.valueOf text.
            query.append(e.getKey()).append('=').append(urlEncode(e.getValue()));
        }
        // The signature is appended last, outside the sorted order, and is computed over the raw
        // values rather than the encoded ones. Example: {b="2", a=null} with function "f" gives
        // the query "a=&b=2&function=f&sign=" followed by sign() over "a=&b=2&function=f&key=" and
        // the key.
        query.append("&sign=").append(sign(sorted));
        // The URL is the base address as read at this moment, then '?', then the query.
        return new HttpRequest(ApiUrls.moApiUrl + "?" + query);
    }

    /** MD5 (hex) of "k1=v1&k2=v2...&key=md5Key" over the parameters sorted by name. */
    static String sign(TreeMap<String, String> sorted) {
        StringBuilder text = new StringBuilder();
        // Each pair, "function" included, ends with '&', so the key part follows the last pair
        // directly. The raw values are used, so a value "a b" is signed as "a b" while the query
        // carries "a+b".
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            text.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        text.append("key=").append(ApiUrls.md5Key);
        return SignUtil.encode(text.toString());
    }

    private static String urlEncode(String value) {
        try {
            // URLEncoder applies form encoding: a space becomes '+', '&' becomes "%26" and '='
            // becomes "%3D". A value such as "a b&c" therefore goes out as "a+b%26c" and cannot
            // split the query into extra pairs.
            return java.net.URLEncoder.encode(value, "UTF-8");
        } catch (Exception e) {
            // If encoding throws, the raw value is used instead. UTF-8 is a charset every Java
            // platform must support, and build() never passes null, so this branch is not expected
            // to run.
            return value;
        }
    }

    /**
     * Copies a raw map such as a Hashtable into the string parameters, passing keys and values
     * through String.valueOf, so an Integer 20 becomes "20". A null value becomes "" here, because
     * String.valueOf would give "null". A null source adds nothing, and a copied entry replaces a
     * parameter already put under the same name.
     */
    @SuppressWarnings("rawtypes")
    private static void putAll(Map<String, String> params, Map source) {
        if (source == null) {
            return;
        }
        for (Object key : source.keySet()) {
            Object value = source.get(key);
            params.put(String.valueOf(key), value == null ? "" : String.valueOf(value));
        }
    }

    /**
     * Sends the seven fields under their own names. After sorting they go out as channelid,
     * clientType, deviceCode, function, isjpush, isreg, loginName, pwd.
     */
    public static HttpRequest preCountAwards(String loginName, String pwd, String isjpush, String isreg, String channelid, String clientType, String deviceCode) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("loginName", loginName);
        params.put("pwd", pwd);
        params.put("isjpush", isjpush);
        params.put("isreg", isreg);
        params.put("channelid", channelid);
        params.put("clientType", clientType);
        params.put("deviceCode", deviceCode);
        return build("preCountAwards", params);
    }

    /**
     * Uses the same seven fields as preCountAwards. Only the function name differs, and that alone
     * also changes the signature.
     */
    public static HttpRequest initMacCode(String loginName, String pwd, String isjpush, String isreg, String channelid, String clientType, String deviceCode) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("loginName", loginName);
        params.put("pwd", pwd);
        params.put("isjpush", isjpush);
        params.put("isreg", isreg);
        params.put("channelid", channelid);
        params.put("clientType", clientType);
        params.put("deviceCode", deviceCode);
        return build("initMacCode", params);
    }

    /**
     * Shows the case-sensitive order: the query reads function, isAlreadyRegist, isThirdP,
     * isnameEncrypted, mobile, because uppercase letters sort before lowercase ones.
     */
    public static HttpRequest authentication(String mobile, String isThirdP, String isAlreadyRegist, String isnameEncrypted) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("mobile", mobile);
        params.put("isThirdP", isThirdP);
        params.put("isAlreadyRegist", isAlreadyRegist);
        params.put("isnameEncrypted", isnameEncrypted);
        return build("authentication", params);
    }

    /**
     * Copies every entry of params.getParams() through putAll. params itself must not be null,
     * while a null parameter map yields a request carrying only the function name.
     */
    public static HttpRequest getYlNew(LotteryIssueParams params) {
        Map<String, String> query = new LinkedHashMap<>();
        putAll(query, params.getParams());
        return build("getYlNew", query);
    }

    /**
     * The three values are positional. Swapping arguments changes what each key carries but not
     * the key set or its order.
     */
    public static HttpRequest queryByParams(String p1, String p2, String p3) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("p1", p1);
        params.put("p2", p2);
        params.put("p3", p3);
        return build("queryByParams", params);
    }

    /**
     * The same four fields (lotteryId, issue, date, matchId) appear in cancelGoalNotice,
     * attentionMatch, cancelAttentionMatch and getMatchInfo, so those requests differ only in the
     * function string and hence the signature.
     */
    public static HttpRequest addGoalNotice(String lotteryId, String issue, String date, String matchId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("lotteryId", lotteryId);
        params.put("issue", issue);
        params.put("date", date);
        params.put("matchId", matchId);
        return build("addGoalNotice", params);
    }

    /**
     * The signed text reads "date=…&function=getAttentionMatchList&lotteryId=…&key=" because date
     * sorts first.
     */
    public static HttpRequest getAttentionMatchList(String lotteryId, String date) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("lotteryId", lotteryId);
        params.put("date", date);
        return build("getAttentionMatchList", params);
    }

    /**
     * Paging values are sent as decimal text: pageSize 20 and pageIndex 1 give
     * "matchId=…&pageIndex=1&pageSize=20", since 'I' sorts before 'S'.
     */
    public static HttpRequest getLanqiuLiveMatchList(String matchId, int pageSize, int pageIndex) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("matchId", matchId);
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageIndex", String.valueOf(pageIndex));
        return build("getLanqiuLiveMatchList", params);
    }

    /**
     * The sorted order is date, function, lotteryId, matchId, pageIndex, pageSize. A null date or
     * matchId is still sent, as an empty value, instead of being left out.
     */
    public static HttpRequest getMatchListByLotteryType(String lotteryId, String date, String matchId, int pageSize, int pageIndex) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("lotteryId", lotteryId);
        params.put("date", date);
        params.put("matchId", matchId);
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageIndex", String.valueOf(pageIndex));
        return build("getMatchListByLotteryType", params);
    }

    public static HttpRequest cancelAttentionMatch(String lotteryId, String issue, String date, String matchId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("lotteryId", lotteryId);
        params.put("issue", issue);
        params.put("date", date);
        params.put("matchId", matchId);
        return build("cancelAttentionMatch", params);
    }

    public static HttpRequest cancelGoalNotice(String lotteryId, String issue, String date, String matchId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("lotteryId", lotteryId);
        params.put("issue", issue);
        params.put("date", date);
        params.put("matchId", matchId);
        return build("cancelGoalNotice", params);
    }

    /**
     * With no parameters, the signed text is only "function=getLeagueList&key=" and the key. The
     * other builders that put nothing behave the same way apart from their function name.
     */
    public static HttpRequest getLeagueList() {
        Map<String, String> params = new LinkedHashMap<>();
        return build("getLeagueList", params);
    }

    public static HttpRequest getLanqiuLiveMatchDetail(String matchId, String leagueId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("matchId", matchId);
        params.put("leagueId", leagueId);
        return build("getLanqiuLiveMatchDetail", params);
    }

    /**
     * The function string is sent and signed exactly as written, so any change to it alters both
     * the request and its signature.
     */
    public static HttpRequest getOddsDetial(String matchId, String leagueId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("matchId", matchId);
        params.put("leagueId", leagueId);
        return build("getOddsDetial", params);
    }

    public static HttpRequest getLotteryTypeList() {
        Map<String, String> params = new LinkedHashMap<>();
        return build("getLotteryTypeList", params);
    }

    public static HttpRequest attentionMatch(String lotteryId, String issue, String date, String matchId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("lotteryId", lotteryId);
        params.put("issue", issue);
        params.put("date", date);
        params.put("matchId", matchId);
        return build("attentionMatch", params);
    }

    public static HttpRequest getMatchInfo(String lotteryId, String issue, String date, String matchId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("lotteryId", lotteryId);
        params.put("issue", issue);
        params.put("date", date);
        params.put("matchId", matchId);
        return build("getMatchInfo", params);
    }

    public static HttpRequest getIssueList(String date) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("date", date);
        return build("getIssueList", params);
    }

    /**
     * Uses the key issueNo, where the match-attention builders above use issue.
     */
    public static HttpRequest synAttentionMatchList(String lotteryId, String issueNo) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("lotteryId", lotteryId);
        params.put("issueNo", issueNo);
        return build("synAttentionMatchList", params);
    }

    /**
     * Sorts to date, function, lotteryId, matchId, matchKey, oldLotteryId; matchId comes before
     * matchKey because 'I' sorts before 'K'.
     */
    public static HttpRequest synMatchListByType(String lotteryId, String oldLotteryId, String matchKey, String date, String matchId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("lotteryId", lotteryId);
        params.put("oldLotteryId", oldLotteryId);
        params.put("matchKey", matchKey);
        params.put("date", date);
        params.put("matchId", matchId);
        return build("synMatchListByType", params);
    }

    public static HttpRequest synLanqiuLiveMatchList(String matchId, String teamId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("matchId", matchId);
        params.put("teamId", teamId);
        return build("synLanqiuLiveMatchList", params);
    }

    /**
     * Encoding the values keeps characters such as '&', '=' or '+' in the password from splitting
     * or changing the query; '+' itself goes out as "%2B".
     */
    public static HttpRequest checkUpdate(String phone, String password) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("phone", phone);
        params.put("password", password);
        return build("checkUpdate", params);
    }

    /**
     * The eight fields sort to nickname, password, phone, reason, remark, targetId, topicId,
     * tweetId, with function placed first.
     */
    public static HttpRequest setUnionUserNickName(String tweetId, String nickname, String targetId, String remark, String password, String phone, String reason, String topicId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tweetId", tweetId);
        params.put("nickname", nickname);
        params.put("targetId", targetId);
        params.put("remark", remark);
        params.put("password", password);
        params.put("phone", phone);
        params.put("reason", reason);
        params.put("topicId", topicId);
        return build("setUnionUserNickName", params);
    }

    public static HttpRequest getTopicListById(String tweetText) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tweetText", tweetText);
        return build("getTopicListById", params);
    }

    public static HttpRequest getTopicStat(String tweetId, String tweetText) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tweetId", tweetId);
        params.put("tweetText", tweetText);
        return build("getTopicStat", params);
    }

    /**
     * The sorted order is attachment, comment, function, replyId, tweetId, tweetText; tweetId
     * precedes tweetText because 'I' sorts before 'T'.
     */
    public static HttpRequest sendTopicMessageToMq(String tweetId, String tweetText, String comment, String replyId, String attachment) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tweetId", tweetId);
        params.put("tweetText", tweetText);
        params.put("comment", comment);
        params.put("replyId", replyId);
        params.put("attachment", attachment);
        return build("sendTopicMessageToMq", params);
    }

    /**
     * gameId, issueNo and betNumbers are shared with delTopicBySysMan, delCommentBySysMan and
     * getUserInfo. The four requests differ only in the function string.
     */
    public static HttpRequest delBlogBySysMan(String gameId, String issueNo, String betNumbers) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("gameId", gameId);
        params.put("issueNo", issueNo);
        params.put("betNumbers", betNumbers);
        return build("delBlogBySysMan", params);
    }

    public static HttpRequest delTopicBySysMan(String gameId, String issueNo, String betNumbers) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("gameId", gameId);
        params.put("issueNo", issueNo);
        params.put("betNumbers", betNumbers);
        return build("delTopicBySysMan", params);
    }

    public static HttpRequest delCommentBySysMan(String gameId, String issueNo, String betNumbers) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("gameId", gameId);
        params.put("issueNo", issueNo);
        params.put("betNumbers", betNumbers);
        return build("delCommentBySysMan", params);
    }

    public static HttpRequest getUserInfo(String gameId, String issueNo, String betNumbers) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("gameId", gameId);
        params.put("issueNo", issueNo);
        params.put("betNumbers", betNumbers);
        return build("getUserInfo", params);
    }

    /**
     * The sorted order is areaCode, cityCode, comment, content, function, phoneCode, subject,
     * userId; comment precedes content because 'm' sorts before 'n'.
     */
    public static HttpRequest setFeedBackInfo(String userId, String subject, String comment, String content, String cityCode, String areaCode, String phoneCode) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("userId", userId);
        params.put("subject", subject);
        params.put("comment", comment);
        params.put("content", content);
        params.put("cityCode", cityCode);
        params.put("areaCode", areaCode);
        params.put("phoneCode", phoneCode);
        return build("setFeedBackInfo", params);
    }

    public static HttpRequest uploadGroupPic(String uploadedUrl) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("uploadedUrl", uploadedUrl);
        return build("uploadGroupPic", params);
    }

    /**
     * The sorted order is comment, function, predictAreaCode, predictCityCode, predictContent,
     * predictTargetId, uploadedUrl, userId.
     */
    public static HttpRequest sendPredictTopic(String userId, String predictTargetId, String uploadedUrl, String predictAreaCode, String predictCityCode, String comment, String predictContent) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("userId", userId);
        params.put("predictTargetId", predictTargetId);
        params.put("uploadedUrl", uploadedUrl);
        params.put("predictAreaCode", predictAreaCode);
        params.put("predictCityCode", predictCityCode);
        params.put("comment", comment);
        params.put("predictContent", predictContent);
        return build("sendPredictTopic", params);
    }

    public static HttpRequest queryUnionshareBlogStatus(String replyId, String mobile) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("replyId", replyId);
        params.put("mobile", mobile);
        return build("queryUnionshareBlogStatus", params);
    }

    /**
     * Goes out as bankCardNo, function, idCardNo, realName, userId.
     */
    public static HttpRequest inviteFriend(String userId, String realName, String bankCardNo, String idCardNo) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("userId", userId);
        params.put("realName", realName);
        params.put("bankCardNo", bankCardNo);
        params.put("idCardNo", idCardNo);
        return build("inviteFriend", params);
    }

    public static HttpRequest listYtThemes() {
        Map<String, String> params = new LinkedHashMap<>();
        return build("listYtThemes", params);
    }

    /**
     * Mixes named keys with p8 to p10, and they sort to attach, attachment, content, function,
     * originId, orignalId, p10, p8, p9, tweetText, tweetType, userId. "attach" precedes
     * "attachment" as its prefix, and p10 precedes p8 as text. The byte and int go out as decimal
     * text, so a tweetType of -1 is sent as "-1".
     */
    public static HttpRequest saveYtTopicWithOrder(String userId, String tweetText, String content, byte tweetType, String attach, String orignalId, int originId, String p8, String p9, String p10, String attachment) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("userId", userId);
        params.put("tweetText", tweetText);
        params.put("content", content);
        params.put("tweetType", String.valueOf(tweetType));
        params.put("attach", attach);
        params.put("orignalId", orignalId);
        params.put("originId", String.valueOf(originId));
        params.put("p8", p8);
        params.put("p9", p9);
        params.put("p10", p10);
        params.put("attachment", attachment);
        return build("saveYtTopicWithOrder", params);
    }

    /**
     * Same as saveYtTopicWithOrder except that replyId takes the place of p8 to p10, which changes
     * the sorted order and the signature.
     */
    public static HttpRequest saveYtTopic(String userId, String tweetText, String content, byte tweetType, String attach, String orignalId, int originId, String replyId, String attachment) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("userId", userId);
        params.put("tweetText", tweetText);
        params.put("content", content);
        params.put("tweetType", String.valueOf(tweetType));
        params.put("attach", attach);
        params.put("orignalId", orignalId);
        params.put("originId", String.valueOf(originId));
        params.put("replyId", replyId);
        params.put("attachment", attachment);
        return build("saveYtTopic", params);
    }

    /**
     * tweetType widens from byte to int before String.valueOf, so 3 goes out as "3".
     */
    public static HttpRequest sendQaTopic(String userId, String content, byte tweetType, String attach) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("userId", userId);
        params.put("content", content);
        params.put("tweetType", String.valueOf(tweetType));
        params.put("attach", attach);
        return build("sendQaTopic", params);
    }

    /**
     * The int flag is sent as decimal text under anonymity_flag, e.g. 1 gives "anonymity_flag=1",
     * which sorts ahead of comment.
     */
    public static HttpRequest saveYtComment(String userId, String tweetText, String comment, int anonymity_flag) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("userId", userId);
        params.put("tweetText", tweetText);
        params.put("comment", comment);
        params.put("anonymity_flag", String.valueOf(anonymity_flag));
        return build("saveYtComment", params);
    }

    /**
     * Sends its flag under the key anonymous, not anonymity_flag as saveYtComment does.
     */
    public static HttpRequest saveYtReply(String userId, String tweetText, String comment, int anonymous) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("userId", userId);
        params.put("tweetText", tweetText);
        params.put("comment", comment);
        params.put("anonymous", String.valueOf(anonymous));
        return build("saveYtReply", params);
    }

    /**
     * Uses the same two fields as deleteUserTopic; only the function string tells the two apart.
     */
    public static HttpRequest saveFavorite(String userId, String favoriteId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("userId", userId);
        params.put("favoriteId", favoriteId);
        return build("saveFavorite", params);
    }

    public static HttpRequest deleteUserTopic(String userId, String favoriteId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("userId", userId);
        params.put("favoriteId", favoriteId);
        return build("deleteUserTopic", params);
    }

    public static HttpRequest reportContent(String userId, String tag, String comment, String tweetText) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("userId", userId);
        params.put("tag", tag);
        params.put("comment", comment);
        params.put("tweetText", tweetText);
        return build("reportContent", params);
    }

    public static HttpRequest checkNewMsg(String userId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("userId", userId);
        return build("checkNewMsg", params);
    }

    public static HttpRequest deleteUsersMailById(String userId, String tweetText) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("userId", userId);
        params.put("tweetText", tweetText);
        return build("deleteUsersMailById", params);
    }

    /**
     * tweetId is put before the picks, so a pick keyed "tweetId" replaces the argument. A null map
     * adds nothing.
     */
    public static HttpRequest queryLottoPushset(String tweetId, Map<String, String> selectedPicks) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tweetId", tweetId);
        putAll(params, selectedPicks);
        return build("queryLottoPushset", params);
    }

    public static HttpRequest getLottoPushset(String tweetId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tweetId", tweetId);
        return build("getLottoPushset", params);
    }

    /**
     * setSysBlogForUnionUser sends reason in addition to the two fields that
     * getSysBlogForUnionUser sends.
     */
    public static HttpRequest setSysBlogForUnionUser(String tweetId, String targetId, String reason) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tweetId", tweetId);
        params.put("targetId", targetId);
        params.put("reason", reason);
        return build("setSysBlogForUnionUser", params);
    }

    public static HttpRequest getSysBlogForUnionUser(String tweetId, String targetId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("tweetId", tweetId);
        params.put("targetId", targetId);
        return build("getSysBlogForUnionUser", params);
    }

    public static HttpRequest signUpFlagActive(String mobile) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("mobile", mobile);
        return build("signUpFlagActive", params);
    }

    public static HttpRequest getFlagItem(String mobile) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("mobile", mobile);
        return build("getFlagItem", params);
    }

    public static HttpRequest getBonusByFlag(String mobile, String bonusTag) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("mobile", mobile);
        params.put("bonusTag", bonusTag);
        return build("getBonusByFlag", params);
    }

    /**
     * Both bounds are sent as decimal text, and maxValue sorts before minValue.
     */
    public static HttpRequest getPrizeWinner(int minValue, int maxValue) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("minValue", String.valueOf(minValue));
        params.put("maxValue", String.valueOf(maxValue));
        return build("getPrizeWinner", params);
    }

    public static HttpRequest getSignUpStatus(String mobile) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("mobile", mobile);
        return build("getSignUpStatus", params);
    }

    public static HttpRequest getVideoList() {
        Map<String, String> params = new LinkedHashMap<>();
        return build("getVideoList", params);
    }

    public static HttpRequest getThemes() {
        Map<String, String> params = new LinkedHashMap<>();
        return build("getThemes", params);
    }

    public static HttpRequest getDailyStars() {
        Map<String, String> params = new LinkedHashMap<>();
        return build("getDailyStars", params);
    }

    public static HttpRequest getIssueInfos() {
        Map<String, String> params = new LinkedHashMap<>();
        return build("getIssueInfos", params);
    }

    public static HttpRequest getHotStars() {
        Map<String, String> params = new LinkedHashMap<>();
        return build("getHotStars", params);
    }

    public static HttpRequest getPkUsers(String userId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("userId", userId);
        return build("getPkUsers", params);
    }

    public static HttpRequest getOrderDetail(String orderId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("orderId", orderId);
        return build("getOrderDetail", params);
    }

    public static HttpRequest getVoiceList(String lotteryId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("lotteryId", lotteryId);
        return build("getVoiceList", params);
    }

    /**
     * Sorts to function, matchDate, matchType.
     */
    public static HttpRequest getHotStarRanking(String matchDate, String matchType) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("matchDate", matchDate);
        params.put("matchType", matchType);
        return build("getHotStarRanking", params);
    }

    public static HttpRequest getMatchOdds(String betType, String matchNo) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("betType", betType);
        params.put("matchNo", matchNo);
        return build("getMatchOdds", params);
    }

    public static HttpRequest checkIssue(String issue) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("issue", issue);
        return build("checkIssue", params);
    }

    public static HttpRequest getExpertRanking() {
        Map<String, String> params = new LinkedHashMap<>();
        return build("getExpertRanking", params);
    }

    public static HttpRequest getIssueData(String issue) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("issue", issue);
        return build("getIssueData", params);
    }

    public static HttpRequest getIssueSummary(String issue) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("issue", issue);
        return build("getIssueSummary", params);
    }

    /**
     * Uses the same three fields as downVoice, sorted as function, lotteryId, period, playType.
     */
    public static HttpRequest upVoice(String lotteryId, String playType, String period) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("lotteryId", lotteryId);
        params.put("playType", playType);
        params.put("period", period);
        return build("upVoice", params);
    }

    public static HttpRequest downVoice(String lotteryId, String playType, String period) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("lotteryId", lotteryId);
        params.put("playType", playType);
        params.put("period", period);
        return build("downVoice", params);
    }

    public static HttpRequest getIssueDetail(String issue) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("issue", issue);
        return build("getIssueDetail", params);
    }

    /**
     * A Hashtable holds no null keys or values, so every entry is copied as its String.valueOf
     * text and putAll's null handling does not come into play.
     */
    public static HttpRequest getYl(Hashtable hashParams) {
        Map<String, String> params = new LinkedHashMap<>();
        putAll(params, hashParams);
        return build("getYl", params);
    }

    /**
     * Follows the same pattern as getYl; only the function string differs.
     */
    public static HttpRequest getKlsf(Hashtable hashParams) {
        Map<String, String> params = new LinkedHashMap<>();
        putAll(params, hashParams);
        return build("getKlsf", params);
    }

    /**
     * Sends three positional values as p1 to p3.
     */
    public static HttpRequest getLiveMatchListById(String p1, String p2, String p3) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("p1", p1);
        params.put("p2", p2);
        params.put("p3", p3);
        return build("getLiveMatchListById", params);
    }

    public static HttpRequest getActiveWindow(String p1) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("p1", p1);
        return build("getActiveWindow", params);
    }

    /**
     * Has no parameters, so only the function name is sent and signed.
     */
    public static HttpRequest preAlipayLogin() {
        Map<String, String> params = new LinkedHashMap<>();
        return build("preAlipayLogin", params);
    }

    /**
     * The eight keys p1 to p8 are single-digit, so they sort in argument order.
     */
    public static HttpRequest saveEvaluation(String p1, String p2, String p3, String p4, String p5, String p6, String p7, String p8) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("p1", p1);
        params.put("p2", p2);
        params.put("p3", p3);
        params.put("p4", p4);
        params.put("p5", p5);
        params.put("p6", p6);
        params.put("p7", p7);
        params.put("p8", p8);
        return build("saveEvaluation", params);
    }

    public static HttpRequest getLotteryMerchant(String p1, String p2, String p3, String p4) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("p1", p1);
        params.put("p2", p2);
        params.put("p3", p3);
        params.put("p4", p4);
        return build("getLotteryMerchant", params);
    }

    public static HttpRequest applyZjtjExpert(String p1, String p2) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("p1", p1);
        params.put("p2", p2);
        return build("applyZjtjExpert", params);
    }

    public static HttpRequest getMasterHome(String p1, String p2) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("p1", p1);
        params.put("p2", p2);
        return build("getMasterHome", params);
    }

    public static HttpRequest defaultOrder(String p1, String p2, String p3, String p4) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("p1", p1);
        params.put("p2", p2);
        params.put("p3", p3);
        params.put("p4", p4);
        return build("defaultOrder", params);
    }

    public static HttpRequest synLotteryHallNewest() {
        Map<String, String> params = new LinkedHashMap<>();
        return build("synLotteryHallNewest", params);
    }

    /**
     * The two ints are sent as decimal text: a p4 of 20 and a p5 of 1 give "p4=20&p5=1".
     */
    public static HttpRequest getLotteryDetails(String p1, String p2, String p3, int p4, int p5, String p6) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("p1", p1);
        params.put("p2", p2);
        params.put("p3", p3);
        params.put("p4", String.valueOf(p4));
        params.put("p5", String.valueOf(p5));
        params.put("p6", p6);
        return build("getLotteryDetails", params);
    }

    /**
     * Sends p2 and p3 as decimal text after p1.
     */
    public static HttpRequest synLotteryList(String p1, int p2, int p3) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("p1", p1);
        params.put("p2", String.valueOf(p2));
        params.put("p3", String.valueOf(p3));
        return build("synLotteryList", params);
    }

    /**
     * Sends the int p2 as decimal text between the string values p1 and p3.
     */
    public static HttpRequest getElevenSelectedFive(String p1, int p2, String p3) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("p1", p1);
        params.put("p2", String.valueOf(p2));
        params.put("p3", p3);
        return build("getElevenSelectedFive", params);
    }

    /**
     * Sends the int p2 as decimal text.
     */
    public static HttpRequest getYlK3(String p1, int p2) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("p1", p1);
        params.put("p2", String.valueOf(p2));
        return build("getYlK3", params);
    }

    public static HttpRequest checkSendLotteryMoney(String p1) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("p1", p1);
        return build("checkSendLotteryMoney", params);
    }

    /**
     * Uses p1 and p2 in argument order; checkSendLotteryMoney sends only p1.
     */
    public static HttpRequest sendLotteryMoney(String p1, String p2) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("p1", p1);
        params.put("p2", p2);
        return build("sendLotteryMoney", params);
    }

    public static HttpRequest getLanqiuBfyc(String p1) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("p1", p1);
        return build("getLanqiuBfyc", params);
    }

    public static HttpRequest getLanqiuBfycRank(String p1) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("p1", p1);
        return build("getLanqiuBfycRank", params);
    }

    public static HttpRequest queryTopPicListByType(String p1) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("p1", p1);
        return build("queryTopPicListByType", params);
    }

    public static HttpRequest queryTtjc(String p1) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("p1", p1);
        return build("queryTtjc", params);
    }

    public static HttpRequest queryTtjcIssue() {
        Map<String, String> params = new LinkedHashMap<>();
        return build("queryTtjcIssue", params);
    }

    /**
     * Follows the same pattern as getYl under its own function string.
     */
    public static HttpRequest getSscYl(Hashtable hashParams) {
        Map<String, String> params = new LinkedHashMap<>();
        putAll(params, hashParams);
        return build("getSscYl", params);
    }

    public static HttpRequest getDaletouYl(Hashtable hashParams) {
        Map<String, String> params = new LinkedHashMap<>();
        putAll(params, hashParams);
        return build("getDaletouYl", params);
    }

    public static HttpRequest get3dYl(Hashtable hashParams) {
        Map<String, String> params = new LinkedHashMap<>();
        putAll(params, hashParams);
        return build("get3dYl", params);
    }

    public static HttpRequest getMycaipiaoImg() {
        Map<String, String> params = new LinkedHashMap<>();
        return build("getMycaipiaoImg", params);
    }

    /**
     * With fourteen keys, text sorting puts p10 to p14 between p1 and p2. The query and signed
     * text read p1, p10, p11, p12, p13, p14, p2 up to p9, so the signature never follows argument
     * order.
     */
    public static HttpRequest saveLotteryOrder(String p1, String p2, String p3, String p4, String p5, String p6, String p7, String p8, String p9, String p10, String p11, String p12, String p13, String p14) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("p1", p1);
        params.put("p2", p2);
        params.put("p3", p3);
        params.put("p4", p4);
        params.put("p5", p5);
        params.put("p6", p6);
        params.put("p7", p7);
        params.put("p8", p8);
        params.put("p9", p9);
        params.put("p10", p10);
        params.put("p11", p11);
        params.put("p12", p12);
        params.put("p13", p13);
        params.put("p14", p14);
        return build("saveLotteryOrder", params);
    }

    public static HttpRequest getLotteryMerchantsNew(String p1, String p2, String p3, String p4, String p5, String p6, String p7) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("p1", p1);
        params.put("p2", p2);
        params.put("p3", p3);
        params.put("p4", p4);
        params.put("p5", p5);
        params.put("p6", p6);
        params.put("p7", p7);
        return build("getLotteryMerchantsNew", params);
    }

    /**
     * The two ints are sent as decimal text, and the single-digit keys keep argument order.
     */
    public static HttpRequest getLotteryOrderList(int p1, int p2, String p3, String p4) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("p1", String.valueOf(p1));
        params.put("p2", String.valueOf(p2));
        params.put("p3", p3);
        params.put("p4", p4);
        return build("getLotteryOrderList", params);
    }

    public static HttpRequest getLotteryOrderDetail(String p1) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("p1", p1);
        return build("getLotteryOrderDetail", params);
    }

    /**
     * Six positional values, p1 to p6, in argument order.
     */
    public static HttpRequest getMerchantsItemsByType(String p1, String p2, String p3, String p4, String p5, String p6) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("p1", p1);
        params.put("p2", p2);
        params.put("p3", p3);
        params.put("p4", p4);
        params.put("p5", p5);
        params.put("p6", p6);
        return build("getMerchantsItemsByType", params);
    }

    public static HttpRequest refillRemind() {
        Map<String, String> params = new LinkedHashMap<>();
        return build("refillRemind", params);
    }

    /**
     * Seven positional values, p1 to p7, in argument order.
     */
    public static HttpRequest merchantCollect(String p1, String p2, String p3, String p4, String p5, String p6, String p7) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("p1", p1);
        params.put("p2", p2);
        params.put("p3", p3);
        params.put("p4", p4);
        params.put("p5", p5);
        params.put("p6", p6);
        params.put("p7", p7);
        return build("merchantCollect", params);
    }

    /**
     * Five positional values, p1 to p5, in argument order.
     */
    public static HttpRequest remindOrder(String p1, String p2, String p3, String p4, String p5) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("p1", p1);
        params.put("p2", p2);
        params.put("p3", p3);
        params.put("p4", p4);
        params.put("p5", p5);
        return build("remindOrder", params);
    }

    /**
     * Four positional values, p1 to p4, sent under this function name.
     */
    public static HttpRequest cancelOrder(String p1, String p2, String p3, String p4) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("p1", p1);
        params.put("p2", p2);
        params.put("p3", p3);
        params.put("p4", p4);
        return build("cancelOrder", params);
    }

    /**
     * Three positional values, p1 to p3; as in every builder, a null is sent as an empty value.
     */
    public static HttpRequest orderButtonInfo(String p1, String p2, String p3) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("p1", p1);
        params.put("p2", p2);
        params.put("p3", p3);
        return build("orderButtonInfo", params);
    }
}
