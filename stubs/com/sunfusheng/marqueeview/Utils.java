// Stand-in for MarqueeView's Utils (com.sunfusheng:marqueeview, not served by any registry).
package com.sunfusheng.marqueeview;

import android.content.Context;

public class Utils {

    /** Pixels to scaled pixels, rounded. */
    public static int px2sp(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
