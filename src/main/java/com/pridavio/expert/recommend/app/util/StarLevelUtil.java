package com.pridavio.expert.recommend.app.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Shows an expert's star level as a row of stars; a level of 0 or less hides the view.
 */
public class StarLevelUtil {

    public static void showStar(TextView view, Context context, int star) {
        if (star <= 0) {
            view.setVisibility(View.GONE);
            return;
        }
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < star; i++) {
            stars.append('\u2605');
        }
        view.setText(stars);
        view.setVisibility(View.VISIBLE);
    }

    public static void showStars(TextView view, Context context, int star) {
        showStar(view, context, star);
    }
}
