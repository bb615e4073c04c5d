/*
 * Draws a circular progress indicator: a filled disc, an optional centred percentage label, and a
 * white arc starting at 12 o'clock whose sweep is proportional to progress/max. The three-argument
 * constructor loads colours, sizes, max, label visibility and drawing style from styled
 * attributes. setProgress always requests a redraw with postInvalidate, and setMax does so only
 * when it has to clamp progress; the other setters just store values that show on the next draw.
 * The progress and max accessors are synchronized, and postInvalidate can be called off the UI
 * thread.
 */
package com.sylevo.horse;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.sylevo.know.R;
import log.Logger;

public class CircleProgressBar extends View {
    private int[] gradientColors;
    private int progress;
    private int max;
    private int circleColor;
    private int circleProgressColor;
    private int textColor;
    private float textSize;
    private float roundWidth;
    private boolean textVisible;
    private int progressStyle;
/**
 * Shared by the disc and the label; onDraw resets its colour, style, stroke width and text size
 * before each use, so the order of those setter calls inside onDraw matters.
 */
private Paint fillPaint =new Paint(Paint.ANTI_ALIAS_FLAG);
/**
 * Used only for the progress arc; its stroke width is roundWidth and its style depends on
 * progressStyle.
 */
private Paint strokePaint =new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Field initializers run after the View super constructor, so getResources() is usable here;
     * the value converts dp to px when the radius is computed.
     */
    float density=getResources().getDisplayMetrics().density;
    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors chain into this one, so every instance gets its attributes read here.
     */
    public CircleProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        gradientColors = new int[]{getResources().getColor(R.color.buytogether_progress_start), getResources().getColor(R.color.buytogether_progress_end)};

        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, com.sylevo.caibo.R.styleable.CircleProgressBar);

        // The numeric indices are positions in the CircleProgressBar styleable array; each default
        // applies when the attribute is absent, and dimension defaults such as 15 and 5 are raw
        // pixels.
        circleColor = mTypedArray.getColor(0, Color.WHITE);
        circleProgressColor = mTypedArray.getColor(1, Color.BLUE);
        textColor =mTypedArray.getColor(3, Color.GREEN);
        textSize = mTypedArray.getDimension(4, 15);
        roundWidth = mTypedArray.getDimension(2, 5);
        max = mTypedArray.getInteger(5, 100);
        textVisible = mTypedArray.getBoolean(6, true);
        progressStyle = mTypedArray.getInt(7, 0);

        // The TypedArray has to be recycled once every value has been copied into fields.
        mTypedArray.recycle();
    }

    public int getCricleColor() {
        return circleColor;
    }

    public void setCricleColor(int cricleColor) {
        this.circleColor = cricleColor;
    }

    public int getCricleProgressColor() {
        return circleProgressColor;
    }

    public void setCricleProgressColor(int cricleProgressColor) {
        this.circleProgressColor = cricleProgressColor;
    }

    public synchronized int getMax() {
        return max;
    }

    /**
     * max may be 0; lowering max below the current progress clamps progress and forces a redraw,
     * otherwise nothing is redrawn.
     */
    public synchronized void setMax(int max) {
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
        if (progress > max) {
            progress = max;
            postInvalidate();
        }
    }

    public synchronized int getProgress() {
        return progress;
    }

    /**
     * Negative values throw; values above max are clamped, e.g. max 100 and setProgress(150)
     * stores 100, and a redraw is always posted.
     */
    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        if (progress > max) {
            progress = max;
        }
        if (progress <= max) {
            this.progress = progress;
            postInvalidate();
        }

    }

    public float getRoundWidth() {
        return roundWidth;
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Both x and y use the width, so the drawing assumes the view is at least as tall as it is
        // wide.
        int centre = getWidth() / 2;
        // Insets the circle so the arc stroke and a 2dp margin fit inside the view, e.g. width
        // 200, roundWidth 5, density 2 gives centre 100 and radius (int)(100 - 2.5 - 4) = 93.
        int radius = (int) (centre - roundWidth / 2-2*density);


        fillPaint.setColor(circleColor);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(1);
        fillPaint.setAntiAlias(true);
        canvas.drawCircle(centre, centre, radius, fillPaint);
        Logger.log("CircleProgressBar",""+centre);

        fillPaint.setStrokeWidth(0);
        fillPaint.setColor(textColor);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setTextSize(textSize);

        // Truncates toward zero, e.g. 37/100 gives 37 and 2/3 gives 66; with max 0 and progress 0
        // the float division gives NaN, which casts to 0.
        int percent= (int) (((float) progress / (float) max) * 100);
        // Both widths are measured at the sizes used later for drawing: the number at textSize and
        // the '%' at half that size.
        float textWidth = fillPaint.measureText(percent+"");
        fillPaint.setTextSize(textSize/2);
        float prtcentWidth = fillPaint.measureText("%");
        if (textVisible && progressStyle == 0) {
            //进度百分比
            fillPaint.setTextSize(textSize);
            // Centres the number plus '%' as one unit, e.g. textWidth 40 and '%' width 10 start
            // the number at centre - 25; the baseline sits textSize/2 below the centre.
            canvas.drawText(percent+"", centre - (textWidth+prtcentWidth) / 2, centre + textSize / 2, fillPaint);

            fillPaint.setTextSize(textSize/2);
            // The smaller '%' starts right after the number, on the same baseline.
            canvas.drawText("%", centre - (prtcentWidth+textWidth) / 2+textWidth, centre + textSize / 2, fillPaint);

        }

        strokePaint.setStrokeWidth(roundWidth);
        strokePaint.setColor(Color.WHITE);

        // Uses the same radius as the filled disc, so the arc runs along the disc's edge.
        RectF oval = new RectF(centre - radius, centre - radius, centre + radius, centre + radius);  // 用于定义的圆弧的形状和大小的界限

        strokePaint.setStyle(Paint.Style.STROKE);



        // max 0 draws no arc.
        int sweep = max > 0 ? progress * 360 / max : 0;
        // sweep uses integer arithmetic, e.g. progress 37 of 100 gives 13320/100 = 133 degrees,
        // drawn clockwise from -90 (the top); style values other than 0 and 1 draw no arc.
        switch (progressStyle) {

            case 0:
                // Style 0 draws an open ring segment (useCenter false).
                strokePaint.setStyle(Paint.Style.STROKE);
                canvas.drawArc(oval, -90, sweep, false, strokePaint);
                break;
            case 1:
                // Style 1 draws a filled pie wedge joined to the centre; progress 0 skips the
                // call, so no wedge appears.
                strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                if (progress != 0)
                    canvas.drawArc(oval, -90, sweep, true, strokePaint); // 根据进度画圆弧
                break;
        }
        fillPaint.setColor(getResources().getColor(R.color.white));
        fillPaint.setStrokeWidth(1);
        fillPaint.setStyle(Paint.Style.STROKE);

         fillPaint.setColor(Color.TRANSPARENT);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(getResources().getColor(R.color.white));
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(1*getResources().getDisplayMetrics().density);


        //中等园点
        float x2=(float)(centre-radius*Math.cos((Math.PI/180*sweep)));
        float y2=(float)(Math.sin((Math.PI/180*sweep))*radius+centre);

        fillPaint.setColor(Color.TRANSPARENT);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(getResources().getColor(R.color.white));
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(1*getResources().getDisplayMetrics().density);


    }
}
