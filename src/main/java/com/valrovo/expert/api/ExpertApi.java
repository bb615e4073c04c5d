/*
 * Each call builds a parameter map and a "service,method" name, sends them through fetch, and
 * parses the raw reply with Gson into the bean class that call names; fetchV1 wraps the same path
 * for rx.Observable callers. The private params helper turns alternating keys and values into that
 * map, so each public method fixes which keys and constant values its service receives. Many
 * public methods only rename another one: they forward to a sibling or to an ExpertApiClient call,
 * filling arguments they lack with "" or false. getInstance returns one shared object that holds
 * no state.
 */
package com.valrovo.expert.api;

import com.google.gson.Gson;
import com.pridavio.expert.recommend.app.model.ExpertNewsBean;
import com.pridavio.expert.recommend.app.model.ExpertTypesBean;
import com.pridavio.expert.recommend.app.model.IsReleaseSchemeInfo;
import com.pridavio.expert.recommend.app.model.LeastMatchListInfo;
import com.pridavio.expert.recommend.app.model.LimitOdds;
import com.pridavio.expert.recommend.app.model.ListDiscountInfo;
import com.pridavio.expert.recommend.app.model.ListGameInfo;
import com.pridavio.expert.recommend.app.model.ListLeagueTypeInfo;
import com.pridavio.expert.recommend.app.model.ListPriceInfo;
import com.pridavio.expert.recommend.app.model.LotteryNumberIssueInfo;
import com.pridavio.expert.recommend.app.model.MoreAttentionBean;
import com.pridavio.expert.recommend.app.model.PublishRemain;
import com.pridavio.expert.recommend.app.model.RollBoughtBean;
import com.pridavio.expert.recommend.app.model.RollSchemeDetailBean;
import com.pridavio.expert.recommend.app.model.SaleNumYearAndMonth;
import com.pridavio.expert.recommend.app.model.SalesDetaliBean;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.caibodata.UploadPicData;
import com.sylevo.cp365.network.AppClient;
import com.valrovo.expert.data.AdData;
import com.valrovo.expert.data.AlreadyFigureHis;
import com.valrovo.expert.data.AlreadyFigureNew;
import com.valrovo.expert.data.ApplyForCutBean;
import com.valrovo.expert.data.ArbitraryNineBean;
import com.valrovo.expert.data.BallAttentionExpertBean;
import com.valrovo.expert.data.BallBuyMsg;
import com.valrovo.expert.data.BallExpertPlanBean;
import com.valrovo.expert.data.BallPlanDetailBean;
import com.valrovo.expert.data.BallTodayLeague;
import com.valrovo.expert.data.BettingExpertDetailBean;
import com.valrovo.expert.data.BettingNewReleased;
import com.valrovo.expert.data.BoughtBettingInfo;
import com.valrovo.expert.data.BunchBean;
import com.valrovo.expert.data.BuyProjectBean;
import com.valrovo.expert.data.CampInfoData;
import com.valrovo.expert.data.CheckIsHaveCoupon;
import com.valrovo.expert.data.DeleteScheme;
import com.valrovo.expert.data.DoBuyPlan;
import com.valrovo.expert.data.ExpertBaseInfoData;
import com.valrovo.expert.data.ExpertHomeCoupon;
import com.valrovo.expert.data.ExpertListMoreData;
import com.valrovo.expert.data.ExpireCouponByUserNameData;
import com.valrovo.expert.data.FlavoringBagData;
import com.valrovo.expert.data.FlavoringBagDetailData;
import com.valrovo.expert.data.GodPlan;
import com.valrovo.expert.data.GodPlanDetail;
import com.valrovo.expert.data.HomePageInfoBean;
import com.valrovo.expert.data.LeastMatchDetailInfo;
import com.valrovo.expert.data.MyCouponListData;
import com.valrovo.expert.data.MyCouponListFromBuyData;
import com.valrovo.expert.data.NewBallExpertPlanBean;
import com.valrovo.expert.data.NewExpertTypesBean;
import com.valrovo.expert.data.PayUseSubscribeBean;
import com.valrovo.expert.data.RankListData;
import com.valrovo.expert.data.RankingExpertBean;
import com.valrovo.expert.data.SchemeAthleticsDetailInfo;
import com.valrovo.expert.data.SchemeDetailNumberData;
import com.valrovo.expert.data.SearchSpecialistSchemeOut;
import com.valrovo.expert.data.SetMealBuyPlan;
import com.valrovo.expert.data.SpecialPriceData;
import com.valrovo.expert.data.SpecialistCustomizeOut;
import com.valrovo.expert.data.UserAgentBaseState;
import com.valrovo.expert.data.UserMoney;

import api.banner.ExpertApiClient;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * The expert service calls under the names the expert screens use. Every call goes out as one
 * "serviceName,methodName" envelope through ExpertApiClient (which signs and encodes it); calls
 * the client already offers are handed to it. The calls are static, so they can be made on the
 * class, on getInstance() or on a field holding it. A few screens subscribe with RxJava 1; their
 * calls (the ones taking or answering rx.Observable) wait for the answer on the subscribing
 * thread.
 */
public class ExpertApi {

    /**
     * Created on the first getInstance call and kept for the life of the process; it stores
     * nothing else.
     */
    private static ExpertApi instance;

