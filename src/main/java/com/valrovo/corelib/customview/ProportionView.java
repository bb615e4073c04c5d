/*
 * Horizontal bar split among segments by value. onDraw sums the positive values and gives each
 * positive segment a share of the padded width left after the gaps. Each segment is a path whose
 * inner edges lean by inclination times the bar height, with the name optionally written inside.
 * Each setter stores its value and redraws, and setValue copies the list.
 */
package com.valrovo.corelib.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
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
    /**
     * Segments of value 0 or less are left out of both the total and the drawing.
     */
    private final List<BarSegment> segments = new ArrayList<>();

    public ProportionView(Context context) {
        this(context, null);
    }

    public ProportionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        // 11 sp by default; setTvSize replaces it with a raw pixel size.
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Bar height in dp; 0 fills the view's height. */
    private int barHeight;
    /** 1 writes each segment's name on it; other types draw the bar alone. */
    private int type = 1;
    /** How far each segment edge leans, as a share of the bar height (0 = upright). */
    private float inclination;
    /** Pixels left empty between two segments. */
    private int parallelGap;

    /**
     * In dp; converted with density at draw time and centred vertically.
     */
    public void setBarHeight(int barHeightDp) {
        this.barHeight = barHeightDp;
        invalidate();
    }

    /**
     * Pixels, not sp.
     */
    public void setTvSize(int textSizePx) {
        textPaint.setTextSize(textSizePx);
        invalidate();
    }

    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    public void setInclination(float inclination) {
        this.inclination = inclination;
        invalidate();
    }

    public void setParallelGap(int parallelGapPx) {
        this.parallelGap = parallelGapPx;
        invalidate();
    }

    /**
     * Null empties the bar.
     */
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
        int count = 0;
        for (BarSegment segment : segments) {
            if (segment.value > 0) {
                total += segment.value;
                count++;
            }
        }
        // With no positive segment nothing is drawn, which also avoids dividing by zero.
        if (total <= 0) {
            return;
        }
        float left = getPaddingLeft();
        // Gaps come out first: 300 px wide with 3 segments and a 6 px gap leaves 288 px to share.
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - parallelGap * Math.max(0, count - 1);
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        // A set height is centred in the padded area; 0 keeps the full padded height.
        if (barHeight > 0) {
            float h = barHeight * getResources().getDisplayMetrics().density;
            float middle = (top + bottom) / 2;
            top = middle - h / 2;
            bottom = middle + h / 2;
        }
        // Lean in pixels: inclination 0.5 on a 20 px bar moves a top corner 10 px right.
        float slant = inclination * (bottom - top);
        // Ascent is negative, so subtracting half of descent plus ascent puts the baseline where
        // the text is vertically centred.
        float baseline = (top + bottom) / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
        int drawn = 0;
        for (BarSegment segment : segments) {
            if (segment.value <= 0) {
                continue;
            }
            // Values 2, 1 and 1 over 288 px give 144, 72 and 72 px.
            float w = width * segment.value / total;
            barPaint.setColor(parseColor(segment.color));
            // The first segment keeps a straight left edge and the last a straight right edge.
            float leftLean = drawn == 0 ? 0 : slant;
            float rightLean = drawn == count - 1 ? 0 : slant;
            Path path = new Path();
            // Inner top corners shift right while the bottom corners stay, so neighbours meet
            // along parallel slanted edges.
            path.moveTo(left + leftLean, top);
            path.lineTo(left + w + rightLean, top);
            path.lineTo(left + w, bottom);
            path.lineTo(left, bottom);
            path.close();
            canvas.drawPath(path, barPaint);
            // Written centred only when type is 1 and the name is narrower than the segment; a
            // wider name is dropped, not clipped.
            if (type == 1 && segment.name != null && textPaint.measureText(segment.name) < w) {
                canvas.drawText(segment.name, left + w / 2, baseline, textPaint);
            }
            // The next segment starts after this width plus the gap.
            left += w + parallelGap;
            drawn++;
        }
    }

    /**
     * A colour string that Color.parseColor rejects gives a fixed grey instead of breaking the
     * draw.
     */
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

        /**
         * A value of 0 or less keeps the segment out of the bar.
         */
        public BarSegment(String name, float value, String color, String hitStatus) {
            this.name = name;
            this.value = value;
            this.color = color;
            this.hitStatus = hitStatus;
        }
    }
}
