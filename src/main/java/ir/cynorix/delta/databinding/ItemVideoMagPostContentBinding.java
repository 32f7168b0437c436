/*
 * Binds item_video_mag_post_content, whose whole tree is a single WebView, so webview and getRoot
 * return the same object. inflate builds the view and passes it to bind, which checks for null and
 * casts.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.cynorix.delta.R;

public final class ItemVideoMagPostContentBinding implements ViewBinding {
    @NonNull
    private final WebView rootView;

    @NonNull
    public final WebView webview;

    private ItemVideoMagPostContentBinding(@NonNull WebView rootView, @NonNull WebView webview) {
        this.rootView = rootView;
        this.webview = webview;
    }

    @Override
    @NonNull
    public WebView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoMagPostContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoMagPostContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes the root's layout params even when not attaching.
        View root = inflater.inflate(R.layout.item_video_mag_post_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoMagPostContentBinding bind(@NonNull View rootView) {
        // Guards against a null argument, which the cast below would otherwise let through.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a WebView throws ClassCastException.
        WebView webview = (WebView) rootView;

        return new ItemVideoMagPostContentBinding((WebView) rootView, webview);
    }
}
