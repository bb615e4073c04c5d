/*
 * Line chart. setChartData copies points keyed by title, the x-axis titles and the y-axis values,
 * then redraws. onDraw spaces the titles evenly, draws a grid line and label per y value, and
 * joins the points found for successive titles. The first y value is read as the bottom of the
 * scale and the last as the top. A tap within 12 dp of a column that has a point is reported to
 * the listener, without an index.
 */
package com.valrovo.corelib.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import chart.OddsPoint;

/**
 * 走势折线图: titles along the x axis, yValues (ascending) as the y axis labels, and for each
 * title the point of the same key joined by a line. A tap near a point reports to the listener.
 */
public class ChartView extends View {
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Titles with no entry draw no point, and the line joins the next point found.
     */
    private final Map<String, OddsPoint> points = new HashMap<>();
    private final List<String> titles = new ArrayList<>();
    private final List<Float> yValues = new ArrayList<>();
    /**
     * Pixels per dp, cached for the layout maths.
     */
    private final float density;
    private OnPointClickListener onPointClickListener;

    public ChartView(Context context) {
        this(context, null);
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        axisPaint.setColor(0xffe2e2e2);
        axisPaint.setStrokeWidth(density);
        linePaint.setColor(0xffff647b);
        linePaint.setStrokeWidth(2 * density);
        textPaint.setColor(0xff7e7e7e);
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Copies the inputs, so later edits to the caller's collections show only after the next call;
     * a null argument leaves that part empty.
     */
    public void setChartData(Map<String, OddsPoint> points, List<String> titles, List<Float> yValues) {
        this.points.clear();
        this.titles.clear();
        this.yValues.clear();
        if (points != null) {
            this.points.putAll(points);
        }
        if (titles != null) {
            this.titles.addAll(titles);
        }
        if (yValues != null) {
            this.yValues.addAll(yValues);
        }
        invalidate();
    }

    public void setOnPointClickListener(OnPointClickListener listener) {
        this.onPointClickListener = listener;
    }

    private float left() {
        // Left margin of 36 dp for the y labels.
        return 36 * density;
    }

    private float bottom() {
        // The bottom 20 dp hold the titles.
        return getHeight() - 20 * density;
    }

    private float xAt(int index) {
        // Leaves 12 dp on the right. At density 1 with a width of 400, the plot is 352 px wide,
        // and with 5 titles index 2 sits at 36 + 352 * 2 / 4 = 212. One title is centred, which
        // also avoids dividing by zero.
        float width = getWidth() - left() - 12 * density;
        return titles.size() <= 1 ? left() + width / 2 : left() + width * index / (titles.size() - 1);
    }

    private float yAt(float value) {
        if (yValues.size() < 2) {
            // With fewer than two y values there is no scale, so every value maps to half of
            // bottom().
            return bottom() / 2;
        }
        float min = yValues.get(0);
        float max = yValues.get(yValues.size() - 1);
        float top = 10 * density;
        // Linear map with min at bottom() and max 10 dp from the top; equal ends centre everything
        // instead of dividing by zero. With min 1.5 and max 2.5, the value 2.0 lands midway.
        // Values outside the range fall outside the plot.
        return max == min ? (top + bottom()) / 2 : bottom() - (value - min) / (max - min) * (bottom() - top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Float y : yValues) {
            float py = yAt(y);
            canvas.drawLine(left(), py, getWidth(), py, axisPaint);
            // Two decimals, e.g. 1.5 shows as "1.50", with the baseline 4 dp below the grid line.
            canvas.drawText(String.format("%.2f", y), 2 * density, py + 4 * density, textPaint);
        }
        // Remembers the last drawn point, so segments join existing points across titles that have
        // none.
        float lastX = 0, lastY = 0;
        boolean hasLast = false;
        for (int i = 0; i < titles.size(); i++) {
            float x = xAt(i);
            // Each title is centred on its x, with its baseline 4 dp above the bottom edge.
            canvas.drawText(titles.get(i), x - textPaint.measureText(titles.get(i)) / 2, getHeight() - 4 * density, textPaint);
            OddsPoint point = points.get(titles.get(i));
            if (point == null) {
                continue;
            }
            float y = yAt(point.getOdds());
            canvas.drawCircle(x, y, 3 * density, linePaint);
            if (hasLast) {
                canvas.drawLine(lastX, lastY, x, y, linePaint);
            }
            lastX = x;
            lastY = y;
            hasLast = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && onPointClickListener != null) {
            for (int i = 0; i < titles.size(); i++) {
                // Only x is tested, so a tap anywhere in the column counts, and the first matching
                // column wins.
                if (Math.abs(event.getX() - xAt(i)) < 12 * density && points.containsKey(titles.get(i))) {
                    onPointClickListener.onClick();
                    return true;
                }
            }
        }
        // Claiming DOWN is what brings the later UP here; other events get View's default
        // handling.
        return event.getAction() == MotionEvent.ACTION_DOWN || super.onTouchEvent(event);
    }

    public interface OnPointClickListener {
        void onClick();
    }
}
