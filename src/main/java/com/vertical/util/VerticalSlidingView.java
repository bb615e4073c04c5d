/*
 * A LinearLayout forced to vertical orientation that moves its own content with scrollTo. A drag
 * moves the offset between 0 and the last child's bottom minus the view height. On release, a
 * Scroller animates to the child top nearest the offset, and computeScroll advances that animation
 * frame by frame. lastY is shared by the intercept and touch handlers.
 */
package com.vertical.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.Scroller;

/**
 * Pages stacked one under another, turned by a vertical drag: on release the view settles on the
 * page most of the screen shows and tells the listener which page that is (0 for the first).
 */
public class VerticalSlidingView extends LinearLayout {

    public interface OnPageScrollListener {
        void onPageScrolled(int currentPage);
    }

    private final Scroller scroller;
    private OnPageScrollListener listener;
    private float lastY;
    private int currentPage = 0;

    public VerticalSlidingView(Context context) {
        this(context, null);
    }

    public VerticalSlidingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scroller = new Scroller(context);
    }

    public void setOnPageScrollListener(OnPageScrollListener listener) {
        this.listener = listener;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
            return false;
        }
        // A move of more than 24 pixels from the down point takes the gesture away from the
        // children; smaller moves leave it with them.
        return event.getAction() == MotionEvent.ACTION_MOVE && Math.abs(event.getY() - lastY) > 24;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // An upward finger move gives a positive dy and scrolls the content further down.
                int dy = (int) (lastY - event.getY());
                lastY = event.getY();
                // With no children max is 0, and content shorter than the view also gives 0, so
                // the view cannot scroll.
                int max = Math.max(0, getChildAt(getChildCount() - 1) == null ? 0
                        : getChildAt(getChildCount() - 1).getBottom() - getHeight());
                scrollTo(0, Math.max(0, Math.min(max, getScrollY() + dy)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void settle() {
        // Picks the child whose top is nearest the offset, starting from 0. Only strictly closer
        // tops win, so a tie keeps the earlier page. E.g. offset 700 with tops 0, 600 and 1200
        // gives page 1.
        int page = 0;
        int target = 0;
        for (int i = 0; i < getChildCount(); i++) {
            int top = getChildAt(i).getTop();
            if (Math.abs(getScrollY() - top) < Math.abs(getScrollY() - target)) {
                page = i;
                target = top;
            }
        }
        scroller.startScroll(0, getScrollY(), 0, target - getScrollY(), 300);
        invalidate();
        // currentPage and the listener change at once, before the 300 ms animation ends.
        currentPage = page;
        if (listener != null) {
            listener.onPageScrolled(page);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }
}
