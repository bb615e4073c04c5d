package com.pridavio.expert.recommend.app.activity;

import android.widget.AbsListView;

/**
 * Coming to rest at the bottom asks for the next page of the chosen month, while one exists and no
 * load runs.
 */
class SaleNumScrollListener implements AbsListView.OnScrollListener {

    final SaleNumActivity activity;

    private boolean atBottom;

    SaleNumScrollListener(SaleNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && atBottom && !activity.isRefreshing
                && activity.curPage < activity.pageIndex) {
            activity.isRefreshing = true;
            activity.curPage++;
            activity.requestSalesDetail(activity.userName, activity.selectedYear.substring(0, 4),
                    activity.selectedMonth.substring(0, 2), String.valueOf(activity.curPage), activity.pageSize);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        atBottom = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount - 1;
    }
}
