package app.api;

import java.util.HashMap;
import java.util.Hashtable;
import network.HttpRequest;
import params.LotteryIssueParams;

public class MobileClientApi {
    private static final MobileClientApi INSTANCE = new MobileClientApi();

    private HttpRequest videoList;

    private HttpRequest themes;

    private HttpRequest dailyStars;

    private HttpRequest issueInfos;

    private HttpRequest hotStars;

    private HttpRequest expertRanking;

    private HttpRequest mycaipiaoImg;

    public static HttpRequest preCountAwards(String arg0, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6) {
        return null;
    }

    public static HttpRequest initMacCode(String arg0, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6) {
        return null;
    }

    public static HttpRequest authentication(String arg0, String arg1, String arg2, String arg3) {
        return null;
    }

    public static HttpRequest getYlNew(LotteryIssueParams arg0) {
        return null;
    }

    public static HttpRequest queryByParams(String arg0, String arg1, String arg2) {
        return null;
    }

    public static HttpRequest addGoalNotice(String arg0, String arg1, String arg2, String arg3) {
        return null;
    }

    public static HttpRequest getAttentionMatchList(String arg0, String arg1) {
        return null;
    }

    public static HttpRequest getLanqiuLiveMatchList(String arg0, int arg1, int arg2) {
        return null;
    }

    public static HttpRequest getMatchListByLotteryType(String arg0, String arg1, String arg2, int arg3, int arg4) {
        return null;
    }

    public static HttpRequest cancelAttentionMatch(String arg0, String arg1, String arg2, String arg3) {
        return null;
    }

    public static HttpRequest cancelGoalNotice(String arg0, String arg1, String arg2, String arg3) {
        return null;
    }

    public static HttpRequest getLeagueList() {
        return null;
    }

    public static HttpRequest getLanqiuLiveMatchDetail(String arg0, String arg1) {
        return null;
    }

    public static HttpRequest getOddsDetial(String arg0, String arg1) {
        return null;
    }

    public static HttpRequest getLotteryTypeList() {
        return null;
    }

    public static HttpRequest attentionMatch(String arg0, String arg1, String arg2, String arg3) {
        return null;
    }

    public static HttpRequest getMatchInfo(String arg0, String arg1, String arg2, String arg3) {
        return null;
    }

    public static HttpRequest getIssueList(String arg0) {
        return null;
    }

    public static HttpRequest synAttentionMatchList(String arg0, String arg1) {
        return null;
    }

    public static HttpRequest synMatchListByType(String arg0, String arg1, String arg2, String arg3, String arg4) {
        return null;
    }

    public static HttpRequest synLanqiuLiveMatchList(String arg0, String arg1) {
        return null;
    }

    public static MobileClientApi getInstance() {
        return INSTANCE;
    }

    public HttpRequest checkUpdate(String arg0, String arg1) {
        return null;
    }

    public HttpRequest setUnionUserNickName(String arg0, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7) {
        return null;
    }

    public HttpRequest getTopicListById(String arg0) {
        return null;
    }

    public HttpRequest getTopicStat(String arg0, String arg1) {
        return null;
    }

    public HttpRequest sendTopicMessageToMq(String arg0, String arg1, String arg2, String arg3, String arg4) {
        return null;
    }

    public HttpRequest delBlogBySysMan(String arg0, String arg1, String arg2) {
        return null;
    }

    public HttpRequest delTopicBySysMan(String arg0, String arg1, String arg2) {
        return null;
    }

    public HttpRequest delCommentBySysMan(String arg0, String arg1, String arg2) {
        return null;
    }

    public HttpRequest getUserInfo(String arg0, String arg1, String arg2) {
        return null;
    }

    public HttpRequest setFeedBackInfo(String arg0, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6) {
        return null;
    }

    public HttpRequest uploadGroupPic(String arg0) {
        return null;
    }

    public HttpRequest sendPredictTopic(String arg0, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6) {
        return null;
    }

    public HttpRequest queryUnionshareBlogStatus(String arg0, String arg1) {
        return null;
    }

    public HttpRequest inviteFriend(String arg0, String arg1, String arg2, String arg3) {
        return null;
    }

    public HttpRequest listYtThemes() {
        return null;
    }

    public HttpRequest saveYtTopicWithOrder(String arg0, String arg1, String arg2, byte arg3, String arg4, String arg5, int arg6, String arg7, String arg8, String arg9, String arg10) {
        return null;
    }

    public HttpRequest saveYtTopic(String arg0, String arg1, String arg2, byte arg3, String arg4, String arg5, int arg6, String arg7, String arg8) {
        return null;
    }

    public HttpRequest sendQaTopic(String arg0, String arg1, byte arg2, String arg3) {
        return null;
    }

    public HttpRequest saveYtComment(String arg0, String arg1, String arg2, int arg3) {
        return null;
    }

    public HttpRequest saveYtReply(String arg0, String arg1, String arg2, int arg3) {
        return null;
    }

    public HttpRequest saveFavorite(String arg0, String arg1) {
        return null;
    }

    public HttpRequest deleteUserTopic(String arg0, String arg1) {
        return null;
    }

    public HttpRequest reportContent(String arg0, String arg1, String arg2, String arg3) {
        return null;
    }

    public HttpRequest checkNewMsg(String arg0) {
        return null;
    }

    public HttpRequest deleteUsersMailById(String arg0, String arg1) {
        return null;
    }

    public HttpRequest queryLottoPushset(String arg0, HashMap<String,String> arg1) {
        return null;
    }

