/*
 * Keeps views tagged "sticky" at the visible top by shifting them with translationY, so the layout
 * itself never moves them. Every scroll change and every layout walks the whole tree under the
 * single content child, so pinning follows both scrolling and size changes. Each offset is worked
 * out again from the scroll position alone, so nothing is kept between passes.
 */
package com.sylevo.horse;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * A ScrollView whose descendants tagged "sticky" stay pinned at the top once scrolled past
 * their place, until the content under them ends.
 */
public class StickyScrollView extends ScrollView {
    private static final String STICKY_TAG = "sticky";

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        pinStickyViews(t);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        pinStickyViews(getScrollY());
    }

    private void pinStickyViews(int scrollY) {
        if (getChildCount() > 0) {
            pin(getChildAt(0), scrollY);
        }
    }

    private void pin(View view, int scrollY) {
        if (STICKY_TAG.equals(view.getTag())) {
            // getTop ignores translation, so earlier pins never change the top found here.
            int top = topInContent(view);
            // Caps the shift at the room below the view in its parent; for example, a parent 500
            // high and a view bottom of 80 give a limit of 420.
            int limit = view.getParent() instanceof View
                    ? Math.max(0, ((View) view.getParent()).getHeight() - view.getBottom()) : 0;
            // For example, a top of 300 at scrollY 350 shifts the view down 50; any scrollY up to
            // 300 leaves it at 0.
            view.setTranslationY(Math.min(limit, Math.max(0, scrollY - top)));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                pin(group.getChildAt(i), scrollY);
            }
        }
    }

    /**
     * The top of a view measured from the top of the scrolled content.
     */
    private int topInContent(View view) {
        int top = 0;
        View current = view;
        // Stops at the direct child of this view, so that child's own top is not added.
        while (current != null && current.getParent() != this) {
            top += current.getTop();
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        return top;
    }
}
