package com.pridavio.expert.recommend.app.activity;

import java.util.TimerTask;

/**
 * The once-a-minute refresh of the in-play plan. Runs on the Timer's thread, so it only posts message 1 to the screen's handler.
 */
class RollSchemeDetailRefreshTask extends TimerTask {

    final RollSchemeDetailActivity activity;

    RollSchemeDetailRefreshTask(RollSchemeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handler.sendEmptyMessage(1);
    }
}
