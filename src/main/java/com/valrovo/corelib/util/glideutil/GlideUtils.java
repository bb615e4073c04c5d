/*
 * Builds Glide RequestOptions and starts a load into an ImageView; every overload ends in load. A
 * null context or a null view makes it return before Glide is touched.
 */
package com.valrovo.corelib.util.glideutil;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Glide loads with a placeholder and an error image (a value of 0 or less means none).
 */
public class GlideUtils {

    @SafeVarargs
    public static void load(Context context, String url, ImageView imageView, int placeholder, int error,
                            Transformation<Bitmap>... transformations) {
        if (context == null || imageView == null) {
            return;
        }
        // ALL caches both the fetched data and the decoded result on disk.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        // Resource ids of 0 or less are read as none, so no placeholder is set.
        if (placeholder > 0) {
            options = options.placeholder(placeholder);
        }
        if (error > 0) {
            options = options.error(error);
        }
        // An empty array applies no transformation.
        if (transformations != null && transformations.length > 0) {
            options = options.transform(transformations);
        }
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView, int placeholder, int error) {
        // Passes no transformations, so load receives an empty array.
        load(context, url, imageView, placeholder, error);
    }

    @SafeVarargs
    public static void loadImage(Context context, String url, ImageView imageView, int placeholder, int error,
                                 Transformation<Bitmap>... transformations) {
        load(context, url, imageView, placeholder, error, transformations);
    }

    /**
     * Glide's disk cache folder for images.
     */
    public static File getImageCacheDir(Context context) {
        // Can return null when no cache folder is available.
        return Glide.getPhotoCacheDir(context);
    }
}
