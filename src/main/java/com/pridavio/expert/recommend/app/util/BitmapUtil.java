package com.pridavio.expert.recommend.app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Decodes picture files for display, scaled down to at most MAX_SIDE pixels a side, and keeps the
 * decoded pictures by path until init() starts afresh.
 */
public class BitmapUtil {

    private static final int MAX_SIDE = 1024;

    private static final Map<String, Bitmap> cache = new HashMap<>();

    public static void init() {
        cache.clear();
    }

    /**
     * Null when the file cannot be decoded.
     */
    public static Bitmap getBitmap(String path) {
        Bitmap bitmap = cache.get(path);
        if (bitmap != null) {
            return bitmap;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / sample > MAX_SIDE || options.outHeight / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap != null) {
            cache.put(path, bitmap);
        }
        return bitmap;
    }
}
