package com.sylevo.cp365.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of page dots under a banner. The selected dot is white, the others half transparent, unless
 * bitmaps are given for the two states.
 */
public class TopicListIndicator extends LinearLayout {

    private int selectedPosition;
    private Bitmap normalBitmap;
    private Bitmap selectedBitmap;
    /** Gap left of each dot in pixels; -1 keeps half a dot on both sides. */
    private int leftMargin = -1;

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
            if (leftMargin >= 0) {
                params.leftMargin = leftMargin;
            } else {
                params.leftMargin = dot / 2;
                params.rightMargin = dot / 2;
            }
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

    public TopicListIndicator setNormalBitmap(Bitmap bitmap) {
        normalBitmap = bitmap;
        refreshDots();
        return this;
    }

    public TopicListIndicator setSelectedBitmap(Bitmap bitmap) {
        selectedBitmap = bitmap;
        refreshDots();
        return this;
    }

    /**
     * Gap in pixels left of each dot.
     */
    public void setLeftMargin(int margin) {
        leftMargin = margin;
        for (int i = 0; i < getChildCount(); i++) {
            LayoutParams params = (LayoutParams) getChildAt(i).getLayoutParams();
            params.leftMargin = margin;
            params.rightMargin = 0;
            getChildAt(i).setLayoutParams(params);
        }
    }

    private void refreshDots() {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        int selected = selectedPosition % count;
        for (int i = 0; i < count; i++) {
            Bitmap bitmap = i == selected ? selectedBitmap : normalBitmap;
            if (bitmap != null) {
                getChildAt(i).setBackground(new BitmapDrawable(getResources(), bitmap));
                continue;
            }
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == selected ? Color.WHITE : 0x80FFFFFF);
            getChildAt(i).setBackground(shape);
        }
    }
}
