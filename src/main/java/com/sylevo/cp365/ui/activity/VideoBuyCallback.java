/*
 * Handles the reply to a subscription purchase tied to a video id, used by
 * TakeDetailActivity.submitOrder when videoId is not empty. It takes the same branches as
 * BuyCallback and differs only on success. There it logs no event and, instead of
 * ContentRecord(8), posts a ContentRecord with count TYPE_SIX, link "2" and the video id as title,
 * then shows the success popup and posts RefreshEvent(1).
 */
package com.sylevo.cp365.ui.activity;

import android.text.TextUtils;

import com.sylevo.cp365.customview.CommonDialog;
import com.sylevo.cp365.dialog.DialogHelper;
import com.valrovo.expert.data.BaseModel;

import io.reactivex.functions.Consumer;

import app.event.ContentRecord;

import com.sylevo.cp365.event.RefreshEvent;

import org.greenrobot.eventbus.EventBus;

class VideoBuyCallback implements Consumer<BaseModel> {

    final TakeDetailActivity activity;
    final boolean isRetry;

    VideoBuyCallback(TakeDetailActivity takeDetailActivity, boolean isRetryLocal) {
        activity = takeDetailActivity;
        isRetry = isRetryLocal;
    }

    @Override
    public void accept(BaseModel o) throws Exception {
        if (o != null && o.getResult() != null) {
            if ("0000".equals(o.getResult().getCode())) {
                if (!TextUtils.isEmpty(activity.videoId)) {
                    ContentRecord contentRecord = new ContentRecord();
                    contentRecord.setCount(ContentRecord.TYPE_SIX);
                    contentRecord.setLink("2");
                    contentRecord.setTitle(activity.videoId);

                    EventBus.getDefault().post(contentRecord);
                }
                activity.showPaySuccess();
                EventBus.getDefault().post(new RefreshEvent(1));
            } else if ("1016".equals(o.getResult().getCode())) {
                // The first 1016 asks whether payment was completed and resubmits with isRetry set
                // on confirm; a 1016 on that retry only shows the server message.
                if (!isRetry) {
                    DialogHelper.showPayResultDialog(activity, "",
                            "请确认是否已完成支付？", "未支付", "支付完成",
                            CommonDialog::dismiss,
                            commonDialog -> activity.submitOrder(true), "订阅");
                } else {
                    activity.showPayResultDialog(o.getResult().getMessage(), "订阅");
                }
            } else {
                activity.showToast(o.getResult().getMessage());
            }
        }
    }
}
