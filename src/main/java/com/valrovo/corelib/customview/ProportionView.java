package com.valrovo.corelib.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 比例条: the segments share the width in proportion to their values, each in its own colour,
 * with its name written on it.
 */
public class ProportionView extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<BarSegment> segments = new ArrayList<>();

    public ProportionView(Context context) {
        this(context, null);
    }

    public ProportionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setValue(List<BarSegment> values) {
        segments.clear();
        if (values != null) {
            segments.addAll(values);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = 0;
        for (BarSegment segment : segments) {
            total += Math.max(0, segment.value);
        }
        if (total <= 0) {
            return;
        }
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float baseline = (top + bottom) / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
        for (BarSegment segment : segments) {
            float w = width * Math.max(0, segment.value) / total;
            barPaint.setColor(parseColor(segment.color));
            canvas.drawRect(left, top, left + w, bottom, barPaint);
            if (segment.name != null && textPaint.measureText(segment.name) < w) {
                canvas.drawText(segment.name, left + w / 2, baseline, textPaint);
            }
            left += w;
        }
    }

    private static int parseColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return 0xffbfbfbf;
        }
    }

    /**
     * 一段: 名称, 数值, 颜色(#AARRGGBB), 命中状态
     */
    public static class BarSegment {
        private final String name;
        private final float value;
        private final String color;
        private final String hitStatus;

        public BarSegment(String name, float value, String color, String hitStatus) {
            this.name = name;
            this.value = value;
            this.color = color;
            this.hitStatus = hitStatus;
        }
    }
}
