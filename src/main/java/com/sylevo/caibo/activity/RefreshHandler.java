package com.sylevo.caibo.activity;

import android.os.Handler;
import android.os.Message;

/**
 * The delayed refresh the hall screen queues on each resume: loads may go out again, and the
 * hall list of the current group is reloaded unless a load is still running.
 */
class RefreshHandler extends Handler {
    private final GCNewHallActivity activity;

    RefreshHandler(GCNewHallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == activity.refreshMessageWhat) {
            activity.setWaitingRefresh(false);
            activity.loadHalls(activity.hallType, false);
        }
    }
}
