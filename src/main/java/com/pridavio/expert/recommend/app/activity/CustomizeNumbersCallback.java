/*
 * Merges one page of number experts into the customize screen's numbers list. finishLoading runs
 * first on every answer, clearing loadingMore, hiding the footer and ending the pull refresh;
 * unlike the betting callback it never closes the loading dialog. On "0000", the data is appended
 * and the total page count is stored for the scroll listener.
 */
package com.pridavio.expert.recommend.app.activity;

import android.view.View;

import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.valrovo.expert.data.SpecialistCustomizeOut;

/**
 * One page of number experts ("002"). Page 1 replaces the list; the footer goes and, on the
 * numbers tab, the empty picture follows the list.
 */
class CustomizeNumbersCallback implements ResultCallback<SpecialistCustomizeOut> {

    final SpecialistCustomizeActivity activity;

    CustomizeNumbersCallback(SpecialistCustomizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SpecialistCustomizeOut out) {
        finishLoading();
        if (!"0000".equals(out.getResultCode()) || out.getResult() == null) {
            return;
        }
        if (activity.numbersPage == 1) {
            activity.numbersList.clear();
        }
        // Null data still notifies the adapter, e.g. page 1 with null data empties the grid.
        if (out.getResult().getData() != null) {
            activity.numbersList.addAll(out.getResult().getData());
        }
        activity.numbersAdapter.notifyDataSetChanged();
        if (out.getResult().getPageInfo() != null) {
            activity.numbersTotal = out.getResult().getPageInfo().getTotalPage();
        }
        // Both tabs share the empty icon, so it is set only while the numbers tab is the one
        // shown.
        if (!activity.bettingTab.isChecked()) {
            activity.emptyIcon.setVisibility(activity.numbersList.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onFailed() {
        finishLoading();
    }

    private void finishLoading() {
        activity.loadingMore = false;
        activity.loadFooter.setVisibility(View.GONE);
        activity.refreshLayout.refreshComplete();
    }
}
