package com.pridavio.expert.recommend.app.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Message 1 of the refresh timer: the experts are fetched again from page 1, quietly.
 */
class ExpertHandler extends Handler {

    final RollExpertActivity activity;

    ExpertHandler(RollExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            activity.refreshing = true;
            activity.curPage = 1;
            activity.loadExperts();
        }
    }
}
