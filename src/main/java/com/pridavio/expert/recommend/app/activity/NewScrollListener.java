package com.pridavio.expert.recommend.app.activity;

import android.widget.AbsListView;

/**
 * When the new list comes to rest at its end and more pages exist, the footer shows and the next
 * page is asked for.
 */
class NewScrollListener implements AbsListView.OnScrollListener {

    final AlreadyReleasedFigrue activity;

    private boolean atEnd;

    NewScrollListener(AlreadyReleasedFigrue activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && atEnd && activity.hasMoreData) {
            activity.hasMoreData = false;
            activity.newPage++;
            activity.setFootVisible(activity.newList, activity.loadHelper, true);
            activity.requestNewList(activity.expertsName, activity.newSearchType, activity.getLotteryClassCode(), "" + activity.newPage, activity.pageSize);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // totalItemCount counts the header and the footer too.
        atEnd = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount - 1;
    }
}
