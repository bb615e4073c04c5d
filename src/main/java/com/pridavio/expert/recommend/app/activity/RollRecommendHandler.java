package com.pridavio.expert.recommend.app.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Message 1 of the refresh timer: the matches are fetched again from page 1; only the first load shows the loading dialog.
 */
class RollRecommendHandler extends Handler {

    final RollRecommendActivity activity;

    RollRecommendHandler(RollRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            activity.curPage = 1;
            activity.requestRollList();
        }
    }
}
