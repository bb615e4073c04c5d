// Stand-in for ServiceInitializer of Tencent TUIKit / TUICore (com.tencent.qcloud.tuicore), which
// no registry serves.
package com.tencent.qcloud.tuicore;

import android.app.ActivityThread;
import android.content.Context;

public class ServiceInitializer {
    /**
     * The application the kit runs in.
     */
    public static Context getAppContext() {
        return ActivityThread.currentApplication();
    }
}
