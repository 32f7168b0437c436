/*
 * Binds the fragment_update_app layout. inflate builds the view tree and calls bind, which finds
 * two buttons, an image and two text views under the ConstraintLayout root and stores them in
 * final fields. The five lookups run in a fixed order, and the first one that finds nothing ends
 * the bind with an exception naming that id.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ir.cynorix.delta.R;

public final class FragmentUpdateAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnUpdateApp;

  @NonNull
  public final AppCompatImageView imgUpdate;

  @NonNull
  public final MaterialTextView tvChangeFeatures;

  @NonNull
  public final MaterialTextView tvUpdateTitle;

  /**
   * Called only from bind, once all five views are found, so no argument is null.
   */
  private FragmentUpdateAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnUpdateApp,
      @NonNull AppCompatImageView imgUpdate, @NonNull MaterialTextView tvChangeFeatures,
      @NonNull MaterialTextView tvUpdateTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpdateApp = btnUpdateApp;
    this.imgUpdate = imgUpdate;
    this.tvChangeFeatures = tvChangeFeatures;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which bind needs;
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_update_app, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateAppBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the view that was missing, so only the first
    // absent view in this order is reported. For example, if imgUpdate is missing, both buttons
    // are found, the break happens with id equal to R.id.imgUpdate, and that name goes into the
    // message.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnUpdateApp;
      MaterialButton btnUpdateApp = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateApp == null) {
        break missingId;
      }

      id = R.id.imgUpdate;
      AppCompatImageView imgUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imgUpdate == null) {
        break missingId;
      }

      id = R.id.tvChangeFeatures;
      MaterialTextView tvChangeFeatures = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeFeatures == null) {
        break missingId;
      }

      id = R.id.tvUpdateTitle;
      MaterialTextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all five
      // lookups succeed.
      return new FragmentUpdateAppBinding((ConstraintLayout) rootView, btnCancel, btnUpdateApp,
          imgUpdate, tvChangeFeatures, tvUpdateTitle);
    }
    // getResourceName turns the id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
