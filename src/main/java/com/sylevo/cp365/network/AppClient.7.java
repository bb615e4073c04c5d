package com.sylevo.cp365.network;
import android.os.Build;
import android.text.TextUtils;

import androidx.collection.SparseArrayCompat;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tencent.qcloud.tuikit.tuichat.bean.SendBackData;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.caibodata.AttentionLeagueData;
import com.sylevo.cp365.caibodata.BaseStatus;
import com.sylevo.cp365.caibodata.BuyPartnerData;
import com.sylevo.cp365.caibodata.ConstantData;
import com.sylevo.cp365.caibodata.FindGiftBean;
import com.sylevo.cp365.caibodata.GoldenMoney;
import com.sylevo.cp365.caibodata.GoodsClassListData;
import com.sylevo.cp365.caibodata.HdLiveRankingListData;
import com.sylevo.cp365.caibodata.JumpH5Data;
import com.sylevo.cp365.caibodata.LiveBasketballMatchData;
import com.sylevo.cp365.caibodata.LiveGameTypeListData;
import com.sylevo.cp365.caibodata.LiveHomepageBean;
import com.sylevo.cp365.caibodata.LiveMemberBean;
import com.sylevo.cp365.caibodata.LiveOneToOneListData;
import com.sylevo.cp365.caibodata.LiveTopBean;
import com.sylevo.cp365.caibodata.LoadingPicBean;
import com.sylevo.cp365.caibodata.LuckyMost;
import com.sylevo.cp365.caibodata.NurseUploadData;
import com.sylevo.cp365.caibodata.PageGiftBean;
import com.sylevo.cp365.caibodata.PrivatePhotoListData;
import com.sylevo.cp365.caibodata.PublishVideoData;
import com.sylevo.cp365.caibodata.QQInfoResultData;
import com.sylevo.cp365.caibodata.RedReceiveData;
import com.sylevo.cp365.caibodata.ResolveCouponBean;
import com.sylevo.cp365.caibodata.TcmRaceListToDayData;
import com.sylevo.cp365.caibodata.TechnicalSideData;
import com.sylevo.cp365.caibodata.TreasureDoExchangeData;
import com.sylevo.cp365.ui.activity.BaseActivity;
import com.sylevo.cp365.ui.fragment.BaseFragment;
import com.valrovo.expert.data.BuyModel;
import com.valrovo.expert.data.HdAnswerPriceData;

import adapter.RxCallAdapters;
import app.util.AesCipher;
import app.util2.Logger;

import io.reactivex.Observable;
import java.io.File;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import javax.inject.Singleton;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import app.rx.ApiUrls;
import app.rx.CachedResponseObservable;
import app.rx.MobileApi;
import app.rx.ProgressRequestBody;
import app.rx.RentPianoApi;
import app.rx.SessionApi;
import app.rx.ThrowingConsumer;
import app.rx.UploadCallback;
import app.rx.UploadPicApi;

@Singleton
public class AppClient{
    private static MobileApi apiService;
    private static MobileApi apiServiceAlt;
    private static MobileApi apiServiceExtra;
    private static MobileApi apiServiceBackup;
    private static SessionApi accessService;
    private static UploadPicApi apiService2;
    private static RentPianoApi accountApi;
    private static final String TAG;
    public SparseArrayCompat<RequestBody> requestBodies;
    OkHttpClient httpClient;

    Retrofit customRetrofit;

    Retrofit domainRetrofit2 = new Retrofit.Builder().client(buildHttpClient(createHttpConfig())).baseUrl("http://domainapi.example/api/")
            .addConverterFactory(ScalarsConverterFactory.create()).addCallAdapterFactory(RxCallAdapters.create()).build();

    Retrofit primaryRetrofit = new Retrofit.Builder().client(buildOkHttpClient(createHttpConfig())).baseUrl(ApiUrls.SERVICE_URL)
            .addConverterFactory(ScalarsConverterFactory.create()).addCallAdapterFactory(RxCallAdapters.create()).build();

    Retrofit secondaryRetrofit = new Retrofit.Builder().client(buildOkHttpClient(createHttpConfig())).baseUrl(ApiUrls.SECONDARY_URL)
            .addConverterFactory(ScalarsConverterFactory.create()).addCallAdapterFactory(RxCallAdapters.create()).build();

