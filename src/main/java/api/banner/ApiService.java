/*
 * Declares the app's Retrofit calls as RxJava Observables, each typed to the class its reply is
 * decoded into. The HTTP method, the path and the single form field accessSecretData are the same
 * on every method. The server can therefore tell operations apart only by the string the caller
 * passes, and the Java method picked decides just the response class. Nothing is sent until an
 * Observable is subscribed, and each subscription sends its own request. The raw String variant is
 * the one that CachedFetch wraps to add offline caching.
 */
package api.banner;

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

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit interface; every call posts its encoded request to zjtj.action.
 */

public interface ApiService {
    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<HomePageInfoBean> fetchHomePageInfo(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<ChargeHintData> fetchChargeHint(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<AdData> fetchAd(@Field("accessSecretData") String param);

    /**
     * A non-2xx reply arrives as onError with retrofit2.HttpException, and a connection failure
     * arrives as an IOException. ErrorToastConsumer toasts the first and stays silent on the
     * second, so offline failures reach the user only if the subscriber reports them itself.
     */
    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<UserMoney> fetchUserMoney(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<BettingExpertDetailBean> fetchBettingExpertDetail(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<UserClassModel> fetchUserClass(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<ApplyForCutBean> fetchApplyForCut(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<BettingNewReleased> fetchBettingNewReleased(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<NewExpertTypesBean> fetchNewExpertTypes(@Field("accessSecretData") String param);

    /**
     * Typed to BaseModel itself rather than to a call-specific response class, so subscribers see
     * only what BaseModel declares.
     */
    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<BaseModel> fetchBaseModel(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<SubsHistoryBean> fetchSubsHistory(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<TakeDetailBean> fetchTakeDetail(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<SetMealListEntity> fetchSetMealList(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<SetMealByIdEntity> fetchSetMealById(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<TakeListBean> fetchTakeList(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<CutPriceInfoBean> fetchCutPriceInfo(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<BallAttentionExpertBean> fetchBallAttentionExpert(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<CheckIsHaveCoupon> checkHaveCoupon(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<SetMealPay> fetchSetMealPay(@Field("accessSecretData") String param);

    /**
     * MoreAttentionBean comes from the second model package imported above. Only four methods use
     * that package: this one, fetchPublishRemain, fetchIsReleaseSchemeInfo and
     * fetchSaleNumYearAndMonth.
     */
    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<MoreAttentionBean> fetchMoreAttention(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<BoughtBettingInfo> fetchBoughtBettingInfo(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<VipStatus> fetchVipStatus(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<SetMealRecordEntity> fetchSetMealRecord(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<ExpertBaseInfoData> fetchExpertBaseInfo(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<ArbitraryNineBean> fetchArbitraryNine(@Field("accessSecretData") String param);

    /**
     * fetchRecommendPlans, fetchRecommendPlansCompact and fetchRecommendPlansSummary all decode
     * into RecommendPlanListData and build the same request. Which list comes back is set wholly
     * by the param string, not by which of the three is called.
     */
    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<RecommendPlanListData> fetchRecommendPlans(@Field("accessSecretData") String param);

    // raw response, parsed and cached by CachedFetch
    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<String> fetchRawResponse(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<VIPCenterBean> fetchVipCenter(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<MineVipInfo> fetchMineVipInfo(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<PublishRemain> fetchPublishRemain(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<SetMealUserListEntity> fetchSetMealUserList(@Field("accessSecretData") String param);

    /**
     * Same request and response class as fetchRecommendPlans, so swapping the two calls changes
     * nothing on the wire.
     */
    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<RecommendPlanListData> fetchRecommendPlansCompact(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<MonthProfitDetail> fetchMonthProfitDetail(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<RedpacketDetailBean> fetchRedpacketDetail(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<KoiDetailBean> fetchKoiDetail(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<SchemeDetailNumberData> fetchSchemeDetailNumber(@Field("accessSecretData") String param);


    /**
     * Retrofit reads the response class from this declared generic return type at runtime, so the
     * return type is the only place that decides what the reply becomes.
     */
    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<KnowledgeListBean> fetchKnowledgeList(@Field("accessSecretData") String param);


    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<PreviledgeData> fetchPrivilege(@Field("accessSecretData") String param);
    
    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<RedpacketRecordBean> fetchRedpacketRecord(@Field("accessSecretData") String param);

    /**
     * Shares RecommendedProgramListData with fetchRecommendedProgramSummary. The two build
     * identical requests, so only the param decides what the server answers.
     */
    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<RecommendedProgramListData> fetchRecommendedProgramList(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<InfoStationData> fetchInfoStation(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<FlavoringBagData> fetchFlavoringBag(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<IsReleaseSchemeInfo> fetchIsReleaseSchemeInfo(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<UserAgentBaseState> fetchUserAgentBaseState(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<MatchDistributeBean> fetchMatchDistribute(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<SaleNumYearAndMonth> fetchSaleNumYearAndMonth(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<SetMealBuyPlan> fetchSetMealBuyPlan(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<FlavoringBagDetailData> fetchFlavoringBagDetail(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<KnowledgeHead> fetchKnowledgeHead(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<KnowledgeDetailBean> fetchKnowledgeDetail(@Field("accessSecretData") String param);


    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<BallPlanDetailBean> fetchBallPlanDetail(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<KoiRecord> fetchKoiRecord(@Field("accessSecretData") String param);

    /**
     * Identical in request and response type to fetchRecommendedProgramList.
     */
    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<RecommendedProgramListData> fetchRecommendedProgramSummary(@Field("accessSecretData") String param);


    /**
     * fetchExpertListMore and fetchExpertListPage both return ExpertListMoreData through the same
     * form POST. Any paging or filtering must be carried inside the param string.
     */
    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<ExpertListMoreData> fetchExpertListMore(@Field("accessSecretData") String param);

    /**
     * Wire-identical twin of fetchExpertListMore.
     */
    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<ExpertListMoreData> fetchExpertListPage(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<ExpireCouponByUserNameData> fetchExpireCouponByUserName(@Field("accessSecretData") String param);

    /**
     * Each subscription posts the request again, so re-subscribing, retrying or subscribing twice
     * to this Observable repeats the call on the server.
     */
    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<DoBuyPlan> fetchDoBuyPlan(@Field("accessSecretData") String param);


    /**
     * Third method decoding into RecommendPlanListData. As with fetchRecommendPlans, the param
     * alone selects the result.
     */
    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<RecommendPlanListData> fetchRecommendPlansSummary(@Field("accessSecretData") String param);

    /**
     * Sent exactly like the fetch calls: the single accessSecretData field is the whole request.
     */
    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<DeleteScheme> deleteScheme(@Field("accessSecretData") String param);


    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<AlreadyFigureHis> fetchAlreadyFigureHistory(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<AlreadyFigureNew> fetchAlreadyFigureNew(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<GiftData> fetchGift(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<ExchangeCodeData> fetchExchangeCode(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<ExpertLotteryBean> fetchExpertLottery(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<CutPriceHelpRecord> fetchCutPriceHelpRecord(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<PayUseSubscribeBean> fetchPayUseSubscribe(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<ApplyWithdrawResultData> fetchApplyWithdrawResult(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<MyCouponListFromBuyData> fetchMyCouponListFromBuy(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<VipMissOutBean> fetchVipMissOut(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<VipCardSendListData> fetchVipCardSendList(@Field("accessSecretData") String param);

    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<VipContentLastThreeLablesData> fetchVipContentLastThreeLables(@Field("accessSecretData") String param);

    /**
     * Each Observable here emits exactly one decoded body and then completes, or emits a single
     * error. It never emits a second value.
     */
    @FormUrlEncoded
    @POST("zjtj.action")
    Observable<VipContentBigData> fetchVipContentBig(@Field("accessSecretData") String param);

}
