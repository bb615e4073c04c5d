/*
 * Handles one page of the released-plans answer. Every answer clears showLoading, closes the
 * dialog and ends the pull-to-refresh. A good answer also updates the total page count,
 * hasMoreData, the list and the empty-state views. A failure closes the dialog and ends the
 * refresh but leaves showLoading unchanged.
 */
package com.pridavio.expert.recommend.app.activity;

import android.view.View;

import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.valrovo.expert.data.AlreadyFigureNew;

/**
 * One page of the newly published plans. Page "1" replaces the list, later pages are appended;
 * hasMoreData says whether a page follows. The loading dialog goes after the first answer.
 */
class NewListCallback implements ResultCallback<AlreadyFigureNew> {

    final AlreadyReleasedFigrue activity;

    final String currPage;

    NewListCallback(AlreadyReleasedFigrue activity, String currPage) {
        this.activity = activity;
        this.currPage = currPage;
    }

    @Override
    public void onSuccess(AlreadyFigureNew result) {
        activity.showLoading = false;
        activity.closeLoadingDialog();
        activity.newPtrFrame.refreshComplete();
        if (!"0000".equals(result.getResultCode()) || result.getResult() == null) {
            return;
        }
        // Without page info the total is 0, so hasMoreData turns false and the footer is removed.
        // Example: page "2" of 3 gives true, and page "3" of 3 gives false.
        activity.tempPage = result.getResult().getPageInfo() == null ? 0 : result.getResult().getPageInfo().getTotalPage();
        activity.hasMoreData = Integer.parseInt(currPage) < activity.tempPage;
        if (!activity.hasMoreData) {
            activity.removeFooter(activity.newList, activity.loadHelper);
        }
        if (Integer.parseInt(currPage) == 1) {
            activity.newData.clear();
        }
        activity.newData.addAll(result.getResult().getData());
        activity.newAdapter.notifyDataSetChanged();
        activity.noHistoryTv.setVisibility(View.GONE);
        activity.actionButton.setVisibility(View.GONE);
        activity.noProjectImg.setVisibility(activity.newData.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailed() {
        activity.closeLoadingDialog();
        activity.newPtrFrame.refreshComplete();
    }
}
