/*
 * Tunes how an app bar reacts to nested flings from a scrolling child. A replacement OverScroller
 * is created and written into the parent behavior's scroller field by reflection, so it can be
 * aborted later; the typed pre-scroll stops it before handing on. onNestedFling decides the
 * consumed flag it passes on and enforces a minimum speed of 3500. The untyped pre-scroll records
 * a large drag step as a pending fling, and onStopNestedScroll replays it through onNestedFling.
 */
package com.sylevo.widget.mission;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class FlingBehavior extends AppBarLayout.Behavior {

    private static final String TAG = FlingBehavior.class.getName();

    /**
     * Set and cleared by the untyped onNestedPreScroll and read by onStopNestedScroll; it is not
     * reset after a replay.
     */
    boolean flingPending = false;
    float flingVelocity = 0.0f;
    private OverScroller scroller;

    public FlingBehavior() {
    }

    public FlingBehavior(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initScroller(context);
    }

    private void initScroller(Context context) {
        if (scroller == null) {
            scroller = new OverScroller(context);
            // The field lookup starts at the runtime class and walks up two levels. Any failure is
            // swallowed, leaving the parent's own scroller in place while the local one is still
            // kept here.
            try {
                // 反射修改父类的mScroller
                Field field = this.getClass().getSuperclass().getSuperclass().getDeclaredField("mScroller");
                field.setAccessible(true);
                field.set(this, scroller);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public boolean onNestedFling(final CoordinatorLayout coordinatorLayout,
                                 final AppBarLayout child, final View target, final float velocityX,
                                 final float velocityY, final boolean consumed) {
        boolean shouldFling;
        if (target instanceof RecyclerView && velocityY < 0) {
            Log.d(TAG, "onNestedFling: target is recyclerView");
            RecyclerView recyclerView = (RecyclerView) target;
            int visiblePosition = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));
            // For an upward fling over a RecyclerView, a first attached child at adapter position
            // 3 gives true, and one at position 0 or 1 gives false.
            shouldFling = visiblePosition > 1;  // Fling only if the first 2 items are scrolled off
        } else {
            shouldFling = consumed;
        }

        if (target instanceof NestedScrollView && velocityY > 0) {
            shouldFling = true;
        }

        final float targetVelocityY;
        if (Math.abs(velocityY) < 3500) {
            // The sign is kept: -1200 becomes -3500, 2000 becomes 3500, and 0 becomes 3500 since
            // it is not negative.
            targetVelocityY = velocityY < 0 ? -3500 : 3500;  // Force a minimum vertical fling speed
        } else {
            targetVelocityY = velocityY;
        }
        Log.d(TAG, "onNestedFling: velocityY - " + targetVelocityY + ", consumed - " + shouldFling);
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, targetVelocityY, shouldFling);
    }

    @Override
    public void onNestedPreScroll(final CoordinatorLayout coordinatorLayout,
                                  final AppBarLayout child, final View target, final int dx,
                                  final int dy, final int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // A single pre-scroll step over 80 px is taken as a fling. For example, dy 120 is stored
        // and later raised to 3500 in onNestedFling.
        if (dy > 80) {
            flingPending = true;
            flingVelocity = dy;
        } else {
            flingPending = false;
        }
    }

    @Override
    public void onStopNestedScroll(final CoordinatorLayout coordinatorLayout,
                                   final AppBarLayout abl, final View target) {
        super.onStopNestedScroll(coordinatorLayout, abl, target);
        if (flingPending) {
            Log.d(TAG, "onNestedPreScroll: running nested fling, velocityY is " + flingVelocity);
            onNestedFling(coordinatorLayout, abl, target, 0, flingVelocity, true);
        }
    }

    // 先停止正在进行的惯性滚动；非触摸滚动在 AppBarLayout 完全展开时停止
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout,
                                  AppBarLayout abl, View target, int dx, int dy,
                                  int[] consumed, int type) {
        if (scroller != null && scroller.computeScrollOffset()) {
            scroller.abortAnimation();
        }
        // Offset 0 means the bar is fully expanded, so a non-touch (fling) scroll is stopped
        // there.
        if (type == ViewCompat.TYPE_NON_TOUCH && getTopAndBottomOffset() == 0) {
            ViewCompat.stopNestedScroll(target, type);
        }
        super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed, type);
    }
}
