/*
 * Receives the server result of a plan payment request and picks the next UI step from the
 * response code and payType. It first closes the reward popup and the loading dialog, then
 * branches: "0000" is treated as paid, "0108" leads to a payType-specific follow-up, and other
 * codes show the server message. It reads and writes the activity's currentRoomId and calls back
 * into the activity to reload, show dialogs or re-request payment.
 */
package com.sylevo.cp365.ui.activity;

import android.annotation.SuppressLint;

import com.sylevo.cp365.caibodata.GiftAccountBean;
import com.sylevo.cp365.dialog.DialogHelper;
import com.sylevo.cp365.dialog.PopPayView;

import app.common.ToastUtil2;
import app.event.ContentRecord;
import app.util.PopupManager;

import io.reactivex.functions.Consumer;

import popup.PopupBuilder;

import org.greenrobot.eventbus.EventBus;

class PlanPayResultConsumer implements Consumer<GiftAccountBean> {
    final BallPlanDetailActivity activity;
    final int payType;
    final String planId;
    final String orderId;
    final String roomId;

    PlanPayResultConsumer(BallPlanDetailActivity activity, int payType, String planId, String orderId, String roomId) {
        this.activity = activity;
        this.payType = payType;
        this.planId = planId;
        this.orderId = orderId;
        this.roomId = roomId;
    }

    @SuppressLint("CheckResult")
    @Override
    public void accept(GiftAccountBean giftAccountBean) {
        PopupBuilder.with(activity).dismiss("reward");
        activity.dismissLoadingDialog();
        // On success the room id is cleared and ContentRecord(8) is posted. payType 1 or 2 shows
        // the paid-amount dialog; any other payType reloads the plan detail, shows the gift popup
        // for the plan and reloads gift info for the order.
        if (giftAccountBean != null && "0000".equals(giftAccountBean.getCode())) {
            activity.currentRoomId = "";
            EventBus.getDefault().post(new ContentRecord(8));
            if (1 == payType || 2 == payType) {
                activity.logHdEventWithValue("other_detail_confirm_pay_success", "方案打赏");

                activity.showPayOkDialog(giftAccountBean.getData().getPay_fee());
            } else {
                activity.loadPlanDetail(0);
                PopupManager.showGiftShow(activity, planId);
                activity.loadGiftInfoForOrder(orderId);
            }
        } else if ("0108".equals(giftAccountBean.getCode())) {
            // payType 0 opens a pay popup with the account and fee, and confirming in it only logs
            // and stores roomId as currentRoomId. payType 1 asks whether payment finished, and the
            // done button re-requests the payment with payType 2 using currentRoomId. payType 2
            // shows the server message in a result dialog.
            if (payType == 0) {
                PopPayView popPayView = new PopPayView(activity, activity, giftAccountBean.getData().getUser_Account(), giftAccountBean.getData().getPay_fee());
                popPayView.setOnClicklistener((position, count) -> {
                    activity.logHdEventWithValue("other_detail_confirm_pay", "方案打赏");

                    activity.currentRoomId = roomId;
                });
                PopupBuilder.with(activity)
                        .setView(popPayView)
                        .show("pay");
            } else if (1 == payType) {
                DialogHelper.showPayResultDialog(activity, "", "请确认是否已完成支付？", "未支付", "支付完成", dialog ->
                        dialog.dismiss(), dialog ->
                        activity.requestPlanPayment(orderId, activity.currentRoomId, planId, 2), "方案打赏");
            } else if (2 == payType) {
                activity.showPayResultDialog(giftAccountBean.getMessage(), "方案打赏");
            }
        } else {
            ToastUtil2.showToastText(activity, giftAccountBean.getMessage());
        }
    }
}
