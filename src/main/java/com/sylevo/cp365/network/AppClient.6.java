package com.sylevo.cp365.network;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.caibodata.BaseStatus;
import com.sylevo.cp365.caibodata.BaseStatusData;
import com.sylevo.cp365.caibodata.BonusHintBean;
import com.sylevo.cp365.caibodata.CommentsListBean;
import com.sylevo.cp365.caibodata.CommunityDataBean;
import com.sylevo.cp365.caibodata.ExpertsAnswerBean;
import com.sylevo.cp365.caibodata.FourDimensionalQuadrantModelData;
import com.sylevo.cp365.caibodata.FreeAgintOrderFreeCountData;
import com.sylevo.cp365.caibodata.GameAppraisalDetailsData;
import com.sylevo.cp365.caibodata.GameCommentListData;
import com.sylevo.cp365.caibodata.GameListData;
import com.sylevo.cp365.caibodata.GameLiveTextBean;
import com.sylevo.cp365.caibodata.GiveAgintBean;
import com.sylevo.cp365.caibodata.HdChannelData;
import com.sylevo.cp365.caibodata.HdChannelUserData;
import com.sylevo.cp365.caibodata.LiveAccountData;
import com.sylevo.cp365.caibodata.LiveGiftBean;
import com.sylevo.cp365.caibodata.MatchFutureData;
import com.sylevo.cp365.caibodata.MatchGroupData;
import com.sylevo.cp365.caibodata.MatchLiveData;
import com.sylevo.cp365.caibodata.PublishOverData;
import com.sylevo.cp365.caibodata.PublishVideoData;
import com.sylevo.cp365.caibodata.SendGiftCount;
import com.sylevo.cp365.caibodata.ShooterData;
import com.sylevo.cp365.caibodata.StrengthContrastData;
import com.sylevo.cp365.caibodata.SyncFootBallListData;
import com.sylevo.cp365.caibodata.TabInfoData;
import com.sylevo.cp365.caipiaodata.LiveDetailsData;
import com.sylevo.cp365.ui.activity.BaseActivity;
import com.sylevo.cp365.ui.fragment.BaseFragment;
import com.valrovo.corelib.http.bean.GoldFlow;
import com.valrovo.expert.data.ExpertsOneToOneInfoData;
import com.valrovo.expert.data.LeagueScoreData;
import com.valrovo.expert.data.LeagueSummaryData;
import com.valrovo.expert.data.PayCombineData;

import adapter.RxCallAdapters;

import io.reactivex.Observable;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.HashMap;
import javax.inject.Singleton;
import app.rxlifecycle.b_2;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import app.rx.ApiUrls;
import app.rx.ResponseData;
import app.rx.SessionApi;
import app.rx.ThrowingConsumer;

/**
 * A single shared client. Each public method packs its arguments into a String-to-String map and
 * sends it under a server method name, parsing the reply into the given class. The two binary
 * calls instead write a typed byte message.
 */
@Singleton
public class AppClient {

    private static final String logTag;

    Retrofit customRetrofit;
    Retrofit gsonRetrofit;
    /**
     * Built when the instance is created. The scalars converter handles plain-string and primitive
     * bodies, and RxCallAdapters lets the service return Rx types.
     */
    Retrofit primaryRetrofit = new Retrofit.Builder().client(buildOkHttpClient(createHttpClientConfig())).baseUrl(ApiUrls.BASE_URL)
            .addConverterFactory(ScalarsConverterFactory.create()).addCallAdapterFactory(RxCallAdapters.create()).build();

    public void getBlogComments(b_2 lifecycleProvider, String userName, String blogId, String commented, String pageNum, String pageSize, ThrowingConsumer<CommentsListBean> listener, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("blogId", blogId);
        params.put("commented", commented);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);

