/*
 * Keeps a non-negative count and draws it after the usual tab drawing. When an icon has been set,
 * the icon fills a 16dp square at the top right and BadgeDrawer writes only the number over it;
 * without an icon, BadgeDrawer's fill paint supplies the red circle.
 */
package com.zentarex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * A bottom-tab RadioButton with a count badge at its top right; 0 hides the badge. The badge is
 * drawn on the background set with setmNumIcon, or on a red circle.
 */
public class WithNewIconRadioButton extends RadioButton {

    private int number;
    private Drawable numIcon;
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WithNewIconRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        badgePaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setmNumIcon(int resId) {
        // Replaces any earlier icon, and the redraw shows it.
        numIcon = getResources().getDrawable(resId);
        invalidate();
    }

    public void setNumber(int number) {
        // Negative counts clamp to 0, which hides the badge.
        this.number = Math.max(0, number);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (number <= 0) {
            return;
        }
        if (numIcon != null) {
            // 16dp in pixels: at density 3.0 this is 48 px, so the bounds run from width-48 to
            // width and from 0 to 48.
            int size = Math.round(16 * getResources().getDisplayMetrics().density);
            numIcon.setBounds(getWidth() - size, 0, getWidth(), size);
            numIcon.draw(canvas);
            // A transparent fill leaves the icon visible under the number; the paint stays
            // transparent afterwards, since numIcon is never set back to null here.
            badgePaint.setColor(Color.TRANSPARENT);
        }
        BadgeDrawer.draw(canvas, this, number, badgePaint, textPaint);
    }
}
