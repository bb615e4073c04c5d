package com.zentarex.common;

import android.content.Context;
import android.content.res.Resources;

import com.sylevo.caibo.CaiboApp;

/**
 * 统计事件 id: built from an event code and an optional suffix (a lottery id, a channel), from the
 * id of the view that was clicked, or from the screen that opened.
 */
public class ActivityUtil {

    /**
     * Code 80 with suffix "201" gives "event_80_201"; an empty suffix gives "event_80".
     */
    public static String getEventId(int code, String suffix) {
        if (suffix == null || suffix.length() == 0) {
            return "event_" + code;
        }
        return "event_" + code + "_" + suffix;
    }

    /**
     * The click event of a view: "click_" and the resource name of its id, or the number when the
     * id has no name.
     */
    public static String getEventId(int viewId) {
        String name = String.valueOf(viewId);
        CaiboApp app = CaiboApp.getInstance();
        if (app != null) {
            try {
                name = app.getResources().getResourceEntryName(viewId);
            } catch (Resources.NotFoundException ignore) {
            }
        }
        return "click_" + name;
    }

    /**
     * The page event of a screen: "page_" and its class name.
     */
    public static String getEventId(Context context) {
        return "page_" + context.getClass().getSimpleName();
    }
}
