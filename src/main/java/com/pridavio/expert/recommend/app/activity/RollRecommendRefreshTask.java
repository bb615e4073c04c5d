package com.pridavio.expert.recommend.app.activity;

import java.util.TimerTask;

/**
 * The once-a-minute refresh of the in-play matches. Runs on the Timer's thread, so it only posts message 1 to the screen's handler.
 */
class RollRecommendRefreshTask extends TimerTask {

    final RollRecommendActivity activity;

    RollRecommendRefreshTask(RollRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handler.sendEmptyMessage(1);
    }
}
