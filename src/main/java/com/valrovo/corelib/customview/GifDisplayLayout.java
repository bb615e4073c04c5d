/*
 * Shows the model's value as an animated gif, with a still bitmap of the same source and a
 * progress ring displayed while the animated version loads. setModel starts two Glide loads of one
 * value: a high-priority bitmap into the preview view and a normal-priority gif into the main
 * view. A progress listener registered under that value drives the ring. Either gif callback
 * unregisters it and hides the ring, and success also hides the preview so the animation shows
 * through.
 */
package com.valrovo.corelib.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.valrovo.corelib.R;

import com.bumptech.glide.request.target.Target;

import app.model.text.TextHolder;

import log.Logger;

import image.DrawableUtils;

import app.image.ProgressListener;

public class GifDisplayLayout extends FrameLayout {

    private RingProgressBar progressBar;
    private LayoutInflater inflater;
    private ImageView gifView;
    private ImageView gifPreView;

    public GifDisplayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        // The inflater must be assigned before this call, since initViews uses it.
        initViews();
    }

    private void initViews() {
        // Inflated without attaching and then added explicitly, so the inflated root becomes this
        // layout's single child.
        View view = inflater.inflate(R.layout.live_gif_animation, this, false);
        gifView = view.findViewById(R.id.gif_view);
        gifPreView = view.findViewById(R.id.gif_view_pre);
        progressBar = view.findViewById(R.id.progress_wheel);
        addView(view);
    }

    public void setModel(final TextHolder model) {

        // Visibility is reset on every call, so a reused layout starts with the preview shown and
        // the ring hidden until a still frame arrives.
        progressBar.setVisibility(View.GONE);
        gifPreView.setVisibility(View.VISIBLE);

        final RequestOptions gifOptions = new RequestOptions()
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // IMMEDIATE priority lets the still frame compete ahead of the NORMAL gif request; a
        // failed preview falls back to the default drawable.
        final RequestOptions preOptions = new RequestOptions()
                .placeholder(R.drawable.app_img_default)
                .error(R.drawable.app_img_default)
                .priority(Priority.IMMEDIATE)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // Progress updates go to the ring even while it is hidden, so it already shows the current
        // value when it appears.
        DrawableUtils.addProgressListener(model.getValue(), new ProgressListener() {
            @Override
            public void onProgress(int progress) {
                progressBar.setProgress(progress);
            }
        });
        // A still preview is shown with a progress ring until the animated gif has loaded
        Glide.with(gifPreView.getContext())
                .asBitmap()
                .load(model.getValue())
                .apply(preOptions)
                .listener(new RequestListener<Bitmap>() {

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object requestModel, Target<Bitmap> target, DataSource
                            dataSource, boolean isFirstResource) {
                        Logger.logMessage("gif load 1:" + model.getValue());
                        // The ring appears only if the gif has not already finished; once the
                        // preview is hidden, a late still frame leaves the ring hidden.
                        if (gifPreView.getVisibility() == VISIBLE) {
                            progressBar.setVisibility(VISIBLE);
                        }
                        // Returning false lets Glide still deliver the bitmap to the target.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object requestModel,
                                                Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(gifPreView);
        Glide.with(gifView.getContext())
                .asGif()
                .load(model.getValue())
                .apply(gifOptions)
                .listener(new RequestListener<GifDrawable>() {

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object requestModel, Target<GifDrawable> target, DataSource
                            dataSource, boolean isFirstResource) {
                        // Unregistering in both callbacks keeps the listener from outliving this
                        // request.
                        DrawableUtils.removeProgressListener(model.getValue());
                        Logger.logMessage("gif load 2:" + model.getValue());
                        progressBar.setVisibility(GONE);
                        gifPreView.setVisibility(GONE);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object requestModel,
                                                Target<GifDrawable> target, boolean isFirstResource) {
                        // On failure the preview stays visible, so the still image or default
                        // drawable remains on screen.
                        DrawableUtils.removeProgressListener(model.getValue());
                        progressBar.setVisibility(GONE);
                        return false;
                    }
                })
                .into(gifView);
    }

    /**
     * Only the animated view is affected; the preview keeps the scale type from its layout.
     */
    public void setScaleType(ImageView.ScaleType scaleType) {
        gifView.setScaleType(scaleType);
    }
}
