/*
 * Returns the display width in pixels from the system resources, needing no Context.
 */
package com.valrovo.corelib.util;

import android.content.res.Resources;

public class DeviceUtil {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
