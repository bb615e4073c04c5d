/*
 * Remembers where each touch went down, then on every move compares vertical and horizontal travel
 * from that point. It claims the gesture for vertical scrolling only when vertical travel passes
 * the touch slop and is larger than horizontal travel. Otherwise the children keep it.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

/**
 * A scroll view that takes a touch only when it moves more vertically than sideways, so
 * horizontal lists inside it keep their swipes.
 */
public class ScrollInterceptScrollView extends NestedScrollView {

    private final int touchSlop;
    private float downX;
    private float downY;

    public ScrollInterceptScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // The super call still runs on down so NestedScrollView can start tracking the
                // gesture, though the result is discarded and the touch is never claimed here.
                super.onInterceptTouchEvent(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // If the slop were 8, a move of dx 3 and dy 10 is intercepted, while dx 12 and dy
                // 10 stays with the child.
                if (dy > touchSlop && dy > dx) {
                    return super.onInterceptTouchEvent(ev);
                }
                return false;
            default:
                return super.onInterceptTouchEvent(ev);
        }
    }
}
