/*
 * Converts dp to pixels with the system display density, rounding to nearest.
 */
package com.valrovo.corelib.util;

import android.content.res.Resources;

public class DisplayUtil {

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
