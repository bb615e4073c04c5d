/*
 * Handles the response to RollExpertActivity's expert list request. Both outcomes end the
 * pull-to-refresh and, on the first load only, close the loading dialog. A good answer updates
 * totalPages, fills expertList according to curPage and redraws the adapter.
 */
package com.pridavio.expert.recommend.app.activity;

import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.pridavio.expert.recommend.app.model.RollExpertBean;

/**
 * One page of the match's in-play experts: page 1 replaces the list, later pages are appended;
 * the footer goes once the last page is in.
 */
class ExpertListCallback implements ResultCallback<RollExpertBean> {

    final RollExpertActivity activity;

    ExpertListCallback(RollExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(RollExpertBean bean) {
        finishLoading();
        if (!"0000".equals(bean.getResultCode()) || bean.getResult() == null) {
            return;
        }
        if (bean.getResult().getPageInfo() != null) {
            activity.totalPages = bean.getResult().getPageInfo().getTotalPage();
        }
        if (activity.curPage == 1) {
            activity.expertList.clear();
        }
        if (bean.getResult().getData() != null) {
            activity.expertList.addAll(bean.getResult().getData());
        }
        activity.expertAdapter.notifyDataSetChanged();
        // With totalPages 3, the footer is removed only when page 3 arrives; a missing pageInfo
        // keeps the previous total.
        if (activity.curPage >= activity.totalPages) {
            activity.removeFooter(activity.expertListView, activity.footerAdapter);
        }
    }

    @Override
    public void onFailed() {
        finishLoading();
    }

    private void finishLoading() {
        if (activity.isFirstLoad) {
            activity.isFirstLoad = false;
            activity.closeLoadingDialog();
        }
        // Resets the flag that ExpertHandler sets before its quiet reload.
        activity.refreshing = false;
        activity.refreshLayout.refreshComplete();
    }
}
