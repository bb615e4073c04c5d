/*
 * Tracks whether the results list shows its last row. When scrolling stops there with no load
 * running, it advances the selected tab's page, shows the footer and requests that page. Experts
 * and plans each keep their own page and total.
 */
package com.pridavio.expert.recommend.app.activity;

import android.widget.AbsListView;

/**
 * Coming to rest at the end of the results asks for the shown kind's next page, while one exists
 * and no load runs.
 */
class SearchResultScrollListener implements AbsListView.OnScrollListener {

    final SearchActivity activity;

    private boolean atEnd;

    SearchResultScrollListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState != SCROLL_STATE_IDLE || !atEnd || activity.refreshing) {
            return;
        }
        if (activity.isSpecialistSelected()) {
            if (activity.specialistPage < activity.specialistTotal) {
                // refreshing is set before the request, so later idle events wait for its answer.
                activity.refreshing = true;
                activity.specialistPage++;
                activity.setFootVisible(activity.resultList, activity.loadMoreFooter, true);
                activity.loadSpecialists();
            }
        } else if (activity.schemePage < activity.schemeTotal) {
            activity.refreshing = true;
            activity.schemePage++;
            activity.setFootVisible(activity.resultList, activity.loadMoreFooter, true);
            activity.loadSchemes();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The list is at its end when the visible rows reach the last item, e.g. first 10 plus 6
        // visible reaches a total of 16. An empty list never counts as at its end.
        atEnd = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
    }
}
