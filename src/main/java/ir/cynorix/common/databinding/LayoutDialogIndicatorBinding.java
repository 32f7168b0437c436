/*
 * Wraps the root of the layout_dialog_indicator layout. No child views are bound, so the binding
 * holds only that root as a plain View and bind looks nothing up.
 */
package ir.cynorix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.cynorix.common.R;

public final class LayoutDialogIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutDialogIndicatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogIndicatorBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at runtime, so this check makes a null root
    // fail here with the message rootView instead of later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDialogIndicatorBinding(rootView);
  }
}
