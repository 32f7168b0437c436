/*
 * Narrows Glide's request builder so chained calls keep returning a GlideRequestBuilder. Nearly
 * every override forwards to a superclass method and casts the result; a few route through a
 * different inherited method, and l changes state in place instead. GlideRequestManager creates
 * these builders, passing its own Glide instance and context.
 */
package m7;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

/**
 * A {@link RequestBuilder} whose option methods return {@link GlideRequestBuilder} instances so
 * that calls can be chained. Created by {@link GlideRequestManager}.
 */
public final class GlideRequestBuilder<TranscodeType> extends
        RequestBuilder<TranscodeType> {
    /**
     * The arguments go to the superclass constructor unchanged; the builder adds no state of its
     * own.
     */
    public GlideRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager,
                               @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions B(@NonNull BitmapTransformation transformation) {
        // Calls the inherited A with true rather than super.B; the cast throws ClassCastException
        // if A returns anything other than a GlideRequestBuilder.
        return (GlideRequestBuilder) A(transformation, true);
    }


    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions E() {
        // Each cast in this class assumes the superclass returns this builder's own type; any
        // other result fails with ClassCastException at the call.
        return (GlideRequestBuilder) super.E();
    }


    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> F(@Nullable RequestListener<TranscodeType> requestListener) {
        // The listener may be null per its annotation and is passed on unchanged.
        return (GlideRequestBuilder) super.F(requestListener);
    }


    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> G_2(@NonNull BaseRequestOptions<?> requestOptions) {
        // G_2 accepts any BaseRequestOptions, while applyRequestOptions below narrows the
        // parameter to RequestOptions.
        return (GlideRequestBuilder) super.G_2(requestOptions);
    }


    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> I_2() {
        return (GlideRequestBuilder) super.I_2();
    }


    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> O(@Nullable Object model) {
        // Both O and P forward to the inherited Q, so a String model takes the same path as any
        // other Object model.
        return (GlideRequestBuilder) Q(model);
    }


    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> P(@Nullable String string) {
        // Makes the same Q call as O; only the declared parameter type differs.
        return (GlideRequestBuilder) Q(string);
    }


    @Deprecated
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> S() {
        return (GlideRequestBuilder) super.S();
    }


    @CheckResult
    @NonNull
    public GlideRequestBuilder applyRequestOptions(@NonNull RequestOptions requestOptions) {
        // Offers the G_2 call under a readable name that accepts only RequestOptions and returns
        // GlideRequestBuilder, so callers need no cast.
        return (GlideRequestBuilder) super.G_2(requestOptions);
    }


    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder N(
            @Nullable CallbackHolder callbackHolder) {
        // Declares the narrow GlideRequestBuilder return type, unlike most overrides here, which
        // declare the wider superclass type.
        return (GlideRequestBuilder) super.N(callbackHolder);
    }


    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions a(@NonNull BaseRequestOptions o) {
        // Forwards to super.G_2 rather than super.a, so it behaves like applyRequestOptions for
        // any BaseRequestOptions.
        return (GlideRequestBuilder) super.G_2(o);
    }


    @CheckResult
    @NonNull
    @Override
    public BaseRequestOptions c() {
        return (GlideRequestBuilder) super.c();
    }


    @CheckResult
    @Override
    public Object clone() {
        // Returns super.I_2(), the same call that I_2 and d_4 make, so all three give the same
        // result.
        return (GlideRequestBuilder) super.I_2();
    }


    @CheckResult
    @Override
    public BaseRequestOptions d_4() {
        return (GlideRequestBuilder) super.I_2();
    }


    @NonNull
    @CheckResult
    @Override
    public BaseRequestOptions e(@NonNull Class downsampleClass) {
        return (GlideRequestBuilder) super.e(downsampleClass);
    }


    @NonNull
    @CheckResult
    @Override
    public BaseRequestOptions f(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequestBuilder) super.f(strategy);
    }


    @NonNull
    @CheckResult
    @Override
    public BaseRequestOptions g(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestBuilder) super.g(strategy);
    }


    @NonNull
    @CheckResult
    @Override
    public BaseRequestOptions h(@DrawableRes int resourceId) {
        return (GlideRequestBuilder) super.h(resourceId);
    }


    @NonNull
    @CheckResult
    @Override
    public BaseRequestOptions i() {
        return (GlideRequestBuilder) super.i();
    }


    @NonNull
    @Override
    public BaseRequestOptions l() {
        // Sets the inherited flag t on this builder and returns it, with no superclass call and no
        // copy, so every holder of this instance sees the change.
        t = true;
        return this;
    }


    @NonNull
    @CheckResult
    @Override
    public BaseRequestOptions m() {
        return (GlideRequestBuilder) super.m();
    }


    @NonNull
    @CheckResult
    @Override
    public BaseRequestOptions n() {
        return (GlideRequestBuilder) super.n();
    }


    @NonNull
    @CheckResult
    @Override
    public BaseRequestOptions o() {
        return (GlideRequestBuilder) super.o();
    }


    @NonNull
    @CheckResult
    @Override
    public BaseRequestOptions q(int width, int height) {
        return (GlideRequestBuilder) super.q(width, height);
    }


    @NonNull
    @CheckResult
    @Override
    public BaseRequestOptions r(@DrawableRes int resourceId) {
        return (GlideRequestBuilder) super.r(resourceId);
    }


    @NonNull
    @CheckResult
    @Override
    public BaseRequestOptions s(@Nullable Drawable drawable) {
        return (GlideRequestBuilder) super.s(drawable);
    }


    @NonNull
    @CheckResult
    @Override
    public BaseRequestOptions t(@NonNull Priority priority) {
        return (GlideRequestBuilder) super.t(priority);
    }


    @NonNull
    @CheckResult
    @Override
    public BaseRequestOptions w(@NonNull Option option, @NonNull Object y) {
        return (GlideRequestBuilder) super.w(option, y);
    }


    @NonNull
    @CheckResult
    @Override
    public BaseRequestOptions x(@NonNull ObjectKey signature) {
        return (GlideRequestBuilder) super.x(signature);
    }


    @NonNull
    @CheckResult
    @Override
    public BaseRequestOptions y(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The FloatRange annotation marks sizeMultiplier as 0 to 1, but this override passes it on
        // without checking.
        return (GlideRequestBuilder) super.y(sizeMultiplier);
    }


    @NonNull
    @CheckResult
    @Override
    public BaseRequestOptions z() {
        return (GlideRequestBuilder) super.z();
    }
}
