/*
 * Checks getDrawable in both size and draw, so a span without a drawable takes no width and paints
 * nothing, while a span with one is measured and drawn by ImageSpan unchanged.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * An image span that draws nothing, instead of failing, when it has no drawable.
 */
public class SafeImageSpan extends ImageSpan {

    public SafeImageSpan(Drawable drawable) {
        super(drawable);
    }

    public SafeImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Returning 0 gives the span no room in the line, and fm is left as passed because the
        // super call is skipped.
        if (getDrawable() == null) {
            return 0;
        }
        return super.getSize(paint, text, start, end, fm);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     @NonNull Paint paint) {
        // The drawable is checked again here, since draw may run without a prior getSize.
        if (getDrawable() == null) {
            return;
        }
        super.draw(canvas, text, start, end, x, top, y, bottom, paint);
    }
}
