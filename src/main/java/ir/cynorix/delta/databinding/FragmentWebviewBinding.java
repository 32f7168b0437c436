/*
 * Binds the fragment_webview layout. inflate builds the tree under a RelativeLayout root and
 * passes it to bind, which finds a loading indicator, a SwipeRefreshLayout, a CustomToolbar and a
 * WebView by id. Lookups run in that order, and the first missing one aborts with an exception
 * naming its id, so every field of a built binding is non-null.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import ir.cynorix.common.widget.CustomToolbar;
import ir.cynorix.delta.R;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView pbSplash;

  @NonNull
  public final SwipeRefreshLayout srWeb;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Used only by bind, once all four views are found.
   */
  private FragmentWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView pbSplash, @NonNull SwipeRefreshLayout srWeb,
      @NonNull CustomToolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.pbSplash = pbSplash;
    this.srWeb = srWeb;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    // addView is called directly on parent, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    int id;
    // A break exits with id left at the view that was not found. For example, it holds
    // R.id.toolbar if the first two lookups passed and the third failed.
    missingId: {
      id = R.id.pbSplash;
      AVLoadingIndicatorView pbSplash = ViewBindings.findChildViewById(rootView, id);
      if (pbSplash == null) {
        break missingId;
      }

      id = R.id.srWeb;
      SwipeRefreshLayout srWeb = ViewBindings.findChildViewById(rootView, id);
      if (srWeb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentWebviewBinding((RelativeLayout) rootView, pbSplash, srWeb, toolbar,
          webView);
    }
    // getResourceName converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
