package com.sylevo.core.util;

import android.os.Handler;
import android.os.Looper;

import com.zentarex.common.callback.RequestCallback;

/**
 * Calls the callback's onTick on the main thread, first after the delay and then every period
 * (milliseconds). pause stops the ticks until resume; cancel ends the task for good.
 */
public class PollTask {
    private final int delay;
    private final int period;
    private final RequestCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;
    private boolean paused;
    private boolean cancelled;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running || cancelled) {
                return;
            }
            if (!paused && callback != null) {
                callback.onTick();
            }
            handler.postDelayed(this, period);
        }
    };

    public PollTask(int delay, int period, RequestCallback callback) {
        this.delay = delay;
        this.period = period;
        this.callback = callback;
    }

    public void start() {
        if (running || cancelled) {
            return;
        }
        running = true;
        paused = false;
        handler.postDelayed(tick, delay);
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void cancel() {
        cancelled = true;
        running = false;
        handler.removeCallbacks(tick);
    }
}
