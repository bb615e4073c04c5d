/*
 * Animates a view's layout height between zero and the height the view measured in the
 * constructor. Each frame rewrites the layout params and requests a layout. An expanding view is
 * first set to zero height and made visible.
 */
package com.zentarex.widget.slideexpandablelistview;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Slides a view open (type 1, from no height to its full height) or shut (any other type, down to
 * no height, then gone).
 */
public class SlideExpandAnimation extends Animation {

    private final View view;
    private final boolean expand;
    private final int fullHeight;

    public SlideExpandAnimation(View view, int type) {
        this.view = view;
        this.expand = type == 1;
        // Uses the view's own width, else its parent's, else 0, so the measured height fits the
        // width the view will really have.
        int width = view.getWidth() > 0 ? view.getWidth()
                : ((View) view.getParent()) != null ? ((View) view.getParent()).getWidth() : 0;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, width > 0 ? View.MeasureSpec.EXACTLY
                : View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        this.fullHeight = view.getMeasuredHeight();
        if (expand) {
            // Starting at zero keeps the newly visible view from showing at full size before the
            // first frame.
            view.getLayoutParams().height = 0;
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (interpolatedTime < 1f) {
            // Example: with fullHeight 200 at time 0.25, expanding gives 50 and collapsing gives
            // 150.
            float part = expand ? interpolatedTime : 1f - interpolatedTime;
            params.height = (int) (fullHeight * part);
        } else if (expand) {
            // At the end the height goes back to wrap content, so the view can resize to later
            // content changes.
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setVisibility(View.GONE);
        }
        // Changed layout params take effect only on the next layout pass.
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