    /**
     * synchronized, so two first callers cannot each build an instance. Since every call is
     * static, the instance only serves callers that want an object.
     */
    public static synchronized ExpertApi getInstance() {
        if (instance == null) {
            instance = new ExpertApi();
        }
        return instance;
    }

    private static ExpertApiClient client() {
        // The client is looked up on each call rather than kept in a field.
        return ExpertApiClient.getInstance();
    }

    /**
     * Sends method with params and reads the answer as type.
     */
    static <T> Observable<T> fetch(String method, Map<String, Object> params, final Class<T> type) {
        ExpertApiClient client = client();
        // buildParams joins the method name and the map into one request. Each raw reply is parsed
        // with a new Gson into type; if parsing throws, the stream ends with onError instead of
        // emitting a bean.
        return client.requestScalars(client.buildParams(method, params))
                .map(response -> new Gson().fromJson(response, type));
    }

    /**
     * fetch for the RxJava 1 screens.
     */
    static <T> rx.Observable<T> fetchV1(final String method, final Map<String, Object> params, final Class<T> type) {
        // fromCallable holds back the request until subscription, and each subscription sends a
        // new one. blockingFirst rethrows a failed request, and throws NoSuchElementException if
        // the reply stream ends empty; either error reaches the rx subscriber through onError.
        return rx.Observable.fromCallable(() -> fetch(method, params, type).blockingFirst());
    }

    private static Map<String, Object> params(Object... keysAndValues) {
        Map<String, Object> params = new HashMap<>();
        // Pairs are read two at a time; a trailing key with no value is dropped, so params("a", 1,
        // "b") gives {a=1}. A repeated key keeps its last value, null values are stored, and a
        // non-String key throws ClassCastException.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            params.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return params;
    }

    public static String getSid() {
        // Both this and getVersionCode below only forward to the client.
        return client().getSid();
    }

    public static String getVersionCode() {
        return client().getAppVersion();
    }

    // ---- login user and expert ----

    public static Observable<UserMoney> getLoginUserInfo(String method, String loginUserName) {
        // The service method is chosen by the caller; the only parameter is loginUserName.
        return fetch(method, params("loginUserName", loginUserName), UserMoney.class);
    }

    public static Observable<UserMoney> getUserMoney(String method, String loginUserName) {
        // Sends exactly the request getLoginUserInfo sends, under another name.
        return getLoginUserInfo(method, loginUserName);
    }

    /**
     * The logged-in user's account (balance) for the RxJava 1 screens.
     */
    public static rx.Observable<UserMoney> query(String method, String loginUserName) {
        // Same method argument and key as getLoginUserInfo, but answered on the rx.Observable
        // path.
        return fetchV1(method, params("loginUserName", loginUserName), UserMoney.class);
    }

    public static Observable<ExpertBaseInfoData> getExpertBaseInfo(String expertsName) {
        // This and the one-argument getExpertInfo below make the same client call.
        return client().getExpertBaseInfo(expertsName);
    }

    public static Observable<ExpertBaseInfoData> getExpertInfo(String expertsName) {
        return client().getExpertBaseInfo(expertsName);
    }

    /**
     * An expert's page: profile, plans on sale and history.
     */
    public static Observable<BettingExpertDetailBean> getExpertInfo(String method, String expertsName, String expertsClassCode,
                                                                   String loginUserName, String orderId, String sourceType,
                                                                   String type, String isNew, String lotteryClassCode,
                                                                   String playType, String leagueId) {
        // Arguments map to service keys in this order: orderId goes under erAgintOrderId and
        // sourceType under source. Arguments passed as null are sent as null values rather than
        // left out.
        return fetch(method, params("expertsName", expertsName, "expertsClassCode", expertsClassCode,
                "loginUserName", loginUserName, "erAgintOrderId", orderId, "source", sourceType, "type", type,
                "isNew", isNew, "lotteryClassCode", lotteryClassCode, "playType", playType, "leagueId", leagueId),
                BettingExpertDetailBean.class);
    }

    public static rx.Observable<BettingExpertDetailBean> request(String method, String expertsName, String playType,
                                                                 String loginUserName, String orderId, String sourceType,
                                                                 String lotteryClassCode, String type) {
        // Unlike getExpertInfo, the playType argument is sent under expertsClassCode, isNew is
        // always "1", and no playType or leagueId key is sent.
        return fetchV1(method, params("expertsName", expertsName, "expertsClassCode", playType,
                "loginUserName", loginUserName, "erAgintOrderId", orderId, "source", sourceType,
                "lotteryClassCode", lotteryClassCode, "type", type, "isNew", "1"), BettingExpertDetailBean.class);
    }

    public static Observable<BettingExpertDetailBean> getExpertPlans(String method, String cacheType, String expertsName,
                                                                    String expertsClassCode, String loginUserName, String orderId,
                                                                    String type, String lotteryClassCode, String sdStatus,
                                                                    String sortType, String sortTypePrice, String curPage,
                                                                    int historyPage) {
        // Every argument, including historyPage as an int, goes to the client's free plan list
        // call unchanged.
        return client().getFreePlanList(method, cacheType, expertsName, expertsClassCode, loginUserName, orderId,
                type, lotteryClassCode, sdStatus, sortType, sortTypePrice, curPage, historyPage);
    }

