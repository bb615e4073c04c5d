/*
 * Draws its image clipped to a circle. Each of the four image setters first lets ImageView handle
 * the image, then stores it as a Bitmap and rebuilds a clamped BitmapShader and an anti-aliased
 * Paint around it. onDraw skips ImageView's own drawing, fits the shader matrix to the current
 * view size and fills one circle with the shader; while the bitmap is null nothing is drawn.
 */
package com.sylevo.cp365.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

public class CircleImageView extends ImageView {
    /**
     * ARGB_8888 keeps an alpha channel, so transparent parts of converted drawables stay
     * transparent.
     */
    private static final Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;

    private Bitmap bitmap;
    private Paint paint;
    private BitmapShader shader;

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initShader();
    }

    /**
     * Paint is only created together with the shader, so the constructor's call builds nothing
     * until an image arrives, and onDraw's shader check also covers paint.
     */
    private void initShader() {
        if (bitmap == null) {
            return;
        }
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    private void updateShaderMatrix() {
        if (bitmap == null) {
            return;
        }
        int size = Math.min(getWidth(), getHeight());
        // Before layout the width or height is 0, so the matrix is left as it was.
        if (size == 0) {
            return;
        }
        Matrix matrix = new Matrix();
        // The shorter bitmap side sets the scale so the bitmap covers the circle, and the scaled
        // bitmap is centred in the view.
        float scale = size * 1f / Math.min(bitmap.getWidth(), bitmap.getHeight());
        // Example: a 200x100 view gives size 100, and a 400x300 bitmap gives scale 100/300, about
        // 0.33. It is drawn about 133x100 and shifted right by about 33 to centre it.
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f,
                (getHeight() - bitmap.getHeight() * scale) / 2f);
        shader.setLocalMatrix(matrix);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || shader == null || bitmap.getHeight() == 0 || bitmap.getWidth() == 0) {
            return;
        }

        updateShaderMatrix();
        paint.setShader(shader);
        // The radius is half the shorter view side, so a 200x100 view gets a circle centred at
        // (100, 50) with radius 50.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth() / 2f, getHeight() / 2f), paint);


    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        initShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        bitmap = toBitmap(drawable);
        initShader();
    }

    @Override
    public void setImageResource(@DrawableRes int resId) {
        super.setImageResource(resId);
        bitmap = toBitmap(getDrawable());
        initShader();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        // A null URI clears the bitmap, so onDraw draws nothing.
        bitmap = (uri == null) ? null : toBitmap(getDrawable());
        initShader();
    }

    private Bitmap toBitmap(Drawable drawable) {

        if (drawable == null) {
            return null;
        }
        // The drawable's own bitmap is returned, not a copy.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        try {
            Bitmap bitmap;
            if (drawable instanceof ColorDrawable) {
                // A colour has no intrinsic size, so a 2x2 bitmap filled with it is enough for the
                // clamped shader to stretch.
                bitmap = Bitmap.createBitmap(2, 2, bitmapConfig);
            } else {
                // Drawables without an intrinsic size report -1 here, which makes createBitmap
                // throw; the catch then returns null, so nothing is drawn.
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), bitmapConfig);
            }

            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
