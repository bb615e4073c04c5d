package com.sylevo.caibo.request;

import com.sylevo.caibo.activity.MessageHandler;
import com.sylevo.caibo.service.CaiboTask;

import app.api.MobileClientApi;
import app.lottery.data.LotteryDataRequest;
import network.HttpRequest;
import record.BetRecordFactory;

/**
 * Requests a screen builds with its handler and hands to CaiboService (submit, addRequest): the
 * reward check after a scheme was shared to WeChat (792, answered with a status and a message) and
 * the missing-number counts of a lottery (805, answered as DataMissionBall rows). They are
 * LotteryDataRequest tasks whose request is built here, so the replies go through its parsers.
 */
public class ShareRequest extends LotteryDataRequest {
    private final HttpRequest sender;

    private ShareRequest(int type, HttpRequest sender, MessageHandler handler) {
        super(null, type);
        this.sender = sender;
        setListener(handler);
    }

    /** The share of a scheme (its number) by a user (792). */
    public static ShareRequest create(MessageHandler handler, String userName, String projectNo) {
        return new ShareRequest(792, CaiboTask.call("shareScheme", "userName", userName, "projectNo", projectNo),
                handler);
    }

    /** The missing-number counts of a lottery, as BetRecordFactory asks for them (805). */
    public static ShareRequest createMissionRequest(MessageHandler handler, String lotteryName, String lotteryId,
                                                    int issueCount, int playType) {
        return new ShareRequest(BetRecordFactory.MISSION_REQUEST_TYPE, MobileClientApi.getYlNew(
                BetRecordFactory.build(handler, lotteryName, lotteryId, issueCount, playType)), handler);
    }

    @Override
    public void requestSale() {
        sendRequest(sender);
    }
}
