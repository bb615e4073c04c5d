package com.pridavio.expert.recommend.app.util;

import android.content.Context;
import android.widget.TextView;

/**
 * The star level row; see StarLevelUtil.
 */
public class StarUtil {

    public static void setStar(TextView view, Context context, int star) {
        StarLevelUtil.showStar(view, context, star);
    }
}
