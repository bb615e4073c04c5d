package util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

import sign.SignUtil;

/**
 * Upload helpers: picture compression and the MD5 check value.
 */
public class UserUtils {
    /** Longest side of an uploaded picture, in px. */
    private static final int MAX_SIDE = 1280;
    /** Largest upload, in bytes. */
    private static final int MAX_BYTES = 300 * 1024;

    /**
     * The picture as JPEG, scaled down so its longest side is at most 1280 px and compressed until
     * it fits in about 300 KB (quality not below 30). An unreadable file gives an empty stream.
     */
    public static ByteArrayOutputStream compressImageFile(String filePath) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE * 2) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) {
            return out;
        }
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest > MAX_SIDE) {
            float scale = (float) MAX_SIDE / longest;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > MAX_BYTES && quality > 30) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        bitmap.recycle();
        return out;
    }

    /** Lower-case hex MD5 of the text. */
    public static String md5(String text) {
        return SignUtil.encode(text);
    }
}
