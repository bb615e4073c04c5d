/*
 * Turns typed call arguments into protocol requests. Every public method is static: it builds one
 * RequestBean subclass from a command number, the caller's Handler and DeviceInfo and an answer
 * class, then adds the fields one by one and returns the request. The class holds no state, so
 * builders can be called in any order. Only the ChaseBetRequest builder uses the private chaseText
 * helper. Many names are overloaded and told apart only by parameter shape. Several commands, such
 * as 1423, 1535, 1558, 1623 and 1626, are built by more than one method with different request or
 * answer classes.
 */
package com.sylevo.protocol.request;

import android.os.Handler;
import com.sylevo.api.model.BetResult;
import com.sylevo.api.model.BuyTogetherBetData;
import com.sylevo.api.request.BetDetailRequest;
import com.sylevo.api.request.BetListRequest;
import com.sylevo.api.request.RechargeOrderRequest;
import com.sylevo.api.response.AwardResponse;
import com.sylevo.api.response.JifenResponse;
import com.sylevo.api.response.ListResponse;
import com.sylevo.api.response.MapResponse;
import com.sylevo.api.response.PayOrderResult;
import com.sylevo.api.response.ScoreInfoResponse;
import com.sylevo.caibo.db.IssueInfo;
import com.sylevo.caibo.db.NewAccountSkimInfo;
import com.sylevo.caibo.db.UnionPay;
import com.sylevo.core.data.BetRecord;
import com.sylevo.core.device.DeviceInfo;
import com.sylevo.core.request.BonusRangeRequest;
import com.sylevo.core.request.BuyLotteryRequest;
import com.sylevo.core.request.DrawHistoryRequest;
import com.sylevo.core.request.HallRequest;
import com.sylevo.core.request.JointBonusRequest;
import com.sylevo.core.request.LotteryRequest;
import com.sylevo.core.request.LotteryStatusRequest;
import com.sylevo.core.response.ActionResponse;
import com.sylevo.core.response.BonusRangeData;
import com.sylevo.core.response.ExpertListResponse;
import com.sylevo.core.response.HallUpdateResponse;
import com.sylevo.core.response.IssueListResponse;
import com.sylevo.core.response.IssueResponse;
import com.sylevo.core.response.LotteryIdResponse;
import com.sylevo.cp365.caibodata.ExpertListData;
import com.sylevo.data.bean.BetRequest;
import com.sylevo.data.bean.ChaseItem;
import com.sylevo.data.bean.TypedBonusRangeRequest;
import com.sylevo.data.protocol.ChaseBetRequest;
import com.sylevo.data.response.BonusRangeResponse;
import com.sylevo.data.response.ExpertHistoryData;
import com.sylevo.data.response.ExpertStateData;
import com.sylevo.data.result.NoticeResult;
import com.sylevo.net.bean.SchemeSubmitRequest;
import com.sylevo.net.data.BuyTogetherPage;
import com.sylevo.net.model.ProjectDetail;
import com.sylevo.net.request.AccountInfoRequest;
import com.sylevo.net.request.BuyTogetherRequest;
import com.sylevo.net.request.HeMaiListRequest;
import com.sylevo.net.request.ResendRequest;
import com.sylevo.net.response.BetListResponse;
import com.sylevo.net.response.CurrentIssueResponse;
import com.sylevo.net.response.HeMaiListResponse;
import com.sylevo.net.response.WxPayResult;
import com.sylevo.net.result.ResponseResult;
import com.sylevo.pay.order.AllinpayOrder;
import com.sylevo.pay.order.TonglianOrder;
import com.sylevo.protocol.base.RequestBean;
import com.sylevo.protocol.bean.UserInfoRequest;
import com.sylevo.protocol.command.SfcIssueRequest;
import com.sylevo.protocol.command.SfcMatchListRequest;
import com.sylevo.protocol.data.IntegralInfo;
import com.sylevo.protocol.model.CoBuyResult;
import com.sylevo.protocol.model.HotStarListResult;
import com.sylevo.protocol.model.MatchListData;
import com.sylevo.protocol.model.OrderResult;
import com.sylevo.protocol.response.AwardSubmitResponse;
import com.sylevo.protocol.response.BalanceResponse;
import com.sylevo.protocol.response.CancelOrderResponse;
import com.sylevo.protocol.response.CancelResponse;
import com.sylevo.protocol.response.CashInfoResponse;
import com.sylevo.protocol.response.CommonResponse;
import com.sylevo.protocol.response.CouponListResult;
import com.sylevo.protocol.response.FreezeDetailResponse;
import com.sylevo.protocol.response.OptimizeBonusResponse;
import com.sylevo.protocol.response.PKIssueListResponse;
import com.sylevo.protocol.response.QQPayInfo;
import com.sylevo.protocol.response.RaffleResult;
import com.sylevo.protocol.response.RechargeOrderResult;
import com.sylevo.protocol.response.RechargeRecordResponse;
import com.sylevo.protocol.response.RechargeResult;
import com.sylevo.protocol.response.ResultDialogResponse;
import com.sylevo.protocol.response.SchemeUpdateResponse;
import com.sylevo.protocol.response.SfcIssueResponse;
import com.sylevo.protocol.response.StatusResponse;
import com.sylevo.protocol.response.UnionPayRechargeResult;
import com.sylevo.protocol.response.WinListResponse;
import com.sylevo.protocol.response.WithdrawRecordResponse;
import java.util.ArrayList;

/**
 * Builds the requests of the binary protocol (see RequestBean): each method fixes the command,
 * the answer class and the order of the fields. Commands and answer classes are the ones the
 * screens handle for them.
 */
public class RequestFactory {

    /**
     * Command 1423 with the user name as its one field, answered as NewAccountSkimInfo.
     * newAccountSkimRequest, accountSkim and createAccountRequest build exactly the same request,
     * so any change to its fields has to be copied into each of them to keep them alike.
     */
    public static AccountSkimRequest createAccountSkimRequest(Handler handler, DeviceInfo clientInfo, String userName) {
        AccountSkimRequest request = new AccountSkimRequest((short) 1423, handler, clientInfo, NewAccountSkimInfo.class);
        request.add(userName);
        return request;
    }

