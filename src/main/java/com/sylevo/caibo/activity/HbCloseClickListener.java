package com.sylevo.caibo.activity;

import android.view.View;

import com.zentarex.control.HongbaoDialog;

/**
 * The close button of a recharge red packet: the packet just closes.
 */
class HbCloseClickListener implements View.OnClickListener {
    private final MyLotteryActivity activity;
    private final HongbaoDialog dialog;

    HbCloseClickListener(MyLotteryActivity activity, HongbaoDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
