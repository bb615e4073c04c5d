/*
 * Forwards adding and removing listeners to ProgressManager, so both classes share one listener
 * list.
 */
package com.valrovo.corelib.util.glideutil;

/**
 * The same listeners as ProgressManager.
 */
public class ProgressRegistry {

    public static void addListener(ProgressListener listener) {
        ProgressManager.addListener(listener);
    }

    public static void removeListener(ProgressListener listener) {
        ProgressManager.removeListener(listener);
    }
}
