package com.sylevo.caibo.db;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap helpers for the pictures a user attaches: reading their size, decoding them scaled
 * down, and writing them to a file.
 */
public class ImageUtilities {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Width and height of the picture file, read without decoding it; 0 and 0 when it cannot be
     * read.
     */
    public static int[] getOriginalWidthAndHeight(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }

    /**
     * Decodes the picture at the largest power-of-two reduction that still covers width x height.
     */
    public static Bitmap getScalBitmap(String path, int width, int height) {
        int[] size = getOriginalWidthAndHeight(path);
        int sample = 1;
        while (width > 0 && height > 0 && size[0] / (sample * 2) >= width && size[1] / (sample * 2) >= height) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Writes the bitmap at full quality; a failure is printed and leaves no complete file.
     */
    public static void saveBitMaptoFile(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
            bitmap.compress(format, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
