package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import c3.h;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;

import z2.i_2;

/**
 * RequestManager whose builders and options use the GlideRequest and GlideOptions types, so
 * chained calls keep those types.
 */
public class GlideRequests extends RequestManager {

    public GlideRequests(@NonNull Glide glide,
                         @NonNull z2.e_2 lifecycle,
                         @NonNull i_2 treeNode,
                         @NonNull Context context
    ) {
        super(glide, lifecycle, treeNode, context);
    }

    // Wraps plain options in GlideOptions before handing them on.
    @Override
    protected void D(@NonNull h defaultOptions) {
        // Options already of this type pass through unchanged. Others are merged into a fresh
        // GlideOptions, so later casts to GlideOptions on them succeed.
        if (defaultOptions instanceof GlideOptions) {
            super.D(defaultOptions);
        } else {
            super.D(new GlideOptions()
                    .a(defaultOptions));
        }
    }

    @NonNull
    @CheckResult
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // The casts in j, k, l, m, p and load below rely on the parent creating its builders
        // through this method.
        return new GlideRequest<>(b, this, resourceClass, c);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Bitmap> j() {
        return (GlideRequest<Bitmap>) super.j();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> k() {
        return (GlideRequest<Drawable>) super.k();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> l() {
        return (GlideRequest<File>) super.l();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<GifDrawable> m() {
        return (GlideRequest<GifDrawable>) super.m();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> p() {
        return (GlideRequest<File>) super.p();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(
            @Nullable Bitmap bitmap
    ) {
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(
            @Nullable Uri uri
    ) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(
            @Nullable @RawRes @DrawableRes Integer resourceId
    ) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(
            @Nullable Object url
    ) {
        return (GlideRequest<Drawable>) super.load(url);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Drawable> load(
            @Nullable String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    /**
     * Synchronized on this manager. The cast assumes the parent returns this instance or another
     * GlideRequests.
     */
    @NonNull
    @Override
    public synchronized GlideRequests C(
            @NonNull h requestOptions
    ) {
        return (GlideRequests) super.C(requestOptions);
    }
}
