/*
 * Runs a repeating loop for the first arrow pair. When the animation this listener is registered
 * on ends, the moving and rotating views are cleared and the rotating view starts its rotation.
 * Three seconds later ArrowAnimationRunnable restarts the translate animation on the moving view,
 * which brings this callback back if the listener is attached to that animation.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

class ArrowAnimationListener implements Animation.AnimationListener {
    final RotateAnimation rotateAnimation;
    final Animation translateAnimation;
    final MatchAnalysisActivity activity;

    ArrowAnimationListener(MatchAnalysisActivity matchActivity, RotateAnimation rotateAnimation1, Animation translateAnimation1) {
        this.activity = matchActivity;
        rotateAnimation = rotateAnimation1;
        translateAnimation = translateAnimation1;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Both views are cleared first, so the rotation starts without a finished or running
        // animation still on either view.
        activity.binding.firstMovingView.clearAnimation();
        activity.binding.firstRotatingView.clearAnimation();
        activity.binding.firstRotatingView.startAnimation(rotateAnimation);
        // The runnable reads the translate animation back through this listener. The 3000 ms delay
        // is the pause between one cycle and the next.
        new Handler().postDelayed(new ArrowAnimationRunnable(this), 3000);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
