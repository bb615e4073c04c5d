/*
 * Receives the in-play plan detail and ends the loading dialog first. An answer with code "0000"
 * and a result goes to bindDetail, and any other answer toasts the server's description. A request
 * failure shows nothing.
 */
package com.pridavio.expert.recommend.app.activity;

import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.pridavio.expert.recommend.app.model.RollSchemeDetailBean;
import com.pridavio.expert.recommend.app.util.ToastUtil;

/**
 * The bought in-play plan; only the first answer ends the loading dialog, later ones (every
 * minute) just refresh the page.
 */
class RollSchemeDetailCallback implements ResultCallback<RollSchemeDetailBean> {

    final RollSchemeDetailActivity activity;

    RollSchemeDetailCallback(RollSchemeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(RollSchemeDetailBean bean) {
        finishLoading();
        if ("0000".equals(bean.getResultCode()) && bean.getResult() != null) {
            activity.bindDetail(bean.getResult());
        } else {
            ToastUtil.show(activity, bean.getResultDesc());
        }
    }

    @Override
    public void onFailed() {
        finishLoading();
    }

    private void finishLoading() {
        // needLoading is cleared here, so the dialog is closed only once, after the first answer
        // or failure.
        if (activity.needLoading) {
            activity.needLoading = false;
            activity.closeLoadingDialog();
        }
    }
}
