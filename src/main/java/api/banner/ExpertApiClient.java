/*
 * Builds, signs and sends the app's calls to one remote JSON service through a single shared
 * client object. Each request method fills a parameter map and passes it, with a "service,method"
 * spec, to buildParams. buildParams wraps the map in an envelope, adds the stored login sign,
 * serializes it through toJsonValue and encodes it with AppKeys, and that encoded string becomes
 * the body of an ApiService call. Two Retrofit instances share one OkHttpClient, whose interceptor
 * adds device, version and sid headers to every request. One Retrofit decodes replies with Gson;
 * the other returns raw strings for fetchWithCache. setContext must run before the first request
 * is built, and setSid supplies the sid header read when each request is sent.
 */
package api.banner;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.google.gson.Gson;
import com.valrovo.expert.data.AdData;
import com.valrovo.expert.data.AlreadyFigureHis;
import com.valrovo.expert.data.AlreadyFigureNew;
import com.valrovo.expert.data.ApplyForCutBean;
import com.valrovo.expert.data.ApplyWithdrawResultData;
import com.valrovo.expert.data.ArbitraryNineBean;
import com.valrovo.expert.data.BallAttentionExpertBean;
import com.valrovo.expert.data.BallPlanDetailBean;
import com.valrovo.expert.data.BaseModel;
import com.valrovo.expert.data.BettingExpertDetailBean;
import com.valrovo.expert.data.BettingNewReleased;
import com.valrovo.expert.data.BoughtBettingInfo;
import com.valrovo.expert.data.ChargeHintData;
import com.valrovo.expert.data.CheckIsHaveCoupon;
import com.valrovo.expert.data.CutPriceHelpRecord;
import com.valrovo.expert.data.CutPriceInfoBean;
import com.valrovo.expert.data.DeleteScheme;
import com.valrovo.expert.data.DoBuyPlan;
import com.valrovo.expert.data.ExchangeCodeData;
import com.valrovo.expert.data.ExpertBaseInfoData;
import com.valrovo.expert.data.ExpertListMoreData;
import com.valrovo.expert.data.ExpertLotteryBean;
import com.valrovo.expert.data.ExpireCouponByUserNameData;
import com.valrovo.expert.data.FlavoringBagData;
import com.valrovo.expert.data.FlavoringBagDetailData;
import com.valrovo.expert.data.GiftData;
import com.valrovo.expert.data.HomePageInfoBean;
import com.valrovo.expert.data.InfoStationData;
import com.pridavio.expert.recommend.app.model.IsReleaseSchemeInfo;
import com.valrovo.expert.data.KnowledgeDetailBean;
import com.valrovo.expert.data.KnowledgeHead;
import com.valrovo.expert.data.KnowledgeListBean;
import com.valrovo.expert.data.KoiDetailBean;
import com.valrovo.expert.data.KoiRecord;
import com.valrovo.expert.data.MatchDistributeBean;
import com.valrovo.expert.data.MineVipInfo;
import com.valrovo.expert.data.MonthProfitDetail;
import com.pridavio.expert.recommend.app.model.MoreAttentionBean;
import com.valrovo.expert.data.MyCouponListFromBuyData;
import com.valrovo.expert.data.NewExpertTypesBean;
import com.valrovo.expert.data.PayUseSubscribeBean;
import com.valrovo.expert.data.PreviledgeData;
import com.pridavio.expert.recommend.app.model.PublishRemain;
import com.valrovo.expert.data.RecommendPlanListData;
import com.valrovo.expert.data.RecommendedProgramListData;
import com.valrovo.expert.data.RedpacketDetailBean;
import com.valrovo.expert.data.RedpacketRecordBean;
import com.pridavio.expert.recommend.app.model.SaleNumYearAndMonth;
import com.valrovo.expert.data.SchemeDetailNumberData;
import com.valrovo.expert.data.SetMealBuyPlan;
import com.valrovo.expert.data.SetMealByIdEntity;
import com.valrovo.expert.data.SetMealListEntity;
import com.valrovo.expert.data.SetMealPay;
import com.valrovo.expert.data.SetMealRecordEntity;
import com.valrovo.expert.data.SetMealUserListEntity;
import com.valrovo.expert.data.SubsHistoryBean;
import com.valrovo.expert.data.TakeDetailBean;
import com.valrovo.expert.data.TakeListBean;
import com.valrovo.expert.data.UserAgentBaseState;
import com.valrovo.expert.data.UserClassModel;
import com.valrovo.expert.data.UserMoney;
import com.valrovo.expert.data.VIPCenterBean;
import com.valrovo.expert.data.VipCardSendListData;
import com.valrovo.expert.data.VipContentBigData;
import com.valrovo.expert.data.VipContentLastThreeLablesData;
import com.valrovo.expert.data.VipMissOutBean;
import com.valrovo.expert.data.VipStatus;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import okhttp3.logging.HttpLoggingInterceptor;
import log.Logger;

import app.common.AppKeys;
import app.common.ExpertHelper;
import app.common.UrlConfig;

import common.Fallback;

import io.reactivex.Observable;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONStringer;
import org.json.JSONTokener;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * A lazily created singleton. The constructor is private, so getInstance is the way to obtain it,
 * and every caller shares the sid, context, preferences and HTTP stack held in its fields.
 */
public class ExpertApiClient {

    /**
     * volatile, so a thread that reads the field outside the lock in getInstance sees a fully
     * constructed object, including the Retrofit fields set by the instance initializer blocks.
     */
    private static volatile ExpertApiClient instance;

    private String userName;
    /**
     * Read by headerInterceptor each time a request is sent, so a setSid call affects later
     * requests without rebuilding the client.
     */
    private String sid;
    /**
     * buildParams needs this to open preferences on its first call; it is set only through
     * setContext.
     */
    private Context context;
    /**
     * Loaded lazily from context by the first buildParams call and reused afterwards. buildParams
     * reads the login sign from it under "key_user_sign".
     */
    private SharedPreferences prefs;
    private static final String TAG = Logger.tagFor(ExpertApiClient.class);

