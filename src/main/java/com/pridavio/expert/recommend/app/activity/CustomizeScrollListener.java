package com.pridavio.expert.recommend.app.activity;

import android.view.View;
import android.widget.AbsListView;

/**
 * Coming to rest at the end of the grid asks for the shown tab's next page, while one exists and
 * none is on its way; the footer shows meanwhile.
 */
class CustomizeScrollListener implements AbsListView.OnScrollListener {

    final SpecialistCustomizeActivity activity;

    private boolean atEnd;

    CustomizeScrollListener(SpecialistCustomizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState != SCROLL_STATE_IDLE || !atEnd || activity.loadingMore) {
            return;
        }
        if (activity.bettingTab.isChecked()) {
            if (activity.bettingPage < activity.bettingTotal) {
                activity.loadingMore = true;
                activity.bettingPage++;
                activity.loadFooter.setVisibility(View.VISIBLE);
                activity.loadBettingExperts();
            }
        } else if (activity.numbersPage < activity.numbersTotal) {
            activity.loadingMore = true;
            activity.numbersPage++;
            activity.loadFooter.setVisibility(View.VISIBLE);
            activity.loadNumbersExperts();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        atEnd = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount - 1;
    }
}
