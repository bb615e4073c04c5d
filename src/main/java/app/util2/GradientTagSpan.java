/*
 * Draws a span's text on a rounded tag whose fill is a left-to-right gradient between two colors.
 * getSize stores the measured width in a field and draw reads it, so draw relies on an earlier
 * getSize call. draw also overwrites the text color, size and typeface of the Paint it is given,
 * and later text drawn with that Paint keeps those settings.
 */
package app.util2;

import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

public class GradientTagSpan extends ReplacementSpan {

    private int width;
    private int startColor;
    private int endColor;
    private int textColor;//纯色
    private int radius;

    /**
     * @param startColor 渐变开始颜色
     * @param endColor   渐变结束颜色
     * @param textColor  文字颜色
     */
    public GradientTagSpan(int startColor, int endColor, int textColor, int radius) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.textColor = textColor;
        this.radius = radius;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {

        // Centres a tag of height scaleToPxRounded(17) in the line box. For example, a 60px box
        // with a value of 51 gives offset (60-51)/2=4, so the tag is 52px tall because the integer
        // division rounds down.
        int offset = (bottom - top - DisplayUtils.scaleToPxRounded(17)) / 2;
        RectF rect = new RectF(x, top + offset, x + width, bottom - offset);

        Paint p = new Paint();
        // The gradient runs horizontally from x to x + width. CLAMP repeats the end colors past
        // either end, and the null positions array spreads the two colors evenly.
        p.setShader(new LinearGradient(x, 0, x + width, 0, new int[]{startColor, endColor},
                null, Shader.TileMode.CLAMP));
        p.setStyle(Paint.Style.FILL);
        p.setPathEffect(new CornerPathEffect(radius));
        canvas.drawRoundRect(rect, radius, radius, p);

        paint.setColor(textColor);
        paint.setTextSize(DisplayUtils.scaleToPxRounded(12));
        int textOffset = (y - DisplayUtils.scaleToPx(13.5)) / 2;
        paint.setTypeface(Typeface.DEFAULT);
        canvas.drawText(text, start, end, x + DisplayUtils.scaleToPxRounded(2),
                y - textOffset, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        paint.setTextSize(DisplayUtils.scaleToPxRounded(12));
        width = Math.round(paint.measureText(text, start, end) + DisplayUtils.scaleToPxRounded(4));
        return width;
    }
}
