/*
 * Combines a stateless Glide transformation with a static registry that maps URLs to listeners;
 * the two share no state. Every instance behaves the same, so equality, hash and disk cache key
 * all come from the fixed ID, which lets Glide match cached results across instances.
 */
package image;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.image.ProgressListener;

/**
 * Crops a picture to a circle (the anchor head pictures), and keeps the download progress
 * listeners that ImageInterceptor's responses report to, by image URL.
 */
public class DrawableUtils extends BitmapTransformation {
    /**
     * This string must stay the same for cached circle crops to be found again, because hashCode
     * and the disk cache key both come from it.
     */
    private static final String ID = "image.DrawableUtils.circle";

    /**
     * Registering the same URL again replaces the earlier listener. Entries stay until they are
     * removed, and ConcurrentHashMap throws NullPointerException for a null URL or listener.
     */
    public static final Map<String, ProgressListener> progressListeners = new ConcurrentHashMap<>();

    /**
     * The context is not kept or used.
     */
    public DrawableUtils(Context context) {
    }

    public static void addProgressListener(String url, ProgressListener listener) {
        progressListeners.put(url, listener);
    }

    public static void removeProgressListener(String url) {
        progressListeners.remove(url);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances are equal, which is consistent with hashCode returning the ID's hash.
        return o instanceof DrawableUtils;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Glide keys disk-cached transformed images by these bytes, so changing ID makes earlier
        // cache entries unreachable.
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
    }
}