    public <T> Observable<T> fetchWithFlag(boolean enableCache, HashMap<String, String> params, String function, Type genericType) {
        return Observable.create(new CachedResponseObservable<>(params.toString(), buildRequest(params, function), genericType, function, true, enableCache));
    }

    public Observable<LiveGameTypeListData> findGameTypeList() {
        return requestObservable(new HashMap<>(), "findGameTypeList", LiveGameTypeListData.class);
    }

    public Observable<LiveHomepageBean> getHomePage(String userName, String herUserName) {
        HashMap<String, String> params = new HashMap();
        params.put("userName", userName);
        params.put("herUserName", herUserName);
        return requestObservable(params, "getHomePage", LiveHomepageBean.class);
    }

    public Observable<TcmRaceListToDayData> getTcmEventToDay(String today) {
        HashMap<String, String> params = new HashMap();
        params.put("today", today);
        return requestObservable(params, "getTcmEventToDay", TcmRaceListToDayData.class);
    }

    public void queryPayQQcoin(BaseActivity lifecycle, String userName, ThrowingConsumer<QQInfoResultData> successCallback, ThrowingConsumer<Throwable> errorCallback) {
        HashMap<String, String> params = new HashMap();
        params.put("issue", userName);
        requestWithLifecycle(lifecycle, "queryPayQQcoin", QQInfoResultData.class, params, successCallback, errorCallback);
    }

    public void checkSendTencentInfo(String userName, String type, String deviceId, String content, ThrowingConsumer<BaseStatus> successCallback, ThrowingConsumer<Throwable> errorCallback) {
        HashMap<String, String> params = new HashMap();
        params.put("user_name", userName);
        params.put("send_type", type);
        params.put("room_id", deviceId);
        params.put("place_id", content);
        requestAsync("userCheckSendTencentInfo", BaseStatus.class, params, successCallback, errorCallback);
    }

    public void attentionLeague(String userName, String matchTime, String userId, boolean isAttentioned, ThrowingConsumer<BaseStatus> successCallback, ThrowingConsumer<Throwable> errorCallback) {
        HashMap<String, String> params = new HashMap();
        params.put("userName", userName);
        params.put("matchType", matchTime);
        params.put("leagueId", userId);
        params.put("status", isAttentioned ? "-1" : "1");
        requestAsync("attentionLeague", BaseStatus.class, params, successCallback, errorCallback);
    }

    public void getHdAnswerPriceList(k9.b_2 lifecycle, String roomId, ThrowingConsumer<HdAnswerPriceData> successCallback, ThrowingConsumer<Throwable> errorCallback) {
        HashMap<String, String> params = new HashMap();
        params.put("config_data_type", roomId);
        requestWithLifecycle(lifecycle, "findHdConfigDataList", HdAnswerPriceData.class, params, successCallback, errorCallback);
    }

    public Observable<String> buildRequest(HashMap<String, String> params, String functionName) {
        if (params == null) {
            params = new HashMap();
        } else {
            params = new HashMap(params);

        }
        HashMap<String, String> finalParams = params;
        return Observable.fromCallable(() -> {
            setCommonParam(finalParams);
            finalParams.put("function", functionName);
            return buildSign(finalParams);
        }).flatMap((val) -> {
            // functions given as "/api/..." paths go to a different service
            return functionName.contains("/api/") ? getTertiaryService().postDispatcher(val) : getService().getAccessSecret(val);
        });
    }

    public Observable<PageGiftBean> getFlUserGiftList(String userName,String type, int pageSize, int page) {
        HashMap<String, String> params = new HashMap();
        params.put("userName", userName);
        params.put("type", type);
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pagenum", String.valueOf(page));
        return requestObservable(params, "getFLUserGiftList", PageGiftBean.class);
    }

    public Observable<PrivatePhotoListData> findLivePrivatePhoto(String loginId, String anchorId, int pageNum, int pageSize) {
        HashMap<String, String> params = new HashMap();
        params.put("user_name", loginId);
        params.put("anchor_name", anchorId);
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        return requestObservable(params, "findLivePrivatePhoto", PrivatePhotoListData.class);
    }

    public Observable<TechnicalSideData> getSeasonTechnicalById(String id) {
        HashMap<String, String> params = new HashMap();
        params.put("playId", id);
        return requestObservable(params, "getSeasonZctechnicalById", TechnicalSideData.class);
    }