    public HttpRequest getLottoPushset(String arg0) {
        return null;
    }

    public HttpRequest setSysBlogForUnionUser(String arg0, String arg1, String arg2) {
        return null;
    }

    public HttpRequest getSysBlogForUnionUser(String arg0, String arg1) {
        return null;
    }

    public HttpRequest signUpFlagActive(String arg0) {
        return null;
    }

    public HttpRequest getFlagItem(String arg0) {
        return null;
    }

    public HttpRequest getBonusByFlag(String arg0, String arg1) {
        return null;
    }

    public HttpRequest getPrizeWinner(int arg0, int arg1) {
        return null;
    }

    public HttpRequest getSignUpStatus(String arg0) {
        return null;
    }

    public HttpRequest getVideoList() {
        return videoList;
    }

    public HttpRequest getThemes() {
        return themes;
    }

    public HttpRequest getDailyStars() {
        return dailyStars;
    }

    public HttpRequest getIssueInfos() {
        return issueInfos;
    }

    public HttpRequest getHotStars() {
        return hotStars;
    }

    public HttpRequest getPkUsers(String arg0) {
        return null;
    }

    public HttpRequest getOrderDetail(String arg0) {
        return null;
    }

    public HttpRequest getVoiceList(String arg0) {
        return null;
    }

    public HttpRequest getHotStarRanking(String arg0, String arg1) {
        return null;
    }

    public HttpRequest getMatchOdds(String arg0, String arg1) {
        return null;
    }

    public HttpRequest checkIssue(String arg0) {
        return null;
    }

    public HttpRequest getExpertRanking() {
        return expertRanking;
    }

    public HttpRequest getIssueData(String arg0) {
        return null;
    }

    public HttpRequest getIssueSummary(String arg0) {
        return null;
    }

    public HttpRequest upVoice(String arg0, String arg1, String arg2) {
        return null;
    }

    public HttpRequest downVoice(String arg0, String arg1, String arg2) {
        return null;
    }

    public HttpRequest getIssueDetail(String arg0) {
        return null;
    }

    public HttpRequest getYl(Hashtable arg0) {
        return null;
    }

    public HttpRequest getKlsf(Hashtable arg0) {
        return null;
    }

    public HttpRequest getLiveMatchListById(String arg0, String arg1, String arg2) {
        return null;
    }

    public HttpRequest getActiveWindow(String arg0) {
        return null;
    }

    public HttpRequest preAlipayLogin() {
        return null;
    }

    public HttpRequest saveEvaluation(String arg0, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7) {
        return null;
    }

    public HttpRequest getLotteryMerchant(String arg0, String arg1, String arg2, String arg3) {
        return null;
    }

    public HttpRequest applyZjtjExpert(String arg0, String arg1) {
        return null;
    }

    public HttpRequest getMasterHome(String arg0, String arg1) {
        return null;
    }

    public HttpRequest defaultOrder(String arg0, String arg1, String arg2, String arg3) {
        return null;
    }

    public HttpRequest synLotteryHallNewest() {
        return null;
    }

    public HttpRequest getLotteryDetails(String arg0, String arg1, String arg2, int arg3, int arg4, String arg5) {
        return null;
    }

    public HttpRequest synLotteryList(String arg0, int arg1, int arg2) {
        return null;
    }

    public HttpRequest getElevenSelectedFive(String arg0, int arg1, String arg2) {
        return null;
    }

    public HttpRequest getYlK3(String arg0, int arg1) {
        return null;
    }

    public HttpRequest checkSendLotteryMoney(String arg0) {
        return null;
    }

    public HttpRequest sendLotteryMoney(String arg0, String arg1) {
        return null;
    }

    public HttpRequest getLanqiuBfyc(String arg0) {
        return null;
    }

    public HttpRequest getLanqiuBfycRank(String arg0) {
        return null;
    }

    public HttpRequest queryTopPicListByType(String arg0) {
        return null;
    }

    public HttpRequest queryTtjc(String arg0) {
        return null;
    }

    public HttpRequest queryTtjcIssue() {
        return null;
    }

    public HttpRequest getSscYl(Hashtable arg0) {
        return null;
    }

    public HttpRequest getDaletouYl(Hashtable arg0) {
        return null;
    }

    public HttpRequest get3dYl(Hashtable arg0) {
        return null;
    }

    public HttpRequest getMycaipiaoImg() {
        return mycaipiaoImg;
    }

    public HttpRequest saveLotteryOrder(String arg0, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7, String arg8, String arg9, String arg10, String arg11, String arg12, String arg13) {
        return null;
    }

    public HttpRequest getLotteryMerchantsNew(String arg0, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6) {
        return null;
    }

    public HttpRequest getLotteryOrderList(int arg0, int arg1, String arg2, String arg3) {
        return null;
    }

    public HttpRequest getLotteryOrderDetail(String arg0) {
        return null;
    }

    public HttpRequest getMerchantsItemsByType(String arg0, String arg1, String arg2, String arg3, String arg4, String arg5) {
        return null;
    }

    public HttpRequest refillRemind() {
        return null;
    }

    public HttpRequest merchantCollect(String arg0, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6) {
        return null;
    }

    public HttpRequest remindOrder(String arg0, String arg1, String arg2, String arg3, String arg4) {
        return null;
    }

    public HttpRequest cancelOrder(String arg0, String arg1, String arg2, String arg3) {
        return null;
    }

    public HttpRequest orderButtonInfo(String arg0, String arg1, String arg2) {
        return null;
    }
}
