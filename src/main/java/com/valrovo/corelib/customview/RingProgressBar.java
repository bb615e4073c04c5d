/*
 * Draws a circular progress ring: a faint full-circle track with a solid arc on top whose sweep
 * follows a progress value kept in 0..100. setProgress stores the clamped value and asks for a
 * redraw. onDraw works out the ring bounds again from the current view size on every pass.
 */
package com.valrovo.corelib.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 环形进度条, progress 0..100.
 */
public class RingProgressBar extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public RingProgressBar(Context context) {
        this(context, null);
    }

    public RingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 3dp in pixels, e.g. 9px at density 3. Both paints share it, so the
        // progress arc lies exactly over the track.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(0x33ffffff);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setColor(0xffffffff);
    }

    public void setProgress(int progress) {
        // Out-of-range input is clamped, e.g. 150 becomes 100 and -5 becomes 0, so the sweep below
        // never passes a full circle.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = ringPaint.getStrokeWidth() / 2;
        // Insetting the bounds by half the stroke keeps the stroke inside the view. On a
        // non-square view the ring becomes an ellipse.
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        // The arc starts at -90 degrees (the top) and sweeps clockwise; progress 25 gives 360f *
        // 25 / 100 = 90 degrees, a float so values are not truncated.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, progressPaint);
    }
}
