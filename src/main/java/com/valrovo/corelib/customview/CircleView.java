package com.valrovo.corelib.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A filled circle in the middle of the view. Given percents (shares of 1), it becomes a ring cut
 * into arcs of those shares, clockwise from the top, in the colours red, blue, green, orange…
 */
public class CircleView extends View {
    private static final int[] COLORS = {0xffff3b30, 0xff2f80ed, 0xff27ae60, 0xfff2994a, 0xff9b51e0};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final List<Float> percents = new ArrayList<>();
    /** Radius in pixels; 0 fits the view. */
    private int radius;
    private boolean haveAnim = true;
    /** Share of the arcs drawn so far while animating, 0 to 1. */
    private float progress = 1f;

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xffeeeeee);
        arcPaint.setStyle(Paint.Style.STROKE);
    }

    public void setCirle(int radiusPx) {
        this.radius = radiusPx;
        invalidate();
    }

    public void setIsHaveAnim(boolean haveAnim) {
        this.haveAnim = haveAnim;
    }

    /**
     * The ring's shares, e.g. [0.5, 0.3, 0.2]; drawn at once or, with the animation on, swept in
     * over a second.
     */
    public void setPercents(ArrayList<Float> values) {
        percents.clear();
        if (values != null) {
            percents.addAll(values);
        }
        if (haveAnim) {
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(1000);
            animator.addUpdateListener(a -> {
                progress = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            progress = 1f;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = radius > 0 ? radius : Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        if (percents.isEmpty()) {
            canvas.drawCircle(cx, cy, r, paint);
            return;
        }
        float stroke = r / 4f;
        arcPaint.setStrokeWidth(stroke);
        oval.set(cx - r + stroke / 2, cy - r + stroke / 2, cx + r - stroke / 2, cy + r - stroke / 2);
        float start = -90f;
        for (int i = 0; i < percents.size(); i++) {
            float sweep = 360f * percents.get(i) * progress;
            arcPaint.setColor(COLORS[i % COLORS.length]);
            canvas.drawArc(oval, start, sweep, false, arcPaint);
            start += sweep;
        }
    }
}
