package com.sylevo.cp365.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of page dots under a banner. The selected dot is white, the others half transparent.
 */
public class TopicListIndicator extends LinearLayout {

    private int selectedPosition;

    public TopicListIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setIndicatorSize(int size) {
        removeAllViews();
        int dot = Math.round(6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < size; i++) {
            View view = new View(getContext());
            LayoutParams params = new LayoutParams(dot, dot);
            params.leftMargin = dot / 2;
            params.rightMargin = dot / 2;
            addView(view, params);
        }
        selectedPosition = 0;
        refreshDots();
    }

    /**
     * position may run past the dot count (the banners loop), so it is taken modulo the count.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        refreshDots();
    }

    private void refreshDots() {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        int selected = selectedPosition % count;
        for (int i = 0; i < count; i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == selected ? Color.WHITE : 0x80FFFFFF);
            getChildAt(i).setBackground(shape);
        }
    }
}
