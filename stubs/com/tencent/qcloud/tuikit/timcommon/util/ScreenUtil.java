// Stand-in for ScreenUtil of Tencent TUIKit / TIMCommon (com.tencent.qcloud.tuikit.timcommon), which
// no registry serves.
package com.tencent.qcloud.tuikit.timcommon.util;

import android.content.res.Resources;

public class ScreenUtil {
    /**
     * dp in pixels on this screen, rounded.
     */
    public static int getPxByDp(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * The same as getPxByDp.
     */
    public static int dip2px(float dp) {
        return getPxByDp(dp);
    }
}
