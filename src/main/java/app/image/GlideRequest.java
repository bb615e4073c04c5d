package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import l2.l_2;

/**
 * Request builder whose chained calls return this type.
 *
 * @param <TranscodeType> The type of resource that will be delivered.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType>
        implements Cloneable {
    /**
     * Package-private. Instances come from GlideRequests.as, which passes the manager itself and
     * its own fields.
     */
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                 @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * As in GlideOptions, each override only casts the parent's result so chained calls keep
     * GlideRequest. If the parent ever returned another builder class, the cast would throw
     * ClassCastException.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> o0(
            @Nullable c3.g<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.o0(requestListener);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> a(@NonNull c3.a_2<?> requestOptions) {
        // Accepts any options type, so options built as GlideOptions and as plain h can both be
        // applied.
        return (GlideRequest<TranscodeType>) super.a(requestOptions);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> c() {
        return (GlideRequest<TranscodeType>) super.c();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> d() {
        return (GlideRequest<TranscodeType>) super.d();
    }

    @Override
    @CheckResult
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> h(@NonNull Class<?> resourceClass) {
        return (GlideRequest<TranscodeType>) super.h(resourceClass);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> i(
            @NonNull n2.j_2 diskCacheStrategy) {
        return (GlideRequest<TranscodeType>) super.i(diskCacheStrategy);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> j() {
        return (GlideRequest<TranscodeType>) super.j();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> k(@NonNull DownsampleStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.k(strategy);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> l(@DrawableRes int resId) {
        return (GlideRequest<TranscodeType>) super.l(resId);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> m(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.m(drawable);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> u0(@Nullable RequestBuilder<TranscodeType> requestBuilder) {
        return (GlideRequest<TranscodeType>) super.u0(requestBuilder);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> D0(
            @Nullable c3.g<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.D0(requestListener);
    }

    /**
     * Several load overloads take nullable arguments. A bare null literal is therefore ambiguous
     * at compile time and needs a cast to pick one.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> load(
            @Nullable Uri uri
    ) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    /**
     * A boxed Integer argument selects this overload rather than load(Object). Its annotations
     * limit it to raw or drawable resource ids for lint.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> load(
            @Nullable @RawRes @DrawableRes Integer resourceId
    ) {
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    /**
     * Fallback for any model type not matched by a more specific overload. Overload choice uses
     * the static type of the argument, not its runtime type.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> load(
            @Nullable Object url
    ) {
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> load(
            @Nullable String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> T() {
        return (GlideRequest<TranscodeType>) super.T();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> U() {
        return (GlideRequest<TranscodeType>) super.U();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> V() {
        return (GlideRequest<TranscodeType>) super.V();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> Y(int width, int height) {
        return (GlideRequest<TranscodeType>) super.Y(width, height);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> Z(@DrawableRes int resId) {
        return (GlideRequest<TranscodeType>) super.Z(resId);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> a0(@NonNull Priority priority) {
        return (GlideRequest<TranscodeType>) super.a0(priority);
    }

    /**
     * The generic Y makes the compiler match the value's type to the option's.
     */
    @NonNull
    @Override
    @CheckResult
    public <Y> GlideRequest<TranscodeType> f0(
            @NonNull l2.g<Y> option, @NonNull Y value) {
        return (GlideRequest<TranscodeType>) super.f0(option, value);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> g0(@NonNull l2.f signature) {
        return (GlideRequest<TranscodeType>) super.g0(signature);
    }

    /**
     * The multiplier range 0.0 to 1.0 is declared for lint only.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> h0(
            @FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.h0(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> i0(boolean enabled) {
        return (GlideRequest<TranscodeType>) super.i0(enabled);
    }

    /**
     * Takes another builder of the same TranscodeType, so mismatched result types fail at compile
     * time.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> P0(@Nullable RequestBuilder<TranscodeType> requestBuilder) {
        return (GlideRequest<TranscodeType>) super.P0(requestBuilder);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> l0(@NonNull l_2<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.l0(transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> n0(boolean enabled) {
        return (GlideRequest<TranscodeType>) super.n0(enabled);
    }
}
