package com.pridavio.expert.recommend.app.activity;

import android.widget.AbsListView;

/**
 * At the end of the experts, while more pages exist and no reload runs, the next page is asked
 * for.
 */
class ScrollLoadListener implements AbsListView.OnScrollListener {

    final RollExpertActivity activity;

    private boolean atEnd;

    ScrollLoadListener(RollExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && atEnd && !activity.refreshing
                && activity.curPage < activity.totalPages) {
            activity.refreshing = true;
            activity.curPage++;
            activity.setFootVisible(activity.expertListView, activity.footerAdapter, true);
            activity.loadExperts();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        atEnd = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
    }
}
