package com.sylevo.cp365.network;
import android.text.TextUtils;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.caibodata.AccountDetailDate;
import com.sylevo.cp365.caibodata.BaiduPayBean;
import com.sylevo.cp365.caibodata.BallDetailMatchData;
import com.sylevo.cp365.caibodata.CheckAccountBindData;
import com.sylevo.cp365.caibodata.CommonHintData;
import com.sylevo.cp365.caibodata.CommunityVideoData;
import com.sylevo.cp365.caibodata.GifData;
import com.sylevo.cp365.caibodata.HdPrivacyConfigData;
import com.sylevo.cp365.caibodata.HdTencentMsgListData;
import com.sylevo.cp365.caibodata.LiveBasketballLeagueData;
import com.sylevo.cp365.caibodata.LiveBasketballMatchData;
import com.sylevo.cp365.caibodata.LiveFootballMatchData;
import com.sylevo.cp365.caibodata.LiveIssueData;
import com.sylevo.cp365.caibodata.LiveLeagueData;
import com.sylevo.cp365.caibodata.MatchAnalysisDetailData;
import com.sylevo.cp365.caibodata.MatchDetailData;
import com.sylevo.cp365.caibodata.MatchDetailsLiveEvent;
import com.sylevo.cp365.caibodata.MatchGifListData;
import com.sylevo.cp365.caibodata.MatchReportData;
import com.sylevo.cp365.caibodata.MeetSubscribeBean;
import com.sylevo.cp365.caibodata.PayListBean;
import com.sylevo.cp365.caibodata.PayOrderIdBean;
import com.sylevo.cp365.caibodata.PaySuccessBean;
import com.sylevo.cp365.caibodata.PrivatePhotoListData;
import com.sylevo.cp365.caibodata.RedRecordData;
import com.sylevo.cp365.caibodata.RedRecordDetailData;
import com.sylevo.cp365.caibodata.SaveUserWithOpenIdData;
import com.sylevo.cp365.caibodata.TopicListBean;
import com.sylevo.cp365.caibodata.UpdateData;
import com.sylevo.cp365.caibodata.UseUrlBean;
import com.sylevo.cp365.caibodata.UserAttentionBean;
import com.sylevo.cp365.caibodata.UserCommentListBean;
import com.sylevo.cp365.caibodata.UserMsgBean;
import com.sylevo.cp365.caibodata.VerifyCodeBean;
import com.sylevo.cp365.caibodata.VideoListData;
import com.sylevo.cp365.ui.activity.BaseActivity;
import com.valrovo.expert.data.HdRankingInfoTopOneData;

import adapter.RxCallAdapters;

import app.rxlifecycle.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import javax.inject.Singleton;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import app.rx.ApiUrls;
import app.rx.CachedResponseObservable;
import api.CustomConverterFactory;
import app.rx.MobileApi;
import app.rx.ReloginObservable;
import app.rx.ResponseData;
import app.rx.RentPianoApi;
import app.rx.SessionApi;
import app.rx.ThrowingConsumer;
import app.rx.UploadPicApi;

@Singleton
public class AppClient {
    public static final int DEFAULT_VALUE;

    /**
     * The service proxies are static, but the Retrofit instances that build them belong to each
     * instance. Whichever AppClient creates a proxy first fixes it for every instance until
     * resetRetrofits clears it.
     */
    private static MobileApi apiService;

    private static MobileApi apiServiceAlt;

    private static MobileApi apiServiceExtra;

    private static MobileApi apiServiceBackup;

    private static SessionApi accessService;

    private static UploadPicApi apiService2;

    private static RentPianoApi accountApi;

    OkHttpClient okHttpClient;

    private OkHttpClient customHttpClient;

