/*
 * Restarts the second moving view's translate animation, reaching the activity and the animation
 * through the listener that scheduled it.
 */
package com.sylevo.cp365.ui.activity;

class SecondArrowAnimationRunnable implements Runnable {
    final SecondArrowAnimationListener listener;

    SecondArrowAnimationRunnable(SecondArrowAnimationListener animationListener) {
        listener = animationListener;
    }

    @Override
    public void run() {
        listener.activity.binding.secondMovingView.startAnimation(listener.translateAnimation);
    }
}
