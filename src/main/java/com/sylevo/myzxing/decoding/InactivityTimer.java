/*
 * Finishes the activity after five minutes on the main looper with no call to onActivity. Each
 * onActivity call cancels the pending finish and posts a fresh one. onPause and shutdown cancel
 * it, and onResume restarts the full delay.
 */
package com.sylevo.myzxing.decoding;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Closes the scan screen after five minutes without a scan, so the camera is not left on.
 */
public final class InactivityTimer {

    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finishTask;

    public InactivityTimer(Activity activity) {
        this.activity = activity;
        finishTask = activity::finish;
        onActivity();
    }

    public void onActivity() {
        // Removing first keeps at most one finish pending, so the delay always counts from the
        // latest call.
        handler.removeCallbacks(finishTask);
        handler.postDelayed(finishTask, INACTIVITY_DELAY_MS);
    }

    public void onPause() {
        handler.removeCallbacks(finishTask);
    }

    public void onResume() {
        onActivity();
    }

    public void shutdown() {
        handler.removeCallbacks(finishTask);
    }
}
