package com.sylevo.cp365.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The tenths digit after a seconds countdown. Each update runs the digit down from the given value
 * to 0 over one second, so calling it once per tick keeps it rolling.
 */
public class TickView extends AppCompatTextView {

    private ValueAnimator animator;

    public TickView(Context context) {
        super(context);
    }

    public TickView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TickView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void update(float from) {
        if (animator != null) {
            animator.cancel();
        }
        setText(String.valueOf((int) from));
        animator = ValueAnimator.ofFloat(from, 0F);
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> setText(String.valueOf((int) (float) (Float) animation.getAnimatedValue())));
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
