/*
 * Turns app actions into calls to one backend and routes the typed replies back to the screens.
 * Most public methods fill a String map and name a server function; buildRequest or
 * buildRequestAlt copies that map, adds the shared device and login fields in setCommonParam,
 * encodes and encrypts it in buildSign, and posts the result through a Retrofit service picked by
 * the function name, while CachedResponseObservable yields the typed reply. The private request
 * helpers decide the threads and whether a result is tied to a screen's lifecycle. Binary calls
 * instead write a length-prefixed message, sign it with an MD5 digest and post it through
 * SessionApi with the login token. Retrofit instances, HTTP clients and services are built in
 * field initializers or on first use and shared through fields, and resetRetrofits rebuilds most
 * of them.
 */
package com.sylevo.cp365.network;
import android.os.Build;

import androidx.collection.SparseArrayCompat;
import com.google.gson.JsonObject;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.caibodata.BaseStatus;
import com.sylevo.cp365.caibodata.BaseStatusData;
import com.sylevo.cp365.caibodata.CardOddsBean;
import com.sylevo.cp365.caibodata.CommitPraiseData;
import com.sylevo.cp365.caibodata.HdInviteOrderListData;
import com.sylevo.cp365.caibodata.HdInviteProgressData;
import com.sylevo.cp365.caibodata.HomeVideoData;
import com.sylevo.cp365.caibodata.InfoChannelListData;
import com.sylevo.cp365.caibodata.LiveIssueData;
import com.sylevo.cp365.caibodata.LoginDeviceBean;
import com.sylevo.cp365.caibodata.MatchShowTabData;
import com.sylevo.cp365.caibodata.MyNewsDetailData;
import com.sylevo.cp365.caibodata.PersonaHomePageTagData;
import com.sylevo.cp365.caibodata.RechargeCardDetail;
import com.sylevo.cp365.caibodata.RiceGuessPlayMhssBean;
import com.sylevo.cp365.caibodata.SaveRiceData;
import com.sylevo.cp365.caibodata.ShortVideoListData;
import com.sylevo.cp365.caibodata.UserInfoData;
import com.sylevo.cp365.caibodata.UserMsgBean;
import com.sylevo.cp365.caibodata.WorldCupNewsMatch;
import com.sylevo.cp365.ui.activity.BaseActivity;
import com.sylevo.cp365.ui.fragment.BaseFragment;
import com.valrovo.expert.data.HdAnswerPriceData;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import app.util.ImageUtils;
import app.util.UrlCodec;
import app.lottery.text.AesCipher;

import okhttp3.logging.HttpLoggingInterceptor;
import log.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import sign.SignUtil;

import app.rx.SessionApi;
import app.rx.MobileApi;
import app.rx.RentPianoApi;
import app.rx.UploadPicApi;
import app.rx.ApiUrls;

import common.Fallback;

import app.common.UrlConfig;
import android.text.TextUtils;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.caibodata.AccessRoomData;
import com.sylevo.cp365.caibodata.AgintOrderBean;
import com.sylevo.cp365.caibodata.BindMobileData;
import com.sylevo.cp365.caibodata.CastrateHintBean;
import com.sylevo.cp365.caibodata.ChartLeft;
import com.sylevo.cp365.caibodata.ChartMatchBasketball;
import com.sylevo.cp365.caibodata.ChartMember;
import com.sylevo.cp365.caibodata.ChartTeam;
import com.sylevo.cp365.caibodata.FindTaskBean;
import com.sylevo.cp365.caibodata.ForcastMainData;
import com.sylevo.cp365.caibodata.GetOrderIdByPlayIdBean;
import com.sylevo.cp365.caibodata.GiftAccountBean;
import com.sylevo.cp365.caibodata.HDVideoListData;
import com.sylevo.cp365.caibodata.LiveGiftGiveBean;
import com.sylevo.cp365.caibodata.LiveMatchGiftBean;
import com.sylevo.cp365.caibodata.MyNewsListData;
import com.sylevo.cp365.caibodata.MyNewsListIgnoreData;
import com.sylevo.cp365.caibodata.NewbieListData;
import com.sylevo.cp365.caibodata.PlaceInfoData;
import com.sylevo.cp365.caibodata.PublishVideoData;
import com.sylevo.cp365.caibodata.SaveUserWithOpenIdData;
import com.sylevo.cp365.caibodata.ShieldBean;
import com.sylevo.cp365.caibodata.SportsHomeInfo;
import com.sylevo.cp365.caibodata.UserMatchChannelDeta;
import com.sylevo.cp365.caibodata.VideoChannelListData;
import com.sylevo.cp365.caibodata.VideoCommentData;
import com.valrovo.expert.data.AppraiseCountData;
import com.trello.rxlifecycle3.LifecycleProvider;
import java.io.ByteArrayOutputStream;
import okhttp3.MediaType;
import retrofit2.converter.gson.GsonConverterFactory;
import android.content.Context;
import com.google.gson.Gson;
import com.sylevo.cp365.caibodata.BallDetailMatchData;
import com.sylevo.cp365.caibodata.ComNoticeBean;
import com.sylevo.cp365.caibodata.ComTopicBean;
import com.sylevo.cp365.caibodata.CommunityNoticeDataBean;
import com.sylevo.cp365.caibodata.ConstantData;
import com.sylevo.cp365.caibodata.CrazyState;
import com.sylevo.cp365.caibodata.CrystalListData;
import com.sylevo.cp365.caibodata.ExpertPermissionData;
import com.sylevo.cp365.caibodata.HDExpertVideoListData;
import com.sylevo.cp365.caibodata.HdWaitOrderListData;
import com.sylevo.cp365.caibodata.History30ListBean;
import com.sylevo.cp365.caibodata.HistoryAgintOrderListBean;
import com.sylevo.cp365.caibodata.HobbyListData;
import com.sylevo.cp365.caibodata.HomePredictBean;
import com.sylevo.cp365.caibodata.LiveBlackData;
import com.sylevo.cp365.caibodata.LiveFootballMatchData;
import com.sylevo.cp365.caibodata.CheckNicknameData;
import com.sylevo.cp365.caibodata.NotifyCommunityBean;
import com.sylevo.cp365.caibodata.OddChartData;
import com.sylevo.cp365.caibodata.PredictAllDirectionsBean;
import com.sylevo.cp365.caibodata.PridictionNumData;
import com.sylevo.cp365.caibodata.PushSyncData;
import com.sylevo.cp365.caibodata.QingBaoData;
import com.sylevo.cp365.caibodata.SyncBasketBallListData;
import com.sylevo.cp365.caibodata.UpdateUserData;
import com.valrovo.expert.data.PayDiscountTypeData;
import app.util2.SettingsPrefs;
import app.net.api.AppContextHolder;
import app.rx.FileCallback;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import com.sylevo.cp365.caibodata.AllLeagueBean;
import com.sylevo.cp365.caibodata.ApatchData;
import com.sylevo.cp365.caibodata.AppIntroduceData;
import com.sylevo.cp365.caibodata.AppraiseCommentData;
import com.sylevo.cp365.caibodata.BuyRedBigStatus;
import com.sylevo.cp365.caibodata.CerdetailData;
import com.sylevo.cp365.caibodata.ChangeGoldData;
import com.sylevo.cp365.caibodata.ExpertListData;
import com.sylevo.cp365.caibodata.GameAppraisalComplaintsData;
import com.sylevo.cp365.caibodata.ImageVerifyCodeData;
import com.sylevo.cp365.caibodata.IndexStatistiacData;
import com.sylevo.cp365.caibodata.InviteTipsData;
import com.sylevo.cp365.caibodata.LiveReportList;
import com.sylevo.cp365.caibodata.LiveGroupId;
import com.sylevo.cp365.caibodata.LotteryRoundListData;
import com.sylevo.cp365.caibodata.MatchIntegralData;
import com.sylevo.cp365.caibodata.MatchLeagueBean;
import com.sylevo.cp365.caibodata.PraiseTabData;
import com.sylevo.cp365.caibodata.PublishCheckOverData;
import com.sylevo.cp365.caibodata.PublishOverData;
import com.sylevo.cp365.caibodata.RecVideoListData;
import com.sylevo.cp365.caibodata.ResolveCouponBean;
import com.sylevo.cp365.caibodata.SendTexData;
import com.sylevo.cp365.caibodata.SyncFloatMatchData;
import com.sylevo.cp365.caibodata.TreasureRecordData;
import com.sylevo.cp365.caibodata.WorldCupDetailCollection;
import com.sylevo.cp365.caibodata.WorldCupVideo;
import com.valrovo.expert.data.GetRecommendPosition;
import app.rx.ApiConverterFactory;
import app.rx.ResponseData;
import app.rx.StringCallback;
import io.reactivex.functions.Function;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;
import com.sylevo.cp365.caibodata.AccountRiceDetailData;
import com.sylevo.cp365.caibodata.AginstSearchData;
import com.sylevo.cp365.caibodata.AnalyseFeature;
import com.sylevo.cp365.caibodata.AwardWxParmData;
import com.sylevo.cp365.caibodata.BasketTeamStatisticsListData;
import com.sylevo.cp365.caibodata.BasketballAnalysisData;
import com.sylevo.cp365.caibodata.ChargeQQResultData;
import com.sylevo.cp365.caibodata.ChartBasketballRankings;
import com.sylevo.cp365.caibodata.ComTopicInfoData;
import com.sylevo.cp365.caibodata.CommunityByIdBean;
import com.sylevo.cp365.caibodata.DsDxCornerData;
import com.sylevo.cp365.caibodata.EroupeVarianceData;
import com.sylevo.cp365.caibodata.EverydayLoginBean;
import com.sylevo.cp365.caibodata.ExclusiveCustomerInfo;
import com.sylevo.cp365.caibodata.ExpertsAnswerEvaluateBean;
import com.sylevo.cp365.caibodata.FastReplyBean;
import com.sylevo.cp365.caibodata.FirstGoalModelData;
import com.sylevo.cp365.caibodata.GetAuthenticationData;
import com.sylevo.cp365.caibodata.HdLiveOnsaleListData;
import com.sylevo.cp365.caibodata.HdOneToOneEndRoomData;
import com.sylevo.cp365.caibodata.IsAuditingData;
import com.sylevo.cp365.caibodata.IsHadPassword;
import com.sylevo.cp365.caibodata.KnockOutData;
import com.sylevo.cp365.caibodata.MatchAnalysisBasketballData;
import com.sylevo.cp365.caibodata.MatchBasketData;
import com.sylevo.cp365.caibodata.MealTabListData;
import com.sylevo.cp365.caibodata.ModelDataBean;
import com.sylevo.cp365.caibodata.ModifyUserNickData;
import com.sylevo.cp365.caibodata.NetBackSuccessData;
import com.sylevo.cp365.caibodata.RiceGuessMessageData;
import com.sylevo.cp365.caibodata.RiceGuessTopicData;
import com.sylevo.cp365.caibodata.RoomIdData;
import com.sylevo.cp365.caibodata.UpdataHobbyData;
import com.sylevo.cp365.caibodata.UploadPicData;
import com.valrovo.expert.data.ExpertsOneToOneInfoData;
import com.valrovo.expert.data.LeagueMatchListData;
import com.valrovo.expert.data.PayOddsDiscountTypeData;
import com.valrovo.expert.data.PayOddsTypeData;
import com.valrovo.expert.data.SeasonMsgDetailData;
import util.UserUtils;
import java.io.ByteArrayInputStream;
import okhttp3.MultipartBody;
import com.zentarex.common.util.StreamUtils;
import app.rx.ProgressRequestBody;
import app.rx.UploadCallback;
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
import com.sylevo.cp365.caibodata.SendGiftCount;
import com.sylevo.cp365.caibodata.ShooterData;
import com.sylevo.cp365.caibodata.StrengthContrastData;
import com.sylevo.cp365.caibodata.SyncFootBallListData;
import com.sylevo.cp365.caibodata.TabInfoData;
import com.sylevo.cp365.caipiaodata.LiveDetailsData;
import com.valrovo.corelib.http.bean.GoldFlow;
import com.valrovo.expert.data.LeagueScoreData;
import com.valrovo.expert.data.LeagueSummaryData;
import com.valrovo.expert.data.PayCombineData;
import okhttp3.ResponseBody;
import com.google.gson.GsonBuilder;
import com.tencent.qcloud.tuikit.tuichat.bean.SendBackData;
import com.sylevo.cp365.caibodata.AttentionLeagueData;
import com.sylevo.cp365.caibodata.BuyPartnerData;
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
import com.sylevo.cp365.caibodata.PageGiftBean;
import com.sylevo.cp365.caibodata.PrivatePhotoListData;
import com.sylevo.cp365.caibodata.QQInfoResultData;
import com.sylevo.cp365.caibodata.RedReceiveData;
import com.sylevo.cp365.caibodata.TcmRaceListToDayData;
import com.sylevo.cp365.caibodata.TechnicalSideData;
import com.sylevo.cp365.caibodata.TreasureDoExchangeData;
import com.valrovo.expert.data.BuyModel;
import java.lang.reflect.Type;
import java.util.Date;
import app.rx.CachedResponseObservable;
import com.sylevo.cp365.caibodata.AccountDetailDate;
import com.sylevo.cp365.caibodata.BaiduPayBean;
import com.sylevo.cp365.caibodata.CheckAccountBindData;
import com.sylevo.cp365.caibodata.CommonHintData;
import com.sylevo.cp365.caibodata.CommunityVideoData;
import com.sylevo.cp365.caibodata.GifData;
import com.sylevo.cp365.caibodata.HdPrivacyConfigData;
import com.sylevo.cp365.caibodata.HdTencentMsgListData;
import com.sylevo.cp365.caibodata.LiveBasketballLeagueData;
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
import com.sylevo.cp365.caibodata.RedRecordData;
import com.sylevo.cp365.caibodata.RedRecordDetailData;
import com.sylevo.cp365.caibodata.TopicListBean;
import com.sylevo.cp365.caibodata.UpdateData;
import com.sylevo.cp365.caibodata.UseUrlBean;
import com.sylevo.cp365.caibodata.UserAttentionBean;
import com.sylevo.cp365.caibodata.UserCommentListBean;
import com.sylevo.cp365.caibodata.VerifyCodeBean;
import com.sylevo.cp365.caibodata.VideoListData;
import com.valrovo.expert.data.HdRankingInfoTopOneData;
import java.util.concurrent.Callable;
import app.rx.ReloginObservable;
import com.sylevo.cp365.caibodata.FastLoginData;
import com.sylevo.cp365.caibodata.ActiveWindowData;
import com.sylevo.cp365.caibodata.FollowBuyData;
import com.sylevo.cp365.caibodata.FollowBuyProgressData;
import com.sylevo.cp365.caibodata.FollowOrderDetail;
import com.sylevo.cp365.caibodata.FootballGameRecordData;
import com.sylevo.cp365.caibodata.LoginSaveData;
import com.sylevo.cp365.caibodata.GetVerifiCodeData;
import com.sylevo.cp365.caibodata.ScoreRankData;
import com.sylevo.cp365.caibodata.SendMontoData;
import com.sylevo.cp365.caibodata.TopicListData;
import com.sylevo.cp365.caibodata.TreasureExchangeInfo;
import com.sylevo.cp365.caibodata.TreasurePersonCenterData;
import com.sylevo.cp365.caibodata.UnLoginData;
import com.sylevo.cp365.caibodata.LoginData;
import com.sylevo.cp365.caibodata.NickNameForUnionData;
import com.sylevo.caibo.db.SSOUnionLoginData;
import com.sylevo.cp365.caibodata.AttentionMatchData;
import com.google.gson.reflect.TypeToken;
import com.sylevo.cp365.caibodata.StartDraw;
import com.sylevo.cp365.caibodata.ReceiveHome;
import com.sylevo.cp365.caibodata.AdviceResponse;
import com.sylevo.cp365.caibodata.CrazyInfoChannelList;
import com.sylevo.cp365.caibodata.MissionSystemBean;
import com.sylevo.cp365.caibodata.ShieldMerchantListData;
import com.sylevo.cp365.caibodata.ShieldMerchantData;
import com.sylevo.cp365.caibodata.StationHomeInfo;
import com.sylevo.cp365.caibodata.CollectMerchantData;
import com.sylevo.cp365.caibodata.DefaultOrderData;
import com.sylevo.cp365.caibodata.FootballGame;
import com.sylevo.cp365.caibodata.FootballGameDetailsData;
import com.sylevo.cp365.caibodata.CommonGame;
import com.sylevo.cp365.caibodata.CarFigure;
import com.sylevo.cp365.caibodata.ActivityData;
import com.sylevo.cp365.caibodata.SendMoney;
import com.sylevo.cp365.caibodata.CheckSendLottery;
import com.sylevo.cp365.caibodata.MylotteryIcon;
import com.sylevo.cp365.caibodata.ScoreShopUrl;
import com.sylevo.cp365.caibodata.DrawSoonData;
import com.sylevo.cp365.caibodata.SendBlogData;
import com.sylevo.cp365.caibodata.IssueData;
import com.sylevo.cp365.caibodata.ScoreLiveListData;
import com.sylevo.cp365.caibodata.SyncMatchListData;
import com.sylevo.cp365.caibodata.ScoreLiveBasketMatchListData;
import com.sylevo.cp365.caibodata.SyncBasketballData;
import com.sylevo.cp365.caibodata.SyncAttentionData;
import com.sylevo.cp365.caibodata.ScoreLiveMatch;

/**
 * Holds lazily built HTTP clients and Retrofit instances, and wraps each server action as a
 * parameter map sent under an action name. Each builder method creates its object on the first
 * call and returns the cached one after that.
 *
 * A single shared client. Each public method packs its arguments into a String-to-String map and
 * sends it under a server method name, parsing the reply into the given class. The two binary
 * calls instead write a typed byte message.
 */
@Singleton
public class AppClient implements AttentionService {


    public static final int DEFAULT_VALUE = 0;
    /**
     * Signed binary bodies keyed by message type. getRequestBodyCache creates the map on first
     * use, and buildRequestBody puts each new body under its message type, so the map holds only
     * the latest body per type; for example, two getAccountInfo calls leave one entry under 1423,
     * the second body.
     */
    public SparseArrayCompat<RequestBody> requestBodies;
    OkHttpClient httpClient;
    private OkHttpClient customHttpClient;
    private OkHttpClient longTimeoutClient;
    HttpLoggingInterceptor appInterceptor;
    Retrofit mainRetrofit;
    Retrofit auxRetrofit;

    /**
     * Static, so a service built through one AppClient is shared by every instance. getService
     * fills it from primaryRetrofit on first use, and resetRetrofits clears it so the next
     * getService call builds against the rebuilt Retrofit instead of the old one.
     */
    private static MobileApi apiService;
    /**
     * Filled by getPrimaryDomainService from domainRetrofit and used by requestFunction for type
     * 0. resetRetrofits leaves it alone, so it keeps the first service built for the process.
     */
    private static MobileApi apiServiceAlt;
    /**
     * Filled by getTertiaryService from backupRetrofit; buildRequest sends every function whose
     * name contains "/api/" through it, such as the pay list and order calls.
     */
    private static MobileApi apiServiceExtra;
    /**
     * Filled by getSecondaryDomainService from domainRetrofit2 and used by requestFunction for any
     * type other than 0; resetRetrofits does not clear it.
     */
    private static MobileApi apiServiceBackup;
    /**
     * The SessionApi that carries the signed binary messages; getCustomService builds it from
     * secondaryRetrofit, and resetRetrofits clears it so the next binary call uses the rebuilt
     * Retrofit.
     */
    private static SessionApi accessService;

    /**
     * The upload service built by getApiService from gsonRetrofit; uploadImage posts through it,
     * and resetRetrofits clears it together with rebuilding gsonRetrofit.
     */
    private static UploadPicApi apiService2;

    /**
     * The service behind getApiService2, built from customRetrofit. uploadVideo sets it to null
     * before each upload so a fresh service is created, and resetRetrofits clears it too.
     */
    private static RentPianoApi accountApi;
    /**
     * Tag for the debug lines written by buildSign and encryptParams before and after encryption.
     */
    private static final String logTag = Logger.tagFor(AppClient.class);

