package com.sylevo.cp365.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose pages change only through setCurrentItem, never by swiping. A vertical drag
 * over it is reported to the show-or-hide listener: 1 for a drag down (show the header), 0 for a
 * drag up (hide it).
 */
public class NonSwipeableViewPager extends ViewPager {

    public interface OnShowOrHideListener {
        void onShowOrHide(int pointNum);
    }

    private OnShowOrHideListener onShowOrHideListener;
    private final int touchSlop;
    private float downY;

    public NonSwipeableViewPager(Context context) {
        this(context, null);
    }

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnShowOrHideListener(OnShowOrHideListener onShowOrHideListener) {
        this.onShowOrHideListener = onShowOrHideListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (onShowOrHideListener != null) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                downY = ev.getY();
            } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop) {
                    onShowOrHideListener.onShowOrHide(dy > 0 ? 1 : 0);
                    downY = ev.getY();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
