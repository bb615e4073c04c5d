/*
 * Handles a tap in AlreadyReleasedFigrue's history list by passing the plan's lottery class, order
 * id and close status to NewItemClickListener.openDetail.
 */
package com.pridavio.expert.recommend.app.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * A plan of the history opens its details, as NewItemClickListener does for the new list.
 */
class HistoryItemClickListener implements AdapterView.OnItemClickListener {

    final AlreadyReleasedFigrue activity;

    HistoryItemClickListener(AlreadyReleasedFigrue activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the list header, so item n maps to historyData index n-1; taps on the
        // header and on the footer past the data are ignored.
        if (position < 1 || position > activity.historyData.size()) {
            return;
        }
        NewItemClickListener.openDetail(activity, activity.historyData.get(position - 1).getLotteryClassCode(),
                activity.historyData.get(position - 1).getErAgintOrderId(),
                activity.historyData.get(position - 1).getCloseStatus());
    }
}
