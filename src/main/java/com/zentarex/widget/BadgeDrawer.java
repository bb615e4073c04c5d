/*
 * Static helper with no state. Callers pass both paints, and each call overwrites the text paint's
 * size.
 */
package com.zentarex.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Draws a count badge (a filled circle with the number, "99+" above 99) at a view's top right.
 */
final class BadgeDrawer {

    private BadgeDrawer() {
    }

    static void draw(Canvas canvas, View view, int number, Paint badgePaint, Paint textPaint) {
        float density = view.getResources().getDisplayMetrics().density;
        float radius = 8 * density;
        // Example at density 2: radius 16, width 100 and right padding 8 give cx = 100 - 16 - 4 =
        // 80.
        float cx = view.getWidth() - radius - view.getPaddingRight() / 2f;
        float cy = radius + view.getPaddingTop() / 2f;
        canvas.drawCircle(cx, cy, radius, badgePaint);
        textPaint.setTextSize(10 * density);
        String text = number > 99 ? "99+" : String.valueOf(number);
        // Subtracting half of descent plus ascent centres the text vertically on cy; textPaint's
        // alignment decides horizontal placement.
        canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
