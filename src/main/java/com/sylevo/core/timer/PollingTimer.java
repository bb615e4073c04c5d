/*
 * Repeats a callback on the main looper. start posts the tick after delay, and each tick calls
 * dispatch(0) and then reposts itself after period. stop clears the flag and removes any pending
 * post.
 */
package com.sylevo.core.timer;

import android.os.Handler;
import android.os.Looper;

import com.zentarex.common.callback.EditImageListener;

/**
 * Sends event 0 to the listener on the main thread, first after the delay and then every
 * period (milliseconds), until stop.
 */
public class PollingTimer {
    private final int delay;
    private final int period;
    private final EditImageListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // A tick that is already running when stop is called sees running as false, so it
            // neither dispatches nor reposts.
            if (!running) {
                return;
            }
            listener.dispatch(0);
            handler.postDelayed(this, period);
        }
    };

    public PollingTimer(int delay, int period, EditImageListener listener) {
        this.delay = delay;
        this.period = period;
        this.listener = listener;
    }

    public void start() {
        // A second start while running is ignored, so a second chain of ticks never begins;
        // calling start after stop begins a new chain.
        if (running) {
            return;
        }
        running = true;
        handler.postDelayed(tick, delay);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }
}
