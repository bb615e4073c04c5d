// Stand-in for ThreadUtils of Tencent TUIKit / TIMCommon (com.tencent.qcloud.tuikit.timcommon),
// which no registry serves.
package com.tencent.qcloud.tuikit.timcommon.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtils {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * Runs task on a background thread.
     */
    public static void execute(Runnable task) {
        executor.execute(task);
    }
}