    public void readCommunityMessage(k9.b_2 lifecycleProvider, String userName, String labId, String matchTime, ThrowingConsumer<BaseStatus> successCallback, ThrowingConsumer<Throwable> errorCallback) {
        HashMap<String, String> params = new HashMap();
        params.put("userName", userName);
        params.put("blogId", labId);
        params.put("type", matchTime);
        requestWithLifecycle(lifecycleProvider, "readCommunityMessage", BaseStatus.class, params, successCallback, errorCallback);
    }

    public Observable<NurseUploadData> uploadShortVideo(String filePath, UploadCallback callback) {
        accountApi = null;

        customRetrofit = null;
        File file = new File(filePath);
        RequestBody file2Body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        ProgressRequestBody progressFileBody = new ProgressRequestBody(file2Body, callback);
        MultipartBody.Part file2 = MultipartBody.Part.createFormData("myfile", filePath, progressFileBody);
        HashMap<String, String> map = new HashMap();
        String time = String.valueOf((new Date()).getTime());

        map.put("timeStamp", time);
        map.put("service_name", "\u75af\u804a_\u77ed\u89c6\u9891\u4e0a\u4f20");
        map.put("service_type", "101");
        map.put("get_access", "002");
        map.put("phone_model", Build.MODEL);
        map.put("storagetime", "0");
        map.put("souce_id", CaiboApp.getInstance().getChannel());
        map.put("source", "72");
        map.put("remark", "\u75af\u804a_\u77ed\u89c6\u9891\u4e0a\u4f20");
        String newValue = encryptParams(map);
        String jsonParams = toJsonString(map);

        // signature: hex(md5(hex(md5(encrypted params)) + timestamp)), lower case
        String secret = AesCipher.bytesToHex(md5Digest(AesCipher.bytesToHex(md5Digest(newValue)).toLowerCase() + time)).toLowerCase();
        return getApiService2().uploadNurseData(file2, jsonParams, secret, true);
    }

    public void attentionLeagueList(String userName, String matchTime, ThrowingConsumer<AttentionLeagueData> successCallback, ThrowingConsumer<Throwable> errorCallback) {
        HashMap<String, String> params = new HashMap();
        params.put("userName", userName);
        params.put("matchType", matchTime);
        requestAsync("attentionLeagueList", AttentionLeagueData.class, params, successCallback, errorCallback);
    }

    public void getHdOneToOnePriceList(k9.b_2 lifecycle, ThrowingConsumer<HdAnswerPriceData> successCallback, ThrowingConsumer<Throwable> errorCallback) {
        HashMap<String, String> params = new HashMap();
        params.put("config_data_type", "hd_onetomony_price_list");
        requestWithLifecycle(lifecycle, "findHdConfigDataList", HdAnswerPriceData.class, params, successCallback, errorCallback);
    }

    public <T> Observable<T> requestObservable(HashMap<String, String> params, String function, Type genericType) {
        return Observable.create(new CachedResponseObservable<>(buildRequest(params, function), genericType, function));
    }

    public Observable<GoldenMoney> getUserGoldAmount(String userName) {
        HashMap<String, String> params = new HashMap();
        params.put("user_name", userName);
        return requestObservable(params, "getUserGoldAmount", GoldenMoney.class);
    }

    public Observable<LiveMemberBean> getLiveAvatar(String roomId, String place, String content) {
        HashMap<String, String> params = new HashMap();
        params.put("nick_name_arry", roomId);
        params.put("roomId", place);
        params.put("placeId", content);
        return requestObservable(params, "getLiveAvatar", LiveMemberBean.class);
    }

    public Observable<TreasureDoExchangeData> redeemNow(String userName, String amount) {
        HashMap<String, String> params = new HashMap();
        params.put("user_name", userName);
        params.put("exchange_amount", amount);
        return requestObservable(params, "ayoiRedeemNow", TreasureDoExchangeData.class);
    }

    public void receiveHdRedPacket(String userName, String redPacketId, ThrowingConsumer<RedReceiveData> successCallback, ThrowingConsumer<Throwable> errorCallback) {
        HashMap<String, String> params = new HashMap();
        params.put("user_name", userName);
        params.put("red_packet_id", redPacketId);
        requestAsync("receiveHdRedPacketDetail", RedReceiveData.class, params, successCallback, errorCallback);
    }

