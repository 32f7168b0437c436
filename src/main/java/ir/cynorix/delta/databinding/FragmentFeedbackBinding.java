/*
 * Wraps the fragment_feedback layout, whose root is a RelativeLayout, and gives typed access to
 * its views. These are three TextInputEditText fields, the three TextInputLayout views whose names
 * share their suffixes, a toolbar and a MaterialButton. Both inflate overloads inflate the layout
 * and pass the result to bind, which is also the entry point for a view inflated elsewhere. bind
 * resolves all eight ids before building the object and throws on the first one it cannot find.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.cynorix.common.widget.CustomToolbar;
import ir.cynorix.delta.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText edtFamily;

  @NonNull
  public final TextInputEditText edtFeedback;

  @NonNull
  public final TextInputEditText edtMobile;

  @NonNull
  public final TextInputLayout etFamily;

  @NonNull
  public final TextInputLayout etFeedback;

  @NonNull
  public final TextInputLayout etMobile;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final MaterialButton tvSubmit;

  /**
   * Takes the views already resolved by bind, in field order. It is private, so no instance can
   * hold a null view.
   */
  private FragmentFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText edtFamily, @NonNull TextInputEditText edtFeedback,
      @NonNull TextInputEditText edtMobile, @NonNull TextInputLayout etFamily,
      @NonNull TextInputLayout etFeedback, @NonNull TextInputLayout etMobile,
      @NonNull CustomToolbar toolbar, @NonNull MaterialButton tvSubmit) {
    this.rootView = rootView;
    this.edtFamily = edtFamily;
    this.edtFeedback = edtFeedback;
    this.edtMobile = edtMobile;
    this.etFamily = etFamily;
    this.etFeedback = etFeedback;
    this.etMobile = etMobile;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached layout: no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The edit texts are looked up before the TextInputLayout views. Because id is reassigned
    // before every lookup, the failure path reports whichever id was current when a lookup
    // returned null. For example, it reports R.id.etFeedback when the three edit texts and
    // etFamily were all found.
    missingId: {
      id = R.id.edtFamily;
      TextInputEditText edtFamily = ViewBindings.findChildViewById(rootView, id);
      if (edtFamily == null) {
        break missingId;
      }

      id = R.id.edtFeedback;
      TextInputEditText edtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedback == null) {
        break missingId;
      }

      id = R.id.edtMobile;
      TextInputEditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.etFamily;
      TextInputLayout etFamily = ViewBindings.findChildViewById(rootView, id);
      if (etFamily == null) {
        break missingId;
      }

      id = R.id.etFeedback;
      TextInputLayout etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.etMobile;
      TextInputLayout etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      MaterialButton tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // All eight lookups succeeded at this point. The cast requires the layout root to be a
      // RelativeLayout.
      return new FragmentFeedbackBinding((RelativeLayout) rootView, edtFamily, edtFeedback,
          edtMobile, etFamily, etFeedback, etMobile, toolbar, tvSubmit);
    }
    // The resource name lookup makes the message show the package, type and entry name of the id
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
