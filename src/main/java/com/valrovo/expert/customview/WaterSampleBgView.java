/*
 * Draws a repeating text-only watermark, "示例" by default, slanted by 30 degrees across the whole
 * view in staggered rows. onDraw passes the current size to drawWatermark, which rotates the
 * canvas per label and maps each point back so that it lands where it was placed.
 */
package com.valrovo.expert.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.util2.DisplayUtils;

public class WaterSampleBgView extends View {

    private String sampleName = "示例";

    public WaterSampleBgView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WaterSampleBgView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void drawWatermark(Canvas canvas, int width, int height) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        canvas.save();
        // Rows are 90 dp apart and begin 40 dp above the top. Even rows start 60 dp in and odd
        // rows 90 dp in, and labels in a row are 200 dp apart.
        float bitmapCellWidth = DisplayUtils.dpToPxRounded(100);
        float bitmapCellHeight = DisplayUtils.dpToPxRounded(90);
        float startY = (float) (-DisplayUtils.dpToPxRounded(40));
        float startX = 0;
        int line = 0;
        while (startY <= (float) height) {
            if (line % 2 == 0) {
                startX = DisplayUtils.dpToPxRounded(60);
            } else {
                startX = DisplayUtils.dpToPxRounded(90);
            }
            line++;
            while (startX < (float) width) {
                if (!TextUtils.isEmpty(sampleName)) {
                    canvas.save();
                    paint.setTextSize(50f);
                    paint.setColor(0xFFDDDDDD);
                    canvas.rotate(-30);
                    float x = startX;
                    float y = startY + DisplayUtils.dpToPxRounded(112);

                    // map the point into the rotated canvas
                    float ix = x * 0.86f - y * 0.5f;
                    // Inverse of the -30 degree turn, with 0.86 close to cos 30 and 0.5 equal to
                    // sin 30, so the baseline begins at (x, y) on screen.
                    float iy = 0.5f * x + y * 0.86f;
                    canvas.drawText(sampleName, ix, iy, paint);
                    canvas.restore();
                }
                startX += 2 * bitmapCellWidth;
            }
            startY += bitmapCellHeight;
        }
        canvas.restore();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawWatermark(canvas, getWidth(), getHeight());
    }

    /**
     * A null or empty name skips every label, because TextUtils.isEmpty is true for both. The
     * change shows on the next onDraw.
     */
    public void setName(String name) {
        sampleName = name;
    }
}