    /**
     * Field initializers read their base URLs once, when AppClient is constructed. A later change
     * to ApiUrls takes effect only for the Retrofits that resetRetrofits rebuilds.
     */
    Retrofit domainRetrofit = new Retrofit.Builder()
            .client(buildHttpClient(createHttpConfig()))
            .baseUrl("http://domain-one.example/api/")
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxCallAdapters.create())
            .build();

    Retrofit domainRetrofit2 = new Retrofit.Builder()
            .client(buildHttpClient(createHttpConfig()))
            .baseUrl("http://domain-two.example/api/")
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxCallAdapters.create())
            .build();

    Retrofit primaryRetrofit = new Retrofit.Builder()
            .client(buildOkHttpClient(createHttpConfig()))
            .baseUrl(ApiUrls.backupApiUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxCallAdapters.create())
            .build();

    Retrofit secondaryRetrofit = new Retrofit.Builder()
            .client(buildOkHttpClient(createHttpConfig()))
            .baseUrl(ApiUrls.moApiUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxCallAdapters.create())
            .build();

    /**
     * Assigned in resetRetrofits and null until that has run.
     */
    Retrofit gsonRetrofit;

    Retrofit backupRetrofit = new Retrofit.Builder()
            .client(buildOkHttpClient(createHttpConfig()))
            .baseUrl(ApiUrls.payUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxCallAdapters.create())
            .build();

    /**
     * Assigned in resetRetrofits and null until that has run.
     */
    Retrofit customRetrofit;

    public void getHdPrivacyConfig(LifecycleProvider lifecycle, ThrowingConsumer<HdPrivacyConfigData> resultConsumer, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        //参数对应的版本
        params.put("version", CaiboApp.getInstance().getAppVersion());
        requestWithLifecycle(lifecycle, "findHdPrivacyConfig", HdPrivacyConfigData.class, params, resultConsumer, errorConsumer);
    }

    /**
     * Built lazily on backupRetrofit, whose base URL is ApiUrls.payUrl. resetRetrofits clears it,
     * so the next call builds it again on the new Retrofit.
     */
    public MobileApi getTertiaryService() {
        if (apiServiceExtra == null) {
            apiServiceExtra = backupRetrofit.create(MobileApi.class);
        }
        return apiServiceExtra;
    }

    public void getHdBasketballLeagueList(LifecycleProvider lifecycle, String type, String status, String times,
                                          String search, String sort, String filter, int currentPage, int size,
                                          ThrowingConsumer<LiveBasketballMatchData> resultConsumer, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        // The keys do not follow the parameter names: status is sent as issue, times as
        // is_advertising and sort as user_name. The server sees only the keys.
        params.put("issue", status);
        params.put("is_advertising", times);
        params.put("league_name", search);
        params.put("user_name", sort);
        params.put("filter_type", filter);
        params.put("pageNum", String.valueOf(currentPage));
        params.put("pageSize", String.valueOf(size));
        requestWithLifecycle(lifecycle, "getHDBasketballLeagueList", LiveBasketballMatchData.class, params, resultConsumer, errorConsumer);
    }

    public void getMatchAnalysisDetail(BaseActivity activity, String id, String userName, ThrowingConsumer<MatchAnalysisDetailData> resultConsumer, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("playId", id);
        params.put("user_name", userName);
        requestWithLifecycle(activity, "GetSeasonZcInfoById", MatchAnalysisDetailData.class, params, resultConsumer, errorConsumer);
    }

    public void getUseUrl(int reqTime, ThrowingConsumer<UseUrlBean> resultConsumer, ThrowingConsumer<Throwable> errorConsumer) {
        // reqTime goes to requestWithIntArg as its own argument, so the parameter map itself is
        // empty.
        requestWithIntArg("getRequestDm", reqTime, UseUrlBean.class, new HashMap<>(), resultConsumer, errorConsumer);
    }

    public void getPayList(String userName, String clientType, String type, ThrowingConsumer<PayListBean> resultConsumer, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("clientType", clientType);
        params.put("autoFlag", type);
        requestAsync("/api/pay/list", PayListBean.class, params, resultConsumer, errorConsumer);
    }

    public Observable<CheckAccountBindData> checkAccountBind(String userName, String mobile) {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", userName);
        params.put("userid", mobile);
        return requestObservable(params, "accountBind", CheckAccountBindData.class);
    }

    public Observable<HdRankingInfoTopOneData> getHdRankingInfoTopOne(String expertName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("experts_name", expertName);
        return requestObservable(params, "findHdRankingInfoTopOne", HdRankingInfoTopOneData.class);
    }

    /**
     * 请求
     *
     * @param type 0/1
     */
    public Observable<String> requestFunction(final int type, HashMap<String, String> partRequire, final String function) {
        final HashMap<String, String> params;
        if (partRequire == null) {
            params = new HashMap<>();
        } else {
            // The caller's map is copied, so the common parameters and "function" added below
            // never leak back into it, and the same map can be reused for another call. A null map
            // just starts empty.
            params = new HashMap<>(partRequire);
        }

        // This runs only when the Observable is subscribed, not when requestFunction is called.
        // Every subscription, a resubscription included, re-adds the common parameters and builds
        // a fresh signed string.
        Callable<String> callable = new Callable<String>() {
            @Override
            public String call() throws Exception {
                setCommonParam(params);
                // This is put after setCommonParam, so the requested function name replaces any
                // "function" key already in the map.
                params.put("function", function);
                return buildSign(params);
            }
        };
        // With the scalars converter the reply stays a raw String. Any mapping to objects happens
        // later, as createObservable does.
        return Observable.fromCallable(callable)
                .flatMap(new Function<String, Observable<String>>() {
                    @Override
                    public Observable<String> apply(String url) throws Exception {
                        // type 0 goes to the first domain server, anything else to the second
                        if (type == 0) {
                            return getPrimaryDomainService().getAccessSecret(url);
                        }
                        return getSecondaryDomainService().getAccessSecret(url);
                    }
                });
    }

    public void getHdFootballLeagueList(LifecycleProvider lifecycle, String type, String status, String times,
                                        String search, String sort, String filter, int currentPage, int size, int changeType,
                                        ThrowingConsumer<LiveFootballMatchData> resultConsumer, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        // Same key mapping as getHdBasketballLeagueList, with changeType added below.
        params.put("issue", status);
        params.put("is_advertising", times);
        params.put("league_name", search);
        params.put("user_name", sort);
        params.put("filter_type", filter);
        params.put("pageNum", String.valueOf(currentPage));
        params.put("pageSize", String.valueOf(size));
        params.put("changeType", String.valueOf(changeType));
        requestWithLifecycle(lifecycle, "getHDFootballLeagueList", LiveFootballMatchData.class, params, resultConsumer, errorConsumer);
    }

    public Observable<BallDetailMatchData> getMatchData(String matchId, String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("match_id", matchId);
        params.put("lottery_class_code", type);
        return requestObservable(params, "getMatchData", BallDetailMatchData.class);
    }

    public Observable<AccountDetailDate> getAccountDetailDates(String userName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        return requestObservable(params, "getUserAccountDetailDateList", AccountDetailDate.class);
    }

    public void getOrderId(String userName, String programId, String payType, String amount,
                           String clientType, ThrowingConsumer<PayOrderIdBean> resultConsumer, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("payConfigId", programId);
        params.put("payWay", payType);
        params.put("totalAmount", amount);
        params.put("clientType", clientType);
        requestAsync("/api/order/getOrderId", PayOrderIdBean.class, params, resultConsumer, errorConsumer);
    }

    public Observable<UpdateData> checkUpdate() {
        HashMap<String, String> params = new HashMap<>();
        params.put("version", CaiboApp.getInstance().getAppVersion());
        params.put("sid", CaiboApp.getInstance().getChannel());
        params.put("identity", "72");
        return requestObservable(params, "checkUpdate", UpdateData.class);
    }

    public void getHdRedPacketDetailList(String userName, String id, ThrowingConsumer<RedRecordDetailData> resultConsumer, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_name", userName);
        params.put("red_packet_id", id);
        requestAsync("findHdRedPacketDetailList", RedRecordDetailData.class, params, resultConsumer, errorConsumer);
    }

    public <T> Observable<T> createObservable(final int type, HashMap<String, String> partRequire, final String function, final Type genericType) {
        Observable<String> observable = requestFunction(type, partRequire, function);
        // The raw String from requestFunction is handed to CachedResponseObservable with the
        // target type and the function name. Nothing is requested until the created Observable is
        // subscribed.
        return Observable.create(new CachedResponseObservable<>(observable, genericType, function));
    }

    /**
     * Same request as getHdFootballLeagueList without changeType. The key is omitted, not sent
     * with a default.
     */
    public void getHdFootballLeagueListBasic(LifecycleProvider lifecycle, String type, String status, String times,
                                             String search, String sort, String filter, int currentPage, int size,
                                             ThrowingConsumer<LiveFootballMatchData> resultConsumer, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("issue", status);
        params.put("is_advertising", times);
        params.put("league_name", search);
        params.put("user_name", sort);
        params.put("filter_type", filter);
        params.put("pageNum", String.valueOf(currentPage));
        params.put("pageSize", String.valueOf(size));
        requestWithLifecycle(lifecycle, "getHDFootballLeagueList", LiveFootballMatchData.class, params, resultConsumer, errorConsumer);
    }

    public Observable<BallDetailMatchData> getMatchDataNoStats(String matchId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("match_id", matchId);
        // The class code is fixed here, unlike getMatchData, where the caller passes it.
        params.put("lottery_class_code", "200");
        return requestObservable(params, "getMatchDataWithOutPlayerStatistic", BallDetailMatchData.class);
    }

    public void getUserCommentList(LifecycleProvider lifecycle, String userName, String pageNum, String pageSize, ThrowingConsumer<UserCommentListBean> resultConsumer, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        requestWithLifecycle(lifecycle, "getUserCommentList", UserCommentListBean.class, params, resultConsumer, errorConsumer);
    }

    public void getMeetSubscribe(String userName, ThrowingConsumer<MeetSubscribeBean> resultConsumer, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        requestAsync("isMeetSubscribeActivity", MeetSubscribeBean.class, params, resultConsumer, errorConsumer);
    }

    public void getComTopicList(LifecycleProvider lifecycle, ThrowingConsumer<TopicListBean> resultConsumer, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        // Always fetches the first page with a size of 50; this method has no paging.
        params.put("pageNum", "1");
        params.put("pageSize", "50");
        requestWithLifecycle(lifecycle, "comTopicList", TopicListBean.class, params, resultConsumer, errorConsumer);
    }

    public void getHdRedPacketList(String userName, ThrowingConsumer<RedRecordData> resultConsumer, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_name", userName);
        requestAsync("findHdRedPacketList", RedRecordData.class, params, resultConsumer, errorConsumer);
    }

    /**
     * Built lazily on domainRetrofit. Nothing in this class clears it, so it keeps that Retrofit's
     * fixed URL.
     */
    public MobileApi getPrimaryDomainService() {
        if (apiServiceAlt == null) {
            apiServiceAlt = domainRetrofit.create(MobileApi.class);
        }
        return apiServiceAlt;
    }

    public void getHdLqScreeningLeague(BaseActivity activity, String type, String status,
                                       ThrowingConsumer<LiveBasketballLeagueData> resultConsumer, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("issue", status);
        requestWithLifecycle(activity, "getHDLQScreeningLeague", LiveBasketballLeagueData.class, params, resultConsumer, errorConsumer);
    }

    public Observable<GifData> getMatchGif(String matchId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("playId", matchId);
        return requestObservable(params, "getMatchGif", GifData.class);
    }

    public void getUserOpenIdInfo(String userName, ThrowingConsumer<SaveUserWithOpenIdData> resultConsumer, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        requestAsync("getUserOpenIdInfo", SaveUserWithOpenIdData.class, params, resultConsumer, errorConsumer);
    }

    public void checkMeetSubscribe(LifecycleProvider lifecycle, String userName, ThrowingConsumer<MeetSubscribeBean> resultConsumer, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        requestWithLifecycle(lifecycle, "isMeetSubscribeActivity", MeetSubscribeBean.class, params, resultConsumer, errorConsumer);
    }

    public void getComUserAttention(LifecycleProvider lifecycle, String userName, String blogId, String pageNum, String pageSize, ThrowingConsumer<UserAttentionBean> resultConsumer, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("targetUserName", blogId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        requestWithLifecycle(lifecycle, "comUserAttention", UserAttentionBean.class, params, resultConsumer, errorConsumer);
    }

    public void getHdTencentMsgList(LifecycleProvider lifecycle, String userName, String roomId, String create_time, String gift_id, ThrowingConsumer<HdTencentMsgListData> resultConsumer, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_name", userName);
        params.put("room_id", roomId);
        // create_time is sent as place_id and gift_id as send_type.
        params.put("place_id", create_time);
        params.put("send_type", gift_id);
        requestWithLifecycle(lifecycle, "findHdTencentMsgList", HdTencentMsgListData.class, params, resultConsumer, errorConsumer);
    }

    /**
     * Built lazily on domainRetrofit2. Nothing in this class clears it, so it keeps that
     * Retrofit's fixed URL.
     */
    public MobileApi getSecondaryDomainService() {
        if (apiServiceBackup == null) {
            apiServiceBackup = domainRetrofit2.create(MobileApi.class);
        }
        return apiServiceBackup;
    }

    public void getHdMatchByPlayIdType(BaseActivity instance, String lotteryId, String playId, String userName, ThrowingConsumer<MatchDetailData> resultConsumer, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", lotteryId);
        params.put("playId", playId);
        params.put("user_name", userName);
        requestWithLifecycle(instance, "getHDMatchByPlayIdType", MatchDetailData.class, params, resultConsumer, errorConsumer);
    }

    public void getMatchGifList(LifecycleProvider lifecycle, String userName, String osVersion, int pageNum, int pageSize, ThrowingConsumer<MatchGifListData> resultConsumer, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        // userName is sent as type and osVersion as playId.
        params.put("type", userName);
        params.put("playId", osVersion);
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        requestWithLifecycle(lifecycle, "getMatchGifList", MatchGifListData.class, params, resultConsumer, errorConsumer);
    }

    public Observable<VerifyCodeBean> keepMobileUser(String phone, String mobileCode) {
        HashMap<String, String> params = new HashMap<>();
        // mobileCode is sent under nickName.
        params.put("nickName", mobileCode);
        params.put("phone", phone);
        return requestObservable(params, "keepMobileUser", VerifyCodeBean.class);
    }

    public void openPay(String userName, String activityId, String payType, String clientType, String programId,
                        String amount, String orderNo, String inviteCode,
                        ThrowingConsumer<PaySuccessBean> resultConsumer, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        // TextUtils.isEmpty is true for both null and an empty string, so businessCode is left out
        // entirely. Every other value is put as given, null included.
        if (!TextUtils.isEmpty(activityId))
            params.put("businessCode", activityId);
        params.put("payWay", payType);
        params.put("type", clientType);
        params.put("payConfigId", programId);
        params.put("totalAmount", amount);
        params.put("orderId", orderNo);
        params.put("productId", inviteCode);
        // returnUrl and subject are fixed for every payment, and callers cannot set them.
        params.put("returnUrl", "https://www.pay-return.example");
        params.put("subject", "球币");
        requestAsync("/api/pay/openPay", PaySuccessBean.class, params, resultConsumer, errorConsumer);
    }

    public void getComUserFans(LifecycleProvider lifecycle, String userName, String blogId, String pageNum, String pageSize, ThrowingConsumer<UserAttentionBean> resultConsumer, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("targetUserName", blogId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        requestWithLifecycle(lifecycle, "comUserFans", UserAttentionBean.class, params, resultConsumer, errorConsumer);

    }

    public void getLiveCommenContent(LifecycleProvider lifecycle, ThrowingConsumer<CommonHintData> resultConsumer, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        requestWithLifecycle(lifecycle, "findLiveCommenContent", CommonHintData.class, params, resultConsumer, errorConsumer);
    }

    public Observable<ResponseBody> postRequestBody(RequestBody requestBody) {
        Observable<ResponseBody> observable = null;
        // A null body yields a null Observable, not an error, so callers must check the result
        // before subscribing.
        if (requestBody != null) {
            observable = getCustomService().postSessionRequest(CaiboApp.getInstance().getToken(), requestBody);
        }
        return observable;
    }

    public void getHdScreeningLeague(BaseActivity activity, String type, String status,
                                     ThrowingConsumer<LiveLeagueData> resultConsumer, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("issue", status);
        requestWithLifecycle(activity, "getHDScreeningLeague", LiveLeagueData.class, params, resultConsumer, errorConsumer);
    }

    public Observable<MatchDetailsLiveEvent> getMatchInfo(String lotId, String matchId, String lotteryClassCode, String type, String weekType) {
        HashMap<String, String> params = new HashMap<>();
        // lotId is sent as userId, lotteryClassCode as lotteryId, type as issue and weekType as
        // username.
        params.put("userId", lotId);
        params.put("matchId", matchId);
        params.put("lotteryId", lotteryClassCode);
        params.put("issue", type);
        params.put("username", weekType);
        return requestObservable(params, "getMatchinfo", MatchDetailsLiveEvent.class);
    }

    public void getVideoBlogList(LifecycleProvider lifecycle, String userName, String isAttention, String authorUserName,
                                 String topicId, String userType, String sortType,
                                 ThrowingConsumer<CommunityVideoData> resultConsumer, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("published", "");
        params.put("isAttention", isAttention);
        params.put("authorUserName", authorUserName);
        params.put("channelId", "");
        params.put("topicId", topicId);
        params.put("userType", userType);
        params.put("sortType", sortType);
        requestWithLifecycle(lifecycle, "getVideoBlogList", CommunityVideoData.class, params, resultConsumer, errorConsumer);
    }

    public void getUserRechargeCount(LifecycleProvider lifecycle, String userName, ThrowingConsumer<BaiduPayBean> resultConsumer, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        requestWithLifecycle(lifecycle, "userRechargeCount", BaiduPayBean.class, params, resultConsumer, errorConsumer);
    }

    public void getComUserMsg(String userName, String targetUserName, ThrowingConsumer<UserMsgBean> resultConsumer, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("targetUserName", targetUserName);
        requestAsync("comUserMsg", UserMsgBean.class, params, resultConsumer, errorConsumer);
    }

    public void getLivePrivatePhoto(BaseActivity activity, String userName, String anchorName, int curr, int pageSize,
                                    ThrowingConsumer<PrivatePhotoListData> resultConsumer, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_name", userName);
        params.put("anchor_name", anchorName);
        params.put("pageNum", String.valueOf(curr));
        params.put("pageSize", String.valueOf(pageSize));
        requestWithLifecycle(activity, "findLivePrivatePhoto", PrivatePhotoListData.class, params, resultConsumer, errorConsumer);
    }

    public Observable<ResponseData> sendRequest(ByteArrayOutputStream baos, DataOutputStream out, short cmd) {
        RequestBody body = buildRequestBody(baos, out, cmd);
        Observable<ResponseBody> observable = getCustomService().postSessionRequest(CaiboApp.getInstance().getToken(), body);
        // The raw ResponseBody is not returned directly. ReloginObservable is given this client
        // and the command code along with the request and emits ResponseData.
        return Observable.create(new ReloginObservable(observable, this, cmd));
    }

    public void getHdScreeningTime(BaseActivity activity, String status,
                                   ThrowingConsumer<LiveIssueData> resultConsumer, ThrowingConsumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", status);
        requestWithLifecycle(activity, "getHDScreeningTime", LiveIssueData.class, params, resultConsumer, errorConsumer);
    }

    public Observable<MatchReportData> getMatchReport(String playId, String status) {
        HashMap<String, String> params = new HashMap<>();
        params.put("playId", playId);
        params.put("type", status);
        return requestObservable(params, "getMatchReport", MatchReportData.class);
    }

    public Observable<VideoListData> getInfoVideoList(boolean flag, int curr, int pageSize) {
        HashMap<String, String> params = new HashMap<>();
        params.put("curr", String.valueOf(curr));
        params.put("page_size", String.valueOf(pageSize));
        // flag is used only for the first page (curr of 1). Later pages ignore it and go through
        // the plain request.
        if (1 == curr) {
            return fetchWithFlag(flag, params, "infoVideoList", VideoListData.class);
        }
        return requestObservable(params, "infoVideoList", VideoListData.class);
    }

    /**
     * Each cached proxy is cleared next to the Retrofit it came from. The next lazy getter call
     * then builds a proxy on the new Retrofit, not one bound to the old base URL and client. Only
     * these five pairs are rebuilt; domainRetrofit, domainRetrofit2 and their proxies keep their
     * fixed URLs.
     */
    public void resetRetrofits() {
        apiService = null;
        primaryRetrofit = new Retrofit.Builder()
                .client(buildOkHttpClient(createHttpConfig()))
                .baseUrl(ApiUrls.backupApiUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxCallAdapters.create())
                .build();

        accessService = null;
        secondaryRetrofit = new Retrofit.Builder()
                .client(buildOkHttpClient(createHttpConfig()))
                .baseUrl(ApiUrls.moApiUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxCallAdapters.create())
                .build();

        apiService2 = null;
        // Unlike the other rebuilt Retrofits, this one maps JSON through Gson rather than
        // returning raw Strings.
        gsonRetrofit = new Retrofit.Builder()
                .client(buildOkHttpClient(createHttpConfig()))
                .baseUrl(ApiUrls.uploadUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxCallAdapters.create())
                .build();

        accountApi = null;
        // Retrofit asks converter factories in the order they were added. CustomConverterFactory
        // gets the first chance at each type, and Gson handles only what it declines.
        customRetrofit = new Retrofit.Builder()
                .client(buildCustomOkHttpClient())
                .baseUrl(ApiUrls.imageBaseUrl)
                .addConverterFactory(CustomConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxCallAdapters.create())
                .build();

        apiServiceExtra = null;
        backupRetrofit = new Retrofit.Builder()
                .client(buildOkHttpClient(createHttpConfig()))
                .baseUrl(ApiUrls.payUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxCallAdapters.create())
                .build();
    }

    /**
     * A key/value tree node. The public constructor makes a root with null key and value, and
     * addChild appends keyed leaves below it.
     */
    private class ParamNode {
        private String key;
        private String value;
        private List<ParamNode> children;

        public ParamNode() {
            children = new ArrayList<>();
        }

        public String getKey() {
            return key;
        }

        public List<ParamNode> getChildren() {
            return children;
        }

        public String getValue() {
            return value;
        }

        /**
         * Returns this node, not the new child, so calls chain to add siblings. Reaching a
         * grandchild needs getChildren().
         */
        public ParamNode addChild(String key, String value) {
            children.add(new ParamNode(key, value));
            return this;
        }

        private ParamNode(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
