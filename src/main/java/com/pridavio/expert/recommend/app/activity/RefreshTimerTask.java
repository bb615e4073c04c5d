package com.pridavio.expert.recommend.app.activity;

import java.util.TimerTask;

/**
 * The once-a-minute refresh of the in-play experts. Runs on the Timer's thread, so it only posts message 1 to the screen's handler.
 */
class RefreshTimerTask extends TimerTask {

    final RollExpertActivity activity;

    RefreshTimerTask(RollExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handler.sendEmptyMessage(1);
    }
}