    /**
     * The expert's plans on sale for a lottery class; clientParam is the app's client tag.
     */
    public static rx.Observable<BettingExpertDetailBean> getPlans(String loginUserName, String playType, String clientParam,
                                                                  String lotteryClassCode) {
        // The service method is fixed here; playType goes under expertsClassCode and clientParam
        // under clientType.
        return fetchV1("expertService,getExpertPlanList", params("loginUserName", loginUserName,
                "expertsClassCode", playType, "clientType", clientParam, "lotteryClassCode", lotteryClassCode),
                BettingExpertDetailBean.class);
    }

    public static rx.Observable<BettingExpertDetailBean> getLeastTen(String loginUserName, String playType) {
        // Sends only the user and playType, the latter under expertsClassCode.
        return fetchV1("expertService,getLeastTenPlanList", params("loginUserName", loginUserName,
                "expertsClassCode", playType), BettingExpertDetailBean.class);
    }

    public static rx.Observable<BettingExpertDetailBean> getHistory(String expertsName) {
        return fetchV1("expertService,getHistoryPlanList", params("expertsName", expertsName), BettingExpertDetailBean.class);
    }

    public static Observable<UploadPicData> uploadPic(String userName, String filePath) {
        // The upload goes through AppClient rather than the envelope and is keyed by the id of the
        // user logged in to CaiboApp.
        return new AppClient().uploadPicture(filePath, CaiboApp.getInstance().getLoginUserId());
    }

    public static Observable<UserAgentBaseState> bindAgentAndUser(String method, String userName, String agentName) {
        // The service method name comes from the caller.
        return fetch(method, params("userName", userName, "agentName", agentName), UserAgentBaseState.class);
    }

    // ---- following ----

    public static Observable<DoBuyPlan> focusExpert(String expertName, String userName, String classCode) {
        // This and cancelFocusExpert below are the two client calls that every follow or unfollow
        // variant taking a class code reaches.
        return client().focusExpert(expertName, userName, classCode);
    }

    public static Observable<DoBuyPlan> cancelFocusExpert(String expertName, String userName, String classCode) {
        return client().cancelFocusExpert(expertName, userName, classCode);
    }

    public static Observable<DoBuyPlan> followExpert(String expertName, String userName, String classCode) {
        // followExpert, addFocus and addFollowExperts all send the same focusExpert request; their
        // matching cancel variants all send cancelFocusExpert.
        return focusExpert(expertName, userName, classCode);
    }

    public static Observable<DoBuyPlan> unfollowExpert(String expertName, String userName, String classCode) {
        return cancelFocusExpert(expertName, userName, classCode);
    }

    public static Observable<DoBuyPlan> addFocus(String expertName, String userName, String classCode) {
        return focusExpert(expertName, userName, classCode);
    }

    public static Observable<DoBuyPlan> cancelFocus(String expertName, String userName, String classCode) {
        return cancelFocusExpert(expertName, userName, classCode);
    }

    public static Observable<DoBuyPlan> addFollowExperts(String expertNames, String userName, String classCode) {
        // expertNames is passed on as one string, unsplit.
        return focusExpert(expertNames, userName, classCode);
    }

    public static Observable<DoBuyPlan> cancelFollowExpert(String expertName, String userName, String classCode) {
        return cancelFocusExpert(expertName, userName, classCode);
    }

    public static rx.Observable<DoBuyPlan> followExpert(String expertName, String userName) {
        // This overload takes no class code: it always sends "001" under the key expertClassCode,
        // answered on the rx.Observable path.
        return fetchV1("zjtjIndexService,focusExpert", params("expertName", expertName, "expertClassCode", "001",
                "userName", userName), DoBuyPlan.class);
    }

    public static rx.Observable<DoBuyPlan> unfollowExpert(String expertName, String userName) {
        // Mirror of the rx followExpert above, with the same fixed class code, to
        // cancelFocusExpert.
        return fetchV1("zjtjIndexService,cancelFocusExpert", params("expertName", expertName, "expertClassCode", "001",
                "userName", userName), DoBuyPlan.class);
    }

    public static Observable<MoreAttentionBean> getMoreAttentionList(String userName, String expertClassCode, String page,
                                                                     String pageSize) {
        // The user's name is sent under the key expertsName, and the page under curPage.
        return fetch("zjtjIndexService,getMyMoreFocusExperts", params("expertsName", userName,
                "expertClassCode", expertClassCode, "curPage", page, "pageSize", pageSize),
                MoreAttentionBean.class);
    }

    public static Observable<SearchSpecialistSchemeOut> getMyAttentionList(String userName, int page) {
        // The page goes under currentPage; pageSize is fixed at 20 and both levelType and flag at
        // "1".
        return fetch("zjtjIndexService,getMyFocusExpertsPlanList", params("expertsName", userName, "currentPage", page,
                "pageSize", 20, "levelType", "1", "flag", "1"), SearchSpecialistSchemeOut.class);
    }

    public static Observable<BallAttentionExpertBean> getMyFocusExperts(boolean isErrorToast, String userName,
                                                                        String currentPage, int page, int pageSize) {
        // isErrorToast goes to the client as given; getAttentionExperts below makes the same call
        // with false.
        return client().getMyFocusExperts(isErrorToast, userName, currentPage, page, pageSize);
    }

