package com.pridavio.expert.recommend.app.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Main-thread handler of the publish screen: message 1 re-checks the submit button.
 */
class ReleaseHandler extends Handler {

    final ReleaseAthleticsActivity activity;

    ReleaseHandler(ReleaseAthleticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            activity.updateSubmitButton();
        }
    }
}
