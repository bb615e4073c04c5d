package live.module.core.ui.util;

import android.os.Handler;
import android.os.Looper;

import live.module.core.callback.DelayCallback;

/**
 * Runs a callback on the main thread after a delay in milliseconds.
 */
public class Delayer {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void postDelayed(final long delay, final DelayCallback callback) {
        HANDLER.postDelayed(() -> callback.onDelay(delay), delay);
    }
}
