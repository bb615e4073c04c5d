/*
 * Frame layout that pulses its own alpha between full and 0.3 while blinking. It returns to full
 * opacity when stopped or detached. startBlink builds one ObjectAnimator lazily and reuses it, and
 * stopBlink cancels it.
 */
package com.sylevo.widget.state;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The loading placeholder of a state layout: while blinking its content fades out and in.
 */
public class CustomBlinkLayout extends FrameLayout {
    /**
     * Null until the first startBlink, then kept for later calls; stopBlink allows for the null
     * case.
     */
    private ObjectAnimator animator;

    public CustomBlinkLayout(Context context) {
        super(context);
    }

    public CustomBlinkLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBlinkLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startBlink() {
        if (animator == null) {
            // Goes from 1 to 0.3 in 800 ms, forever, reversing each cycle, so one dim-and-brighten
            // takes 1.6 s.
            animator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.3f);
            animator.setDuration(800);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.REVERSE);
        }
        // Restarting a running animator would jump it back to alpha 1.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void stopBlink() {
        if (animator != null) {
            animator.cancel();
        }
        // Cancel leaves alpha where it stopped, e.g. 0.6, so it is reset explicitly.
        setAlpha(1f);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the endless animation before the view leaves the window.
        stopBlink();
        super.onDetachedFromWindow();
    }
}