        requestWithLifecycle(lifecycleProvider, "getBlogCommentList", CommentsListBean.class, params, listener, errorConsumer);
    }

    /**
     * 获取四维象限模型数据
     *
     * @param lifecycleProvider
     * @param gameId
     * @param listener
     * @param errorConsumer
     */
    public void getFourDimensionalQuadrant(b_2 lifecycleProvider, String gameId, ThrowingConsumer<FourDimensionalQuadrantModelData> listener, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        // gameId is sent under the key playId.
        params.put("playId", gameId);
        requestWithLifecycle(lifecycleProvider, "getFourDimensionalQuadrantModel", FourDimensionalQuadrantModelData.class, params, listener, errorConsumer);
    }

    /**
     * 获取联赛积分榜
     */
    public void getLeagueScore(b_2 lifecycleProvider, String matchType, String leagueId, String season, String subLeagueId, String subLeagueName, String scoreType, ThrowingConsumer<LeagueScoreData> listener, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("matchType", matchType);
        params.put("leagueId", leagueId);
        params.put("season", season);
        params.put("subLeagueId", subLeagueId);
        params.put("subLeagueName", subLeagueName);
        params.put("scoreType", scoreType);
        // The flag that list callers name isShowLoading is always true for this request.
        requestWithLifecycleFlag(lifecycleProvider, true, "getLeagueScore", LeagueScoreData.class, params, listener, errorConsumer);
    }

    /**
     * The endpoint takes no arguments; an empty map is still passed so it goes through the same
     * request path.
     */
    public Observable<SendGiftCount> getSendGiftCount() {
        HashMap<String, String> params = new HashMap<>();
        return requestObservable(params, "getSendGiftCounts", SendGiftCount.class);
    }

    public void payUnionBuy2(HashMap<String, String> params, ThrowingConsumer<PayCombineData> listener, ThrowingConsumer<Throwable> errorConsumer) {
        requestAsync("payUnionBuyNew", PayCombineData.class, params, listener, errorConsumer);
    }

    public void updateLoginPhoneStatus(b_2 lifecycleProvider, String isUpdate, String phoneNum, ThrowingConsumer<BaseStatus> successConsumer, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<String, String>();
        // The first string is sent as id and the second as status, whatever the parameter names
        // suggest.
        params.put("id", isUpdate);
        params.put("status", phoneNum);
        requestAsync("updateUserLoginPhoneStatus", BaseStatus.class, params, successConsumer, errorConsumer);
    }

    /**
     * Several names differ from their keys: pagesize becomes pageSize, pageno becomes pageNo,
     * rechargetype becomes type, and channel_id becomes accountType.
     */
    public Observable<GoldFlow> getGoldFlow(String userId, String userName, String pagesize, String pageno, String rechargetype, String channel_id, String year, String month) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("userName", userName);
        params.put("pageSize", pagesize);
        params.put("pageNo", pageno);
        params.put("type", rechargetype);
        params.put("accountType", channel_id);
        params.put("year", year);
        params.put("month", month);
        return requestObservable(params, "integralList", GoldFlow.class);
    }

    public void findExpertsAnswerStatus(b_2 lifecycleProvider, boolean isShowLoading, String userName, String pageNum, String pzgeSize, ThrowingConsumer<ExpertsAnswerBean> listener, ThrowingConsumer<Throwable> consumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_name", userName);
        params.put("pageNum", pageNum);
        // The caller's pzgeSize is sent under the key pageSize.
        params.put("pageSize", pzgeSize);

        // Only the first page passes isShowLoading on. Every later page, for example pageNum "2",
        // goes through requestWithLifecycle without the flag. The comparison is against the string
        // "1", so a value such as "01" counts as a later page.
        if ("1".equalsIgnoreCase(pageNum)) {

            requestWithLifecycleFlag(lifecycleProvider, isShowLoading, "findExpertsAnswerStatusList", ExpertsAnswerBean.class, params, listener, consumer);
        } else {

            requestWithLifecycle(lifecycleProvider, "findExpertsAnswerStatusList", ExpertsAnswerBean.class, params, listener, consumer);
        }
    }

    /**
     * 获取帖子列表
     */
    public void getBlogList(b_2 lifecycleProvider, boolean isShowLoading, String maxTime, String userName, String pageSize, String pageNum,
                            String published, String attention, String authorUserName, String channelId, String blogClass, String topicId, String sortType, ThrowingConsumer<CommunityDataBean> listener, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        params.put("published", published);
        params.put("isAttention", attention);
        params.put("authorUserName", authorUserName);
        params.put("channelId", channelId);
        // blogClass is sent under the key userType; getChannelBlogList relies on this to request
        // userType "2".
        params.put("userType", blogClass);
        params.put("topicId", topicId);
        params.put("sortType", sortType);
        params.put("maxTime", maxTime);

        // Same paging rule as findExpertsAnswerStatus: isShowLoading is honoured only when pageNum
        // is exactly "1".
        if ("1".equalsIgnoreCase(pageNum)) {
            requestWithLifecycleFlag(lifecycleProvider, isShowLoading, "getBlogList", CommunityDataBean.class, params, listener, errorConsumer);
        } else {
            requestWithLifecycle(lifecycleProvider, "getBlogList", CommunityDataBean.class, params, listener, errorConsumer);
        }
    }

    /**
     * 获取剩余免费次数
     *
     * @param userName
     * @param erAgintOrderId
     * @param successConsumer
     * @param errorConsumer
     */
    public void loadFreeOrderCount(String userName, String erAgintOrderId, ThrowingConsumer<FreeAgintOrderFreeCountData> successConsumer, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("erAgintOrderId", erAgintOrderId);
        requestAsync("getFreeAgintOrderFreeCount", FreeAgintOrderFreeCountData.class, params, successConsumer, errorConsumer);
    }

    /**
     * 获得联赛总览内容
     */
    public void loadLeagueSummary(b_2 lifecycleProvider, String leagueId, String season, ThrowingConsumer<LeagueSummaryData> listener, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("season", season);
        params.put("leagueId", leagueId);
        requestWithLifecycle(lifecycleProvider, "getLeagueSummary", LeagueSummaryData.class, params, listener, errorConsumer);
    }

    /**
     * Builds a binary request rather than a key/value map. The message type 1560 goes first as a
     * short, then the channel bytes, then the user name bytes. The receiving side reads these
     * fields by position, so changing their order or adding a field changes the wire layout. A
     * null userName throws before anything is sent.
     */
    public Observable<ResponseBody> postUserRequest(String userName) {
        ByteArrayOutputStream bytearraystream = new ByteArrayOutputStream();
        DataOutputStream dataoutputstream = new DataOutputStream(bytearraystream);
        short messageType = 1560;
        writeShort(dataoutputstream, messageType);

        // getBytes() with no charset uses the platform default charset, so the server sees the
        // channel and user name in that encoding.
        writeBytes(dataoutputstream, CaiboApp.getInstance().getChannel().getBytes());
        writeBytes(dataoutputstream, userName.getBytes());
        RequestBody requestBody = buildRequestBody(bytearraystream, dataoutputstream, messageType);

        // The session token goes as its own argument beside the body and is not part of the binary
        // payload.
        return getCustomService().postSessionRequest(CaiboApp.getInstance().getToken(), requestBody);
    }

    public void updateVideoChannelDetail(b_2 lifecycleProvider, String userName, String my, String recommend, ThrowingConsumer<BaseStatus> successConsumer, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("user_name", userName);
        // my is sent as myIds and recommend as recIds.
        params.put("myIds", my);
        params.put("recIds", recommend);
        requestWithLifecycle(lifecycleProvider, "updateUserVideoChannelDetail", BaseStatus.class, params, successConsumer, errorConsumer);
    }

    /**
     * Binary request with message type 1622, laid out as channel, userName, videoCode, status in
     * that order. Every argument is turned into bytes with getBytes(), so a null in any of them
     * throws a NullPointerException before the request is built.
     */
    public Observable<ResponseData> sendUserRequest(String userName, String videoCode, String status) {

        ByteArrayOutputStream bytearraystream = new ByteArrayOutputStream();
        DataOutputStream dataoutputstream = new DataOutputStream(bytearraystream);

        short messageType = 1622;
        writeShort(dataoutputstream, messageType);

        writeBytes(dataoutputstream, CaiboApp.getInstance().getChannel().getBytes());
        writeBytes(dataoutputstream, userName.getBytes());
        writeBytes(dataoutputstream, videoCode.getBytes());
        writeBytes(dataoutputstream, status.getBytes());

        // Unlike postUserRequest, this hands the stream to sendRequest and returns parsed
        // ResponseData instead of a raw ResponseBody.
        return sendRequest(bytearraystream, dataoutputstream, messageType);
    }

    /**
     * 获取专家详细信息
     *
     * @param lifecycleProvider
     * @param expertsName
     * @param listener
     * @param errorConsumer
     */
    public void loadExpertOneToOne(b_2 lifecycleProvider, String expertsName, ThrowingConsumer<ExpertsOneToOneInfoData> listener, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("experts_name", expertsName);
        requestWithLifecycle(lifecycleProvider, "findExpertsOneToOneInfo", ExpertsOneToOneInfoData.class, params, listener, errorConsumer);
    }

    /**
     * 获取帖子列表（指定作者）
     */
    public void getCommunityBlogList(b_2 lifecycleProvider, boolean hasLoading, String maxTime, String published, String userName, String pageSize,
                                     String pageNum, String authorUserName, ThrowingConsumer<CommunityDataBean> consumer, ThrowingConsumer<Throwable> throwableConsumer) {
        // This signature takes published before userName, which is not the order getBlogList uses,
        // so the arguments are reordered here. attention and sortType are fixed to "0", and
        // channelId, blogClass and topicId are sent empty.
        getBlogList(lifecycleProvider, hasLoading, maxTime, userName, pageSize, pageNum, published, "0", authorUserName, "", "", "", "0",
                consumer, throwableConsumer);
    }


    /**
     * 查看用户剩余免费次数
     *
     * @param lifecycleProvider
     * @param userName
     * @param erAgintOrderId
     * @param successConsumer
     * @param errorConsumer
     */
    public void fetchFreeOrderCount(b_2 lifecycleProvider, String userName, String erAgintOrderId, ThrowingConsumer<FreeAgintOrderFreeCountData> successConsumer, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("erAgintOrderId", erAgintOrderId);
        requestWithLifecycle(lifecycleProvider, "getFreeAgintOrderFreeCount", FreeAgintOrderFreeCountData.class, params, successConsumer, errorConsumer);
    }

    /**
     * 获取阵容数据
     *
     * @param lifecycleProvider
     * @param playId
     * @param listener
     * @param errorConsumer
     */
    public void getLineup(b_2 lifecycleProvider, String playId, ThrowingConsumer<MatchGroupData> listener, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("playId", playId);
        requestWithLifecycle(lifecycleProvider, "getLineupNew", MatchGroupData.class, params, listener, errorConsumer);
    }

    public Observable<ShooterData> getLeagueShooters(String season, String leagueId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("leagueId", leagueId);
        params.put("season", season);
        // The flag is passed as false for this lookup; season and leagueId are the only filters.
        return fetchWithFlag(false, params, "getLeagueShooter", ShooterData.class);
    }

    /**
     * 点赞贴子
     */
    public void likeBlog(b_2 lifecycleProvider, String userName, String blogId, String flag, ThrowingConsumer<BaseStatus> listener, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("blogId", blogId);
        params.put("flag", flag);
        requestWithLifecycle(lifecycleProvider, "praiseBlog", BaseStatus.class, params, listener, errorConsumer);
    }

    /**
     * 使用一次免费次数
     *
     * @param userName
     * @param erAgintOrderId
     * @param successConsumer
     * @param errorConsumer
     */
    public void useFreeOrderCount(String userName, String erAgintOrderId, ThrowingConsumer<BaseStatus> successConsumer, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("erAgintOrderId", erAgintOrderId);
        requestAsync("useFreeAgintOrderFreeCount", BaseStatus.class, params, successConsumer, errorConsumer);
    }

    public void loadGameList(b_2 lifecycleProvider, ThrowingConsumer<GameListData> listener, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        // Empty parameter map; the request carries only what the shared request path adds.
        requestWithLifecycle(lifecycleProvider, "findGameList", GameListData.class, params, listener, errorConsumer);
    }

    /**
     * 获取帖子列表（userType 为 2）
     */
    public void getChannelBlogList(b_2 lifecycleProvider, boolean hasLoading, String maxTime, String userName, String pageSize, String pageNum, String published,
                                   ThrowingConsumer<CommunityDataBean> consumer, ThrowingConsumer<Throwable> throwableConsumer) {
        // Fixes blogClass (sent as userType) to "2" and attention to "0", leaving author, channel
        // and topic empty.
        getBlogList(lifecycleProvider, hasLoading, maxTime, userName, pageSize, pageNum, published, "0", "", "", "2", "", "0",
                consumer, throwableConsumer);
    }

    /**
     * 获取赛况预告
     *
     * @param lifecycleProvider
     * @param playId
     * @param listener
     * @param errorConsumer
     */
    public void getMatchFuture(BaseFragment lifecycleProvider, String playId, ThrowingConsumer<MatchFutureData> listener, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("playId", playId);
        requestWithLifecycle(lifecycleProvider, "getHDMatchFuture", MatchFutureData.class, params, listener, errorConsumer);
    }


    public Observable<LiveAccountData> getLiveAccount(String roomId, String name, String pass, String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", roomId);
        params.put("userName", name);
        params.put("identifier", pass);
        params.put("type", "2");

        return requestObservable(params, "tencentLiveAccountNew", LiveAccountData.class);
    }

    /**
     * 获取充值提示内容
     */
    public Observable<BonusHintBean> getRechargeContent(String userId) {
        HashMap<String, String> params = new HashMap<>();
        // The argument named userId is sent as userName.
        params.put("userName", userId);
        return requestObservable(params, "showRechargeContent", BonusHintBean.class);
    }

    /**
     * 点赞评论
     */
    public void likeComment(b_2 lifecycleProvider, String userName, String commentId, String flag, ThrowingConsumer<BaseStatus> listener, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("commentId", commentId);
        params.put("flag", flag);
        requestWithLifecycle(lifecycleProvider, "praiseComment", BaseStatus.class, params, listener, errorConsumer);
    }

    /**
     * 使用一次免费次数
     *
     * @param lifecycleProvider
     * @param userName
     * @param erAgintOrderId
     * @param successConsumer
     * @param errorConsumer
     */
    public void consumeFreeOrderCount(b_2 lifecycleProvider, String userName, String erAgintOrderId, ThrowingConsumer<BaseStatus> successConsumer, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("erAgintOrderId", erAgintOrderId);
        requestWithLifecycle(lifecycleProvider, "useFreeAgintOrderFreeCount", BaseStatus.class, params, successConsumer, errorConsumer);
    }

    /**
     * 获取赠送订单列表
     *
     * @param expertId
     * @param agintOrderId
     * @return
     */
    public Observable<GiveAgintBean> getGiveGiftOrders(String expertId, String agintOrderId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("experts_name", expertId);
        params.put("er_agint_order_id", agintOrderId);
        return requestObservable(params, "findGiveGiftAgintOrderList", GiveAgintBean.class);
    }

    /**
     * 获取帖子列表（关注的）
     */
    public void getFollowBlogList(b_2 lifecycleProvider, boolean hasLoading, String maxTime, String userName, String pageSize, String pageNum, String published,
                                  ThrowingConsumer<CommunityDataBean> consumer, ThrowingConsumer<Throwable> throwableConsumer) {
        // The only wrapper that sends isAttention "1"; everything else matches getOwnBlogList with
        // sortType "0".
        getBlogList(lifecycleProvider, hasLoading, maxTime, userName, pageSize, pageNum, published, "1", "", "", "", "", "0",
                consumer, throwableConsumer);
    }

    public Observable<GameAppraisalDetailsData> getEvaluationById(String evaluationId,
                                                                  String gameId,
                                                                  int pageSize,
                                                                  int pagenum,
                                                                  String userName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("evaluationId", evaluationId);//评论Id
        params.put("gameId", gameId);
        // The int paging values are turned into strings here. The page key is the lowercase
        // "pagenum", unlike the "pageNum" used by the blog calls.
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pagenum", String.valueOf(pagenum));
        params.put("userName", userName);
        return requestObservable(params, "getTyEvaluationById", GameAppraisalDetailsData.class);
    }

    /**
     * 获取比赛流内容
     *
     * @param lifecycleProvider
     * @param playId
     * @param listener
     * @param errorConsumer
     */
    public void loadMatchLiveUrl(BaseActivity lifecycleProvider, String playId, ThrowingConsumer<MatchLiveData> listener, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        // The key is lowercase "playid", unlike the "playId" sent by the other match calls.
        params.put("playid", playId);
        requestWithLifecycle(lifecycleProvider, "getMatchLiveUrl", MatchLiveData.class, params, listener, errorConsumer);
    }

    /**
     * 获取强弱对比
     */
    public void loadStrengthContrast(b_2 lifecycleProvider, String playId, ThrowingConsumer<StrengthContrastData> listener, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("playId", playId);
        requestWithLifecycle(lifecycleProvider, "getStrengthContrast", StrengthContrastData.class, params, listener, errorConsumer);
    }

    /**
     * 获取帖子列表（指定话题）
     */
    public void getHotBlogList(b_2 lifecycleProvider, boolean hasLoading, String maxTime, String userName, String pageSize, String pageNum, String topicId,
                               ThrowingConsumer<CommunityDataBean> consumer, ThrowingConsumer<Throwable> throwableConsumer) {
        // published is fixed to "0" here regardless of caller, and the caller's topicId is the
        // only filter.
        getBlogList(lifecycleProvider, hasLoading, maxTime, userName, pageSize, pageNum, "0", "0", "", "", "", topicId, "0",
                consumer, throwableConsumer);
    }

    /**
     * 点赞比赛
     */
    public void likeMatch(b_2 lifecycleProvider, String userName, String playId, String teamType, String type, String num, ThrowingConsumer<BaseStatus> listener, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("playId", playId);
        params.put("teamType", teamType);
        params.put("type", type);
        params.put("num", num);
        requestWithLifecycle(lifecycleProvider, "praiseMatch", BaseStatus.class, params, listener, errorConsumer);
    }


    /**
     * 使用限时豁免
     *
     * @param lifecycleProvider
     * @param userName
     * @param playId
     * @param successConsumer
     * @param errorConsumer
     */
    public void useImmunity(b_2 lifecycleProvider, String userName, String playId, ThrowingConsumer<BaseStatusData> successConsumer, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("playId", playId);
        requestWithLifecycle(lifecycleProvider, "useLimitedImmunity", BaseStatusData.class, params, successConsumer, errorConsumer);
    }

    /**
     * 获取高清频道详情
     */

    public void loadHdChannelDetail(String userName, String colorId, ThrowingConsumer<HdChannelData> listener, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_name", userName);
        params.put("opt_type", colorId);
        requestAsync("findHdChannelDetail", HdChannelData.class, params, listener, errorConsumer);
    }

    /**
     * 获取帖子列表（指定排序）
     */
    public void getOwnBlogList(b_2 lifecycleProvider, boolean hasLoading, String maxTime, String userName, String pageSize, String pageNum, String published, String sortType,
                               ThrowingConsumer<CommunityDataBean> consumer, ThrowingConsumer<Throwable> throwableConsumer) {
        // The caller's sortType is passed through, while the other wrappers fix it to "0".
        getBlogList(lifecycleProvider, hasLoading, maxTime, userName, pageSize, pageNum, published, "0", "", "", "", "", sortType,
                consumer, throwableConsumer);
    }

    /**
     * 获取赛评列表
     *
     * @param lifecycleProvider
     * @param userName
     * @param pageSize
     * @param pagenum
     * @param gameId
     * @param starCriteria
     * @param paramCriteria
     * @param listener
     * @param errorConsumer
     */
    public void getEvaluationList(
            BaseActivity lifecycleProvider,
            @NonNull String userName,
            int pageSize,
            int pagenum,
            String gameId,
            String starCriteria,
            String paramCriteria,
            ThrowingConsumer<GameCommentListData> listener,
            ThrowingConsumer<Throwable> errorConsumer) {

        HashMap<String, String> params = new HashMap<>();

        // Same lowercase "pagenum" key as getEvaluationById; the server matches keys exactly.
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pagenum", String.valueOf(pagenum));
        params.put("userName", userName);
        params.put("gameId", gameId);
        params.put("star", starCriteria);
        params.put("facility", paramCriteria);

        requestWithLifecycle(lifecycleProvider, "getTyEvaluation", GameCommentListData.class, params, listener, errorConsumer);
    }

    public Observable<LiveDetailsData> getLiveDetails(String userName, String playId, String roomId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        // playId goes out under roomID and roomId under placeID; callers must pass them in this
        // order.
        params.put("roomID", playId);
        params.put("placeID", roomId);

        return requestObservable(params, "getLiveDetails", LiveDetailsData.class);
    }


    public Observable<SyncFootBallListData> syncMatchList(String selectedBall, String idString, String notStartString, String playType, String issueNumber, String is_jinxuan, String league_name) {

        HashMap<String, String> params = new HashMap<>();
        // selectedBall is sent as userId and playType as lotteryId; go by the keys, not the
        // parameter names.
        params.put("userId", selectedBall);
        params.put("lotteryId", playType);
        params.put("issue", issueNumber);
        params.put("matchIds", idString);
        params.put("notStartMatchs", notStartString);
        // TextUtils.isEmpty is true for both null and "", so in either case the key is left out of
        // the request entirely rather than sent blank.
        if (!TextUtils.isEmpty(is_jinxuan)) {
            params.put("is_jinxuan", is_jinxuan);
        }
        if (!TextUtils.isEmpty(league_name)) {
            params.put("league_name", league_name);
        }
        // This endpoint uses requestObservableAlt, not requestObservable like the other
        // Observable-returning calls.
        return requestObservableAlt(params, "synMatchListByType", SyncFootBallListData.class);
    }

    /**
     * 发表贴子
     */
    public void postBlog(b_2 lifecycleProvider, String userName, String blogContent, String blogImgUrl, String blogPcid,
                         String blogImgWidthHeightSizeScale, String blockImgWidth, String blogChannel, String blogTopic,
                         String ballType, String playType, String playId, String spf,
                         String recom, String deadline, String referenceId,
                         String guess, String isBuy, String blogIds, ThrowingConsumer<PublishOverData> listener, ThrowingConsumer<Throwable> errorConsumer) {
        // Many parameter names do not match the keys they fill. blogPcid becomes imageParam,
        // blogImgWidthHeightSizeScale becomes smallImageUrl, blockImgWidth becomes
        // smallImageParam, spf becomes rangQiu, recom becomes betContent, referenceId becomes
        // singleOrMultiple, guess becomes options, isBuy becomes agintOrderFlag, and blogIds
        // becomes agintOrderIds.
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("content", blogContent);
        params.put("imageUrl", blogImgUrl);
        params.put("imageParam", blogPcid);
        params.put("smallImageUrl", blogImgWidthHeightSizeScale);
        params.put("smallImageParam", blockImgWidth);
        params.put("channelId", blogChannel);
        params.put("topicId", blogTopic);
        params.put("ballType", ballType);
        params.put("playType", playType);
        params.put("playId", playId);
        params.put("rangQiu", spf);
        params.put("betContent", recom);
        params.put("deadline", deadline);
        params.put("singleOrMultiple", referenceId);
        params.put("options", guess);
        params.put("agintOrderFlag", isBuy);
        params.put("agintOrderIds", blogIds);
        requestWithLifecycle(lifecycleProvider, "publishBlog", PublishOverData.class, params, listener, errorConsumer);
    }

    /**
     * 关注
     */
    public void updateAttention(b_2 lifecycleProvider, String playId, String userName, String roomId, String flag, ThrowingConsumer<BaseStatus> listener, ThrowingConsumer<Throwable> errorConsumer) {
        // Same endpoint as setAttention, plus a placeId taken from playId. roomId is sent as
        // attenUserName, the account being followed or unfollowed.
        HashMap<String, String> params = new HashMap<>();
        params.put("placeId", playId);
        params.put("userName", userName);
        params.put("attenUserName", roomId);
        params.put("flag", flag);
        requestWithLifecycle(lifecycleProvider, "userAttention", BaseStatus.class, params, listener, errorConsumer);
    }

    /**
     * 获取高清频道详情
     */
    public void loadHdChannel(b_2 lifecycleProvider, String userName, String colorId, ThrowingConsumer<HdChannelData> listener, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_name", userName);
        params.put("opt_type", colorId);
        // The flag is fixed to false here, while getLeagueScore fixes it to true for the same
        // request helper.
        requestWithLifecycleFlag(lifecycleProvider, false, "findHdChannelDetail", HdChannelData.class, params, listener, errorConsumer);
    }

    public Observable<GameLiveTextBean> getLiveText(String playId, String lottery_type, String lastId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("match_id", playId);
        // lottery_type is sent as lottery_class_code and playId as match_id.
        params.put("lottery_class_code", lottery_type);
        params.put("last_id", lastId);
        return requestObservable(params, "getLiveText", GameLiveTextBean.class);
    }

    public Observable<LiveGiftBean> getLiveGifts(String livesource, String gift_auth) {
        HashMap<String, String> params = new HashMap<>();
        params.put("livesource", livesource);
        params.put("gift_auth", gift_auth);
        return requestObservable(params, "getLiveGiftList", LiveGiftBean.class);
    }

    public void getMainTabs(ThrowingConsumer<TabInfoData> information, ThrowingConsumer<Throwable> throwableConsumer) {

        HashMap<String, String> params = new HashMap<>();
        // Uses requestIoObserve with no lifecycle provider, so the callback is not bound to a
        // screen.
        requestIoObserve("getMainTab", TabInfoData.class, params, information, throwableConsumer);
    }

    public Observable<PublishVideoData> publishLiveVideo(String userName, String gameName, String playPic, String videoUrl, String classId, String MasterName, String guestName, String sendLook, String matchType, String videoWHParam, String highlights_topic) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("title", gameName);
        params.put("showImg", playPic);
        params.put("url", videoUrl);
        // classId is sent as playId and sendLook as isSynCommunity.
        params.put("playId", classId);
        params.put("hostName", MasterName);
        params.put("awayName", guestName);
        params.put("isSynCommunity", sendLook);
        params.put("match_type", matchType);
        params.put("videoParam", videoWHParam);
        params.put("topicId", highlights_topic);
        return requestObservable(params, "publishHdLiveVideo", PublishVideoData.class);
    }

    public void setAttention(b_2 lifecycleProvider, String userName, String roomId, String flag, ThrowingConsumer<BaseStatus> listener, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        // roomId fills attenUserName here as in updateAttention, but no placeId key is sent.
        params.put("attenUserName", roomId);
        params.put("flag", flag);
        requestWithLifecycle(lifecycleProvider, "userAttention", BaseStatus.class, params, listener, errorConsumer);
    }

    /**
     * 上传视频地址
     *
     * @param userName
     * @param videoUrl
     * @param colorId
     * @param listener
     * @param errorConsumer
     */
    public void addScrapVideo(String userName, String videoUrl, String colorId, ThrowingConsumer<BaseStatus> listener, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("videoUrl", videoUrl);
        // colorId is sent as playId.
        params.put("playId", colorId);
        requestAsync("addScrapVideoUrl", BaseStatus.class, params, listener, errorConsumer);
    }

    /**
     * 获取高清频道用户详情
     *
     * @param userName
     * @param opt_type
     * @param listener
     * @param errorConsumer
     */
    public void loadHdChannelUser(b_2 lifecycleProvider, String userName, String opt_type, ThrowingConsumer<HdChannelUserData> listener, ThrowingConsumer<Throwable> errorConsumer) {

        HashMap<String, String> params = new HashMap<>();
        params.put("user_name", userName);
        params.put("opt_type", opt_type);
        requestWithLifecycle(lifecycleProvider, "findHdChannelUserDetail", HdChannelUserData.class, params, listener, errorConsumer);
    }

}
