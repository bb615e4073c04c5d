/*
 * Moves a content view up and down with translationY in answer to nested vertical scrolls inside a
 * CoordinatorLayout. The height of a ConstraintLayout sibling sets the lowest position
 * (maxTranslationY), headerOffset the highest, and snapTranslationY a resting point. The content
 * may be pulled below the rest point as far as the sibling's height, and when the scroll stops it
 * animates back up to it. onLayoutChild stores the view that the animator moves, so a snap needs a
 * layout pass first. isAtTop, set in onNestedPreFling and read in onNestedPreScroll, decides how
 * flings move the content.
 */
package com.sylevo.cp365.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DisplayUtils;
import log.Logger;

import java.lang.reflect.Field;

public class ContentBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * Smallest translation the content reaches while scrolling up; it is also taken off the height
     * given to the child in onMeasureChild.
     */
    private int headerOffset;
    private float maxTranslationY;
    /**
     * Rest position for the content after a scroll that ends below it; the pixel value comes from
     * DisplayUtils.
     */
    private float snapTranslationY;
    private float dependentHeight;

    private boolean isAtTop = false;
    private ValueAnimator animator;
    private View contentView;

    public ContentBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        int statusBarHeightId;
        statusBarHeightId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        context.getResources().getDimensionPixelSize(statusBarHeightId);
        snapTranslationY = DisplayUtils.scaleToPxRounded(183);

        animator = new ValueAnimator();
        // Moves contentView on every frame. It stays attached through animateToSnap's
        // removeAllListeners, which removes only lifecycle listeners, not update listeners.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyTranslationY(contentView, (float) animation.getAnimatedValue());
            }
        });
    }

    private void animateToSnap() {
        if (animator.isStarted()) {
            animator.cancel();
            animator.removeAllListeners();
        }
        // Starts from wherever the view sits now, so a drag released at 400 with a rest point of
        // 300 animates from 400 to 300 in 200 ms.
        animator.setFloatValues(contentView.getTranslationY(), snapTranslationY);
        animator.setDuration(200);
        animator.start();
    }

    private void stopScrolling(View child) {
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).stopScroll();
        }
        // NestedScrollView has no public call to stop its scroller, so its private mScroller is
        // read through reflection and its animation aborted; a missing field is only logged.
        if (child instanceof NestedScrollView) {
            try {
                Field mScroller = ((NestedScrollView) child).getClass().getDeclaredField("mScroller");
                mScroller.setAccessible(true);
                ((OverScroller) mScroller.get(child)).abortAnimation();
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    private void applyTranslationY(View child, float translationY) {
        child.setTranslationY(translationY);
    }

    /**
     * The second argument is the new absolute translation. The fourth is the distance reported as
     * consumed on the y axis, cut to an int.
     */
    private void consumeScroll(View child, float translationY, int[] consumed, float dyUnconsumed) {
        consumed[1] = (int) dyUnconsumed;
        child.setTranslationY(translationY);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof ConstraintLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        dependentHeight = dependency.getHeight();
        if (dependentHeight < 0) {
            dependentHeight = 0f;
        }
        maxTranslationY = dependentHeight;
        Logger.logMessage("behavior list is:" + dependentHeight);
        return true;
    }

    @Override
    public void onDetachedFromLayoutParams() {
        // A running animator is cancelled, stripped of its listeners and dropped; an idle one is
        // kept.
        if (animator.isStarted()) {
            animator.cancel();
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator = null;
        }
        super.onDetachedFromLayoutParams();
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull View child, int layoutDirection) {
        final boolean handled = super.onLayoutChild(parent, child, layoutDirection);
        this.contentView = child;
        return handled;
    }

    @Override
    public boolean onMeasureChild(@NonNull CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        final int childLpHeight = child.getLayoutParams().height;
        // Other heights, such as fixed sizes, return false below, which leaves CoordinatorLayout's
        // default measurement.
        if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT || childLpHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // If the child's height is set to match_parent/wrap_content then measure it
            // with the maximum visible height

            final int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
            final int height = availableHeight == 0
                    // undefined size = full parent height
                    ? parent.getHeight() : availableHeight;

            final int menuHeightSpec;
            final int heightSpec;
            // Example: a parent of 1000 with headerOffset 100 gives 900, an exact height for
            // match_parent and an upper limit for wrap_content.
            if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
                heightSpec = View.MeasureSpec.EXACTLY;
            } else {
                heightSpec = View.MeasureSpec.AT_MOST;
            }
            menuHeightSpec = View.MeasureSpec.makeMeasureSpec(height - headerOffset, heightSpec);

            // Now measure it
            parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed,
                    menuHeightSpec, heightUsed);
            return true;
        }

        return false;
    }

    @Override
    public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, float velocityX, float velocityY) {
        // Records whether the fling began at or above the rest point, for onNestedPreScroll to
        // read. Returning false lets the target fling as usual.
        isAtTop = child.getTranslationY() <= snapTranslationY;
        return false;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        // The untyped callbacks forward to their typed versions as touch scrolls.
        onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onNestedScrollAccepted(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes) {
        onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Any scroll that includes the vertical axis is accepted, touch and fling alike.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target) {
        this.onStopNestedScroll(coordinatorLayout, child, target, ViewCompat.TYPE_TOUCH);

    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // Translation the content would have if all of dy were applied; dy > 0 moves it up.
        float dyUnconsumed = child.getTranslationY() - (float) dy;
        if (ViewCompat.TYPE_NON_TOUCH == type) {
            // A fling moving down that did not begin at or above the rest point leaves the content
            // where it is.
            if (!isAtTop && dy <= 0) {
                return;
            }
        }
        // Scrolling up moves the content up by dy, no higher than headerOffset, and consumes that
        // amount, so the list stays put meanwhile.
        if (dy > 0) {
            float upTo = Math.max((float) headerOffset, dyUnconsumed);
            // Example: translation 300, dy 50 and headerOffset 0 give 250, with 50 consumed. At
            // translation 20 with dy 50, upTo is 0 and only 20 is consumed.
            consumeScroll(child, upTo, consumed, child.getTranslationY() - upTo);
        }
        // Downward movement affects the content only once the list itself can scroll up no
        // further.
        if (dy < 0 && !target.canScrollVertically(-1)) {
            // A fling that began at or above the rest point stops at the rest point instead of
            // carrying the content further down, and the list's own fling is halted.
            if (ViewCompat.TYPE_NON_TOUCH == type && dyUnconsumed >= snapTranslationY && isAtTop) {
                isAtTop = false;
                consumeScroll(child, snapTranslationY, consumed, (float) dy);
                stopScrolling(target);
            } else if (dyUnconsumed >= headerOffset && dyUnconsumed <= maxTranslationY) {
                consumeScroll(child, dyUnconsumed, consumed, (float) dy);
            } else {
                // Otherwise the content is set to maxTranslationY and the list stops. Translation
                // 500, max 600 and dy -150 give 600, with -100 consumed.
                consumeScroll(child, maxTranslationY, consumed, child.getTranslationY() - maxTranslationY);
                stopScrolling(target);
            }
        }
    }

    @Override
    public void onNestedScrollAccepted(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        if (animator.isStarted()) {
            // A new scroll takes over from a running snap animation.
            animator.cancel();
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes) {
        return onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int type) {
        // Only content left below the rest point springs back; content above it stays put.
        if (child.getTranslationY() > snapTranslationY) {
            animateToSnap();
        }
    }
}
