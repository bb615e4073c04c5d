package com.sylevo.cp365.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A coordinator layout that hands every touch it gets to its scroll listener before dispatching
 * it, so a screen can follow the finger over the whole page, children included.
 */
public class ScrollCoordinatorLayout extends CoordinatorLayout {

    private OnScrollListener onScrollListener;

    public ScrollCoordinatorLayout(Context context) {
        super(context);
    }

    public ScrollCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (onScrollListener != null) {
            onScrollListener.onScroll(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface OnScrollListener {
        void onScroll(MotionEvent event);
    }
}