    public static Observable<BallAttentionExpertBean> getAttentionExperts(String userName, String currentPage, int page,
                                                                          int pageSize) {
        return client().getMyFocusExperts(false, userName, currentPage, page, pageSize);
    }

    public static Observable<SpecialistCustomizeOut> getSpecialistCustomizeList(String expertClassCode, String userName,
                                                                                int page) {
        // Fixed pageSize 20 and type "0"; the page goes under curPage.
        return fetch("zjtjIndexService,getErExpertsList", params("expertClassCode", expertClassCode, "userName", userName,
                "curPage", page, "pageSize", 20, "type", "0"), SpecialistCustomizeOut.class);
    }

    // ---- plan lists ----

    public static Observable<SearchSpecialistSchemeOut> searchSpecialistScheme(String lotteryClassCode, int page,
                                                                              int pageSize, String expertClassCode) {
        // This 4-argument form asks getExpertsPlanList. The 7-argument overload below asks a
        // different service, getMasterPlanList.
        return fetch("zjtjIndexService,getExpertsPlanList", params("expertClassCode", expertClassCode, "curPage", page,
                "pageSize", pageSize, "lotteryClassCode", lotteryClassCode, "levelType", "1"),
                SearchSpecialistSchemeOut.class);
    }

    public static Observable<SearchSpecialistSchemeOut> searchSpecialistScheme(String lotteryClassCode, int page,
                                                                              int pageSize, String userName, String orderFlag,
                                                                              String expertClassCode, String type) {
        // Forwards to getSpecialistSchemes with all arguments in the same order.
        return getSpecialistSchemes(lotteryClassCode, page, pageSize, userName, orderFlag, expertClassCode, type);
    }

    /**
     * The masters' plans (getMasterPlanList), sorted by orderFlag.
     */
    public static Observable<SearchSpecialistSchemeOut> getSpecialistSchemes(String lotteryClassCode, int page, int pageSize,
                                                                            String userName, String orderFlag,
                                                                            String expertClassCode, String type) {
        // The lottery class is sent under the key lotteyClassCode, the same key getRankingExperts
        // and getRankList use. levelType is fixed at "1".
        return fetch("zjtjIndexService,getMasterPlanList", params("userName", userName, "expertClassCode", expertClassCode,
                "lotteyClassCode", lotteryClassCode, "orderFlag", orderFlag, "curPage", page, "pageSize", pageSize,
                "type", type, "levelType", "1"), SearchSpecialistSchemeOut.class);
    }

    public static Observable<SearchSpecialistSchemeOut> getRecommendList(String lotteryClassCode, int page, int pageSize,
                                                                        String userName, String orderFlag,
                                                                        String expertClassCode, String type) {
        // The same request as searchSpecialistScheme's 7-argument form.
        return getSpecialistSchemes(lotteryClassCode, page, pageSize, userName, orderFlag, expertClassCode, type);
    }

    public static Observable<BallExpertPlanBean> getBallPlanList(String userName, String lotteryClassCode, String playType,
                                                               int page, int pageSize, String sortType, String leagueName,
                                                               String playId) {
        // The page goes under curPage; all string arguments are sent as given, including null.
        return fetch("zjtjIndexService,getExpertsPlanListNew", params("userName", userName,
                "lotteryClassCode", lotteryClassCode, "playType", playType, "curPage", page, "pageSize", pageSize,
                "sortType", sortType, "leagueName", leagueName, "playId", playId), BallExpertPlanBean.class);
    }

    public static Observable<BallExpertPlanBean> getExpertPlanList(String userName, String lotteryClassCode, String playType,
                                                                 int page, int pageSize, String sortType, String leagueName,
                                                                 String playId) {
        // getExpertPlanList and the 8-argument getPlanList both send exactly getBallPlanList's
        // request.
        return getBallPlanList(userName, lotteryClassCode, playType, page, pageSize, sortType, leagueName, playId);
    }

    public static Observable<BallExpertPlanBean> getPlanList(String userName, String lotteryClassCode, String playType,
                                                           int page, int pageSize, String sortType, String leagueName,
                                                           String playId) {
        return getBallPlanList(userName, lotteryClassCode, playType, page, pageSize, sortType, leagueName, playId);
    }

    public static Observable<NewBallExpertPlanBean> getPlanList(String userName, int page, int pageSize) {
        // Same service as getBallPlanList, but with its own keys, lyClassCode "1002" and classCode
        // "001", and the reply is read as NewBallExpertPlanBean.
        return fetch("zjtjIndexService,getExpertsPlanListNew", params("userName", userName, "curPage", page,
                "pageSize", pageSize, "lyClassCode", "1002", "classCode", "001"), NewBallExpertPlanBean.class);
    }

    public static Observable<BallExpertPlanBean> getFreePlans(String lotteryClassCode, int page, int pageSize,
                                                            String userName) {
        // No sort, league or play filter is sent, only class, page, size and user.
        return fetch("zjtjIndexService,getFreeExpertsPlanList", params("lotteryClassCode", lotteryClassCode,
                "curPage", page, "pageSize", pageSize, "userName", userName), BallExpertPlanBean.class);
    }

    public static Observable<ArbitraryNineBean> getArbitraryNinePlanList(String type, String sortType, String userName,
                                                                        int page, int pageSize, String findType) {
        // getNineList below makes this same client call with the same arguments.
        return client().getArbitraryNinePlanList(type, sortType, userName, page, pageSize, findType);
    }

