package com.valrovo.corelib.util.glideutil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listeners of image download progress. The image client's response body reports each read
 * through onProgress, which passes it to every listener registered at that time.
 */
public class ProgressManager {
    private static final List<ProgressListener> listeners = new CopyOnWriteArrayList<>();

    public static void addListener(ProgressListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeListener(ProgressListener listener) {
        listeners.remove(listener);
    }

    public static void onProgress(long bytesRead, long totalBytes, boolean isDone) {
        for (ProgressListener listener : listeners) {
            listener.onProgress(bytesRead, totalBytes, isDone);
        }
    }
}
