/*
 * Binds the dialog_retry layout to typed fields: three MaterialButtons, a ShapeableImageView, an
 * inner LinearLayoutCompat and a MaterialTextView, all under a LinearLayoutCompat root. Either
 * inflate overload inflates the layout and hands the root to bind. bind looks up each view by id
 * in a fixed order, then either returns a binding holding all of them or throws naming the first
 * id not found.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ir.cynorix.common.R;

public final class DialogRetryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnDo;

  @NonNull
  public final MaterialButton btnExit;

  @NonNull
  public final MaterialButton btnSecond;

  @NonNull
  public final ShapeableImageView imgRetryDialog;

  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final MaterialTextView txtRetryDialog;

  private DialogRetryBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialButton btnDo,
      @NonNull MaterialButton btnExit, @NonNull MaterialButton btnSecond,
      @NonNull ShapeableImageView imgRetryDialog, @NonNull LinearLayoutCompat llBtn,
      @NonNull MaterialTextView txtRetryDialog) {
    this.rootView = rootView;
    this.btnDo = btnDo;
    this.btnExit = btnExit;
    this.btnSecond = btnSecond;
    this.imgRetryDialog = imgRetryDialog;
    this.llBtn = llBtn;
    this.txtRetryDialog = txtRetryDialog;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than parent. Attaching
    // is then done by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRetryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before every lookup, so when a check breaks out of this block, id still holds the
    // id that was not found. For example, if btnDo is found but btnExit is not, the exception
    // names btnExit and the later lookups never run.
    missingId: {
      id = R.id.btnDo;
      MaterialButton btnDo = ViewBindings.findChildViewById(rootView, id);
      if (btnDo == null) {
        break missingId;
      }

      id = R.id.btnExit;
      MaterialButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnSecond;
      MaterialButton btnSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnSecond == null) {
        break missingId;
      }

      id = R.id.imgRetryDialog;
      ShapeableImageView imgRetryDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgRetryDialog == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayoutCompat llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.txtRetryDialog;
      MaterialTextView txtRetryDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtRetryDialog == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayoutCompat.
      return new DialogRetryBinding((LinearLayoutCompat) rootView, btnDo, btnExit, btnSecond,
          imgRetryDialog, llBtn, txtRetryDialog);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
