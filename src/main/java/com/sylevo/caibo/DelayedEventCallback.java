package com.sylevo.caibo;

import timer.TimerCallback;

/**
 * Runs the delayed action a second after it was asked for: the session token of the logged-in
 * user is fetched again.
 */
class DelayedEventCallback implements TimerCallback {
    private final CaiboApp app;

    DelayedEventCallback(CaiboApp app) {
        this.app = app;
    }

    @Override
    public void onTimer(long count) {
        app.fetchUserData();
    }
}
