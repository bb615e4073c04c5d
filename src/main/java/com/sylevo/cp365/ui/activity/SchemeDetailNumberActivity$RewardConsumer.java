/*
 * Receives a gift or reward response and clears outer.rewardGiftId, the "reward" popup and the
 * loading dialog before branching on its code. "0000" reloads the scheme detail and shows the gift
 * popup for tag; "0108" shows the message and a pay popup built from the returned account and fee;
 * any other code only shows the message.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.caibodata.GiftAccountBean;
import com.sylevo.cp365.dialog.PopPayView;

import app.util.PopupManager;

import io.reactivex.functions.Consumer;

import popup.PopupBuilder;

import app.common.ToastUtil2;

/**
 * Handles a reward result. pendingValue is copied into outer.rewardGiftId only for code
 * "0108".
 */
class SchemeDetailNumberActivity$RewardConsumer implements Consumer<GiftAccountBean> {
    final SchemeDetailNumberActivity outer;
    final String tag;
    final  String pendingValue;

    SchemeDetailNumberActivity$RewardConsumer(SchemeDetailNumberActivity activity, String s,String uAHook) {
        this.outer = activity;
        this.tag = s;
        this.pendingValue = uAHook;
    }

    @Override
    public void accept(GiftAccountBean data) {
        // Cleared first so every outcome except "0108" leaves rewardGiftId empty.
        outer.rewardGiftId = "";
        PopupBuilder.with(outer).dismiss("reward");
        outer.dismissLoadingDialog();
        if (data != null && "0000".equals(data.getCode())) {
            // The reload runs before the gift popup is shown.
            outer.requestSchemeDetail(0);
            PopupManager.showGiftShow(outer, tag);
        } else if ("0108".equals(data.getCode())) {
            outer.rewardGiftId = pendingValue;
            ToastUtil2.showToastText(outer, data.getMessage());
            PopPayView view = new PopPayView(outer, outer, data.getData().getUser_Account(), data.getData().getPay_fee());
            // Each click in the pay view writes the pending value back into rewardGiftId.
            view.setOnClicklistener((i, s) -> outer.rewardGiftId = pendingValue);
            PopupBuilder.with(outer).setView(view).show();
        } else {
            ToastUtil2.showToastText(outer, data.getMessage());
        }
    }
}
