/*
 * Wraps each server endpoint the app calls in one static method that turns typed arguments into
 * string request parameters. Every method builds its own new HashMap<String, String>, so no
 * parameter state is shared between calls. It then passes the endpoint path, the response bean
 * class, the map and two callbacks to the NetClient singleton. Results come back through the
 * ResultCallback of that bean type, and failures through the ResultCallback<Throwable>; no method
 * returns a value. Methods that take a LifecycleProvider call requestWithLifecycle with it instead
 * of request. Many calls send hasUserName "1" and no userName key, and a few read stored
 * preference values at call time.
 */
package app.net.api;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.valrovo.corelib.http.bean.AllianceData;
import com.valrovo.corelib.http.bean.AnalyzeEventsData;
import com.valrovo.corelib.http.bean.AuthenticationStatusData;
import com.valrovo.corelib.http.bean.BaseResponseData;
import com.valrovo.corelib.http.bean.BindPhoneData;
import com.valrovo.corelib.http.bean.ChatGroupCreateData;
import com.valrovo.corelib.http.bean.ChatGroupInfoData;
import com.valrovo.corelib.http.bean.ChatGroupJoinedListData;
import com.valrovo.corelib.http.bean.ChatGroupJudgePacketData;
import com.valrovo.corelib.http.bean.ChatGroupListData;
import com.valrovo.corelib.http.bean.ChatGroupPacketRecordListData;
import com.valrovo.corelib.http.bean.ChatGroupPayData;
import com.valrovo.corelib.http.bean.ChatGroupPayedListData;
import com.valrovo.corelib.http.bean.ChatGroupPriceListData;
import com.valrovo.corelib.http.bean.ChatGroupRecordListData;
import com.valrovo.corelib.http.bean.ChatModelData;
import com.valrovo.corelib.http.bean.CheckCouponData;
import com.valrovo.corelib.http.bean.CompanyListData;
import com.valrovo.corelib.http.bean.CompanyMatchListData;
import com.valrovo.corelib.http.bean.CompanyOddsListData;
import com.valrovo.corelib.http.bean.ContinueBlackData;
import com.valrovo.corelib.http.bean.ContinueRedData;
import com.valrovo.corelib.http.bean.CouponExchangeData;
import com.valrovo.corelib.http.bean.CouponListData;
import com.valrovo.corelib.http.bean.ExpertCombinePlanData;
import com.valrovo.corelib.http.bean.ExpertDetailData;
import com.valrovo.corelib.http.bean.ExpertGroupInfoData;
import com.valrovo.corelib.http.bean.GetVipHbData;
import com.valrovo.corelib.http.bean.GetVipMinusData;
import com.valrovo.corelib.http.bean.HasPendingCardData;
import com.valrovo.corelib.http.bean.HeadShareData;
import com.valrovo.corelib.http.bean.HeadWearData;
import com.valrovo.corelib.http.bean.HistoryBattleListData;
import com.valrovo.corelib.http.bean.LeagueImgData;
import com.valrovo.corelib.http.bean.LiveTextData;
import com.valrovo.corelib.http.bean.LiveTextTabData;
import com.valrovo.corelib.http.bean.LoginUserData;
import com.valrovo.corelib.http.bean.MagicPlanDetailData;
import com.valrovo.corelib.http.bean.MatchSpreadData;
import com.valrovo.corelib.http.bean.NewUserRedBean;
import com.valrovo.corelib.http.bean.OddsBasketAsiaListBean;
import com.valrovo.corelib.http.bean.OddsBasketEuroListBean;
import com.valrovo.corelib.http.bean.OddsBasketOverListBean;
import com.valrovo.corelib.http.bean.OddsLabelData;
import com.valrovo.corelib.http.bean.OddsListData;
import com.valrovo.corelib.http.bean.PlanDetailData;
import com.valrovo.corelib.http.bean.PlanGodListData;
import com.valrovo.corelib.http.bean.PlanMagicExpertListData;
import com.valrovo.corelib.http.bean.PlanOrderDetailData;
import com.valrovo.corelib.http.bean.PlanOrderExpertListData;
import com.valrovo.corelib.http.bean.PlanOrderListData;
import com.valrovo.corelib.http.bean.PubMagicPlanData;
import com.valrovo.corelib.http.bean.PushStatusBean;
import com.valrovo.corelib.http.bean.RecentBattleListData;
import com.valrovo.corelib.http.bean.SameOddsChildData;
import com.valrovo.corelib.http.bean.SameOddsData;
import com.valrovo.corelib.http.bean.SecretInfoDetailData;
import com.valrovo.corelib.http.bean.SecretInfoStatusData;
import com.valrovo.corelib.http.bean.ServerPayData;
import com.valrovo.corelib.http.bean.ServerRecData;
import com.valrovo.corelib.http.bean.TempExpertListData;
import com.valrovo.corelib.http.bean.TempOrderDetailData;
import com.valrovo.corelib.http.bean.UserNoLoginDayData;
import com.valrovo.corelib.http.bean.VipAdMsgData;
import com.valrovo.corelib.http.bean.VipAiMatchData;
import com.valrovo.corelib.http.bean.VipAiMsgData;
import com.valrovo.corelib.http.bean.VipMsgData;
import com.valrovo.corelib.http.bean.VipPricesData;
import com.valrovo.corelib.http.bean.VipPrivilegesData;
import com.valrovo.corelib.http.bean.VipRenewMsgData;
import com.valrovo.corelib.http.bean.WechatInfoData;
import com.valrovo.corelib.http.bean.WinLoseListData;

import app.net.NetClient;
import app.net.ResultCallback;

import app.util2.SettingsPrefs;

import com.trello.rxlifecycle3.LifecycleProvider;

import java.util.HashMap;

/**
 * 网络请求的封装类
 */

public class ApiRequests {

