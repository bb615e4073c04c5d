/*
 * Gives smooth scrolls a slower, fixed pace by replacing the scroller's speed per pixel.
 */
package com.sylevo.cp365.util;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list layout whose smooth scrolls move at a steady, slow pace, so new chat lines
 * glide in.
 */
public class SmoothScrollLayoutManager extends LinearLayoutManager {

    /**
     * LinearSmoothScroller uses 25 by default, so scrolls here run four times slower.
     */
    private static final float MILLISECONDS_PER_INCH = 100f;

    public SmoothScrollLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // This is milliseconds per pixel. At 480 dpi it is 100/480, about 0.21 ms, so 1000
                // px take about 208 ms.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