    // Adds the client identification headers to every request.
    Interceptor headerInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            // Values are read from CaiboApp on every request, so a new app version shows up
            // without rebuilding the client. versinoNum joins the fixed source with the version,
            // so version 5.2 gives "72_5.2", and model falls back to an empty string when
            // Build.MODEL is null. addHeader appends rather than replaces, so a request that
            // already carries one of these names would send both values.
            return chain.proceed(chain.request().newBuilder().addHeader("source", "72")
                    .addHeader("version", CaiboApp.getInstance().getAppVersion())
                    .addHeader("versinoNum", "72_" + CaiboApp.getInstance().getAppVersion())
                    .addHeader("newVersion", "android_15.9").addHeader("appType", "4")
                    .addHeader("clientType", "donggeqiu").addHeader("classCode", UrlConfig.CLASS_CODE)
                    .addHeader("model", Fallback.of(Build.MODEL).orElse(""))
                    .addHeader("phoneType", CaiboApp.getInstance().getDeviceName())
                    .addHeader("phoneTypeId", CaiboApp.getInstance().getAppTypeId()).build());
        }
    };

    /**
     * Field initializers run top to bottom each time an AppClient is constructed, so this and the
     * Retrofit fields below exist before the constructor body runs. It uses the short-timeout
     * client from buildHttpClient (10 s connect, 3 s read), reads replies as plain strings through
     * the scalars converter, and backs getPrimaryDomainService, which requestFunction picks for
     * type 0.
     */
    Retrofit domainRetrofit = new Retrofit.Builder()
            .client(buildHttpClient(createHttpConfig()))
            .baseUrl("http://domain-one.example/api/")
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();
    Retrofit fallbackDomainRetrofit = new Retrofit.Builder().client(buildHttpClient(createHttpConfig()))
            .baseUrl("http://api-two.example/api/")
            .addConverterFactory(ScalarsConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    /**
     * Built when the instance is created. The scalars converter handles plain-string and primitive
     * bodies, and RxJava2CallAdapterFactory lets the service return Rx types.
     */
    Retrofit primaryRetrofit = new Retrofit.Builder()
            .client(buildOkHttpClient(createHttpConfig()))
            .baseUrl(ApiUrls.backupApiUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();

    /**
     * Built with the shared 30-second client from buildOkHttpClient at ApiUrls.moApiUrl;
     * getCustomService creates the SessionApi from it, so every binary message goes to this base
     * URL. resetRetrofits replaces it with a new instance reading the same ApiUrls field again.
     */
    Retrofit secondaryRetrofit = new Retrofit.Builder()
            .client(buildOkHttpClient(createHttpConfig()))
            .baseUrl(ApiUrls.moApiUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();
    Retrofit tertiaryRetrofit = new Retrofit.Builder().client(buildOkHttpClient(createHttpConfig()))
            .baseUrl(ApiUrls.TERTIARY_URL)
            .addConverterFactory(ScalarsConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();

    /**
     * Null until getApiService first runs; unlike the scalar Retrofits it parses replies with
     * Gson, which the typed upload results need. resetRetrofits builds it eagerly.
     */
    Retrofit gsonRetrofit;

    /**
     * Shares the short-timeout client with domainRetrofit but has its own fixed base URL;
     * getSecondaryDomainService builds a service from it for requestFunction types other than 0.
     */
    Retrofit
            domainRetrofit2 = new Retrofit.Builder().client(buildHttpClient(createHttpConfig())).baseUrl("http://domainapi.example/api/").addConverterFactory(ScalarsConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();

    /**
     * Has no initializer on purpose: createHttpConfig already set it while the earlier Retrofit
     * initializers ran, and a field with no initializer keeps that value. Writing "= null" here
     * would wipe it after those clients captured it, and the next createHttpConfig call would make
     * a second interceptor.
     */
    HttpLoggingInterceptor loggingInterceptor;

    /**
     * Same rule as loggingInterceptor: buildOkHttpClient already stored the 30-second client here
     * while earlier field initializers ran, and an explicit "= null" would reset it so the next
     * call builds a second client with its own connection pool.
     */
    OkHttpClient okHttpClient;

    /**
     * Null until getApiService2 or resetRetrofits builds it; uploadVideo sets it back to null so
     * each video upload starts from a freshly built Retrofit.
     */
    Retrofit customRetrofit;

    /**
     * Built at ApiUrls.payUrl with the shared 30-second client; getTertiaryService creates the
     * service that buildRequest uses for "/api/" functions, so the pay and order calls all go to
     * this base URL.
     */
    Retrofit backupRetrofit = new Retrofit.Builder()
            .client(buildOkHttpClient(createHttpConfig()))
            .baseUrl(ApiUrls.payUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();

    /**
     * Everything is set up by the field initializers, which run before this empty body in
     * declaration order; injection therefore gets a client whose clients and main Retrofits are
     * already built.
     */
    @Inject
    public AppClient() {
    }

    /**
     * Unlike requestWithLifecycle, this goes through fetchWithFlag, which passes useFlag and
     * params.toString() on to CachedResponseObservable. The work runs on the io scheduler, the
     * stream ends when the provider's matching lifecycle event fires, and the consumers run on the
     * main thread.
     */
    private <T, E> void requestWithLifecycleFlag
            (LifecycleProvider<E> lifecycle,
             boolean useFlag,
             String methodName,
             Class<T> clazz, HashMap<String, String> params,
             final Consumer<T> weakReferenceConsumer,
             final Consumer<Throwable> errorConsumer) {
        this.<T>fetchWithFlag(useFlag, params, methodName, clazz)
                .subscribeOn(Schedulers.io())
                .compose(lifecycle.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) throws Exception {
                        // Either consumer may be null; a null success consumer simply drops the
                        // value, which lets fire-and-forget callers pass null.
                        if (weakReferenceConsumer != null) weakReferenceConsumer.accept(t);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // An error consumer is always supplied to subscribe even when
                        // errorConsumer is null, so a failed request is swallowed here instead of
                        // reaching RxJava's global error handler as an unhandled error.
                        if (errorConsumer != null)
                            errorConsumer.accept(throwable);
                    }
                });
    }

    /**
     * Not tied to any lifecycle: the request runs on io and the consumers run on the main thread
     * even after the screen that started it is gone. The type parameter E is not used by this
     * helper.
     */
    private <T, E> void requestAsync(String flag, Class<T> clazz, HashMap<String, String> map,
                                     final Consumer<T> success, final Consumer<Throwable> error) {
        // Logs the function name before the request is built, so the log line appears even if
        // encryption or the network call later fails.
        Logger.logMessage("okhttp function is " + flag);
        this.<T>requestObservable(map, flag, clazz)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) throws Exception {
                        if (success != null) success.accept(t);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (error != null)
                            error.accept(throwable);
                    }
                });

    }

    private <T, E> void requestWithLifecycle
            (LifecycleProvider<E> lifecycle,
             String methodName,
             Class<T> clazz, HashMap<String, String> params,
             final Consumer<T> success,
             final Consumer<Throwable> error) {
        // Same path as requestAsync but bound to the provider: bindToLifecycle sits between
        // subscribeOn and observeOn, so once the provider reaches its matching end event the
        // stream ends and neither consumer runs afterwards. Most screen-driven calls in this class
        // go through here.
        this.<T>requestObservable(params, methodName, clazz)
                .subscribeOn(Schedulers.io())
                .compose(lifecycle.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) throws Exception {
                        if (success != null) success.accept(t);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (error != null)
                            error.accept(throwable);
                    }
                });
    }

    private <T, E> void requestIoObserve
            (String methodName,
             Class<T> clazz, HashMap<String, String> params,
             final Consumer<T> weakReferenceConsumer,
             final Consumer<Throwable> errorConsumer) {
        // Both subscribeOn and observeOn use io, so the consumers run on a background thread;
        // callers such as saveCheckStatisticsDetail and getTabInfo must not touch views in their
        // callbacks.
        this.<T>requestObservable(params, methodName, clazz)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) throws Exception {
                        if (weakReferenceConsumer != null) weakReferenceConsumer.accept(t);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (errorConsumer != null)
                            errorConsumer.accept(throwable);
                    }
                });
    }

    private <T, E> void requestWithIntArg
            (String methodName,
             int subjectId,
             Class<T> clazz, HashMap<String, String> params,
             final Consumer<T> success,
             final Consumer<Throwable> error) {
        Logger.logMessage("okhttp function is " + methodName);
        // createObservable passes subjectId to requestFunction, where 0 picks the first domain
        // service and any other value the second; getUseUrl is the caller that supplies it.
        this.<T>createObservable(subjectId, params, methodName, clazz)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) throws Exception {
                        if (success != null) success.accept(t);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (error != null)
                            error.accept(throwable);
                    }
                });
    }

    private Observable<File> downloadFile(final String url) {
        return Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(final ObservableEmitter<File> emitter) throws Exception {
                // The Connection: close header asks the server not to keep the connection open
                // after this one download.
                Request request = new Request.Builder().url(url)
                        .addHeader("Connection", "close")
                        .build();
                // A fresh OkHttpClient per call, so these downloads carry none of this class's
                // headers or timeouts, only OkHttp's defaults.
                OkHttpClient client = new OkHttpClient();
                Call call = client.newCall(request);
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        e.printStackTrace();
                        emitter.onError(e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        InputStream is = null;
                        // Copies the body in 2048-byte chunks, so a large file never has to fit in
                        // memory at once.
                        byte[] buf = new byte[2048];
                        // Files land in the tab cache directory named "one", not in the download
                        // directory used by the public downloadFile.
                        String dir = ImageUtils.getTabCacheDir("one").getAbsolutePath();
                        FileOutputStream fos = null;
                        try {
                            is = response.body().byteStream();
                            // The file name comes from SignUtil.toFileName(url), so downloading
                            // the same URL twice overwrites the same file.
                            File file = new File(dir, SignUtil.toFileName(url));
                            fos = new FileOutputStream(file);
                            int len;
                            while ((len = is.read(buf)) != -1) {
                                fos.write(buf, 0, len);
                            }
                            fos.flush();
                            // Emits the file but never calls onComplete, so the stream stays open;
                            // downloadFiles counts files instead of waiting for completion.
                            emitter.onNext(file);
                        } catch (Exception e) {
                            // A read or write failure is only printed: the subscriber receives
                            // neither a file nor an error for this URL, so a count waiting on it
                            // never reaches zero.
                            e.printStackTrace();
                        } finally {
                            // Both streams are closed here whether or not the copy succeeded, and
                            // close failures are ignored.
                            if (is != null)
                                try {
                                    is.close();
                                } catch (IOException e) {
                                }
                            if (fos != null)
                                try {
                                    fos.close();
                                } catch (IOException e) {
                                }
                        }
                    }
                });
            }
        });
    }

    private String buildParametersJson(List<ParamNode> node) {
        JsonObject jsonObject = new JsonObject();
        JsonObject param = new JsonObject();
        // Only the nodes in the list are read; any children they hold are ignored. addProperty
        // replaces an earlier value under the same key, so a repeated key keeps its last value.
        for (ParamNode node1 : node) {
            param.addProperty(node1.getKey(), node1.getValue());
        }
        // Wraps the pairs under "parameters": a list holding playId=12 becomes
        // {"parameters":{"playId":"12"}}, which callers send as the single accessData field.
        jsonObject.add("parameters", param);
        return jsonObject.toString();
    }


    // A name/value pair that can hold child pairs.
    /**
     * This is a key/value tree used to build the accessData JSON. A root made with the no-argument
     * constructor has a null key and value and only holds children.
     *
     * Builds an ordered list of key/value pairs for buildParametersJson. The no-arg node is only a
     * container; its children carry the data.
     *
     * A key/value tree node. The public constructor makes a root with null key and value, and
     * addChild appends keyed leaves below it.
     */
    private class ParamNode {
        private String key;
        private List<ParamNode> children;
        private String value;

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
         * This returns the parent node, not the new child, so chained calls add siblings under the
         * same parent. A child built here has a null children list, because only the no-argument
         * constructor creates one.
         *
         * Returns the parent, not the new child, so chained calls add siblings. For example,
         * .addChild("pageNum", "1").addChild("pageSize", "20") gives two children of the same
         * root.
         *
         * Returns this node, not the new child, so chained calls add siblings under the same
         * parent.
         *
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

    public static String encryptWithTimestamp(String json, String aesKey) {
        String encryptData = null;
        try {
            // The plaintext becomes the current milliseconds, an underscore and the URL-encoded
            // input, so at 1234 ms "x=1" is encrypted as "1234_" followed by the encoded "x=1".
            // The timestamp makes the ciphertext differ on every call for the same input.
            json = String.valueOf(System.currentTimeMillis()) + "_" + urlEncode(json);
            encryptData = AesCipher.encrypt(json.getBytes("utf-8"), aesKey);
        } catch (Exception e) {
            // Any failure is printed and the method returns null, because encryptData was never
            // assigned.
            e.printStackTrace();
        }
        return encryptData;
    }

    /**
     * Like encryptWithTimestamp but without the time prefix, so equal inputs with equal keys
     * encrypt the same way; buildSign uses it only for "/api/" functions. Returns null on failure.
     */
    public static String encrypt(String json, String aesKey) {
        try {
            json = urlEncode(json);
            return AesCipher.encrypt(json.getBytes("utf-8"), aesKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String urlEncode(String s) {
        // A null input becomes an empty string instead of failing, so a null map value is sent as
        // "key=" in buildSign.
        return s == null ? "" : UrlCodec.encode(s, "utf-8");
    }

    /**
     * Encrypts the UTF-8 bytes as they are, with neither URL encoding nor a timestamp;
     * encryptParams uses it for the upload signature. Returns null on any failure.
     */
    public static String encryptRaw(String s, String aesKey) {
        try {
            byte[] plaintextBytes = s.getBytes("utf-8");
            return AesCipher.encrypt(plaintextBytes, aesKey);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * DataOutputStream writes the short as two bytes, high byte first, so message type 1423
     * becomes 0x05 0x8F at the start of the packet.
     */
    private void writeShort(DataOutputStream writer, short val) {
        try {
            writer.writeShort(val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void writeBytes(DataOutputStream writer, byte[] val) {
        try {
            // The length goes out as a single byte holding only the low eight bits, then the bytes
            // themselves: "abc" becomes 3, 'a', 'b', 'c'. A field of 256 bytes or more gets a
            // wrapped prefix (300 bytes gives 44), so fields must stay under 256 bytes for the
            // prefix to match.
            writer.writeByte(val.length);
            writer.write(val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void getComUserMsg(LifecycleProvider lifecycleProvider, String userName, String targetUserName,
                              Consumer<UserMsgBean> success,
                              Consumer<Throwable> error) {
        HashMap<String, String> param = new HashMap<>();
        param.put("userName", userName);
        param.put("targetUserName", targetUserName);
        // Lifecycle-bound version of comUserMsg: the UserMsgBean reaches success on the main
        // thread and not after the provider ends; the getComUserMsg overload near the end of the
        // class sends the same map unbound.
        requestWithLifecycle(lifecycleProvider, "comUserMsg", UserMsgBean.class, param, success, error);
    }

    public void findLiveUserHome(LifecycleProvider lifecycleProvider,
                                 String userName,
                                 Consumer<UserInfoData> success, Consumer<Throwable> error) {
        HashMap<String, String> param = new HashMap<>();
        // This server function takes the snake-case key user_name; setCommonParam adds username
        // and userName only under its own rules and never touches user_name, so the caller's value
        // is sent as given.
        param.put("user_name", userName);
        requestWithLifecycle(lifecycleProvider, "findLiveUserHomeByUserName", UserInfoData.class, param, success, error);
    }

    /**
     * Lazily creates the SessionApi from secondaryRetrofit and keeps it in the static
     * accessService. sendRequest, postUserRequest and postRequestBody post binary bodies through
     * it, and after resetRetrofits clears the field the next call builds against the rebuilt
     * secondaryRetrofit.
     */
    public SessionApi getCustomService() {
        if (accessService == null) {
            accessService = secondaryRetrofit.create(SessionApi.class);
        }
        return accessService;
    }

    public void getHdScreeningTime(BaseFragment fragment,
                                   String type, Consumer<LiveIssueData> success, Consumer<Throwable> error) {
        HashMap<String, String> param = new HashMap<>();
        param.put("type", type);
        // A BaseFragment is passed where requestWithLifecycle expects a LifecycleProvider, so the
        // fragment must implement that interface; the BaseActivity overload further down sends the
        // same single type field under the same function.
        requestWithLifecycle(fragment, "getHDScreeningTime", LiveIssueData.class, param, success, error);
    }

    public void getMatchShowTab(LifecycleProvider lifecycleProvider, String type, String playId, String userName,
                                Consumer<MatchShowTabData> success, Consumer<Throwable> error) {
        HashMap<String, String> param = new HashMap<>();
        param.put("type", type);
        param.put("playId", playId);
        param.put("userName", userName);
        // Sends type, playId and userName under getMatchShowTab, bound to the provider; null
        // arguments are sent as empty values because buildSign encodes null as "".
        requestWithLifecycle(lifecycleProvider, "getMatchShowTab", MatchShowTabData.class, param, success, error);
    }

    public void getVideoList(LifecycleProvider lifecycleProvider,
                             String userName, String anchorName, int curr, int pageSize,
                             Consumer<ShortVideoListData> success, Consumer<Throwable> error) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("anchorName", anchorName);
        // Page numbers arrive as ints and are turned into strings, so curr 2 with pageSize 20
        // sends pageNum "2" and pageSize "20".
        map.put("pageNum", String.valueOf(curr));
        map.put("pageSize", String.valueOf(pageSize));
        requestWithLifecycle(lifecycleProvider, "getVideoList", ShortVideoListData.class, map, success, error);
    }

    public void expectRiceGuessBonus(LifecycleProvider lifecycleProvider, String topicId, String tzValue,
                                     String amount,
                                     Consumer<BaseStatusData> success,
                                     Consumer<Throwable> error) {
        HashMap<String, String> param = new HashMap<>();
        param.put("topicId", topicId);
        // The tz value goes under tzOption here, while riceGuessTzing sends its value under
        // tzValue; the reply is read as BaseStatusData.
        param.put("tzOption", tzValue);
        param.put("amount", amount);
        requestWithLifecycle(lifecycleProvider, "riceGuessExpectBonus", BaseStatusData.class, param, success, error);
    }

    public void commentBlog(LifecycleProvider lifecycleProvider, String userName, String blogId,
                            String parentCommentId, String level, String content, String targetUserName,
                            Consumer<BaseStatus> success, Consumer<Throwable> error) {
        HashMap<String, String> param = new HashMap<>();
        param.put("userName", userName);
        param.put("blogId", blogId);
        param.put("parentCommentId", parentCommentId);
        param.put("level", level);
        param.put("content", content);
        param.put("targetUserName", targetUserName);
        // HashMap accepts null values, and buildSign turns a null into an empty value, so a
        // top-level comment with no parent is sent as "parentCommentId=" rather than failing.
        requestWithLifecycle(lifecycleProvider, "commentBlog", BaseStatus.class, param, success, error);
    }

    public void findLiveUserLabelList(LifecycleProvider lifecycleProvider, String userName,
                                      Consumer<PersonaHomePageTagData> success,
                                      Consumer<Throwable> error) {
        HashMap<String, String> param = new HashMap<>();
        param.put("user_name", userName);
        // Sends the single user_name field; the PersonaHomePageTagData result arrives on the main
        // thread only while the provider is active.
        requestWithLifecycle(lifecycleProvider, "findLiveUserLabelList", PersonaHomePageTagData.class, param, success, error);
    }

    /**
     * Created on the first call rather than in the constructor; buildRequestBody reaches the map
     * through here, so it always exists before the first put.
     */
    public SparseArrayCompat<RequestBody> getRequestBodyCache() {
        if (requestBodies == null) {
            requestBodies = new SparseArrayCompat<>();
        }
        return requestBodies;
    }

    public void getHdAnswerPrice(LifecycleProvider lifecycleProvider,
                                 Consumer<HdAnswerPriceData> success,
                                 Consumer<Throwable> error) {
        // Even an empty map produces a full request: buildRequest adds the common device and login
        // fields and the function name before encrypting.
        requestWithLifecycle(lifecycleProvider, "getHdAnswerPrice", HdAnswerPriceData.class, new HashMap<String, String>(), success, error);
    }

    public void getMhssCustomMatchList(LifecycleProvider lifecycleProvider, String playId,
                                 Consumer<RiceGuessPlayMhssBean> success,
                                 Consumer<Throwable> error) {
        HashMap<String, String> param = new HashMap<>();
        param.put("playId", playId);
        // Sends only playId; the reply is read as RiceGuessPlayMhssBean and delivered to the bound
        // provider.
        requestWithLifecycle(lifecycleProvider, "getMhssCustomMatchList", RiceGuessPlayMhssBean.class, param, success, error);
    }

    public Observable<HomeVideoData> getVideoByTag(String id, int pagerNum, int pageSize, String tagId) {
        HashMap<String, String> param = new HashMap<>();
        param.put("type", id);
        param.put("league_id", tagId);
        param.put("curr", String.valueOf(pagerNum));
        param.put("page_size", String.valueOf(pageSize));
        // Returns the stream without subscribing; buildRequest defers adding common fields and
        // encrypting until subscription, and the caller picks the threads. pagerNum 1 and pageSize
        // 10 send curr "1" and page_size "10".
        return requestObservable(param, "getVideoByTag", HomeVideoData.class);
    }

    public void riceGuessTzing(LifecycleProvider lifecycleProvider, String topicId,
                               String tzValue, String amount, String userName,
                               Consumer<BaseStatus> success,
                               Consumer<Throwable> error) {
        HashMap<String, String> param = new HashMap<>();
        param.put("topicId", topicId);
        param.put("tzValue", tzValue);
        param.put("userName", userName);
        param.put("amount", amount);
        // Places the rice-guess wager with tzValue, amount and userName; the BaseStatus reply
        // reaches the bound provider on the main thread.
        requestWithLifecycle(lifecycleProvider, "riceGuessTzing", BaseStatus.class, param, success, error);
    }

    public void commitAppraise(LifecycleProvider lifecycleProvider, String userName, String erAgintOrderId,
                               String star, String label, String content,
                               String anonymous,
                               Consumer<CommitPraiseData> success,
                               Consumer<Throwable> error) {
        HashMap<String, String> param = new HashMap<>();
        param.put("userName", userName);
        param.put("erAgintOrderId", erAgintOrderId);
        param.put("star", star);
        param.put("label", label);
        param.put("content", content);
        param.put("anonymous", anonymous);
        // All six fields are sent as strings exactly as given; star, label and anonymous are not
        // checked here, so any value the caller supplies reaches the server.
        requestWithLifecycle(lifecycleProvider, "commitAppraise", CommitPraiseData.class, param, success, error);
    }

    public void findUserInfoChannelDetailList(LifecycleProvider lifecycleProvider, String userName,
                                              Consumer<InfoChannelListData> success,
                                              Consumer<Throwable> error) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_name", userName);
        // Goes through requestWithLifecycleFlag with false, so CachedResponseObservable gets the
        // flag and the caller map's text; getChannelList near the end sends the same function
        // unbound through requestObservable.
        requestWithLifecycleFlag(lifecycleProvider, false, "findUserInfoChannelDetailList", InfoChannelListData.class, map, success, error);
    }

    public void getRechargeCardDetail(BaseActivity activity, String userName, String code,
                               Consumer<RechargeCardDetail> success,
                               Consumer<Throwable> error) {
        HashMap<String, String> map = new HashMap<>();
        // The lowercase username key also appears in setCommonParam, but that method only fills it
        // when absent, so this caller's value is the one sent.
        map.put("username", userName);
        map.put("issue", code);
        requestWithLifecycle(activity, "cardDetails", RechargeCardDetail.class, map, success, error);
    }

    public void getHdInviteOrderList(LifecycleProvider lifecycleProvider, String userName, String curr, String pageSize,
                                     Consumer<HdInviteOrderListData> success,
                                     Consumer<Throwable> error) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("curr", curr);
        map.put("pageSize", pageSize);
        // curr and pageSize are passed through as strings, so callers control the page format; the
        // reply is read as HdInviteOrderListData.
        requestWithLifecycle(lifecycleProvider, "getHdInviteOrderList", HdInviteOrderListData.class, map, success, error);
    }

    public Observable<MyNewsDetailData> getHdMessageById(String userName, String articleId) {
        HashMap<String, String> param = new HashMap<>();
        param.put("userName", userName);
        // The article id is sent under message_id; the stream is cold and sends nothing until
        // subscribed.
        param.put("message_id", articleId);
        return requestObservable(param, "getHDMessageById", MyNewsDetailData.class);
    }

    public Observable<WorldCupNewsMatch> getWorldCupMatches(String userId) {
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        // Sends only userId to getTYWorldCupHomeMatchByCMS; setCommonParam will not overwrite this
        // userId because it fills only absent keys.
        return requestObservable(param, "getTYWorldCupHomeMatchByCMS", WorldCupNewsMatch.class);
    }

    public void receiveTaskReward(String userName, String type, String value,
                                          Consumer<SaveRiceData> success,
                                          Consumer<Throwable> error) {
        HashMap<String, String> param = new HashMap<>();
        param.put("user_name", userName);
        param.put("config_data_type", type);
        param.put("config_data_value", value);
        // config_double is fixed to "0" for every call; the request is unbound, so success runs on
        // the main thread even if the caller's screen has closed.
        param.put("config_double", "0");
        requestAsync("saveAyoiAccountRiceDetail", SaveRiceData.class, param, success, error);
    }

    public void deleteBlog(LifecycleProvider lifecycleProvider, String userName, String blogId,
                           Consumer<BaseStatus> success, Consumer<Throwable> error) {
        HashMap<String, String> param = new HashMap<>();
        param.put("userName", userName);
        param.put("blogId", blogId);
        // Removes a blog entry; the BaseStatus reply reaches the bound provider on the main
        // thread.
        requestWithLifecycle(lifecycleProvider, "deleteBlog", BaseStatus.class, param, success, error);
    }

    public void getLoginDevices(LifecycleProvider lifecycleProvider, String userName, String type,
                                             Consumer<LoginDeviceBean> success,
                                             Consumer<Throwable> error) {
        HashMap<String, String> param = new HashMap<>();
        param.put("user_name", userName);
        param.put("phone_type", type);
        // Sent through requestAsync, so unlike the lifecycle-bound calls the result is delivered
        // on the main thread even after the provider has ended.
        requestAsync("findUserLoginPhoneDetailList", LoginDeviceBean.class, param, success, error);
    }

    public void getCardOdds(LifecycleProvider lifecycleProvider, String ballType, String playId,
                            Consumer<CardOddsBean> success,
                            Consumer<Throwable> error) {
        HashMap<String, String> param = new HashMap<>();
        param.put("playId", playId);
        param.put("ballType", ballType);
        // Sends playId and ballType; the odds arrive as CardOddsBean on the main thread while the
        // provider is active.
        requestWithLifecycle(lifecycleProvider, "getCardOdds", CardOddsBean.class, param, success, error);
    }

    public void getHdInviteProgress(LifecycleProvider lifecycleProvider, String userName,
                                    Consumer<HdInviteProgressData> success,
                                    Consumer<Throwable> error) {
        HashMap<String, String> param = new HashMap<>();
        param.put("userName", userName);
        // Sends only userName; the invite progress comes back as HdInviteProgressData through the
        // bound path.
        requestWithLifecycle(lifecycleProvider, "getHdInviteProgress", HdInviteProgressData.class, param, success, error);
    }

    public void saveCheckStatisticsDetail(String user_name, String paramValue, String checkType, Consumer<BaseStatus> successCallback, Consumer<Throwable> failureCallback) {
        // The whole call is gated by a stored preference: unless key_code_traceUserApiFlag reads
        // exactly "1", no request is made and neither callback ever runs.
        if ("1".equals(PreferenceHelper.getString2(CaiboApp.getInstance().getApplicationContext(), "key_code_traceUserApiFlag"))) {
            // An empty or null user name is replaced by the device token, so anonymous users are
            // still reported under a stable id.
            if(TextUtils.isEmpty(user_name)){
                user_name=CaiboApp.getInstance().getDeviceToken();
            }

            HashMap<String, String> map = new HashMap<String, String>();
            map.put("user_name", user_name);
            map.put("paramValue", paramValue);
            map.put("check_user_name", "");
            map.put("check_type", checkType);
            // check_user_name is always sent empty, and the callbacks run on an io thread, so they
            // must not touch views.
            requestIoObserve("saveCheckStatisticsDetailByUser",BaseStatus.class, map, successCallback, failureCallback);
        }
    }
    public void saveCheckStatisticsDetailExtended(String user_name, String paramValue, String paramValue1, String paramValue2, String checkType, Consumer<BaseStatus> successCallback, Consumer<Throwable> failureCallback) {
        if ("1".equals(PreferenceHelper.getString2(CaiboApp.getInstance().getApplicationContext(), "key_code_traceUserApiFlag"))) {
            // Same gate and empty-name fallback as saveCheckStatisticsDetail; this form adds
            // paramValue1 and paramValue2 under the same server function.
            if(TextUtils.isEmpty(user_name)){
                user_name=CaiboApp.getInstance().getDeviceToken();
            }
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("user_name", user_name);
            map.put("paramValue", paramValue);
            map.put("paramValue1", paramValue1);
            map.put("paramValue2", paramValue2);
            map.put("check_user_name", "");
            map.put("check_type", checkType);
            requestIoObserve("saveCheckStatisticsDetailByUser",BaseStatus.class, map, successCallback, failureCallback);
        }
    }

    public Observable<ShieldBean> getShieldConfig(int shieldNum) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("shieldNum", String.valueOf(shieldNum));
        // The int count is sent as text, so shieldNum 3 becomes "3"; the reply is read as
        // ShieldBean.
        return requestObservable(map, "getZjtjMatchInfoMenuNew", ShieldBean.class);
    }

    public void getHdLiveFinishStatistics(LifecycleProvider lifecycleProvider, String placeId, Consumer<PlaceInfoData> successCallback, Consumer<Throwable> failureCallback) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("placeId", placeId);
        // Sends placeId to getHdLiveVideoFinishStasticList; the reply is read as PlaceInfoData.
        requestWithLifecycle(lifecycleProvider, "getHdLiveVideoFinishStasticList", PlaceInfoData.class, map, successCallback, failureCallback);
    }

    public void getCommunityVideoList(LifecycleProvider lifecycleProvider, String userName, String videoId, String kind, String pageNum, String pageSize, Consumer<HDVideoListData> successCallback, Consumer<Throwable> failureCallback) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("videoId", videoId);
        map.put("userName", userName);
        map.put("kind", kind);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // Same fields as getHDVideoList but with videoId instead of expertName and the function
        // getHdLiveVideoListNew.
        requestWithLifecycle(lifecycleProvider, "getHdLiveVideoListNew", HDVideoListData.class, map, successCallback, failureCallback);
    }

    public void getHDVideoList(LifecycleProvider lifecycleProvider, String userName, String expertName, String kind, String pageNum, String pageSize, Consumer<HDVideoListData> successCallback, Consumer<Throwable> failureCallback) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userName", userName);
        map.put("expertName", expertName);
        map.put("kind", kind);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // Lists live videos filtered by expertName and kind, paged by the string pageNum and
        // pageSize.
        requestWithLifecycle(lifecycleProvider, "getHdLiveVideoList", HDVideoListData.class, map, successCallback, failureCallback);
    }


    public void getVideoDetail(LifecycleProvider lifecycleProvider, String userName, String kind, String id, Consumer<HDVideoListData> successCallback, Consumer<Throwable> failureCallback) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userName", userName);
        map.put("kind", kind);
        map.put("id", id);
        // Reuses the list function as a single-item lookup: pinning page 1 with size 1 together
        // with id returns at most one entry.
        map.put("pageNum", "1");
        map.put("pageSize", "1");
        requestWithLifecycle(lifecycleProvider, "getHdLiveVideoList", HDVideoListData.class, map, successCallback, failureCallback);
    }

    public void getHdLiveVideoListPaged(LifecycleProvider lifecycleProvider, boolean useCache, String userName, String kind, String matchId, String recommend, String expertName, String pageNum, String pageSize, Consumer<HDVideoListData> successCallback, Consumer<Throwable> failureCallback) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userName", userName);
        map.put("kind", kind);
        map.put("play_id", matchId);
        map.put("match_type", recommend);
        map.put("expertName", expertName);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // Only the first page ("1") goes through the flagged path with useCache; later pages use
        // the plain lifecycle path, so the flag never affects page 2 onward.
        if ("1".equalsIgnoreCase(pageNum)) {
            requestWithLifecycleFlag(lifecycleProvider, useCache, "getHdLiveVideoList", HDVideoListData.class, map, successCallback, failureCallback);
        } else {
            requestWithLifecycle(lifecycleProvider, "getHdLiveVideoList", HDVideoListData.class, map, successCallback, failureCallback);
        }
    }

    public void findUserTaskReceiveAward(String userName, String taskId, Consumer<FindTaskBean> successCallback, Consumer<Throwable> failureCallback) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("user_name", userName);
        map.put("type", taskId);
        // The task id is sent under type; the request is unbound and its callbacks run on the main
        // thread.
        requestAsync("findUserTaskReceiveAward", FindTaskBean.class, map, successCallback, failureCallback);
    }
    public Observable<MyNewsListData> getMyNewsList(String userName, int curr, int pageSize) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userName", userName);
        map.put("pageNum", String.valueOf(curr));
        map.put("pageSize", String.valueOf(pageSize));
        // Ints become strings, so curr 1 and pageSize 20 send pageNum "1" and pageSize "20".
        return requestObservable(map, "getHDMessageList", MyNewsListData.class);
    }

    public Observable<GiftAccountBean> giveGiftErAgintOrder(String userName, String giftId,
                                                             String expertsName, String erAgintOrderId, String lotteryClassCode, String giftNum) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_name", userName);
        map.put("experts_name", expertsName);
        map.put("gift_id", giftId);
        map.put("er_agint_order_id", erAgintOrderId);
        map.put("lottery_class_code", lotteryClassCode);
        map.put("gift_num", giftNum);
        // Sends all six gift fields snake-cased; the reply is read as GiftAccountBean when the
        // caller subscribes.
        return requestObservable(map, "giveGiftErAgintOrder", GiftAccountBean.class);
    }

    public void getHdLiveVideoFinishShowList(LifecycleProvider lifecycleProvider, String anchorUserName, Consumer<HDVideoListData> successCallback, Consumer<Throwable> failureCallback) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("anchorUserName", anchorUserName);
        // Sends only anchorUserName; the reply is read as HDVideoListData.
        requestWithLifecycle(lifecycleProvider, "getHdLiveVideoFinishShowList", HDVideoListData.class, map, successCallback, failureCallback);
    }





    public void deleteComment(LifecycleProvider lifecycleProvider, String userName, String blogId, String commentId, Consumer<BaseStatus> successCallback, Consumer<Throwable> failureCallback) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userName", userName);
        map.put("blogId", blogId);
        map.put("commentId", commentId);
        // Sends userName, blogId and commentId to deleteComment through the bound path.
        requestWithLifecycle(lifecycleProvider, "deleteComment", BaseStatus.class, map, successCallback, failureCallback);
    }

    public Observable<VideoCommentData> getHdLiveCommentList(String videoId, String userName, String page, String pageSize) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("video_id", videoId);
        map.put("user_name", userName);
        map.put("curr", page);
        map.put("page_size", pageSize);
        // page and pageSize are passed through as strings under curr and page_size.
        return requestObservable(map, "getHdLiveCommentList", VideoCommentData.class);
    }

    public void saveHdShareDetail(String user_name, String shareTypeStr, String joinid, Consumer<BaseStatus> successCallback, Consumer<Throwable> failureCallback) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("user_name", user_name);
        map.put("type", shareTypeStr);
        map.put("join_id", joinid);


        // Runs through requestIoObserve, so success and failure callbacks run on an io thread.
        requestIoObserve("saveHDShareDetail",BaseStatus.class, map, successCallback, failureCallback);
    }

    public Observable<AccessRoomData> accessRoom(String user_name, String userName, String hostName, String roomID, String placeId, String type, String userId, String derailsId) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", user_name);
        map.put("userName", userName);
        map.put("anchorName", hostName);
        // String.valueOf on a String argument returns the text "null" for null, so a missing room
        // id is sent as "null" rather than the empty value other null fields get.
        map.put("roomID", String.valueOf(roomID));
        map.put("placeID", placeId);
        map.put("type", type);
        map.put("derailsId", userId);
        map.put("eventId", derailsId);
        // access_source is fixed to "2" for every accessRoom call.
        map.put("access_source", "2");
        return requestObservable(map, "accessRoom", AccessRoomData.class);
    }

    public Observable<BaseStatus> follow(String user_name, String follower_user_name) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userName", user_name);
        // The followed name goes under herUserNameList; the reply is read as BaseStatus when
        // subscribed.
        map.put("herUserNameList", follower_user_name);
        return requestObservable(map, "follow", BaseStatus.class);
    }

    public Observable<ChartMatchBasketball> getBasketballMatches(String season, String leagueId, int page,int pageSize) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("season", season);
        map.put("league_id", leagueId);
        map.put("curr", String.valueOf(page));
        map.put("page_size", String.valueOf(pageSize));
        // Ints become strings, so page 1 with pageSize 30 sends curr "1" and page_size "30".
        return requestObservable(map, "get_basket_play_list", ChartMatchBasketball.class);
    }

    public Observable<ChartLeft> getTeamPlayerRankList(String type, String league_id, String season, String seasonType) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("type", type);
        map.put("leagueId", league_id);
        map.put("season", season);
        map.put("seasonType", seasonType);
        // Goes through fetchWithFlag with false, so CachedResponseObservable gets the caller map's
        // text and the flag off.
        return fetchWithFlag(false, map, "get_team_player_Rank_list", ChartLeft.class);
    }

    public Observable<ChartTeam> getTeamRank(String season, String league_id, String type, String recommend, String seasonType) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("season", season);
        map.put("league_id", league_id);
        map.put("type", type);
        map.put("matchType", recommend);
        map.put("seasonType", seasonType);
        // Same flagged path with false as getTeamPlayerRankList; the recommend argument is sent
        // under matchType.
        return fetchWithFlag(false, map, "get_team_rank_wherther", ChartTeam.class);
    }

    public Observable<ChartMember> getPlayerRank(String season, String league_id, String type, String recommend, String seasonType) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("season", season);
        map.put("league_id", league_id);
        map.put("type", type);
        map.put("matchType", recommend);
        map.put("seasonType", seasonType);
        // Same keys as getTeamRank but the player function, read as ChartMember.
        return fetchWithFlag(false, map, "get_player_rank_wherther", ChartMember.class);
    }
    public Observable<AppraiseCountData> fetchAppraiseCount(String user_name) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", user_name);
        // Cold stream form of getNewAppraiseCount; fetchAppraiseCountWithLifecycle below sends the
        // same map through the bound path.
        return requestObservable(map, "getNewAppraiseCount", AppraiseCountData.class);
    }

    public void fetchAppraiseCountWithLifecycle(LifecycleProvider provider, String userName, Consumer<AppraiseCountData> successCallback, Consumer<Throwable> failureCallback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        // Lifecycle-bound twin of fetchAppraiseCount; the count reaches successCallback on the
        // main thread only while the provider is active.
        requestWithLifecycle(provider, "getNewAppraiseCount", AppraiseCountData.class, map, successCallback, failureCallback);
    }

    public Observable<LiveMatchGiftBean> giveMatchLiveGiftInfo(String userName, String pointLottery, String payPlayId, String giftId, String giftCount, String math_num) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("user_name", userName);
        map.put("match_type", pointLottery);
        map.put("play_id", payPlayId);
        map.put("gift_id", giftId);
        map.put("gift_count", giftCount);
        map.put("math_num", math_num);
        // Sends six gift fields under giveMatchLiveGiftInfo; the reply is read as
        // LiveMatchGiftBean.
        return requestObservable(map, "giveMatchLiveGiftInfo", LiveMatchGiftBean.class);
    }

    public Observable<LiveGiftGiveBean> crazySportsGiveGiftInfo(String userName, String giftId, String chatType, String userId, String dogId, String getKey, String videoId, String count, String math_num, String video_type) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("user_name", userName);
        map.put("gift_id", giftId);
        map.put("give_type", chatType);
        map.put("place_id", userId);
        map.put("room_id", dogId);
        map.put("anchor_name", getKey);
        map.put("video_id", videoId);
        map.put("gift_num", count);
        map.put("math_num", math_num);
        map.put("play_id", video_type);
        // Sends ten fields for a live gift; the reply is read as LiveGiftGiveBean when subscribed.
        return requestObservable(map, "crazySportsGiveGiftInfo", LiveGiftGiveBean.class);
    }

    public Observable<LiveGiftGiveBean> giveGiftToAnchor(String videoId, String userId, String dogId, String
            getKey, String getKey1, String anchorName, String bean, String roomId) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("math_num", userId);
        map.put("gift_id", dogId);
        map.put("room_id", getKey);
        map.put("changci_id", getKey1);
        map.put("user_name", anchorName);
        map.put("user_name_anchor", bean);
        map.put("gift_count", roomId);
        map.put("video_id", videoId);
        // crystal is fixed to "2" for every call made through this method.
        map.put("crystal", "2");
        return requestObservable(map, "giveGiftToAnchor", LiveGiftGiveBean.class);

    }


    public void saveUserLookDetail(LifecycleProvider lifecycleProvider, String userName, String code, String id, Consumer<BaseStatus> successCallback, Consumer<Throwable> failureCallback) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("user_name", userName);
        // mac_code is read from the device token when this method runs, whereas the common fields
        // in setCommonParam are read only when the request is subscribed.
        map.put("mac_code", CaiboApp.getInstance().getDeviceToken());
        map.put("type", code);
        map.put("post_id", id);
        requestWithLifecycle(lifecycleProvider, "saveUserLookDetail", BaseStatus.class, map, successCallback, failureCallback);
    }

    public Observable<LiveGiftGiveBean> saveOneToOneLiveGiftAnchor(String matchNum, String giftId, String roomId, String longCount, String anchorName, String bean, String coin, String video) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("math_num", matchNum);
        map.put("giftId", giftId);
        map.put("roomId", roomId);
        map.put("placeId", longCount);
        map.put("userName", anchorName);
        map.put("anchorName", bean);
        map.put("type", coin);
        map.put("gift_count", video);
        // Sends eight fields under saveOneToOneLiveGiftAnchor and returns the cold stream.
        return requestObservable(map, "saveOneToOneLiveGiftAnchor", LiveGiftGiveBean.class);
    }

    public void updateUserMatchChannelDetail(String user_name, String channel_type, String channel_ids, Consumer<BaseStatus> successCallback, Consumer<Throwable> failureCallback) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("user_name", user_name);
        map.put("channel_type", channel_type);
        map.put("myIds", channel_ids);
        // The channel id list goes under myIds; the request is unbound and its callbacks run on
        // the main thread.
        requestAsync("updateUserMatchChannelDetail", BaseStatus.class, map, successCallback, failureCallback);
    }
    public void bindWechat(String userName, String code, Consumer<SaveUserWithOpenIdData> successCallback, Consumer<Throwable> failureCallback) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userName", userName);
        map.put("code", code);
        // Sends the authorization code to saveUserWithOpenIdGx; getWechatBindInfo reads the
        // binding back through getUserOpenIdInfo.
        requestAsync("saveUserWithOpenIdGx", SaveUserWithOpenIdData.class, map, successCallback, failureCallback);
    }
    public void findUserMatchChannelDetail(LifecycleProvider lifecycleProvider, String user_name, String channel_type, Consumer<UserMatchChannelDeta> successCallback, Consumer<Throwable> failureCallback) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("user_name", user_name);
        map.put("channel_type", channel_type);
        // Sends user_name and channel_type to findUserMatchChannelDetailList through the bound
        // path.
        requestWithLifecycle(lifecycleProvider, "findUserMatchChannelDetailList", UserMatchChannelDeta.class, map, successCallback, failureCallback);
    }

    public void findUserVideoChannelDetail(LifecycleProvider lifecycleProvider, String userName, Consumer<VideoChannelListData> successCallback, Consumer<Throwable> failureCallback) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("user_name", userName);
        // Sends only user_name; the reply is read as VideoChannelListData.
        requestWithLifecycle(lifecycleProvider, "findUserVideoChannelDetailList", VideoChannelListData.class, map, successCallback, failureCallback);
    }

    public Observable<ForcastMainData> getZhanjiRecord(String playId, int length, int size, String teamType, String matchType) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("playid", playId);
        map.put("zhanjiSize", String.valueOf(length));
        map.put("teamType", teamType);
        map.put("matchType", matchType);
        // The int length becomes zhanjiSize text, so 10 sends "10"; the reply is read as
        // ForcastMainData.
        return requestObservable(map, "getZhanji", ForcastMainData.class);
    }

    public Observable<MyNewsListIgnoreData> readHdMessage(String userName, String messageId) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userName", userName);
        // The message id goes under type; the reply is read as MyNewsListIgnoreData.
        map.put("type", messageId);
        return requestObservable(map, "readHDMessage", MyNewsListIgnoreData.class);
    }
    public void praisePost(BaseActivity activity,String userName, String praiseCount, String id, String type, Consumer<BaseStatus> successCallback, Consumer<Throwable> failureCallback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_name", userName);
        map.put("info_id", id);
        map.put("praise_count", praiseCount);
        map.put("type", type);
        // An activity is passed as the lifecycle provider, so the result stops arriving once that
        // activity ends.
        requestWithLifecycle(activity, "flinPraise", BaseStatus.class, map, successCallback, failureCallback);
    }

    public void addShareCount(LifecycleProvider lifecycleProvider, String userName, String id, Consumer<BaseStatus> successCallback, Consumer<Throwable> failureCallback) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userName", userName);
        map.put("id", id);
        // Records a share for id; the BaseStatus reply reaches the bound provider.
        requestWithLifecycle(lifecycleProvider, "recordShareCount", BaseStatus.class, map, successCallback, failureCallback);
    }
    public Observable<BindMobileData> keepMobileUser(String passCode, String nickname, String verify_code) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("passCode", passCode);
        map.put("nickName", nickname);
        map.put("verifyCode", verify_code);
        // Uses the function keepMobileUser2; the two-argument keepMobileUser overload further down
        // calls keepMobileUser instead.
        return requestObservable(map, "keepMobileUser2", BindMobileData.class);
    }

    /**
     * Lazily builds gsonRetrofit at ApiUrls.uploadUrl with Gson parsing, then the upload service
     * from it; both checks are separate, so after resetRetrofits rebuilds the Retrofit and clears
     * apiService2 only the service is recreated here.
     */
    public UploadPicApi getApiService() {
        if (gsonRetrofit == null) {

            gsonRetrofit = new Retrofit.Builder()
                    .client(buildOkHttpClient(createHttpConfig()))
                    .baseUrl(ApiUrls.uploadUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        if (apiService2 == null) {
            apiService2 = gsonRetrofit.create(UploadPicApi.class);
        }
        return apiService2;
    }
    public RequestBody buildRequestBody(ByteArrayOutputStream baos, DataOutputStream dos, short cacheId){
        byte[] nfcResult;
        RequestBody st;
        // Signs before wrapping: signPacket returns the message bytes followed by a
        // length-prefixed MD5 digest, and that signed array is what the body carries.
        nfcResult = signPacket(baos, dos);
        MediaType m = MediaType.parse("");
        st = RequestBody.create(m, nfcResult);

        // The body is stored under its message type, replacing any earlier body of the same type.
        getRequestBodyCache().put(cacheId,st);
        return st;
    }


    public void sealComUser(LifecycleProvider provider, String userName, String blogId, String authorUserName, Consumer<BaseStatus> successCallback, Consumer<Throwable> failureCallback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("blogId", blogId);
        map.put("authorUserName", authorUserName);
        // This overload adds authorUserName; the three-string overload below sends only userName
        // and blogId under the same function.
        requestWithLifecycle(provider, "sealComUser", BaseStatus.class, map, successCallback, failureCallback);
    }


    public Observable<CastrateHintBean> getNewVersion() {
        // An empty map still carries the common fields and function name once buildRequest runs.
        return requestObservable(new HashMap<>(),"getNewVersion",CastrateHintBean.class);
    }

    public void destroyUserInfo(LifecycleProvider provider, String userName, Consumer<BaseStatus> successCallback, Consumer<Throwable> failureCallback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        // Sends only userName; the reply reaches the bound provider on the main thread.
        requestWithLifecycle(provider, "destroyUserInfo", BaseStatus.class, map, successCallback, failureCallback);
    }

    public Observable<SportsHomeInfo> getInfoPostList(boolean useCache, String playId, String causeOrNew, int pageNum, int pageSize, String postId) {

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("channel_id",playId);
        map.put("post_id", postId);
        map.put("order_by",  causeOrNew);
        map.put("curr", String.valueOf(pageNum));//页数
        map.put("page_size", String.valueOf(pageSize));//条数
        // user_name is the current account name when logged in and empty otherwise, read when this
        // method runs rather than when the stream is subscribed.
        map.put("user_name", CaiboApp.getInstance().isLoggedIn() ? CaiboApp.getInstance().getCurrentAccount().userName : "");

        // Only page 1 goes through fetchWithFlag with useCache; every later page uses the plain
        // requestObservable path.
        if (1 == pageNum) {
            return fetchWithFlag(useCache, map, "infoPostListNew", SportsHomeInfo.class);
        } else {
            return requestObservable(map, "infoPostListNew", SportsHomeInfo.class);
        }
    }

    public Observable<SportsHomeInfo> getInfoPostListAudit(boolean useCache, String playId, int
            pageNum, int pageSize, String isAttention) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("channel_id", playId);
        map.put("post_id", "");
        // post_id is sent empty and order_by fixed to "1"; the isAttention argument is what fills
        // user_name.
        map.put("order_by", "1");
        map.put("curr", String.valueOf(pageNum));//页数
        map.put("page_size", String.valueOf(pageSize));//条数
        map.put("user_name", isAttention);
        // Same first-page rule as getInfoPostList: page 1 uses the flagged path with useCache,
        // later pages the plain one.
        if (1 == pageNum) {
            return fetchWithFlag(useCache, map, "infoPostListNewAudit", SportsHomeInfo.class);
        } else {
            return requestObservable(map, "infoPostListNewAudit", SportsHomeInfo.class);
        }
    }



    public void getTodayPredictList(LifecycleProvider provider, String matchType, String userName, Consumer<AgintOrderBean> successCallback, Consumer<Throwable> failureCallback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("username",userName);
        map.put("matchType", matchType);
        // Sends username and matchType to getAIAgintOrdersList; the reply is read as
        // AgintOrderBean.
        requestWithLifecycle(provider, "getAIAgintOrdersList", AgintOrderBean.class, map, successCallback, failureCallback);
    }

    public void getOrderIdByPlayId(String matchNums, Consumer<GetOrderIdByPlayIdBean> successCallback, Consumer<Throwable> failureCallback) {
        HashMap<String, String> map = new HashMap<>();
        // A root node with one child yields the list [playId=...], which buildParametersJson turns
        // into {"parameters":{"playId":"..."}}, sent as the only accessData field.
        List<ParamNode> paramNodes = new ParamNode().addChild("playId", matchNums).getChildren();
        String jsonStr = buildParametersJson(paramNodes);
        map.put("accessData",jsonStr);
        // Unbound, so the result arrives on the main thread whatever state the caller is in;
        // getAIErAgintOrderIdByPlayId sends the same payload bound to a lifecycle.
        requestAsync("getAIErAgintOrderIdByPlayId", GetOrderIdByPlayIdBean.class, map, successCallback, failureCallback);
    }

    public void getNewbieRedPacket(LifecycleProvider last, Consumer<NewbieListData> consumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> map = new HashMap<>();
        // Bound form of getNewbieList; both send an empty map to getNewUserGiftList.
        requestWithLifecycle(last, "getNewUserGiftList", NewbieListData.class, map, consumer, errorConsumer);

    }

    public void giveHdRedPacket(LifecycleProvider lastEvent, String userName, String
            anchorName, String roomId, String amount, String count, Consumer<BaseStatusData> data,
                                Consumer<Throwable> errorConsumer) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_name", userName);
        map.put("room_id", anchorName);
        map.put("place_id", roomId);
        map.put("red_packet_amount", amount);
        map.put("red_packet_count", count);
        // type is fixed to "1" for every red packet sent through this method.
        map.put("type", "1");
        requestWithLifecycle(lastEvent, "giveHdRedPacket", BaseStatusData.class, map, data, errorConsumer);
    }

    public void getNewbieList(Consumer<NewbieListData> success, Consumer<Throwable> error) {
        // Unbound counterpart of getNewbieRedPacket, with an empty map carrying only the common
        // fields.
        requestAsync("getNewUserGiftList", NewbieListData.class, new HashMap<String, String>(), success, error);
    }

    public void getNoVipIsLimitedImmunity(LifecycleProvider lifecycleProvider, String userName, String id, Consumer<BaseStatusData> _return, Consumer<Throwable> err) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("playId", id);
        // Sends userName and playId; the reply is read as BaseStatusData.
        requestWithLifecycle(lifecycleProvider, "getNoVipIsLimitedImmunity", BaseStatusData.class, map, _return, err);
    }

    public void editHdChannelUserDetail(LifecycleProvider lifecycleProvider, String optType, String userName, String openId, String closeId, Consumer<BaseStatus> _return, Consumer<Throwable> err) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_name", userName);
        map.put("opt_type", optType);
        map.put("open_id", openId);
        map.put("close_id", closeId);
        // Sends opt_type with the open and close ids; the reply reaches the bound provider.
        requestWithLifecycle(lifecycleProvider, "hdChannelUserDetailEdit", BaseStatus.class, map, _return, err);
    }

    public void sealComUser(LifecycleProvider lifecycleProvider, String userName, String blogId, Consumer<BaseStatus> _return, Consumer<Throwable> err) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("blogId", blogId);
        // Overload without authorUserName; the map holds only userName and blogId.
        requestWithLifecycle(lifecycleProvider, "sealComUser", BaseStatus.class, map, _return, err);
    }

    public Observable<CheckNicknameData> checkNickname(String nickName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("nickname", nickName);
        // Asks checkLoginNickname about a nickname; the reply is read as CheckNicknameData when
        // subscribed.
        return requestObservable(map, "checkLoginNickname", CheckNicknameData.class);
    }

    public void getAIErAgintOrderIdByPlayId(LifecycleProvider lifecycleProvider, String id, Consumer<GetOrderIdByPlayIdBean> _return, Consumer<Throwable> err) {
        // Same accessData payload as getOrderIdByPlayId, but bound to the provider so the result
        // stops after it ends.
        List<ParamNode> childs = new ParamNode()
                .addChild("playId", id).getChildren();
        HashMap<String, String> map = new HashMap<>();
        map.put("accessData", buildParametersJson(childs));
        requestWithLifecycle(lifecycleProvider, "getAIErAgintOrderIdByPlayId", GetOrderIdByPlayIdBean.class, map, _return, err);
    }

    public void getComNotice(LifecycleProvider lifecycleProvider, String userName, Consumer<ComNoticeBean> _return, Consumer<Throwable> err) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        // Sends only userName to getComNotice through the bound path.
        requestWithLifecycle(lifecycleProvider, "getComNotice", ComNoticeBean.class, map, _return, err);
    }

    public void getHdVideoList(LifecycleProvider lifecycleProvider, String userName,String smaUserName, String pageNum, String pageSize, String matchId, Consumer<HDExpertVideoListData> _return, Consumer<Throwable> err) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_name", userName);
        map.put("watch_user_name", smaUserName);
        map.put("curr", pageNum);
        map.put("page_size", pageSize);
        map.put("play_id", matchId);
        // The watched user's name goes under watch_user_name; paging strings are passed as given.
        requestWithLifecycle(lifecycleProvider, "getHdVideoList", HDExpertVideoListData.class, map, _return, err);
    }

    public void getOddsChartData(LifecycleProvider lifecycleProvider, String id, Consumer<OddChartData> _return, Consumer<Throwable> err) {
        HashMap<String, String> map = new HashMap<>();
        map.put("playId", id);
        // Sends only playId; the odds chart arrives as OddChartData.
        requestWithLifecycle(lifecycleProvider, "getOddsChartData", OddChartData.class, map, _return, err);
    }

    public void hdComBlogReport(LifecycleProvider lifecycleProvider, String userName, String blogId, String type, Consumer<BaseStatus> _return, Consumer<Throwable> err) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_name", userName);
        map.put("blog_id", blogId);
        map.put("type", type);
        // Sends the report type for a blog; the BaseStatus reply reaches the bound provider.
        requestWithLifecycle(lifecycleProvider, "hdComBlogReport", BaseStatus.class, map, _return, err);
    }

    public Observable<LiveBlackData> liveBlack(String userName, String herUserName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("herUserName", herUserName);
        // Sends userName and herUserName to liveBlack and returns the cold stream.
        return requestObservable(map, "liveBlack", LiveBlackData.class);
    }

    public void getAIZhanji(LifecycleProvider lifecycleProvider, String pagerNum, String pageSize, Consumer<HistoryAgintOrderListBean> _return, Consumer<Throwable> err) {
        // Two chained children become {"parameters":{"pageNum":"1","pageSize":"20"}} for page 1 of
        // 20; Gson's JsonObject keeps insertion order, so pageNum comes first.
        List<ParamNode> childs = new ParamNode()
                .addChild("pageNum", pagerNum)
                .addChild("pageSize", pageSize).getChildren();
        HashMap<String, String> map = new HashMap<>();
        map.put("accessData", buildParametersJson(childs));
        requestWithLifecycle(lifecycleProvider, "getAIZhanji", HistoryAgintOrderListBean.class, map, _return, err);
    }

    public void getComNoticeList(LifecycleProvider lifecycleProvider, String userName, String pagerNum, String pageSize, Consumer<NotifyCommunityBean> _return, Consumer<Throwable> err) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("pageNum", pagerNum);
        map.put("pageSize", pageSize);
        // Sends the paging strings as given; the reply is read as NotifyCommunityBean.
        requestWithLifecycle(lifecycleProvider, "getComNoticeList", NotifyCommunityBean.class, map, _return, err);
    }


    public void getVipState(String userName, String erAgintOrderId, String location, Consumer<PridictionNumData> _return, Consumer<Throwable> err) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("erAgintOrderId", erAgintOrderId);
        map.put("location", location);
        // Unbound call to getHdVipLookCount read as PridictionNumData; getHdVipLookCountAsync
        // sends the same map bound and reads HomePredictBean.
        requestAsync("getHdVipLookCount", PridictionNumData.class, map, _return, err);
    }

    public void getPayDiscountType(String userName, String erAgintOrderId, String cutId, Consumer<PayDiscountTypeData> _return, Consumer<Throwable> err) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("erAgintOrderId", erAgintOrderId);
        map.put("cutId", cutId);
        // The three A/B fields are read from stored settings at call time and default to empty
        // strings when nothing was stored.
        map.put("new_user_coupon_type",
                SettingsPrefs.getString(AppContextHolder.getContext(),
                        "key_ab_test_group", ""));
        map.put("abdeviceid",
                SettingsPrefs.getString(AppContextHolder.getContext(),
                        "key_ab_test_group_did", ""));
        map.put("abssid",
                SettingsPrefs.getString(AppContextHolder.getContext(),
                        "key_ab_test_group_ssid", ""));
        // Unbound, so the discount types arrive on the main thread even after the caller's screen
        // has closed.
        requestAsync("getPayDiscountType", PayDiscountTypeData.class, map, _return, err);
    }

    public void hdHaveLivePermission(LifecycleProvider lifecycleProvider, String userName, Consumer<ExpertPermissionData> _return, Consumer<Throwable> err) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_name", userName);
        requestWithLifecycle(lifecycleProvider, "hdHaveLivePermission", ExpertPermissionData.class, map, _return, err);
    }

    public Observable<BaseStatus> recordTask(String userName, String taskId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", userName);
        map.put("type", taskId);
        // The name goes under user_id; the reply is read as BaseStatus.
        return requestObservable(map, "recordTask", BaseStatus.class);
    }

    public void getAIRecentOrderList(LifecycleProvider lifecycleProvider, String matchType, String pageNum, String pageSize, Consumer<History30ListBean> _return, Consumer<Throwable> err) {
        // Three children yield {"parameters":{"matchType":...,"pageNum":...,"pageSize":...}} in
        // that order.
        List<ParamNode> childs = new ParamNode()
                .addChild("matchType", matchType)
                .addChild("pageNum", pageNum)
                .addChild("pageSize", pageSize)
                .getChildren();
        HashMap<String, String> map = new HashMap<>();
        map.put("accessData", buildParametersJson(childs));
        requestWithLifecycle(lifecycleProvider, "getAIRecentOrderList", History30ListBean.class, map, _return, err);
    }

    public void comTopicList(LifecycleProvider lifecycleProvider, Consumer<ComTopicBean> _return, Consumer<Throwable> err) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        // Pins the first page at 50 topics; getComTopicList further down sends the same fixed
        // paging but reads TopicListBean.
        map.put("pageSize", "50");
        requestWithLifecycle(lifecycleProvider, "comTopicList", ComTopicBean.class, map, _return, err);
    }


    public void getHdVipLookCountAsync(LifecycleProvider lifecycleProvider, String userName, String erAgintOrderId, String location, Consumer<HomePredictBean> _return, Consumer<Throwable> err) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("erAgintOrderId", erAgintOrderId);
        map.put("location", location);
        // Bound twin of getVipState; same three fields, read as HomePredictBean.
        requestWithLifecycle(lifecycleProvider, "getHdVipLookCount", HomePredictBean.class, map, _return, err);
    }

    public Observable<BallDetailMatchData> getPlayerStatistic(String matchId, String phaseid, String onFieldTeam) {
        HashMap<String, String> map = new HashMap<>();
        map.put("match_id", matchId);
        // lottery_class_code is fixed to "200"; the phase and side arguments fill the remaining
        // keys.
        map.put("lottery_class_code", "200");
        map.put("player_statistic_stage_flag", phaseid);
        map.put("side", onFieldTeam);
        return requestObservable(map, "getPlayerStatistic", BallDetailMatchData.class);
    }

    public Observable<PublishVideoData> hdLiveComment(String videoId, String userName, String comment, String level, String parentId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("video_id", videoId);
        map.put("user_name", userName);
        map.put("content", comment);
        map.put("level", level);
        map.put("parent_id", parentId);
        // Posts a live comment with level and parent_id; the reply is read as PublishVideoData.
        return requestObservable(map, "hdLiveComment", PublishVideoData.class);
    }

    public Observable<BaseStatus> liveTipoff(String userName, String herUserName, String content) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("herUserName", herUserName);
        map.put("content", content);
        // Sends a tip-off against herUserName with the text content.
        return requestObservable(map, "liveTipoff", BaseStatus.class);
    }

    public void getPredictAllDirections(String leagueName, Consumer<PredictAllDirectionsBean> _return, Consumer<Throwable> err) {
        // One child yields {"parameters":{"leagueName":...}}; sent unbound to getAIShowLabel,
        // while getAIShowLabelAsync sends it bound.
        List<ParamNode> childs = new ParamNode()
                .addChild("leagueName", leagueName)
                .getChildren();
        HashMap<String, String> map = new HashMap<>();
        map.put("accessData", buildParametersJson(childs));
        requestAsync("getAIShowLabel", PredictAllDirectionsBean.class, map, _return, err);

    }

    public void getConstants(Consumer<ConstantData> _return, Consumer<Throwable> err) {
        // A null map is allowed: buildRequest replaces null with a new HashMap, so the request
        // still carries the common fields and function name.
        requestAsync("getConstants", ConstantData.class, null, _return, err);
    }

    public void getHdWaitOrderList(LifecycleProvider lifecycleProvider, String userName, String pageNum, String pageSize, Consumer<HdWaitOrderListData> _return, Consumer<Throwable> err) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("curr", pageNum);
        map.put("pageSize", pageSize);
        // pageNum goes under curr; pageSize keeps its own name.
        requestWithLifecycle(lifecycleProvider, "getHdWaitOrderList", HdWaitOrderListData.class, map, _return, err);
    }

    public void getPublicNoticeList(LifecycleProvider lifecycleProvider, Consumer<CommunityNoticeDataBean> _return, Consumer<Throwable> err) {
        HashMap<String, String> map = new HashMap<>();
        // Sends an empty map; only the common fields and function name reach the server.
        requestWithLifecycle(lifecycleProvider, "getPublicNoticeList", CommunityNoticeDataBean.class, map, _return, err);
    }

    public void hdLiveCommentLike(LifecycleProvider lifecycleProvider, String userName, String parentId, Consumer<PublishVideoData> _return, Consumer<Throwable> err) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("liveCommentId", parentId);
        // Sends userName and the comment id under liveCommentId; the reply is read as
        // PublishVideoData.
        requestWithLifecycle(lifecycleProvider, "hdLiveCommentLike", PublishVideoData.class, map, _return, err);

    }

    public Observable<UpdateUserData> updateUserImage(String img, String userId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("sma_image", img);
        map.put("userId", userId);
        // The image goes under sma_image to updateUserNew.
        return requestObservable(map, "updateUserNew", UpdateUserData.class);
    }

    public void getAIShowLabelAsync(LifecycleProvider lifecycleProvider, String leagueName, Consumer<PredictAllDirectionsBean> _return, Consumer<Throwable> err) {
        List<ParamNode> childs = new ParamNode()
                .addChild("leagueName", leagueName)
                .getChildren();
        HashMap<String, String> map = new HashMap<>();
        map.put("accessData", buildParametersJson(childs));
        // Bound counterpart of getPredictAllDirections with the same accessData payload.
        requestWithLifecycle(lifecycleProvider, "getAIShowLabel", PredictAllDirectionsBean.class, map, _return, err);
    }

    public Observable<CrazyState> infoEditChannel(String userName, String show, String hidden) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_name", userName);
        map.put("show", show);
        map.put("hidden", hidden);
        // Sends the shown and hidden channel lists to infoEditChannel.
        return requestObservable(map, "infoEditChannel", CrazyState.class);
    }

    public void getHdZQImportantMatch(BaseFragment baseFragment, String playType, String playId, String isNoLive, String leagueName, String userName, String type, int pageNum, int pageSize, int changeType, Consumer<LiveFootballMatchData> _return, Consumer<Throwable> err) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", playType);
        map.put("issue", playId);
        map.put("is_advertising", isNoLive);
        map.put("league_name", leagueName);
        map.put("user_name", userName);
        map.put("filter_type", type);
        // Ints are turned into text by concatenation, so pageNum 1 becomes "1"; the fragment is
        // not used to bind this request, which runs through requestAsync.
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        map.put("changeType", changeType + "");
        requestAsync("getHdZQImportantMatch", LiveFootballMatchData.class, map, _return, err);
    }

    public Observable<PushSyncData> getPushStatus(String userName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userName);
        return requestObservable(map, "getPushStatus", PushSyncData.class);
    }

    public void likeVideo(LifecycleProvider lifecycleProvider, String userName, String liveVideoId, Consumer<BaseStatus> _return, Consumer<Throwable> err) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("liveVideoId", liveVideoId);
        // Sends userName and liveVideoId to hdLiveVideoLike through the bound path.
        requestWithLifecycle(lifecycleProvider, "hdLiveVideoLike", BaseStatus.class, map, _return, err);
    }

    public void getAIZhanjiStastic(LifecycleProvider lifecycleProvider, Consumer<PridictionNumData> _return, Consumer<Throwable> err) {
        HashMap<String, String> map = new HashMap<>();
        // Empty map; the statistics arrive as PridictionNumData.
        requestWithLifecycle(lifecycleProvider, "getAIZhanjiStastic", PridictionNumData.class, map, _return, err);
    }

    public Observable<CrazyState> infoReadPost(String post_id, String userName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("post_id", post_id);
        map.put("user_name", userName);
        // Marks a post as read for the user; returns the cold stream.
        return requestObservable(map, "infoReadPost", CrazyState.class);
    }

    public Observable<SyncBasketBallListData> getHdsynLanQiuMatch() {
        HashMap<String, String> map = new HashMap<>();
        // Uses requestObservableAlt, so the request goes through postAccessSecret instead of
        // getAccessSecret on the same service.
        return requestObservableAlt(map, "getHdsynLanQiuMatch", SyncBasketBallListData.class);
    }

    public void getQingBaoData(String userName, String matchType, String playId, Consumer<QingBaoData> _return, Consumer<Throwable> err) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_name", userName);
        map.put("matchType", matchType);
        map.put("playId", playId);
        // Unbound; the QingBaoData reaches the consumer on the main thread.
        requestAsync("getQingBaoData", QingBaoData.class, map, _return, err);
    }

    public Observable<PublishVideoData> reportVideo(String userName, String liveVideoId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("liveVideoId", liveVideoId);
        // Reports a video through hdLiveVideoReport; the reply is read as PublishVideoData.
        return requestObservable(map, "hdLiveVideoReport", PublishVideoData.class);
    }

    public Observable<BaseStatus> updateTipRange(String userId, String arrange) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("arrange", arrange);
        // Sends the arrange string under setNoticeArrange.
        return requestObservable(map, "setNoticeArrange", BaseStatus.class);
    }


    /**
     * Downloads one URL into the context's download directory and reports through callback. The
     * Observable only relays the file to the main thread; failures reach the caller solely through
     * callback.onError from onFailure.
     */
    public void downloadFile(Context context, String url, FileCallback callback) {
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(final ObservableEmitter<File> emitter) throws Exception {
                // A fresh client per download, so none of this class's headers, timeouts or
                // logging apply.
                OkHttpClient mOkHttpClient = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(url)
                        .addHeader("Connection", "close")
                        .build();
                Call call = mOkHttpClient.newCall(request);
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        e.printStackTrace();
                        // A null callback is allowed; the failure is then only printed.
                        if (callback != null) {
                            callback.onError(e.toString());
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        InputStream is = null;
                        byte[] buf = new byte[2048];
                        int len = 0;
                        FileOutputStream fos = null;
                        // 储存下载文件的目录
                        String savePath = ImageUtils.getDownloadDir(context).getAbsolutePath();
                        try {
                            is = response.body().byteStream();
                            // The name comes from SignUtil.getFileName(url), so the same URL
                            // overwrites the same file in the download directory.
                            File file = new File(savePath, SignUtil.getFileName(url));
                            fos = new FileOutputStream(file);
                            while ((len = is.read(buf)) != -1) {
                                fos.write(buf, 0, len);
                            }
                            fos.flush();
                            // The file is handed to the observer, which runs callback.onFile on
                            // the main thread because of observeOn; a copy failure in the catch
                            // below emits nothing, so the callback hears neither a file nor an
                            // error.
                            emitter.onNext(file);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            try {
                                if (is != null)
                                    is.close();
                            } catch (IOException e) {
                            }
                            try {
                                if (fos != null)
                                    fos.close();
                            } catch (IOException e) {
                            }
                        }
                    }
                });

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<File>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(File file) {
                if (callback != null) {
                    callback.onFile(file);
                }
            }

            // Empty: this method's emitter never calls onError, so failures reach the caller only
            // through callback.onError in onFailure.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    // Joins the parameters into a query string and encrypts it; "/api/" functions use a separate scheme.
    public String buildSign(HashMap<String, String> maps) {
        // Joins key=value pairs with '&', URL-encoding each key and value and turning null values
        // into empty text. HashMap has no fixed iteration order, so {function=login, userName=tom}
        // can become "function=login&userName=tom" or the reverse. A null map skips logging and
        // encryption and returns an empty string.
        String data = "";
        String encoding = "utf-8";
        if (maps != null) {
            StringBuilder sb = new StringBuilder();
            boolean first = true;
            for (String key : maps.keySet()) {
                String value = maps.get(key);
                if (first) {
                    first = false;
                } else {
                    sb.append('&');
                }
                sb.append(urlEncode(key));
                sb.append("=");
                sb.append(urlEncode(value));
            }
            try {
                Logger.logDebug(logTag, "加密前:" + maps.get("function") + "  = " + new Gson().toJson(maps));
                // The function key is present here because buildRequest, buildRequestAlt and
                // requestFunction put it before calling. For "/api/" functions the ciphertext from
                // encrypt is URL-encoded once more before it is sent; other functions get the
                // timestamped form and no second encoding.
                if (maps.get("function").contains("/api/")) {
                    data = encrypt(sb.toString(), "5");
                    data = UrlCodec.encode(data, encoding);
                } else {
                    data = encryptWithTimestamp(sb.toString(), ApiUrls.secretKey);
                }
                Logger.logDebug(logTag, "加密后:" + maps.get("function") + "  = " + data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    public Observable<CrystalListData> getCrystalList(String userName, int id, int pageSize, int pagenum) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        // The int id goes under type and both paging ints become text; note the lowercase pagenum
        // key this function expects.
        map.put("type", String.valueOf(id));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pagenum", String.valueOf(pagenum));
        return requestObservable(map, "getCrystalList", CrystalListData.class);
    }

    public void getHobbyList(String userName, Consumer<HobbyListData> _return, Consumer<Throwable> err) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName",userName);
        // Unbound; the hobby list reaches the consumer on the main thread.
        requestAsync("getHobbyList", HobbyListData.class, map, _return, err);
    }

    public void queryRecentHotLeagues(LifecycleProvider lifecycleProvider, String matchType, Consumer<MatchLeagueBean> onNext, Consumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("matchType", matchType);
        // Sends matchType to getRecentHotLeagueList through the bound path.
        requestWithLifecycle(lifecycleProvider, "getRecentHotLeagueList", MatchLeagueBean.class, hashMap, onNext, onError);
    }

    public void sendHdTencentMessage(LifecycleProvider lifecycleProvider, String playId, String roomId, String username, String content,
                                     String sendType, Consumer<SendTexData> onNext, Consumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("place_id", playId);
        hashMap.put("room_id", roomId);
        hashMap.put("user_name", username);
        hashMap.put("content", content);
        hashMap.put("send_type", sendType);
        // Sends a message for a room with its send_type; the reply is read as SendTexData.
        requestWithLifecycle(lifecycleProvider, "hdSendTencentInfo", SendTexData.class, hashMap, onNext, onError);
    }

    public void updateUserShield(LifecycleProvider lifecycleProvider, String userName, String shieldUserName, String flag, Consumer<BaseStatus> onNext, Consumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userName", userName);
        hashMap.put("shieldUserName", shieldUserName);
        hashMap.put("flag", flag);
        // flag decides the shield action for shieldUserName; the reply is read as BaseStatus.
        requestWithLifecycle(lifecycleProvider, "shieldUserHandle", BaseStatus.class, hashMap, onNext, onError);
    }

    /**
     * Downloads every URL through the private downloadFile and reports completion by counting
     * files. count[0] must start at the number of URLs: each file decrements it and onComplete
     * fires when it hits zero, so count {3} with three URLs completes on the third file. The
     * callbacks run on io threads.
     */
    public void downloadFiles(final int[] count, final List<String> strUrls, final StringCallback heardFileListener) {
        Observable.fromIterable(strUrls)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<String, Observable<File>>() {
                    @Override
                    public Observable<File> apply(String strUrl) {
                        return downloadFile(strUrl);
                    }
                })
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(File file) {
                        // The single-element array lets the decrement be seen by the caller that
                        // created it; flatMap delivers onNext serially, so two downloads never
                        // decrement at once.
                        count[0]--;
                        Logger.logMessage(",,,,,,,,,on next:" + file.getAbsolutePath());
                        if (count[0] == 0) {
                            if (heardFileListener != null) {
                                heardFileListener.onComplete();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // flatMap ends the whole stream on the first error, so any downloads still
                        // running are disposed and onComplete will not follow.
                        if (heardFileListener != null) {
                            heardFileListener.onMessage(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    public Observable<ResponseData> getAccountInfo(String authorization) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        // Message type 1423 goes first as two bytes, then the channel and the authorization, each
        // as a one-byte length followed by its bytes.
        short reqCode = (short) 1423;
        writeShort(dataOutputStream, reqCode);
        writeBytes(dataOutputStream, CaiboApp.getInstance().getChannel().getBytes());
        writeBytes(dataOutputStream, authorization.getBytes());
        // sendRequest signs and caches the body under 1423 and posts it with the login token; the
        // reply arrives as ResponseData.
        return sendRequest(byteArrayOutputStream,dataOutputStream,reqCode);
    }

    public void queryDcExpertBankByFilter(LifecycleProvider lifecycleProvider, String needVirtualExperts, String curr, String pageSize, String supportSubscribed, String type, String lotteryClassCode, String leagueName, Consumer<ExpertListData> onNext, Consumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("needVirtualExperts", needVirtualExperts);
        hashMap.put("type", type);
        hashMap.put("lottery_class_code", lotteryClassCode);
        hashMap.put("league_name", leagueName);
        hashMap.put("supportSubscribed", supportSubscribed);
        hashMap.put("page_size", pageSize);
        hashMap.put("curr", curr);
        // Sends seven filter fields including needVirtualExperts; getChannelExpertRankList sends
        // the same set without it.
        requestWithLifecycle(lifecycleProvider, "getDcExpertBankList", ExpertListData.class, hashMap, onNext, onError);
    }

    public void fetchImageVerifyCodeForActivity(BaseActivity fragmentActivity, Consumer<ImageVerifyCodeData> onNext, Consumer<Throwable> onError) {
        // Empty map, bound to the activity; getImageVerifyCode below is the unbound form.
        requestWithLifecycle(fragmentActivity, "getImageVerifyCode", ImageVerifyCodeData.class, new HashMap<>(), onNext, onError);
    }

    public void requestRechargeRedEnvelope(String couponType, String userName, String fee, Consumer<BuyRedBigStatus> onNext, Consumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("couponType", couponType);
        hashMap.put("userName", userName);
        hashMap.put("fee", fee);
        // Unbound; the BuyRedBigStatus reaches the consumer on the main thread.
        requestAsync("getRechargeRedEnvelope", BuyRedBigStatus.class, hashMap, onNext, onError);
    }

    public void reportHuaWeiAdvers(String oaid, String referrerParam, String clickTime, String beginTime, Consumer<BaseStatus> onNext, Consumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("oaid", oaid);
        hashMap.put("referrerParam", referrerParam);
        hashMap.put("clickTime", clickTime);
        hashMap.put("beginTime", beginTime);
        // Runs through requestIoObserve, so both callbacks run on an io thread.
        requestIoObserve("huaWeiAdversRecord", BaseStatus.class, hashMap, onNext, onError);
    }

    public void startAnswerVerification(LifecycleProvider lifecycleProvider, String userName, String expertsName, String leagueId, String leagueType, String issueContent, String issueImg, String resTime, Consumer<PublishCheckOverData> onNext, Consumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_name", userName);
        hashMap.put("experts_name", expertsName);
        hashMap.put("league_id", leagueId);
        hashMap.put("league_type", leagueType);
        hashMap.put("issue_content", issueContent);
        hashMap.put("issue_img", issueImg);
        hashMap.put("res_time", resTime);
        // Sends seven question fields to startAnswerInfoVerification; the reply is read as
        // PublishCheckOverData.
        requestWithLifecycle(lifecycleProvider, "startAnswerInfoVerification", PublishCheckOverData.class, hashMap, onNext, onError);
    }

    public Observable<GameAppraisalComplaintsData> submitGameEvaluation(String username, String gameId, String content, String star, String facility, String type, String orderId) {

        //tyEvaluation
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userName", username);
        hashMap.put("gameId", gameId);
        hashMap.put("content", content);
        // facility and star are always sent empty here; the star, facility and type arguments fill
        // the type, remarks and remarks1 keys instead.
        hashMap.put("facility", "");
        hashMap.put("star", "");
        hashMap.put("type", star);
        hashMap.put("remarks", facility);
        hashMap.put("remarks1", type);
        hashMap.put("replyid", orderId);

        return requestObservable(hashMap, "tyEvaluation", GameAppraisalComplaintsData.class);

    }

    public void queryAllLeagueList(LifecycleProvider lifecycleProvider, String userName, String matchType, Consumer<AllLeagueBean> onNext, Consumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_name", userName);
        hashMap.put("matchType", matchType);
        // Sends user_name and matchType to getAllLeagueList through the bound path.
        requestWithLifecycle(lifecycleProvider, "getAllLeagueList", AllLeagueBean.class, hashMap, onNext, onError);
    }

    public void getChannelExpertRankList(LifecycleProvider lifecycleProvider, String curr, String pageSize, String supportSubscribed, String type, String lotteryClassCode, String leagueName, Consumer<ExpertListData> onNext, Consumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type", type);
        hashMap.put("lottery_class_code", lotteryClassCode);
        hashMap.put("league_name", leagueName);
        hashMap.put("supportSubscribed", supportSubscribed);
        hashMap.put("page_size", pageSize);
        hashMap.put("curr", curr);
        // Same function as queryDcExpertBankByFilter without needVirtualExperts; the reply is read
        // as ExpertListData.
        requestWithLifecycle(lifecycleProvider, "getDcExpertBankList", ExpertListData.class, hashMap, onNext, onError);
    }

    public void getImageVerifyCode(Consumer<ImageVerifyCodeData> onNext, Consumer<Throwable> onError) {
        // Unbound twin of fetchImageVerifyCodeForActivity.
        requestAsync("getImageVerifyCode", ImageVerifyCodeData.class, new HashMap<>(), onNext, onError);
    }

    public void getRecVideoList(LifecycleProvider lifecycleProvider, String pageNum, String pageSize, Consumer<RecVideoListData> onNext, Consumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("pageNum", pageNum);
        hashMap.put("pageSize", pageSize);
        // Sends the paging strings to getRecomVideoList through the bound path.
        requestWithLifecycle(lifecycleProvider, "getRecomVideoList", RecVideoListData.class, hashMap, onNext, onError);
    }

    public void reportHuaWeiAdversPackage(String actionType, String username, String amount, String oaid, String clickTimeMills, String installFinishTimeMills, String extraParams, Consumer<BaseStatus> onNext, Consumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("actionType", actionType);
        hashMap.put("userName", username);
        hashMap.put("amount", amount);
        hashMap.put("clickTime", clickTimeMills);
        hashMap.put("installFinishTime", installFinishTimeMills);
        hashMap.put("oaid", oaid);
        hashMap.put("extraParams", extraParams);
        // Unbound; the result arrives on the main thread regardless of the caller's state.
        requestAsync("huaWeiAdversRecordPackage", BaseStatus.class, hashMap, onNext, onError);
    }

    public void startOneToOneAnswer(String userId, String expertsId, String refundGold, String orderSign, String startTime, String endTime, String content, Consumer<PublishCheckOverData> onNext, Consumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_name", userId);
        hashMap.put("experts_name", expertsId);
        hashMap.put("league_id", refundGold);
        hashMap.put("league_type", orderSign);
        hashMap.put("issue_content", startTime);
        hashMap.put("issue_img", endTime);
        hashMap.put("res_time", content);
        // Unbound call to startOneToOneAnswerInfo with seven fields; the reply is read as
        // PublishCheckOverData.
        requestAsync("startOneToOneAnswerInfo", PublishCheckOverData.class, hashMap, onNext, onError);
    }

    /**
     * Returns the 16-byte MD5 of the UTF-8 text, or null when MD5 or UTF-8 is unavailable;
     * uploadVideo feeds it twice to build its signature.
     */
    public byte[] md5Digest(String data) {
        try {
            return java.security.MessageDigest.getInstance("MD5").digest(data.getBytes("utf-8"));
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public Observable<ApatchData> fetchRepairPatch() {
        HashMap<String, String> hashMap = new HashMap<>();
        // servertype is fixed to "android"; the reply is read as ApatchData.
        hashMap.put("servertype", "android");
        return requestObservable(hashMap, "repairPatch", ApatchData.class);
    }

    public void getChannelExpertList(LifecycleProvider lifecycleProvider, String curr, String pageSize, String type, String lotteryClassCode, Consumer<ExpertListData> onNext, Consumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("curr", curr);
        hashMap.put("page_size", pageSize);
        hashMap.put("type", type);
        hashMap.put("lottery_class_code", lotteryClassCode);
        // Sends the four filter fields with no league or subscription filter.
        requestWithLifecycle(lifecycleProvider, "getDcExpertBankList", ExpertListData.class, hashMap, onNext, onError);
    }

    public void queryIndexStatistiac(LifecycleProvider lifecycleProvider, String userName, String type, Consumer<IndexStatistiacData> onNext, Consumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("playId", userName);
        hashMap.put("type", type);
        // The first argument goes under playId; the reply is read as IndexStatistiacData.
        requestWithLifecycle(lifecycleProvider, "getIndexStatistiac", IndexStatistiacData.class, hashMap, onNext, onError);
    }

    public void getRecommendPosition(LifecycleProvider lifecycleProvider, Consumer<GetRecommendPosition> onNext, Consumer<Throwable> onError) {
        HashMap<String, String> hashMap2 = new HashMap<>();
        hashMap2.put("positionType", "1");
        hashMap2.put("lyType", "");
        // positionType is fixed to "1" and lyType to empty.
        requestWithLifecycle(lifecycleProvider, "getRecommendPosition", GetRecommendPosition.class, hashMap2, onNext, onError);
    }

    public void setLiveCall(LifecycleProvider lifecycleProvider, String userName, String roomId, String lotteryId, Consumer<BaseStatus> onNext, Consumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userName", userName);
        hashMap.put("anchorUserName", roomId);
        hashMap.put("id", lotteryId);
        // Sends the three call settings to liveCallSet through the bound path.
        requestWithLifecycle(lifecycleProvider, "liveCallSet", BaseStatus.class, hashMap, onNext, onError);
    }

    public void subtractHdLiveDetail(LifecycleProvider lifecycleProvider, String userName, String roomId, String lotteryId, String refundGold, Consumer<ResolveCouponBean> onNext, Consumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("room_id", roomId);
        hashMap.put("place_id", lotteryId);
        hashMap.put("user_name", userName);
        hashMap.put("type", refundGold);
        // Sends room, place, user and type to subtractHdLiveOneToManyDetail; the reply is read as
        // ResolveCouponBean.
        requestWithLifecycle(lifecycleProvider, "subtractHdLiveOneToManyDetail", ResolveCouponBean.class, hashMap, onNext, onError);
    }

    public Observable<BaseStatus> exchangeGoldForSetting(String userName, String settingId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userName", userName);
        hashMap.put("settingId", settingId);
        // Sends the chosen settingId to exchangeGold; the reply is read as BaseStatus.
        return requestObservable(hashMap, "exchangeGold", BaseStatus.class);
    }

    public void getAppIntroduce(LifecycleProvider lifecycleProvider, Consumer<AppIntroduceData> onNext, Consumer<Throwable> onError) {
        // Empty map; the introduction text arrives as AppIntroduceData.
        requestWithLifecycle(lifecycleProvider, "get_app_introduce", AppIntroduceData.class, new HashMap<>(), onNext, onError);
    }

    public void getRankExpertList(LifecycleProvider lifecycleProvider, String typeCode, String classTypeCode, Consumer<ExpertListData> onNext, Consumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type", typeCode);
        hashMap.put("lottery_class_code", classTypeCode);
        // Only type and lottery_class_code are sent to getDcExpertBankList, unlike the filtered
        // forms above.
        requestWithLifecycle(lifecycleProvider, "getDcExpertBankList", ExpertListData.class, hashMap, onNext, onError);
    }

    public Observable<CrazyState> fetchCssLink() {
        // Empty map; the link arrives as CrazyState.
        return requestObservable(new HashMap<>(), "InfoPostDetailCssLink", CrazyState.class);
    }

    public void queryRecommendVideos(LifecycleProvider lifecycleProvider, Consumer<HDVideoListData> onNext, Consumer<Throwable> onError) {
        // Empty map; the videos arrive as HDVideoListData on the main thread.
        requestWithLifecycle(lifecycleProvider, "getRecommendVideoList", HDVideoListData.class, new HashMap<>(), onNext, onError);
    }

    public void getLotteryRoundList(BaseActivity fragmentActivity, Consumer<LotteryRoundListData> onNext, Consumer<Throwable> onError) {
        // Empty map, bound to the activity; the rounds arrive as LotteryRoundListData.
        requestWithLifecycle(fragmentActivity, "lotteryRoundList", LotteryRoundListData.class, new HashMap<>(), onNext, onError);
    }

    public void syncFloatMatch(String matchType, Consumer<SyncFloatMatchData> onNext, Consumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("matchIds", matchType);
        // Uses requestAsync, so unlike syncMatchList this goes through getAccessSecret rather than
        // the Alt path.
        requestAsync("synMatchListByType", SyncFloatMatchData.class, hashMap, onNext, onError);
    }

    public void fetchExchangeGoldList(BaseActivity fragmentActivity, Consumer<ChangeGoldData> onNext, Consumer<Throwable> onError) {
        // Empty map, bound to the activity; the options arrive as ChangeGoldData.
        requestWithLifecycle(fragmentActivity, "exchangeGoldList", ChangeGoldData.class, new HashMap<>(), onNext, onError);
    }

    public void getAppraiseList(LifecycleProvider lifecycleProvider, String userName, String expertsName, String erAginType, int curr, int pageSize, Consumer<AppraiseCommentData> onNext, Consumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userName", userName);
        hashMap.put("experts_name", expertsName);
        hashMap.put("erAgintOrderId", erAginType);
        hashMap.put("curr", String.valueOf(curr));
        hashMap.put("pageSize", String.valueOf(pageSize));
        // Ints become text under curr and pageSize; the reply is read as AppraiseCommentData.
        requestWithLifecycle(lifecycleProvider, "getAppraiseList", AppraiseCommentData.class, hashMap, onNext, onError);
    }

    public Observable<ResponseData> deleteBankCard(String channel) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        // The same short is written first and passed to sendRequest, so the cache key and the
        // packet's leading type always match.
        writeShort(dataOutputStream,(short) 0x067c);
        writeBytes(dataOutputStream,CaiboApp.getInstance().getChannel().getBytes());
        writeBytes(dataOutputStream, channel.getBytes());
        writeBytes(dataOutputStream, "android".getBytes());
        // The last field is written as a one-byte length with no bytes following.
        writeBytes(dataOutputStream, "".getBytes());
        return sendRequest(byteArrayOutputStream,dataOutputStream,(short) 0x067c);
    }

    public Observable<SportsHomeInfo> queryRelationExpertPost(String postId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("post_id", postId);
        // Sends only post_id to infoRelationExpertPost.
        return requestObservable(hashMap, "infoRelationExpertPost", SportsHomeInfo.class);
    }

    public void getTreasureRecords(BaseActivity fragmentActivity, String userName, String lotteryId, int curr, int pageSize, Consumer<TreasureRecordData> onNext, Consumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_name", userName);
        hashMap.put("type", lotteryId);
        hashMap.put("curr", String.valueOf(curr));
        hashMap.put("page_size", String.valueOf(pageSize));
        // Ints become text under curr and page_size; an activity serves as the lifecycle provider.
        requestWithLifecycle(fragmentActivity, "ayoiIndianaRecords", TreasureRecordData.class, hashMap, onNext, onError);
    }

    public HttpLoggingInterceptor createHttpConfig() {
        // Created once and shared by every client built from it; level NONE means the interceptor
        // logs nothing.
        if (loggingInterceptor == null) {
            loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        }
        return loggingInterceptor;
    }

    // Appends the key to the buffer, then returns the original bytes followed by the MD5 of the keyed buffer.
    public byte[] signPacket(ByteArrayOutputStream bos, DataOutputStream dos) {
        try {
            // The message is copied before the key is appended, so the key is hashed but never
            // sent.
            byte[] bodyContent = bos.toByteArray();
            // This write lands in bos only because the caller's dos wraps bos, as every caller in
            // this class sets up; afterwards bos holds the key, so it must not be reused.
            writeBytes(dos, ApiUrls.md5Key.getBytes());
            MessageDigest md5Digest = MessageDigest.getInstance("MD5");
            // The digest covers the message plus the length-prefixed key and is 16 bytes long.
            md5Digest.update(bos.toByteArray());
            byte[] md5Result = md5Digest.digest();
            ByteArrayOutputStream newBos = new ByteArrayOutputStream();
            DataOutputStream newDos = new DataOutputStream(newBos);
            // The packet is the original message followed by a one-byte 16 and the 16 digest
            // bytes, so a 10-byte message becomes 27 bytes.
            newDos.write(bodyContent);
            writeBytes(newDos, md5Result);
            byte[] packedContent = newBos.toByteArray();
            newBos.close();
            newDos.close();
            return packedContent;
        } catch (Exception ex) {
            ex.printStackTrace();
            // On failure the method returns null, which buildRequestBody passes straight to
            // RequestBody.create.
            return null;
        }
    }

    public void submitExpertEvaluate(LifecycleProvider lifecycleProvider, String userName, String expertsName, String answerId, String star, String content, String description, Consumer<CommitPraiseData> onNext, Consumer<Throwable> onError) {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_name", userName);
        hashMap.put("experts_name", expertsName);
        hashMap.put("answer_id", answerId);
        hashMap.put("star", star);
        hashMap.put("evaluate_label", content);
        hashMap.put("evaluate_content", description);
        // The content and description arguments go under evaluate_label and evaluate_content.
        requestWithLifecycle(lifecycleProvider, "expertsAnswerEvaluate", CommitPraiseData.class, hashMap, onNext, onError);

    }

    public void getAppraiseTab(LifecycleProvider lifecycleProvider, Consumer<PraiseTabData> onNext, Consumer<Throwable> onError) {

        // Empty map; the tabs arrive as PraiseTabData.
        requestWithLifecycle(lifecycleProvider, "getAppraiseTab", PraiseTabData.class, new HashMap<String, String>(), onNext, onError);

    }

    public Observable<WorldCupDetailCollection> getMatchLiveUrl(String playId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("playid", playId);

        // Same function as getMatchLiveData further down, but returned cold and read as
        // WorldCupDetailCollection.
        return requestObservable(hashMap, "getMatchLiveUrl", WorldCupDetailCollection.class);

    }

    public void getHdMatchIntegral(BaseFragment baseFragment, String playId, Consumer<MatchIntegralData> onNext, Consumer<Throwable> onError) {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("playId", playId);

        // The fragment acts as the lifecycle provider; the reply is read as MatchIntegralData.
        requestWithLifecycle(baseFragment, "getHDMatchIntegral", MatchIntegralData.class, hashMap, onNext, onError);

    }

    /**
     * Lazily builds customRetrofit on the long-timeout client and the service from it; uploadVideo
     * clears both fields first, so every video upload goes through a newly built Retrofit.
     */
    public RentPianoApi getApiService2() {
        if (customRetrofit == null) {
            customRetrofit = new Retrofit.Builder()
                    .client(buildCustomOkHttpClient())
                    .baseUrl(ApiUrls.imageBaseUrl)
                    .addConverterFactory(ApiConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        if (accountApi == null) {
            accountApi = customRetrofit.create(RentPianoApi.class);
        }
        return accountApi;
    }

    /**
     * The interceptor argument is used only when the client is first built; later calls return the
     * cached client unchanged. Timeouts are 30 s for connect, read and write, and OkHttp retries
     * on connection failures.
     */
    public  OkHttpClient buildOkHttpClient(HttpLoggingInterceptor loggingInterceptor) {
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(loggingInterceptor)
                    .addInterceptor(headerInterceptor);
            okHttpClient = builder.build();
        }
        return okHttpClient;
    }

    public void transferBlog(LifecycleProvider lifecycleProvider,String userName, String blogId, String transContent, Consumer<PublishOverData> onNext, Consumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userName", userName);
        hashMap.put("blogId", blogId);
        hashMap.put("transContent", transContent);

        // The forwarded text goes under transContent to transBlog.
        requestWithLifecycle(lifecycleProvider, "transBlog", PublishOverData.class, hashMap, onNext, onError);
    }

    public void queryAnchorApply(LifecycleProvider lifecycleProvider,String anchorName, Consumer<CerdetailData> onNext, Consumer<Throwable> onError) {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("anchor_name", anchorName);

        // Sends anchor_name to findAnchorApplyEntity; the reply is read as CerdetailData.
        requestWithLifecycle(lifecycleProvider, "findAnchorApplyEntity", CerdetailData.class, hashMap, onNext, onError);
    }

    public Observable<BaseStatus> attentionMatch(String userId, String playId, String type, String date, String lotteryId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", userId);
        hashMap.put("playId", playId);
        hashMap.put("type", type);
        hashMap.put("match_time", date);
        hashMap.put("league_id", lotteryId);
        // Same function and keys as attentionMatchNew further down; both return a BaseStatus
        // stream.
        return requestObservable(hashMap, "attentionMatchNew", BaseStatus.class);

    }

    public Observable<WorldCupVideo> getHdMatchInfoLive(String id) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("playId", id);
        // Sends only playId; the reply is read as WorldCupVideo.
        return requestObservable(hashMap, "getHdMatchInfoLive", WorldCupVideo.class);

    }

    public void queryInviteTips(LifecycleProvider lifecycleProvider,String typeCode, Consumer<InviteTipsData> onNext, Consumer<Throwable> onError) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("num", typeCode);
        // The argument goes under num; the reply is read as InviteTipsData.
        requestWithLifecycle(lifecycleProvider, "getInviteTips", InviteTipsData.class, hashMap, onNext, onError);

    }

    public Observable<LiveReportList> queryTipoffContentList() {
        // Empty map; the reasons arrive as LiveReportList.
        return requestObservable(new HashMap<>(), "getTipoffContentList", LiveReportList.class);

    }

    public Observable<LiveGroupId> getLiveGroupId(String playId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("playId", playId);
        // Sends only playId; the reply is read as LiveGroupId.
        return requestObservable(params, "getLiveGroupId", LiveGroupId.class);
    }

    /**
     * callTimeout is 0, so the whole call has no overall limit and a long transfer is bounded only
     * by the connect, read and write timeouts. Unlike buildOkHttpClient, this client adds no
     * logging interceptor.
     */
    public OkHttpClient buildCustomOkHttpClient() {
        if (longTimeoutClient == null) {
            // Built once; uploadVideo rebuilds the Retrofit but reuses this client, so its
            // 300-second read and write limits apply to every upload.
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .callTimeout(0, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(300, TimeUnit.SECONDS)
                    .writeTimeout(300, TimeUnit.SECONDS)
                    .addInterceptor(headerInterceptor);
            longTimeoutClient = builder.build();
        }
        return longTimeoutClient;
    }


    public void updateExpertsOneToOne(LifecycleProvider lifecycleProvider, String experts_name, String edit_type, String video_gedStatus, String disturb_startTime, String disturb_endTime, String disturb_status, String message_gedStatus, Consumer<BaseStatus> consumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("experts_name", experts_name);
        postBody.put("edit_type", edit_type);
        postBody.put("voice_price", video_gedStatus);
        postBody.put("voice_status", disturb_startTime);
        postBody.put("disturb_start_time", disturb_endTime);
        postBody.put("disturb_end_time", disturb_status);
        postBody.put("msg_price", message_gedStatus);
        // Sends seven one-to-one settings fields to updateExpertsOneToOneInfo through the bound
        // path.
        requestWithLifecycle(lifecycleProvider, "updateExpertsOneToOneInfo", BaseStatus.class, postBody, consumer, errorConsumer);
    }

    public void getUserExpertList(String userName, String currentPage, Consumer<ExpertListData> consumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("userName", userName);
        // pageSize is fixed at "20" and only the page number varies.
        postBody.put("pageSize", "20");
        postBody.put("pageNum", currentPage);
        requestAsync("findAttentionExpertRankingList", ExpertListData.class, postBody, consumer, errorConsumer);
    }

    public Observable<GetAuthenticationData> getAuthentication(String userPwd, String confirmType) {
        String username = "";
        // The user name comes from the current account when logged in and is empty otherwise; the
        // password travels inside the encrypted map.
        if (!CaiboApp.getInstance().isLoggedIn()) {
            username = "";
        } else {
            username = CaiboApp.getInstance().getCurrentAccount().userName;
        }
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("userName", username);
        postBody.put("password", userPwd);
        postBody.put("type", confirmType);
        return requestObservable(postBody, "getAuthentication", GetAuthenticationData.class);
    }

    public void getDsDxCorner(LifecycleProvider lifecycleProvider, String playId, Consumer<DsDxCornerData> consumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("playId", playId);
        // Sends only playId; the reply is read as DsDxCornerData.
        requestWithLifecycle(lifecycleProvider, "getDsDxCornerData", DsDxCornerData.class, postBody, consumer, errorConsumer);
    }

    public void getIsAuditing(BaseActivity baseActivity, Consumer<IsAuditingData> consumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        // Empty map, bound to the activity; the flag arrives as IsAuditingData.
        requestWithLifecycle(baseActivity, "getIsAuditing", IsAuditingData.class, postBody, consumer, errorConsumer);
    }

    public void getRiceGuessAnnotation(LifecycleProvider lifecycleProvider, String userName, Consumer<BaseStatusData> consumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("type", userName);
        // The argument goes under type; the reply is read as BaseStatusData.
        requestWithLifecycle(lifecycleProvider, "getRiceGuessAnnotation", BaseStatusData.class, postBody, consumer, errorConsumer);
    }


    /**
     * Short-timeout client: 10 s connect, 3 s read and OkHttp's default write timeout. Only the
     * first call's interceptor argument is used; later calls return the cached client.
     */
    public OkHttpClient buildHttpClient(HttpLoggingInterceptor loggingInterceptor) {
        if (customHttpClient == null) {
            customHttpClient = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(3, TimeUnit.SECONDS)
                    .addInterceptor(loggingInterceptor)
                    .addInterceptor(headerInterceptor)
                    .build();
        }
        return customHttpClient;
    }

    public void updateHdLiveVideoUserLikeCount(LifecycleProvider lifecycleProvider, String userName, String anchorName, String anchorName1, String roomId, Consumer<BaseStatus> consumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("user_name", userName);
        postBody.put("check_num", anchorName);
        postBody.put("room_id", anchorName1);
        postBody.put("place_id", roomId);
        // Unbound; the reply arrives on the main thread even if the caller's screen has closed.
        requestAsync("updateHdLiveVideoOfUserLikeCount", BaseStatus.class, postBody, consumer, errorConsumer);
    }

    public void findAyoiAccountRiceDetail(LifecycleProvider lifecycleProvider, String userName, String pageSize, String currentPage, Consumer<AccountRiceDetailData> consumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("user_name", userName);
        postBody.put("page_size", pageSize);
        postBody.put("page_num", currentPage);
        // Paging strings go under page_size and page_num.
        requestWithLifecycle(lifecycleProvider, "findAyoiAccountRiceDetail", AccountRiceDetailData.class, postBody, consumer, errorConsumer);
    }

    public void getWechatAppId(Consumer<AwardWxParmData> consumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        // Empty map, unbound; the reply is read as AwardWxParmData.
        requestAsync("getAwardWxParm", AwardWxParmData.class, postBody, consumer, errorConsumer);
    }

    public void getEroupeVarianceData(LifecycleProvider lifecycleProvider, String playId, Consumer<EroupeVarianceData> consumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("playId", playId);
        // Sends only playId to getEroupeVarianceData through the bound path.
        requestWithLifecycle(lifecycleProvider, "getEroupeVarianceData", EroupeVarianceData.class, postBody, consumer, errorConsumer);
    }

    public Observable<IsHadPassword> isHdUserPassWord(String account) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("userName", account);
        // Asks isHdUserPassWord for an account; the reply is read as IsHadPassword.
        return requestObservable(postBody, "isHdUserPassWord", IsHadPassword.class);
    }

    public void getRiceGuessMessage(LifecycleProvider lifecycleProvider, Consumer<RiceGuessMessageData> consumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        // Empty map; the reply is read as RiceGuessMessageData.
        requestWithLifecycle(lifecycleProvider, "getRiceGuessMessage", RiceGuessMessageData.class, postBody, consumer, errorConsumer);
    }

    public Observable<ModifyUserNickData> modifyUserNickName(String userName, String hobby) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("userName", userName);
        postBody.put("nickName", hobby);
        // Sends userName and nickName to modifyUserNickName.
        return requestObservable(postBody, "modifyUserNickName", ModifyUserNickData.class);
    }

    public void updateHdOneToOneEndRoom(LifecycleProvider lifecycleProvider, String userName, String anchorName, String anchorName1, Consumer<HdOneToOneEndRoomData> consumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("room_id", userName);
        postBody.put("place_id", anchorName);
        postBody.put("status", anchorName1);
        // Sends room, place and status to updateHdOneToOneEndRoom.
        requestWithLifecycle(lifecycleProvider, "updateHdOneToOneEndRoom", HdOneToOneEndRoomData.class, postBody, consumer, errorConsumer);
    }

    public void findBasketTeamStatisticsList(LifecycleProvider lifecycleProvider, String playId, Consumer<BasketTeamStatisticsListData> consumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("play_id", playId);
        // Sends play_id; the reply is read as BasketTeamStatisticsListData.
        requestWithLifecycle(lifecycleProvider, "findBasketTeamStatisticsList", BasketTeamStatisticsListData.class, postBody, consumer, errorConsumer);
    }

    public Observable<BallDetailMatchData> getMatchData(String homeId) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("match_id", homeId);
        // lottery_class_code is fixed to "200" and the stage flag to "0"; the two-argument
        // getMatchData overload lets the caller pick the class code and sends no stage flag.
        postBody.put("lottery_class_code", "200");
        postBody.put("player_statistic_stage_flag", "0");
        return requestObservable(postBody, "getMatchData", BallDetailMatchData.class);
    }


    public Observable<EverydayLoginBean> getGoldCoinInfoByUserName(String name) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("user_name", name);
        // Sends user_name; the reply is read as EverydayLoginBean.
        return requestObservable(postBody, "getGoldCoinInfoByUserName", EverydayLoginBean.class);
    }

    public void getRiceGuessTopic(LifecycleProvider lifecycleProvider, String typeId, String searchKey, String playId, Consumer<RiceGuessTopicData> consumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("type", typeId);
        postBody.put("playId", searchKey);
        postBody.put("userName", playId);
        // Sends type, playId and userName to getRiceGuessTopic.
        requestWithLifecycle(lifecycleProvider, "getRiceGuessTopic", RiceGuessTopicData.class, postBody, consumer, errorConsumer);
    }

    public Observable<UploadPicData> uploadImage(String filePath, UploadCallback uploadCallback) {
        // The image is compressed in memory first, so the uploaded file is the compressed copy,
        // not the original.
        ByteArrayOutputStream compressedImage = UserUtils.compressImageFile(filePath);
        ByteArrayInputStream in2 = new ByteArrayInputStream(compressedImage.toByteArray());
        final String shareDir = ImageUtils.getShareDir(CaiboApp.getInstance()).getAbsolutePath();
        // The temporary path is fixed, so each upload overwrites the previous temp file in the
        // share directory.
        final String fileName = shareDir + File.separator + "uploadPicTmp.jpg";
        try {
            StreamUtils.copy(in2, new FileOutputStream(fileName));
        } catch (IOException e) {
            e.printStackTrace();
            // A write failure becomes an error stream, so the subscriber sees it through onError
            // instead of a thrown exception.
            return Observable.error(e);
        }
        RequestBody fileRQ = RequestBody.create(MediaType.parse("multipart/form-data"), new File(fileName));
        // The file part is named myfile and wrapped in ProgressRequestBody, which reports progress
        // to uploadCallback.
        MultipartBody.Part part = MultipartBody.Part.createFormData("myfile", fileName, new ProgressRequestBody(fileRQ, uploadCallback));
        String userId = CaiboApp.getInstance().getCurrentAccount().userId;
        String marker = "YOUR_UPLOAD_SALT";
        // The check value is the MD5 of the fixed marker followed by the current account's user
        // id, computed by UserUtils.md5.
        String verifyStr = UserUtils.md5(marker + userId);
        // Posted through the Gson-based upload service from getApiService, with the same client
        // version string the headers send.
        return getApiService().uploadImage(part, verifyStr, userId, "android_15.9");
    }

    public void updateHdOneToOneScore(LifecycleProvider lifecycleProvider, String userName, String anchorName, String anchorName1, String roomId, Consumer<BaseStatus> consumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("room_id", userName);
        postBody.put("place_id", anchorName);
        postBody.put("user_score", anchorName1);
        postBody.put("experts_score", roomId);
        // Sends both scores with room and place to updateHdOneToOneScore.
        requestWithLifecycle(lifecycleProvider, "updateHdOneToOneScore", BaseStatus.class, postBody, consumer, errorConsumer);
    }

    public void findComTopicInfo(LifecycleProvider lifecycleProvider, String topicId, Consumer<ComTopicInfoData> consumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("topic_id", topicId);
        // Sends topic_id; the reply is read as ComTopicInfoData.
        requestWithLifecycle(lifecycleProvider, "findComTopicInfo", ComTopicInfoData.class, postBody, consumer, errorConsumer);
    }

    //篮球析彩
    public void getBasketDetail(BaseActivity baseActivity, String userName, String playId, String issue, Consumer<MatchAnalysisBasketballData> consumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("user_name", userName);
        postBody.put("playid", playId);
        postBody.put("issue", issue);
        // Note the lowercase playid key this function expects; the activity serves as the
        // lifecycle provider.
        requestWithLifecycle(baseActivity, "getBasketDetail", MatchAnalysisBasketballData.class, postBody, consumer, errorConsumer);
    }

    public void getExclusiveCustomerInfo(LifecycleProvider lifecycleProvider, String userName, Consumer<ExclusiveCustomerInfo> consumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("userName", userName);
        // Sends only userName to getExclusiveCustomerInfo.
        requestWithLifecycle(lifecycleProvider, "getExclusiveCustomerInfo", ExclusiveCustomerInfo.class, postBody, consumer, errorConsumer);
    }

    public void getKnockOutData(LifecycleProvider lifecycleProvider, String type, String leagueId, String season, Consumer<KnockOutData> consumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("matchType", type);
        postBody.put("leagueId", leagueId);
        postBody.put("season", season);
        // Sends matchType, leagueId and season to getKnockoutMap.
        requestWithLifecycle(lifecycleProvider, "getKnockoutMap", KnockOutData.class, postBody, consumer, errorConsumer);
    }

    public Observable<RoomIdData> getRoomId(String userId, String nickName, String startTime, String labelId, String title, String fileName, String filePath, String matchId_playId, String eventId, String matchType, String topType, String matchId, String team_1, String team_2, String team_1Pic) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("userId", userId);
        postBody.put("userName", nickName);
        postBody.put("startTime", startTime);
        postBody.put("type", labelId);
        postBody.put("title", title);
        postBody.put("content", fileName);
        postBody.put("imageURL", filePath);
        postBody.put("eventId", matchId_playId);
        postBody.put("radarId", eventId);
        postBody.put("playId", matchType);
        postBody.put("homeTeamName", topType);
        postBody.put("visitingTeamName", matchId);
        postBody.put("homeTeamImage", team_1);
        postBody.put("visitingTeamImage", team_2);
        postBody.put("playStartTime", team_1Pic);
        // Sends fifteen room fields to getRoomID and returns the cold stream.
        return requestObservable(postBody, "getRoomID", RoomIdData.class);
    }

    public void openPlanSpread(LifecycleProvider lifecycleProvider,String userName,String isOpen,Consumer<BaseStatusData> consumer,
                               Consumer<Throwable> errorConsumer){
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("userName", userName);
        postBody.put("playId", isOpen);
        // Sends userName and playId to openPlanSpread through the bound path.
        requestWithLifecycle(lifecycleProvider, "openPlanSpread", BaseStatusData.class, postBody, consumer, errorConsumer);
    }

    public void updateHobby(String name, String hobbyId, Consumer<UpdataHobbyData> consumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("userName", name);
        postBody.put("hobby", hobbyId);
        // Unbound; the reply arrives on the main thread as UpdataHobbyData.
        requestAsync("updateHobby", UpdataHobbyData.class, postBody, consumer, errorConsumer);
    }

    public void findDmMatchListByPlayId(LifecycleProvider lifecycleProvider, String user_name, String play_id, String league_type, String type, Consumer<ModelDataBean> consumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("user_name", user_name);
        postBody.put("play_id", play_id);
        postBody.put("league_type",league_type);
        postBody.put("modelType", type);
        // The type argument goes under modelType.
        requestWithLifecycle(lifecycleProvider, "findDmMatchListByPlayId", ModelDataBean.class, postBody, consumer, errorConsumer);
    }

    //篮球积分
    public Observable<ChartBasketballRankings> getBasketballRankings(String season, String leagueId, String group) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("season", season);
        postBody.put("league_id", leagueId);
        postBody.put("region", group);
        // The group argument goes under region; the reply is read as ChartBasketballRankings.
        return requestObservable(postBody, "get_basket_Rank_list", ChartBasketballRankings.class);
    }

    public void getFastReplyList(Consumer<FastReplyBean> consumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        // source and sid are set here to the same values setCommonParam would use, so that method
        // leaves them as they are.
        postBody.put("source", "72");
        postBody.put("sid", CaiboApp.getInstance().getChannel());
        requestAsync("getFastReplyList", FastReplyBean.class, postBody, consumer, errorConsumer);
    }

    public void getLanqiuBFYC(BaseFragment baseFragment, String id, Consumer<BasketballAnalysisData> consumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("playid", id);
        // Note the lowercase playid key; the fragment serves as the lifecycle provider.
        requestWithLifecycle(baseFragment, "getLanqiuBFYC", BasketballAnalysisData.class, postBody, consumer, errorConsumer);
    }

    public void getPayDiscountTypeLstb(String userName ,String playId,String chargeType,Consumer<PayOddsDiscountTypeData> consumer, Consumer<Throwable> errorConsumer){
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("userName",userName);
        postBody.put("playId",playId);
        postBody.put("leagueId",chargeType);
        // chargeType goes under leagueId; unbound.
        requestAsync("getPayDiscountTypeLstb", PayOddsDiscountTypeData.class, postBody, consumer, errorConsumer);
    }
    public void buySameOddsWithDiscount(HashMap<String,String> postBody,Consumer<PayOddsTypeData> consumer, Consumer<Throwable> errorConsumer){
        // The caller's map is sent as built by the caller; buildRequest works on a copy, so the
        // common fields added there do not appear in the caller's map afterwards.
        requestAsync("payUnionBuyLstb", PayOddsTypeData.class, postBody, consumer, errorConsumer);
    }

    public void updateOneToOneEndRoom(LifecycleProvider lifecycleProvider, String user_name, String image, String peopleNumber, String userId, String realName, String token, String remark, String errorMessage, Consumer<NetBackSuccessData> consumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("userName", user_name);
        postBody.put("anchorName", image);
        postBody.put("findType", peopleNumber);
        postBody.put("roomId", userId);
        postBody.put("placeId", realName);
        postBody.put("group_id", token);
        postBody.put("status", remark);
        postBody.put("error_content", errorMessage);
        // Sends eight end-of-room fields to updateOneToOneEndRoom through the bound path.
        requestWithLifecycle(lifecycleProvider, "updateOneToOneEndRoom", NetBackSuccessData.class, postBody, consumer, errorConsumer);
    }

    public void getHdLiveOnsaleList(String userName, String roomId, String auctionId, Consumer<HdLiveOnsaleListData> consumer, Consumer<Throwable> errorConsumer){
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("user_name", userName);
        postBody.put("room_id", roomId);
        postBody.put("place_id", auctionId);
        // Unbound; the goods list arrives as HdLiveOnsaleListData on the main thread.
        requestAsync("findErAgintOrderOnlineGoods", HdLiveOnsaleListData.class, postBody, consumer, errorConsumer);
    }

    //动态详情
    public Observable<CommunityByIdBean> getBlogDetail(String user, String blogId) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("userName", user);
        postBody.put("blogId", blogId);
        // Sends userName and blogId to getBlogById; the bound getBlogById overload below sends the
        // same two keys.
        return requestObservable(postBody, "getBlogById", CommunityByIdBean.class);
    }

    public Observable<AnalyseFeature> getPlayAnalysis(String playId) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("playId", playId);
        // Sends only playId to getPlayAnalysis.
        return requestObservable(postBody, "getPlayAnalysis", AnalyseFeature.class);
    }

    public void getLanqiuOddNew(BaseFragment baseFragment, String playId, String isHalf, Consumer<MatchBasketData> consumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("playid", playId);
        postBody.put("isHtFt", isHalf);
        // isHalf goes under isHtFt; the reply is read as MatchBasketData.
        requestWithLifecycle(baseFragment, "getLanqiuOddNew", MatchBasketData.class, postBody, consumer, errorConsumer);
    }

    public void getSeasonMsgDetail(LifecycleProvider lifecycleProvider, String account, String gameType, String leagueId, Consumer<SeasonMsgDetailData> consumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("matchType", gameType);
        postBody.put("leagueId", leagueId);
        postBody.put("userName", account);
        // Flagged path with false; the reply is read as SeasonMsgDetailData.
        requestWithLifecycleFlag(lifecycleProvider, false, "getSeasonMsgDetail", SeasonMsgDetailData.class, postBody, consumer, errorConsumer);
    }

    public void payQQcoin(BaseActivity baseActivity, String qq, String uid, String coinNum, String orderCode, Consumer<ChargeQQResultData> consumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("qqnum", qq);
        postBody.put("user_id", uid);
        postBody.put("product_no", coinNum);
        postBody.put("issue", orderCode);
        // Sends the QQ number, user id, product and order under the server's own key names.
        requestWithLifecycle(baseActivity, "payQQcoin", ChargeQQResultData.class, postBody, consumer, errorConsumer);
    }

    public void updateUserInfoChannelDetail(LifecycleProvider lifecycleProvider, String username, String attentionTeamId, String concernTeamId, Consumer<BaseStatus> consumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("user_name", username);
        postBody.put("myIds", attentionTeamId);
        postBody.put("recIds", concernTeamId);
        // Sends the two id lists under myIds and recIds.
        requestWithLifecycle(lifecycleProvider, "updateUserInfoChannelDetail", BaseStatus.class, postBody, consumer, errorConsumer);
    }

    public void findExpertsAgintSearchInfo(LifecycleProvider lifecycleProvider, String userName, String type, String playId, String leagueType, Consumer<AginstSearchData> consumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("user_name", userName);
        postBody.put("skip_type", type);
        postBody.put("play_id", playId);
        postBody.put("league_type", leagueType);
        // Sends four search fields to findExpertsAgintSearchInfo.
        requestWithLifecycle(lifecycleProvider, "findExpertsAgintSearchInfo", AginstSearchData.class, postBody, consumer, errorConsumer);
    }

    public void getBlogById(LifecycleProvider lifecycleProvider, String blogId, String blogid, Consumer<CommunityByIdBean> consumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("userName", blogId);
        postBody.put("blogId", blogid);
        // Bound form of getBlogDetail with the same two keys.
        requestWithLifecycle(lifecycleProvider, "getBlogById", CommunityByIdBean.class, postBody, consumer, errorConsumer);
    }

    public void getFirstGoalModel(LifecycleProvider lifecycleProvider, String playid, Consumer<FirstGoalModelData> consumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("playId", playid);
        // Sends only playId to getFirstGoalModel.
        requestWithLifecycle(lifecycleProvider, "getFirstGoalModel", FirstGoalModelData.class, postBody, consumer, errorConsumer);
    }

    public void getLeagueMatchList(LifecycleProvider lifecycleProvider, String groupType, String matchType, String leagueId, String season, String subLeagueId, String subLeagueName, String round, Consumer<LeagueMatchListData> consumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("matchType", matchType);
        postBody.put("leagueId", leagueId);
        postBody.put("season", season);
        postBody.put("subLeagueId", subLeagueId);
        postBody.put("subLeagueName", subLeagueName);
        postBody.put("round", round);
        postBody.put("groupType", groupType);
        // Flagged path with false; seven league filter fields are sent.
        requestWithLifecycleFlag(lifecycleProvider,false,"getLeagueMatchList", LeagueMatchListData.class, postBody, consumer, errorConsumer);
    }

    //获取会场tab列表
    public void getMealTabList(LifecycleProvider lifecycleProvider, Consumer<MealTabListData> consumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        // Empty map; the tabs arrive as MealTabListData.
        requestWithLifecycle(lifecycleProvider, "getSeatMealTabList", MealTabListData.class, postBody, consumer, errorConsumer);
    }

    public void buyPlanWithDiscount(HashMap<String,String> postBody, Consumer<PayDiscountTypeData> consumer, Consumer<Throwable> errorConsumer){
        // Caller-built map sent unbound; buildRequest copies it before adding the common fields.
        requestAsync("payUnionBuy", PayDiscountTypeData.class, postBody, consumer, errorConsumer);
    }

    public Observable<BaseStatus> updateUserJmsType(String name, String id) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("user_name", name);
        postBody.put("jms_id", id);
        // Sends user_name and jms_id to updateUserJmsType.
        return requestObservable(postBody, "updateUserJmsType", BaseStatus.class);
    }

    public Observable<ExpertsOneToOneInfoData> findExpertsOneToOneInfo(String expertsName) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("experts_name",expertsName);
        // Cold form of findExpertsOneToOneInfo; loadExpertOneToOne sends the same key bound to a
        // lifecycle.
        return requestObservable(postBody, "findExpertsOneToOneInfo", ExpertsOneToOneInfoData.class);
    }

    public void getAskAnswerList(LifecycleProvider lifecycleProvider, String user, String find_type, String pageNum, String pageSize,
                                      Consumer<ExpertsAnswerEvaluateBean> consumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> postBody = new HashMap<>();
        postBody.put("user_name",user);
        postBody.put("find_type",find_type);
        postBody.put("pageNum",pageNum);
        postBody.put("pageSize",pageSize);
        // Sends paging and find_type to findExpertsAnswerList.
        requestWithLifecycle(lifecycleProvider,"findExpertsAnswerList", ExpertsAnswerEvaluateBean.class, postBody,
                consumer, errorConsumer);
    }

    public void getBlogComments(LifecycleProvider lifecycleProvider, String userName, String blogId, String commented, String pageNum, String pageSize, Consumer<CommentsListBean> listener, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("blogId", blogId);
        params.put("commented", commented);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);

        // Sends five fields including commented to getBlogCommentList.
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
    public void getFourDimensionalQuadrant(LifecycleProvider lifecycleProvider, String gameId, Consumer<FourDimensionalQuadrantModelData> listener, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("playId", gameId);
        // Sends playId to getFourDimensionalQuadrantModel.
        requestWithLifecycle(lifecycleProvider, "getFourDimensionalQuadrantModel", FourDimensionalQuadrantModelData.class, params, listener, errorConsumer);
    }

    /**
     * 获取联赛积分榜
     */
    public void getLeagueScoreRank(LifecycleProvider lifecycleProvider, String matchType, String leagueId, String season, String subLeagueId, String subLeagueName, String scoreType, Consumer<LeagueScoreData> listener, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("matchType", matchType);
        params.put("leagueId", leagueId);
        params.put("season", season);
        params.put("subLeagueId", subLeagueId);
        params.put("subLeagueName", subLeagueName);
        params.put("scoreType", scoreType);
        // One of the few calls that passes true to the flagged path.
        requestWithLifecycleFlag(lifecycleProvider, true, "getLeagueScore", LeagueScoreData.class, params, listener, errorConsumer);
    }

    public Observable<SendGiftCount> getSendGiftCount() {
        HashMap<String, String> params = new HashMap<>();
        // Empty map; the reply is read as SendGiftCount.
        return requestObservable(params, "getSendGiftCounts", SendGiftCount.class);
    }

    public void buyCombine(HashMap<String, String> params, Consumer<PayCombineData> listener, Consumer<Throwable> errorConsumer) {
        // Caller-built map sent unbound to payUnionBuyNew.
        requestAsync("payUnionBuyNew", PayCombineData.class, params, listener, errorConsumer);
    }

    public void updateLoginPhoneStatus(LifecycleProvider lifecycleProvider, String isUpdate, String phoneNum, Consumer<BaseStatus> successConsumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("id", isUpdate);
        params.put("status", phoneNum);
        // Unbound; the isUpdate argument goes under id and phoneNum under status.
        requestAsync("updateUserLoginPhoneStatus", BaseStatus.class, params, successConsumer, errorConsumer);
    }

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
        // Sends eight filter fields to integralList and returns the cold stream.
        return requestObservable(params, "integralList", GoldFlow.class);
    }

    public void findExpertsAnswerStatus(LifecycleProvider lifecycleProvider, boolean isShowLoading, String userName, String pageNum, String pzgeSize, Consumer<ExpertsAnswerBean> listener, Consumer<Throwable> consumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_name", userName);
        params.put("pageNum", pageNum);
        params.put("pageSize", pzgeSize);

        // Only page "1" passes isShowLoading to the flagged path; later pages use the plain bound
        // path.
        if ("1".equalsIgnoreCase(pageNum)) {

            requestWithLifecycleFlag(lifecycleProvider, isShowLoading, "findExpertsAnswerStatusList", ExpertsAnswerBean.class, params, listener, consumer);
        } else {

            requestWithLifecycle(lifecycleProvider, "findExpertsAnswerStatusList", ExpertsAnswerBean.class, params, listener, consumer);
        }
    }

    /**
     * 获取帖子列表
     */
    public void getBlogList(LifecycleProvider lifecycleProvider, boolean isShowLoading, String maxTime, String userName, String pageSize, String pageNum,
                            String published, String attention, String authorUserName, String channelId, String blogClass, String topicId, String sortType, Consumer<CommunityDataBean> listener, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        params.put("published", published);
        params.put("isAttention", attention);
        params.put("authorUserName", authorUserName);
        params.put("channelId", channelId);
        params.put("userType", blogClass);
        params.put("topicId", topicId);
        params.put("sortType", sortType);
        params.put("maxTime", maxTime);

        // Same first-page rule: only page "1" goes through the flagged path with isShowLoading.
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
    public void loadFreeOrderCount(String userName, String erAgintOrderId, Consumer<FreeAgintOrderFreeCountData> successConsumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("erAgintOrderId", erAgintOrderId);
        // Unbound; the count arrives on the main thread as FreeAgintOrderFreeCountData.
        requestAsync("getFreeAgintOrderFreeCount", FreeAgintOrderFreeCountData.class, params, successConsumer, errorConsumer);
    }

    /**
     * 获得联赛总览内容
     */
    public void loadLeagueSummary(LifecycleProvider lifecycleProvider, String leagueId, String season, Consumer<LeagueSummaryData> listener, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("season", season);
        params.put("leagueId", leagueId);
        // Sends season and leagueId to getLeagueSummary.
        requestWithLifecycle(lifecycleProvider, "getLeagueSummary", LeagueSummaryData.class, params, listener, errorConsumer);
    }

    public Observable<ResponseBody> postUserRequest(String userName) {
        ByteArrayOutputStream bytearraystream = new ByteArrayOutputStream();
        DataOutputStream dataoutputstream = new DataOutputStream(bytearraystream);
        short messageType = 1560;
        // Message type 1560, then the channel and the user name, each as a one-byte length
        // followed by bytes.
        writeShort(dataoutputstream, messageType);

        writeBytes(dataoutputstream, CaiboApp.getInstance().getChannel().getBytes());
        writeBytes(dataoutputstream, userName.getBytes());
        // Signs and caches the body under 1560 like sendRequest does.
        RequestBody requestBody = buildRequestBody(bytearraystream, dataoutputstream, messageType);

        // Returns the raw ResponseBody without the ReloginObservable wrapper that sendRequest
        // adds.
        return getCustomService().postSessionRequest(CaiboApp.getInstance().getToken(), requestBody);
    }

    public void updateVideoChannelDetail(LifecycleProvider lifecycleProvider, String userName, String my, String recommend, Consumer<BaseStatus> successConsumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("user_name", userName);
        params.put("myIds", my);
        params.put("recIds", recommend);
        // Sends the two id lists under myIds and recIds to updateUserVideoChannelDetail.
        requestWithLifecycle(lifecycleProvider, "updateUserVideoChannelDetail", BaseStatus.class, params, successConsumer, errorConsumer);
    }

    public Observable<ResponseData> setDefaultBankCard(String userName, String videoCode, String status) {

        ByteArrayOutputStream bytearraystream = new ByteArrayOutputStream();
        DataOutputStream dataoutputstream = new DataOutputStream(bytearraystream);

        short messageType = 1622;
        // Message type 1622, then channel, user name, code and status, each length-prefixed.
        writeShort(dataoutputstream, messageType);

        writeBytes(dataoutputstream, CaiboApp.getInstance().getChannel().getBytes());
        writeBytes(dataoutputstream, userName.getBytes());
        writeBytes(dataoutputstream, videoCode.getBytes());
        writeBytes(dataoutputstream, status.getBytes());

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
    public void loadExpertOneToOne(LifecycleProvider lifecycleProvider, String expertsName, Consumer<ExpertsOneToOneInfoData> listener, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("experts_name", expertsName);
        // Bound form of findExpertsOneToOneInfo.
        requestWithLifecycle(lifecycleProvider, "findExpertsOneToOneInfo", ExpertsOneToOneInfoData.class, params, listener, errorConsumer);
    }

    /**
     * 获取帖子列表（指定作者）
     */
    public void getCommunityBlogList(LifecycleProvider lifecycleProvider, boolean hasLoading, String maxTime, String published, String userName, String pageSize,
                                     String pageNum, String authorUserName, Consumer<CommunityDataBean> consumer, Consumer<Throwable> throwableConsumer) {
        // Fixes attention "0", channel, user type and topic empty and sortType "0", leaving the
        // author filter to the caller.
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
    public void fetchFreeOrderCount(LifecycleProvider lifecycleProvider, String userName, String erAgintOrderId, Consumer<FreeAgintOrderFreeCountData> successConsumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("erAgintOrderId", erAgintOrderId);
        // Bound twin of loadFreeOrderCount.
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
    public void getLineup(LifecycleProvider lifecycleProvider, String playId, Consumer<MatchGroupData> listener, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("playId", playId);
        // Sends playId to getLineupNew.
        requestWithLifecycle(lifecycleProvider, "getLineupNew", MatchGroupData.class, params, listener, errorConsumer);
    }

    public Observable<ShooterData> getShooterData(String season, String leagueId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("leagueId", leagueId);
        params.put("season", season);
        // Flagged path with false; the reply is read as ShooterData.
        return fetchWithFlag(false, params, "getLeagueShooter", ShooterData.class);
    }

    /**
     * 点赞贴子
     */
    public void likeBlog(LifecycleProvider lifecycleProvider, String userName, String blogId, String flag, Consumer<BaseStatus> listener, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("blogId", blogId);
        params.put("flag", flag);
        // flag chooses like or unlike; the reply is read as BaseStatus.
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
    public void useFreeOrderCount(String userName, String erAgintOrderId, Consumer<BaseStatus> successConsumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("erAgintOrderId", erAgintOrderId);
        // Unbound twin of consumeFreeOrderCount.
        requestAsync("useFreeAgintOrderFreeCount", BaseStatus.class, params, successConsumer, errorConsumer);
    }

    public void getGameList(LifecycleProvider lifecycleProvider, Consumer<GameListData> listener, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        // Empty map; the reply is read as GameListData.
        requestWithLifecycle(lifecycleProvider, "findGameList", GameListData.class, params, listener, errorConsumer);
    }

    /**
     * 获取帖子列表（userType 为 2）
     */
    public void getChannelBlogList(LifecycleProvider lifecycleProvider, boolean hasLoading, String maxTime, String userName, String pageSize, String pageNum, String published,
                                   Consumer<CommunityDataBean> consumer, Consumer<Throwable> throwableConsumer) {
        // Fixes userType "2" with no author, channel or topic filter and sortType "0".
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
    public void getMatchFuture(BaseFragment lifecycleProvider, String playId, Consumer<MatchFutureData> listener, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("playId", playId);
        // Sends playId to getHDMatchFuture; a fragment acts as the lifecycle provider.
        requestWithLifecycle(lifecycleProvider, "getHDMatchFuture", MatchFutureData.class, params, listener, errorConsumer);
    }


    public Observable<LiveAccountData> getLiveAccount(String roomId, String name, String pass, String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", roomId);
        params.put("userName", name);
        params.put("identifier", pass);
        // type is fixed to "2" in the map.
        params.put("type", "2");

        return requestObservable(params, "tencentLiveAccountNew", LiveAccountData.class);
    }

    /**
     * 获取充值提示内容
     */
    public Observable<BonusHintBean> getBonusHint(String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userId);
        // Sends userName to showRechargeContent.
        return requestObservable(params, "showRechargeContent", BonusHintBean.class);
    }

    /**
     * 点赞评论
     */
    public void likeComment(LifecycleProvider lifecycleProvider, String userName, String commentId, String flag, Consumer<BaseStatus> listener, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("commentId", commentId);
        params.put("flag", flag);
        // flag chooses like or unlike for a comment.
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
    public void consumeFreeOrderCount(LifecycleProvider lifecycleProvider, String userName, String erAgintOrderId, Consumer<BaseStatus> successConsumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("erAgintOrderId", erAgintOrderId);
        // Bound twin of useFreeOrderCount.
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
        // Sends experts_name and er_agint_order_id.
        return requestObservable(params, "findGiveGiftAgintOrderList", GiveAgintBean.class);
    }

    /**
     * 获取帖子列表（关注的）
     */
    public void getFollowBlogList(LifecycleProvider lifecycleProvider, boolean hasLoading, String maxTime, String userName, String pageSize, String pageNum, String published,
                                  Consumer<CommunityDataBean> consumer, Consumer<Throwable> throwableConsumer) {
        // The only blog-list wrapper that passes attention "1".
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
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pagenum", String.valueOf(pagenum));
        params.put("userName", userName);
        // Ints become text under pageSize and pagenum.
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
    public void getMatchLiveData(BaseActivity lifecycleProvider, String playId, Consumer<MatchLiveData> listener, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("playid", playId);
        // Same function as getMatchLiveUrl but bound and read as MatchLiveData.
        requestWithLifecycle(lifecycleProvider, "getMatchLiveUrl", MatchLiveData.class, params, listener, errorConsumer);
    }

    /**
     * 获取强弱对比
     */
    public void loadStrengthContrast(LifecycleProvider lifecycleProvider, String playId, Consumer<StrengthContrastData> listener, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("playId", playId);
        // Sends playId to getStrengthContrast.
        requestWithLifecycle(lifecycleProvider, "getStrengthContrast", StrengthContrastData.class, params, listener, errorConsumer);
    }

    /**
     * 获取帖子列表（指定话题）
     */
    public void getHotBlogList(LifecycleProvider lifecycleProvider, boolean hasLoading, String maxTime, String userName, String pageSize, String pageNum, String topicId,
                               Consumer<CommunityDataBean> consumer, Consumer<Throwable> throwableConsumer) {
        // Fixes published and attention to "0" and filters only by topicId.
        getBlogList(lifecycleProvider, hasLoading, maxTime, userName, pageSize, pageNum, "0", "0", "", "", "", topicId, "0",
                consumer, throwableConsumer);
    }

    /**
     * 点赞比赛
     */
    public void likeMatch(LifecycleProvider lifecycleProvider, String userName, String playId, String teamType, String type, String num, Consumer<BaseStatus> listener, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("playId", playId);
        params.put("teamType", teamType);
        params.put("type", type);
        params.put("num", num);
        // Sends five fields to praiseMatch.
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
    public void useImmunity(LifecycleProvider lifecycleProvider, String userName, String playId, Consumer<BaseStatusData> successConsumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("playId", playId);
        // Sends userName and playId to useLimitedImmunity.
        requestWithLifecycle(lifecycleProvider, "useLimitedImmunity", BaseStatusData.class, params, successConsumer, errorConsumer);
    }

    /**
     * 获取高清频道详情
     */

    public void getHdChannelList(String userName, String colorId, Consumer<HdChannelData> listener, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_name", userName);
        params.put("opt_type", colorId);
        // Unbound twin of getRankChannels.
        requestAsync("findHdChannelDetail", HdChannelData.class, params, listener, errorConsumer);
    }

    /**
     * 获取帖子列表（指定排序）
     */
    public void getOwnBlogList(LifecycleProvider lifecycleProvider, boolean hasLoading, String maxTime, String userName, String pageSize, String pageNum, String published, String sortType,
                               Consumer<CommunityDataBean> consumer, Consumer<Throwable> throwableConsumer) {
        // Leaves sortType to the caller with attention "0" and no other filter.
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
     * @param facilityCriteria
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
            String facilityCriteria,
            Consumer<GameCommentListData> listener,
            Consumer<Throwable> errorConsumer) {

        HashMap<String, String> params = new HashMap<>();

        params.put("pageSize", String.valueOf(pageSize));
        params.put("pagenum", String.valueOf(pagenum));
        params.put("userName", userName);
        params.put("gameId", gameId);
        params.put("star", starCriteria);
        params.put("facility", facilityCriteria);

        // Ints become text under pageSize and pagenum.
        requestWithLifecycle(lifecycleProvider, "getTyEvaluation", GameCommentListData.class, params, listener, errorConsumer);
    }

    public Observable<LiveDetailsData> getLiveDetails(String userName, String playId, String roomId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("roomID", playId);
        params.put("placeID", roomId);

        // Sends the three ids to getLiveDetails.
        return requestObservable(params, "getLiveDetails", LiveDetailsData.class);
    }


    public Observable<SyncFootBallListData> syncMatchList(String selectedBall, String idString, String notStartString, String playType, String issueNumber, String is_jinxuan, String league_name) {

        HashMap<String, String> params = new HashMap<>();
        params.put("userId", selectedBall);
        params.put("lotteryId", playType);
        params.put("issue", issueNumber);
        params.put("matchIds", idString);
        params.put("notStartMatchs", notStartString);
        // is_jinxuan and league_name are sent only when non-empty, so an empty argument leaves the
        // key out instead of sending it blank.
        if (!TextUtils.isEmpty(is_jinxuan)) {
            params.put("is_jinxuan", is_jinxuan);
        }
        if (!TextUtils.isEmpty(league_name)) {
            params.put("league_name", league_name);
        }
        // Goes through requestObservableAlt, which posts with postAccessSecret.
        return requestObservableAlt(params, "synMatchListByType", SyncFootBallListData.class);
    }

    /**
     * 发表贴子
     */
    public void postBlog(LifecycleProvider lifecycleProvider, String userName, String blogContent, String blogImgUrl, String blogPcid,
                         String blogImgWidthHeightSizeScale, String blockImgWidth, String blogChannel, String blogTopic,
                         String ballType, String playType, String playId, String spf,
                         String recom, String deadline, String referenceId,
                         String guess, String isBuy, String blogIds, Consumer<PublishOverData> listener, Consumer<Throwable> errorConsumer) {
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
        // Sends eighteen post fields to publishBlog through the bound path.
        requestWithLifecycle(lifecycleProvider, "publishBlog", PublishOverData.class, params, listener, errorConsumer);
    }

    /**
     * 关注
     */
    public void updateAttention(LifecycleProvider lifecycleProvider, String playId, String userName, String roomId, String flag, Consumer<BaseStatus> listener, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("placeId", playId);
        params.put("userName", userName);
        params.put("attenUserName", roomId);
        params.put("flag", flag);
        // Same function as setAttention below plus placeId.
        requestWithLifecycle(lifecycleProvider, "userAttention", BaseStatus.class, params, listener, errorConsumer);
    }

    /**
     * 获取高清频道详情
     */
    public void getRankChannels(LifecycleProvider lifecycleProvider, String userName, String colorId, Consumer<HdChannelData> listener, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_name", userName);
        params.put("opt_type", colorId);
        // Flagged path with false to findHdChannelDetail.
        requestWithLifecycleFlag(lifecycleProvider, false, "findHdChannelDetail", HdChannelData.class, params, listener, errorConsumer);
    }

    public Observable<GameLiveTextBean> getGameLiveText(String playId, String lottery_type, String lastId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("match_id", playId);
        params.put("lottery_class_code", lottery_type);
        params.put("last_id", lastId);
        // Sends match, class code and last id to getLiveText.
        return requestObservable(params, "getLiveText", GameLiveTextBean.class);
    }

    public Observable<LiveGiftBean> getGiftList(String livesource, String gift_auth) {
        HashMap<String, String> params = new HashMap<>();
        params.put("livesource", livesource);
        params.put("gift_auth", gift_auth);
        // Sends livesource and gift_auth to getLiveGiftList.
        return requestObservable(params, "getLiveGiftList", LiveGiftBean.class);
    }

    public void getTabInfo(Consumer<TabInfoData> information, Consumer<Throwable> throwableConsumer) {

        HashMap<String, String> params = new HashMap<>();
        // Runs through requestIoObserve, so the callbacks run on an io thread.
        requestIoObserve("getMainTab", TabInfoData.class, params, information, throwableConsumer);
    }

    public Observable<PublishVideoData> publishVideo(String userName, String gameName, String playPic, String videoUrl, String classId, String MasterName, String guestName, String sendLook, String matchType, String videoWHParam, String highlights_topic) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("title", gameName);
        params.put("showImg", playPic);
        params.put("url", videoUrl);
        params.put("playId", classId);
        params.put("hostName", MasterName);
        params.put("awayName", guestName);
        params.put("isSynCommunity", sendLook);
        params.put("match_type", matchType);
        params.put("videoParam", videoWHParam);
        params.put("topicId", highlights_topic);
        // Sends eleven video fields to publishHdLiveVideo.
        return requestObservable(params, "publishHdLiveVideo", PublishVideoData.class);
    }

    public void setAttention(LifecycleProvider lifecycleProvider, String userName, String roomId, String flag, Consumer<BaseStatus> listener, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("attenUserName", roomId);
        params.put("flag", flag);
        // Same function as updateAttention without placeId.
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
    public void addUrl(String userName, String videoUrl, String colorId, Consumer<BaseStatus> listener, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("videoUrl", videoUrl);
        params.put("playId", colorId);
        // Unbound; the reply arrives on the main thread as BaseStatus.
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
    public void loadHdChannelUser(LifecycleProvider lifecycleProvider, String userName, String opt_type, Consumer<HdChannelUserData> listener, Consumer<Throwable> errorConsumer) {

        HashMap<String, String> params = new HashMap<>();
        params.put("user_name", userName);
        params.put("opt_type", opt_type);
        // Sends user_name and opt_type to findHdChannelUserDetail.
        requestWithLifecycle(lifecycleProvider, "findHdChannelUserDetail", HdChannelUserData.class, params, listener, errorConsumer);
    }

    public <T> Observable<T> fetchWithFlag(boolean enableCache, HashMap<String, String> params, String function, Type genericType) {
        // params must not be null here, because its toString is taken before buildRequest; that
        // text reflects only the caller's fields, since buildRequest adds the common fields to its
        // own copy.
        return Observable.create(new CachedResponseObservable<>(params.toString(), buildRequest(params, function), genericType, function, true, enableCache));
    }

    public Observable<LiveGameTypeListData> findGameTypeList() {
        // Empty map; the types arrive as LiveGameTypeListData.
        return requestObservable(new HashMap<>(), "findGameTypeList", LiveGameTypeListData.class);
    }

    public Observable<LiveHomepageBean> getHomePage(String userName, String herUserName) {
        HashMap<String, String> params = new HashMap();
        params.put("userName", userName);
        params.put("herUserName", herUserName);
        // Sends both names to getHomePage.
        return requestObservable(params, "getHomePage", LiveHomepageBean.class);
    }

    public Observable<TcmRaceListToDayData> getTcmEventToDay(String today) {
        HashMap<String, String> params = new HashMap();
        params.put("today", today);
        // Sends only today to getTcmEventToDay.
        return requestObservable(params, "getTcmEventToDay", TcmRaceListToDayData.class);
    }

    public void queryPayQQcoin(BaseActivity lifecycle, String userName, Consumer<QQInfoResultData> successCallback, Consumer<Throwable> errorCallback) {
        HashMap<String, String> params = new HashMap();
        params.put("issue", userName);
        // The argument goes under issue; an activity acts as the lifecycle provider.
        requestWithLifecycle(lifecycle, "queryPayQQcoin", QQInfoResultData.class, params, successCallback, errorCallback);
    }

    public void checkSendTencentInfo(String userName, String type, String deviceId, String content, Consumer<BaseStatus> successCallback, Consumer<Throwable> errorCallback) {
        HashMap<String, String> params = new HashMap();
        params.put("user_name", userName);
        params.put("send_type", type);
        params.put("room_id", deviceId);
        params.put("place_id", content);
        // Unbound; the reply arrives on the main thread.
        requestAsync("userCheckSendTencentInfo", BaseStatus.class, params, successCallback, errorCallback);
    }

    public void attentionLeague(String userName, String matchTime, String userId, boolean isAttentioned, Consumer<BaseStatus> successCallback, Consumer<Throwable> errorCallback) {
        HashMap<String, String> params = new HashMap();
        params.put("userName", userName);
        params.put("matchType", matchTime);
        params.put("leagueId", userId);
        // status is "-1" when the league is already followed and "1" otherwise, so isAttentioned
        // true unfollows.
        params.put("status", isAttentioned ? "-1" : "1");
        requestAsync("attentionLeague", BaseStatus.class, params, successCallback, errorCallback);
    }

    public void getAnswerPriceList(LifecycleProvider lifecycle, String roomId, Consumer<HdAnswerPriceData> successCallback, Consumer<Throwable> errorCallback) {
        HashMap<String, String> params = new HashMap();
        params.put("config_data_type", roomId);
        // The argument goes under config_data_type.
        requestWithLifecycle(lifecycle, "findHdConfigDataList", HdAnswerPriceData.class, params, successCallback, errorCallback);
    }

    public Observable<String> buildRequest(HashMap<String, String> params, String functionName) {
        // A null map becomes empty, and otherwise the map is copied, so the common fields added
        // later never leak into the caller's map.
        if (params == null) {
            params = new HashMap();
        } else {
            params = new HashMap(params);

        }
        HashMap<String, String> finalParams = params;
        // fromCallable defers setCommonParam and encryption to subscription, so login state and
        // the timestamp are read when the request actually runs.
        return Observable.fromCallable(() -> {
            setCommonParam(finalParams);
            // Put after setCommonParam, so a caller-supplied function key is overwritten and
            // buildSign can always read this one.
            finalParams.put("function", functionName);
            return buildSign(finalParams);
        }).flatMap((val) -> {
            // functions given as "/api/..." paths go to a different service
            return functionName.contains("/api/") ? getTertiaryService().postDispatcher(val) : getService().getAccessSecret(val);
        });
    }

    public Observable<PageGiftBean> getGiftList(String userName,String type, int pageSize, int page) {
        // Ints become text under pageSize and pagenum.
        HashMap<String, String> params = new HashMap();
        params.put("userName", userName);
        params.put("type", type);
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pagenum", String.valueOf(page));
        return requestObservable(params, "getFLUserGiftList", PageGiftBean.class);
    }

    public Observable<PrivatePhotoListData> findLivePrivatePhoto(String loginId, String anchorId, int pageNum, int pageSize) {
        // Ints become text under pageNum and pageSize.
        HashMap<String, String> params = new HashMap();
        params.put("user_name", loginId);
        params.put("anchor_name", anchorId);
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        return requestObservable(params, "findLivePrivatePhoto", PrivatePhotoListData.class);
    }

    public Observable<TechnicalSideData> getSeasonTechnicalById(String id) {
        HashMap<String, String> params = new HashMap();
        // Sends playId to getSeasonZctechnicalById.
        params.put("playId", id);
        return requestObservable(params, "getSeasonZctechnicalById", TechnicalSideData.class);
    }

    public void readCommunityMessage(LifecycleProvider lifecycleProvider, String userName, String labId, String matchTime, Consumer<BaseStatus> successCallback, Consumer<Throwable> errorCallback) {
        // The labId argument goes under blogId.
        HashMap<String, String> params = new HashMap();
        params.put("userName", userName);
        params.put("blogId", labId);
        params.put("type", matchTime);
        requestWithLifecycle(lifecycleProvider, "readCommunityMessage", BaseStatus.class, params, successCallback, errorCallback);
    }

    public Observable<UploadPicData> uploadVideo(String filePath, UploadCallback callback) {
        // Clears the service and its Retrofit so getApiService2 builds both afresh for this
        // upload; the long-timeout client itself stays cached.
        accountApi = null;

        customRetrofit = null;
        File file = new File(filePath);
        RequestBody file2Body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        ProgressRequestBody progressFileBody = new ProgressRequestBody(file2Body, callback);
        MultipartBody.Part file2 = MultipartBody.Part.createFormData("myfile", filePath, progressFileBody);
        HashMap<String, String> map = new HashMap();
        // The same timestamp goes into the map and into the signature, so the server can recompute
        // it.
        String time = String.valueOf((new Date()).getTime());

        map.put("timeStamp", time);
        // service_name and remark carry the same fixed text.
        map.put("service_name", "\u75af\u804a_\u77ed\u89c6\u9891\u4e0a\u4f20");
        map.put("service_type", "101");
        map.put("get_access", "002");
        map.put("phone_model", Build.MODEL);
        map.put("storagetime", "0");
        map.put("souce_id", CaiboApp.getInstance().getChannel());
        map.put("source", "72");
        map.put("remark", "\u75af\u804a_\u77ed\u89c6\u9891\u4e0a\u4f20");
        // The encrypted map is used only to build the signature; it is not sent itself.
        String newValue = encryptParams(map);
        // The plain JSON of the map is what travels with the upload.
        String jsonParams = toJsonString(map);

        // signature: hex(md5(hex(md5(encrypted params)) + timestamp)), lower case
        String secret = AesCipher.bytesToHex(md5Digest(AesCipher.bytesToHex(md5Digest(newValue)).toLowerCase() + time)).toLowerCase();
        // Posts the file part, the plain JSON and the signature through the long-timeout service.
        return getApiService2().uploadNurseData(file2, jsonParams, secret, true);
    }

    public void attentionLeagueList(String userName, String matchTime, Consumer<AttentionLeagueData> successCallback, Consumer<Throwable> errorCallback) {
        HashMap<String, String> params = new HashMap();
        params.put("userName", userName);
        params.put("matchType", matchTime);
        // Sends userName and matchType to attentionLeagueList, unbound.
        requestAsync("attentionLeagueList", AttentionLeagueData.class, params, successCallback, errorCallback);
    }

    public void getHdOneToOnePriceList(LifecycleProvider lifecycle, Consumer<HdAnswerPriceData> successCallback, Consumer<Throwable> errorCallback) {
        HashMap<String, String> params = new HashMap();
        // config_data_type is fixed for this price list.
        params.put("config_data_type", "hd_onetomony_price_list");
        requestWithLifecycle(lifecycle, "findHdConfigDataList", HdAnswerPriceData.class, params, successCallback, errorCallback);
    }

    public <T> Observable<T> requestObservable(HashMap<String, String> params, String function, Type genericType) {
        // params may be null, because buildRequest replaces null with an empty map; the reply
        // stream goes through getService or the "/api/" service by function name.
        return Observable.create(new CachedResponseObservable<>(buildRequest(params, function), genericType, function));
    }

    public Observable<GoldenMoney> getGoldenMoney(String userName) {
        HashMap<String, String> params = new HashMap();
        params.put("user_name", userName);
        // Sends user_name to getUserGoldAmount.
        return requestObservable(params, "getUserGoldAmount", GoldenMoney.class);
    }

    public Observable<LiveMemberBean> getLiveAvatar(String roomId, String place, String content) {
        HashMap<String, String> params = new HashMap();
        params.put("nick_name_arry", roomId);
        params.put("roomId", place);
        params.put("placeId", content);
        // Sends three fields to getLiveAvatar.
        return requestObservable(params, "getLiveAvatar", LiveMemberBean.class);
    }

    public Observable<TreasureDoExchangeData> redeemNow(String userName, String amount) {
        HashMap<String, String> params = new HashMap();
        params.put("user_name", userName);
        params.put("exchange_amount", amount);
        // Sends the exchange amount to ayoiRedeemNow.
        return requestObservable(params, "ayoiRedeemNow", TreasureDoExchangeData.class);
    }

    public void receiveRedPacket(String userName, String redPacketId, Consumer<RedReceiveData> successCallback, Consumer<Throwable> errorCallback) {
        HashMap<String, String> params = new HashMap();
        params.put("user_name", userName);
        params.put("red_packet_id", redPacketId);
        // Unbound; the reply arrives as RedReceiveData on the main thread.
        requestAsync("receiveHdRedPacketDetail", RedReceiveData.class, params, successCallback, errorCallback);
    }

    public void voteBlog(LifecycleProvider lifecycle, String userName, String blogId, String optionIds, Consumer<ConstantData> successCallback, Consumer<Throwable> errorCallback) {
        HashMap<String, String> params = new HashMap();
        params.put("userName", userName);
        params.put("blogId", blogId);
        params.put("optionIds", optionIds);
        // Sends the chosen option ids to voteBlog.
        requestWithLifecycle(lifecycle, "voteBlog", ConstantData.class, params, successCallback, errorCallback);
    }

    public Observable<BaseStatus> attentionMatchNew(String loginId, String issue, String userId, String matchTime, String type) {
        HashMap<String, String> params = new HashMap();
        params.put("userId", loginId);
        params.put("playId", issue);
        params.put("type", userId);
        params.put("match_time", matchTime);
        params.put("league_id", type);
        // Same function and keys as attentionMatch above.
        return requestObservable(params, "attentionMatchNew", BaseStatus.class);
    }

    public Observable<FindGiftBean> findHdGiftList(String roomId, String place, String content, String id) {
        HashMap<String, String> params = new HashMap();
        params.put("livesource", roomId);
        params.put("experts_name", content);
        params.put("user_name", place);
        params.put("er_agint_order_id", id);
        // Sends four fields to findHdGiftList.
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
            // Unlike buildRequest, every function goes to postAccessSecret on the main service,
            // with no "/api/" routing.
            return getService().postAccessSecret(val);
        });
    }

    public void getGoodsClassList(LifecycleProvider lifecycleProvider, String roomId, String lotteryClassCode, String place, int curr, int pageSize, Consumer<GoodsClassListData> successCallback, Consumer<Throwable> errorCallback) {
        HashMap<String, String> params = new HashMap();
        params.put("experts_name", roomId);
        params.put("lotteryClassCode", lotteryClassCode);
        params.put("type", place);
        params.put("curr", String.valueOf(curr));
        params.put("pageSize", String.valueOf(pageSize));
        // Ints become text under curr and pageSize.
        requestWithLifecycle(lifecycleProvider, "getGoodsClassList", GoodsClassListData.class, params, successCallback, errorCallback);
    }

    public Observable<LiveOneToOneListData> findOneToOneLiveList(String userName, String findType, String findCode, String content, String status, int pageSize, int pageNum) {
        HashMap<String, String> params = new HashMap();
        params.put("userName", userName);
        params.put("findType", findType);
        params.put("findCode", findCode);
        params.put("filter", content);
        params.put("status", status);
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNum", String.valueOf(pageNum));
        // Ints become text under pageSize and pageNum.
        return requestObservable(params, "findOneToOneLiveList", LiveOneToOneListData.class);
    }

    public Observable<BaseStatus> unLoginNew() {
        HashMap<String, String> params = new HashMap();
        params.put("deviceToken", CaiboApp.getInstance().getYoumengToken());
        // Sends the push token as deviceToken to unLoginNew.
        return requestObservable(params, "unLoginNew", BaseStatus.class);
    }

    public Observable<BaseStatus> submitPlanOperation(String userName, String orderId) {
        HashMap<String, String> params = new HashMap();
        params.put("userName", userName);
        params.put("erAgintOrderId", orderId);
        // Sends userName and the order id to recordClickNum.
        return requestObservable(params, "recordClickNum", BaseStatus.class);
    }

    public void buyByType(String userName,String type,String amount, BuyModel model, Consumer<BaseStatus> successCallback, Consumer<Throwable> errorCallback) {
        HashMap<String, String> params = new HashMap();
        params.put("userName", userName);
        params.put("type", type);
        params.put("amount", amount);
        // Six fields are read from the BuyModel at call time, and the money goes under payMoney.
        params.put("authCode", model.getAuthCode());
        params.put("chanelId", model.getChanelId());
        params.put("buyTime", model.getBuyTime());
        params.put("modelType", model.getModelType());
        params.put("orderId", model.getOrderId());
        params.put("userSign", model.getUserSign());
        params.put("payMoney", model.getMoney());
        requestAsync("buyPartnerOrder", BaseStatus.class, params, successCallback, errorCallback);
    }

    public void getLiveRankingList(LifecycleProvider lifecycle, String matchTime, String roomId, String userId, Consumer<HdLiveRankingListData> successCallback, Consumer<Throwable> errorCallback) {
        HashMap<String, String> params = new HashMap();
        params.put("find_type", matchTime);
        params.put("search_type", roomId);
        params.put("anchor_name", userId);
        // Sends three filters to findHdLiveRankingList.
        requestWithLifecycle(lifecycle, "findHdLiveRankingList", HdLiveRankingListData.class, params, successCallback, errorCallback);
    }

    public <T> Observable<T> requestObservableAlt(HashMap<String, String> params, String function, Type genericType) {
        // Alt path: the request posts through postAccessSecret.
        return Observable.create(new CachedResponseObservable<>(buildRequestAlt(params, function), genericType, function));
    }

    public void getJumpButtons(Consumer<JumpH5Data> successCallback, Consumer<Throwable> errorCallback) {
        // Empty map, unbound.
        requestAsync("getH5JumpUrl", JumpH5Data.class, new HashMap(), successCallback, errorCallback);
    }

    public Observable<LoadingPicBean> getLoadingPic(String roomId, String type) {
        HashMap<String, String> params = new HashMap();
        // screen_size is fixed; width and height come from the arguments.
        params.put("screen_size", "720_1280");
        params.put("width", roomId);
        params.put("height", type);
        return requestObservable(params, "fkhdStartPic", LoadingPicBean.class);
    }

    public String toJsonString(HashMap<String, String> params) {
        StringBuilder jsonValue = new StringBuilder();
        // A null map gives an empty string rather than the JSON text "null".
        if (params != null) {
            GsonBuilder builder = new GsonBuilder();
            Gson gson = builder.create();
            jsonValue.append(gson.toJson(params));
        }

        return jsonValue.toString();
    }

    public Observable<PublishVideoData> deleteVideo(String userName, String orderId) {
        HashMap<String, String> params = new HashMap();
        params.put("userName", userName);
        params.put("id", orderId);
        // Sends userName and id to removeHdLiveVideo.
        return requestObservable(params, "removeHdLiveVideo", PublishVideoData.class);
    }

    public void buyPartnerProduct(String userName, String type, String amount, String content, Consumer<BuyPartnerData> successCallback, Consumer<Throwable> errorCallback) {
        HashMap<String, String> params = new HashMap();
        params.put("userName", userName);
        params.put("amount", amount);
        params.put("type", type);
        // copy the query parameters of the given url into the request
        if (!TextUtils.isEmpty(content)) {
            // Only the text after the first '?' is read and split on '&'; a pair needs exactly one
            // '=', so "a" and "a=b=c" are dropped, and values are copied without decoding. These
            // puts come after userName, amount and type, so "pay?type=2&flag" replaces type with 2
            // and drops flag.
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

    public void findHdLiveVideoTopList(LifecycleProvider lifecycle, Consumer<LiveTopBean> successCallback, Consumer<Throwable> errorCallback) {
        HashMap<String, String> params = new HashMap();
        // Empty map; the list arrives as LiveTopBean.
        requestWithLifecycle(lifecycle, "findHdLiveVideoTopList", LiveTopBean.class, params, successCallback, errorCallback);
    }

    /**
     * Lazily creates the main service from primaryRetrofit; buildRequest and buildRequestAlt use
     * it for every function without "/api/" in its name.
     */
    public MobileApi getService() {
        if (apiService == null) {
            apiService = primaryRetrofit.create(MobileApi.class);
        }

        return apiService;
    }

    public void getHdBasketballLeagueList(BaseFragment lifecycle, String matchType, String boutNo, String status, String ltype, String userName, String userId, int roomId, int content, int matchTime, Consumer<LiveBasketballMatchData> successCallback, Consumer<Throwable> errorCallback) {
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
        // The fragment is not used to bind this call; it runs through requestAsync.
        requestAsync("getHDBasketballLeagueList", LiveBasketballMatchData.class, params, successCallback, errorCallback);
    }

    public Observable<LuckyMost> getLuckyMost(String giftId) {
        HashMap<String, String> params = new HashMap();
        params.put("gift_id", giftId);
        // Sends gift_id to getAwardBySendLuckGift.
        return requestObservable(params, "getAwardBySendLuckGift", LuckyMost.class);
    }

    /**
     * A null map gives an empty string; an encryption failure inside encryptRaw yields null
     * instead.
     */
    public String encryptParams(HashMap<String, String> params) {
        String newValue = "";
        if (params != null) {
            StringBuilder jsonValue = new StringBuilder();
            GsonBuilder builder = new GsonBuilder();
            Gson gson = builder.create();
            jsonValue.append(gson.toJson(params));

            try {
                Logger.logDebug(logTag, "NEWVALUE "+jsonValue);
                newValue = encryptRaw(jsonValue.toString(), "3");
                Logger.logDebug(logTag, "encryptnewvalue "+newValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return newValue;
    }

    public void removePostComment(LifecycleProvider lifecycle, String guessId, Consumer<ResolveCouponBean> successCallback, Consumer<Throwable> errorCallback) {
        HashMap<String, String> params = new HashMap();
        params.put("commentId", guessId);
        // Sends commentId to removePostComment.
        requestWithLifecycle(lifecycle, "removePostComment", ResolveCouponBean.class, params, successCallback, errorCallback);
    }

    public Observable<SendBackData> saveHeartbeat(String userName, String roomId) {
        HashMap<String, String> params = new HashMap();
        params.put("userName", userName);
        params.put("flag", roomId);
        // The roomId argument goes under flag.
        return requestObservable(params, "saveHeartbeat", SendBackData.class);
    }

    public Observable<SendBackData> sendTencentMsg(String userName, String from, String to, String type, String content) {
        HashMap<String, String> params = new HashMap();
        params.put("userName", userName);
        params.put("fromAccount", from);
        params.put("toAccount", to);
        params.put("msgType", type);
        params.put("content", content);
        // Sends five message fields to sendTencentMsg.
        return requestObservable(params, "sendTencentMsg", SendBackData.class);
    }

    /**
     * Fills only keys the caller left out, so a value set by the public method wins.
     * Login-dependent values are read when the request is subscribed: a logged-out user gets
     * accesstoken, loginSign and secret empty and no loginId, userId or username. Keys are
     * case-sensitive, so a caller's userName does not stop username from being added.
     */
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

        // hasUserName is a flag, not a field: when it is "1" and a user is logged in, userName is
        // replaced with the account's name, and in both cases the flag is removed before sending.
        // With any other value the flag is left in the map and sent.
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
            // The account name is run through encryptWithTimestamp, so secret differs on every
            // request for the same user.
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

    public Observable<BaseStatus> cancelAttentionMatchNew(String userId, String playId, String type) {
        HashMap<String, String> params = new HashMap();
        params.put("userId", userId);
        params.put("playId", playId);
        params.put("type", type);
        // Sends userId, playId and type to cancleAttentionMatchNew.
        return requestObservable(params, "cancleAttentionMatchNew", BaseStatus.class);
    }

    public void getHdPrivacyConfig(LifecycleProvider lifecycle, Consumer<HdPrivacyConfigData> resultConsumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        //参数对应的版本
        params.put("version", CaiboApp.getInstance().getAppVersion());
        requestWithLifecycle(lifecycle, "findHdPrivacyConfig", HdPrivacyConfigData.class, params, resultConsumer, errorConsumer);
    }

    /**
     * Lazily creates the "/api/" service from backupRetrofit; resetRetrofits clears it and
     * rebuilds backupRetrofit.
     */
    public MobileApi getTertiaryService() {
        if (apiServiceExtra == null) {
            apiServiceExtra = backupRetrofit.create(MobileApi.class);
        }
        return apiServiceExtra;
    }

    public void getHdBasketballLeagueList(LifecycleProvider lifecycle, String type, String status, String times,
                                          String search, String sort, String filter, int currentPage, int size,
                                          Consumer<LiveBasketballMatchData> resultConsumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("issue", status);
        params.put("is_advertising", times);
        params.put("league_name", search);
        params.put("user_name", sort);
        params.put("filter_type", filter);
        params.put("pageNum", String.valueOf(currentPage));
        params.put("pageSize", String.valueOf(size));
        // Bound form without changeType.
        requestWithLifecycle(lifecycle, "getHDBasketballLeagueList", LiveBasketballMatchData.class, params, resultConsumer, errorConsumer);
    }

    public void getMatchAnalysisDetail(BaseActivity activity, String id, String userName, Consumer<MatchAnalysisDetailData> resultConsumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("playId", id);
        params.put("user_name", userName);
        // Sends playId and user_name to GetSeasonZcInfoById.
        requestWithLifecycle(activity, "GetSeasonZcInfoById", MatchAnalysisDetailData.class, params, resultConsumer, errorConsumer);
    }

    public void getUseUrl(int reqTime, Consumer<UseUrlBean> resultConsumer, Consumer<Throwable> errorConsumer) {
        // reqTime picks the server: 0 goes to the first domain service, any other value to the
        // second.
        requestWithIntArg("getRequestDm", reqTime, UseUrlBean.class, new HashMap<>(), resultConsumer, errorConsumer);
    }

    public void getPayList(String userName, String clientType, String type, Consumer<PayListBean> resultConsumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("clientType", clientType);
        params.put("autoFlag", type);
        // The "/api/" prefix routes this through getTertiaryService, and buildSign encrypts it
        // without a timestamp and URL-encodes the result again.
        requestAsync("/api/pay/list", PayListBean.class, params, resultConsumer, errorConsumer);
    }

    public Observable<CheckAccountBindData> checkAccountBind(String userName, String mobile) {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", userName);
        params.put("userid", mobile);
        // Sends username and userid to accountBind.
        return requestObservable(params, "accountBind", CheckAccountBindData.class);
    }

    public Observable<HdRankingInfoTopOneData> getRankingTopOne(String expertName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("experts_name", expertName);
        // Sends experts_name to findHdRankingInfoTopOne.
        return requestObservable(params, "findHdRankingInfoTopOne", HdRankingInfoTopOneData.class);
    }

    /**
     * 请求
     *
     * @param type 0/1
     */
    public Observable<String> requestFunction(final int type, HashMap<String, String> partRequire, final String function) {
        final HashMap<String, String> params;
        // Copies the map, or starts empty for null, so the caller's map never receives the common
        // fields.
        if (partRequire == null) {
            params = new HashMap<>();
        } else {
            params = new HashMap<>(partRequire);
        }

        Callable<String> callable = new Callable<String>() {
            @Override
            public String call() throws Exception {
                // Runs at subscription, like buildRequest, so login state and the timestamp are
                // current when the request is sent.
                setCommonParam(params);
                params.put("function", function);
                return buildSign(params);
            }
        };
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
                                        Consumer<LiveFootballMatchData> resultConsumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("issue", status);
        params.put("is_advertising", times);
        params.put("league_name", search);
        params.put("user_name", sort);
        params.put("filter_type", filter);
        params.put("pageNum", String.valueOf(currentPage));
        params.put("pageSize", String.valueOf(size));
        params.put("changeType", String.valueOf(changeType));
        // Same as getHdFootballLeagueListBasic plus changeType.
        requestWithLifecycle(lifecycle, "getHDFootballLeagueList", LiveFootballMatchData.class, params, resultConsumer, errorConsumer);
    }

    public Observable<BallDetailMatchData> getMatchData(String matchId, String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("match_id", matchId);
        params.put("lottery_class_code", type);
        // The caller chooses lottery_class_code and no stage flag is sent, unlike the one-argument
        // getMatchData.
        return requestObservable(params, "getMatchData", BallDetailMatchData.class);
    }

    public Observable<AccountDetailDate> getAccountDetailDate(String userName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        // Sends userName to getUserAccountDetailDateList.
        return requestObservable(params, "getUserAccountDetailDateList", AccountDetailDate.class);
    }

    public void getOrderId(String userName, String programId, String payType, String amount,
                           String clientType, Consumer<PayOrderIdBean> resultConsumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("payConfigId", programId);
        params.put("payWay", payType);
        params.put("totalAmount", amount);
        params.put("clientType", clientType);
        // "/api/" routing: goes to getTertiaryService with the untimestamped encryption.
        requestAsync("/api/order/getOrderId", PayOrderIdBean.class, params, resultConsumer, errorConsumer);
    }

    public Observable<UpdateData> checkUpdate() {
        HashMap<String, String> params = new HashMap<>();
        params.put("version", CaiboApp.getInstance().getAppVersion());
        params.put("sid", CaiboApp.getInstance().getChannel());
        // version and sid are set here, so setCommonParam keeps them; identity is fixed to "72".
        params.put("identity", "72");
        return requestObservable(params, "checkUpdate", UpdateData.class);
    }

    public void getRedPacketRecordDetail(String userName, String id, Consumer<RedRecordDetailData> resultConsumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_name", userName);
        params.put("red_packet_id", id);
        requestAsync("findHdRedPacketDetailList", RedRecordDetailData.class, params, resultConsumer, errorConsumer);
    }

    public <T> Observable<T> createObservable(final int type, HashMap<String, String> partRequire, final String function, final Type genericType) {
        Observable<String> observable = requestFunction(type, partRequire, function);
        // Wraps requestFunction's string stream so the reply is read as genericType; type chooses
        // the domain service.
        return Observable.create(new CachedResponseObservable<>(observable, genericType, function));
    }

    public void getHdFootballLeagueListBasic(LifecycleProvider lifecycle, String type, String status, String times,
                                             String search, String sort, String filter, int currentPage, int size,
                                             Consumer<LiveFootballMatchData> resultConsumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("issue", status);
        params.put("is_advertising", times);
        params.put("league_name", search);
        params.put("user_name", sort);
        params.put("filter_type", filter);
        params.put("pageNum", String.valueOf(currentPage));
        params.put("pageSize", String.valueOf(size));
        // Same as getHdFootballLeagueList but without changeType.
        requestWithLifecycle(lifecycle, "getHDFootballLeagueList", LiveFootballMatchData.class, params, resultConsumer, errorConsumer);
    }

    public Observable<BallDetailMatchData> getMatchDataNoStats(String matchId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("match_id", matchId);
        params.put("lottery_class_code", "200");
        // lottery_class_code is fixed to "200"; the reply comes from the variant without player
        // statistics.
        return requestObservable(params, "getMatchDataWithOutPlayerStatistic", BallDetailMatchData.class);
    }

    public void getUserCommentList(LifecycleProvider lifecycle, String userName, String pageNum, String pageSize, Consumer<UserCommentListBean> resultConsumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // Sends paging strings to getUserCommentList.
        requestWithLifecycle(lifecycle, "getUserCommentList", UserCommentListBean.class, params, resultConsumer, errorConsumer);
    }

    public void getMeetSubscribe(String userName, Consumer<MeetSubscribeBean> resultConsumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        // Unbound; getChargeHint sends the same key bound to a lifecycle.
        requestAsync("isMeetSubscribeActivity", MeetSubscribeBean.class, params, resultConsumer, errorConsumer);
    }

    public void getComTopicList(LifecycleProvider lifecycle, Consumer<TopicListBean> resultConsumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", "1");
        params.put("pageSize", "50");
        // Fixed first page of 50; reads TopicListBean, while comTopicList reads ComTopicBean from
        // the same function.
        requestWithLifecycle(lifecycle, "comTopicList", TopicListBean.class, params, resultConsumer, errorConsumer);
    }

    public void getRedPacketRecords(String userName, Consumer<RedRecordData> resultConsumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_name", userName);
        // Sends user_name to findHdRedPacketList, unbound.
        requestAsync("findHdRedPacketList", RedRecordData.class, params, resultConsumer, errorConsumer);
    }

    /**
     * Lazily creates the service on domainRetrofit's short-timeout client; resetRetrofits does not
     * clear it.
     */
    public MobileApi getPrimaryDomainService() {
        if (apiServiceAlt == null) {
            apiServiceAlt = domainRetrofit.create(MobileApi.class);
        }
        return apiServiceAlt;
    }

    public void getBasketballLeagueList(BaseActivity activity, String type, String status,
                                       Consumer<LiveBasketballLeagueData> resultConsumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("issue", status);
        // Sends type and issue to getHDLQScreeningLeague.
        requestWithLifecycle(activity, "getHDLQScreeningLeague", LiveBasketballLeagueData.class, params, resultConsumer, errorConsumer);
    }

    public Observable<GifData> getMatchGif(String matchId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("playId", matchId);
        // Sends playId to getMatchGif.
        return requestObservable(params, "getMatchGif", GifData.class);
    }

    public void getWechatBindInfo(String userName, Consumer<SaveUserWithOpenIdData> resultConsumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        // Unbound; reads the binding saved by bindWechat.
        requestAsync("getUserOpenIdInfo", SaveUserWithOpenIdData.class, params, resultConsumer, errorConsumer);
    }

    public void getChargeHint(LifecycleProvider lifecycle, String userName, Consumer<MeetSubscribeBean> resultConsumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        // Bound form of getMeetSubscribe.
        requestWithLifecycle(lifecycle, "isMeetSubscribeActivity", MeetSubscribeBean.class, params, resultConsumer, errorConsumer);
    }

    public void getComUserAttention(LifecycleProvider lifecycle, String userName, String blogId, String pageNum, String pageSize, Consumer<UserAttentionBean> resultConsumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("targetUserName", blogId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // The blogId argument goes under targetUserName.
        requestWithLifecycle(lifecycle, "comUserAttention", UserAttentionBean.class, params, resultConsumer, errorConsumer);
    }

    public void getHdTencentMsgList(LifecycleProvider lifecycle, String userName, String roomId, String create_time, String gift_id, Consumer<HdTencentMsgListData> resultConsumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_name", userName);
        params.put("room_id", roomId);
        params.put("place_id", create_time);
        params.put("send_type", gift_id);
        // Sends four fields to findHdTencentMsgList.
        requestWithLifecycle(lifecycle, "findHdTencentMsgList", HdTencentMsgListData.class, params, resultConsumer, errorConsumer);
    }

    /**
     * Lazily creates the service on domainRetrofit2; requestFunction uses it for any type other
     * than 0.
     */
    public MobileApi getSecondaryDomainService() {
        if (apiServiceBackup == null) {
            apiServiceBackup = domainRetrofit2.create(MobileApi.class);
        }
        return apiServiceBackup;
    }

    public void getMatchDetail(BaseActivity instance, String lotteryId, String playId, String userName, Consumer<MatchDetailData> resultConsumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", lotteryId);
        params.put("playId", playId);
        params.put("user_name", userName);
        // Sends type, playId and user_name to getHDMatchByPlayIdType.
        requestWithLifecycle(instance, "getHDMatchByPlayIdType", MatchDetailData.class, params, resultConsumer, errorConsumer);
    }

    public void getMatchGifList(LifecycleProvider lifecycle, String userName, String osVersion, int pageNum, int pageSize, Consumer<MatchGifListData> resultConsumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", userName);
        params.put("playId", osVersion);
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        // Ints become text under pageNum and pageSize.
        requestWithLifecycle(lifecycle, "getMatchGifList", MatchGifListData.class, params, resultConsumer, errorConsumer);
    }

    public Observable<VerifyCodeBean> keepMobileUser(String phone, String mobileCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("nickName", mobileCode);
        params.put("phone", phone);
        // Uses the function keepMobileUser, while the three-argument overload calls
        // keepMobileUser2.
        return requestObservable(params, "keepMobileUser", VerifyCodeBean.class);
    }

    public void openPay(String userName, String activityId, String payType, String clientType, String programId,
                        String amount, String orderNo, String inviteCode,
                        Consumer<PaySuccessBean> resultConsumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        // businessCode is sent only when activityId is non-empty; returnUrl and subject are fixed,
        // and the "/api/" prefix routes the call to getTertiaryService.
        if (!TextUtils.isEmpty(activityId))
            params.put("businessCode", activityId);
        params.put("payWay", payType);
        params.put("type", clientType);
        params.put("payConfigId", programId);
        params.put("totalAmount", amount);
        params.put("orderId", orderNo);
        params.put("productId", inviteCode);
        params.put("returnUrl", "https://www.pay-return.example");
        params.put("subject", "球币");
        requestAsync("/api/pay/openPay", PaySuccessBean.class, params, resultConsumer, errorConsumer);
    }

    public void getComUserFans(LifecycleProvider lifecycle, String userName, String blogId, String pageNum, String pageSize, Consumer<UserAttentionBean> resultConsumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("targetUserName", blogId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // The blogId argument goes under targetUserName.
        requestWithLifecycle(lifecycle, "comUserFans", UserAttentionBean.class, params, resultConsumer, errorConsumer);

    }

    public void getLiveCommenContent(LifecycleProvider lifecycle, Consumer<CommonHintData> resultConsumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        // Empty map; the reply is read as CommonHintData.
        requestWithLifecycle(lifecycle, "findLiveCommenContent", CommonHintData.class, params, resultConsumer, errorConsumer);
    }

    public Observable<ResponseBody> postRequestBody(RequestBody requestBody) {
        Observable<ResponseBody> observable = null;
        // A null body returns null, not an empty Observable, so callers must check before
        // subscribing.
        if (requestBody != null) {
            observable = getCustomService().postSessionRequest(CaiboApp.getInstance().getToken(), requestBody);
        }
        return observable;
    }

    public void getHdScreeningLeague(BaseActivity activity, String type, String status,
                                     Consumer<LiveLeagueData> resultConsumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("issue", status);
        // Sends type and issue to getHDScreeningLeague.
        requestWithLifecycle(activity, "getHDScreeningLeague", LiveLeagueData.class, params, resultConsumer, errorConsumer);
    }

    public Observable<MatchDetailsLiveEvent> getMatchInfo(String lotId, String matchId, String lotteryClassCode, String type, String weekType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", lotId);
        params.put("matchId", matchId);
        params.put("lotteryId", lotteryClassCode);
        params.put("issue", type);
        params.put("username", weekType);
        // Sends five fields to getMatchinfo.
        return requestObservable(params, "getMatchinfo", MatchDetailsLiveEvent.class);
    }

    public void getExpertVideoIds(LifecycleProvider lifecycle, String userName, String isAttention, String authorUserName,
                                 String topicId, String userType, String sortType,
                                 Consumer<CommunityVideoData> resultConsumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("published", "");
        params.put("isAttention", isAttention);
        params.put("authorUserName", authorUserName);
        params.put("channelId", "");
        params.put("topicId", topicId);
        params.put("userType", userType);
        params.put("sortType", sortType);
        // published and channelId are always sent empty.
        requestWithLifecycle(lifecycle, "getVideoBlogList", CommunityVideoData.class, params, resultConsumer, errorConsumer);
    }

    public void getUserRechargeCount(LifecycleProvider lifecycle, String userName, Consumer<BaiduPayBean> resultConsumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        // Sends userName to userRechargeCount.
        requestWithLifecycle(lifecycle, "userRechargeCount", BaiduPayBean.class, params, resultConsumer, errorConsumer);
    }

    public void getComUserMsg(String userName, String targetUserName, Consumer<UserMsgBean> resultConsumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("targetUserName", targetUserName);
        // Unbound twin of the lifecycle-bound getComUserMsg.
        requestAsync("comUserMsg", UserMsgBean.class, params, resultConsumer, errorConsumer);
    }

    public void getPhotoList(BaseActivity activity, String userName, String anchorName, int curr, int pageSize,
                                    Consumer<PrivatePhotoListData> resultConsumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_name", userName);
        params.put("anchor_name", anchorName);
        params.put("pageNum", String.valueOf(curr));
        params.put("pageSize", String.valueOf(pageSize));
        // Ints become text under pageNum and pageSize.
        requestWithLifecycle(activity, "findLivePrivatePhoto", PrivatePhotoListData.class, params, resultConsumer, errorConsumer);
    }

    public Observable<ResponseData> sendRequest(ByteArrayOutputStream baos, DataOutputStream out, short cmd) {
        // Signs the message and caches the body under its message type before posting.
        RequestBody body = buildRequestBody(baos, out, cmd);
        Observable<ResponseBody> observable = getCustomService().postSessionRequest(CaiboApp.getInstance().getToken(), body);
        // ReloginObservable receives the raw reply stream, this client and the message type, and
        // produces the ResponseData stream.
        return Observable.create(new ReloginObservable(observable, this, cmd));
    }

    public void getHdScreeningTime(BaseActivity activity, String status,
                                   Consumer<LiveIssueData> resultConsumer, Consumer<Throwable> errorConsumer) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", status);
        // Activity form of the fragment-bound getHdScreeningTime.
        requestWithLifecycle(activity, "getHDScreeningTime", LiveIssueData.class, params, resultConsumer, errorConsumer);
    }

    public Observable<MatchReportData> getMatchReport(String playId, String status) {
        HashMap<String, String> params = new HashMap<>();
        params.put("playId", playId);
        params.put("type", status);
        // Sends playId and type to getMatchReport.
        return requestObservable(params, "getMatchReport", MatchReportData.class);
    }

    public Observable<VideoListData> getInfoVideoList(boolean flag, int curr, int pageSize) {
        HashMap<String, String> params = new HashMap<>();
        params.put("curr", String.valueOf(curr));
        params.put("page_size", String.valueOf(pageSize));
        // Page 1 uses fetchWithFlag with flag, later pages plain requestObservable.
        if (1 == curr) {
            return fetchWithFlag(flag, params, "infoVideoList", VideoListData.class);
        }
        return requestObservable(params, "infoVideoList", VideoListData.class);
    }

    public void resetRetrofits() {
        // Each service is cleared before its Retrofit is rebuilt, so the next getter creates the
        // service from the new instance. The ApiUrls fields are read again, so changed URLs take
        // effect, while the cached OkHttp clients are reused unchanged.
        apiService = null;
        primaryRetrofit = new Retrofit.Builder()
                .client(buildOkHttpClient(createHttpConfig()))
                .baseUrl(ApiUrls.backupApiUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        accessService = null;
        secondaryRetrofit = new Retrofit.Builder()
                .client(buildOkHttpClient(createHttpConfig()))
                .baseUrl(ApiUrls.moApiUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        apiService2 = null;
        gsonRetrofit = new Retrofit.Builder()
                .client(buildOkHttpClient(createHttpConfig()))
                .baseUrl(ApiUrls.uploadUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        // Clearing accountApi forces getApiService2 to build the service from the customRetrofit
        // built next.
        accountApi = null;
        // Retrofit asks converter factories in the order they were added. ApiConverterFactory
        // gets the first chance at each type, and Gson handles only what it declines.
        customRetrofit = new Retrofit.Builder()
                .client(buildCustomOkHttpClient())
                .baseUrl(ApiUrls.imageBaseUrl)
                .addConverterFactory(ApiConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        // The domain Retrofits and their services are not rebuilt here.
        apiServiceExtra = null;
        backupRetrofit = new Retrofit.Builder()
                .client(buildOkHttpClient(createHttpConfig()))
                .baseUrl(ApiUrls.payUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Binary request: the message type, then the channel, then each field in order. Strings are
     * written as length-prefixed bytes, Byte, Short and Integer values as themselves. The reply
     * comes back with the type plus 1000.
     */
    private Observable<ResponseData> sendFields(short messageType, Object... fields) {
        ByteArrayOutputStream bytearraystream = new ByteArrayOutputStream();
        DataOutputStream dataoutputstream = new DataOutputStream(bytearraystream);
        // Every message starts with the type as two bytes and the channel as a length-prefixed
        // field, before any caller fields.
        writeShort(dataoutputstream, messageType);
        writeBytes(dataoutputstream, CaiboApp.getInstance().getChannel().getBytes());
        try {
            for (Object field : fields) {
                // Boxed Byte, Short and Integer are written at their own widths of one, two and
                // four bytes; anything else, including Long and null, is written as
                // length-prefixed text, so null becomes the four bytes "null".
                if (field instanceof Byte) {
                    dataoutputstream.writeByte((Byte) field);
                } else if (field instanceof Short) {
                    dataoutputstream.writeShort((Short) field);
                } else if (field instanceof Integer) {
                    dataoutputstream.writeInt((Integer) field);
                } else {
                    writeBytes(dataoutputstream, String.valueOf(field).getBytes());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // sendRequest signs the packet and caches it under messageType.
        return sendRequest(bytearraystream, dataoutputstream, messageType);
    }

    public Observable<ResponseData> getActiveMsgs() {
        // Sends only the type and channel.
        return sendFields((short) 1551);
    }

    public Observable<ResponseData> getBuyLotteryList(byte type) {
        // The byte is written as one raw byte after the channel.
        return sendFields((short) 1553, type);
    }

    public Observable<ResponseData> getCurrentLotteryInfo(String lotteryId) {
        return sendFields((short) 1583, lotteryId);
    }

    /** The team list of the champion games (reply 2608, see ChampionMatchData). */
    public Observable<ResponseData> getChampionMatchData(String lotteryId) {
        return sendFields((short) 1608, lotteryId);
    }

    /** The matches of a PK issue (reply 2639, see PkMatchList). */
    public Observable<ResponseData> getPkMatchList(String issue) {
        return sendFields((short) 1639, issue);
    }

    /**
     * The PK contest's bet (reply 2640, see OrderSummary), in the fields of
     * RequestFactory.createBetRequest: the user, the lottery, the play's tag and type, the bet count,
     * the amount, the expected award, the picks ("matchId:codes;...", codes 3 win, 2 draw, 1 lose),
     * the session and the issue.
     */
    public Observable<ResponseData> pkBet(String lotteryId, String betTypeTag, String betType, String betCount,
                                          String amount, String award, String betCode, String sessionId, String issue) {
        return sendFields((short) 1640, CaiboApp.getInstance().getUserName(), lotteryId, betTypeTag, betType, betCount,
                amount, award, betCode, sessionId, issue);
    }

    public Observable<ResponseData> getYhmList(String status, short pageNo, short pageSize) {
        // pageNo and pageSize are shorts, so each takes two bytes; status is length-prefixed text.
        return sendFields((short) 1635, CaiboApp.getInstance().getUserName(), status, pageNo, pageSize);
    }

    public Observable<ResponseData> getExpertBonus(String matchIds, byte oddsCount, String passTypes, String danMatchIds,
                                                   String odds, byte multiple, String lotteryId, String playCode) {
        // oddsCount and multiple are single bytes; the other six are length-prefixed text.
        return sendFields((short) 1535, matchIds, oddsCount, passTypes, danMatchIds, odds, multiple, lotteryId, playCode);
    }

    public Observable<ResponseData> getSingleExpertBonus(String matchIds, byte oddsCount, String passTypes, String danMatchIds,
                                                         String odds, byte multiple, String lotteryId, String playType,
                                                         String singleMatches, String singleFlags) {
        // Like getExpertBonus with two more text fields at the end, under type 1558.
        return sendFields((short) 1558, matchIds, oddsCount, passTypes, danMatchIds, odds, multiple, lotteryId, playType,
                singleMatches, singleFlags);
    }

    public Observable<ResponseData> getCopyOrderBonus(String matchIds, byte oddsCount, String passTypes, String danMatchIds,
                                                      String playCodes, byte multiple, byte type, byte playType, String issue) {
        // multiple, type and playType are single bytes; the rest are text.
        return sendFields((short) 1618, matchIds, oddsCount, passTypes, danMatchIds, playCodes, multiple, type, playType, issue);
    }

    public Observable<ResponseData> doBet(String order, byte privacy, byte type, String runMode, String source,
                                          String planId, String followId) {
        // Same type and layout as followBet; only the caller's meaning of the fifth and last
        // fields differs.
        return sendFields((short) 1228, CaiboApp.getInstance().getUserName(), order, privacy, type, runMode, source, planId, followId);
    }

    public Observable<ResponseData> followBet(String order, byte privacy, byte type, String multiFlag, String source,
                                              String planId, String followOrderId) {
        return sendFields((short) 1228, CaiboApp.getInstance().getUserName(), order, privacy, type, multiFlag, source, planId,
                followOrderId);
    }

    public Observable<ResponseData> followNumberBet(String lotteryCode, String playTypeCode, String issue, String ticket,
                                                    int amount, byte type, byte privacy, short multiple, int chaseCount,
                                                    String multiFlag, String planId, String followOrderId, String source) {
        // Field widths vary: amount and chaseCount take four bytes, type and privacy one, multiple
        // two; the rest are length-prefixed text.
        return sendFields((short) 1229, CaiboApp.getInstance().getUserName(), lotteryCode, playTypeCode, issue, ticket, amount,
                type, privacy, multiple, chaseCount, multiFlag, planId, followOrderId, source);
    }

    public Observable<ResponseData> rechargeTonglian(String userName, String money, String couponCode) {
        // Writes userName, money and couponCode in that order.
        return sendFields((short) 1661, userName, money, couponCode);
    }

    public Observable<ResponseData> rechargeUnionPay(String userName, String money, String couponCode) {
        return sendFields((short) 1662, userName, money, couponCode);
    }

    public Observable<ResponseData> rechargeAllinpay(String money, String userName, String couponCode, String channelId) {
        // Writes userName before money, whatever the parameter order.
        return sendFields((short) 1665, userName, money, couponCode, channelId);
    }

    public Observable<ResponseData> rechargeTonglianBq(String money, String couponCode) {
        // The user name comes from CaiboApp, not from the caller.
        return sendFields((short) 1666, CaiboApp.getInstance().getUserName(), money, couponCode);
    }

    public Observable<ResponseData> rechargeUnionPayOrder(String money, String userName, String payType, String cardNo,
                                                          String couponCode) {
        // Writes userName first, then money, payType, cardNo and couponCode.
        return sendFields((short) 1667, userName, money, payType, cardNo, couponCode);
    }

    public Observable<ResponseData> rechargeAOrder(String money, String userName, String couponCode) {
        // Writes userName before money, regardless of parameter order.
        return sendFields((short) 1668, userName, money, couponCode);
    }

    @Override
    public Observable<ResponseData> getSystemTime() {
        // Only the type and channel are sent.
        return sendFields((short) 1200);
    }

    @Override
    public Observable<ResponseData> getBetList(byte type, byte betType, String leagues, String matchIds, String time, String playMode) {
        // type and betType are single bytes; the other four are text.
        return sendFields((short) 1201, type, betType, leagues, matchIds, time, playMode);
    }

    @Override
    public Observable<AttentionMatchData> attentionMatch(String userId, String matchId, String lotteryId, String issue) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("matchId", matchId);
        params.put("lotteryId", lotteryId);
        params.put("issue", issue);
        // Sends four fields to attentionMatch; the reply is read as AttentionMatchData.
        return requestObservable(params, "attentionMatch", AttentionMatchData.class);
    }

    @Override
    public Observable<AttentionMatchData> cancelAttentionMatch(String userId, String matchId, String lotteryId, String issue) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("matchId", matchId);
        params.put("lotteryId", lotteryId);
        params.put("issue", issue);
        // Same four fields under cancelAttentionMatch.
        return requestObservable(params, "cancelAttentionMatch", AttentionMatchData.class);
    }

    @Override
    public Observable<BaseStatus> claimSignInReward(String userName, String goldCoin, String loginDays, String getType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("goldCoin", goldCoin);
        params.put("loginDays", loginDays);
        params.put("getType", getType);
        // Sends four fields to receiveGoldCoin.
        return requestObservable(params, "receiveGoldCoin", BaseStatus.class);
    }

    public Observable<LoginData> login(String userName, String password) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("password", password);
        // The password travels only inside the encrypted map built by buildSign.
        return requestObservable(params, "login", LoginData.class);
    }

    public Observable<FastLoginData> fastLogin(String mobile, String verifyCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("verifyCode", verifyCode);
        // Sends mobile and verifyCode to fastLogin.
        return requestObservable(params, "fastLogin", FastLoginData.class);
    }

    public Observable<FastLoginData> registerByPhone(String mobile, String verifyCode, String password) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("verifyCode", verifyCode);
        params.put("password", password);
        // Sends mobile, code and password to registerByPhone.
        return requestObservable(params, "registerByPhone", FastLoginData.class);
    }

    public Observable<FastLoginData> resetPassword(String mobile, String verifyCode, String password) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("verifyCode", verifyCode);
        params.put("password", password);
        // Same fields as registerByPhone under resetPassword.
        return requestObservable(params, "resetPassword", FastLoginData.class);
    }

    public Observable<GetVerifiCodeData> getVerifyCode(String mobile) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        // type "login" asks for a login code; getResetPasswordCode uses "resetPassword".
        params.put("type", "login");
        return requestObservable(params, "getVerifyCode", GetVerifiCodeData.class);
    }

    public Observable<GetVerifiCodeData> getResetPasswordCode(String mobile) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        // Same function with type "resetPassword".
        params.put("type", "resetPassword");
        return requestObservable(params, "getVerifyCode", GetVerifiCodeData.class);
    }

    public Observable<SSOUnionLoginData> unionLogin(String loginSource, String openId, String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("loginSource", loginSource);
        params.put("openId", openId);
        params.put("token", token);
        // Sends loginSource, openId and token to unionLogin.
        return requestObservable(params, "unionLogin", SSOUnionLoginData.class);
    }

    public Observable<NickNameForUnionData> setNickNameForUnion(String userName, String userId, String nickName, String gender) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("userId", userId);
        params.put("nickName", nickName);
        params.put("gender", gender);
        // The four-field form; the eight-field overload sends the same function with different
        // keys.
        return requestObservable(params, "setNickNameForUnion", NickNameForUnionData.class);
    }

    /**
     * The nickname chosen for a third-party (union) login, with the client's identity and whether
     * the post is synced to the third party (syncFlag "1").
     */
    public Observable<NickNameForUnionData> setNickNameForUnion(String unionId, String nickName, String loginSource, String version,
                                                                String sid, String clientId, String syncFlag, String partnerId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("unionId", unionId);
        params.put("nickName", nickName);
        params.put("loginSource", loginSource);
        params.put("version", version);
        params.put("sid", sid);
        params.put("clientId", clientId);
        params.put("syncFlag", syncFlag);
        params.put("partnerId", partnerId);
        // version and sid set here override what setCommonParam would add.
        return requestObservable(params, "setNickNameForUnion", NickNameForUnionData.class);
    }

    public Observable<LoginSaveData> getLoginInfo(String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        // Sends userId to getLoginInfo.
        return requestObservable(params, "getLoginInfo", LoginSaveData.class);
    }

    public Observable<UnLoginData> getUnLoginId(String deviceId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("deviceId", deviceId);
        // Sends deviceId to getUnLoginId.
        return requestObservable(params, "getUnLoginId", UnLoginData.class);
    }

    public Observable<ActiveWindowData> getActiveWindow(String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        // Sends userId to getActiveWindow.
        return requestObservable(params, "getActiveWindow", ActiveWindowData.class);
    }

    public Observable<SendMontoData> getSendMoneyInfo() {
        // Empty map; the reply is read as SendMontoData.
        return requestObservable(new HashMap<String, String>(), "getSendMoneyInfo", SendMontoData.class);
    }

    public Observable<FollowBuyData> getFollowBuyList(String userName, String lotteryId, String type, int start, int pageSize) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("lotteryId", lotteryId);
        params.put("type", type);
        params.put("start", String.valueOf(start));
        params.put("pageSize", String.valueOf(pageSize));
        // start and pageSize ints become text.
        return requestObservable(params, "getFollowBuyList", FollowBuyData.class);
    }

    public Observable<FollowBuyProgressData> getFollowBuyProgress(String orderId, int start, int pageSize) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("start", String.valueOf(start));
        params.put("pageSize", String.valueOf(pageSize));
        // start and pageSize ints become text.
        return requestObservable(params, "getFollowBuyProgress", FollowBuyProgressData.class);
    }

    public Observable<FollowOrderDetail> getFollowOrderDetail(String orderId, String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("userId", userId);
        // Sends orderId and userId to getFollowOrderDetail.
        return requestObservable(params, "getFollowOrderDetail", FollowOrderDetail.class);
    }

    public Observable<FootballGameRecordData> getFootballGameRecord(String userName, int page, int pageSize, String lotteryId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("lotteryId", lotteryId);
        // page and pageSize ints become text.
        return requestObservable(params, "getFootballGameRecord", FootballGameRecordData.class);
    }

    public Observable<ScoreRankData> getScoreRank(String rankId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("rankId", rankId);
        // Sends rankId to getScoreRank.
        return requestObservable(params, "getScoreRank", ScoreRankData.class);
    }

    public Observable<List<TopicListData>> getTopicList(String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        // The anonymous TypeToken subclass keeps List<TopicListData> at runtime, so the reply is
        // read as a list of that element type; a plain class literal would lose it.
        return requestObservable(params, "getTopicList", new TypeToken<List<TopicListData>>() {
        }.getType());
    }

    public Observable<TreasureExchangeInfo> getTreasureExchangeInfo() {
        // Empty map; the reply is read as TreasureExchangeInfo.
        return requestObservable(new HashMap<String, String>(), "ayoiExchangeInfo", TreasureExchangeInfo.class);
    }

    public Observable<TreasurePersonCenterData> getTreasurePersonCenter(String userName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_name", userName);
        // Sends user_name to ayoiPersonCenter.
        return requestObservable(params, "ayoiPersonCenter", TreasurePersonCenterData.class);
    }

    public Observable<GiftAccountBean> payPlan(String userName, String subId, String planId, String orderId,
                                               String lotteryClassCode, String payType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("subId", subId);
        params.put("planId", planId);
        params.put("orderId", orderId);
        params.put("lotteryClassCode", lotteryClassCode);
        params.put("payType", payType);
        // Sends six plan fields to payPlan.
        return requestObservable(params, "payPlan", GiftAccountBean.class);
    }

    /**
     * Uploads the picture for the signed-in account, whose id userId is, with no progress
     * reporting.
     */
    public Observable<UploadPicData> uploadPicture(String filePath, String userId) {
        return uploadImage(filePath, null);
    }

    public void revokePrivacy(LifecycleProvider lifecycleProvider, String appTypeId, String status,
                              Consumer<BaseStatus> onNext, Consumer<Throwable> onError) {
        HashMap<String, String> params = new HashMap<>();
        // userName is read from CaiboApp when the method runs.
        params.put("userName", CaiboApp.getInstance().getUserName());
        params.put("appTypeId", appTypeId);
        params.put("status", status);
        requestWithLifecycle(lifecycleProvider, "updatePrivacyAgreement", BaseStatus.class, params, onNext, onError);
    }

    public void submitOrder(HashMap<String, String> params, Consumer<BaseStatus> onNext, Consumer<Throwable> onError) {
        // Caller-built map sent unbound to submitOrder.
        requestAsync("submitOrder", BaseStatus.class, params, onNext, onError);
    }

    public void updateUserInfo(String userName, String nickName, String signature,
                               Consumer<BaseStatus> onNext, Consumer<Throwable> onError) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("nickName", nickName);
        params.put("signature", signature);
        // Sends three profile fields to updateUserInfo, unbound.
        requestAsync("updateUserInfo", BaseStatus.class, params, onNext, onError);
    }

    public Observable<UploadPicData> uploadPicture(String filePath) {
        // Passes a null callback, so the upload runs without progress reports.
        return uploadImage(filePath, null);
    }

    public Observable<AdviceResponse> sendAdvice(String userName, String content) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("content", content);
        // Sends the text under setFeedBackInfo.
        return requestObservable(params, "setFeedBackInfo", AdviceResponse.class);
    }

    public Observable<CrazyInfoChannelList> getChannelList(String userName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_name", userName);
        // Cold, unbound counterpart of findUserInfoChannelDetailList.
        return requestObservable(params, "findUserInfoChannelDetailList", CrazyInfoChannelList.class);
    }

    public Observable<MissionSystemBean> getMissionSystem(String userName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        // Sends userName to getMissionSystem.
        return requestObservable(params, "getMissionSystem", MissionSystemBean.class);
    }

    public Observable<ShieldMerchantListData> getShieldMerchants(String userName, int pageSize, int pageNum) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNum", String.valueOf(pageNum));
        // Ints become text under pageSize and pageNum.
        return requestObservable(params, "getShieldMerchants", ShieldMerchantListData.class);
    }

    /**
     * status "1" shields the merchant named merchantName for userName; other values lift it.
     */
    public Observable<ShieldMerchantData> shieldMerchant(String userName, String merchantName, String status) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("merchantName", merchantName);
        params.put("status", status);
        // Name-keyed form; shieldMerchantById sends ids to the same function.
        return requestObservable(params, "shieldMerchant", ShieldMerchantData.class);
    }

    /**
     * The same shield call keyed by ids instead of names.
     */
    public Observable<ShieldMerchantData> shieldMerchantById(String userId, String merchantId, String status) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("merchantId", merchantId);
        params.put("status", status);
        // Same function as shieldMerchant with id keys.
        return requestObservable(params, "shieldMerchant", ShieldMerchantData.class);
    }

    public Observable<StationHomeInfo> getStationHomeInfo(String merchantName, String userName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("merchantName", merchantName);
        params.put("userName", userName);
        // Sends merchantName and userName to getMasterHome.
        return requestObservable(params, "getMasterHome", StationHomeInfo.class);
    }

    /**
     * method is "add" or "cancle".
     */
    public Observable<CollectMerchantData> collectMerchant(String method, String userName, String merchantName, String merchantNo, String remark) {
        HashMap<String, String> params = new HashMap<>();
        params.put("method", method);
        params.put("userName", userName);
        params.put("merchantName", merchantName);
        params.put("merchantNo", merchantNo);
        params.put("remark", remark);
        // Sends five fields to merchantCollect.
        return requestObservable(params, "merchantCollect", CollectMerchantData.class);
    }

    public Observable<DefaultOrderData> setDefaultOrder(String userName, String merchantName, String method, String merchantNo) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("merchantName", merchantName);
        params.put("method", method);
        params.put("merchantNo", merchantNo);
        // Sends four fields to defaultOrder.
        return requestObservable(params, "defaultOrder", DefaultOrderData.class);
    }

    public Observable<FootballGame> getFootballGame(String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        // Sends userId to getFootballGame.
        return requestObservable(params, "getFootballGame", FootballGame.class);
    }

    public Observable<FootballGameDetailsData> getFootballGameDetails(String gameId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("gameId", gameId);
        // Sends gameId to getFootballGameDetails.
        return requestObservable(params, "getFootballGameDetails", FootballGameDetailsData.class);
    }

    public Observable<CommonGame> getGameInfo(String userId, String userName, String code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("userName", userName);
        params.put("code", code);
        // Sends three fields to getGameInfo.
        return requestObservable(params, "getGameInfo", CommonGame.class);
    }

    public Observable<CarFigure> getHomeGames() {
        // Empty map; the reply is read as CarFigure.
        return requestObservable(new HashMap<String, String>(), "getHomeGames", CarFigure.class);
    }

    public Observable<ActivityData> getActivityData(String userName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        // Sends userName to getActivityData.
        return requestObservable(params, "getActivityData", ActivityData.class);
    }

    public Observable<SendMoney> sendMoney(String type, String userName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("userName", userName);
        // Sends type and userName to sendLotteryMoney.
        return requestObservable(params, "sendLotteryMoney", SendMoney.class);
    }

    public Observable<CheckSendLottery> checkSendLottery(String userName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        // Sends userName to checkSendLotteryMoney.
        return requestObservable(params, "checkSendLotteryMoney", CheckSendLottery.class);
    }

    public Observable<MylotteryIcon> getMylotteryIcon() {
        // Empty map; the reply is read as MylotteryIcon.
        return requestObservable(new HashMap<String, String>(), "getMycaipiaoImg", MylotteryIcon.class);
    }

    public Observable<ScoreShopUrl> getScoreShopUrl() {
        // Empty map; the reply is read as ScoreShopUrl.
        return requestObservable(new HashMap<String, String>(), "getScoreShopUrl", ScoreShopUrl.class);
    }

    /**
     * The score shop address for the RxJava 1 screens; the request runs on the subscribing thread.
     */
    public rx.Observable<ScoreShopUrl> getShopInfo() {
        // blockingFirst rethrows the request's error into the RxJava 1 stream, and an empty reply
        // stream raises NoSuchElementException.
        return rx.Observable.fromCallable(() -> getScoreShopUrl().blockingFirst());
    }

    /**
     * The user's roll fans for the RxJava 1 screens; the request runs on the subscribing thread.
     */
    public rx.Observable<UserAttentionBean> getRollFans(String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        // The map is built when the method is called, while the request runs only when the RxJava
        // 1 stream is subscribed.
        return rx.Observable.fromCallable(() -> this.<UserAttentionBean>requestObservable(params, "getRollFans", UserAttentionBean.class).blockingFirst());
    }

    public Observable<DrawSoonData> getDrawSoonList(String pageNum, String pageSize) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // Passes paging strings to getDrawSoonList.
        return requestObservable(params, "getDrawSoonList", DrawSoonData.class);
    }

    public Observable<SendBlogData> sendBlog(String userId, String content, String attach, String imageUrl, String topicId,
                                             String anonymous, String blogType, String orderId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("content", content);
        params.put("attach", attach);
        params.put("imageUrl", imageUrl);
        params.put("topicId", topicId);
        params.put("anonymous", anonymous);
        params.put("blogType", blogType);
        params.put("orderId", orderId);
        // Sends eight post fields to sendBlog.
        return requestObservable(params, "sendBlog", SendBlogData.class);
    }

    public Observable<List<IssueData>> getIssueList(String lotteryId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("lotteryId", lotteryId);
        // The TypeToken keeps List<IssueData> at runtime so the reply is read as a typed list.
        return requestObservable(params, "getIssueList", new TypeToken<List<IssueData>>() {
        }.getType());
    }

    public Observable<ScoreLiveListData> getScoreLiveList(String userName, String lotteryId, String issue, int pageNum, int pageSize) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("lotteryId", lotteryId);
        params.put("issue", issue);
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        // Ints become text under pageNum and pageSize.
        return requestObservable(params, "getMatchListByLotteryType", ScoreLiveListData.class);
    }

    /**
     * The score list of one match status; isJinxuan and leagueName narrow it as in the sync call.
     */
    public Observable<ScoreLiveListData> getScoreLiveList(String status, String userId, String lotteryId, String issue, int pageNum,
                                                          int pageSize, String isJinxuan, String leagueName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("status", status);
        params.put("userId", userId);
        params.put("lotteryId", lotteryId);
        params.put("issue", issue);
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        // is_jinxuan and league_name are always put, even when empty, unlike syncScoreLiveList,
        // which leaves empty ones out.
        params.put("is_jinxuan", isJinxuan);
        params.put("league_name", leagueName);
        return requestObservable(params, "getMatchListByLotteryType", ScoreLiveListData.class);
    }

    /**
     * The score changes of the listed matches, in the shape the score-list screens read.
     */
    public Observable<SyncMatchListData> syncScoreLiveList(String userId, String matchIds, String notStartIds, String lotteryId,
                                                           String issue, String isJinxuan, String leagueName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("lotteryId", lotteryId);
        params.put("issue", issue);
        params.put("matchIds", matchIds);
        params.put("notStartMatchs", notStartIds);
        // An empty argument leaves the key out, so the two-argument-shorter overload sends neither
        // key.
        if (!TextUtils.isEmpty(isJinxuan)) {
            params.put("is_jinxuan", isJinxuan);
        }
        if (!TextUtils.isEmpty(leagueName)) {
            params.put("league_name", leagueName);
        }
        // Goes through requestObservableAlt, which posts with postAccessSecret.
        return requestObservableAlt(params, "synMatchListByType", SyncMatchListData.class);
    }

    public Observable<SyncMatchListData> syncScoreLiveList(String userId, String matchIds, String notStartIds, String lotteryId, String issue) {
        // Passes empty strings, so neither optional key is sent.
        return syncScoreLiveList(userId, matchIds, notStartIds, lotteryId, issue, "", "");
    }

    public Observable<ScoreLiveBasketMatchListData> getBasketballMatchList(String status, String issue, int pageNum, int pageSize) {
        HashMap<String, String> params = new HashMap<>();
        params.put("status", status);
        params.put("issue", issue);
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        // Ints become text under pageNum and pageSize.
        return requestObservable(params, "getLanqiuLiveMatchList", ScoreLiveBasketMatchListData.class);
    }

    public Observable<SyncBasketballData> syncBasketballMatches(String issue, String matchIds) {
        HashMap<String, String> params = new HashMap<>();
        params.put("issue", issue);
        params.put("matchIds", matchIds);
        // Sends issue and matchIds to synLanqiuLiveMatchList.
        return requestObservable(params, "synLanqiuLiveMatchList", SyncBasketballData.class);
    }

    public Observable<SyncAttentionData> syncAttentionMatches(String userId, String matchIds) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("matchIds", matchIds);
        // Sends userId and matchIds to synAttentionMatchList.
        return requestObservable(params, "synAttentionMatchList", SyncAttentionData.class);
    }

    public Observable<List<ScoreLiveMatch>> getAttentionMatches(String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        // The TypeToken keeps List<ScoreLiveMatch> at runtime for the typed list reply.
        return requestObservable(params, "getAttentionMatchList", new TypeToken<List<ScoreLiveMatch>>() {
        }.getType());
    }

    public Observable<BaseStatus> recordUserAction(String userId, String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("type", type);
        // Sends userId and type to recordUserAction.
        return requestObservable(params, "recordUserAction", BaseStatus.class);
    }

    public void sendLiveChat(LifecycleProvider lifecycleProvider, String userName, String playId, String content,
                             Consumer<BaseStatus> success, Consumer<Throwable> error) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("playId", playId);
        params.put("content", content);
        // Sends three chat fields to sendLiveChat through the bound path.
        requestWithLifecycle(lifecycleProvider, "sendLiveChat", BaseStatus.class, params, success, error);
    }

    public void applyLiveAccess(LifecycleProvider lifecycleProvider, String groupId,
                                Consumer<BaseStatus> success, Consumer<Throwable> error) {
        HashMap<String, String> params = new HashMap<>();
        params.put("groupId", groupId);
        // Sends groupId to applyLiveAccess.
        requestWithLifecycle(lifecycleProvider, "applyLiveAccess", BaseStatus.class, params, success, error);
    }

    public void updateAttentionStatus(LifecycleProvider lifecycleProvider, String userName, String status, String roomId, String groupId,
                                      Consumer<BaseStatus> success, Consumer<Throwable> error) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("status", status);
        params.put("roomId", roomId);
        params.put("groupId", groupId);
        // Sends four fields to updateAttentionStatus.
        requestWithLifecycle(lifecycleProvider, "updateAttentionStatus", BaseStatus.class, params, success, error);
    }

    public Observable<ReceiveHome> getReceiveHome(String userName, String userId, String pageSize, String pageNum) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("userId", userId);
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        // Passes paging strings to getReceiveHome.
        return requestObservable(params, "getReceiveHome", ReceiveHome.class);
    }

    public Observable<StartDraw> getStartDraw(String userName, String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("userId", userId);
        // Sends userName and userId to getStartDraw.
        return requestObservable(params, "getStartDraw", StartDraw.class);
    }
}