    /**
     * Overload without a userName: command 1423 goes out with no field added.
     */
    public static AccountSkimRequest createAccountSkimRequest(Handler handler, DeviceInfo clientInfo) {
        AccountSkimRequest request = new AccountSkimRequest((short) 1423, handler, clientInfo, NewAccountSkimInfo.class);
        return request;
    }

    /**
     * Same command, answer class and single field as the user-name createAccountSkimRequest.
     */
    public static AccountSkimRequest newAccountSkimRequest(Handler handler, DeviceInfo clientInfo, String userName) {
        AccountSkimRequest request = new AccountSkimRequest((short) 1423, handler, clientInfo, NewAccountSkimInfo.class);
        request.add(userName);
        return request;
    }

    /**
     * Another copy of the one-field 1423 request.
     */
    public static AccountSkimRequest accountSkim(Handler handler, DeviceInfo clientInfo, String userName) {
        AccountSkimRequest request = new AccountSkimRequest((short) 1423, handler, clientInfo, NewAccountSkimInfo.class);
        request.add(userName);
        return request;
    }

    /**
     * Another copy of the one-field 1423 request, despite the shorter name.
     */
    public static AccountSkimRequest createAccountRequest(Handler handler, DeviceInfo clientInfo, String userName) {
        AccountSkimRequest request = new AccountSkimRequest((short) 1423, handler, clientInfo, NewAccountSkimInfo.class);
        request.add(userName);
        return request;
    }

    /**
     * Command 1423, field and answer as above, but wrapped in the net package's
     * AccountInfoRequest, so only the Java type of the returned request differs.
     */
    public static AccountInfoRequest createAccountInfoRequest(Handler handler, DeviceInfo clientInfo, String userName) {
        AccountInfoRequest request = new AccountInfoRequest((short) 1423, handler, clientInfo, NewAccountSkimInfo.class);
        request.add(userName);
        return request;
    }

    /**
     * Again command 1423 with the user name and a NewAccountSkimInfo answer, this time built on
     * UserInfoRequest.
     */
    public static UserInfoRequest createUserInfoRequest(Handler handler, DeviceInfo clientInfo, String userName) {
        UserInfoRequest request = new UserInfoRequest((short) 1423, handler, clientInfo, NewAccountSkimInfo.class);
        request.add(userName);
        return request;
    }

    /**
     * Command 1567 with the user name, answered as BalanceResponse and built on CancelRequest.
     * createQueryAccountRequest and createUserBetInfoRequest produce the same request.
     */
    public static CancelRequest createBalanceRequest(Handler handler, DeviceInfo clientInfo, String userName) {
        CancelRequest request = new CancelRequest((short) 1567, handler, clientInfo, BalanceResponse.class);
        request.add(userName);
        return request;
    }

    /**
     * Identical to createBalanceRequest.
     */
    public static CancelRequest createQueryAccountRequest(Handler handler, DeviceInfo clientInfo, String userName) {
        CancelRequest request = new CancelRequest((short) 1567, handler, clientInfo, BalanceResponse.class);
        request.add(userName);
        return request;
    }

    /**
     * Command 1562 with the amount first and the card id second, answered as TonglianOrder. Both
     * go as strings, so the amount is sent in whatever text form the caller passes.
     */
    public static TonglianRequest createTonglianOrderRequest(Handler handler, DeviceInfo clientInfo, String amount, String cardId) {
        TonglianRequest request = new TonglianRequest((short) 1562, handler, clientInfo, TonglianOrder.class);
        request.add(amount);
        request.add(cardId);
        return request;
    }

    /**
     * Command 1125, answered by CommonResponse. The int payType goes first, then card number, card
     * password, amount and coupon code. The int-first createRechargeRequest sends the same five
     * fields under 1118.
     */
    public static RechargeRequest rechargeByCard(Handler handler, DeviceInfo clientInfo, int payType, String cardNo, String cardPassword, String amount, String couponCode) {
        RechargeRequest request = new RechargeRequest((short) 1125, handler, clientInfo, CommonResponse.class);
        request.add(payType);
        request.add(cardNo);
        request.add(cardPassword);
        request.add(amount);
        request.add(couponCode);
        return request;
    }

    /**
     * Java picks a createRechargeRequest overload from the argument list. An int after clientInfo
     * lands here, giving 1118 and ResponseResult. Otherwise the count of Strings decides: three
     * give 1653, four give 1604 and five give 1616. Adding or dropping one argument therefore
     * moves a call to another command without a compile error.
     */
    public static RechargeRequest createRechargeRequest(Handler handler, DeviceInfo clientInfo, int payType, String cardNo, String cardPassword, String amount, String couponCode) {
        RechargeRequest request = new RechargeRequest((short) 1118, handler, clientInfo, ResponseResult.class);
        request.add(payType);
        request.add(cardNo);
        request.add(cardPassword);
        request.add(amount);
        request.add(couponCode);
        return request;
    }

    /**
     * Five strings, amount first and coupon code last, as command 1616 answered by WxPayResult.
     * createRechargeOrderRequest sends the same five fields as 1617.
     */
    public static RechargeRequest createRechargeRequest(Handler handler, DeviceInfo clientInfo, String amount, String userName, String payWay, String bankCode, String couponCode) {
        RechargeRequest request = new RechargeRequest((short) 1616, handler, clientInfo, WxPayResult.class);
        request.add(amount);
        request.add(userName);
        request.add(payWay);
        request.add(bankCode);
        request.add(couponCode);
        return request;
    }

    /**
     * Three strings (amount, user name, coupon code) as command 1653, answered by PayOrderResult.
     */
    public static RechargeRequest createRechargeRequest(Handler handler, DeviceInfo clientInfo, String amount, String userName, String couponCode) {
        RechargeRequest request = new RechargeRequest((short) 1653, handler, clientInfo, PayOrderResult.class);
        request.add(amount);
        request.add(userName);
        request.add(couponCode);
        return request;
    }

    /**
     * Four strings as command 1604 in a PayRequestBean, answered by AllinpayOrder.
     * createQQPayRequest sends the same four fields as 1627.
     */
    public static PayRequestBean createRechargeRequest(Handler handler, DeviceInfo clientInfo, String amount, String userName, String payWay, String couponCode) {
        PayRequestBean request = new PayRequestBean((short) 1604, handler, clientInfo, AllinpayOrder.class);
        request.add(amount);
        request.add(userName);
        request.add(payWay);
        request.add(couponCode);
        return request;
    }

