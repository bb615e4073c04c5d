package com.sylevo.cp365.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public class GlideLoader {

    /**
     * Loads url into imageView like ImageLoader.loadImage, and hands the outcome to listener, which
     * is told of a failed load. A null context or url does nothing.
     */
    public static void loadWithHandler(Context context, String url, ImageView imageView, int defImg, int errorImg,
                                       RequestListener<Drawable> listener) {
        if (context == null || url == null) {
            return;
        }
        RequestOptions options = new RequestOptions().placeholder(defImg).error(errorImg)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(options).listener(listener).into(imageView);
    }
}
