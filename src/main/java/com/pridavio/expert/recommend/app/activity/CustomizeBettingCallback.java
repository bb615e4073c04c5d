/*
 * Merges one page of betting experts into the customize screen's list. Whatever the outcome,
 * finishLoading first ends the refresh, hides the footer and clears loadingMore, so scrolling can
 * ask for more. On "0000", the total page count is stored for the scroll listener.
 */
package com.pridavio.expert.recommend.app.activity;

import android.view.View;

import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.valrovo.expert.data.SpecialistCustomizeOut;

/**
 * One page of betting experts ("001"). Page 1 replaces the list; the footer goes and, on the
 * betting tab, the empty picture follows the list. Only the first answer ends the loading dialog.
 */
class CustomizeBettingCallback implements ResultCallback<SpecialistCustomizeOut> {

    final SpecialistCustomizeActivity activity;

    CustomizeBettingCallback(SpecialistCustomizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SpecialistCustomizeOut out) {
        finishLoading();
        if (!"0000".equals(out.getResultCode()) || out.getResult() == null) {
            return;
        }
        // bettingPage already holds the requested page, e.g. 1 after a pull or 3 after scrolling
        // past page 2, so only a fresh load clears the list.
        if (activity.bettingPage == 1) {
            activity.bettingList.clear();
        }
        if (out.getResult().getData() != null) {
            activity.bettingList.addAll(out.getResult().getData());
        }
        activity.bettingAdapter.notifyDataSetChanged();
        if (out.getResult().getPageInfo() != null) {
            // With no pageInfo the previous total is kept and still bounds paging.
            activity.bettingTotal = out.getResult().getPageInfo().getTotalPage();
        }
        if (activity.bettingTab.isChecked()) {
            activity.emptyIcon.setVisibility(activity.bettingList.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onFailed() {
        finishLoading();
    }

    private void finishLoading() {
        if (activity.showLoading) {
            activity.showLoading = false;
            activity.closeLoadingDialog();
        }
        activity.loadingMore = false;
        activity.loadFooter.setVisibility(View.GONE);
        activity.refreshLayout.refreshComplete();
    }
}
