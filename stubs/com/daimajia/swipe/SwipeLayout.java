// Stand-in for AndroidSwipeLayout's SwipeLayout (com.daimajia.swipe:library, not served by any
// registry).
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The last child (the surface) slides left to show the first child (the bottom view) behind its
 * right edge; let go past half of the bottom view's width, it opens, else it closes.
 */
public class SwipeLayout extends FrameLayout {
    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private final ViewDragHelper dragHelper;
    private boolean swipeEnabled = true;
    private boolean open;

    /**
     * attrs reaches only FrameLayout, so no drag edge or show mode is read from XML, unlike the
     * library's SwipeLayout, which reads its drag_edge and show_mode attributes.
     */
    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return swipeEnabled && child == getSurfaceView();
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return getDragDistance();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return Math.max(-getDragDistance(), Math.min(0, left));
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                boolean wasClosed = !open && left - dx == 0;
                for (SwipeListener l : swipeListeners) {
                    if (wasClosed && left < 0) {
                        l.onStartOpen(SwipeLayout.this);
                    }
                    l.onUpdate(SwipeLayout.this, left, top);
                }
                if (left == -getDragDistance() && !open) {
                    open = true;
                    for (SwipeListener l : swipeListeners) {
                        l.onOpen(SwipeLayout.this);
                    }
                } else if (left == 0 && open) {
                    open = false;
                    for (SwipeListener l : swipeListeners) {
                        l.onClose(SwipeLayout.this);
                    }
                }
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                for (SwipeListener l : swipeListeners) {
                    l.onHandRelease(SwipeLayout.this, xvel, yvel);
                }
                // Only the position decides, and xvel goes to listeners alone: with a bottom view
                // 200 wide, a release at -101 opens and one at -100 closes. The library's
                // SwipeLayout also weighs fling velocity.
                boolean toOpen = releasedChild.getLeft() < -getDragDistance() / 2;
                if (!toOpen && open) {
                    for (SwipeListener l : swipeListeners) {
                        l.onStartClose(SwipeLayout.this);
                    }
                }
                dragHelper.settleCapturedViewAt(toOpen ? -getDragDistance() : 0, releasedChild.getTop());
                invalidate();
            }
        });
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private int getDragDistance() {
        return getChildCount() < 2 ? 0 : getChildAt(0).getWidth();
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    /** Slides the surface back over the bottom view. */
    public void close() {
        View surface = getSurfaceView();
        if (surface != null && surface.getLeft() != 0) {
            for (SwipeListener l : swipeListeners) {
                l.onStartClose(this);
            }
            if (dragHelper.smoothSlideViewTo(surface, 0, surface.getTop())) {
                invalidate();
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View surface = getSurfaceView();
        if (getChildCount() >= 2) {
            View bottomView = getChildAt(0);
            int width = bottomView.getMeasuredWidth();
            // The bottom view stays pinned to the right edge while the surface slides over it,
            // unlike the library's default pull-out mode, in which it moves in with the surface.
            bottomView.layout(right - left - width, bottomView.getTop(), right - left, bottomView.getBottom());
        }
        if (surface != null && open) {
            surface.offsetLeftAndRight(-getDragDistance() - surface.getLeft());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return swipeEnabled && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }
}
