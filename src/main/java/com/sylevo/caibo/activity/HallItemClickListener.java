package com.sylevo.caibo.activity;

import android.view.View;
import android.widget.AdapterView;

import com.sylevo.core.model.HallItem;

/**
 * A tap on a hall row: a hall on sale (state 0) opens its lottery; any other first asks for the
 * lottery's new issue, and the answer opens it (pending action 3).
 */
class HallItemClickListener implements AdapterView.OnItemClickListener {
    private final GCNewHallActivity activity;

    HallItemClickListener(GCNewHallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int index = position - activity.listView.getHeaderViewsCount();
        if (index < 0 || index >= activity.getHallList(activity.hallType).size()) {
            return;
        }
        HallItem hall = activity.getHallList(activity.hallType).get(index);
        if (hall.getState() == 0 || (hall.getWebUrl() != null && hall.getWebUrl().length() > 0)) {
            activity.openLottery(hall, false);
        } else {
            activity.pendingAction = 3;
            activity.sendLotteryRequest(hall.getLotteryId());
        }
    }
}
