/*
 * Draws a trend chart of hit statuses, with a red and a black icon on the left, an axis with three
 * arrowheads along the bottom, and a shaded area under the line. Status "1" places a point on the
 * upper row and "2" or "3" on the lower row, and points are spaced evenly from the width stored in
 * onSizeChanged. onDraw builds linePath as the outline between the polyline and the axis and fills
 * it with a vertical gradient. It also strokes the line segments and then draws a circle for each
 * point: solid for the upper row, hollow for the lower. Every size goes through
 * DisplayUtils.scaleToPxRounded, and the height is always 125 of those units.
 */
package com.valrovo.expert.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.valrovo.expert.R;
import com.valrovo.expert.data.PlanTrendData;

import app.util2.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class PlanTrendView extends View {

    Paint paint = new Paint();
    TextPaint textPaint = new TextPaint();
    int viewWidth, viewHeight;
    private Bitmap redIcon;
    private Bitmap blackIcon;
    private Paint gradientPaint;
    private Path linePath;
    private Path arrowPath;
    /**
     * Starts as an empty list, so the two layout constructors need no null handling in onDraw.
     */
    private List<PlanTrendData> data = new ArrayList<>();
    private Paint.FontMetricsInt fontMetrics;

    public PlanTrendView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PlanTrendView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setColor(getResources().getColor(R.color.color_484848));
        // Only this constructor turns on antialiasing for paint; the other two leave Paint's
        // default.
        paint.setAntiAlias(true);
        initViews();
    }

    public PlanTrendView(Context context, List<PlanTrendData> myList) {
        super(context);
        // Keeps the caller's list object itself, so later changes to it are seen by the next draw.
        data = myList;
        initViews();

    }

    private void initViews() {
        textPaint.setColor(getResources().getColor(R.color.color_333333));
        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(2);
        textPaint.setTextSize(DisplayUtils.scaleToPxRounded(13) * DisplayUtils.getFontScale());
        fontMetrics = textPaint.getFontMetricsInt();
        linePath = new Path();
        arrowPath = new Path();
        gradientPaint = new Paint();
        gradientPaint.setAntiAlias(true);
        gradientPaint.setStrokeWidth(2);
        // Decoded once here and reused on every frame rather than decoded in onDraw.
        redIcon = BitmapFactory.decodeResource(getResources(), R.drawable.expert_detail_icon_red);
        blackIcon = BitmapFactory.decodeResource(getResources(), R.drawable.expert_detail_icon_black);
    }

    /**
     * EXACTLY returns the spec size, AT_MOST returns the smaller of the preferred and spec sizes,
     * and UNSPECIFIED returns the preferred size.
     */
    public int chooseSize(int preferred, int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            return size;
        } else if (mode == MeasureSpec.AT_MOST) {
            return Math.min(preferred, size);
        } else {
            return preferred;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(getResources().getColor(R.color.color_f4f4f4));
        paint.setStrokeWidth(DisplayUtils.scaleToPxRounded(1));
        paint.setStyle(Paint.Style.STROKE);
        // The axis runs at y 94 from x 38 to 14 units short of the right edge, where the first
        // arrowhead's tip lands.
        canvas.drawLine(DisplayUtils.scaleToPxRounded(38), DisplayUtils.scaleToPxRounded(94), viewWidth - DisplayUtils.scaleToPxRounded(14), DisplayUtils.scaleToPxRounded(94), paint);
        arrowPath.reset();
        // Each arrowhead is a closed triangle 6 units wide and 6 tall, pointing right with its tip
        // on the axis at y 94.
        arrowPath.moveTo((viewWidth - DisplayUtils.scaleToPxRounded(20)), DisplayUtils.scaleToPxRounded(91));
        arrowPath.lineTo((viewWidth - DisplayUtils.scaleToPxRounded(14)), DisplayUtils.scaleToPxRounded(94));
        arrowPath.lineTo((viewWidth - DisplayUtils.scaleToPxRounded(20)), DisplayUtils.scaleToPxRounded(97));
        arrowPath.close();
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(arrowPath, paint);
        arrowPath.reset();
        // The middle arrow starts halfway between x 38 and width - 37, computed as (width - 37 +
        // 38) / 2.
        arrowPath.moveTo((viewWidth - DisplayUtils.scaleToPxRounded(37) + DisplayUtils.scaleToPxRounded(38)) / 2, DisplayUtils.scaleToPxRounded(91));
        arrowPath.lineTo((viewWidth - DisplayUtils.scaleToPxRounded(37) + DisplayUtils.scaleToPxRounded(38)) / 2 + DisplayUtils.scaleToPxRounded(6), DisplayUtils.scaleToPxRounded(94));
        arrowPath.lineTo((viewWidth - DisplayUtils.scaleToPxRounded(37) + DisplayUtils.scaleToPxRounded(38)) / 2, DisplayUtils.scaleToPxRounded(97));
        arrowPath.close();
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(arrowPath, paint);
        arrowPath.reset();
        arrowPath.moveTo(DisplayUtils.scaleToPxRounded(38), DisplayUtils.scaleToPxRounded(91));
        arrowPath.lineTo(DisplayUtils.scaleToPxRounded(38) + DisplayUtils.scaleToPxRounded(6), DisplayUtils.scaleToPxRounded(94));
        arrowPath.lineTo(DisplayUtils.scaleToPxRounded(38), DisplayUtils.scaleToPxRounded(97));
        arrowPath.close();
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(arrowPath, paint);
        textPaint.setColor(getResources().getColor(R.color.color_333333));
        // The icons' top-left corners sit at y 8 and y 58, beside the upper and lower rows.
        canvas.drawBitmap(redIcon, DisplayUtils.scaleToPxRounded(14), DisplayUtils.scaleToPxRounded(8), textPaint);
        canvas.drawBitmap(blackIcon, DisplayUtils.scaleToPxRounded(14), DisplayUtils.scaleToPxRounded(58), textPaint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getResources().getColor(R.color.color_F13C1B));
        linePath.reset();
        arrowPath.reset();
        // startHeight stays 0, so the gradient below runs from the top of the view down to y 87.
        int startHeight = 0;
        int endHeight = 0;
        int startWidth = 0;
        int endWidth = 0;
        // The segments and the shaded outline need at least two points. With fewer, linePath stays
        // empty and the fill draws nothing.
        if (data.size() > 1) {
            for (int i = 0; i < data.size() - 1; i++) {
                int startVal = 0;
                int endVal = 0;
                // Status "1" maps to y 17, and "2" or "3" to y 67. Any other value leaves 0.
                switch (data.get(i).getHIT_STATUS()) {
                    case "1":
                        startVal = DisplayUtils.scaleToPxRounded(17);
                        break;
                    case "2":
                    case "3":
                        startVal = DisplayUtils.scaleToPxRounded(67);
                        break;
                }
                switch (data.get(i + 1).getHIT_STATUS()) {
                    case "1":
                        endVal = DisplayUtils.scaleToPxRounded(17);
                        break;
                    case "2":
                    case "3":
                        endVal = DisplayUtils.scaleToPxRounded(67);
                        break;
                }
                // The first iteration starts the outline at (39, 87), goes up to the first point's
                // height, and then across to the first point at x 42. It also fixes the gradient's
                // x at that point.
                if (i == 0) {
                    linePath.moveTo(DisplayUtils.scaleToPxRounded(39) + ((viewWidth - DisplayUtils.scaleToPxRounded(60)) / (data.size() - 1)) * i, DisplayUtils.scaleToPxRounded(87));
                    linePath.lineTo(DisplayUtils.scaleToPxRounded(39) + ((viewWidth - DisplayUtils.scaleToPxRounded(60)) / (data.size() - 1)) * i, startVal);
                    linePath.lineTo(DisplayUtils.scaleToPxRounded(42) + ((viewWidth - DisplayUtils.scaleToPxRounded(60)) / (data.size() - 1)) * i, startVal);
                    startWidth = DisplayUtils.scaleToPxRounded(42) + ((viewWidth - DisplayUtils.scaleToPxRounded(60)) / (data.size() - 1)) * i;
                    endHeight = DisplayUtils.scaleToPxRounded(87);
                    endWidth = DisplayUtils.scaleToPxRounded(42) + ((viewWidth - DisplayUtils.scaleToPxRounded(60)) / (data.size() - 1)) * i;
                }
                // Point i sits at 42 plus i times the step (width - 60) / (n - 1), using integer
                // division. If the scaled 42 and 60 come out as 42px and 60px and the width is
                // 1060px, then n = 5 gives a step of 250, so the points sit at 42, 292, 542, 792
                // and 1042.
                canvas.drawLine(DisplayUtils.scaleToPxRounded(42) + ((viewWidth - DisplayUtils.scaleToPxRounded(60)) / (data.size() - 1)) * i, startVal, DisplayUtils.scaleToPxRounded(42) + ((viewWidth - DisplayUtils.scaleToPxRounded(60)) / (data.size() - 1)) * (i + 1), endVal, paint);
                // Inner points only extend the outline. The last point also steps 3 units to the
                // right, so the fill overhangs it just as it overhangs the first point on the
                // left.
                if (i < data.size() - 2) {
                    linePath.lineTo(DisplayUtils.scaleToPxRounded(42) + ((viewWidth - DisplayUtils.scaleToPxRounded(60)) / (data.size() - 1)) * (i + 1), endVal);
                } else {
                    linePath.lineTo(DisplayUtils.scaleToPxRounded(42) + ((viewWidth - DisplayUtils.scaleToPxRounded(60)) / (data.size() - 1)) * (i + 1), endVal);
                    linePath.lineTo(DisplayUtils.scaleToPxRounded(45) + ((viewWidth - DisplayUtils.scaleToPxRounded(60)) / (data.size() - 1)) * (i + 1), endVal);
                }
                // After the last point, the outline drops to y 87, and close() joins it back to
                // (39, 87), enclosing the area between the line and the axis. For n = 2, this
                // block and the first-iteration block both run in the single pass.
                if (i == data.size() - 2) {
                    linePath.lineTo(DisplayUtils.scaleToPxRounded(45) + ((viewWidth - DisplayUtils.scaleToPxRounded(60)) / (data.size() - 1)) * (i + 1), DisplayUtils.scaleToPxRounded(87));
                    linePath.close();
                }
            }
        }
        // Both x values equal the first point's x, so the gradient is vertical from y 0 to y 87,
        // fading from the first colour to a transparent one. CLAMP holds the end colours beyond
        // that span.
        LinearGradient linearGradient = new LinearGradient(startWidth, startHeight, endWidth, endHeight, 0x44EE4E23, Color.parseColor("#00EE4E23"), Shader.TileMode.CLAMP);
        gradientPaint.setShader(linearGradient);
        // The path is filled after the segments are stroked, so the translucent fill lies over the
        // line, and the circles drawn next sit on top of both.
        canvas.drawPath(linePath, gradientPaint);
        for (int i = 0; i < data.size(); i++) {
            int circleTop = 0;
            switch (data.get(i).getHIT_STATUS()) {
                case "1":
                    circleTop = DisplayUtils.scaleToPxRounded(13);
                    paint.setColor(getResources().getColor(R.color.color_F13C1B));
                    break;
                case "2":
                case "3":
                    circleTop = DisplayUtils.scaleToPxRounded(63);
                    paint.setColor(getResources().getColor(R.color.color_F13C1B));
                    break;
            }
            if (data.size() == 1) {
                int left = DisplayUtils.scaleToPxRounded(42);
                // circleTop plus 4 units gives a centre at 17 or 67, matching the line's y for
                // that status.
                int centerY = (circleTop + circleTop + DisplayUtils.scaleToPxRounded(8)) / 2;
                // The fill colour is chosen by status, then the same circle is stroked in red, so
                // upper-row points look solid and lower-row points look hollow.
                switch (data.get(i).getHIT_STATUS()) {
                    case "1":
                        paint.setColor(getResources().getColor(R.color.color_F13C1B));
                        break;
                    case "2":
                    case "3":
                        paint.setColor(getResources().getColor(R.color.white));
                        break;
                }
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(left * 1.0f, centerY, DisplayUtils.scaleToPxRounded(3), paint);
                paint.setColor(getResources().getColor(R.color.color_F13C1B));
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(left * 1.0f, centerY, DisplayUtils.scaleToPxRounded(3), paint);
            } else {
                // left and right lie 4 units on either side of the point, so (left + right) / 2
                // gives the point's x exactly.
                int left = DisplayUtils.scaleToPxRounded(42) + ((viewWidth - DisplayUtils.scaleToPxRounded(60)) / (data.size() - 1)) * i - DisplayUtils.scaleToPxRounded(4);
                int right = DisplayUtils.scaleToPxRounded(42) + ((viewWidth - DisplayUtils.scaleToPxRounded(60)) / (data.size() - 1)) * i + DisplayUtils.scaleToPxRounded(4);
                int centerY = (circleTop + circleTop + DisplayUtils.scaleToPxRounded(8)) / 2;
                switch (data.get(i).getHIT_STATUS()) {
                    case "1":
                        paint.setColor(getResources().getColor(R.color.color_F13C1B));
                        break;
                    case "2":
                    case "3":
                        paint.setColor(getResources().getColor(R.color.white));
                        break;
                }
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle((left + right) / 2 * 1.0f, centerY, DisplayUtils.scaleToPxRounded(3), paint);
                paint.setColor(getResources().getColor(R.color.color_F13C1B));
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle((left + right) / 2 * 1.0f, centerY, DisplayUtils.scaleToPxRounded(3), paint);
            }
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height ignores heightMeasureSpec and is always 125 scaled units, replacing the result of
        // super.onMeasure.
        setMeasuredDimension(chooseSize(DisplayUtils.scaleToPxRounded(360), widthMeasureSpec),
                DisplayUtils.scaleToPxRounded(125));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stored for onDraw and zero until the first layout.
        viewWidth = w;
        viewHeight = h;
    }
}