    /**
     * Only amount and user name, as command 1586 answered by RechargeResult; no coupon field is
     * added.
     */
    public static RechargeRequest newRechargeRequest(Handler handler, DeviceInfo clientInfo, String amount, String userName) {
        RechargeRequest request = new RechargeRequest((short) 1586, handler, clientInfo, RechargeResult.class);
        request.add(amount);
        request.add(userName);
        return request;
    }

    /**
     * Built on the api package's RechargeOrderRequest. It has the same field order as the
     * five-String createRechargeRequest but is answered by RechargeOrderResult.
     */
    public static RechargeOrderRequest createRechargeOrderRequest(Handler handler, DeviceInfo clientInfo, String amount, String userName, String payWay, String bankCode, String couponCode) {
        RechargeOrderRequest request = new RechargeOrderRequest((short) 1617, handler, clientInfo, RechargeOrderResult.class);
        request.add(amount);
        request.add(userName);
        request.add(payWay);
        request.add(bankCode);
        request.add(couponCode);
        return request;
    }

    /**
     * Amount, user name, pay way and coupon code as command 1627, answered by QQPayInfo.
     */
    public static QQPayRequest createQQPayRequest(Handler handler, DeviceInfo clientInfo, String amount, String userName, String payWay, String couponCode) {
        QQPayRequest request = new QQPayRequest((short) 1627, handler, clientInfo, QQPayInfo.class);
        request.add(amount);
        request.add(userName);
        request.add(payWay);
        request.add(couponCode);
        return request;
    }

    /**
     * Command 1552 with the user name alone, answered by the caibo db package's UnionPay class.
     */
    public static UnionPayInfoRequest createUnionPayInfoRequest(Handler handler, DeviceInfo clientInfo, String userName) {
        UnionPayInfoRequest request = new UnionPayInfoRequest((short) 1552, handler, clientInfo, UnionPay.class);
        request.add(userName);
        return request;
    }

    /**
     * Seven strings for command 1553: payer name, id card, phone, card number, amount, region and
     * coupon name. Here the amount is fifth rather than first as in the other recharge builders.
     * Because every field is a String, the compiler cannot catch two arguments in swapped places.
     */
    public static UnionPayRechargeRequest createUnionPayRechargeRequest(Handler handler, DeviceInfo clientInfo, String payerName, String idCard, String phone, String cardNumber, String amount, String region, String couponName) {
        UnionPayRechargeRequest request = new UnionPayRechargeRequest((short) 1553, handler, clientInfo, UnionPayRechargeResult.class);
        request.add(payerName);
        request.add(idCard);
        request.add(phone);
        request.add(cardNumber);
        request.add(amount);
        request.add(region);
        request.add(couponName);
        return request;
    }

    /**
     * Command 1534 with user name, order id and amount, answered by CommonResponse. create and
     * createLotteryIdRequest use the same command number with no fields and a LotteryIdResponse
     * answer.
     */
    public static PayRequestBean createPayRequest(Handler handler, DeviceInfo clientInfo, String userName, String orderId, String amount) {
        PayRequestBean request = new PayRequestBean((short) 1534, handler, clientInfo, CommonResponse.class);
        request.add(userName);
        request.add(orderId);
        request.add(amount);
        return request;
    }

    /**
     * Reads fifteen fields from data in a fixed order, from lotteryId through saveTag. A null data
     * throws NullPointerException on the first read, after the request object is made, so nothing
     * is returned. The declared types in BuyTogetherBetData decide which add is called for each
     * field.
     */
    public static BuyTogetherRequest createBuyTogetherRequest(Handler handler, DeviceInfo clientInfo, BuyTogetherBetData data) {
        BuyTogetherRequest request = new BuyTogetherRequest((short) 1539, handler, clientInfo, BetResult.class);
        request.add(data.lotteryId);
        request.add(data.issue);
        request.add(data.playType);
        request.add(data.playNum);
        request.add(data.multiple);
        request.add(data.totalShares);
        request.add(data.subscribeCount);
        request.add(data.guaranteeCount);
        request.add(data.commission);
        request.add(data.shareType);
        request.add(data.password);
        request.add(data.source);
        request.add(data.description);
        request.add(data.betMode);
        request.add(data.saveTag);
        return request;
    }

    /**
     * Command 1603 with eleven fields: lottery id and issue, eight ints (state, progress, amount
     * type, order by, user type, page size, page number, lastPage), then the sort type string.
     * Page size comes before page number here.
     */
    public static BuyTogetherRequest createBuyTogetherRequest(Handler handler, DeviceInfo clientInfo, String lotteryId, String issue, int state, int progress, int amountType, int orderBy, int userType, int pageSize, int pageNo, int lastPage, String sortType) {
        BuyTogetherRequest request = new BuyTogetherRequest((short) 1603, handler, clientInfo, BuyTogetherPage.class);
        request.add(lotteryId);
        request.add(issue);
        request.add(state);
        request.add(progress);
        request.add(amountType);
        request.add(orderBy);
        request.add(userType);
        request.add(pageSize);
        request.add(pageNo);
        request.add(lastPage);
        request.add(sortType);
        return request;
    }

    /**
     * Command 1623 with the user name, answered as ResultDialogResponse. createAddictionRequest
     * and createUserCheckRequest build the same request.
     */
    public static RequestBean createAntiAddictionRequest(Handler handler, DeviceInfo clientInfo, String userName) {
        RequestBean request = new RequestBean((short) 1623, handler, clientInfo, ResultDialogResponse.class);
        request.add(userName);
        return request;
    }

    /**
     * Same request as createAntiAddictionRequest.
     */
    public static RequestBean createAddictionRequest(Handler handler, DeviceInfo clientInfo, String userName) {
        RequestBean request = new RequestBean((short) 1623, handler, clientInfo, ResultDialogResponse.class);
        request.add(userName);
        return request;
    }

    /**
     * Same request as createAntiAddictionRequest.
     */
    public static RequestBean createUserCheckRequest(Handler handler, DeviceInfo clientInfo, String userName) {
        RequestBean request = new RequestBean((short) 1623, handler, clientInfo, ResultDialogResponse.class);
        request.add(userName);
        return request;
    }

