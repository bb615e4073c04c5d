package com.sylevo.cp365.ui.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import target.ResourceTarget;

import transition.ResourceTransition;

import org.jetbrains.annotations.NotNull;

/**
 * Receives the GIF banner from Glide.
 */
class GifLoadTarget extends ResourceTarget<GifDrawable> {

    final SportSelectVideoFragment fragment;

    GifLoadTarget(SportSelectVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(@NonNull @NotNull GifDrawable resource, @Nullable @org.jetbrains.annotations.Nullable ResourceTransition<? super GifDrawable> transition) {
        try {
            // Animation starts before the drawable is set. Any exception is logged, and the banner
            // image stays unchanged.
            resource.start();
            fragment.binding.bannerImage.setImageDrawable(resource);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
