/*
 * Binds the profile text button layout: a row with start and end icons, a text view, a divider and
 * an inner LinearLayoutCompat. inflate creates it from R.layout.layout_profile_text_button and
 * passes the root to bind. bind fills five fields by looking them up under the root, and fills
 * llParent with the root itself. The finished instance therefore exposes one root view through
 * both getRoot and llParent.
 */
package ir.cynorix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.cynorix.common.R;

public final class LayoutProfileTextButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivEnd;

  @NonNull
  public final AppCompatImageView ivStart;

  @NonNull
  public final LinearLayoutCompat llChild;

  @NonNull
  public final LinearLayoutCompat llParent;

  @NonNull
  public final MaterialTextView tv;

  /**
   * When built through bind, rootView and llParent receive the same object.
   */
  private LayoutProfileTextButtonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View divider, @NonNull AppCompatImageView ivEnd,
      @NonNull AppCompatImageView ivStart, @NonNull LinearLayoutCompat llChild,
      @NonNull LinearLayoutCompat llParent, @NonNull MaterialTextView tv) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivEnd = ivEnd;
    this.ivStart = ivStart;
    this.llChild = llChild;
    this.llParent = llParent;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileTextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here. Attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_profile_text_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileTextButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      // divider is typed only as View, so a view of any class with this id satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivEnd;
      AppCompatImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.ivStart;
      AppCompatImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.llChild;
      LinearLayoutCompat llChild = ViewBindings.findChildViewById(rootView, id);
      if (llChild == null) {
        break missingId;
      }

      // llParent carries the root's own id, which findChildViewById would not find because it
      // searches only descendants, so the root is cast instead. No id is set at this step, so it
      // can never be the one reported missing; it can only fail with ClassCastException.
      LinearLayoutCompat llParent = (LinearLayoutCompat) rootView;

      id = R.id.tv;
      MaterialTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The second cast repeats the first on the same object, so both fields point to one view.
      return new LayoutProfileTextButtonBinding((LinearLayoutCompat) rootView, divider, ivEnd,
          ivStart, llChild, llParent, tv);
    }
    // After a failed lookup, id names that view. For example, if ivStart is absent the message
    // carries the name of R.id.ivStart, and llChild and tv are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