    public static Observable<ArbitraryNineBean> getNineList(String type, String sortType, String userName, int page,
                                                          int pageSize, String findType) {
        return client().getArbitraryNinePlanList(type, sortType, userName, page, pageSize, findType);
    }

    public static Observable<BunchBean> getBunchList(int page, int pageSize) {
        // getBunchList is the type-zero list.
        return getBunchListTypeZero(page, pageSize);
    }

    public static Observable<BunchBean> getBunchListTypeZero(int page, int pageSize) {
        // The type-zero list sends no user name; class codes are fixed at "001" and "201".
        return fetch("zjtjIndexService,getCrazySportExpertsPlanList", params("expertClassCode", "001",
                "lotteryClassCode", "201", "curPage", page, "pageSize", pageSize), BunchBean.class);
    }

    public static Observable<BunchBean> getBunchListTypeOne(String userName, int page, int pageSize) {
        // Adds the user and fixes type "0" and orderFlag "1" on the master-plan service.
        return fetch("zjtjIndexService,getCrazySportMasterPlanList", params("userName", userName, "expertClassCode", "001",
                "lotteryClassCode", "201", "type", "0", "orderFlag", "1", "curPage", page, "pageSize", pageSize),
                BunchBean.class);
    }

    public static Observable<BunchBean> getBunchListTypeTwo(String userName, int page, int pageSize) {
        // The rank-plan service gets orderFlag "0" and no type key.
        return fetch("zjtjIndexService,getCrazySportExpertsRankPlanList", params("userName", userName,
                "expertClassCode", "001", "lotteryClassCode", "201", "orderFlag", "0", "curPage", page,
                "pageSize", pageSize), BunchBean.class);
    }

    /**
     * The ranking of rankType ("-201" betting, "202" asia) for a play, a league, from an issue, a
     * sale mode and a time span; the first page of pageSize experts.
     */
    public static Observable<RankingExpertBean> getRankingExperts(String rankType, String playType, String leagueCode,
                                                                 String startIssue, String saleModelType,
                                                                 String timeUnit, String pageSize) {
        // curPage is always 1, so only the first pageSize experts come back. playType goes under
        // lotteyClassCode, saleModelType under chooseType and timeUnit under timeSpan.
        return fetch("zjtjIndexService,getExpertsRankList", params("rankType", rankType, "lotteyClassCode", playType,
                "leagueCode", leagueCode, "startIssue", startIssue, "chooseType", saleModelType, "timeSpan", timeUnit,
                "curPage", 1, "pageSize", pageSize, "levelType", "1"), RankingExpertBean.class);
    }

    public static Observable<RankListData> getRankList(String lotteryClassCode, String type, String curPage,
                                                      String pageSize, String userName) {
        // Same service as getRankingExperts, but the caller picks the page, a user name is sent,
        // and the reply is read as RankListData.
        return fetch("zjtjIndexService,getExpertsRankList", params("lotteyClassCode", lotteryClassCode, "rankType", type,
                "curPage", curPage, "pageSize", pageSize, "userName", userName, "levelType", "1"), RankListData.class);
    }

    public static Observable<ExpertListMoreData> getExpertListMore(int page, int pageSize, String userName) {
        // Passes false for the first client argument and "" as the expert type.
        return client().getMoreExpertsList(false, page, pageSize, userName, "");
    }

    public static Observable<ExpertListMoreData> getExpertListMore(String page, String userName, String expertType,
                                                                 String pageSize) {
        // page and pageSize are parsed at once, so a value such as "2a" or null throws
        // NumberFormatException here, before any Observable exists.
        return client().getMoreExpertsList(false, Integer.parseInt(page), Integer.parseInt(pageSize), userName, expertType);
    }

    public static Observable<ExpertListMoreData> searchExperts(String keyword, int page, int pageSize, String count) {
        return client().searchExperts(keyword, page, pageSize, count);
    }

    public static Observable<LeastMatchListInfo> getLeastMatchList(String source, int page, String levelType) {
        // This service takes the page under currPage; pageSize is the number 20.
        return fetch("sMGExpertService,getLeastMatchList", params("source", source, "currPage", page, "pageSize", 20,
                "levelType", levelType), LeastMatchListInfo.class);
    }

    public static Observable<LeastMatchDetailInfo> getMatchPlanList(int page, String source, String playId,
                                                                   String levelType) {
        // pageSize is sent as the string "20"; getMatchDetail below sends this same request.
        return fetch("sMGExpertService,getAginOrderListByPlayId", params("currPage", page, "pageSize", "20",
                "source", source, "playId", playId, "levelType", levelType), LeastMatchDetailInfo.class);
    }

    public static Observable<LeastMatchDetailInfo> getMatchDetail(int page, String source, String playId,
                                                                 String levelType) {
        return getMatchPlanList(page, source, playId, levelType);
    }

    public static rx.Observable<LeastMatchDetailInfo> getAginOrderListByPlayId(String method, int page, String source,
                                                                              String playId, String levelType) {
        // Same keys as getMatchPlanList, with the method chosen by the caller and the answer on
        // the rx.Observable path.
        return fetchV1(method, params("currPage", page, "pageSize", "20", "source", source, "playId", playId,
                "levelType", levelType), LeastMatchDetailInfo.class);
    }

