/*
 * Builds heart images for an ImageView: createHeart draws heart1 into a new bitmap, then draws
 * heart0 over it, recolored and centered, and setColor shows the result. The Paint, the Canvas and
 * both source bitmaps are static, so every HeartView shares them and the sources are decoded only
 * once. Because the canvas and paint are shared, createHeart calls must not overlap.
 */
package com.sylevo.cp365.suixinbo.customviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.sylevo.caibo.R;

public class HeartView extends androidx.appcompat.widget.AppCompatImageView {
    private int heart0Res = R.drawable.heart0;
    private int heart1Res = R.drawable.heart1;

    /**
     * Shared by every instance; createHeart sets and then clears its color filter so later draws
     * start unfiltered.
     */
    private static final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private static final Canvas canvas = new Canvas();
    private static Bitmap heart1Bitmap = null;
    private static Bitmap heart0Bitmap = null;

    public HeartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Returns null instead of throwing when memory runs out, and createHeart passes that null on.
     */
    private static Bitmap createBitmapSafely(int width, int height) {
        try {
            return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return null;
    }

    public Bitmap createHeart(int color) {
        if (heart0Bitmap == null) {
            heart0Bitmap = BitmapFactory.decodeResource(getResources(), heart0Res);
        }

        if (heart1Bitmap == null) {
            heart1Bitmap = BitmapFactory.decodeResource(getResources(), heart1Res);
        }

        Bitmap fillBitmap = heart0Bitmap;
        Bitmap bgBitmap = heart1Bitmap;

        // The output takes heart1's size and the fill is centered, e.g. a 40-pixel-wide background
        // and a 30-pixel-wide fill give a 5-pixel left offset.
        Bitmap dstBitmap = createBitmapSafely(bgBitmap.getWidth(), bgBitmap.getHeight());
        if (dstBitmap == null) {
            return null;
        }
        canvas.setBitmap(dstBitmap);
        canvas.drawBitmap(bgBitmap, 0, 0, paint);
        // SRC_ATOP paints the color only over heart0's opaque pixels, keeping its shape and alpha.
        paint.setColorFilter(new PorterDuffColorFilter(color,PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(fillBitmap,
                (bgBitmap.getWidth() - fillBitmap.getWidth())/2.0f,
                (bgBitmap.getHeight() - fillBitmap.getHeight())/2.0f, paint);
        paint.setColorFilter(null);
        // draw done
        canvas.setBitmap(null);
        return dstBitmap;
    }

    public void setColor(int color) {
        Bitmap bitmap = createHeart(color);
        Drawable drawable = new BitmapDrawable(getResources(), bitmap);
        setImageDrawable(drawable);
    }

    public void setDrawable(int drawableID) {
        // Decodes the resource again on every call, without the static cache that createHeart
        // uses.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), drawableID);
        Drawable drawable = new BitmapDrawable(getResources(), bitmap);
        setImageDrawable(drawable);
    }

}
