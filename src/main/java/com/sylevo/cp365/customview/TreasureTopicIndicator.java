/*
 * Draws a row of indicator dots, all gray except the selected one in red. setIndicatorSize sets
 * the count and remeasures, and setSelectedPosition recolors and redraws. onMeasure and onDraw
 * share one spacing formula, so the measured width fits the drawn dots.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.lottery2.DrawableUtils;
import com.sylevo.know.R;
import com.valrovo.corelib.util.DensityUtils;

public class TreasureTopicIndicator extends View {

    int indicatorSize = 0;
    Bitmap grayDot;
    Bitmap redDot;
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    int selectedPosition;
    int leftMargin;

    public TreasureTopicIndicator(Context context) {
        this(context,null);
    }

    public TreasureTopicIndicator(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TreasureTopicIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadDots();
    }

    private void loadDots() {

        grayDot = DrawableUtils.decodeRawBitmap(getContext(), R.drawable.allgoods_dots_gray);
        redDot = DrawableUtils.decodeRawBitmap(getContext(), R.drawable.allgoods_dots_red);

        leftMargin = DensityUtils.dpToPx(10);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        for (int i = 0; i < indicatorSize; i++) {
            if (i != selectedPosition) {
                // Dot i starts at leftMargin + (dotWidth + leftMargin) * i; with 20px dots and a
                // 30px margin, dot 2 starts at 130.
                canvas.drawBitmap(grayDot, leftMargin + (grayDot.getWidth() + leftMargin)*i,0,paint);
            } else {
                canvas.drawBitmap(redDot, leftMargin + (grayDot.getWidth() + leftMargin)*i,0,paint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {


        // For 3 such dots the width is 30 + 50 * 3 = 180, which ends one margin past the last dot.
        setMeasuredDimension(leftMargin + (grayDot.getWidth() + leftMargin ) * indicatorSize,grayDot.getHeight()+ DensityUtils.dpToPx(10));

    }

    public void setIndicatorSize(int indicatorSize) {
        this.indicatorSize = indicatorSize;
        requestLayout();
    }

    public void setLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
    }

    public void setSelectedPosition(int position) {
        if (indicatorSize > 0) {

            // Wraps the index, so position 6 with 4 dots selects dot 2; the call is skipped while
            // the count is zero, which avoids a division by zero.
            selectedPosition = position % indicatorSize;
            invalidate();
        }
    }
}
