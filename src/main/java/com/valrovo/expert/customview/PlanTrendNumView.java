/*
 * Draws a fixed-height strip that charts a sequence of hit statuses as points on two rows, with
 * two one-character labels on the left and a divider between the rows. Points are spaced evenly
 * across the width stored by onSizeChanged. Status "1" sits on the upper row and "2" or "3" on the
 * lower row. Neighbouring points are joined by lines, and each point gets a small rounded-square
 * marker coloured by its row. The width is resolved by chooseSize, and the height is always 125dp.
 */
package com.valrovo.expert.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.valrovo.expert.R;
import com.valrovo.expert.data.PlanTrendData;

import app.util2.DisplayUtils;

import java.util.List;

public class PlanTrendNumView extends View {

    /**
     * Set in onSizeChanged and zero until the first layout, so the point spacing and the divider's
     * right end depend on layout having run.
     */
    int viewWidth;
    Paint linePaint = new Paint();
    TextPaint textPaint = new TextPaint();
    private List<PlanTrendData> data;
    /**
     * Cached once after the text size is set. It stays valid only while textPaint's size is
     * unchanged.
     */
    private Paint.FontMetricsInt fontMetrics;

    public PlanTrendNumView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public PlanTrendNumView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
        linePaint.setColor(getResources().getColor(R.color.color_484848));
    }

    private void initPaints() {
        // The text size is a 13dp value multiplied by the system font scale.
        textPaint.setColor(getResources().getColor(R.color.color_333333));
        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(2);
        textPaint.setTextSize(DisplayUtils.dpToPxRounded(13) * DisplayUtils.getFontScale());
        fontMetrics = textPaint.getFontMetricsInt();
    }

    /**
     * EXACTLY uses the spec size. AT_MOST caps the preferred size, so preferred 360dp against a
     * 300dp limit gives 300dp. UNSPECIFIED returns the preferred size.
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
        // Colour and stroke are set again on every draw, because later steps in this method change
        // linePaint's colour.
        linePaint.setColor(getResources().getColor(R.color.color_e5e5e5));
        linePaint.setStrokeWidth(DisplayUtils.dpToPx(0.5f));
        canvas.drawLine(DisplayUtils.dpToPxRounded(44), DisplayUtils.dpToPxRounded(46), viewWidth - DisplayUtils.dpToPxRounded(30), DisplayUtils.dpToPxRounded(46), linePaint);
        textPaint.setColor(getResources().getColor(R.color.color_333333));
        // Adding half the font's line height to 18dp and 68dp places each label's baseline below
        // those offsets.
        canvas.drawText("红", DisplayUtils.dpToPxRounded(19), DisplayUtils.dpToPxRounded(18) + ((fontMetrics.bottom - fontMetrics.top) / 2), textPaint);
        canvas.drawText("黑", DisplayUtils.dpToPxRounded(19), DisplayUtils.dpToPxRounded(68) + ((fontMetrics.bottom - fontMetrics.top) / 2), textPaint);
        // With null data, only the labels and the divider are drawn.
        if (data == null) {
            return;
        }

        linePaint.setColor(getResources().getColor(R.color.color_e5e5e5));
        if (data.size() > 1) {
            for (int i = 0; i < data.size() - 1; i++) {
                int startHeight = 0;
                int endHeight = 0;
                // Status maps to y = 17dp for "1" and 77dp for "2" or "3". Any other value leaves
                // 0, the top edge.
                switch (data.get(i).getHIT_STATUS()) {
                    case "1":
                        startHeight = DisplayUtils.dpToPxRounded(17);
                        break;
                    case "2":
                    case "3":
                        startHeight = DisplayUtils.dpToPxRounded(77);
                        break;
                }
                switch (data.get(i + 1).getHIT_STATUS()) {
                    case "1":
                        endHeight = DisplayUtils.dpToPxRounded(17);
                        break;
                    case "2":
                    case "3":
                        endHeight = DisplayUtils.dpToPxRounded(77);
                        break;
                }
                // x is 48dp plus i times the step (width - 80dp) / (n - 1), using integer
                // division. For example, a width of 1080px at 3x density with n = 5 gives a step
                // of 840 / 4 = 210, so the points sit at 144, 354, 564, 774 and 984px.
                canvas.drawLine(DisplayUtils.dpToPxRounded(48) + ((viewWidth - DisplayUtils.dpToPxRounded(80)) / (data.size() - 1)) * i, startHeight, DisplayUtils.dpToPxRounded(48) + ((viewWidth - DisplayUtils.dpToPxRounded(80)) / (data.size() - 1)) * (i + 1), endHeight, linePaint);
            }
        }

        linePaint.setStrokeWidth(0.5f);
        textPaint.setColor(getResources().getColor(R.color.color_666666));
        for (int i = 0; i < data.size(); i++) {
            int circleTop = 0;
            // Marker tops are 4dp above the line's y values, so the 8dp square is centred on each
            // point. An unmatched status keeps a top of 0 and whatever colour linePaint last had.
            switch (data.get(i).getHIT_STATUS()) {
                case "1":
                    circleTop = DisplayUtils.dpToPxRounded(13);
                    linePaint.setColor(getResources().getColor(R.color.color_E54738));
                    break;
                case "2":
                case "3":
                    circleTop = DisplayUtils.dpToPxRounded(73);
                    linePaint.setColor(getResources().getColor(R.color.color_616161));
                    break;
            }
            // A single item has no step, since dividing by n - 1 would divide by zero, so it is
            // placed directly at 48dp.
            if (data.size() == 1) {
                canvas.drawRoundRect(DisplayUtils.dpToPxRounded(48) - DisplayUtils.dpToPxRounded(4), circleTop, DisplayUtils.dpToPxRounded(48) + DisplayUtils.dpToPxRounded(4), circleTop + DisplayUtils.dpToPxRounded(8), DisplayUtils.dpToPxRounded(1), DisplayUtils.dpToPxRounded(1), linePaint);
            } else {
                canvas.drawRoundRect(DisplayUtils.dpToPxRounded(48) + ((viewWidth - DisplayUtils.dpToPxRounded(80)) / (data.size() - 1)) * i - DisplayUtils.dpToPxRounded(4), circleTop, DisplayUtils.dpToPxRounded(48) + ((viewWidth - DisplayUtils.dpToPxRounded(80)) / (data.size() - 1)) * i + DisplayUtils.dpToPxRounded(4), circleTop + DisplayUtils.dpToPxRounded(8), DisplayUtils.dpToPxRounded(1), DisplayUtils.dpToPxRounded(1), linePaint);
            }
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height ignores heightMeasureSpec and is always 125dp, replacing the result of
        // super.onMeasure.
        setMeasuredDimension(chooseSize(DisplayUtils.dpToPxRounded(360), widthMeasureSpec),
                DisplayUtils.dpToPxRounded(125));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
    }
}
