/*
 * Handles the server reply to a set-meal payment for SetMealBuyActivity. On code "0000" it logs
 * the purchase, shows the success dialog and posts ContentRecord(8). On any other code it either
 * asks whether payment was completed or shows the failure text. A null reply or result is ignored.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.dialog.DialogHelper;
import com.valrovo.expert.data.SetMealPay;

import io.reactivex.functions.Consumer;

import app.event.ContentRecord;

import org.greenrobot.eventbus.EventBus;

/**
 * 套餐支付结果处理.
 */
class PayResultConsumer implements Consumer<SetMealPay> {
    /**
     * True when this request was sent after the user said payment was complete; it stops the
     * confirm dialog from repeating and shows the server's description instead.
     */
    final boolean isRetry;
    final SetMealBuyActivity activity;

    PayResultConsumer(SetMealBuyActivity activity, boolean isRetry){
        this.activity = activity;
        this.isRetry = isRetry;
    }

    @Override
    public void accept(SetMealPay data) throws Exception {
        if (null != data && null != data.getResult()) {
            if ("0000".equals(data.getResult().getResultCode())) {
                activity.logHdEventWithValue("setmeal_detail_btn_buy_ok", activity.binding.hint1Tv.getText().toString().trim());
                activity.showPaySuccessDialog();
                EventBus.getDefault().post(new ContentRecord(8));
            } else {
                // 支付失败,显示询问是否支付
                if (!isRetry) {
                    DialogHelper.showConfirmDialog(activity, "", "请确认是否已完成支付？", "未支付", "支付完成",
                            dialog -> dialog.dismiss(),
                            dialog -> activity.paySetMeal(true), "套餐卡");
                    return;
                }
                activity.showPayResultDialog(data.getResult().getResultDesc(), "套餐卡");
            }
        }
    }
}
