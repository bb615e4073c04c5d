/*
 * Fills defaultSchemes from the answer: page 1 clears the list first and later pages append, then
 * the adapter is notified. The footer is removed once defaultPage reaches the total number of
 * pages. Every outcome first clears refreshing and stops the pull animation.
 */
package com.pridavio.expert.recommend.app.activity;

import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.valrovo.expert.data.SearchSpecialistSchemeOut;

/**
 * One page of the plans recommended without keyword, shown under an empty search.
 */
class SearchDefaultSchemeCallback implements ResultCallback<SearchSpecialistSchemeOut> {

    final SearchActivity activity;

    SearchDefaultSchemeCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SearchSpecialistSchemeOut out) {
        activity.refreshing = false;
        activity.refreshLayout.refreshComplete();
        // A code other than "0000", or a missing result, keeps the list as it was.
        if (!"0000".equals(out.getResultCode()) || out.getResult() == null) {
            return;
        }
        if (activity.defaultPage == 1) {
            activity.defaultSchemes.clear();
        }
        if (out.getResult().getData() != null) {
            activity.defaultSchemes.addAll(out.getResult().getData());
        }
        activity.defaultSchemeAdapter.notifyDataSetChanged();
        // Missing page info counts as 0 pages, so the footer is removed; page 2 of 2 removes it
        // too.
        int total = out.getResult().getPageInfo() == null ? 0 : out.getResult().getPageInfo().getTotalPage();
        if (activity.defaultPage >= total) {
            activity.removeFooter(activity.resultList, activity.loadMoreFooter);
        }
    }

    @Override
    public void onFailed() {
        activity.refreshing = false;
        activity.refreshLayout.refreshComplete();
    }
}