    public static rx.Observable<LeastMatchDetailInfo> getOrderListByPlayId(String method, int page, String source,
                                                                          String playId, String levelType) {
        // Another name for getAginOrderListByPlayId.
        return getAginOrderListByPlayId(method, page, source, playId, levelType);
    }

    public static Observable<SpecialPriceData> getSpecialPriceList(String date, String startTime, String endTime) {
        // The date and the time bounds are sent as given.
        return fetch("zjtjIndexService,getSpecialPricePlanList", params("date", date, "startTime", startTime,
                "endTime", endTime), SpecialPriceData.class);
    }

    public static Observable<FlavoringBagData> getFlavoringBagList(String userName, int page, int pageSize, String code) {
        // code is the client's fourth argument, after the page and size.
        return client().getMorePlanListByType(userName, page, pageSize, code);
    }

    public static Observable<FlavoringBagDetailData> getFlavoringBagDetail(String orderId, String lotteryClassCode,
                                                                          String userName) {
        // The three values go to the client's plan detail call unchanged.
        return client().findPlanDetailList(orderId, lotteryClassCode, userName);
    }

    public static Observable<GodPlan> getGodPlan(String method, String userName) {
        // The service method for this and the two calls below is chosen by the caller.
        return fetch(method, params("userName", userName), GodPlan.class);
    }

    public static Observable<GodPlanDetail> getGodPlanDetail(String method, String planCode, String userName) {
        // The plan is named by planCode, not erAgintOrderId.
        return fetch(method, params("planCode", planCode, "userName", userName), GodPlanDetail.class);
    }

    public static Observable<DoBuyPlan> doBuyPlan(String method, String userName, String planCode) {
        // The same two keys, userName and planCode, for whichever buy method the caller names.
        return fetch(method, params("userName", userName, "planCode", planCode), DoBuyPlan.class);
    }

    /**
     * Buys an expert's plan (erAgintOrderId) for loginUserName from the account balance.
     */
    public static Observable<DoBuyPlan> buyPlan(String loginUserName, String orderId, String lotteryClassCode,
                                               String publishVersion) {
        // orderSource is always "" and clientType always "1"; the order id goes under
        // erAgintOrderId.
        return fetch("commonExpertService,buyPlan", params("loginUserName", loginUserName, "erAgintOrderId", orderId,
                "orderSource", "", "clientType", "1", "publishVersion", publishVersion,
                "lotteryClassCode", lotteryClassCode), DoBuyPlan.class);
    }

    // ---- home ----

    public static Observable<ExpertNewsBean> getExpertNews() {
        // params() is an empty map, so the request carries only the method name.
        return fetch("expertService,getHomeExpertsHeadLineInfo", params(), ExpertNewsBean.class);
    }

    public static Observable<ExpertTypesBean> getExpertTypes() {
        return fetch("expertService,getHomeExpertsInfo", params(), ExpertTypesBean.class);
    }

    public static Observable<NewExpertTypesBean> getExpertTypes(String type, String pageSize) {
        // The client's middle argument is always "".
        return client().getHomeExpertsList(type, "", pageSize);
    }

    public static Observable<HomePageInfoBean> getHomePageInfo(String sid) {
        // The sid is passed to the client as given.
        return client().getHomePageInfo(sid);
    }

    public static Observable<AdData> getBannerList(String type, String location) {
        // getAdList below sends this with both values "".
        return client().getCarouselImages(type, location);
    }

    public static Observable<AdData> getAdList() {
        return client().getCarouselImages("", "");
    }

    public static Observable<BallBuyMsg> getBuyMessages() {
        // Takes no arguments, so every caller gets the same message list request.
        return fetch("zjtjIndexService,getBuyPlanMessage", params(), BallBuyMsg.class);
    }

    public static Observable<CampInfoData> getCampInfo(String method) {
        // Empty parameters under a method chosen by the caller.
        return fetch(method, params(), CampInfoData.class);
    }

    public static Observable<BallTodayLeague> getBallTodayLeague() {
        // No parameters; the service method is fixed.
        return fetch("sMGExpertService,getTodayLeagueList", params(), BallTodayLeague.class);
    }

    public static Observable<ExpertHomeCoupon> getExpertHomeCoupon(String userName) {
        // The only parameter is userName.
        return fetch("zjtjIndexService,getExpertHomeCoupon", params("userName", userName), ExpertHomeCoupon.class);
    }

    // ---- buying and coupons ----

    public static Observable<BallPlanDetailBean> getPlanDetail(String orderId, String userName, String lotteryClassCode) {
        // The client's fourth argument is always "".
        return client().getPlanDetail(orderId, userName, lotteryClassCode, "");
    }

    public static Observable<SchemeAthleticsDetailInfo> getPlanInfo(String method, String orderId, String loginUserName,
                                                                   String levelType) {
        // Method chosen by the caller; the order id goes under erAgintOrderId.
        return fetch(method, params("erAgintOrderId", orderId, "loginUserName", loginUserName, "levelType", levelType),
                SchemeAthleticsDetailInfo.class);
    }

    public static Observable<SchemeDetailNumberData> getSchemeDetailNumber(String orderId, String lotteryCode,
                                                                          String userName, String vipClassCode) {
        // The 3-argument form below sends vipClassCode as "".
        return client().getRedFreePlanNumbers(orderId, lotteryCode, userName, vipClassCode);
    }

