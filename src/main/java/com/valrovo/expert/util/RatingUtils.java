package com.valrovo.expert.util;

import android.content.Context;
import android.widget.TextView;

import com.pridavio.expert.recommend.app.util.StarLevelUtil;

/**
 * Shows an expert's grade as a row of stars.
 */
public class RatingUtils {

    /**
     * The view shows star stars (★); with 0 or less it is hidden.
     */
    public static void setGrade(TextView view, Context context, int star) {
        StarLevelUtil.showStar(view, context, star);
    }
}
