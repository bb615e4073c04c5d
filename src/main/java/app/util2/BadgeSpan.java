/*
 * Draws a span's text as white text on a filled rounded-rectangle badge. getSize measures the text
 * and stores the badge width in a field, and draw reads that field, so draw depends on an earlier
 * getSize call. If one instance is set on several ranges, every badge uses the width from the most
 * recent measurement.
 */
package app.util2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

public class BadgeSpan extends ReplacementSpan {

    private int width;
    private int backgroundColor;
    private int radius;

    public BadgeSpan(int backgroundColor, int radius) {
        this.backgroundColor = backgroundColor;
        this.radius = radius;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {

        // The badge runs from x across the measured width and fills the line box from top to
        // bottom, less scaleToPxRounded(2) at each edge.
        RectF rect = new RectF(x, top + DisplayUtils.scaleToPxRounded(2), x + width, bottom - DisplayUtils.scaleToPxRounded(2));

        Paint p = new Paint();
        p.setColor(backgroundColor);
        p.setStyle(Paint.Style.FILL);
        p.setPathEffect(new CornerPathEffect(radius));
        canvas.drawRoundRect(rect, radius, radius, p);

        paint.setColor(Color.WHITE);
        paint.setTextSize(DisplayUtils.scaleToPxRounded(13));
        // The baseline sits offset above y. For example, y=60 with a size value of 39 gives offset
        // (60-39)/2=10 (integer division), so the baseline is at 50.
        int offset = (y - DisplayUtils.scaleToPxRounded(13)) / 2;

        canvas.drawText(text, start, end, x + DisplayUtils.scaleToPxRounded(2),
                y - offset, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        paint.setTextSize(DisplayUtils.scaleToPxRounded(13));
        // The extra scaleToPxRounded(4) pairs with the scaleToPxRounded(2) shift in draw, which
        // leaves equal padding on both sides of the text.
        width = Math.round(paint.measureText(text, start, end) + DisplayUtils.scaleToPxRounded(4));
        return width;
    }
}