    public static Observable<SchemeDetailNumberData> getSchemeDetailNumber(String orderId, String lotteryCode,
                                                                          String userName) {
        return client().getRedFreePlanNumbers(orderId, lotteryCode, userName, "");
    }

    public static Observable<ApplyForCutBean> applyForCut(String userName, String orderId, String channel) {
        // The channel goes to the client's cut request as given.
        return client().applyOrderCut(userName, orderId, channel);
    }

    public static Observable<SetMealBuyPlan> buySetMealPlan(String userId, String userName, String setMealId,
                                                          String orderId, String expertName) {
        // buySetMeal below forwards here with the same argument order.
        return client().payUseSetMealCart(userId, userName, setMealId, orderId, expertName);
    }

    public static Observable<SetMealBuyPlan> buySetMeal(String userId, String userName, String setMealId, String orderId,
                                                      String expertName) {
        return buySetMealPlan(userId, userName, setMealId, orderId, expertName);
    }

    public static Observable<PayUseSubscribeBean> payUseSubscribe(String userName, String orderId, String subscribeId,
                                                                 String videoId) {
        // subscribeId and videoId go to the client unchanged.
        return client().payUseSubscribe(userName, orderId, subscribeId, videoId);
    }

    public static Observable<CheckIsHaveCoupon> checkIsHaveCoupon(String userName) {
        // checkCoupon below makes this same client call.
        return client().checkIsHaveCoupon(userName);
    }

    public static Observable<CheckIsHaveCoupon> checkCoupon(String userName) {
        return client().checkIsHaveCoupon(userName);
    }

    public static Observable<ExpireCouponByUserNameData> getExpireCouponByUserName(String userName) {
        // Passes the user name to the client's expired-coupon call.
        return client().getExpireCouponByUserName(userName);
    }

    public static Observable<MyCouponListFromBuyData> getMyBestCouponList(String userName, String orderId) {
        // The order id lets the client pick coupons for that purchase.
        return client().getMyBestCouponList(userName, orderId);
    }

    public static Observable<MyCouponListData> getMyCouponList(String userName, String type, String status, String page,
                                                             String pageSize) {
        // The page goes under curPage; type and status are sent as given.
        return fetch("zjtjIndexService,getMyCouponList", params("userName", userName, "type", type, "status", status,
                "curPage", page, "pageSize", pageSize), MyCouponListData.class);
    }

    public static Observable<BuyProjectBean> getBuyProject(String userName) {
        // The only parameter is userName.
        return fetch("zjtjIndexService,getMyBuyPlanCount", params("userName", userName), BuyProjectBean.class);
    }

    public static Observable<BoughtBettingInfo> getBoughtBettingList(String expertClassCode, String lotteryClassCode,
                                                                    String userName, String condition, String page,
                                                                    String pageSize, String levelType) {
        // Page and size reach the client as strings.
        return client().getMyBuyPlanList(expertClassCode, lotteryClassCode, userName, condition, page, pageSize, levelType);
    }

    public static Observable<BoughtBettingInfo> getBoughtBettingList(String expertClassCode, String lotteryClassCode,
                                                                    String userName, String condition, int page,
                                                                    int pageSize, String levelType) {
        // Ints are turned into strings before forwarding; for example, page 3 becomes "3".
        return getBoughtBettingList(expertClassCode, lotteryClassCode, userName, condition, String.valueOf(page),
                String.valueOf(pageSize), levelType);
    }

    public static Observable<BoughtBettingInfo> getBoughtSchemes(String expertClassCode, String lotteryClassCode,
                                                                String userName, String condition, String page, String pageSize,
                                                                String levelType) {
        // The same request as getBoughtBettingList's string form.
        return getBoughtBettingList(expertClassCode, lotteryClassCode, userName, condition, page, pageSize, levelType);
    }

    /**
     * The in-play plans userName bought, of one state (condition) and page.
     */
    public static Observable<RollBoughtBean> a(String userName, String condition, int page) {
        // Class codes are fixed at "001" and "203" and pageSize at 20; only the user, the
        // condition and the page vary.
        return fetch("zjtjIndexService,getMyBuyGqPlanList", params("expertClassCode", "001", "lotteryClassCode", "203",
                "userName", userName, "condition", condition, "curPage", page, "pageSize", 20), RollBoughtBean.class);
    }

    // ---- publishing ----

    public static Observable<IsReleaseSchemeInfo> getIsReleaseScheme(String userName) {
        // getPublishStatus below makes this same client call.
        return client().checkPublishInfo(userName);
    }

    public static Observable<IsReleaseSchemeInfo> getPublishStatus(String userName) {
        return client().checkPublishInfo(userName);
    }

    public static Observable<PublishRemain> checkPublishResidueTimes(String expertsName) {
        // getPublishRemain below sends the same request.
        return client().checkPublishResidueTimes(expertsName);
    }

    public static Observable<PublishRemain> getPublishRemain(String expertsName) {
        return client().checkPublishResidueTimes(expertsName);
    }

    public static Observable<LotteryNumberIssueInfo> getLotteryIssue(String lotteryClassCode) {
        // The only parameter is the lottery class.
        return fetch("digitalExpertService,getDigitalLastIssue", params("lotteryClassCode", lotteryClassCode),
                LotteryNumberIssueInfo.class);
    }

