// Stand-in for ThreadPools of the Kuaishou ad SDK's serial utilities (com.kwad.sdk.utils.serial), which no
// registry serves; the SDK's own StringSetCodec and SerialExecutor in src/main/java use it.
package com.kwad.sdk.utils.serial;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The shared background pool the serial executor hands its tasks to.
 */
final class ThreadPools {
    private static volatile ExecutorService executor;

    static ExecutorService getExecutor() {
        if (executor == null) {
            synchronized (ThreadPools.class) {
                if (executor == null) {
                    executor = Executors.newCachedThreadPool();
                }
            }
        }
        return executor;
    }
}