    /**
     * Same command and field as the other 1623 builders, but the reply is expected as NoticeResult
     * rather than ResultDialogResponse.
     */
    public static RequestBean createAddictRequest(Handler handler, DeviceInfo clientInfo, String userName) {
        RequestBean request = new RequestBean((short) 1623, handler, clientInfo, NoticeResult.class);
        request.add(userName);
        return request;
    }

    /**
     * Command 1571 with scheme id, nick name and password, answered as BetRecord.
     */
    public static SchemeSubmitRequest createSchemeRequest(Handler handler, DeviceInfo clientInfo, String schemeId, String nickName, String password) {
        SchemeSubmitRequest request = new SchemeSubmitRequest((short) 1571, handler, clientInfo, BetRecord.class);
        request.add(schemeId);
        request.add(nickName);
        request.add(password);
        return request;
    }

    /**
     * Command 1575 with scheme id, privacy, open type and declaration, all as strings, answered by
     * SchemeUpdateResponse.
     */
    public static QueryRequest createSchemeSettingRequest(Handler handler, DeviceInfo clientInfo, String schemeId, String privacy, String openType, String declaration) {
        QueryRequest request = new QueryRequest((short) 1575, handler, clientInfo, SchemeUpdateResponse.class);
        request.add(schemeId);
        request.add(privacy);
        request.add(openType);
        request.add(declaration);
        return request;
    }

    /**
     * clientInfo is the last parameter here, unlike in every other builder. The fields go out as
     * the lottery id string, then scheme id, share count and amount as ints.
     */
    public static CoBuyRequest createCoBuyRequest(Handler handler, String lotteryId, int schemeId, int shareCount, int amount, DeviceInfo clientInfo) {
        CoBuyRequest request = new CoBuyRequest((short) 1241, handler, clientInfo, CoBuyResult.class);
        request.add(lotteryId);
        request.add(schemeId);
        request.add(shareCount);
        request.add(amount);
        return request;
    }

    /**
     * Command 1596 with order id, user name and reason, answered by CancelOrderResponse.
     */
    public static CancelOrderRequest createCancelByUserRequest(Handler handler, DeviceInfo clientInfo, String orderId, String userName, String reason) {
        CancelOrderRequest request = new CancelOrderRequest((short) 1596, handler, clientInfo, CancelOrderResponse.class);
        request.add(orderId);
        request.add(userName);
        request.add(reason);
        return request;
    }

    /**
     * Command 1584 with the scheme id and one byte cancelType. An int value needs a cast, and
     * anything above 127 wraps: (byte) 200 is -56.
     */
    public static RequestBean createCancelRequest(Handler handler, DeviceInfo clientInfo, String schemeId, byte cancelType) {
        RequestBean request = new RequestBean((short) 1584, handler, clientInfo, CancelResponse.class);
        request.add(schemeId);
        request.add(cancelType);
        return request;
    }

    /**
     * Same command 1571, request class and BetRecord answer as createSchemeRequest, but with six
     * fields: lottery id, user name, page size and page number as ints, then channel and sort key.
     * The declared return type is only RequestBean.
     */
    public static RequestBean createBetDetailRequest(Handler handler, DeviceInfo clientInfo, String lotteryId, String userName, int pageSize, int pageNo, String channel, String sortKey) {
        SchemeSubmitRequest request = new SchemeSubmitRequest((short) 1571, handler, clientInfo, BetRecord.class);
        request.add(lotteryId);
        request.add(userName);
        request.add(pageSize);
        request.add(pageNo);
        request.add(channel);
        request.add(sortKey);
        return request;
    }

    /**
     * Delegates to createBalanceRequest, so the cookie travels in the user-name slot of command
     * 1567 and the answer is BalanceResponse.
     */
    public static RequestBean createUserBetInfoRequest(Handler handler, DeviceInfo clientInfo, String cookie) {
        return createBalanceRequest(handler, clientInfo, cookie);
    }

    /**
     * The argument-less create overload builds command 1534 with no fields, answered by
     * LotteryIdResponse, exactly like createLotteryIdRequest. The byte and int-first create
     * overloads give 1585 and 1555 instead.
     */
    public static RequestBean create(Handler handler, DeviceInfo clientInfo) {
        RequestBean request = new RequestBean((short) 1534, handler, clientInfo, LotteryIdResponse.class);
        return request;
    }

    /**
     * Same empty 1534 request as the argument-less create.
     */
    public static RequestBean createLotteryIdRequest(Handler handler, DeviceInfo clientInfo) {
        RequestBean request = new RequestBean((short) 1534, handler, clientInfo, LotteryIdResponse.class);
        return request;
    }

    /**
     * One byte issue type as the only field of command 1585, answered by SfcIssueResponse.
     */
    public static SfcIssueRequest create(Handler handler, DeviceInfo clientInfo, byte issueType) {
        SfcIssueRequest request = new SfcIssueRequest((short) 1585, handler, clientInfo, SfcIssueResponse.class);
        request.add(issueType);
        return request;
    }

    /**
     * An int lottery type, then issue, play type and an extra string, as command 1555 answered by
     * MatchListData.
     */
    public static SfcMatchListRequest create(Handler handler, DeviceInfo clientInfo, int lotteryType, String issue, String playType, String extra) {
        SfcMatchListRequest request = new SfcMatchListRequest((short) 1555, handler, clientInfo, MatchListData.class);
        request.add(lotteryType);
        request.add(issue);
        request.add(playType);
        request.add(extra);
        return request;
    }

    /**
     * Command 1576 with user name and lottery id, then page number before page size, which is the
     * reverse of most paged builders here.
     */
    public static HeMaiListRequest createHeMaiListRequest(Handler handler, DeviceInfo clientInfo, String userName, String lotteryId, int pageNo, int pageSize) {
        HeMaiListRequest request = new HeMaiListRequest((short) 1576, handler, clientInfo, HeMaiListResponse.class);
        request.add(userName);
        request.add(lotteryId);
        request.add(pageNo);
        request.add(pageSize);
        return request;
    }

    /**
     * Command 1643 with three strings, answered by HotStarListResult. createHotStarRequest uses
     * the same command and answer with its own three strings, so only the position tells which
     * meaning each string carries.
     */
    public static RequestBean createPkRankListRequest(Handler handler, DeviceInfo clientInfo, String type, String gameType, String date) {
        RequestBean request = new RequestBean((short) 1643, handler, clientInfo, HotStarListResult.class);
        request.add(type);
        request.add(gameType);
        request.add(date);
        return request;
    }

