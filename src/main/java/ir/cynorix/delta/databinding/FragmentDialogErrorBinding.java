/*
 * Binds the error dialog layout R.layout.fragment_dialog_error to a MaterialButton, an
 * IconTextView and a RecyclerView. inflate creates the tree and passes its root to bind, which
 * fills all three fields or throws. getRoot returns the LinearLayoutCompat root.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.cynorix.common.widget.IconTextView;
import ir.cynorix.delta.R;

public final class FragmentDialogErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnConfirmation;

  @NonNull
  public final IconTextView itvErrorTitle;

  /**
   * bind only finds this RecyclerView and sets no adapter or layout manager, so the code that uses
   * the binding must supply them.
   */
  @NonNull
  public final RecyclerView rvError;

  private FragmentDialogErrorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnConfirmation, @NonNull IconTextView itvErrorTitle,
      @NonNull RecyclerView rvError) {
    this.rootView = rootView;
    this.btnConfirmation = btnConfirmation;
    this.itvErrorTitle = itvErrorTitle;
    this.rvError = rvError;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, comes back to be bound. parent
    // still supplies layout params when non-null.
    View root = inflater.inflate(R.layout.fragment_dialog_error, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogErrorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup, so a break leaves it naming the absent view. If itvErrorTitle
    // is missing, id equals R.id.itvErrorTitle and rvError is not searched.
    missingId: {
      id = R.id.btnConfirmation;
      MaterialButton btnConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmation == null) {
        break missingId;
      }

      id = R.id.itvErrorTitle;
      IconTextView itvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (itvErrorTitle == null) {
        break missingId;
      }

      id = R.id.rvError;
      RecyclerView rvError = ViewBindings.findChildViewById(rootView, id);
      if (rvError == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat. Any other root type fails
      // here with ClassCastException.
      return new FragmentDialogErrorBinding((LinearLayoutCompat) rootView, btnConfirmation,
          itvErrorTitle, rvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
