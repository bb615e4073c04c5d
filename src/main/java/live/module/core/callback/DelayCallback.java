package live.module.core.callback;

/**
 * Called on the main thread once the delay given to Delayer has passed.
 */
public interface DelayCallback {
    void onDelay(long delay);
}
