package com.pridavio.expert.recommend.app.view;

import android.os.Handler;
import android.os.Message;

/**
 * Eases PickerView's scroll offset back to zero in steps of 2px, then reports the selection.
 */
class PickerHandler extends Handler {

    final PickerView view;

    PickerHandler(PickerView view) {
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        // Below 2px another step would overshoot past zero, so the offset snaps to zero instead.
        if (Math.abs(view.moveOffset) < 2.0f) {
            view.moveOffset = 0;
            if (view.scrollTask != null) {
                view.scrollTask.cancel();
                view.scrollTask = null;
                // The task is nulled here, so ticks still queued after this one skip the callback
                // and it fires once per settle.
                view.notifySelected();
            }
        } else {
            view.moveOffset -= view.moveOffset / Math.abs(view.moveOffset) * 2;
        }
        view.invalidate();
    }
}
