/*
 * A Glide RequestManager whose builder factories and load shortcuts return GlideRequest instead of
 * RequestBuilder, and whose default options are kept as GlideOptions. The asBitmap, asDrawable,
 * asFile, asGif, downloadOnly and load methods defer to the parent and cast the builder it
 * returns. The manager ties its requests to the given Lifecycle, so they pause, resume and clear
 * with it.
 */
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

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public class GlideRequests extends RequestManager {

    /**
     * The lifecycle and tree node go to the parent, which uses them to start, stop and clear this
     * manager's requests along with its owner.
     */
    public GlideRequests(@NonNull Glide glide,
                         @NonNull Lifecycle lifecycle,
                         @NonNull RequestManagerTreeNode treeNode,
                         @NonNull Context context
    ) {
        super(glide, lifecycle, treeNode, context);
    }

    // Wraps plain options in GlideOptions before handing them on.
    @Override
    protected void setRequestOptions(@NonNull RequestOptions defaultOptions) {
        // apply copies every setting the plain options carry into a fresh instance. The stored
        // defaults therefore match them in all but class, and the caller's object is not modified.
        if (defaultOptions instanceof GlideOptions) {
            super.setRequestOptions(defaultOptions);
        } else {
            super.setRequestOptions(new GlideOptions()
                    .apply(defaultOptions));
        }
    }

    /**
     * Hands this manager to each builder, so the requests those builders start are tracked and
     * cleared by this manager.
     */
    @NonNull
    @CheckResult
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // The casts in the as* methods and load below rely on the parent creating its builders
        // through this method.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    /**
     * Returns a File request set up to fetch the source into the disk cache rather than decode it
     * into an image.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> downloadOnly() {
        return (GlideRequest<File>) super.downloadOnly();
    }

    /**
     * Each load shortcut starts from asDrawable, so the result type is Drawable whatever the
     * model. Call asBitmap or asFile first to get another type.
     */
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
     * Merges the given options into the defaults used by requests started afterwards. The parent
     * returns this manager, so the cast holds.
     */
    @NonNull
    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(
            @NonNull RequestOptions requestOptions
    ) {
        return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
    }
}
