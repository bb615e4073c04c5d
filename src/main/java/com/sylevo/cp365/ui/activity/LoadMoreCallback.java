package com.sylevo.cp365.ui.activity;

import com.valrovo.corelib.customview.LoadListener;

/**
 * Paging of the match's plans: the list's end asks for the next page, a refresh for page 1.
 */
class LoadMoreCallback implements LoadListener {
    final CompetitionSchemeExpertActivity activity;

    LoadMoreCallback(CompetitionSchemeExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doRefresh() {
        activity.loadOrderList(true);
    }

    @Override
    public void doLoadMore() {
        activity.loadOrderList(false);
    }
}
