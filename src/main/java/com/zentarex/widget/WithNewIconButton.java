/*
 * Keeps a non-negative count and, after the usual button drawing, has BadgeDrawer paint it with a
 * red fill paint and a white centred text paint whenever the count is above zero.
 */
package com.zentarex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A Button with a red count badge at its top right corner; a count of 0 hides the badge.
 */
public class WithNewIconButton extends Button {

    private int pushNumber;
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WithNewIconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        badgePaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setPushNumber(int number) {
        // Negative counts clamp to 0, so -3 hides the badge; invalidate schedules the redraw that
        // shows the new count.
        pushNumber = Math.max(0, number);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The badge is drawn after the button so it sits on top of the text and background.
        super.onDraw(canvas);
        if (pushNumber > 0) {
            BadgeDrawer.draw(canvas, this, pushNumber, badgePaint, textPaint);
        }
    }
}
