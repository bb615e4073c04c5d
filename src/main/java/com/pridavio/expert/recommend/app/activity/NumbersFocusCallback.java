/*
 * Closes the loading dialog on every answer. Only for code 0000 with both result and data does it
 * replace numbersList in place and notify numbersAdapter; otherwise the grid stays as it was.
 */
package com.pridavio.expert.recommend.app.activity;

import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.pridavio.expert.recommend.app.model.MoreAttentionBean;

/**
 * A page of numbers experts replaces the numbers grid.
 */
class NumbersFocusCallback implements ResultCallback<MoreAttentionBean> {

    final MoreAttentionActivity activity;

    NumbersFocusCallback(MoreAttentionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(MoreAttentionBean bean) {
        activity.closeLoadingDialog();
        if ("0000".equals(bean.getResultCode()) && bean.getResult() != null && bean.getResult().getData() != null) {
            activity.numbersList.clear();
            activity.numbersList.addAll(bean.getResult().getData());
            activity.numbersAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailed() {
        activity.closeLoadingDialog();
    }
}