    public void voteBlog(k9.b_2 lifecycle, String userName, String blogId, String optionIds, ThrowingConsumer<ConstantData> successCallback, ThrowingConsumer<Throwable> errorCallback) {
        HashMap<String, String> params = new HashMap();
        params.put("userName", userName);
        params.put("blogId", blogId);
        params.put("optionIds", optionIds);
        requestWithLifecycle(lifecycle, "voteBlog", ConstantData.class, params, successCallback, errorCallback);
    }

    public Observable<BaseStatus> attentionMatchNew(String loginId, String issue, String userId, String matchTime, String type) {
        HashMap<String, String> params = new HashMap();
        params.put("userId", loginId);
        params.put("playId", issue);
        params.put("type", userId);
        params.put("match_time", matchTime);
        params.put("league_id", type);
        return requestObservable(params, "attentionMatchNew", BaseStatus.class);
    }

    public Observable<FindGiftBean> findHdGiftList(String roomId, String place, String content, String id) {
        HashMap<String, String> params = new HashMap();
        params.put("livesource", roomId);
        params.put("experts_name", content);
        params.put("user_name", place);
        params.put("er_agint_order_id", id);
        return requestObservable(params, "findHdGiftList", FindGiftBean.class);
    }

    public Observable<String> buildRequestAlt(HashMap<String, String> params, String function) {
        if (params == null) {
            params = new HashMap();
        } else {
            params = new HashMap(params);

        }
        HashMap<String, String> finalParams = params;
        return Observable.fromCallable(() -> {
            setCommonParam(finalParams);
            finalParams.put("function", function);
            return buildSign(finalParams);
        }).flatMap((val) -> {
            return getService().postAccessSecret(val);
        });
    }

    public void getGoodsClassList(k9.b_2 lifecycleProvider, String roomId, String lotteryClassCode, String place, int curr, int pageSize, ThrowingConsumer<GoodsClassListData> successCallback, ThrowingConsumer<Throwable> errorCallback) {
        HashMap<String, String> params = new HashMap();
        params.put("experts_name", roomId);
        params.put("lotteryClassCode", lotteryClassCode);
        params.put("type", place);
        params.put("curr", String.valueOf(curr));
        params.put("pageSize", String.valueOf(pageSize));
        requestWithLifecycle(lifecycleProvider, "getGoodsClassList", GoodsClassListData.class, params, successCallback, errorCallback);
    }

    public Observable<LiveOneToOneListData> findOneToOneLiveList(String userName, String flag, String flag1, String content, String userId, int pageSize, int pageNum) {
        HashMap<String, String> params = new HashMap();
        params.put("userName", userName);
        params.put("findType", flag);
        params.put("findCode", flag1);
        params.put("filter", content);
        params.put("status", userId);
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNum", String.valueOf(pageNum));
        return requestObservable(params, "findOneToOneLiveList", LiveOneToOneListData.class);
    }

    public Observable<BaseStatus> unLoginNew() {
        HashMap<String, String> params = new HashMap();
        params.put("deviceToken", CaiboApp.getInstance().getYoumengToken());
        return requestObservable(params, "unLoginNew", BaseStatus.class);
    }

    public Observable<BaseStatus> recordClickNum(String userName, String orderId) {
        HashMap<String, String> params = new HashMap();
        params.put("userName", userName);
        params.put("erAgintOrderId", orderId);
        return requestObservable(params, "recordClickNum", BaseStatus.class);
    }

    public void buyPartnerOrder(String userName,String type,String amount, BuyModel model, ThrowingConsumer<BaseStatus> successCallback, ThrowingConsumer<Throwable> errorCallback) {
        HashMap<String, String> params = new HashMap();
        params.put("userName", userName);
        params.put("type", type);
        params.put("amount", amount);
        params.put("authCode", model.getAuthCode());
        params.put("chanelId", model.getChanelId());
        params.put("buyTime", model.getBuyTime());
        params.put("modelType", model.getModelType());
        params.put("orderId", model.getOrderId());
        params.put("userSign", model.getUserSign());
        params.put("payMoney", model.getMoney());
        requestAsync("buyPartnerOrder", BaseStatus.class, params, successCallback, errorCallback);
    }

    public void findHdLiveRankingList(k9.b_2 lifecycle, String matchTime, String roomId, String userId, ThrowingConsumer<HdLiveRankingListData> successCallback, ThrowingConsumer<Throwable> errorCallback) {
        HashMap<String, String> params = new HashMap();
        params.put("find_type", matchTime);
        params.put("search_type", roomId);
        params.put("anchor_name", userId);
        requestWithLifecycle(lifecycle, "findHdLiveRankingList", HdLiveRankingListData.class, params, successCallback, errorCallback);
    }

