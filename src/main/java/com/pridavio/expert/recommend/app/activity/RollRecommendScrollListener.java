package com.pridavio.expert.recommend.app.activity;

import android.widget.AbsListView;

/**
 * Keeps the list's scroll position in the screen; coming to rest at the end, with no load on its
 * way, asks for the next page.
 */
class RollRecommendScrollListener implements AbsListView.OnScrollListener {

    final RollRecommendActivity activity;

    RollRecommendScrollListener(RollRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && !activity.isLoading && activity.totalItemCount > 0
                && activity.firstVisibleItem + activity.visibleItemCount >= activity.totalItemCount) {
            activity.isLoading = true;
            activity.curPage++;
            activity.setFootVisible(activity.listView, activity.footerAdapter, true);
            activity.requestRollList();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        activity.firstVisibleItem = firstVisibleItem;
        activity.visibleItemCount = visibleItemCount;
        activity.totalItemCount = totalItemCount;
    }
}
