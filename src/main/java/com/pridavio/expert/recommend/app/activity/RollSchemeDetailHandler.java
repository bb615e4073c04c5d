package com.pridavio.expert.recommend.app.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Message 1 of the refresh timer: the plan is fetched again; only the first load shows the loading dialog.
 */
class RollSchemeDetailHandler extends Handler {

    final RollSchemeDetailActivity activity;

    RollSchemeDetailHandler(RollSchemeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            activity.requestDetail();
        }
    }
}