    /**
     * Time type, lottery id and issue fill the three 1643 slots in that order.
     */
    public static RequestBean createHotStarRequest(Handler handler, DeviceInfo clientInfo, String timeType, String lotteryId, String issue) {
        RequestBean request = new RequestBean((short) 1643, handler, clientInfo, HotStarListResult.class);
        request.add(timeType);
        request.add(lotteryId);
        request.add(issue);
        return request;
    }

    /**
     * Command 1610 with page number and page size as bytes, then the user name. The byte
     * parameters cap both values at 127, and a caller casting (byte) 200 sends -56.
     */
    public static RequestBean getJifenDetail(Handler handler, DeviceInfo clientInfo, byte pageNo, byte pageSize, String userName) {
        RequestBean request = new RequestBean((short) 1610, handler, clientInfo, JifenResponse.class);
        request.add(pageNo);
        request.add(pageSize);
        request.add(userName);
        return request;
    }

    /**
     * Command 1638 puts the user name first, then the two byte paging fields with page number
     * before size.
     */
    public static RequestBean getAwardList(Handler handler, DeviceInfo clientInfo, String userName, byte pageNo, byte pageSize) {
        RequestBean request = new RequestBean((short) 1638, handler, clientInfo, AwardResponse.class);
        request.add(userName);
        request.add(pageNo);
        request.add(pageSize);
        return request;
    }

    /**
     * Command 1635 with a status string, then page number and size as shorts (up to 32767),
     * answered by CouponListResult.
     */
    public static RequestBean getCouponList(Handler handler, DeviceInfo clientInfo, String status, short pageNo, short pageSize) {
        RequestBean request = new RequestBean((short) 1635, handler, clientInfo, CouponListResult.class);
        request.add(status);
        request.add(pageNo);
        request.add(pageSize);
        return request;
    }

    /**
     * Buys the recommendation of an expert scheme (1649): answered with an ActionResponse whose code
     * "0000" means bought.
     */
    public static RequestBean buyExpertSchemeRequest(Handler handler, DeviceInfo clientInfo, String userName, String expertName, String schemeNo) {
        // The field order is user, expert, scheme number; the first two match
        // getExpertSchemeRequest's fields.
        RequestBean request = new RequestBean((short) 1649, handler, clientInfo, ActionResponse.class);
        request.add(userName);
        request.add(expertName);
        request.add(schemeNo);
        return request;
    }

    /**
     * Command 1647 with user name and expert name, answered by ExpertListResponse.
     */
    public static RequestBean getExpertSchemeRequest(Handler handler, DeviceInfo clientInfo, String userName, String expertName) {
        RequestBean request = new RequestBean((short) 1647, handler, clientInfo, ExpertListResponse.class);
        request.add(userName);
        request.add(expertName);
        return request;
    }

    /**
     * Command 1652 with the user name, then page size before page number as shorts. getCouponList
     * takes the opposite order, so copying a call between them swaps the paging values.
     */
    public static RequestBean expertHistoryRequest(Handler handler, DeviceInfo clientInfo, String userName, short pageSize, short pageNo) {
        RequestBean request = new RequestBean((short) 1652, handler, clientInfo, ExpertHistoryData.class);
        request.add(userName);
        request.add(pageSize);
        request.add(pageNo);
        return request;
    }

    /**
     * Command 1646 with user name and list type, answered by ExpertListData.
     */
    public static RequestBean expertListRequest(Handler handler, DeviceInfo clientInfo, String userName, String type) {
        RequestBean request = new RequestBean((short) 1646, handler, clientInfo, ExpertListData.class);
        request.add(userName);
        request.add(type);
        return request;
    }

    /**
     * Command 1651 with user and expert name, then page size and page number as shorts, answered
     * by ExpertStateData.
     */
    public static RequestBean expertStateRequest(Handler handler, DeviceInfo clientInfo, String userName, String expertName, short pageSize, short pageNo) {
        RequestBean request = new RequestBean((short) 1651, handler, clientInfo, ExpertStateData.class);
        request.add(userName);
        request.add(expertName);
        request.add(pageSize);
        request.add(pageNo);
        return request;
    }

    /**
     * Command 1601 with the user name, answered by IntegralInfo. createIntegralRequest is an
     * identical copy.
     */
    public static IntegralInfoRequest createIntegralInfoRequest(Handler handler, DeviceInfo clientInfo, String userName) {
        IntegralInfoRequest request = new IntegralInfoRequest((short) 1601, handler, clientInfo, IntegralInfo.class);
        request.add(userName);
        return request;
    }

    /**
     * Same request as createIntegralInfoRequest.
     */
    public static IntegralInfoRequest createIntegralRequest(Handler handler, DeviceInfo clientInfo, String userName) {
        IntegralInfoRequest request = new IntegralInfoRequest((short) 1601, handler, clientInfo, IntegralInfo.class);
        request.add(userName);
        return request;
    }

    /**
     * Command 1598 with the user name alone, answered by RaffleResult.
     */
    public static RaffleRequest createRaffleRequest(Handler handler, DeviceInfo clientInfo, String userName) {
        RaffleRequest request = new RaffleRequest((short) 1598, handler, clientInfo, RaffleResult.class);
        request.add(userName);
        return request;
    }

    /**
     * Command 1600 with page number then page size as bytes; no user name is added.
     */
    public static WinListRequest createWinListRequest(Handler handler, DeviceInfo clientInfo, byte pageNo, byte pageSize) {
        WinListRequest request = new WinListRequest((short) 1600, handler, clientInfo, WinListResponse.class);
        request.add(pageNo);
        request.add(pageSize);
        return request;
    }

    /**
     * Command 1602 with user name, gift, receiver, telephone and address in that order, answered
     * by AwardSubmitResponse.
     */
    public static AwardSubmitRequest createAwardSubmitRequest(Handler handler, DeviceInfo clientInfo, String userName, String gift, String receiver, String telephone, String address) {
        AwardSubmitRequest request = new AwardSubmitRequest((short) 1602, handler, clientInfo, AwardSubmitResponse.class);
        request.add(userName);
        request.add(gift);
        request.add(receiver);
        request.add(telephone);
        request.add(address);
        return request;
    }

