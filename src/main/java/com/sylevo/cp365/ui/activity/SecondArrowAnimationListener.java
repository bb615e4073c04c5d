/*
 * Runs a repeating loop for the second arrow pair, the same as the first pair's listener but on
 * the second views. When the animation this listener is registered on ends, both views are cleared
 * and the rotating view starts its rotation. Three seconds later SecondArrowAnimationRunnable
 * restarts the translate animation on the moving view.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

class SecondArrowAnimationListener implements Animation.AnimationListener {
    final RotateAnimation rotateAnimation;
    final Animation translateAnimation;
    final MatchAnalysisActivity activity;

    SecondArrowAnimationListener(MatchAnalysisActivity matchActivity, RotateAnimation rotateAnimation1, Animation translateAnimation1) {
        this.activity = matchActivity;
        rotateAnimation = rotateAnimation1;
        translateAnimation = translateAnimation1;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Both views are cleared first, so the rotation starts without a leftover animation on
        // either view.
        activity.binding.secondMovingView.clearAnimation();
        activity.binding.secondRotatingView.clearAnimation();
        activity.binding.secondRotatingView.startAnimation(rotateAnimation);
        // The runnable reads the translate animation back through this listener. 3000 ms is the
        // pause between cycles.
        new Handler().postDelayed(new SecondArrowAnimationRunnable(this), 3000);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
