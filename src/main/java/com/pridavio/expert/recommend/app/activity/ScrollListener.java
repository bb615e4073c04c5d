package com.pridavio.expert.recommend.app.activity;

import android.widget.AbsListView;

/**
 * When the plan list comes to rest at its end, another page exists and no page is on its way, the
 * footer shows and the next page is asked for.
 */
class ScrollListener implements AbsListView.OnScrollListener {

    final CompetitionSchemeActivity activity;

    private boolean atEnd;

    ScrollListener(CompetitionSchemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && atEnd && activity.enabled && activity.loaded) {
            activity.loaded = false;
            activity.currPage++;
            activity.setFootVisible(activity.listView, activity.inflaterAdapter, true);
            activity.loadSchemes(activity.pageInfo);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        atEnd = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
    }
}
