/*
 * Closes the loading dialog on every answer. Only when the code is 0000 and both result and data
 * are present does it swap the betting list's content in place and notify the adapter; otherwise
 * the previous grid stays.
 */
package com.pridavio.expert.recommend.app.activity;

import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.pridavio.expert.recommend.app.model.MoreAttentionBean;

/**
 * A page of betting experts replaces the betting grid; it also ends the first loading dialog.
 */
class MyFocusCallback implements ResultCallback<MoreAttentionBean> {

    final MoreAttentionActivity activity;

    MyFocusCallback(MoreAttentionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(MoreAttentionBean bean) {
        activity.closeLoadingDialog();
        if ("0000".equals(bean.getResultCode()) && bean.getResult() != null && bean.getResult().getData() != null) {
            activity.bettingList.clear();
            activity.bettingList.addAll(bean.getResult().getData());
            activity.bettingAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailed() {
        activity.closeLoadingDialog();
    }
}
