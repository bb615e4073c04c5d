/*
 * Draws a horizontal rounded bar: a light track and, over it, a fill whose width is currentCount
 * divided by maxCount. Up to a quarter the fill is one solid colour. Above that it is a gradient
 * over the first two, three or all four palette colours as the fraction grows. Height defaults to
 * 5 dp unless the parent sets it exactly. setMaxCount must come before setCurrentCount, because
 * the current count is clamped to the maximum set at that moment, and setMaxCount does not redraw.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.sylevo.know.R;

public class SpringProgressView extends View {

    private Paint paint;
    private float currentCount;//当前进度
    private float maxCount;//最大进度
    private static final int[] gradientColors = new int[]{Color.parseColor("#166FF4"), Color.parseColor("#03CA75"),
            Color.parseColor("#F5A623"), Color.parseColor("#D11A1C")};
    private int measuredWidth;
    private int measuredHeight;

    public SpringProgressView(Context context) {
        super(context);
    }

    public SpringProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int dp2px(int dp) {
        final float scale = this.getContext().getResources().getDisplayMetrics().density;
        // Adds half a pixel with the sign of dp before truncating, so it rounds: 5 dp at density
        // 1.5 is 7.5 + 0.5 = 8 px.
        return (int) ((dp >= 0 ? 1 : -1) * 0.5f + dp * scale);
    }

    public float getCurrentCount() {
        return currentCount;
    }

    public float getMaxCount() {
        return maxCount;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint = new Paint();
        paint.setAntiAlias(true);// 设置画笔为抗锯齿

        //背景
        float centerHeight = measuredHeight / 2; // 圆角半径
        paint.setColor(getResources().getColor(R.color.color_EBEEF3));
        // The track is inset 3 px at the left and top and reaches the measured right and bottom
        // edges.
        RectF rectF2 = new RectF(3, 3, measuredWidth, measuredHeight);
        canvas.drawRoundRect(rectF2, centerHeight, centerHeight, paint);

        //绘制进度
        float currentSize = currentCount / maxCount;
        RectF rectF1 = new RectF(3, 3, measuredWidth * currentSize, measuredHeight);
        // At 0.6 the fill uses a three-colour gradient; at 0.2 it uses the first colour alone.
        if (currentSize <= 0.25F) {
            // A zero fraction draws the fill transparent, so only the track shows.
            if(currentSize != 0) {
                paint.setColor(gradientColors[0]);
            } else {
                paint.setColor(Color.TRANSPARENT);
            }
        } else {
            int size = 2;
            if (currentSize <= 0.5F) {
                size = 2;
            } else if (currentSize <= 0.75F) {
                size = 3;
            } else {
                size = 4;
            }
            int[] colors = new int[size];
            System.arraycopy(gradientColors, 0, colors, 0, size);
            // The gradient ends at the fill's right edge, so the chosen colours always spread
            // across the filled part however short it is.
            LinearGradient linearGradient = new LinearGradient(3, 3, measuredWidth * currentSize, measuredHeight - 3, colors, null, Shader.TileMode.MIRROR);
            paint.setShader(linearGradient);
        }
        canvas.drawRoundRect(rectF1, centerHeight, centerHeight, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // An UNSPECIFIED width gives 0, so the view is then not drawn wide.
        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST){
            measuredWidth = widthSize;
        }
        else {
            measuredWidth = 0;
        }
        // AT_MOST ignores the offered size and uses 5 dp; only EXACTLY uses the parent's height.
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED){
            measuredHeight = dp2px(5);
        }
        else {
            measuredHeight = heightSize;
        }
        setMeasuredDimension(measuredWidth,measuredHeight);
    }

    public void setCurrentCount(float currentCount) {
        // Only values above the maximum are clamped; negative counts are stored unchanged.
        this.currentCount = currentCount > maxCount ? maxCount : currentCount;
        invalidate();
    }

    public void setMaxCount(float count) {
        // No redraw is requested, so a new maximum shows only after the next invalidate, for
        // example from setCurrentCount.
        this.maxCount = count;
    }

}
