package com.pridavio.expert.recommend.app.activity;

import android.widget.AbsListView;

/**
 * When the history list comes to rest at its end and more pages exist, the footer shows and the next
 * page is asked for.
 */
class HistoryScrollListener implements AbsListView.OnScrollListener {

    final AlreadyReleasedFigrue activity;

    private boolean atEnd;

    HistoryScrollListener(AlreadyReleasedFigrue activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && atEnd && activity.hasMoreData) {
            activity.hasMoreData = false;
            activity.historyPage++;
            activity.setFootVisible(activity.historyList, activity.loadHelper, true);
            activity.requestHistoryList(activity.expertsName, activity.historySearchType, activity.getLotteryClassCode(), "" + activity.historyPage, activity.pageSize);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // totalItemCount counts the header and the footer too.
        atEnd = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount - 1;
    }
}
