// Stand-in for TUIChatLog of Tencent TUIKit / TUIChat (com.tencent.qcloud.tuikit.tuichat), which no
// registry serves.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.util.Log;

public class TUIChatLog {
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