    public <T> Observable<T> requestObservableAlt(HashMap<String, String> params, String function, Type genericType) {
        return Observable.create(new CachedResponseObservable<>(buildRequestAlt(params, function), genericType, function));
    }

    public void getH5JumpUrl(ThrowingConsumer<JumpH5Data> successCallback, ThrowingConsumer<Throwable> errorCallback) {
        requestAsync("getH5JumpUrl", JumpH5Data.class, new HashMap(), successCallback, errorCallback);
    }

    public Observable<LoadingPicBean> getLoadingPic(String roomId, String type) {
        HashMap<String, String> params = new HashMap();
        params.put("screen_size", "720_1280");
        params.put("width", roomId);
        params.put("height", type);
        return requestObservable(params, "fkhdStartPic", LoadingPicBean.class);
    }

    public String toJsonString(HashMap<String, String> params) {
        StringBuilder jsonValue = new StringBuilder();
        if (params != null) {
            GsonBuilder builder = new GsonBuilder();
            Gson gson = builder.create();
            jsonValue.append(gson.toJson(params));
        }

        return jsonValue.toString();
    }

    public Observable<PublishVideoData> removeHdLiveVideo(String userName, String orderId) {
        HashMap<String, String> params = new HashMap();
        params.put("userName", userName);
        params.put("id", orderId);
        return requestObservable(params, "removeHdLiveVideo", PublishVideoData.class);
    }

    public void buyPartner(String userName, String type, String amount, String content, ThrowingConsumer<BuyPartnerData> successCallback, ThrowingConsumer<Throwable> errorCallback) {
        HashMap<String, String> params = new HashMap();
        params.put("userName", userName);
        params.put("amount", amount);
        params.put("type", type);
        // copy the query parameters of the given url into the request
        if (!TextUtils.isEmpty(content)) {
            int index = content.indexOf("?");
            if (index >= 0) {
                String[] paramsArray = content.substring(index + 1).split("&");
                for(String p : paramsArray) {
                    String[] value = p.split("=");
                    if (value.length == 2) {
                        params.put(value[0], value[1]);
                    }
                }
            }
        }
        requestAsync("buyPartnerOrder", BuyPartnerData.class, params, successCallback, errorCallback);
    }

    public void findHdLiveVideoTopList(k9.b_2 lifecycle, ThrowingConsumer<LiveTopBean> successCallback, ThrowingConsumer<Throwable> errorCallback) {
        HashMap<String, String> params = new HashMap();
        requestWithLifecycle(lifecycle, "findHdLiveVideoTopList", LiveTopBean.class, params, successCallback, errorCallback);
    }

    public MobileApi getService() {
        if (apiService == null) {
            apiService = primaryRetrofit.create(MobileApi.class);
        }

        return apiService;
    }

    public void getHdBasketballLeagueList(BaseFragment lifecycle, String matchType, String boutNo, String status, String ltype, String userName, String userId, int roomId, int content, int matchTime, ThrowingConsumer<LiveBasketballMatchData> successCallback, ThrowingConsumer<Throwable> errorCallback) {
        HashMap<String, String> params = new HashMap();
        params.put("type", matchType);
        params.put("issue", boutNo);
        params.put("is_advertising", status);
        params.put("league_name", ltype);
        params.put("user_name", userName);
        params.put("filter_type", userId);
        params.put("pageNum", String.valueOf(roomId));
        params.put("pageSize", String.valueOf(content));
        params.put("changeType", String.valueOf(matchTime));
        requestAsync("getHDBasketballLeagueList", LiveBasketballMatchData.class, params, successCallback, errorCallback);
    }

    public Observable<LuckyMost> getAwardBySendLuckGift(String giftId) {
        HashMap<String, String> params = new HashMap();
        params.put("gift_id", giftId);
        return requestObservable(params, "getAwardBySendLuckGift", LuckyMost.class);
    }

