/*
 * Handles the reply to a plain subscription purchase. A reply whose code is 0000 logs the expert
 * name and price, posts ContentRecord(8), shows the success popup and posts RefreshEvent(1). Code
 * 1016 opens a confirmation dialog whose confirm button resubmits the order with isRetry set. Any
 * other code is shown as a toast, and a null model or result is ignored.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.customview.CommonDialog;
import com.sylevo.cp365.dialog.DialogHelper;
import com.valrovo.expert.data.BaseModel;

import io.reactivex.functions.Consumer;

import app.event.ContentRecord;

import com.sylevo.cp365.event.RefreshEvent;

import org.greenrobot.eventbus.EventBus;

class BuyCallback implements Consumer<BaseModel> {

    final TakeDetailActivity activity;
          final boolean isRetry;

    BuyCallback(TakeDetailActivity takeDetailActivity, boolean isRetryLocal) {
        activity=takeDetailActivity;
        isRetry=isRetryLocal;
    }

    @Override
    public void accept(BaseModel o) throws Exception {
        if (o != null && o.getResult() != null) {
            if ("0000".equals(o.getResult().getCode())) {
                activity.logHdEventWithValue("take_detail_buy_success", activity.binding.nameTv.getText().toString().trim() + activity.selectedPrice.getPrice());
                EventBus.getDefault().post(new ContentRecord(8));
                activity.showPaySuccess();
                EventBus.getDefault().post(new RefreshEvent(1));
            }else if("1016".equals(o.getResult().getCode())){
                // The retry flag keeps the dialog from looping: a first 1016 asks the user, while
                // a 1016 on the resubmitted order only shows the server message in a result
                // dialog.
                if (!isRetry) {
                    DialogHelper.showPayResultDialog(activity, "",
                            "请确认是否已完成支付？", "未支付", "支付完成",
                            CommonDialog::dismiss,
                            commonDialog -> activity.submitOrder(true),"订阅");
                }else{
                    activity.showPayResultDialog(o.getResult().getMessage(), "订阅");
                }
            }else{
                activity.showToast(o.getResult().getMessage());
            }
        }
    }
}
