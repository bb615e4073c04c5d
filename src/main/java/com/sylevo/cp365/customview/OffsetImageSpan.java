/*
 * Overrides drawing only, moving the drawable so that its middle lines up with the middle of the
 * font's ascent and descent.
 */
package com.sylevo.cp365.customview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * An image span drawn centred on the text line instead of sitting on the baseline.
 */
public class OffsetImageSpan extends ImageSpan {

    public OffsetImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // ascent is negative: with baseline 100, ascent -40, descent 10 and a 30 px tall drawable,
        // the middle is 85 and transY is 70.
        int transY = y + (fm.descent + fm.ascent) / 2 - drawable.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
