/*
 * Reports whether this call comes within intervalMs of the last; every call restarts the shared
 * interval.
 */
package app.util;

public class ClickThrottle {
    private static long lastClickTime;
    private static int intervalMs = 2000;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = (now - lastClickTime) <= intervalMs;
        lastClickTime = now;
        return fast;
    }
}
