/*
 * Paints a repeating watermark over the whole view. A bitmap tile is laid out in a checkerboard of
 * fixed-size cells, and when a name is set, that name is drawn slanted by 30 degrees inside each
 * tile. The bitmap is decoded once at construction, and each onDraw redraws the full pattern for
 * the current width and height.
 */
package com.valrovo.expert.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.valrovo.expert.R;

import app.util2.DisplayUtils;

public class WaterBgView extends View {

    private Bitmap backgroundBitmap = null;
    private String watermarkName = "";

    public WaterBgView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (DisplayUtils.getAppId().equals("com.v1.crazy")) {
            // Decoding in the constructor rather than in onDraw keeps the resource from being
            // decoded on every frame.
            backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.expert_water_bg);
        } else {
            backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.expert_water_bg);
        }
    }

    public WaterBgView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (DisplayUtils.getAppId().equals("com.v1.crazy")) {
            backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.expert_water_bg);
        } else {
            backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.expert_water_bg);
        }
    }


    public void drawWatermark(Canvas canvas, int width, int height) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        canvas.save();
        // Cells are 131 by 180 dp. With a 300 px cell in a 1080 px view, even rows draw at x 0 and
        // 600 and odd rows at 300 and 900, because each step skips two cells.
        float bitmapCellWidth = DisplayUtils.dpToPxRounded(131);
        float bitmapCellHeight = DisplayUtils.dpToPxRounded(180);
        float startY = -bitmapCellHeight;
        float startX = 0;
        int line = 0;
        // Rows continue while their top is at or above the bottom edge, so the last row may be cut
        // off.
        while (startY <= (float) height) {
            // odd rows are shifted by one cell
            startX = (line % 2) * bitmapCellWidth;
            line++;
            while (startX < (float) width) {
                canvas.drawBitmap(backgroundBitmap, startX, startY, paint);
                if (!TextUtils.isEmpty(watermarkName)) {
                    // Saving and restoring around the rotation keeps each cell's -30 degree turn
                    // from adding to the next one.
                    canvas.save();
                    paint.setTextSize(50f);
                    paint.setColor(0xFFDDDDDD);
                    canvas.rotate(-30);
                    float x = startX + DisplayUtils.dpToPxRounded(23);
                    float y = startY + DisplayUtils.dpToPxRounded(112);

                    // map the point into the rotated canvas
                    float ix = x * 0.86f - y * 0.5f;
                    // 0.86 and 0.5 approximate cos 30 and sin 30, so this undoes the canvas
                    // rotation and the text baseline starts at the unrotated point (x, y). For x
                    // 100 and y 0 it gives (86, 50).
                    float iy = x * 0.5f + y * 0.86f;
                    canvas.drawText(watermarkName, ix, iy, paint);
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
     * A null or empty name leaves only the bitmap tiles. The value is read on the next onDraw.
     */
    public void setName(String name) {
        watermarkName = name;
    }
}
