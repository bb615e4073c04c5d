package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c3.h;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import l2.l_2;

import n2.j_2;

/**
 * Request options whose chained calls return this type.
 */
public final class GlideOptions extends h implements Cloneable {
    /**
     * Every override here only casts the parent's result so that chained calls keep this type. The
     * cast holds only while the parent returns this object or another GlideOptions; anything else
     * throws ClassCastException.
     */
    @Override
    @NonNull
    @CheckResult
    public GlideOptions k(@NonNull DownsampleStrategy strategy) {
        return (GlideOptions) super.k(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions l(@DrawableRes int resId) {
        return (GlideOptions) super.l(resId);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions m(@Nullable Drawable drawable) {
        return (GlideOptions) super.m(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions n() {
        return (GlideOptions) super.n();
    }

    /**
     * The range annotation only guides lint; nothing in this class rejects a negative value.
     */
    @Override
    @NonNull
    @CheckResult
    public GlideOptions o(@IntRange(from = 0) long value) {
        return (GlideOptions) super.o(value);
    }

    @Override
    @NonNull
    public GlideOptions S() {
        return (GlideOptions) super.S();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions T() {
        return (GlideOptions) super.T();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions U() {
        return (GlideOptions) super.U();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions V() {
        return (GlideOptions) super.V();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions Y(int width, int height) {
        return (GlideOptions) super.Y(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions Z(@DrawableRes int resId) {
        return (GlideOptions) super.Z(resId);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions a0(@NonNull Priority priority) {
        return (GlideOptions) super.a0(priority);
    }

    /**
     * The generic Y ties the value's type to the option's type at compile time.
     */
    @Override
    @NonNull
    @CheckResult
    public <Y> GlideOptions f0(@NonNull l2.g<Y> option, @NonNull Y value) {
        return (GlideOptions) super.f0(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions g0(@NonNull l2.f signature) {
        return (GlideOptions) super.g0(signature);
    }

    /**
     * The range 0.0 to 1.0 is a lint hint only and is not checked here.
     */
    @Override
    @NonNull
    @CheckResult
    public GlideOptions h0(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideOptions) super.h0(sizeMultiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions i0(boolean enabled) {
        return (GlideOptions) super.i0(enabled);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions l0(@NonNull l_2<Bitmap> transformation) {
        return (GlideOptions) super.l0(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions n0(boolean enabled) {
        return (GlideOptions) super.n0(enabled);
    }

    /**
     * GlideRequests uses this merge to turn plain options into GlideOptions.
     */
    @Override
    @NonNull
    @CheckResult
    public GlideOptions a(@NonNull c3.a_2<?> toApply) {
        return (GlideOptions) super.a(toApply);
    }

    @Override
    @NonNull
    public GlideOptions b() {
        return (GlideOptions) super.b();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions c() {
        return (GlideOptions) super.c();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions f() {
        return (GlideOptions) super.f();
    }

    @Override
    @CheckResult
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions h(@NonNull Class<?> resourceClass) {
        return (GlideOptions) super.h(resourceClass);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions i(@NonNull j_2 strategy) {
        return (GlideOptions) super.i(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions j() {
        return (GlideOptions) super.j();
    }
}
