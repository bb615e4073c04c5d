package com.sylevo.caibo.activity;

import com.zentarex.common.callback.RequestCallback;

/**
 * The hall screen's one-second tick: every open countdown of the shown group goes down a second.
 */
class HallRequestCallback extends RequestCallback {
    private final GCNewHallActivity activity;

    HallRequestCallback(GCNewHallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick() {
        activity.fillCountdowns(activity.getHallList(activity.hallType));
        if (activity.adapter != null) {
            activity.refreshAdapter();
        }
    }
}
