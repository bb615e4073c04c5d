package com.valrovo.corelib.customview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

public class RunTextView extends AppCompatTextView {
    private float number;
    private int duration = 1000;
    private ObjectAnimator animator;
    private float target;

    public RunTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getNumber() {
        return number;
    }

    /**
     * Builds the animator on the first call only; later calls restart that same animator, from the
     * same start while the target stays the same, and from the current number to a new target.
     */
    public void animateNumber(float num) {
        if (animator == null) {
            // "number" is resolved by the animator to getNumber/setNumber
            animator = ObjectAnimator.ofFloat(this, "number", num, 0);
            animator.setDuration(duration);
            // With one value left, the animator takes its start from getNumber(), so the count
            // runs from the current number.
            animator.setFloatValues(num);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
        } else if (num != target) {
            animator.setFloatValues(num);
        }
        target = num;
        animator.start();
    }

    /**
     * Counts up (or down) from the shown number to value.
     */
    public void startRun(float value) {
        animateNumber(value);
    }

    /**
     * Shows value at once, without counting.
     */
    public void updateValue(float value) {
        if (animator != null) {
            animator.cancel();
        }
        setNumber(value);
    }

    public void setNumber(float number) {
        this.number = number;
        setText(String.format("%,.0f", number));
    }

}
