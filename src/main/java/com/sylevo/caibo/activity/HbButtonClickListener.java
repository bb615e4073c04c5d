package com.sylevo.caibo.activity;

import android.content.Intent;
import android.view.View;

import com.sylevo.cp365.ui.activity.RechargeActivity;
import com.zentarex.control.HongbaoDialog;

/**
 * The button of a recharge red packet (return type "2"): the packet closes and the recharge
 * screen opens (the Alipay one for login type "4").
 */
class HbButtonClickListener implements View.OnClickListener {
    private final MyLotteryActivity activity;
    private final HongbaoDialog dialog;

    HbButtonClickListener(MyLotteryActivity activity, HongbaoDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent();
        if (activity.getLoginType().equals("4")) {
            intent.setClass(activity, AlipayActivity.class);
        } else {
            intent.setClass(activity, RechargeActivity.class);
        }
        activity.startActivity(intent);
    }
}