    /**
     * Command 1626 with one byte type, answered by CurrentIssueResponse. createHallRequest and
     * issueRequest send the same one-byte command through other request classes and expect
     * IssueResponse or IssueListResponse.
     */
    public static RequestBean createCurrentIssueRequest(Handler handler, DeviceInfo clientInfo, byte type) {
        RequestBean request = new RequestBean((short) 1626, handler, clientInfo, CurrentIssueResponse.class);
        request.add(type);
        return request;
    }

    /**
     * Command 1645 with the lottery id, answered by PKIssueListResponse.
     */
    public static RequestBean createPkIssueListRequest(Handler handler, DeviceInfo clientInfo, String lotteryId) {
        RequestBean request = new RequestBean((short) 1645, handler, clientInfo, PKIssueListResponse.class);
        request.add(lotteryId);
        return request;
    }

    /**
     * Command 1644 with the user name, answered by StatusResponse.
     */
    public static RequestBean createPkPlayCheckRequest(Handler handler, DeviceInfo clientInfo, String userName) {
        RequestBean request = new RequestBean((short) 1644, handler, clientInfo, StatusResponse.class);
        request.add(userName);
        return request;
    }

    /**
     * Command 1421 with only page size and page number as ints; no user name is added.
     */
    public static RequestBean createFreezeDetailRequest(Handler handler, DeviceInfo clientInfo, int pageSize, int pageNo) {
        RequestBean request = new RequestBean((short) 1421, handler, clientInfo, FreezeDetailResponse.class);
        request.add(pageSize);
        request.add(pageNo);
        return request;
    }

    /**
     * Command 1404 with eight fields: type and state as ints, start and end time, keyword and
     * order as strings, then page size and page number. The times are sent in whatever text form
     * the caller supplies.
     */
    public static RequestBean createWithdrawRecordRequest(Handler handler, DeviceInfo clientInfo, int type, int state, String startTime, String endTime, String keyword, String order, int pageSize, int pageNo) {
        RequestBean request = new RequestBean((short) 1404, handler, clientInfo, WithdrawRecordResponse.class);
        request.add(type);
        request.add(state);
        request.add(startTime);
        request.add(endTime);
        request.add(keyword);
        request.add(order);
        request.add(pageSize);
        request.add(pageNo);
        return request;
    }

    /**
     * Command 1425 with type, page size and page number, all ints.
     */
    public static RequestBean createRechargeRecordRequest(Handler handler, DeviceInfo clientInfo, int type, int pageSize, int pageNo) {
        RequestBean request = new RequestBean((short) 1425, handler, clientInfo, RechargeRecordResponse.class);
        request.add(type);
        request.add(pageSize);
        request.add(pageNo);
        return request;
    }

    /**
     * Command 1025 with page size then page number; createCashRecordRequest builds the same
     * request.
     */
    public static RequestBean createCashInfoRequest(Handler handler, DeviceInfo clientInfo, int pageSize, int pageNo) {
        RequestBean request = new RequestBean((short) 1025, handler, clientInfo, CashInfoResponse.class);
        request.add(pageSize);
        request.add(pageNo);
        return request;
    }

    public static RequestBean createCashRecordRequest(Handler handler, DeviceInfo clientInfo, int pageSize, int pageNo) {
        RequestBean request = new RequestBean((short) 1025, handler, clientInfo, CashInfoResponse.class);
        request.add(pageSize);
        request.add(pageNo);
        return request;
    }

    /**
     * This is the shortest of the five createBetRequest overloads: scheme text, channel and
     * privacy bytes and a save-only string, as command 1228. The others are chosen by argument
     * types. Ten arguments with int, byte and short among them give 1332. A ChaseItem list gives
     * 1564. Nine arguments with four bytes give 1535. Ten plain Strings give 1640.
     */
    public static BetRequest createBetRequest(Handler handler, DeviceInfo clientInfo, String schemes, byte channel, byte privacy, String saveOnly) {
        BetRequest request = new BetRequest((short) 1228, handler, clientInfo, BetResult.class);
        request.add(schemes);
        request.add(channel);
        request.add(privacy);
        request.add(saveOnly);
        return request;
    }

    /**
     * Command 1332 with ten fields. createOrderRequest sends the same sequence of types (four
     * Strings, int, two bytes, short, int, String) under 1332 but expects OrderResult instead of
     * BetResult.
     */
    public static BuyLotteryRequest createBetRequest(Handler handler, DeviceInfo clientInfo, String lotteryId, String playWay, String issue, String betCodes, int amount, byte chaseStop, byte secrecy, short multiple, int chaseCount, String operationType) {
        BuyLotteryRequest request = new BuyLotteryRequest((short) 1332, handler, clientInfo, BetResult.class);
        request.add(lotteryId);
        request.add(playWay);
        request.add(issue);
        request.add(betCodes);
        request.add(amount);
        request.add(chaseStop);
        request.add(secrecy);
        request.add(multiple);
        request.add(chaseCount);
        request.add(operationType);
        return request;
    }

    /**
     * Command 1564. chaseText flattens the chase list into one string placed third, after lottery
     * id and play way. buyMode and secrecy go as bytes and betCount as a string.
     */
    public static ChaseBetRequest createBetRequest(Handler handler, DeviceInfo clientInfo, String lotteryId, String playWay, ArrayList<ChaseItem> chaseItems, String betCodes, int amount, byte buyMode, byte secrecy, String betCount) {
        ChaseBetRequest request = new ChaseBetRequest((short) 1564, handler, clientInfo, BetResult.class);
        request.add(lotteryId);
        request.add(playWay);
        request.add(chaseText(chaseItems));
        request.add(betCodes);
        request.add(amount);
        request.add(buyMode);
        request.add(secrecy);
        request.add(betCount);
        return request;
    }

    /**
     * Command 1535 answered by BonusRangeResponse. createJointBonusRequest and createJointRequest
     * add the same nine-field shape (String, byte, two Strings, byte, String, two bytes, String)
     * under the same command.
     */
    public static QueryRequest createBetRequest(Handler handler, DeviceInfo clientInfo, String schemes, byte issueCount, String passTypes, String danIds, byte playType, String betCodes, byte privacy, byte modeCode, String issue) {
        QueryRequest request = new QueryRequest((short) 1535, handler, clientInfo, BonusRangeResponse.class);
        request.add(schemes);
        request.add(issueCount);
        request.add(passTypes);
        request.add(danIds);
        request.add(playType);
        request.add(betCodes);
        request.add(privacy);
        request.add(modeCode);
        request.add(issue);
        return request;
    }

