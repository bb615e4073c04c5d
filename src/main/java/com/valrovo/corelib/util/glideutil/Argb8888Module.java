/*
 * Implements Glide's GlideModule interface with both hooks empty. Wherever it is registered, it
 * changes no builder options and adds no components.
 */
package com.valrovo.corelib.util.glideutil;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

import com.bumptech.glide.module.GlideModule;

public class Argb8888Module implements GlideModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {

    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {

    }
}
