/*
 * Handles the response to AlreadyReleasedFigrue's history request, which the pull handler and the
 * scroll listener make with the page number as a string. Both outcomes end the pull-to-refresh. A
 * good answer sets tempPage and hasMoreData, fills historyData and hides the views of the new
 * list.
 */
package com.pridavio.expert.recommend.app.activity;

import android.view.View;

import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.valrovo.expert.data.AlreadyFigureHis;

/**
 * One page of the published plans' history. Page "1" replaces the list, later pages are appended;
 * an empty history shows its text.
 */
class HistoryListCallback implements ResultCallback<AlreadyFigureHis> {

    final AlreadyReleasedFigrue activity;

    final String currPage;

    HistoryListCallback(AlreadyReleasedFigrue activity, String currPage) {
        this.activity = activity;
        this.currPage = currPage;
    }

    @Override
    public void onSuccess(AlreadyFigureHis result) {
        activity.historyPtrFrame.refreshComplete();
        if (!"0000".equals(result.getResultCode()) || result.getResult() == null) {
            return;
        }
        activity.tempPage = result.getResult().getPageInfo() == null ? 0 : result.getResult().getPageInfo().getTotalPage();
        // HistoryScrollListener checks hasMoreData before asking for another page. For example,
        // page "2" of 3 leaves it true, while page "3" sets it false and drops the footer. A
        // missing pageInfo counts as zero pages.
        activity.hasMoreData = Integer.parseInt(currPage) < activity.tempPage;
        if (!activity.hasMoreData) {
            activity.removeFooter(activity.historyList, activity.loadHelper);
        }
        if (Integer.parseInt(currPage) == 1) {
            activity.historyData.clear();
        }
        activity.historyData.addAll(result.getResult().getData());
        activity.historyAdapter.notifyDataSetChanged();
        activity.actionButton.setVisibility(View.GONE);
        activity.noProjectImg.setVisibility(View.GONE);
        activity.noHistoryTv.setVisibility(activity.historyData.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailed() {
        activity.historyPtrFrame.refreshComplete();
    }
}
