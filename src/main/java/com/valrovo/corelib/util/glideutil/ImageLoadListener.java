/*
 * Glide request listener that shows a short toast when a load fails and otherwise leaves Glide's
 * handling unchanged.
 */
package com.valrovo.corelib.util.glideutil;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Tells the user when an image could not be loaded; Glide still sets the placeholders.
 */
public class ImageLoadListener implements RequestListener<Drawable> {
    private final Activity activity;

    public ImageLoadListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // No toast once the activity is finishing, when its screen is closing.
        if (!activity.isFinishing()) {
            Toast.makeText(activity, "图片加载失败", Toast.LENGTH_SHORT).show();
        }
        // Returning false lets Glide go on and set the error drawable on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide put the loaded image into the target itself.
        return false;
    }
}
