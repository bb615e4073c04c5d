/*
 * Handles each answer to the in-play match request through state it shares with
 * RollRecommendActivity: curPage, matches, needLoading and isLoading. Every outcome first ends the
 * loading state. A good answer fills matches, refreshes the adapter, removes the footer on the
 * last page and shows or hides the empty view. A failure steps curPage back instead, so the
 * activity must set curPage before it requests.
 */
package com.pridavio.expert.recommend.app.activity;

import android.view.View;

import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.pridavio.expert.recommend.app.model.RollRecommendBean;

/**
 * One page of matches being played: page 1 replaces the list, later pages are appended; an empty
 * list shows the empty view. Only the first answer ends the loading dialog.
 */
class RollRecommendListCallback implements ResultCallback<RollRecommendBean> {

    final RollRecommendActivity activity;

    RollRecommendListCallback(RollRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(RollRecommendBean bean) {
        finishLoading();
        // A code other than "0000", or a missing result, leaves the list as it was.
        if (!"0000".equals(bean.getResultCode()) || bean.getResult() == null) {
            return;
        }
        if (activity.curPage == 1) {
            activity.matches.clear();
        }
        if (bean.getResult().getData() != null) {
            activity.matches.addAll(bean.getResult().getData());
        }
        activity.listAdapter.notifyDataSetChanged();
        int totalPage = bean.getResult().getPageInfo() == null ? 0 : bean.getResult().getPageInfo().getTotalPage();
        // Without page info totalPage is 0, so the footer goes; page 3 of 3 removes it as well.
        if (activity.curPage >= totalPage) {
            activity.removeFooter(activity.listView, activity.footerAdapter);
        }
        activity.emptyLayout.setVisibility(activity.matches.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailed() {
        finishLoading();
        if (activity.curPage > 1) {
            // Undoes the increment made before a next-page request, so the next scroll asks for
            // that page again; page 1 stays at 1.
            activity.curPage--;
        }
    }

    private void finishLoading() {
        if (activity.needLoading) {
            activity.needLoading = false;
            activity.closeLoadingDialog();
        }
        // Cleared on every answer so the scroll listener may request again.
        activity.isLoading = false;
        activity.refreshLayout.refreshComplete();
    }
}
