package timer;

/**
 * Called on the main thread when a delay set through DelayUtil has passed. The value is the
 * timer's tick (0 for a single delay).
 */
public interface TimerCallback {
    void onTimer(long count);
}
