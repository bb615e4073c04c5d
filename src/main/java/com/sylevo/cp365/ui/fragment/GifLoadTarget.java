/*
 * Receives the GIF that the fragment's banner request hands to Glide, starts its animation and
 * shows it in the fragment's banner image view.
 */
package com.sylevo.cp365.ui.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import org.jetbrains.annotations.NotNull;

class GifLoadTarget extends SimpleTarget<GifDrawable> {

    final SportSelectVideoFragment fragment;

    GifLoadTarget(SportSelectVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(@NonNull @NotNull GifDrawable resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super GifDrawable> transition) {
        try {
            // The animation is started before the drawable is set; any exception while starting or
            // displaying is only printed, so a failure leaves the banner image as it was.
            resource.start();
            fragment.binding.bannerImage.setImageDrawable(resource);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
