/*
 * Abstract countdown that calls onTick at each interval and onFinish at the end. The Handler is
 * built without a Looper argument, so it delivers on the looper of the thread that constructs the
 * timer. start2 fixes an absolute stop time from elapsedRealtime and posts message 1. Each handled
 * message then finishes, waits out the remainder, or ticks and reschedules. cancel and the handler
 * share the cancelled flag under the timer's monitor, so a message already queued when cancel runs
 * returns without a callback.
 */
package app.util;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class CountdownTimer {
    private final long millisInFuture;
    private final long countDownInterval;
    private long stopTime;
    private boolean cancelled = false;

    public CountdownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    /**
     * Cancel the countdown.
     */
    public final synchronized void cancel() {
        cancelled = true;
        handler.removeMessages(1);
    }

    public abstract void onFinish();

    public abstract void onTick(long millisUntilFinished);

    /**
     * Start the countdown.
     */
    public synchronized final CountdownTimer start2() {
        cancelled = false;
        // A non-positive duration calls onFinish synchronously and posts nothing.
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        stopTime = SystemClock.elapsedRealtime() + millisInFuture;
        handler.sendMessage(handler.obtainMessage(1));
        return this;
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            synchronized (CountdownTimer.this) {
                if (cancelled) {
                    return;
                }
                final long millisLeft = stopTime - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    onFinish();
                } else if (millisLeft < countDownInterval) {
                    // no tick, just delay until done
                    sendMessageDelayed(obtainMessage(1), millisLeft);
                } else {
                    // The time is taken before onTick so that time spent inside onTick is
                    // subtracted from the next delay. If onTick overran, whole intervals are added
                    // until the delay is non-negative. For example, with an interval of 1000 and a
                    // 2300 ms onTick, the delay goes -1300 → -300 → 700.
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);
                    long delay = lastTickStart + countDownInterval - SystemClock.elapsedRealtime();
                    while (delay < 0) {
                        delay += countDownInterval;
                    }
                    sendMessageDelayed(obtainMessage(1), delay);
                }
            }
        }
    };
}
