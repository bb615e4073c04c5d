/*
 * Restarts the first moving view's translate animation, reaching the activity and the animation
 * through the listener that scheduled it.
 */
package com.sylevo.cp365.ui.activity;

class ArrowAnimationRunnable implements Runnable {
    final ArrowAnimationListener listener;

    ArrowAnimationRunnable(ArrowAnimationListener animationListener) {
        listener = animationListener;
    }

    @Override
    public void run() {
        listener.activity.binding.firstMovingView.startAnimation(listener.translateAnimation);
    }
}
