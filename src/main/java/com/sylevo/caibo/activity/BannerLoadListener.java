package com.sylevo.caibo.activity;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import log.Logger;

/**
 * Watches a banner picture of the hall screen; a picture that fails to load keeps the default
 * banner and is logged.
 */
class BannerLoadListener implements RequestListener<Drawable> {
    private final GCNewHallActivity activity;

    BannerLoadListener(GCNewHallActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        Logger.d(activity.getClassName(), "banner not loaded: " + model);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                   boolean isFirstResource) {
        return false;
    }
}
