package com.valrovo.expert.ui.activity;

import android.widget.AbsListView;

import com.valrovo.expert.util.ListViewUtil;

/**
 * When the plan list comes to rest at its end, another page exists and none is on its way, the
 * footer shows and the next page is asked for.
 */
class ScrollListener implements AbsListView.OnScrollListener {
    final CompetitionSchemeActivity activity;

    ScrollListener(CompetitionSchemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState != SCROLL_STATE_IDLE || activity.loading || activity.pageInfo == null) {
            return;
        }
        if (view.getLastVisiblePosition() >= view.getCount() - 1
                && activity.pageNumber < activity.pageInfo.getTotalPage()) {
            activity.loading = true;
            activity.pageNumber++;
            ListViewUtil.setup(activity.schemeListView, activity.viewHolderFactory, true);
            activity.loadSchemes(activity.pageInfo);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        activity.listPosition = firstVisibleItem;
    }
}
