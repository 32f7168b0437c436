/*
 * Makes a Glide request manager hand out GlideRequestBuilder instances and store default options
 * as GlideRequestOptions. The a(Class) method builds the builders, b, c and e cast the superclass
 * results to that type, and h wraps plain options before passing them up.
 */
package m7;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * A {@link RequestManager} that creates {@link GlideRequestBuilder} requests and keeps its default
 * options as {@link GlideRequestOptions}.
 */
public final class GlideRequestManager extends
        RequestManager {
    public GlideRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                               @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder a(@NonNull Class resourceClass) {
        // Passes the inherited a and b as the Glide and Context constructor arguments, and this
        // manager as the RequestManager.
        return new GlideRequestBuilder<>(a, this, resourceClass, b);
    }


    @NonNull
    @CheckResult
    @Override
    public RequestBuilder b() {
        return (GlideRequestBuilder) super.b();
    }


    @NonNull
    @CheckResult
    @Override
    public RequestBuilder c() {
        return (GlideRequestBuilder) super.c();
    }


    @NonNull
    @CheckResult
    @Override
    public RequestBuilder e(@Nullable String string) {
        return (GlideRequestBuilder) super.e(string);
    }


    @Override
    public void h(@NonNull RequestOptions toSet) {
        if (toSet instanceof GlideRequestOptions) {
            super.h(toSet);
        } else {
            // Copies plain options into a fresh GlideRequestOptions through its a method, whose
            // cast means super.h receives a GlideRequestOptions or an exception is thrown.
            super.h(new GlideRequestOptions().a(toSet));
        }
    }
}