    public static Observable<ListPriceInfo> getPriceList(String expertsName, String lotteryClassCode) {
        // Prices are asked for per expert and lottery class.
        return fetch("commonExpertService,getPlanPriceList", params("expertsName", expertsName,
                "lotteryClassCode", lotteryClassCode), ListPriceInfo.class);
    }

    public static Observable<ListDiscountInfo> getDiscountList() {
        // Empty parameters; the reply lists discounts for every caller alike.
        return fetch("commonExpertService,getPlanDiscountList", params(), ListDiscountInfo.class);
    }

    public static Observable<ListLeagueTypeInfo> getLeagueList(String expertsName, String source) {
        // source is sent under its own name along with the expert.
        return fetch("sMGExpertService,getLeagueTypeList", params("expertsName", expertsName, "source", source),
                ListLeagueTypeInfo.class);
    }

    public static Observable<ListGameInfo> getGameList(String expertsName, String date, String leagueId, String source) {
        // The date, league, expert and source are all sent as given.
        return fetch("sMGExpertService,getMatchList", params("date", date, "leagueId", leagueId,
                "expertsName", expertsName, "source", source), ListGameInfo.class);
    }

    public static Observable<LimitOdds> getLimitOdds() {
        // type is always "0".
        return fetch("expertService,getOddsInfo", params("type", "0"), LimitOdds.class);
    }

    public static Observable<DoBuyPlan> releasePlan(Map<String, Object> params) {
        // The caller's map is sent as the whole parameter set, so the caller builds every key. The
        // two release calls below do the same for their services.
        return fetch("sMGExpertService,publishSMGPlan", params, DoBuyPlan.class);
    }

    public static Observable<DoBuyPlan> releaseBunchPlan(Map<String, Object> params) {
        return fetch("sMGExpertService,publishCrazySportPlan", params, DoBuyPlan.class);
    }

    public static Observable<DoBuyPlan> releaseBasketballPlan(Map<String, Object> params) {
        return fetch("sMGExpertService,publishBasketballPlan", params, DoBuyPlan.class);
    }

    public static Observable<DoBuyPlan> releaseNumberPlan(String expertsName, String title, String price, String freeStatus,
                                                        String issue, String body, String endTime, String discount,
                                                        String lotteryClassCode, String clientType) {
        // title goes under recommendTitle, body under agintOrderBody, issue under erIssue and
        // freeStatus under free_status. expertsClassCode is fixed at "002", recommendExplain at ""
        // and isNew at "1".
        return fetch("digitalExpertService,publishDigitalPlan", params("expertsName", expertsName,
                "recommendTitle", title, "price", price, "free_status", freeStatus, "erIssue", issue,
                "agintOrderBody", body, "expertsClassCode", "002", "recommendExplain", "", "endTime", endTime,
                "discount", discount, "lotteryClassCode", lotteryClassCode, "clientType", clientType, "isNew", "1"),
                DoBuyPlan.class);
    }

    public static Observable<BettingNewReleased> getNewReleasedByService(String method, String userName, String type,
                                                                        int page, int pageSize, String lotteryClassCode) {
        // The service method is chosen by the caller and passed through to the client.
        return client().getNewReleasedByService(method, userName, type, page, pageSize, lotteryClassCode);
    }

    public static Observable<DeleteScheme> deleteOrderByEragintOrderId(String orderId) {
        // Only the order id is sent.
        return client().deleteOrderByEragintOrderId(orderId);
    }

    public static Observable<AlreadyFigureNew> getAlreadyFigureNew(String expertsName, String searchType,
                                                                  String lotteryClassCode, String page, String pageSize) {
        // New plans come through a client call. The history list below goes through the envelope
        // with the page under currPage.
        return client().getDigitalPublishedNewPlanList(expertsName, searchType, lotteryClassCode, page, pageSize);
    }

    public static Observable<AlreadyFigureHis> getAlreadyFigureHis(String expertsName, String searchType,
                                                                  String lotteryClassCode, String page, String pageSize) {
        return fetch("expertService,getDigitalPublishedHisPlanList", params("expertsName", expertsName,
                "searchType", searchType, "lotteryClassCode", lotteryClassCode, "currPage", page, "pageSize", pageSize),
                AlreadyFigureHis.class);
    }

    // ---- sales ----

    public static Observable<SaleNumYearAndMonth> getSalesSummary(String expertName, String year, String month) {
        // Year and month are sent as strings, as given.
        return client().getMonthSalesSummary(expertName, year, month);
    }

    public static Observable<SalesDetaliBean> getSalesDetail(String expertName, String year, String month, String page,
                                                           String pageSize) {
        // flag is always "1"; the page goes under curPage.
        return fetch("zjtjIndexService,getMonthSalesDetail", params("expertName", expertName, "year", year,
                "month", month, "curPage", page, "pageSize", pageSize, "flag", "1"), SalesDetaliBean.class);
    }

    public static Observable<RollSchemeDetailBean> getRollSchemeDetail(String orderId, String userName) {
        // The order id goes under erAgintOrderId, with the user name beside it.
        return fetch("zjtjIndexService,getGqBuyOrderDetail", params("erAgintOrderId", orderId, "userName", userName),
                RollSchemeDetailBean.class);
    }
}
