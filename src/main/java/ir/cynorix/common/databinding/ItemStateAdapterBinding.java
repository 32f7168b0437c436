/*
 * Binds the item_state_adapter layout: a RelativeLayout root with a retry button, an
 * AVLoadingIndicatorView and a text view. inflate builds the view tree and passes its root to
 * bind. bind looks up the three children by id in field order and returns a binding only when all
 * are present; otherwise it throws naming the first absent id.
 */
package ir.cynorix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.wang.avi.AVLoadingIndicatorView;

import ir.cynorix.common.R;

public final class ItemStateAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnRetryLoadState;

  @NonNull
  public final AVLoadingIndicatorView prgLoadState;

  @NonNull
  public final MaterialTextView txtRetryLoadState;

  private ItemStateAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnRetryLoadState, @NonNull AVLoadingIndicatorView prgLoadState,
      @NonNull MaterialTextView txtRetryLoadState) {
    this.rootView = rootView;
    this.btnRetryLoadState = btnRetryLoadState;
    this.prgLoadState = prgLoadState;
    this.txtRetryLoadState = txtRetryLoadState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStateAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStateAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent while
    // keeping it detached until the optional addView below. inflate then returns the new root,
    // which bind requires.
    View root = inflater.inflate(R.layout.item_state_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStateAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run btnRetryLoadState, then prgLoadState, then txtRetryLoadState. If both the
    // indicator and the text are missing, only prgLoadState is reported, because id is overwritten
    // just before each lookup.
    missingId: {
      id = R.id.btnRetryLoadState;
      MaterialButton btnRetryLoadState = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryLoadState == null) {
        break missingId;
      }

      id = R.id.prgLoadState;
      AVLoadingIndicatorView prgLoadState = ViewBindings.findChildViewById(rootView, id);
      if (prgLoadState == null) {
        break missingId;
      }

      id = R.id.txtRetryLoadState;
      MaterialTextView txtRetryLoadState = ViewBindings.findChildViewById(rootView, id);
      if (txtRetryLoadState == null) {
        break missingId;
      }

      return new ItemStateAdapterBinding((RelativeLayout) rootView, btnRetryLoadState, prgLoadState,
          txtRetryLoadState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
