/*
 * Binds the layout_loading_center layout: a LinearLayout root that is also exposed as
 * llViewLoading, plus an AVLoadingIndicatorView inside it. inflate builds the tree and calls bind,
 * which takes the root by cast, finds the indicator by id and throws naming that id if it is
 * absent.
 */
package ir.cynorix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import ir.cynorix.common.R;

public final class LayoutLoadingCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llViewLoading;

  @NonNull
  public final AVLoadingIndicatorView pbViewLoading;

  private LayoutLoadingCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llViewLoading, @NonNull AVLoadingIndicatorView pbViewLoading) {
    this.rootView = rootView;
    this.llViewLoading = llViewLoading;
    this.pbViewLoading = pbViewLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, so it is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingCenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is the llViewLoading view itself, so it is cast rather than looked up. getRoot()
      // and llViewLoading return the same object, and a root of another type fails here with
      // ClassCastException before the indicator lookup.
      LinearLayout llViewLoading = (LinearLayout) rootView;

      id = R.id.pbViewLoading;
      AVLoadingIndicatorView pbViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbViewLoading == null) {
        break missingId;
      }

      return new LayoutLoadingCenterBinding((LinearLayout) rootView, llViewLoading, pbViewLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