    /**
     * Command 1640 with ten strings, user name first and issue last. Since all of them are
     * Strings, a misplaced argument still compiles.
     */
    public static RequestBean createBetRequest(Handler handler, DeviceInfo clientInfo, String userName, String lotteryId, String betTypeTag, String betType, String betCount, String amount, String award, String betCode, String sessionId, String issue) {
        RequestBean request = new RequestBean((short) 1640, handler, clientInfo, BetResult.class);
        request.add(userName);
        request.add(lotteryId);
        request.add(betTypeTag);
        request.add(betType);
        request.add(betCount);
        request.add(amount);
        request.add(award);
        request.add(betCode);
        request.add(sessionId);
        request.add(issue);
        return request;
    }

    /**
     * Command 1558 with eight fields (String, byte, three Strings, byte, two Strings), answered by
     * BonusRangeResponse. createBonusRangeRequest and createTypeRequest share this shape and
     * command.
     */
    public static SaveRequest createSaveRequest(Handler handler, DeviceInfo clientInfo, String schemes, byte issueCount, String passTypes, String danIds, String betCodes, byte riseNumber, String lotteryId, String playCode) {
        SaveRequest request = new SaveRequest((short) 1558, handler, clientInfo, BonusRangeResponse.class);
        request.add(schemes);
        request.add(issueCount);
        request.add(passTypes);
        request.add(danIds);
        request.add(betCodes);
        request.add(riseNumber);
        request.add(lotteryId);
        request.add(playCode);
        return request;
    }

    /**
     * Same command 1332 and field types as the BuyLotteryRequest createBetRequest, but read back
     * as OrderResult.
     */
    public static CreateRequest createOrderRequest(Handler handler, DeviceInfo clientInfo, String schemeId, String drawCode, String issue, String planInfo, int amount, byte openType, byte safeFlag, short multiple, int riseType, String saveFlag) {
        CreateRequest request = new CreateRequest((short) 1332, handler, clientInfo, OrderResult.class);
        request.add(schemeId);
        request.add(drawCode);
        request.add(issue);
        request.add(planInfo);
        request.add(amount);
        request.add(openType);
        request.add(safeFlag);
        request.add(multiple);
        request.add(riseType);
        request.add(saveFlag);
        return request;
    }

    /**
     * Same nine-field 1535 shape, but the answer class is BonusRangeData rather than
     * BonusRangeResponse.
     */
    public static JointBonusRequest createJointBonusRequest(Handler handler, DeviceInfo clientInfo, String schemes, byte mode, String names, String ids, byte sort, String endTime, byte privacy, byte modeCode, String issue) {
        JointBonusRequest request = new JointBonusRequest((short) 1535, handler, clientInfo, BonusRangeData.class);
        request.add(schemes);
        request.add(mode);
        request.add(names);
        request.add(ids);
        request.add(sort);
        request.add(endTime);
        request.add(privacy);
        request.add(modeCode);
        request.add(issue);
        return request;
    }

    /**
     * Command 1558 with the eight-field shape, answered by BonusRangeData.
     */
    public static BonusRangeRequest createBonusRangeRequest(Handler handler, DeviceInfo clientInfo, String schemes, byte mode, String names, String ids, String endTime, byte shareable, String lotteryId, String playCode) {
        BonusRangeRequest request = new BonusRangeRequest((short) 1558, handler, clientInfo, BonusRangeData.class);
        request.add(schemes);
        request.add(mode);
        request.add(names);
        request.add(ids);
        request.add(endTime);
        request.add(shareable);
        request.add(lotteryId);
        request.add(playCode);
        return request;
    }

    /**
     * The ten-field form of command 1558 is the eight-field shape followed by matchInfo and
     * redBagInfo. settingMode sits in the eighth slot, which the shorter form uses for the play
     * code. createTaggedRequest has the same shape.
     */
    public static TypedBonusRangeRequest createMixedBonusRequest(Handler handler, DeviceInfo clientInfo, String schemes, byte mode, String names, String ids, String endTime, byte chase, String lotteryId, String settingMode, String matchInfo, String redBagInfo) {
        TypedBonusRangeRequest request = new TypedBonusRangeRequest((short) 1558, handler, clientInfo, BonusRangeData.class);
        request.add(schemes);
        request.add(mode);
        request.add(names);
        request.add(ids);
        request.add(endTime);
        request.add(chase);
        request.add(lotteryId);
        request.add(settingMode);
        request.add(matchInfo);
        request.add(redBagInfo);
        return request;
    }

    /**
     * Command 1535 again with the nine-field shape; the bytes sit in second, fifth, seventh and
     * eighth place, answered by BonusRangeResponse.
     */
    public static JointBonusRequest createJointRequest(Handler handler, DeviceInfo clientInfo, String actionPlan, byte issueCount, String betCount, String prizeLevel, byte multiple, String content, byte privacy, byte modeCode, String issue) {
        JointBonusRequest request = new JointBonusRequest((short) 1535, handler, clientInfo, BonusRangeResponse.class);
        request.add(actionPlan);
        request.add(issueCount);
        request.add(betCount);
        request.add(prizeLevel);
        request.add(multiple);
        request.add(content);
        request.add(privacy);
        request.add(modeCode);
        request.add(issue);
        return request;
    }

    /**
     * Command 1558 with the eight-field shape, answered by BonusRangeResponse.
     */
    public static BonusRangeRequest createTypeRequest(Handler handler, DeviceInfo clientInfo, String actionPlan, byte betCount, String winStatus, String multiples, String content, byte tag, String lotteryId, String playCode) {
        BonusRangeRequest request = new BonusRangeRequest((short) 1558, handler, clientInfo, BonusRangeResponse.class);
        request.add(actionPlan);
        request.add(betCount);
        request.add(winStatus);
        request.add(multiples);
        request.add(content);
        request.add(tag);
        request.add(lotteryId);
        request.add(playCode);
        return request;
    }

