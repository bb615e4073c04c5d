/*
 * Draws a span of text in an optional parsed color and centres it vertically between the line's
 * top and bottom instead of leaving it on the baseline. getSize measures the width with a copied
 * TextPaint, while draw recolors and draws with the paint it is given.
 */
package app.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ColoredTextSpan  extends ReplacementSpan {

    private int textSize = -1;

    private String color;

    public ColoredTextSpan(String color) {
        this.color = color;
    }

    private TextPaint createTextPaint(Paint paint) {
        TextPaint textPaint = new TextPaint(paint);
        if (textSize != -1) {
            textPaint.setTextSize(textSize * textPaint.density);
        }
        if(!TextUtils.isEmpty(this.color)){
            textPaint.setColor(Color.parseColor(this.color));
        }
        return textPaint;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {

        if(!TextUtils.isEmpty(this.color)){
            paint.setColor(Color.parseColor(this.color));
        }
        // Example: with top 0, bottom 60, baseline 50, ascent -30 and descent 10, the glyph centre
        // is 40 and the line centre is 30, so the text is drawn 10 px higher, at baseline 40.
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();

        // shift the baseline so the text is centred vertically between top and bottom
        canvas.drawText(text, start, end, x, y - (((fm.ascent + y) + (fm.descent + y)) / 2 - ((top + bottom) / 2)), paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        TextPaint textPaint = createTextPaint(paint);
        return (int) textPaint.measureText(text, start, end);
    }
}
