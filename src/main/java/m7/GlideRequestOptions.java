/*
 * Request options whose chaining methods return GlideRequestOptions, so options built here keep
 * this type through a chain and pass the instanceof check in GlideRequestManager.h. Most overrides
 * call the same superclass method and cast the result; B goes through the inherited A, clone goes
 * through d_4, and l changes a flag in place.
 */
package m7;

import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

/**
 * The request options to apply to Glide requests.
 *
 * @see RequestOptions
 */
public final class GlideRequestOptions extends RequestOptions {

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions B(@NonNull BitmapTransformation transformation) {
        // Calls the inherited A with true rather than super.B; the cast fails with
        // ClassCastException if A returns another type.
        return (GlideRequestOptions) A(transformation, true);
    }


    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions E() {
        // As with every cast here, the superclass must return a GlideRequestOptions; otherwise the
        // caller gets ClassCastException.
        return (GlideRequestOptions) super.E();
    }


    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions a(@NonNull BaseRequestOptions<?> o) {
        // GlideRequestManager.h calls this on a new instance to copy plain options in; it declares
        // the narrow return type GlideRequestOptions.
        return (GlideRequestOptions) super.a(o);
    }


    @NonNull
    @Override
    public BaseRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }


    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions c() {
        return (GlideRequestOptions) super.c();
    }


    @CheckResult
    @Override
    public Object clone() {
        // Delegates to super.d_4() rather than super.clone(), so clone and d_4 give the same
        // result.
        return (GlideRequestOptions) super.d_4();
    }


    @CheckResult
    @Override
    public BaseRequestOptions d_4() {
        return (GlideRequestOptions) super.d_4();
    }


    @NonNull
    @CheckResult
    @Override
    public BaseRequestOptions e(@NonNull Class downsampleClass) {
        return (GlideRequestOptions) super.e(downsampleClass);
    }


    @NonNull
    @CheckResult
    @Override
    public BaseRequestOptions f(@NonNull DiskCacheStrategy strategy) {
        // Takes any DiskCacheStrategy, including the constants that the disk-cache providers in
        // this package pass.
        return (GlideRequestOptions) super.f(strategy);
    }


    @NonNull
    @CheckResult
    @Override
    public BaseRequestOptions g(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.g(strategy);
    }


    @NonNull
    @CheckResult
    @Override
    public BaseRequestOptions h(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.h(resourceId);
    }


    @NonNull
    @Override
    public BaseRequestOptions l() {
        // Sets the inherited flag t on this instance and returns it without a superclass call, so
        // no copy is made and every holder sees the change.
        t = true;
        return this;
    }


    @NonNull
    @CheckResult
    @Override
    public BaseRequestOptions m() {
        return (GlideRequestOptions) super.m();
    }


    @NonNull
    @CheckResult
    @Override
    public BaseRequestOptions n() {
        return (GlideRequestOptions) super.n();
    }


    @NonNull
    @CheckResult
    @Override
    public BaseRequestOptions o() {
        return (GlideRequestOptions) super.o();
    }


    @NonNull
    @CheckResult
    @Override
    public BaseRequestOptions q(int width, int height) {
        return (GlideRequestOptions) super.q(width, height);
    }


    @NonNull
    @CheckResult
    @Override
    public BaseRequestOptions r(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.r(resourceId);
    }


    @NonNull
    @CheckResult
    @Override
    public BaseRequestOptions s(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.s(drawable);
    }


    @NonNull
    @CheckResult
    @Override
    public BaseRequestOptions t(@NonNull Priority priority) {
        return (GlideRequestOptions) super.t(priority);
    }


    @NonNull
    @CheckResult
    @Override
    public BaseRequestOptions w(@NonNull Option option, @NonNull Object y) {
        // The option and its value are forwarded as a pair, with the value typed only as Object.
        return (GlideRequestOptions) super.w(option, y);
    }


    @NonNull
    @CheckResult
    @Override
    public BaseRequestOptions x(@NonNull ObjectKey signature) {
        return (GlideRequestOptions) super.x(signature);
    }


    @NonNull
    @CheckResult
    @Override
    public BaseRequestOptions y(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // sizeMultiplier is annotated as 0 to 1 but is passed on here without a check.
        return (GlideRequestOptions) super.y(sizeMultiplier);
    }


    @NonNull
    @CheckResult
    @Override
    public BaseRequestOptions z() {
        return (GlideRequestOptions) super.z();
    }
}