    /**
     * The ten-field 1558 shape in a TypedBonusRangeRequest, answered by BonusRangeResponse, where
     * createMixedBonusRequest expects BonusRangeData.
     */
    public static TypedBonusRangeRequest createTaggedRequest(Handler handler, DeviceInfo clientInfo, String actionPlan, byte betCount, String winStatus, String multiples, String content, byte tag, String lotteryId, String settingMode, String tagFlag, String tagContent) {
        TypedBonusRangeRequest request = new TypedBonusRangeRequest((short) 1558, handler, clientInfo, BonusRangeResponse.class);
        request.add(actionPlan);
        request.add(betCount);
        request.add(winStatus);
        request.add(multiples);
        request.add(content);
        request.add(tag);
        request.add(lotteryId);
        request.add(settingMode);
        request.add(tagFlag);
        request.add(tagContent);
        return request;
    }

    /**
     * Command 1588 with lottery id, play code, bet codes, a byte optimize type and the amount as a
     * string, answered by OptimizeBonusResponse.
     */
    public static RequestBean createOptimizeBonusRequest(Handler handler, DeviceInfo clientInfo, String lotteryId, String playCode, String betCodes, byte optimizeType, String amount) {
        RequestBean request = new RequestBean((short) 1588, handler, clientInfo, OptimizeBonusResponse.class);
        request.add(lotteryId);
        request.add(playCode);
        request.add(betCodes);
        request.add(optimizeType);
        request.add(amount);
        return request;
    }

    /**
     * Command 1626 with one byte, read back as IssueResponse.
     */
    public static HallRequest createHallRequest(Handler handler, DeviceInfo clientInfo, byte hallType) {
        HallRequest request = new HallRequest((short) 1626, handler, clientInfo, IssueResponse.class);
        request.add(hallType);
        return request;
    }

    /**
     * Command 1583 with the lottery id, answered by HallUpdateResponse. createIssueRequest sends
     * the same field under 1583 but expects IssueInfo.
     */
    public static LotteryStatusRequest createLotteryUpdateRequest(Handler handler, DeviceInfo clientInfo, String lotteryId) {
        LotteryStatusRequest request = new LotteryStatusRequest((short) 1583, handler, clientInfo, HallUpdateResponse.class);
        request.add(lotteryId);
        return request;
    }

    /**
     * Command 1626 with one byte, read back as IssueListResponse.
     */
    public static DrawHistoryRequest issueRequest(Handler handler, DeviceInfo clientInfo, byte type) {
        DrawHistoryRequest request = new DrawHistoryRequest((short) 1626, handler, clientInfo, IssueListResponse.class);
        request.add(type);
        return request;
    }

    /**
     * Same one-field 1583 request as createLotteryUpdateRequest, built on LotteryRequest.
     */
    public static LotteryRequest createIssueRequest(Handler handler, DeviceInfo clientInfo, String lotteryId) {
        LotteryRequest request = new LotteryRequest((short) 1583, handler, clientInfo, IssueInfo.class);
        request.add(lotteryId);
        return request;
    }

    /**
     * Command 1446 with lottery id and count as ints, answered by ListResponse.
     */
    public static BetListRequest createListRequest(Handler handler, DeviceInfo clientInfo, int lotteryId, int count) {
        BetListRequest request = new BetListRequest((short) 1446, handler, clientInfo, ListResponse.class);
        request.add(lotteryId);
        request.add(count);
        return request;
    }

    /**
     * Command 1559 with user name, lottery id, key and play type, then page size and page number,
     * answered by MapResponse.
     */
    public static BetDetailRequest createDetailRequest(Handler handler, DeviceInfo clientInfo, String userName, String lotteryId, String key, String playType, int pageSize, int pageNo) {
        BetDetailRequest request = new BetDetailRequest((short) 1559, handler, clientInfo, MapResponse.class);
        request.add(userName);
        request.add(lotteryId);
        request.add(key);
        request.add(playType);
        request.add(pageSize);
        request.add(pageNo);
        return request;
    }

    /**
     * Command 1549 with lottery id, match name and type, answered by ScoreInfoResponse.
     */
    public static RequestBean createScoreRequest(Handler handler, DeviceInfo clientInfo, String lotteryId, String matchName, String type) {
        RequestBean request = new RequestBean((short) 1549, handler, clientInfo, ScoreInfoResponse.class);
        request.add(lotteryId);
        request.add(matchName);
        request.add(type);
        return request;
    }

    /**
     * Command 1580 with type, page size and page number, then user name, bet type, award flag and
     * keyword. createBetListRequest is the same under 1570 without the award flag, so its keyword
     * moves from seventh to sixth place.
     */
    public static ResendRequest createAwardBetListRequest(Handler handler, DeviceInfo clientInfo, String type, int pageSize, int pageNo, String userName, String betType, String awardFlag, String keyword) {
        ResendRequest request = new ResendRequest((short) 1580, handler, clientInfo, BetListResponse.class);
        request.add(type);
        request.add(pageSize);
        request.add(pageNo);
        request.add(userName);
        request.add(betType);
        request.add(awardFlag);
        request.add(keyword);
        return request;
    }

    /**
     * Command 1570, six fields, answered by BetListResponse like its 1580 counterpart.
     */
    public static ResendRequest createBetListRequest(Handler handler, DeviceInfo clientInfo, String type, int pageSize, int pageNo, String userName, String betType, String keyword) {
        ResendRequest request = new ResendRequest((short) 1570, handler, clientInfo, BetListResponse.class);
        request.add(type);
        request.add(pageSize);
        request.add(pageNo);
        request.add(userName);
        request.add(betType);
        request.add(keyword);
        return request;
    }

    /**
     * Command 1642 with the project number, answered by ProjectDetail.
     */
    public static RequestBean createProjectDetailRequest(Handler handler, DeviceInfo clientInfo, String projectNo) {
        RequestBean request = new RequestBean((short) 1642, handler, clientInfo, ProjectDetail.class);
        request.add(projectNo);
        return request;
    }

    /**
     * The chased issues as "issue:multiple" entries joined by ";".
     */
    private static String chaseText(ArrayList<ChaseItem> chaseItems) {
        StringBuilder sb = new StringBuilder();
        // A null list gives an empty string, as an empty list does, so the chase field is still
        // added.
        if (chaseItems != null) {
            for (ChaseItem item : chaseItems) {
                // The separator goes before every item except the first. The check works because
                // each item appends at least the ':'. Issues 101 and 102 with multiples 2 and 1
                // give "101:2;102:1".
                if (sb.length() > 0) {
                    sb.append(';');
                }
                sb.append(item.issue).append(':').append(item.multiple);
            }
        }
        return sb.toString();
    }
}
