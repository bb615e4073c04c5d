/*
 * Draws text with an outline by rendering it twice in one onDraw: first as a stroke in
 * strokeColor, then filled in innerColor on top. The outline pass runs only while strokeWidth is
 * positive; colors and width come from styled attributes, and the setters change them at run time.
 */
package com.valrovo.corelib.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.valrovo.corelib.R;

public class StrokeTextView extends AppCompatTextView {

    private int strokeColor = Color.WHITE;
    private int innerColor = Color.BLACK;
    private float strokeWidth = 0;
    private boolean hasStroke = false;

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        strokeColor = a.getColor(R.styleable.StrokeTextView_strokeColor, Color.WHITE);
        innerColor = a.getColor(R.styleable.StrokeTextView_innerColor, Color.parseColor("#FFFF363B"));
        strokeWidth = a.getDimension(R.styleable.StrokeTextView_strokeWidth, 0);
        a.recycle();

        hasStroke = strokeWidth > 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (hasStroke) {
            Paint paint = getPaint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            // The color goes through setTextColor rather than the paint because TextView sets the
            // paint color from its current text color while drawing.
            setTextColor(strokeColor);
            super.onDraw(canvas);

            // Switching back to FILL before the second pass leaves the shared paint in fill style
            // for later draws and text measuring.
            paint.setStyle(Paint.Style.FILL);
            setTextColor(innerColor);
        }

        super.onDraw(canvas);
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        hasStroke = strokeWidth > 0;
        invalidate();
    }
}
