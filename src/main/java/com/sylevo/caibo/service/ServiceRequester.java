package com.sylevo.caibo.service;

import android.os.Handler;

import com.sylevo.caibo.activity.MessageHandler;
import com.sylevo.caibo.activity.RequestSender;
import com.sylevo.core.device.DeviceInfo;
import com.sylevo.protocol.request.RequestFactory;

import app.api.LotteryDataManager;
import app.lottery.data.LotteryDataRequest;
import message.RequestQueue;

/**
 * The account and hall requests of the my-lottery and hall screens: the account overview and the
 * personal information on the binary protocol (answered as 1423), the balance summary through
 * LotteryDataManager, and the banner pictures of a lottery type (416, whose arg2 is the type).
 * Each returns the request's number.
 */
public class ServiceRequester {
    private static ServiceRequester instance;

    public static synchronized ServiceRequester getInstance() {
        if (instance == null) {
            instance = new ServiceRequester();
        }
        return instance;
    }

    /** The account overview of a user (1423). */
    public short requestAccountSkim(Handler handler, String userName) {
        return RequestSender.send(getClass().getName(),
                RequestFactory.createAccountSkimRequest(handler, DeviceInfo.getInstance(), userName));
    }

    /** The personal information of a user (1423). */
    public short requestAccountInfo(String userName, Handler handler, DeviceInfo clientInfo) {
        return RequestSender.send(getClass().getName(),
                RequestFactory.createAccountInfoRequest(handler, clientInfo, userName));
    }

    /** The current account's summary with its balance. */
    public short requestBalance(MessageHandler handler) {
        return LotteryDataManager.getInstance().refresh(handler);
    }

    /** The banner pictures of a lottery type (416). */
    public short requestTopPics(MessageHandler handler, String lotteryTypeId) {
        RequestQueue queue = CaiboService.getInstance().getRequestQueue();
        LotteryDataRequest request = LotteryDataRequest.newWithTypeId(queue, 416, lotteryTypeId);
        request.setListener(handler);
        queue.send(request);
        return request.getSequenceNumber();
    }
}