    public String encryptParams(HashMap<String, String> params) {
        String newValue = "";
        if (params != null) {
            StringBuilder jsonValue = new StringBuilder();
            GsonBuilder builder = new GsonBuilder();
            Gson gson = builder.create();
            jsonValue.append(gson.toJson(params));

            try {
                Logger.logDebug(TAG, "NEWVALUE "+jsonValue);
                newValue = encryptRaw(jsonValue.toString(), "3");
                Logger.logDebug(TAG, "encryptnewvalue "+newValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return newValue;
    }

    public void removePostComment(k9.b_2 lifecycle, String guessId, ThrowingConsumer<ResolveCouponBean> successCallback, ThrowingConsumer<Throwable> errorCallback) {
        HashMap<String, String> params = new HashMap();
        params.put("commentId", guessId);
        requestWithLifecycle(lifecycle, "removePostComment", ResolveCouponBean.class, params, successCallback, errorCallback);
    }

    public Observable<SendBackData> saveHeartbeat(String userName, String roomId) {
        HashMap<String, String> params = new HashMap();
        params.put("userName", userName);
        params.put("flag", roomId);
        return requestObservable(params, "saveHeartbeat", SendBackData.class);
    }

    public Observable<SendBackData> sendTencentMsg(String userName, String from, String to, String type, String content) {
        HashMap<String, String> params = new HashMap();
        params.put("userName", userName);
        params.put("fromAccount", from);
        params.put("toAccount", to);
        params.put("msgType", type);
        params.put("content", content);
        return requestObservable(params, "sendTencentMsg", SendBackData.class);
    }

    public void setCommonParam(HashMap<String, String> map) {
        if (!map.containsKey("source")) {
            map.put("source", "72");
        }

        if (!map.containsKey("version")) {
            map.put("version", CaiboApp.getInstance().getAppVersion());
        }

        if (!map.containsKey("loginId") && CaiboApp.getInstance().isLoggedIn()) {
            map.put("loginId", CaiboApp.getInstance().getCurrentAccount().userId);
        }

        if (!map.containsKey("userId") && CaiboApp.getInstance().isLoggedIn()) {
            map.put("userId", CaiboApp.getInstance().getCurrentAccount().userId);
        }

        if (!map.containsKey("username") && CaiboApp.getInstance().isLoggedIn()) {
            map.put("username", CaiboApp.getInstance().getCurrentAccount().userName);
        }

        if (map.containsKey("hasUserName") && "1".equals(map.get("hasUserName"))) {
            if (CaiboApp.getInstance().isLoggedIn()) {
                map.put("userName", CaiboApp.getInstance().getCurrentAccount().userName);
            }

            map.remove("hasUserName");
        }

        if (!map.containsKey("accesstoken")) {
            if (CaiboApp.getInstance().isLoggedIn()) {
                map.put("accesstoken", CaiboApp.getInstance().getUserPassword());
            } else {
                map.put("accesstoken", "");
            }
        }

        if (!map.containsKey("loginSign")) {
            if (CaiboApp.getInstance().isLoggedIn()) {
                map.put("loginSign", CaiboApp.getInstance().getUserSign());
            } else {
                map.put("loginSign", "");
            }
        }

        if (!map.containsKey("secret")) {
            map.put("secret", CaiboApp.getInstance().isLoggedIn() ? encryptWithTimestamp(CaiboApp.getInstance().getCurrentAccount().userName, "4") : "");
        }

        if (!map.containsKey("macAddress")) {
            map.put("macAddress", CaiboApp.getInstance().getSecretKey());
        }

        if (!map.containsKey("imei")) {
            map.put("imei", CaiboApp.getInstance().getDeviceToken());
        }

        if (!map.containsKey("imsi")) {
            map.put("imsi", CaiboApp.getInstance().getImei());
        }

        if (!map.containsKey("androidId")) {
            map.put("androidId", CaiboApp.getInstance().getAndroidId());
        }

        if (!map.containsKey("maccode")) {
            map.put("maccode", CaiboApp.getInstance().getImei());
        }
        if (!map.containsKey("oaid")) {
            map.put("oaid", CaiboApp.getInstance().getOaid());
        }

        if (!map.containsKey("sid")) {
            map.put("sid", CaiboApp.getInstance().getChannel());
        }

    }

    public Observable<BaseStatus> cancelAttentionMatchNew(String userName, String place1, String place) {
        HashMap<String, String> params = new HashMap();
        params.put("userId", userName);
        params.put("playId", place1);
        params.put("type", place);
        return requestObservable(params, "cancleAttentionMatchNew", BaseStatus.class);
    }

}
