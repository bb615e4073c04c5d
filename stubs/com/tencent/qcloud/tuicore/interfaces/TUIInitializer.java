// Stand-in for TUIInitializer of Tencent TUIKit / TUICore (com.tencent.qcloud.tuicore), which no
// registry serves.
package com.tencent.qcloud.tuicore.interfaces;

import android.content.Context;

/**
 * A part of the kit that sets itself up when the app starts.
 */
public interface TUIInitializer {
    void init(Context context);
}
