/*
 * Handles the answer to a keyword plan search. Every outcome closes the dialog, stops the pull
 * animation and clears refreshing. A good answer records schemeTotal, fills schemeResults, updates
 * resultCount and shows the results and tabs. A bad answer or a failure steps schemePage back
 * instead.
 */
package com.pridavio.expert.recommend.app.activity;

import android.view.View;

import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.valrovo.expert.data.SearchSpecialistSchemeOut;

/**
 * One page of plans found for the keyword. Page 1 replaces the results; without any plan found
 * the empty view shows and the plans recommended without keyword are listed instead.
 */
class SearchSchemeCallback implements ResultCallback<SearchSpecialistSchemeOut> {

    final SearchActivity activity;

    SearchSchemeCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SearchSpecialistSchemeOut out) {
        finishLoading();
        if (!"0000".equals(out.getResultCode()) || out.getResult() == null) {
            restorePage();
            return;
        }
        // Missing page info makes schemeTotal 0, so the scroll listener then asks for no further
        // plan page.
        activity.schemeTotal = out.getResult().getPageInfo() == null ? 0 : out.getResult().getPageInfo().getTotalPage();
        if (activity.schemePage == 1) {
            activity.schemeResults.clear();
        }
        if (out.getResult().getData() != null) {
            activity.schemeResults.addAll(out.getResult().getData());
        }
        activity.schemeResultAdapter.notifyDataSetChanged();
        activity.resultCount = activity.schemeResults.size();
        activity.refreshLayout.setVisibility(View.VISIBLE);
        activity.tabLayout.setVisibility(View.VISIBLE);
        // With no plan found, the recommended plans are loaded from page 1 beneath the empty view.
        if (activity.schemeResults.isEmpty()) {
            activity.emptyLayout.setVisibility(View.VISIBLE);
            activity.defaultPage = 1;
            activity.loadDefaultSchemes();
        } else {
            activity.emptyLayout.setVisibility(View.GONE);
        }
        // With schemeTotal 0, page 1 also removes the footer.
        if (activity.schemePage >= activity.schemeTotal) {
            activity.removeFooter(activity.resultList, activity.loadMoreFooter);
        }
    }

    @Override
    public void onFailed() {
        finishLoading();
        restorePage();
    }

    private void restorePage() {
        // A failed page 3 returns schemePage to 2, so the next scroll asks for page 3 again; page
        // 1 stays at 1.
        if (activity.schemePage > 1) {
            activity.schemePage--;
        }
    }

    private void finishLoading() {
        activity.closeLoadingDialog();
        activity.refreshing = false;
        activity.refreshLayout.refreshComplete();
    }
}
