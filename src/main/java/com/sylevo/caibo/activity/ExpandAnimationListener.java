/*
 * Shows the hall's station count line as soon as its expand animation starts, so the line is
 * visible for the whole slide.
 */
package com.sylevo.caibo.activity;

import android.view.View;
import android.view.animation.Animation;

/**
 * The nearby-stations line slides open: it shows from the start of the animation.
 */
class ExpandAnimationListener implements Animation.AnimationListener {
    private final GCNewHallActivity activity;

    ExpandAnimationListener(GCNewHallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Nothing happens when the text view is null.
        if (activity.stationCountText != null) {
            activity.stationCountText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