    /**
     * The roomId argument is sent under the userId key, so callers pass whatever identifier that
     * endpoint expects, whatever the parameter is called. The WechatInfoData result or the
     * Throwable arrives only through the two callbacks, because the method returns void as soon as
     * the request is handed to NetClient.
     */
    public static void getWechatInfo(String roomId, ResultCallback<WechatInfoData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userId", roomId);
        NetClient.getInstance().request("/api/cusser/wechat", WechatInfoData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * Sends three match keys to the spread detail endpoint. A HashMap keeps no insertion order, so
     * the order of the put calls does not matter. Only which argument fills which key matters when
     * this call is changed.
     */
    public static void getMatchSpreadDetail(String userName, String matchType, String playId, ResultCallback<MatchSpreadData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("matchType", matchType);
        params.put("playId", playId);
        params.put("userName", userName);
        NetClient.getInstance().request("/matchPlanSpread/detail", MatchSpreadData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * Argument names and keys do not line up: the type argument fills userName and clientType
     * fills type. mPage is turned into pageNum with String.valueOf, so page 2 sends "2". pageSize
     * is always the literal "20", so offset math in callers should assume 20 rows per requested
     * page.
     */
    public static void getChatGroupList(String type, String clientType, int mPage, ResultCallback<ChatGroupListData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", type);
        params.put("type", clientType);
        params.put("pageNum", String.valueOf(mPage));
        params.put("pageSize", "20");
        NetClient.getInstance().request("/api/chatGroup/list", ChatGroupListData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * The single companyId string goes out under the plural key companyIds unchanged, so any list
     * formatting must already be in the string. getSameOddsMatches sends the same four keys plus
     * playValue and paging to fetch the matches behind one result of this analysis.
     */
    public static void getSameOdds(String userName, String playId, String leagueId, String companyId, ResultCallback<SameOddsData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("playId", playId);
        params.put("leagueId", leagueId);
        params.put("companyIds", companyId);
        NetClient.getInstance().request("/matchHistoryOddsAnalysis/historyOddsAnalysisList", SameOddsData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * Sends userName and typeId to the keFuPay goods sub-type endpoint. The reply is decoded into
     * ChatModelData rather than a dedicated sub-type bean, so fields must be read from that class.
     */
    public static void getServerSubTypes(String typeId, String userName, ResultCallback<ChatModelData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("typeId", typeId);
        NetClient.getInstance().request("/api/keFuPay/getGoodsSubType", ChatModelData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * Maps screen-side names onto server keys: groupGg becomes title, groupIntroduce becomes
     * slogan, groupType becomes payFlag, enterPrice becomes amountWeek, monthPrice becomes
     * amountMonth, and type becomes groupType. Prices travel as strings, so a caller sending
     * "9.90" sends exactly that text, and no formatting or range check happens here.
     */
    public static void createChatGroup(String userName, String groupName, String groupLogo,
                                       String groupGg, String groupIntroduce, String groupType, String enterPrice,
                                       String monthPrice, String type, ResultCallback<ChatGroupCreateData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("name", groupName);
        params.put("logo", groupLogo);
        params.put("title", groupGg);
        params.put("slogan", groupIntroduce);
        params.put("payFlag", groupType);
        params.put("amountWeek", enterPrice);
        params.put("amountMonth", monthPrice);
        params.put("groupType", type);
        NetClient.getInstance().request("/api/chatGroup/create", ChatGroupCreateData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * The single name argument fills the plural key nickNames, so a caller asking about several
     * users has to join them into one string itself before calling.
     */
    public static void getUserNoLoginDays(String name, ResultCallback<UserNoLoginDayData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("nickNames", name);
        NetClient.getInstance().request("/api/userLogin/noLoginDay", UserNoLoginDayData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * Updates one group field per call: typeName names the field and typeValue, taken from the
     * argument s, carries its new value. Changing two fields therefore takes two requests.
     * hasUserName "1" goes in place of any userName key.
     */
    public static void updateChatGroup(String groupId, String name, String s, ResultCallback<BaseResponseData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("hasUserName", "1");
        params.put("groupId", groupId);
        params.put("typeName", name);
        params.put("typeValue", s);
        NetClient.getInstance().request("/api/chatGroup/updateGroup", BaseResponseData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * trim, trim1 and trim2 are sent as realName, idCard and verificationCode, in that positional
     * order. Despite the names, nothing here trims or checks them, so callers must pass values
     * that are already prepared.
     */
    public static void submitAuthentication(String trim, String trim1, String trim2, ResultCallback<BaseResponseData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("hasUserName", "1");
        params.put("realName", trim);
        params.put("idCard", trim1);
        params.put("verificationCode", trim2);
        NetClient.getInstance().request("/api/authentication/submit", BaseResponseData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * Sends only the hasUserName flag, so the status returned depends on no argument of this
     * method. The error callback is named error here but is handed to NetClient in the same
     * position as everywhere else.
     */
    public static void getAuthenticationStatus(ResultCallback<AuthenticationStatusData> mResultCallback, ResultCallback<Throwable> error) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("hasUserName", "1");
        NetClient.getInstance().request("/api/authentication/getUserStatus", AuthenticationStatusData.class, params, mResultCallback, error);
    }

    /**
     * Status lookup needs only the two match keys and no user key. getSecretReportDetail adds
     * userName to the same pair, and buySecretReport adds buyType and amount on top of that.
     */
    public static void getSecretReportStatus(String playId, String matchType, ResultCallback<SecretInfoStatusData> mResultCallback, ResultCallback<Throwable> error) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("playId", playId);
        params.put("matchType", matchType);
        NetClient.getInstance().request("/api/secretReport/findMatchSecretReportStatus", SecretInfoStatusData.class, params, mResultCallback, error);
    }

    /**
     * Uses the same playId and matchType keys as the status call, plus userName. Both calls must
     * be given matching match identifiers to refer to the same report.
     */
    public static void getSecretReportDetail(String userName, String playId, String matchType, ResultCallback<SecretInfoDetailData> mResultCallback, ResultCallback<Throwable> error) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("playId", playId);
        params.put("matchType", matchType);
        params.put("userName", userName);
        NetClient.getInstance().request("/api/secretReport/findSecretReportDetail", SecretInfoDetailData.class, params, mResultCallback, error);
    }

    /**
     * The i argument is forwarded unchanged as status, so which kind of quit the server receives
     * depends entirely on the string the caller passes.
     */
    public static void quitChatGroup(String groupId, String i, ResultCallback<BaseResponseData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("hasUserName", "1");
        params.put("groupId", groupId);
        params.put("status", i);
        NetClient.getInstance().request("/api/chatGroup/quit", BaseResponseData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * payType is sent as buyType and payPrice as amount. The amount string is forwarded as given,
     * so price formatting and any discount math belong to the caller.
     */
    public static void buySecretReport(String userName, String playId, String matchType, String payType, String payPrice, ResultCallback<BaseResponseData> mResultCallback, ResultCallback<Throwable> error) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("playId", playId);
        params.put("matchType", matchType);
        params.put("buyType", payType);
        params.put("amount", payPrice);
        NetClient.getInstance().request("/api/secretReport/buySecretReport", BaseResponseData.class, params, mResultCallback, error);
    }

    /**
     * index is already a string and goes out as pageNum untouched, unlike the int-paged calls that
     * convert with String.valueOf. pageSize is fixed at "20" here as well.
     */
    public static void getChatGroupRecords(String groupId, String index, ResultCallback<ChatGroupRecordListData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("hasUserName", "1");
        params.put("groupId", groupId);
        params.put("pageSize", "20");
        params.put("pageNum", index);
        NetClient.getInstance().request("/api/chatGroup/recordList", ChatGroupRecordListData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * The allNoTalk string becomes status for the whole group. muteGroupUser uses the same status
     * key but adds toAccount to target one member.
     */
    public static void muteChatGroup(String groupId, String allNoTalk, ResultCallback<BaseResponseData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("hasUserName", "1");
        params.put("groupId", groupId);
        params.put("status", allNoTalk);
        NetClient.getInstance().request("/api/chatGroup/muteGroup", BaseResponseData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * Pages the current user's paid groups with the same scheme as getChatGroupRecords: a
     * caller-supplied pageNum string and a fixed pageSize of "20".
     */
    public static void getGroupPayedList(String index, ResultCallback<ChatGroupPayedListData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("hasUserName", "1");
        params.put("pageSize", "20");
        params.put("pageNum", index);
        NetClient.getInstance().request("/api/chatGroup/groupPayList", ChatGroupPayedListData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * The first argument, named playId, is sent as userName; enterType and enterPrice become
     * payType and amount. The reply is decoded into ChatGroupCreateData, the same bean
     * createChatGroup uses.
     */
    public static void joinChatGroup(String playId, String groupId, String enterType, String enterPrice, ResultCallback<ChatGroupCreateData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", playId);
        params.put("groupId", groupId);
        params.put("payType", enterType);
        params.put("amount", enterPrice);
        NetClient.getInstance().request("/api/chatGroup/join", ChatGroupCreateData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * Takes no input beyond the callbacks, so every call sends the same one-key map.
     */
    public static void getChatGroupPrices(ResultCallback<ChatGroupPriceListData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("hasUserName", "1");
        NetClient.getInstance().request("/api/chatGroup/getPrice", ChatGroupPriceListData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * Key mapping differs from the names: platId becomes userName, pricePlanId becomes payType,
     * typeStr becomes goodsId, and payPrice becomes fee. Both keFuPay pay calls decode into
     * ServerPayData.
     */
    public static void payServerGoods(String platId, String pricePlanId, String typeStr, String payPrice, ResultCallback<ServerPayData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", platId);
        params.put("payType", pricePlanId);
        params.put("goodsId", typeStr);
        params.put("fee", payPrice);
        NetClient.getInstance().request("/api/keFuPay/payGoods", ServerPayData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * Sends userName, orderId, goodsId and uniquenessKey to the paySp endpoint. The reply uses the
     * same ServerPayData bean as payServerGoods.
     */
    public static void payServerSp(String userName, String orderId, String goodsId, String uniquenessKey, ResultCallback<ServerPayData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("orderId", orderId);
        params.put("goodsId", goodsId);
        params.put("uniquenessKey", uniquenessKey);
        NetClient.getInstance().request("/api/keFuPay/paySp", ServerPayData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * The playId argument is sent as userName, which is the only key in the request.
     */
    public static void getServerGoodsRecords(String playId, ResultCallback<ServerRecData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", playId);
        NetClient.getInstance().request("/api/keFuPay/getGoodsRec", ServerRecData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * packetType is always "1", so this method can only create that one packet type. roomId
     * becomes groupId, packetBody becomes title, packetNum becomes packetCount, and payPrice
     * becomes amount.
     */
    public static void createRedPacket(String roomId, String packetBody, String packetNum, String payPrice, ResultCallback<ChatGroupCreateData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("hasUserName", "1");
        params.put("groupId", roomId);
        params.put("title", packetBody);
        params.put("packetCount", packetNum);
        params.put("amount", payPrice);
        params.put("packetType", "1");
        NetClient.getInstance().request("/api/chatGroup/redPacket/create", ChatGroupCreateData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * The argument s is the redPacketId whose claim records are listed. No paging keys are sent.
     */
    public static void getRedPacketRecords(String s, ResultCallback<ChatGroupPacketRecordListData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("hasUserName", "1");
        params.put("redPacketId", s);
        NetClient.getInstance().request("/api/chatGroup/redPacket/getList", ChatGroupPacketRecordListData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * Reads one packet's detail by redPacketId. openRedPacket sends the same two keys to the open
     * endpoint.
     */
    public static void getChatGroupPacketDetail(String redPacketId, ResultCallback<ChatGroupJudgePacketData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("hasUserName", "1");
        params.put("redPacketId", redPacketId);
        NetClient.getInstance().request("/api/chatGroup/redPacket/detail", ChatGroupJudgePacketData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * roomId is sent as userName and remarkName as bindNickName, while remark keeps its own key.
     * The reply reuses ServerPayData.
     */
    public static void updateBindUserRemark(String roomId, String remark, String remarkName, ResultCallback<ServerPayData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", roomId);
        params.put("remark", remark);
        params.put("bindNickName", remarkName);
        NetClient.getInstance().request("/api/keFuPay/updateBindUserRemark", ServerPayData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * The roomId argument fills userName, which is the only key in this request.
     */
    public static void getNoAdVipMsg(String roomId, ResultCallback<VipAdMsgData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", roomId);
        NetClient.getInstance().request("/api/noAdVip/msg", VipAdMsgData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * orderType is always "2"; month is sent as type and price as amount. The month string is
     * forwarded as given, so the caller chooses the plan length.
     */
    public static void buyNoAdVip(String month, String price, ResultCallback<BaseResponseData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("hasUserName", "1");
        params.put("type", month);
        params.put("amount", price);
        params.put("orderType", "2");
        NetClient.getInstance().request("/api/noAdVip/buy", BaseResponseData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * roomId goes out as tencentGroupId, unlike the groupId key most chat-group calls use. Callers
     * must pass that external group id here, not the internal one.
     */
    public static void getGroupInfo(String roomId, ResultCallback<ChatGroupInfoData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("hasUserName", "1");
        params.put("tencentGroupId", roomId);
        NetClient.getInstance().request("/api/chatGroup/groupInfo", ChatGroupInfoData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * roomId is sent as expertsName, so this call looks a group up by expert name rather than by
     * any group id.
     */
    public static void getExpertGroupInfo(String roomId, ResultCallback<ExpertGroupInfoData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("hasUserName", "1");
        params.put("expertsName", roomId);
        NetClient.getInstance().request("/api/chatGroup/expertGroup", ExpertGroupInfoData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * Sends only the hasUserName flag; the list returned depends on no argument of this method.
     */
    public static void getJoinedChatGroups(ResultCallback<ChatGroupJoinedListData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("hasUserName", "1");
        NetClient.getInstance().request("/api/chatGroup/joinedList", ChatGroupJoinedListData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * userName is sent as given and roomId goes out under the plain key id.
     */
    public static void getChatGroupPayInfo(String userName, String roomId, ResultCallback<ChatGroupPayData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("id", roomId);
        NetClient.getInstance().request("/api/chatGroup/payInfo", ChatGroupPayData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * userId becomes userName and planId becomes orderId for the forecast info endpoint.
     */
    public static void getForecastPlanInfo(String userId, String planId, ResultCallback<MagicPlanDetailData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", userId);
        params.put("orderId", planId);
        NetClient.getInstance().request("/api/forecastPlayOrder/jcForecastInfo", MagicPlanDetailData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * discountType and discountId are forwarded as the caller gives them alongside amount. Nothing
     * here recomputes the amount from the discount.
     */
    public static void buyForecastPlan(String userName, String orderId, String amount, String discountType, String discountId, ResultCallback<BaseResponseData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("orderId", orderId);
        params.put("amount", amount);
        params.put("discountType", discountType);
        params.put("discountId", discountId);
        NetClient.getInstance().request("/api/forecastPlayOrder/buyForecast", BaseResponseData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * keyWord is sent as shenExpertsName for searching; mPage becomes pageNum through
     * String.valueOf, and pageSize is fixed at "20".
     */
    public static void getMagicExpertList(String userName, String keyWord, int mPage, ResultCallback<PlanMagicExpertListData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("shenExpertsName", keyWord);
        params.put("pageNum", String.valueOf(mPage));
        params.put("pageSize", "20");
        NetClient.getInstance().request("/api/godPlan/findGodPlanHomeInfo", PlanMagicExpertListData.class, params, mResultCallback, errorback);
    }

    /**
     * Pages the published plans with the same String.valueOf(mPage) and fixed "20" scheme as
     * getMagicExpertList.
     */
    public static void getPubMagicPlans(String userName, int mPage, ResultCallback<PubMagicPlanData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("pageNum", String.valueOf(mPage));
        params.put("pageSize", "20");
        NetClient.getInstance().request("/api/godPlan/findGodSendPlanList", PubMagicPlanData.class, params, mResultCallback, errorback);
    }

    /**
     * The argument s is sent as expertsName; paging follows the same fixed-size-20 pattern.
     */
    public static void getTempExpertList(String userName, String s, int mPage, ResultCallback<TempExpertListData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("expertsName", s);
        params.put("pageNum", String.valueOf(mPage));
        params.put("pageSize", "20");
        NetClient.getInstance().request("/api/spotOrder/expertDetail", TempExpertListData.class, params, mResultCallback, errorback);
    }

    /**
     * planId is sent as spotOrderId. buySpotOrder uses the same key for the purchase.
     */
    public static void getSpotOrderDetail(String userName, String planId, ResultCallback<TempOrderDetailData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("spotOrderId", planId);
        NetClient.getInstance().request("/api/spotOrder/findSpotOrderDetail", TempOrderDetailData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * amounts is sent under the singular key amount, and payType keeps its own name.
     */
    public static void buySpotOrder(String userName, String spotOrderId, String amounts, String payType, ResultCallback<BaseResponseData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("spotOrderId", spotOrderId);
        params.put("amount", amounts);
        params.put("payType", payType);
        NetClient.getInstance().request("/api/spotOrder/buySpotOrder", BaseResponseData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * Sends the same three keys as updateUserPushStatus and differs only in handing the
     * LifecycleProvider to requestWithLifecycle. The status argument names the field (updateField)
     * and isOpen carries its value (status).
     */
    public static void updateUserPushStatusWithTag(LifecycleProvider lifecycle, String userName, String status, String isOpen, ResultCallback<BaseResponseData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("updateField", status);
        params.put("status", isOpen);
        NetClient.getInstance().requestWithLifecycle(lifecycle, "/api/user/updateUserPushStatus", BaseResponseData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * Same request as updateUserPushStatusWithTag but through plain request, for callers with no
     * LifecycleProvider.
     */
    public static void updateUserPushStatus(String userName, String status, String isOpen, ResultCallback<BaseResponseData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("updateField", status);
        params.put("status", isOpen);
        NetClient.getInstance().request("/api/user/updateUserPushStatus", BaseResponseData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * Lifecycle-bound counterpart of getUserPushStatus with the same single userName key.
     */
    public static void getUserPushStatusWithTag(LifecycleProvider lifecycle, String userName, ResultCallback<PushStatusBean> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        NetClient.getInstance().requestWithLifecycle(lifecycle, "/api/user/findUserPushStatus", PushStatusBean.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * Plain variant of getUserPushStatusWithTag; both hit findUserPushStatus and decode into
     * PushStatusBean.
     */
    public static void getUserPushStatus(String userName, ResultCallback<PushStatusBean> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        NetClient.getInstance().request("/api/user/findUserPushStatus", PushStatusBean.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * Unlike most list calls, pageSize comes from the math argument instead of a fixed "20". The
     * int-to-string step mPage + "" turns 3 into "3". typeSub is sent as typeFlag.
     */
    public static void getPlanOrderList(String userName, String typeSub, String type, int mPage, int math, ResultCallback<PlanOrderListData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("typeFlag", typeSub);
        params.put("type", type);
        params.put("pageNum", mPage + "");
        params.put("pageSize", math + "");
        NetClient.getInstance().request("/api/plan/list", PlanOrderListData.class, params, mResultCallback, errorback);
    }

    /**
     * Argument names do not match the keys: logo becomes planId, couponChatId becomes issueId, and
     * payType becomes amount. Call sites must pass values in that positional sense.
     */
    public static void buyPlan(String userName, String logo, String couponChatId, String payType, ResultCallback<BaseResponseData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("planId", logo);
        params.put("issueId", couponChatId);
        params.put("amount", payType);
        NetClient.getInstance().request("/api/planBuy/buy", BaseResponseData.class, params, mResultCallback, errorback);
    }

    /**
     * The first argument sp is sent as userName and the second, named userName, is sent as
     * issueId.
     */
    public static void getPlanOrderDetail(String sp, String userName, ResultCallback<PlanOrderDetailData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", sp);
        params.put("issueId", userName);
        NetClient.getInstance().request("/api/plan/detail", PlanOrderDetailData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * encodedText is forwarded as expertsName unchanged, so any encoding must already have been
     * done by the caller. Paging uses mPage + "" with a fixed size of "20".
     */
    public static void getPlanOrderExperts(String userName, String encodedText, int mPage, ResultCallback<PlanOrderExpertListData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("expertsName", encodedText);
        params.put("pageNum", mPage + "");
        params.put("pageSize", "20");
        NetClient.getInstance().request("/api/plan/expert", PlanOrderExpertListData.class, params, mResultCallback, errorback);
    }

    /**
     * Each of the eleven string arguments fills the key of the same name. Because they are all
     * Strings, swapping two at a call site still compiles but sends the values under the wrong
     * keys.
     */
    public static void getExpertDetail(String locationFlag, String loginUserName, String neErAgintOrderId, String expertsName, String lyClassCode, String historyCurrPage, String historyPageSize, String sortType, String sortTypePrice, String expertsClassCode, String cacheType, ResultCallback<ExpertDetailData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("locationFlag", locationFlag);
        params.put("loginUserName", loginUserName);
        params.put("neErAgintOrderId", neErAgintOrderId);
        params.put("expertsName", expertsName);
        params.put("lyClassCode", lyClassCode);
        params.put("historyCurrPage", historyCurrPage);
        params.put("historyPageSize", historyPageSize);
        params.put("sortType", sortType);
        params.put("sortTypePrice", sortTypePrice);
        params.put("expertsClassCode", expertsClassCode);
        params.put("cacheType", cacheType);
        NetClient.getInstance().request("/api/erPlatExperts/findErPlatExpertsInfo", ExpertDetailData.class, params, mResultCallback, errorback);
    }

    /**
     * type is always "3". playId is sent as matchId, and the mPageType argument is the page size
     * rather than a type.
     */
    public static void getGodPlanList(String playId, int mPage, int mPageType, ResultCallback<PlanGodListData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("hasUserName", "1");
        params.put("matchId", playId);
        params.put("type", "3");
        params.put("pageNum", mPage + "");
        params.put("pageSize", mPageType + "");
        NetClient.getInstance().request("/api/godPlan/findGodPlanList", PlanGodListData.class, params, mResultCallback, errorback);
    }

    /**
     * The provider is named plan. index is sent as userName and mPage as location, so mPage here
     * is a location code, not a page number.
     */
    public static void getVipPrivileges(LifecycleProvider plan, String index, String mPage, ResultCallback<VipPrivilegesData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", index);
        params.put("location", mPage);
        NetClient.getInstance().requestWithLifecycle(plan, "/api/vip/privileges", VipPrivilegesData.class, params, mResultCallback, errorback);
    }

    /**
     * Five arguments map onto keys unrelated to their names: rateCodeBean becomes userName,
     * groupName becomes type, rateCodeHuihui becomes couponId, mineType becomes amount, and
     * mineName becomes videoId.
     */
    public static void buyVip(String rateCodeBean, String groupName, String rateCodeHuihui, String mineType, String mineName, ResultCallback<BaseResponseData> result, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", rateCodeBean);
        params.put("type", groupName);
        params.put("couponId", rateCodeHuihui);
        params.put("amount", mineType);
        params.put("videoId", mineName);
        NetClient.getInstance().request("/api/vip/buy", BaseResponseData.class, params, result, errorback);
    }

    /**
     * Sends userName and amount to the upYear endpoint. The amount is taken as given, with no
     * price lookup here.
     */
    public static void upgradeVipToYear(String userName, String amount, ResultCallback<BaseResponseData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("amount", amount);
        NetClient.getInstance().request("/api/vip/upYear", BaseResponseData.class, params, mResultCallback, errorback);
    }

    /**
     * Single userName key to the VIP message endpoint. getVipAiMsg does the same against the AiVip
     * path.
     */
    public static void getVipMsg(String userName, ResultCallback<VipMsgData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        NetClient.getInstance().request("/api/vip/msg", VipMsgData.class, params, mResultCallback, errorback);
    }

    /**
     * The path segment AiVip is capitalised unlike the other api paths, and is sent exactly as
     * written.
     */
    public static void getVipAiMsg(String userName, ResultCallback<VipAiMsgData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        NetClient.getInstance().request("/api/AiVip/msg", VipAiMsgData.class, params, mResultCallback, errorback);
    }

    /**
     * mProductId becomes type, payType becomes couponId, and payPrice becomes amount. That matches
     * buyVip's key set without videoId.
     */
    public static void buyAiVip(String userName, String mProductId, String payType, String payPrice, ResultCallback<BaseResponseData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("type", mProductId);
        params.put("couponId", payType);
        params.put("amount", payPrice);
        NetClient.getInstance().request("/api/AiVip/buy", BaseResponseData.class, params, mResultCallback, errorback);
    }

    /**
     * The provider is named plan; mProductId is sent as userName, and status carries the renewal
     * switch value as given.
     */
    public static void editVipRenew(LifecycleProvider plan, String mProductId, String status, ResultCallback<BaseResponseData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", mProductId);
        params.put("status", status);
        NetClient.getInstance().requestWithLifecycle(plan, "/api/vip/renew/edit", BaseResponseData.class, params, mResultCallback, errorback);
    }

    /**
     * Both verify-code methods post to the same path with different key sets. This one sends the
     * account as userNameNew with no mobile or area code; speed goes out as moveLength and rnd as
     * randomId.
     */
    public static void getVerifyCode(String mob, String ms, String speed, String rnd, ResultCallback<BaseResponseData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userNameNew", mob);
        params.put("codeType", ms);
        params.put("moveLength", speed);
        params.put("randomId", rnd);
        NetClient.getInstance().request("/api/userLogin/getVerifiCode", BaseResponseData.class, params, mResultCallback, errorback);
    }

    /**
     * mob is sent as userName, number as userMobile, and localCode as areaCode, together with the
     * same moveLength and randomId keys as getVerifyCode.
     */
    public static void getVerifyCodeByMobile(String mob, String number, String type, String localCode, String speed, String rnd, ResultCallback<BaseResponseData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", mob);
        params.put("userMobile", number);
        params.put("codeType", type);
        params.put("areaCode", localCode);
        params.put("moveLength", speed);
        params.put("randomId", rnd);
        NetClient.getInstance().request("/api/userLogin/getVerifiCode", BaseResponseData.class, params, mResultCallback, errorback);
    }

    /**
     * index is sent as userName and mPage as subType. Neither is a page value, despite the names.
     */
    public static void getVipMonthCoupon(LifecycleProvider plan, String index, String mPage, ResultCallback<GetVipHbData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", index);
        params.put("subType", mPage);
        NetClient.getInstance().requestWithLifecycle(plan, "/api/vip/getMonthCoupon", GetVipHbData.class, params, mResultCallback, errorback);
    }

    /**
     * Lifecycle-bound request with userName as its only key.
     */
    public static void getVipRenewMsg(LifecycleProvider plan, String userName, ResultCallback<VipRenewMsgData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        NetClient.getInstance().requestWithLifecycle(plan, "/api/vip/renew/msg", VipRenewMsgData.class, params, mResultCallback, errorback);
    }

    /**
     * entityId is sent as userName, which is the only key.
     */
    public static void getVipMinusCoupon(String entityId, ResultCallback<GetVipMinusData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", entityId);
        NetClient.getInstance().request("/api/vip/getVipCoupon", GetVipMinusData.class, params, mResultCallback, errorback);
    }

    /**
     * The type argument fills userName, the only key sent.
     */
    public static void getVipPrices(LifecycleProvider plan, String type, ResultCallback<VipPricesData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", type);
        NetClient.getInstance().requestWithLifecycle(plan, "/api/vip/prices", VipPricesData.class, params, mResultCallback, errorback);
    }

    /**
     * Positional mapping: id becomes userName, sp becomes playId, breast becomes leagueId, type
     * becomes companyIds, home becomes playValue, and key becomes pageNum. pageSize is fixed at
     * "20", and the first four keys match getSameOdds.
     */
    public static void getSameOddsMatches(String id, String sp, String breast, String type, String home, String key, ResultCallback<SameOddsChildData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", id);
        params.put("playId", sp);
        params.put("leagueId", breast);
        params.put("companyIds", type);
        params.put("playValue", home);
        params.put("pageSize", "20");
        params.put("pageNum", key);
        NetClient.getInstance().request("/matchHistoryOddsAnalysis/historyOddsAnalysisMatchList", SameOddsChildData.class, params, mResultCallback, errorback);
    }

    /**
     * Sends only the hasUserName flag to the lianhei comfort endpoint.
     */
    public static void getContinueBlackComfort(ResultCallback<ContinueBlackData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("hasUserName", "1");
        NetClient.getInstance().request("/api/lianhei/comfort", ContinueBlackData.class, params, mResultCallback, errorback);
    }

    /**
     * Sends only the hasUserName flag to the lianhong popup endpoint.
     */
    public static void getContinueRedPopup(ResultCallback<ContinueRedData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("hasUserName", "1");
        NetClient.getInstance().request("/api/lianhong/popup", ContinueRedData.class, params, mResultCallback, errorback);
    }

    /**
     * The argument s is sent as userName and string as flag.
     */
    public static void getCheckCoupon(String s, String string, ResultCallback<CheckCouponData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", s);
        params.put("flag", string);
        NetClient.getInstance().request("/api/coupon/contLose/get", CheckCouponData.class, params, mResultCallback, errorback);
    }

    /**
     * Sends only the flag, so the headwear returned depends on no argument here.
     */
    public static void getHeadwear(ResultCallback<HeadWearData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("hasUserName", "1");
        NetClient.getInstance().request("/api/headwear/get", HeadWearData.class, params, mResultCallback, errorback);
    }

    /**
     * Sends only the flag, like getHeadwear, but to the activity alert path.
     */
    public static void getHeadShareAlert(ResultCallback<HeadShareData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("hasUserName", "1");
        NetClient.getInstance().request("/api/headwear/getActivityAlert", HeadShareData.class, params, mResultCallback, errorback);
    }

    /**
     * flag is always "1", so this method sends only that one switch value for the given
     * userHeadwearId.
     */
    public static void setHeadwearOnOff(String id, ResultCallback<BaseResponseData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("hasUserName", "1");
        params.put("userHeadwearId", id);
        params.put("flag", "1");
        NetClient.getInstance().request("/api/headwear/onOff", BaseResponseData.class, params, mResultCallback, errorback);
    }

    /**
     * The argument s is sent as expertsName and expertName as erAgintOrderId. tencentGroupIds is
     * one string, so several groups must already be joined by the caller.
     */
    public static void shareChatCard(String mShareType, String tencentGroupIds, String s, String expertName, String orderId, ResultCallback<ChatGroupCreateData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("hasUserName", "1");
        params.put("type", mShareType);
        params.put("expertsName", s);
        params.put("tencentGroupIds", tencentGroupIds);
        params.put("erAgintOrderId", expertName);
        // share type "5" refers to a spot order, every other type to an issue
        if ("5".equals(mShareType)) {
            params.put("spotOrderId", orderId);
        } else {
            // The else branch also takes a null mShareType, because the literal-first equals
            // returns false for null instead of throwing. So orderId always goes out under exactly
            // one of the two keys.
            params.put("issueId", orderId);
        }
        NetClient.getInstance().request("/api/chatGroup/shareCard", ChatGroupCreateData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * Sends only the flag and decodes into HasPendingCardData. claimMissCompensateCard uses the
     * same erSetmeal prefix for the claim.
     */
    public static void hasPendingCompensateCard(ResultCallback<HasPendingCardData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("hasUserName", "1");
        NetClient.getInstance().request("/api/erSetmeal/hasPendingCompensateCard", HasPendingCardData.class, params, mResultCallback, errorback);
    }

    /**
     * id is sent as userName and type as subType, with the LifecycleProvider passed through.
     */
    public static void exchangeCoupon(LifecycleProvider plan, String id, String type, ResultCallback<CouponExchangeData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", id);
        params.put("subType", type);
        NetClient.getInstance().requestWithLifecycle(plan, "/api/coupon/exchange", CouponExchangeData.class, params, mResultCallback, errorback);
    }

    /**
     * Sends only the flag with a BaseResponseData reply, so callers receive just the common
     * response envelope.
     */
    public static void getHeartbeat(ResultCallback<BaseResponseData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("hasUserName", "1");
        NetClient.getInstance().request("/api/common/heartbeat", BaseResponseData.class, params, mResultCallback, errorback);
    }

    /**
     * Sends only the flag, so the claim carries no card identifier from the caller.
     */
    public static void claimMissCompensateCard(ResultCallback<BaseResponseData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("hasUserName", "1");
        NetClient.getInstance().request("/api/erSetmeal/claimMissCompensateCard", BaseResponseData.class, params, mResultCallback, errorback);
    }

    /**
     * Same two keys as getChatGroupPacketDetail but to the open path, with a ChatGroupCreateData
     * reply.
     */
    public static void openRedPacket(String id, ResultCallback<ChatGroupCreateData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("hasUserName", "1");
        params.put("redPacketId", id);
        NetClient.getInstance().request("/api/chatGroup/redPacket/open", ChatGroupCreateData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * userId is sent as toAccount. The path segment metuGroupUser is sent exactly as spelled, so
     * it must not be changed without the server.
     */
    public static void muteGroupUser(String groupId, String userId, String status, ResultCallback<BaseResponseData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("hasUserName", "1");
        params.put("groupId", groupId);
        params.put("toAccount", userId);
        params.put("status", status);
        NetClient.getInstance().request("/api/chatGroup/metuGroupUser", BaseResponseData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * productNewId is sent as erAgintOrderId. The three extra keys are read from SettingsPrefs at
     * call time with an empty default, so a value stored later is picked up on the next call.
     */
    public static void getNewUserCouponsByOrder(String userNewName, String productNewId, ResultCallback<NewUserRedBean> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", userNewName);
        params.put("erAgintOrderId", productNewId);
        params.put("new_user_coupon_type", SettingsPrefs.getString3(AppContextHolder.getContext(), "key_ab_test_group", ""));
        params.put("abdeviceid", SettingsPrefs.getString3(AppContextHolder.getContext(), "key_ab_test_group_did", ""));
        params.put("abssid", SettingsPrefs.getString3(AppContextHolder.getContext(), "key_ab_test_group_ssid", ""));
        NetClient.getInstance().request("/api/user/newUserAndCoupons", NewUserRedBean.class, params, mResultCallback, errorback);
    }

    /**
     * The mAdId argument is sent as userName, which is the only key.
     */
    public static void activateFreeAiTime(String mAdId, ResultCallback<BaseResponseData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", mAdId);
        NetClient.getInstance().request("/api/newAi/activeFreeTime", BaseResponseData.class, params, mResultCallback, errorback);
    }

    /**
     * aiType is always "2" for this user message request.
     */
    public static void getAiMatchMsg(String userName, ResultCallback<VipAiMatchData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("aiType", "2");
        NetClient.getInstance().request("/api/newAi/userMsgNew", VipAiMatchData.class, params, mResultCallback, errorback);
    }

    /**
     * Same AB-test keys as getNewUserCouponsByOrder, but without erAgintOrderId.
     */
    public static void getNewUserCoupons(String userName, ResultCallback<NewUserRedBean> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("new_user_coupon_type", SettingsPrefs.getString3(AppContextHolder.getContext(), "key_ab_test_group", ""));
        params.put("abdeviceid", SettingsPrefs.getString3(AppContextHolder.getContext(), "key_ab_test_group_did", ""));
        params.put("abssid", SettingsPrefs.getString3(AppContextHolder.getContext(), "key_ab_test_group_ssid", ""));
        NetClient.getInstance().request("/api/user/newUserAndCoupons", NewUserRedBean.class, params, mResultCallback, errorback);
    }

    /**
     * Lifecycle-bound version of getNewUserCoupons with the identical four keys.
     */
    public static void getNewUserCouponsWithTag(LifecycleProvider plan, String userName, ResultCallback<NewUserRedBean> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("new_user_coupon_type", SettingsPrefs.getString3(AppContextHolder.getContext(), "key_ab_test_group", ""));
        params.put("abdeviceid", SettingsPrefs.getString3(AppContextHolder.getContext(), "key_ab_test_group_did", ""));
        params.put("abssid", SettingsPrefs.getString3(AppContextHolder.getContext(), "key_ab_test_group_ssid", ""));
        NetClient.getInstance().requestWithLifecycle(plan, "/api/user/newUserAndCoupons", NewUserRedBean.class, params, mResultCallback, errorback);
    }

    /**
     * Uses the snake_case key user_name, unlike the userName key of most calls.
     */
    public static void getMatchPlanLabels(LifecycleProvider plan, String userName, ResultCallback<OddsLabelData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("user_name", userName);
        NetClient.getInstance().requestWithLifecycle(plan, "/matchPlanSpread/matchLableList", OddsLabelData.class, params, mResultCallback, errorback);
    }

    /**
     * tabType only chooses the path, and the remaining six keys are the same for both tabs.
     * pageNum and pageSize are caller ints converted with String.valueOf, e.g. 1 and 20 become "1"
     * and "20".
     */
    public static void getOddsList(LifecycleProvider plan, int tabType, String userName, String playType, String searchMatchTime, String searchIssue, int pageNum, int pageSize, ResultCallback<OddsListData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("user_name", userName);
        params.put("playType", playType);
        params.put("searchMatchTime", searchMatchTime);
        params.put("searchIssue", searchIssue);
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        // tab 0 lists the history odds matches, any other tab the spread match list
        NetClient.getInstance().requestWithLifecycle(plan, tabType == 0 ? "/matchHistoryOddsAnalysis/historyOddsMatchList" : "/matchPlanSpread/matchListNew", OddsListData.class, params, mResultCallback, errorback);
    }

    /**
     * Lifecycle-bound twin of getOddsHistoryLabels with the same user_name key.
     */
    public static void getOddsHistoryLabelsWithTag(LifecycleProvider plan, String userName, ResultCallback<OddsLabelData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("user_name", userName);
        NetClient.getInstance().requestWithLifecycle(plan, "/matchHistoryOddsAnalysis/historyOddsMatchLable", OddsLabelData.class, params, mResultCallback, errorback);
    }

    /**
     * Plain-request twin of getOddsHistoryLabelsWithTag.
     */
    public static void getOddsHistoryLabels(String userName, ResultCallback<OddsLabelData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("user_name", userName);
        NetClient.getInstance().request("/matchHistoryOddsAnalysis/historyOddsMatchLable", OddsLabelData.class, params, mResultCallback, errorback);
    }

    /**
     * stages is sent as matchType and title as matchSf.
     */
    public static void getBasketballWinLoseList(LifecycleProvider plan, String playId, String stages, String title, ResultCallback<WinLoseListData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("playId", playId);
        params.put("matchType", stages);
        params.put("matchSf", title);
        NetClient.getInstance().requestWithLifecycle(plan, "/api/matchDataAnalyse/basketballWinningMarginList", WinLoseListData.class, params, mResultCallback, errorback);
    }

    /**
     * stages is sent as matchNum and type as matchType. getFootballHistoryBattles uses the same
     * keys against the football path.
     */
    public static void getBasketballHistoryBattles(LifecycleProvider plan, String playId, String stages, String type, ResultCallback<HistoryBattleListData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("playId", playId);
        params.put("matchNum", stages);
        params.put("matchType", type);
        NetClient.getInstance().requestWithLifecycle(plan, "/api/matchDataAnalyse/basketballHistoryBattleList", HistoryBattleListData.class, params, mResultCallback, errorback);
    }

    /**
     * key is sent as teamType and id as leagueId, in addition to the history-battle keys.
     */
    public static void getBasketballRecentBattles(LifecycleProvider plan, String playId, String stages, String type, String key, String id, ResultCallback<RecentBattleListData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("playId", playId);
        params.put("matchNum", stages);
        params.put("matchType", type);
        params.put("teamType", key);
        params.put("leagueId", id);
        NetClient.getInstance().requestWithLifecycle(plan, "/api/matchDataAnalyse/basketballRecentBattleList", RecentBattleListData.class, params, mResultCallback, errorback);
    }

    /**
     * Sends playId and matchType (from stages) only. getFootballGoalEvents sends the same pair to
     * a different path with the same AnalyzeEventsData bean.
     */
    public static void getFootballFirstGoalEvents(LifecycleProvider plan, String playId, String stages, ResultCallback<AnalyzeEventsData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("playId", playId);
        params.put("matchType", stages);
        NetClient.getInstance().requestWithLifecycle(plan, "/api/matchDataAnalyse/footballFirstGoalEventList", AnalyzeEventsData.class, params, mResultCallback, errorback);
    }

    /**
     * Same keys and bean as getFootballFirstGoalEvents; only the path differs.
     */
    public static void getFootballGoalEvents(LifecycleProvider plan, String playId, String stages, ResultCallback<AnalyzeEventsData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("playId", playId);
        params.put("matchType", stages);
        NetClient.getInstance().requestWithLifecycle(plan, "/api/matchDataAnalyse/footballGoalEventList", AnalyzeEventsData.class, params, mResultCallback, errorback);
    }

    /**
     * Football counterpart of getBasketballHistoryBattles with identical key mapping.
     */
    public static void getFootballHistoryBattles(LifecycleProvider plan, String playId, String stages, String type, ResultCallback<HistoryBattleListData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("playId", playId);
        params.put("matchNum", stages);
        params.put("matchType", type);
        NetClient.getInstance().requestWithLifecycle(plan, "/api/matchDataAnalyse/footballHistoryBattleList", HistoryBattleListData.class, params, mResultCallback, errorback);
    }

    /**
     * Football counterpart of getBasketballRecentBattles; the last argument is already named
     * leagueId here.
     */
    public static void getFootballRecentBattles(LifecycleProvider plan, String playId, String stages, String type, String key, String leagueId, ResultCallback<RecentBattleListData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("playId", playId);
        params.put("matchNum", stages);
        params.put("matchType", type);
        params.put("teamType", key);
        params.put("leagueId", leagueId);
        NetClient.getInstance().requestWithLifecycle(plan, "/api/matchDataAnalyse/footballRecentBattleList", RecentBattleListData.class, params, mResultCallback, errorback);
    }

    /**
     * ids is one string sent as competitionIds, so several ids must be joined by the caller; type
     * is sent as matchType.
     */
    public static void getCompetitionByIds(String type, String ids, ResultCallback<LeagueImgData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("matchType", type);
        params.put("competitionIds", ids);
        NetClient.getInstance().request("/api/competition/getCompetitionByIds", LeagueImgData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * The leagueId argument is sent as playId.
     */
    public static void getTextLiveTabs(String mType, String leagueId, ResultCallback<LiveTextTabData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("matchType", mType);
        params.put("playId", leagueId);
        NetClient.getInstance().request("/api/textLive/getTextLiveLabel", LiveTextTabData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * matchId is sent as playId and lid as matchStatus.
     */
    public static void getTextLiveList(String mType, String matchId, String lid, ResultCallback<LiveTextData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("matchType", mType);
        params.put("playId", matchId);
        params.put("matchStatus", lid);
        NetClient.getInstance().request("/api/textLive/getTextLiveList", LiveTextData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * No userName key is sent. The userName argument fills playId, lid fills findType, and the
     * playId argument fills isHtFt.
     */
    public static void getMatchCompanyOddsList(LifecycleProvider plan, String userName, String lid, String playId, ResultCallback<CompanyOddsListData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("playId", userName);
        params.put("findType", lid);
        params.put("isHtFt", playId);
        NetClient.getInstance().requestWithLifecycle(plan, "/matchOdds/findMatchCompanyOddsList", CompanyOddsListData.class, params, mResultCallback, errorback);
    }

    /**
     * lotteryId is sent as userName; type fills isHtFt.
     */
    public static void getMatchCompanyList(LifecycleProvider plan, String lotteryId, String playId, String type, ResultCallback<CompanyListData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", lotteryId);
        params.put("playId", playId);
        params.put("isHtFt", type);
        NetClient.getInstance().requestWithLifecycle(plan, "/matchOdds/findMatchCompanyList", CompanyListData.class, params, mResultCallback, errorback);
    }

    /**
     * lid is sent as companyId and title as findType; type fills isHtFt.
     */
    public static void getMatchOddsList(LifecycleProvider plan, String userName, String playId, String lid, String title, String type, ResultCallback<CompanyMatchListData> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("playId", playId);
        params.put("companyId", lid);
        params.put("findType", title);
        params.put("isHtFt", type);
        NetClient.getInstance().requestWithLifecycle(plan, "/matchOdds/findMatchOddsList", CompanyMatchListData.class, params, mResultCallback, errorback);
    }

    /**
     * mType is sent as userName, placeId as playId, and erAgintOrderId as companyId. The Asia and
     * over/down methods below use this same mapping and differ only in path and bean.
     */
    public static void getBasketballEuroOdds(LifecycleProvider plan, String mType, String placeId, String erAgintOrderId, String type, ResultCallback<OddsBasketEuroListBean> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", mType);
        params.put("playId", placeId);
        params.put("companyId", erAgintOrderId);
        params.put("isHtFt", type);
        NetClient.getInstance().requestWithLifecycle(plan, "/matchOdds/findBasketballMatchEuropeChangeOddsList", OddsBasketEuroListBean.class, params, mResultCallback, errorback);
    }

    /**
     * Same mapping as getBasketballEuroOdds, decoded into OddsBasketAsiaListBean.
     */
    public static void getBasketballAsiaOdds(LifecycleProvider plan, String mType, String placeId, String erAgintOrderId, String type, ResultCallback<OddsBasketAsiaListBean> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", mType);
        params.put("playId", placeId);
        params.put("companyId", erAgintOrderId);
        params.put("isHtFt", type);
        NetClient.getInstance().requestWithLifecycle(plan, "/matchOdds/findBasketballMatchAsianChangeOddsList", OddsBasketAsiaListBean.class, params, mResultCallback, errorback);
    }

    /**
     * Same mapping as getBasketballEuroOdds, decoded into OddsBasketOverListBean.
     */
    public static void getBasketballOverDownOdds(LifecycleProvider plan, String mType, String placeId, String erAgintOrderId, String type, ResultCallback<OddsBasketOverListBean> mResultCallback, ResultCallback<Throwable> errorback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", mType);
        params.put("playId", placeId);
        params.put("companyId", erAgintOrderId);
        params.put("isHtFt", type);
        NetClient.getInstance().requestWithLifecycle(plan, "/matchOdds/findBasketballMatchOverDownChangeOddsList", OddsBasketOverListBean.class, params, mResultCallback, errorback);
    }

    /**
     * Sends content, img, imgParam and groupId together, so a record carries its text and image
     * fields in one request.
     */
    public static void createGroupRecord(String content, String img, String imgParam, String groupId, ResultCallback<ChatGroupCreateData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("hasUserName", "1");
        params.put("content", content);
        params.put("img", img);
        params.put("imgParam", imgParam);
        params.put("groupId", groupId);
        NetClient.getInstance().request("/api/chatGroup/recordCreate", ChatGroupCreateData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * roomId is sent as recordId, and groupId identifies the group the record belongs to.
     */
    public static void deleteGroupRecord(String roomId, String groupId, ResultCallback<ChatGroupCreateData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("hasUserName", "1");
        params.put("recordId", roomId);
        params.put("groupId", groupId);
        NetClient.getInstance().request("/api/chatGroup/recordDelete", ChatGroupCreateData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * roomId is sent as groupId; no record id is sent.
     */
    public static void publishGroupRecord(String roomId, ResultCallback<ChatGroupCreateData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("hasUserName", "1");
        params.put("groupId", roomId);
        NetClient.getInstance().request("/api/chatGroup/recordPublish", ChatGroupCreateData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * Sends all eight keys as given, including imageUrl and atAccounts. Any list of accounts must
     * already be formatted as one string.
     */
    public static void sendChatGroupMsg(String fromAccount, String groupId, String tencentGroupId, String msgType, String content, String imageUrl, String atAccounts, ResultCallback<BaseResponseData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("hasUserName", "1");
        params.put("fromAccount", fromAccount);
        params.put("groupId", groupId);
        params.put("tencentGroupId", tencentGroupId);
        params.put("msgType", msgType);
        params.put("content", content);
        params.put("imageUrl", imageUrl);
        params.put("atAccounts", atAccounts);
        NetClient.getInstance().request("/api/chatGroup/sendMsg", BaseResponseData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * shareId is sent as shareGroupId, alongside the groupId being shared.
     */
    public static void shareGroup(String groupId, String shareId, ResultCallback<ChatGroupCreateData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("hasUserName", "1");
        params.put("groupId", groupId);
        params.put("shareGroupId", shareId);
        NetClient.getInstance().request("/api/chatGroup/shareGroup", ChatGroupCreateData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * rateBean becomes userName, lquId becomes erAgintOrderId, floatCode becomes type, gamePkey
     * becomes statusFlag, and s becomes lyClassCode.
     */
    public static void getCouponList(String rateBean, String lquId, String floatCode, String gamePkey, String s, ResultCallback<CouponListData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", rateBean);
        params.put("erAgintOrderId", lquId);
        params.put("type", floatCode);
        params.put("statusFlag", gamePkey);
        params.put("lyClassCode", s);
        NetClient.getInstance().request("/api/coupon/list", CouponListData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * productId is sent as user_name. deviceToken is read from the youmengtoken preference at each
     * call through the application context from Utils.getApp().
     */
    public static void loginByUserInfo(String productId, ResultCallback<LoginUserData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("user_name", productId);
        params.put("deviceToken", SettingsPrefs.getString3(Utils.getApp().getApplicationContext(), "youmengtoken", ""));
        NetClient.getInstance().request("/api/userLogin/userLoginInfo", LoginUserData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * bnId is sent as erAgintOrderId.
     */
    public static void getExpertCombinePlan(String bnId, ResultCallback<ExpertCombinePlanData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("erAgintOrderId", bnId);
        params.put("hasUserName", "1");
        NetClient.getInstance().request("/api/erExpertsPlan/findExpertsCombinePlanInfo", ExpertCombinePlanData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * userId becomes userName and roomId becomes erAgintOrderId. expertId and playId go out as
     * roomId and placeId, s becomes isAI, and type becomes playId.
     */
    public static void getPlanDetail(String userId, String roomId, String expertId, String playId, String s, String type, ResultCallback<PlanDetailData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", userId);
        params.put("erAgintOrderId", roomId);
        // TextUtils.isEmpty is true for both null and "", so a missing expertId is stored as "",
        // never null. For example, expertId null sends roomId "".
        if (TextUtils.isEmpty(expertId)) {
            params.put("roomId", "");
        } else {
            params.put("roomId", expertId);
        }
        // Same normalisation for placeId: a null or empty playId is sent as "". isAI and playId
        // below are put without this step.
        if (TextUtils.isEmpty(playId)) {
            params.put("placeId", "");
        } else {
            params.put("placeId", playId);
        }
        params.put("isAI", s);
        params.put("playId", type);
        NetClient.getInstance().request("/api/erExpertsPlan/findExpertsPlanInfo", PlanDetailData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * s becomes unionId, value becomes loginSource, code becomes token, and userMobile becomes
     * bindType.
     */
    public static void bindUserUnion(String userId, String s, String value, String code, String userMobile, ResultCallback<BaseResponseData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userName", userId);
        params.put("unionId", s);
        params.put("loginSource", value);
        params.put("token", code);
        params.put("bindType", userMobile);
        NetClient.getInstance().request("/api/userLogin/bindUserUnion", BaseResponseData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * userId becomes cmccAccessToken, packageName becomes appId, and code becomes userName.
     */
    public static void bindCmccMobile(String userId, String packageName, String code, ResultCallback<BindPhoneData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("cmccAccessToken", userId);
        params.put("appId", packageName);
        params.put("userName", code);
        NetClient.getInstance().request("/api/userLogin/cmccBindUserMobile", BindPhoneData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * userId becomes userAgent, packageName becomes deviceModel, code becomes appId, and s becomes
     * cmccAccessToken. deviceToken is read from preferences like the other logins.
     */
    public static void loginCmccFast(String userId, String packageName, String code, String s, ResultCallback<LoginUserData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userAgent", userId);
        params.put("deviceModel", packageName);
        params.put("appId", code);
        params.put("cmccAccessToken", s);
        params.put("deviceToken", SettingsPrefs.getString3(Utils.getApp().getApplicationContext(), "youmengtoken", ""));
        NetClient.getInstance().request("/api/userLogin/cmccMobileFastLogin", LoginUserData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * userId becomes userMobile, s becomes code, and value becomes userName.
     */
    public static void bindUserMobile(String userId, String s, String value, ResultCallback<BindPhoneData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userMobile", userId);
        params.put("code", s);
        params.put("userName", value);
        NetClient.getInstance().request("/api/userLogin/bindUserMobile", BindPhoneData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * Each argument fills the key of its own name, and deviceToken is added from the stored
     * preference at call time.
     */
    public static void loginByPassword(String userAgent, String deviceModel, String userAccount, String password, ResultCallback<LoginUserData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userAgent", userAgent);
        params.put("deviceModel", deviceModel);
        params.put("userAccount", userAccount);
        params.put("password", password);
        params.put("deviceToken", SettingsPrefs.getString3(Utils.getApp().getApplicationContext(), "youmengtoken", ""));
        NetClient.getInstance().request("/api/userLogin/userPassWordLogin", LoginUserData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * packageName becomes userAgent, userId becomes deviceModel, erAgintOrderId becomes
     * userMobile, and s becomes areaCode.
     */
    public static void loginByMobileCode(String packageName, String userId, String erAgintOrderId, String code, String s, ResultCallback<LoginUserData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userAgent", packageName);
        params.put("deviceModel", userId);
        params.put("userMobile", erAgintOrderId);
        params.put("code", code);
        params.put("areaCode", s);
        params.put("deviceToken", SettingsPrefs.getString3(Utils.getApp().getApplicationContext(), "youmengtoken", ""));
        NetClient.getInstance().request("/api/userLogin/userMobileLogin", LoginUserData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * Sends the flag with id to list the alliance members.
     */
    public static void getAllianceMembers(String id, ResultCallback<AllianceData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("hasUserName", "1");
        params.put("id", id);
        NetClient.getInstance().request("/api/alliance/members", AllianceData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * s becomes userMobile, and code and password keep their names.
     */
    public static void loginByMobilePassword(String s, String code, String password, ResultCallback<LoginUserData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userMobile", s);
        params.put("code", code);
        params.put("password", password);
        NetClient.getInstance().request("/api/userLogin/userMobilePasswordLogin", LoginUserData.class, params, mResultCallback, mErrorCallback);
    }

    /**
     * userId becomes userAgent, packageName becomes deviceModel, and id becomes unionId. The
     * argument named loginSource fills token and code fills loginSource, so call sites must pass
     * them in that crossed order.
     */
    public static void loginByUnion(String userId, String packageName, String id, String loginSource, String code, ResultCallback<LoginUserData> mResultCallback, ResultCallback<Throwable> mErrorCallback) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("userAgent", userId);
        params.put("deviceModel", packageName);
        params.put("unionId", id);
        params.put("token", loginSource);
        params.put("loginSource", code);
        params.put("deviceToken", SettingsPrefs.getString3(Utils.getApp().getApplicationContext(), "youmengtoken", ""));
        NetClient.getInstance().request("/api/userLogin/unionLogin", LoginUserData.class, params, mResultCallback, mErrorCallback);
    }
}
