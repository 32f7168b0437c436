/*
 * Holds typed references to the views of the dialog_loading layout: a LinearLayoutCompat root and
 * an AVLoadingIndicatorView inside it. Both inflate overloads end in bind, which takes the root by
 * cast, finds the indicator by id and throws naming that id if it is absent.
 */
package ir.cynorix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import ir.cynorix.common.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llBaseFragCenterPrg;

  @NonNull
  public final AVLoadingIndicatorView prgBaseFragCenter;

  private DialogLoadingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llBaseFragCenterPrg,
      @NonNull AVLoadingIndicatorView prgBaseFragCenter) {
    this.rootView = rootView;
    this.llBaseFragCenterPrg = llBaseFragCenterPrg;
    this.prgBaseFragCenter = prgBaseFragCenter;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is llBaseFragCenterPrg itself, so it is cast rather than searched for. This field
      // and getRoot() return the same object, and a root of another type fails here with
      // ClassCastException before the indicator lookup.
      LinearLayoutCompat llBaseFragCenterPrg = (LinearLayoutCompat) rootView;

      id = R.id.prgBaseFragCenter;
      AVLoadingIndicatorView prgBaseFragCenter = ViewBindings.findChildViewById(rootView, id);
      if (prgBaseFragCenter == null) {
        break missingId;
      }

      return new DialogLoadingBinding((LinearLayoutCompat) rootView, llBaseFragCenterPrg,
          prgBaseFragCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
