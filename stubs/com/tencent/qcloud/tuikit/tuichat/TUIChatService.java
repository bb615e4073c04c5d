// Stand-in for TUIChatService of Tencent TUIKit / TUIChat (com.tencent.qcloud.tuikit.tuichat),
// which no registry serves.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.tencent.qcloud.tuicore.ServiceInitializer;

public class TUIChatService {
    /**
     * The application the chat runs in.
     */
    public static Context getAppContext() {
        return ServiceInitializer.getAppContext();
    }
}
