/*
 * Hides the hall's station count line only when its collapse animation ends, so the line stays
 * visible while it slides shut.
 */
package com.sylevo.caibo.activity;

import android.view.View;
import android.view.animation.Animation;

/**
 * The nearby-stations line slides shut: it is gone once the animation ends.
 */
class CollapseAnimationListener implements Animation.AnimationListener {
    private final GCNewHallActivity activity;

    CollapseAnimationListener(GCNewHallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The text view may be null, in which case nothing is hidden.
        if (activity.stationCountText != null) {
            activity.stationCountText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