    /**
     * Private, so instances come only from getInstance. Construction also runs the field
     * initializers and the two instance initializer blocks below, which build the shared HTTP
     * client and both Retrofit instances.
     */
    private ExpertApiClient() {
    }
    /**
     * Both services are created lazily from their Retrofit by the getters below. resetServices
     * sets them back to null, so the next getter call binds to the rebuilt Retrofit.
     */
    private ApiService gsonService;
    private ApiService scalarsService;
    /**
     * Created once by getLoggingInterceptor and handed to buildHttpClient. Only the first client
     * build actually uses it.
     */
    HttpLoggingInterceptor loggingInterceptor;
    /**
     * Assigned first by the instance initializer blocks and replaced by resetServices. The gson
     * one decodes replies into data classes; the scalars one yields plain strings.
     */
    Retrofit gsonRetrofit ;
    Retrofit scalarsRetrofit ;
    /**
     * Built once by buildHttpClient and shared by both Retrofit instances, including the ones
     * rebuilt by resetServices.
     */
    OkHttpClient okHttpClient;
    /**
     * Double-checked locking: the unsynchronized first check keeps later calls lock-free, and the
     * second check inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static ExpertApiClient getInstance() {
        if (instance == null) {
            synchronized (ExpertApiClient.class) {
                if (instance == null) {
                    instance = new ExpertApiClient();
                }
            }
        }
        return instance;
    }
    /**
     * Its position above the instance initializer blocks matters. Fields and initializer blocks
     * run in textual order, and the blocks call buildHttpClient, which adds this interceptor.
     * Placed here, it is already assigned when the blocks run; placed below them, a null would be
     * passed to the client builder.
     */
    Interceptor headerInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // The headers are computed for each request, so sid and newVersion reflect getSid and
            // getAppVersion at send time. The classCode header comes from UrlConfig.classCode, not
            // from the ExpertHelper session token that some request bodies carry under the same
            // key.
            return chain.proceed(chain.request().newBuilder()
                    .addHeader("model", Fallback.of(Build.MODEL).orElse(""))
                    .addHeader("newVersion", getAppVersion())
                    .addHeader("clientType", "donggeqiu")
                    .addHeader("version", "8.8.6")
                    .addHeader("classCode", UrlConfig.classCode)
                    .addHeader("source", "72")
                    .addHeader("sid", getSid())
                    .build());
        }
    };

    { gsonRetrofit = new Retrofit.Builder()
            .client(buildHttpClient(getLoggingInterceptor()))
            .baseUrl(ApiConfig.apiBaseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();
    }
    { scalarsRetrofit = new Retrofit.Builder()
            .client(buildHttpClient(getLoggingInterceptor()))
            .baseUrl(ApiConfig.apiBaseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();
    }


    // Wraps the parameters in the service envelope, adds the login sign and encodes the JSON.
    public String buildParams(String methodSpec, Map<String, Object> parameters) {

        // The envelope has the shape {"serviceName":…, "methodName":…, "parameters":{…}}. Example:
        // the spec "zjtjUserVIPService,getVipTrialCart" gives serviceName "zjtjUserVIPService" and
        // methodName "getVipTrialCart".
        Map<String, Object> rawData = new HashMap<String, Object>();
        // The spec must contain a comma. With none, parts has one element and parts[1] throws
        // ArrayIndexOutOfBoundsException. Text after a second comma is dropped.
        String[] parts = methodSpec.split(",");
        rawData.put("serviceName", parts[0]);
        rawData.put("methodName", parts[1]);
        // A null map is replaced so loginSign can still be added. A non-null map is modified in
        // place, so the caller's map holds loginSign afterwards. This matters to fetchWithCache,
        // which builds its key string from that same map.
        if (parameters == null) {
            parameters = new HashMap<String, Object>();
        }


        // Requires setContext to have been called first, because context is dereferenced here.
        // This happens on the first call only; later calls reuse the cached prefs, even if the
        // context has since changed.
        if (prefs == null) {
            prefs = context.getSharedPreferences("com.sylevo.caibo.setting", Context.MODE_PRIVATE);
        }
        // the login sign is masked in the logged copy
        parameters.put("loginSign", "***");
        // rawData holds the same map object, not a copy, so the later loginSign put changes what
        // the second serialization sees.
        rawData.put("parameters", parameters);
        // The first serialization, used only for the two log lines below, captures the masked
        // value. The order matters: masking after this line would put the stored sign into the
        // logs.
        String loggedParams = toJsonValue(rawData).toString();
        // Replaces the mask with the sign stored under "key_user_sign". The second serialization
        // then carries this value into the body.
        parameters.put("loginSign", prefs.getString("key_user_sign", ""));
        String params = toJsonValue(rawData).toString();
        Logger.logDebug(TAG, "http params 传参 = "+loggedParams );
        Logger.logDebugInfo("http params = "+loggedParams );

        // The encoded string is the entire body that the ApiService method receives.
        return AppKeys.encode(params);

    }

    /**
     * Recursively converts Maps to JSONObject and Lists to JSONArray and returns any other value
     * unchanged. Each level writes its text with JSONStringer and then reparses it through
     * JSONTokener. Example: a map {"a": [1, 2]} yields the JSONObject {"a":[1,2]}, with the inner
     * list converted first by the recursive call.
     */
    public static Object toJsonValue(final Object v) {
        try {
            if (v instanceof Map) {
                JSONStringer stringer = new JSONStringer();
                Iterator<?> itr = ((Map<?, ?>) v).entrySet().iterator();
                stringer.object();
                while (itr.hasNext()) {
                    Map.Entry<?, ?> item = (Map.Entry<?, ?>) itr.next();
                    // Map keys must be Strings. Any other key type throws ClassCastException,
                    // which the catch below turns into a returned message string.
                    stringer.key((String) item.getKey()).value(
                            toJsonValue(item.getValue()));
                }
                stringer.endObject();
                return new JSONObject(new JSONTokener(stringer.toString()));
            } else if (v instanceof List) {
                JSONStringer stringer = new JSONStringer();
                List<?> arr = (List<?>) v;
                stringer.array();
                for (int i = 0; i < arr.size(); i++) {
                    // Elements keep their list order, and nested maps or lists inside the list are
                    // converted recursively before they are written.
                    stringer.value(toJsonValue(arr.get(i)));
                }
                stringer.endArray();
                return new JSONArray(new JSONTokener(stringer.toString()));
            } else {
                // Scalars such as numbers, strings and booleans come back as they are, so the
                // enclosing JSONStringer writes them directly.
                return v;
            }
        } catch (Exception e) {
            Logger.logDebug(TAG, "jsonUtil--Enclose " + e.getMessage());
            return e.getMessage();
        }
    }

    /**
     * Creates the Gson-decoding service from the current gsonRetrofit the first time it is needed.
     * After resetServices clears the field, the next call creates it again against the rebuilt
     * Retrofit.
     */
    public ApiService getGsonService() {
        if (gsonService == null)
            gsonService = gsonRetrofit.create(ApiService.class);
        return gsonService;
    }

    /**
     * Same lazy pattern as getGsonService, but for the Retrofit that uses the scalars converter.
     * requestScalars depends on it for raw string replies.
     */
    public ApiService getScalarsService() {
        if (scalarsService == null)
            scalarsService = scalarsRetrofit.create(ApiService.class);
        return scalarsService;
    }

    /**
     * At level NONE the interceptor passes requests through without logging headers or bodies. It
     * is created once and reused on every later call.
     */
    public HttpLoggingInterceptor getLoggingInterceptor() {
        if (loggingInterceptor == null) {
            this.loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        }
        return loggingInterceptor;
    }

    /**
     * Rebuilds both Retrofit instances so that a changed ApiConfig.apiBaseUrl takes effect, and
     * clears both services so they are recreated on next use. The OkHttpClient is not rebuilt,
     * because buildHttpClient returns the cached one, so the timeout, retry setting and
     * interceptors stay as first configured.
     */
    public void resetServices() {
        gsonService = null;
        gsonRetrofit = new Retrofit.Builder()
                .client(buildHttpClient(getLoggingInterceptor()))
                .baseUrl(ApiConfig.apiBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        scalarsService = null;
        scalarsRetrofit = new Retrofit.Builder()
                .client(buildHttpClient(getLoggingInterceptor()))
                .baseUrl(ApiConfig.apiBaseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }




    /**
     * Returns the cached client if one exists, so the logging argument matters only on the first
     * call. Interceptors run in the order added: the logging interceptor comes first and sees the
     * request before headerInterceptor adds its headers. The connect timeout is 20 seconds, and
     * connection failures may be retried by OkHttp.
     */
    public OkHttpClient buildHttpClient(final HttpLoggingInterceptor logging) {
        if (okHttpClient == null)
            okHttpClient = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(logging)
                    .addInterceptor(headerInterceptor)
                    .build();
        return okHttpClient;
    }

    /**
     * type is fixed to "1". The reply is decoded into GiftData by the Gson service.
     */
    public Observable<GiftData> getVipTrialCart(String userName) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        params.put("type", "1");

        String body = buildParams("zjtjUserVIPService,getVipTrialCart", params);

        return getGsonService().fetchGift(body);
    }

    /**
     * Unlike most methods here, curPage and pageSize go in as Integers, so they serialize as JSON
     * numbers: page 2 becomes "curPage":2, not "2". playId and playType are sent as empty strings,
     * and lyClassCode and classCode are fixed.
     */
    public Observable<RecommendPlanListData> getExpertsPlanListNew(String userName, String leagueId, int currentPage, int pageSize) {
        Map<String, Object> params = new HashMap();
        params.put("curPage", currentPage);
        params.put("leagueId", leagueId);
        params.put("playId", "");
        params.put("pageSize", pageSize);
        params.put("lyClassCode", "1002");
        params.put("classCode", "001");
        params.put("playType", "");
        params.put("userName", userName);

        String body = buildParams("zjtjIndexService,getExpertsPlanListNew", params);
        return getGsonService().fetchRecommendPlansCompact(body);

    }

    /**
     * The body repeats sid, clientType and newVersion, which the header interceptor also sends.
     * Here sid is the argument rather than the stored field, and classCode comes from the
     * ExpertHelper session token.
     */
    public Observable<HomePageInfoBean> getHomePageInfo(String sid) {
        Map<String, Object> params = new HashMap<>();
        params.put("sid", sid);
        params.put("clientType", "donggeqiu");
        params.put("newVersion", getAppVersion());
        params.put("classCode", ExpertHelper.getInstance().getSessionToken());
        String body = buildParams("cmsPublishService,getHomePageInfo", params);
        return getGsonService().fetchHomePageInfo(body);
    }

    /**
     * The user name is sent under expertsName, and pageSize is fixed at 20. Page 1 goes through
     * fetchWithCache with RecommendedProgramListData as the target type; other pages use the Gson
     * service directly. Example: currentPage 1 takes the cached path and currentPage 2 the direct
     * one.
     */
    public Observable<RecommendedProgramListData> getMyFocusExpertsPlanList(boolean isErrorToast, String userName, int currentPage) {
        Map<String, Object> params = new HashMap<>();
        params.put("expertsName", userName);
        params.put("currentPage", currentPage);
        params.put("pageSize", 20);
        params.put("levelType", "1");
        params.put("flag", "1");

        String body = buildParams("zjtjIndexService,getMyFocusExpertsPlanList", params);
        // buildParams has already run, so params here includes loginSign, and the key string
        // fetchWithCache builds from params.toString() reflects it.
        if (1 == currentPage) {
            return fetchWithCache(isErrorToast, params, "zjtjIndexService,getMyFocusExpertsPlanList", body, RecommendedProgramListData.class);
        }
        return getGsonService().fetchRecommendedProgramList(body);
    }

    /**
     * The name is sent under loginUserName, and the reply decodes into UserMoney.
     */
    public Observable<UserMoney> getLoginUserInfo(String userName) {
        Map<String, Object> params = new HashMap<>();
        params.put("loginUserName", userName);

        String body = buildParams("expertService,getLoginUserInfo", params);

        return getGsonService().fetchUserMoney(body);
    }

    public Observable<MineVipInfo> getMyUserVipGrade(String userName) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        String body = buildParams("zjtjUserVIPService,getMyUserVipGrade", params);
        return getGsonService().fetchMineVipInfo(body);
    }

    /**
     * The levelType argument is sent under expertClassCode and userName under expertsName. The
     * paging strings are passed through unchanged.
     */
    public Observable<MoreAttentionBean> getMyMoreFocusExpertsNew(String userName, String levelType, String curPage, String pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("expertsName", userName);
        params.put("expertClassCode", levelType);
        params.put("curPage", curPage);
        params.put("pageSize", pageSize);

        String body = buildParams("zjtjIndexService,getMyMoreFocusExpertsNew", params);

        return getGsonService().fetchMoreAttention(body);
    }

    /**
     * Arguments map to keys by position, not by name: currentPage goes to loginUserName, page to
     * query_date, pageSize to start_time and startTime to end_time. The int userName becomes
     * currPage and count becomes pageSize, both as strings, and type goes to code.
     */
    public Observable<RecommendedProgramListData> getSalePlanList(String currentPage, String page, String pageSize, String startTime, int userName, int count, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("loginUserName", currentPage);
        params.put("query_date", page);
        params.put("start_time", pageSize);
        params.put("end_time", startTime);
        params.put("currPage", String.valueOf(userName));
        params.put("pageSize", String.valueOf(count));
        params.put("code", type);

        String body = buildParams("zjtjIndexService,getSalePlanList", params);

        return getGsonService().fetchRecommendedProgramSummary(body);
    }

    /**
     * curPage and pageSize are converted to strings, so page 3 is sent as "3".
     */
    public Observable<RecommendPlanListData> getSubExpertsOrdersNew(String userName, String extra, String classCode, int curPage, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        params.put("classCode", classCode);
        params.put("curPage", String.valueOf(curPage));
        params.put("pageSize", String.valueOf(pageSize));

        String body = buildParams("zjtjIndexService,getSubExpertsOrdersNew", params);
        return getGsonService().fetchRecommendPlansSummary(body);
    }

    public Observable<CheckIsHaveCoupon> checkIsHaveCoupon(String userName) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", userName);

        String body = buildParams("expertService,checkIsHaveCoupon", params);

        return getGsonService().checkHaveCoupon(body);
    }

    /**
     * The caller supplies the whole "service,method" spec as key, so it must contain a comma, as
     * buildParams requires. lotteryId is sent under channel.
     */
    public Observable<UserAgentBaseState> callService(String key, String userName, String lotteryId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        params.put("channel", lotteryId);

        String body = buildParams(key, params);
        return getGsonService().fetchUserAgentBaseState(body);

    }


    /**
     * The order id goes out under the key erAgintOrderId. The service name is sent with a capital
     * Z, as written, like the other order-cut calls.
     */
    public Observable<CutPriceHelpRecord> getOrderCutListById(String userName, String cut_id, String e_agintOrderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        params.put("cut_id", cut_id);
        params.put("erAgintOrderId", e_agintOrderId);

        String body = buildParams("ZjtjOrderCutService,getorderCutListById", params);
        return getGsonService().fetchCutPriceHelpRecord(body);
    }

    /**
     * The from argument is sent under type. The reply shares RedpacketDetailBean with couponOpen.
     */
    public Observable<RedpacketDetailBean> getCouponProcedure(String userName, String from) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        params.put("type", from);

        String body = buildParams("zjtjCouponOpenService,couponProcedure", params);
        return getGsonService().fetchRedpacketDetail(body);
    }

    /**
     * epertId is sent as subscribeId, and pageSize is fixed at "20" whatever page is asked for.
     */
    public Observable<SubsHistoryBean> getSubscribeUseDetail(String name, String epertId,String curPage) {

        Map<String, Object> params = new HashMap<>();
        params.put("userName", name);
        params.put("subscribeId", epertId);
        params.put("curPage", curPage);
        params.put("pageSize", "20");
        String body = buildParams("zjtjSubscribeService,getSubscribeUseDetail", params);
        return  getGsonService().fetchSubsHistory(body);

    }

    public Observable<ExpertBaseInfoData> getExpertBaseInfo(String name) {

        Map<String, Object> params = new HashMap<>();
        params.put("expertsName", name);
        String body = buildParams("expertService,getExpertBaseInfo", params);
        return getGsonService().fetchExpertBaseInfo(body);
    }

    /**
     * fundSource is sent as orderSource, payType as priceInfo and lotteryCode as expertClassCode.
     * The method name is "buyExertsSubscribe", spelled as written.
     */
    public Observable<BaseModel> buyExpertsSubscribe(String userName, String expertsName, String fundSource, String payType, String lotteryCode, String activity) {

        Map<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        params.put("expertsName", expertsName);
        params.put("orderSource", fundSource);
        params.put("priceInfo", payType);
        params.put("expertClassCode", lotteryCode);
        params.put("activity", activity);

        String body = buildParams("zjtjIndexService,buyExertsSubscribe", params);

        return  getGsonService().fetchBaseModel(body);
    }

    /**
     * The expert name alone selects the labels; the reply decodes into ExpertLotteryBean.
     */
    public Observable<ExpertLotteryBean> getShowLabel(String expertsName) {

        Map<String, Object> params = new HashMap<>();
        params.put("expertsName", expertsName);
        String body = buildParams("zjtjIndexService,getShowLabel", params);
        return getGsonService().fetchExpertLottery(body);
    }

    /**
     * Sends the same spec and fields as buyExpertsSubscribe, with videoId added; both decode into
     * BaseModel.
     */
    public Observable<BaseModel> buyExpertsSubscribeWithVideo(String userName, String expertsName, String source, String priceInfo, String lotteryCode, String videoId, String activity) {

        Map<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        params.put("expertsName", expertsName);
        params.put("orderSource", source);
        params.put("priceInfo", priceInfo);
        params.put("expertClassCode", lotteryCode);
        params.put("videoId", videoId);
        params.put("activity", activity);

        String body = buildParams("zjtjIndexService,buyExertsSubscribe", params);

        return getGsonService().fetchBaseModel(body);
    }

    /**
     * Arguments map by position: year goes to expertName, month to year and code to month. flag is
     * fixed at "1".
     */
    public Observable<SaleNumYearAndMonth> getMonthSalesSummary(String year, String month, String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("expertName", year);
        params.put("year", month);
        params.put("month", code);
        params.put("flag", "1");

        String body = buildParams("erHdService,getMonthSalesSummary", params);

        return getGsonService().fetchSaleNumYearAndMonth(body);
    }

    /**
     * The int userName is sent as pageSize and count as labelId. curPage and pageSize are JSON
     * numbers here. levelType is fixed at "1", and the method name "serchExpertsList" is sent as
     * written.
     */
    public Observable<ExpertListMoreData> searchExperts(String keyWord, int currentPage, int userName, String count) {
        Map<String, Object> params = new HashMap<>();
        params.put("keywords", keyWord);
        params.put("curPage", currentPage);
        params.put("pageSize", userName);
        params.put("levelType", "1");
        params.put("labelId", count);

        String body = buildParams("zjtjIndexService,serchExpertsList", params);

        return getGsonService().fetchExpertListPage(body);
    }

    /**
     * classCode is sent under type and lotteryCode under location.
     */
    public Observable<PreviledgeData> getHdVipPrivilege(String userName, String classCode, String lotteryCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        params.put("type", classCode);
        params.put("location", lotteryCode);

        String body = buildParams("zjtjUserVIPService,getHdVipPrivilege", params);

        return getGsonService().fetchPrivilege(body);
    }

    /**
     * The currentPage string is sent as expertClassCode, and the int page as curPage. Page 1 goes
     * through fetchWithCache decoding into BallAttentionExpertBean; later pages go straight to the
     * Gson service.
     */
    public Observable<BallAttentionExpertBean> getMyFocusExperts(boolean isErrorToast, String userName, String currentPage, int page, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        params.put("expertClassCode", currentPage);
        params.put("curPage", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));

        String body = buildParams("zjtjIndexService,getMyFocusExperts", params);
        if (1 == page) {
            return fetchWithCache(isErrorToast, params, "zjtjIndexService,getMyFocusExperts", body, BallAttentionExpertBean.class);
        }


        return getGsonService().fetchBallAttentionExpert(body);
    }

    /**
     * Arguments map by position: currentPage is the userName, page the cut_id and pageSize the
     * erAgintOrderId.
     */
    public Observable<CutPriceInfoBean> getOrderCutInfo(String currentPage, String page, String pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", currentPage);
        params.put("cut_id", page);
        params.put("erAgintOrderId", pageSize);

        String body = buildParams("ZjtjOrderCutService,getorderCutInfo", params);
        return getGsonService().fetchCutPriceInfo(body);

    }

    /**
     * Arguments map by position: orderNo goes to expertsName, expertName to searchType,
     * erAgintOrderId to lotteryClassCode, loginName to currPage and vipClassCode to pageSize.
     * getDigitalPublishedNewPlanList uses the same keys with matching argument names.
     */
    public Observable<AlreadyFigureHis> getDigitalPublishedHisPlanList(String orderNo, String expertName, String erAgintOrderId, String loginName, String vipClassCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("expertsName", orderNo);
        params.put("searchType", expertName);
        params.put("lotteryClassCode", erAgintOrderId);
        params.put("currPage", loginName);
        params.put("pageSize", vipClassCode);

        String body = buildParams("expertService,getDigitalPublishedHisPlanList", params);

        return getGsonService().fetchAlreadyFigureHistory(body);
    }

    /**
     * userId is sent as userName, couponId as openType and s as couponId.
     */
    public Observable<RedpacketDetailBean> couponOpen(String userId, String couponId, String s) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", userId);
        params.put("openType", couponId);
        params.put("couponId", s);

        String body = buildParams("zjtjCouponOpenService,couponOpen", params);

        return getGsonService().fetchRedpacketDetail(body);
    }

    /**
     * cutStatus goes under cut_status. The reply uses the same summary decoder as the other plan
     * lists.
     */
    public Observable<RecommendedProgramListData> getOrderCutList(String userName, String cutStatus, String curPage, String pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        params.put("cut_status", cutStatus);
        params.put("curPage", curPage);
        params.put("pageSize", pageSize);

        String body = buildParams("ZjtjOrderCutService,getOrderCutList", params);

        return getGsonService().fetchRecommendedProgramSummary(body);
    }

    /**
     * Uses the same spec as getRedFreePlanInfo, "erHdService,getRedFreePlanInfo", but without isAI
     * and playId, and decodes into SchemeDetailNumberData instead of BallPlanDetailBean.
     */
    public Observable<SchemeDetailNumberData> getRedFreePlanNumbers(String e_agintOrderId, String lotteryCode, String userName, String vipClassCode) {

        Map<String, Object> params = new HashMap<>();
        params.put("erAgintOrderId", e_agintOrderId);
        params.put("lottery_class_code", lotteryCode);
        params.put("loginUserName", userName);
        params.put("vip_class_code", vipClassCode);
        String body = buildParams("erHdService,getRedFreePlanInfo", params);

        return getGsonService().fetchSchemeDetailNumber(body);
    }

    /**
     * The videoId travels with the subscription and order ids in a single call.
     */
    public Observable<PayUseSubscribeBean> payUseSubscribe(String userName, String erAgintOrderId, String subscribeId, String videoId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        params.put("erAgintOrderId", erAgintOrderId);
        params.put("subscribeId", subscribeId);
        params.put("videoId", videoId);

        String body = buildParams("zjtjSubscribeService,payUseSubscribe", params);

        return getGsonService().fetchPayUseSubscribe(body);
    }

    /**
     * Arguments map by position: userName goes to userId, s to userName, vipClassCode to
     * setMeal_id, and expert_name to experts_name.
     */
    public Observable<SetMealBuyPlan> payUseSetMealCart(String userName, String s, String vipClassCode, String erAgintOrderId, String expert_name) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userName);
        params.put("userName", s);
        params.put("setMeal_id", vipClassCode);
        params.put("erAgintOrderId", erAgintOrderId);
        params.put("experts_name", expert_name);

        String body = buildParams("zjtjSetMealService,payUseSetMealCart", params);

        return getGsonService().fetchSetMealBuyPlan(body);
    }

    /**
     * isAI is fixed at "1", and the isAi argument is sent as playId.
     */
    public Observable<BallPlanDetailBean> getPlanDetail(String e_agintOrderId, String userName, String vipClassCode, String isAi) {

        Map<String, Object> params = new HashMap<>();
        params.put("erAgintOrderId", e_agintOrderId);
        params.put("loginUserName", userName);
        params.put("vip_class_code", vipClassCode);
        params.put("isAI", "1");
        params.put("playId", isAi);
        String body = buildParams("expertService,getPlanDetail", params);
        return getGsonService().fetchBallPlanDetail(body);
    }

    /**
     * vipClassCode is sent as classCode. curPage and pageSize become strings, so 1 becomes "1".
     */
    public Observable<TakeListBean> getSubscribeExpertsListByUser(String userName, String type, String vipClassCode, int curPage, int pageSize) {

        Map<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        params.put("type", type);
        params.put("classCode", vipClassCode);
        params.put("curPage", String.valueOf(curPage));
        params.put("pageSize", String.valueOf(pageSize));
        String body = buildParams("zjtjSubscribeService,getSubscribeExpertsListByUser", params);
        return getGsonService().fetchTakeList(body);
    }

    /**
     * type is sent as expertName and vipClassCode as expertClassCode.
     */
    public Observable<TakeDetailBean> getSubscribeExpertsPayList(String userName, String type, String vipClassCode) {

        Map<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        params.put("expertName", type);
        params.put("expertClassCode", vipClassCode);

        String body = buildParams("zjtjSubscribeService,subscribeExpertsPayList", params);
        return getGsonService().fetchTakeDetail(body);
    }

    /**
     * payUserName is sent as pay_type and payCode as class_code. paySetMealWithVideo sends the
     * same spec with an extra videoId.
     */
    public Observable<SetMealPay> paySetMeal(String userId, String userName, String setMealId, String setMealPrice, String redeemCode, String payUserName, String payCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("userName", userName);
        params.put("setMeal_id", setMealId);
        params.put("setMeal_price", setMealPrice);
        params.put("redeem_code", redeemCode);
        params.put("pay_type", payUserName);
        params.put("class_code", payCode);

        String body = buildParams("zjtjSetMealService,paySetMeal", params);

        return getGsonService().fetchSetMealPay(body);
    }

    /**
     * Takes effect on the next request, because the header interceptor reads the field each time;
     * no rebuild of the client is needed.
     */
    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Arguments map by position: currentPage is the userName, page the curPage and pageSize the
     * pageSize.
     */
    public Observable<RecommendedProgramListData> getMoreExpertsPlanList(String currentPage, String page, String pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", currentPage);
        params.put("curPage", page);
        params.put("pageSize", pageSize);
        String body = buildParams("zjtjIndexService,getMoreExpertsPlanList", params);
        return getGsonService().fetchRecommendedProgramSummary(body);
    }

    /**
     * Arguments map by position: type goes to setMeal_id, s to setMeal_type, vipClassCode to
     * class_code and code to userName.
     */
    public Observable<SetMealByIdEntity> getSetMealById(String type, String s, String vipClassCode, String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("setMeal_id", type);
        params.put("setMeal_type", s);
        params.put("class_code", vipClassCode);
        params.put("userName", code);

        String body = buildParams("zjtjSetMealService,getSetMealById", params);

        return getGsonService().fetchSetMealById(body);
    }


    /**
     * Same two fields as getUserVipMatch, but a different method name, decoded into
     * VipContentLastThreeLablesData.
     */
    public Observable<VipContentLastThreeLablesData> getUserVipMatchInfo(String name, String playId) {

        Map<String, Object> params = new HashMap<>();
        params.put("userName", name);
        params.put("playId", playId);

        String body = buildParams("zjtjUserVIPService,getUserVipMatchInfo", params);

        return getGsonService().fetchVipContentLastThreeLables(body);
    }

    /**
     * headerInterceptor calls this for the sid header on every request.
     */
    public String getSid() {
        return this.sid;
    }

    /**
     * Must be called before the first buildParams call, which opens shared preferences through
     * this context. Once prefs is loaded, a later setContext does not reload it.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return this.context;
    }

    /**
     * Feeds both the newVersion header and the newVersion field in getHomePageInfo.
     */
    public String getAppVersion() {
        return "android_15.9";
    }

    /**
     * Wraps CachedFetch in Observable.create. CachedFetch receives the params string, the raw
     * scalars Observable, the target type, the spec, a fixed true and the caller's isErrorToast.
     * The type T is inferred from the caller, so rawType must match what the caller expects.
     */
    public <T> Observable<T> fetchWithCache(
            boolean isErrorToast,
            Map<String, Object> params,
            String methodSpec, String body,
            Type rawType) {
        // requestScalars runs here, but Retrofit's RxJava Observables are cold, so no request is
        // sent until something subscribes.
        return Observable.create(new CachedFetch<>(params.toString(),
                requestScalars(body), rawType, methodSpec, true, isErrorToast));
    }

    /**
     * Returns the reply body as a plain string through the scalars converter, for callers that
     * decode it themselves.
     */
    public Observable<String> requestScalars(String params) {
        ApiService service = getScalarsService();
        return service.fetchRawResponse(params);
    }

    /**
     * The userId argument is sent under userName.
     */
    public Observable<VIPCenterBean> getUserVipInfo(String userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", userId);

        String body = buildParams("zjtjUserVIPService,getUserVipInfo", params);

        return getGsonService().fetchVipCenter(body);
    }

    /**
     * The int goes as a string under type, so 2 becomes "2". getPayInfoBySetMeal and
     * getPayInfoBySub call the same spec with extra fields.
     */
    public Observable<ChargeHintData> getPayInfo(int distributionReceived) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", String.valueOf(distributionReceived));


        String body = buildParams("cmsPublishService,getPayInfo", params);

        return getGsonService().fetchChargeHint(body);
    }

    /**
     * The key "ArticleID" is sent with its capitals as written.
     */
    public Observable<KnowledgeDetailBean> getKnowledgePaymentById(String articleID) {
        Map<String, Object> params = new HashMap<>();
        params.put("ArticleID", articleID);

        String body = buildParams("zjtjSubscribeService,getKnowledgePaymentById", params);

        return getGsonService().fetchKnowledgeDetail(body);
    }

    /**
     * The s argument is sent as sid inside the body, separate from the sid header.
     */
    public Observable<ApplyForCutBean> applyOrderCut(String userName, String erAgintOrderId, String s) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        params.put("erAgintOrderId", erAgintOrderId);
        params.put("sid", s);

        String body = buildParams("ZjtjOrderCutService,orderCutApply", params);

        return getGsonService().fetchApplyForCut(body);
    }

    /**
     * curPage and pageSize are JSON numbers here, and vipClassCode is sent as expertsClassCode.
     */
    public Observable<RecommendedProgramListData> getRedFreeExpertsPlanList(String vipClassCode, int currentPage, int pageSize, String userName, String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("expertsClassCode", vipClassCode);
        params.put("curPage", currentPage);
        params.put("pageSize", pageSize);
        params.put("loginUserName", userName);
        params.put("code", code);

        String body = buildParams("erHdService,getRedFreeExpertsPlanList", params);

        return getGsonService().fetchRecommendedProgramSummary(body);
    }

    /**
     * Takes only the user name and decodes into KoiDetailBean.
     */
    public Observable<KoiDetailBean> getCouponLucky(String userName) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        String body = buildParams("zjtjCouponOpenService,couponLucky", params);
        return getGsonService().fetchKoiDetail(body);
    }

    /**
     * startId is sent as curPage, as a string.
     */
    public Observable<KoiRecord> getCouponLuckyList(String userName, int startId, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        params.put("curPage", String.valueOf(startId));
        params.put("pageSize", String.valueOf(pageSize));
        String body = buildParams("zjtjCouponOpenService,couponLuckyList", params);
        return getGsonService().fetchKoiRecord(body);
    }

    /**
     * Same fields as getPlanDetail, with isAI fixed at "1" and isAi sent as playId, but sent to
     * erHdService.
     */
    public Observable<BallPlanDetailBean> getRedFreePlanInfo(String orderId, String userName, String vipClassCode, String isAi) {
        Map<String, Object> params = new HashMap<>();
        params.put("erAgintOrderId", orderId);
        params.put("loginUserName", userName);
        params.put("vip_class_code", vipClassCode);
        params.put("isAI", "1");
        params.put("playId", isAi);
        String body = buildParams("erHdService,getRedFreePlanInfo", params);

        return getGsonService().fetchBallPlanDetail(body);
    }

    /**
     * Arguments map by position: leagueId is the curPage, code the pageSize and playId the pay_id.
     */
    public Observable<SetMealRecordEntity> useSetMealCartDetail(String name, String leagueId, String code, String playId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", name);
        params.put("curPage", leagueId);
        params.put("pageSize", code);
        params.put("pay_id", playId);

        String body = buildParams("zjtjSetMealService,useSetMealCartDetail", params);

        return getGsonService().fetchSetMealRecord(body);
    }

    /**
     * One of three methods sending "zjtjIndexService,getMorePlanListByType"; this one decodes into
     * ArbitraryNineBean.
     */
    public Observable<ArbitraryNineBean> getArbitraryNinePlanList(String type, String sortType, String userName, int curPage, int pageSize, String findType) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("sortType", sortType);
        params.put("userName", userName);
        params.put("curPage", String.valueOf(curPage));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("findType", findType);

        String body = buildParams("zjtjIndexService,getMorePlanListByType", params);

        return getGsonService().fetchArbitraryNine(body);
    }

    /**
     * E_agintOrderId is sent as year, vipClassCode as month, currentPage as curPage and code as
     * pageSize.
     */
    public Observable<MonthProfitDetail> getMonthProfitDetail(String expertName, String E_agintOrderId, String vipClassCode, String currentPage, String code) {

        Map<String, Object> params = new HashMap<>();
        params.put("expertName", expertName);
        params.put("year", E_agintOrderId);
        params.put("month", vipClassCode);
        params.put("curPage", currentPage);
        params.put("pageSize", code);

        String body = buildParams("erHdService,getMonthProfitDetail", params);

        return getGsonService().fetchMonthProfitDetail(body);
    }

    /**
     * activity is sent as class_code, and paging values become strings.
     */
    public Observable<SetMealListEntity> getSetMealList(String activity, String name, int curPage, int pageSize) {

        Map<String, Object> params = new HashMap<>();
        params.put("class_code", activity);
        params.put("userName", name);
        params.put("curPage", String.valueOf(curPage));
        params.put("pageSize", String.valueOf(pageSize));

        String body = buildParams("zjtjSetMealService,getSetMealList", params);

        return getGsonService().fetchSetMealList(body);
    }

    /**
     * vipClassCode is sent as classCode and type as setMeal_id, alongside type from the int.
     */
    public Observable<ChargeHintData> getPayInfoBySetMeal(int distributionReceived, String vipClassCode, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", String.valueOf(distributionReceived));
        params.put("classCode", vipClassCode);
        params.put("setMeal_id", type);


        String body = buildParams("cmsPublishService,getPayInfo", params);

        return getGsonService().fetchChargeHint(body);
    }

    /**
     * vipClassCode is sent as sub_time and totalCount as sub_type.
     */
    public Observable<ChargeHintData> getPayInfoBySub(int distributionReceived, String vipClassCode, String totalCount) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", String.valueOf(distributionReceived));
        params.put("sub_time", vipClassCode);
        params.put("sub_type", totalCount);


        String body = buildParams("cmsPublishService,getPayInfo", params);

        return getGsonService().fetchChargeHint(body);
    }

    /**
     * Arguments map by position: leagueId to type, code to sortType, type to userName, desc to
     * findType and playId to code. It decodes with the summary decoder.
     */
    public  Observable<RecommendedProgramListData> getPlanListByTypeAndCode(String leagueId, String code, String type, int page, int pageSize, String desc, String playId) {

        Map<String, Object> params = new HashMap<>();
        params.put("type", leagueId);
        params.put("sortType", code);
        params.put("userName", type);
        params.put("curPage", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("findType", desc);
        params.put("code", playId);

        String body = buildParams("zjtjIndexService,getMorePlanListByType", params);

      return getGsonService().fetchRecommendedProgramSummary(body);
    }

    /**
     * The order id is the only field.
     */
    public   Observable<DeleteScheme> deleteOrderByEragintOrderId(String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        String body = buildParams("sMGExpertService,deleteOrderByEragintOrderId", params);
        return getGsonService().deleteScheme(body);

    }

    /**
     * Arguments map by position: erAgintOrderId to eventIds, classCode to amount, linkMobile to
     * accountNo, linkName to name, identify to idCard and className to mobile.
     */
    public Observable<ApplyWithdrawResultData> eventDraw(String userName, String erAgintOrderId, String classCode, String linkMobile, String linkName, String identify, String className) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        params.put("eventIds", erAgintOrderId);
        params.put("amount", classCode);
        params.put("accountNo", linkMobile);
        params.put("name", linkName);
        params.put("idCard", identify);
        params.put("mobile", className);

        String body = buildParams("zjtjIndexService,eventDraw", params);

        return getGsonService().fetchApplyWithdrawResult(body);
    }

    /**
     * lotteryId is sent as userName and activity as playId.
     */
    public   Observable<InfoStationData> getMatchGen(String lotteryId, String activity) {

        Map<String, Object> params = new HashMap<>();
        params.put("userName", lotteryId);
        params.put("playId", activity);

        String body = buildParams("erHdService,getMatchGen", params);

        return getGsonService().fetchInfoStation(body);
    }

    /**
     * serviceName is the full "service,method" spec and must contain a comma. start is sent as
     * pageSize, and curPage and start are JSON numbers.
     */
    public   Observable<BettingNewReleased> getNewReleasedByService(String serviceName, String userName, String type, int curPage, int start, String from) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("expertsName", userName);
        params.put("searchType", type);
        params.put("currPage", curPage);
        params.put("pageSize", start);
        params.put("lotteryClassCode", from);


        String body = buildParams(serviceName, params);

        return getGsonService().fetchBettingNewReleased(body);
    }

    /**
     * type "2" and sortType "1" are fixed. leagueId is sent as userName, winCount as curPage and
     * code as findType; the reply decodes into FlavoringBagData.
     */
    public Observable<FlavoringBagData> getMorePlanListByType(String leagueId, int winCount, int pageSize, String code) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("type", "2");
        params.put("sortType", "1");
        params.put("userName", leagueId);
        params.put("curPage", String.valueOf(winCount));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("findType", code);

        String body = buildParams("zjtjIndexService,getMorePlanListByType", params);

        return getGsonService().fetchFlavoringBag(body);
    }

    /**
     * Arguments map by position: curPage to expertsName, page to expertsClassCode, pageSize to
     * loginUserName, date to erAgintOrderId, onlyRed to type, erAgintOrderId to lotteryClassCode,
     * searchType to sdStatus, raw to sortType, userName to sortTypePrice and code to currPage.
     * pageSize is fixed at "200" and historyPageSize at "20".
     */
    public Observable<BettingExpertDetailBean> getFreePlanList(String serviceName, String cachType, String curPage, String page, String pageSize, String date, String onlyRed, String erAgintOrderId, String searchType, String raw, String userName, String code, int state) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("expertsName", curPage);
        params.put("expertsClassCode", page);
        params.put("loginUserName", pageSize);
        params.put("erAgintOrderId", date);
        params.put("type", onlyRed);
        params.put("lotteryClassCode", erAgintOrderId);
        params.put("sdStatus", searchType);
        params.put("cacheType", cachType);
        params.put("sortType", raw);
        params.put("sortTypePrice", userName);
        params.put("currPage", code);
        params.put("pageSize", "200");
        params.put("historyCurrPage", String.valueOf(state));
        params.put("historyPageSize", "20");

        // Logged before buildParams runs, so this JSON lacks loginSign and the envelope and shows
        // only the caller's fields.
        Logger.logMessage("选择免费方案上传参数 = " + new Gson().toJson(params));

        String body = buildParams(serviceName, params);

        return getGsonService().fetchBettingExpertDetail(body);
    }

    /**
     * leagueId is sent as type and code as location. classCode comes from the ExpertHelper session
     * token.
     */
    public Observable<AdData> getCarouselImages(String leagueId, String code) {

        Map<String, Object> params = new HashMap<>();
        params.put("type", leagueId);
        params.put("location", code);
        params.put("classCode", ExpertHelper.getInstance().getSessionToken());

        String body = buildParams("zjtjIndexService,getAllCarouseImage", params);

        return getGsonService().fetchAd(body);
    }

    /**
     * Same spec as getCarouselImages, with the middle argument as location and code sent as
     * playId.
     */
    public Observable<AdData> getCarouselImagesByPlay(String leagueId, String type, String code) {

        Map<String, Object> params = new HashMap<>();
        params.put("type", leagueId);
        params.put("location", type);
        params.put("playId", code);
        params.put("classCode", ExpertHelper.getInstance().getSessionToken());

        String body = buildParams("zjtjIndexService,getAllCarouseImage", params);

        return getGsonService().fetchAd(body);

    }

    /**
     * focusExpert sends the same three fields, differing only in the method name. Both decode into
     * DoBuyPlan.
     */
    public Observable<DoBuyPlan> cancelFocusExpert(String expertName, String userName, String classCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("expertName", expertName);
        params.put("expertClassCode", classCode);
        params.put("userName", userName);

        String body = buildParams("zjtjIndexService,cancelFocusExpert", params);

        return getGsonService().fetchDoBuyPlan(body);
    }

    public Observable<DoBuyPlan> focusExpert(String expertName, String userName, String classCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("expertName", expertName);
        params.put("expertClassCode", classCode);
        params.put("userName", userName);

        String body = buildParams("zjtjIndexService,focusExpert", params);

        return getGsonService().fetchDoBuyPlan(body);
    }

    /**
     * Pairs with getUserVipMatchInfo, using the same fields but a different method and reply type.
     */
    public Observable<VipContentBigData> getUserVipMatch(String name, String playId) {

        Map<String, Object> params = new HashMap<>();
        params.put("userName", name);
        params.put("playId", playId);

        String body = buildParams("zjtjUserVIPService,getUserVipMatch", params);

        return getGsonService().fetchVipContentBig(body);
    }

    /**
     * Sends an empty parameters map; buildParams still adds loginSign to it.
     */
    public Observable<KnowledgeHead> getKnowledgePaymentHead() {
        Map<String, Object> params = new HashMap<>();
        String body = buildParams("zjtjSubscribeService,getKnowledgePaymentHead", params);
        return getGsonService().fetchKnowledgeHead(body);
    }

    /**
     * The expert name is the only field.
     */
    public Observable<PublishRemain> checkPublishResidueTimes(String expertsName) {

        Map<String, Object> params = new HashMap<>();
        params.put("expertsName", expertsName);
        String body = buildParams("expertService,checkPublishResidueTimes", params);

        return getGsonService().fetchPublishRemain(body);
    }

    /**
     * userName is sent as expertsName, and expertsClassCode is fixed at "002".
     */
    public   Observable<IsReleaseSchemeInfo> checkPublishInfo(String userName) {
        Map<String, Object> params = new HashMap<>();
        params.put("expertsName", userName);
        params.put("expertsClassCode", "002");
        String body = buildParams("expertService,checkPublishInfo", params);
        return getGsonService().fetchIsReleaseSchemeInfo(body);
    }

    /**
     * code is sent as type, and paging values become strings.
     */
    public Observable<SetMealUserListEntity> getSetMealUserList(int curPage, int pageSize, String userName, String code) {

        Map<String, Object> params = new HashMap<>();
        params.put("curPage", String.valueOf(curPage));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("userName", userName);
        params.put("type", code);
        String body = buildParams("zjtjSetMealService,getSetMealUserList", params);
        return getGsonService().fetchSetMealUserList(body);
    }

    /**
     * Arguments map by position: leagueId to userName, name to lotteryClassCodeType, code to
     * pageSize, playId to sortType, startTime to playType, code1 to giveFlag, code2 to leagueName,
     * endTime to playId and forThisData to code. lotteryClassCode is fixed at "000".
     */
    public Observable<RecommendPlanListData> getRecExpertsPlanList(String leagueId, String name, int curPage, int code, String playId, String startTime,String code1, String code2, String endTime, String forThisData) {

        Map<String, Object> params = new HashMap<>();
        params.put("userName", leagueId);
        params.put("lotteryClassCode", "000");
        params.put("lotteryClassCodeType", name);
        params.put("curPage", String.valueOf(curPage));
        params.put("pageSize", String.valueOf(code));
        params.put("sortType", playId);
        params.put("playType", startTime);
        params.put("giveFlag", code1);
        params.put("leagueName", code2);
        params.put("playId", endTime);
        params.put("code", forThisData);
        String body = buildParams("zjtjIndexService,getRecExpertsPlanList", params);
        return getGsonService().fetchRecommendPlans(body);
    }

    /**
     * leagueId is sent as userName and code as pageSize.
     */
    public  Observable<RecommendedProgramListData> getH5HistoryExpertsPlanList(String leagueId, int curPage, int code) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", leagueId);
        params.put("curPage", String.valueOf(curPage));
        params.put("pageSize", String.valueOf(code));

        String body = buildParams("zjtjIndexService,getH5HistoryExpertsPlanList", params);

        return getGsonService().fetchRecommendedProgramSummary(body);
    }

    /**
     * The code travels under changeCode to the doExchange method.
     */
    public Observable<ExchangeCodeData> exchangeCode(String userName, String changeCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        params.put("changeCode", changeCode);
        String body = buildParams("zjtjSetMealService,doExchange", params);
        return getGsonService().fetchExchangeCode(body);
    }

    /**
     * Arguments map by position: leagueId to userName, playId to lotteryClassCode, name to
     * playType, startTime to sortType, playId2 to leagueName, code2 to playId and endTime to code.
     */
    public Observable<RecommendedProgramListData> getH5ExpertsPlanList(String leagueId, String playId, String name, int curPage, int code, String startTime, String playId2, String code2, String endTime) {

        Map<String, Object> params = new HashMap<>();
        params.put("userName", leagueId);
        params.put("lotteryClassCode", playId);
        params.put("playType", name);
        params.put("curPage", String.valueOf(curPage));
        params.put("pageSize", String.valueOf(code));
        params.put("sortType", startTime);
        params.put("leagueName", playId2);
        params.put("playId", code2);
        params.put("code", endTime);

        String body = buildParams("zjtjIndexService,getH5ExpertsPlanList", params);

        return getGsonService().fetchRecommendedProgramSummary(body);

    }

    /**
     * Sends the user name and class code as a pair to saveUserClassCodeRel.
     */
    public Observable<UserClassModel> saveUserClassCodeRel(String loginUserName, String classCode) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userName", loginUserName);
        params.put("classCode", classCode);
        String body = buildParams("zjtjIndexService,saveUserClassCodeRel", params);

        return  getGsonService().fetchUserClass(body);
    }


    /**
     * Same as paySetMeal plus videoId, using the same spec and decoder.
     */
    public Observable<SetMealPay> paySetMealWithVideo(String userId, String userName, String setMealId, String setMealPrice, String redeemCode, String payUserName, String payCode, String videoId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("userName", userName);
        params.put("setMeal_id", setMealId);
        params.put("setMeal_price", setMealPrice);
        params.put("redeem_code", redeemCode);
        params.put("pay_type", payUserName);
        params.put("class_code", payCode);
        params.put("videoId", videoId);

        String body = buildParams("zjtjSetMealService,paySetMeal", params);

        return getGsonService().fetchSetMealPay(body);
    }

    /**
     * pageCode is sent as expertClassCode, type as lotteryClassCode and vipClassCode as sdFlag.
     * levelType is fixed at "1".
     */
    public Observable<BoughtBettingInfo> getMyBuyPlanList(String pageCode, String type, String name, String condition, String currentPage, String pageSize, String vipClassCode) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("expertClassCode", pageCode);
        params.put("lotteryClassCode", type);
        params.put("userName", name);
        params.put("condition", condition);
        params.put("curPage", currentPage);
        params.put("pageSize", pageSize);
        params.put("levelType", "1");
        params.put("sdFlag", vipClassCode);

        String body = buildParams("zjtjIndexService,getMyBuyPlanList", params);
        return getGsonService().fetchBoughtBettingInfo(body);
    }

    /**
     * Pairs the user with an order id; the reply decodes into MyCouponListFromBuyData.
     */
    public    Observable<MyCouponListFromBuyData> getMyBestCouponList(String userName, String erAgintOrderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        params.put("erAgintOrderId", erAgintOrderId);
        String body = buildParams("expertService,getMyBestCouponList", params);
        return getGsonService().fetchMyCouponListFromBuy(body);
    }


    /**
     * userName is sent as expertsName, lotteryCode as order_type, lotteryId as lotteryClassCode
     * and classCode as expertsClassCode.
     */
    public   Observable<MatchDistributeBean> getExpertMatch(String userName, String lotteryCode, String lotteryId, String classCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("lotteryClassCode", lotteryId);
        params.put("expertsClassCode", classCode);
        params.put("expertsName", userName);
        params.put("order_type", lotteryCode);

        String body = buildParams("erHdService,getExpertMatch", params);

        return getGsonService().fetchMatchDistribute(body);
    }

    /**
     * curPage is fixed at "1" and sportsType at an empty string. recentTitle is sent as type, name
     * as lottery_class_code and bigClass as pageSize, with classCode taken from the session token.
     */
    public  Observable<NewExpertTypesBean> getHomeExpertsList(String recentTitle, String name, String bigClass) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("sportsType", "");
        params.put("lottery_class_code", name);
        params.put("type", recentTitle);
        params.put("curPage", "1");
        params.put("pageSize", bigClass);
        params.put("classCode", ExpertHelper.getInstance().getSessionToken());

        String body = buildParams("cmsPublishService,getHomeExpertsList", params);

        return getGsonService().fetchNewExpertTypes(body);
    }

    public Observable<ExpireCouponByUserNameData> getExpireCouponByUserName(String userName) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        String body = buildParams("erHdService,getExpireCouponByUserName", params);
        return getGsonService().fetchExpireCouponByUserName(body);
    }

    /**
     * The method name "getViprialCartSendList" is sent as written.
     */
    public Observable<VipCardSendListData> getVipCardSendList(String userName) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        String body = buildParams("zjtjUserVIPService,getViprialCartSendList", params);
        return getGsonService().fetchVipCardSendList(body);
    }

    public Observable<VipMissOutBean> getVipMissOrderDes(String userName) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        String body = buildParams("zjtjIndexService,getVipMissOrderDes", params);
        return getGsonService().fetchVipMissOut(body);
    }

    /**
     * The method name "eventToLotteryuser" is sent as written, with the event ids and amount.
     */
    public Observable<BaseModel> eventToLotteryUser(String userName, String eventIds, String amount) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        params.put("eventIds", eventIds);
        params.put("amount", amount);
        String body = buildParams("zjtjIndexService,eventToLotteryuser", params);
        return getGsonService().fetchBaseModel(body);
    }

    /**
     * The method name "getisUserVip" is sent as written.
     */
    public Observable<VipStatus> getIsUserVip(String userName) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        String body = buildParams("zjtjUserVIPService,getisUserVip", params);
        return getGsonService().fetchVipStatus(body);
    }

    /**
     * Paging values become strings, so page 1 is sent as "1".
     */
    public Observable<KnowledgeListBean> getKnowledgePaymentList(String userName, int curPage, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        params.put("curPage", String.valueOf(curPage));
        params.put("pageSize", String.valueOf(pageSize));
        String body = buildParams("zjtjSubscribeService,getKnowledgePaymentList", params);
        return getGsonService().fetchKnowledgeList(body);
    }

    /**
     * expertClassCode is fixed at "001". Page 1 goes through fetchWithCache decoding into
     * ExpertListMoreData; later pages use the Gson service directly.
     */
    public Observable<ExpertListMoreData> getMoreExpertsList(boolean isErrorToast, int curPage, int pageSize, String userName, String expertType) {
        Map<String, Object> params = new HashMap<>();
        params.put("expertType", expertType);
        params.put("expertClassCode", "001");
        params.put("userName", userName);
        params.put("curPage", String.valueOf(curPage));
        params.put("pageSize", String.valueOf(pageSize));
        String body = buildParams("zjtjIndexService,getMoreExpertsList", params);
        if (1 == curPage) {
            return fetchWithCache(isErrorToast, params, "zjtjIndexService,getMoreExpertsList", body, ExpertListMoreData.class);
        }
        return getGsonService().fetchExpertListMore(body);
    }

    /**
     * Goes to erDgqService rather than the index or expert services; the reply decodes into
     * FlavoringBagDetailData.
     */
    public Observable<FlavoringBagDetailData> findPlanDetailList(String erAgintOrderId, String lotteryClassCode, String loginUserName) {
        Map<String, Object> params = new HashMap<>();
        params.put("erAgintOrderId", erAgintOrderId);
        params.put("lottery_class_code", lotteryClassCode);
        params.put("loginUserName", loginUserName);
        String body = buildParams("erDgqService,findPlanDetailList", params);
        return getGsonService().fetchFlavoringBagDetail(body);
    }

    /**
     * Paging values become strings before sending.
     */
    public Observable<RedpacketRecordBean> getMyRedPList(String userName, int curPage, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        params.put("curPage", String.valueOf(curPage));
        params.put("pageSize", String.valueOf(pageSize));
        String body = buildParams("erHdService,getMyRedPList", params);
        return getGsonService().fetchRedpacketRecord(body);
    }

    /**
     * Uses the same keys as getDigitalPublishedHisPlanList, but with matching argument names and
     * the New method and reply type.
     */
    public Observable<AlreadyFigureNew> getDigitalPublishedNewPlanList(String expertsName, String searchType, String lotteryClassCode, String currPage, String pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("expertsName", expertsName);
        params.put("searchType", searchType);
        params.put("lotteryClassCode", lotteryClassCode);
        params.put("currPage", currPage);
        params.put("pageSize", pageSize);
        String body = buildParams("expertService,getDigitalPublishedNewPlanList", params);
        return getGsonService().fetchAlreadyFigureNew(body);
    }

}
