/*
 * Wraps the item_hsitory_search layout, whose ConstraintLayout root exposes a clear button and a
 * title text view. inflate builds the tree, and bind resolves btnClear and title by id, throwing
 * with the resource name of the first one it cannot find. clHistory is the root view itself, not a
 * separate child.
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

import com.google.android.material.textview.MaterialTextView;

import ir.cynorix.delta.R;

public final class ItemHsitorySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClear;

  /**
   * This is the same object as rootView, because bind takes it from the root with a cast.
   */
  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final MaterialTextView title;

  private ItemHsitorySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClear, @NonNull ConstraintLayout clHistory,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.clHistory = clHistory;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHsitorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHsitorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached only by the addView below. That step requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hsitory_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHsitorySearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so on a break id names the view that was missing. For
    // example, if btnClear is present but title is absent, the message names title.
    missingId: {
      id = R.id.btnClear;
      AppCompatImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      ConstraintLayout clHistory = (ConstraintLayout) rootView;

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemHsitorySearchBinding((ConstraintLayout) rootView, btnClear, clHistory, title);
    }
    // This is reached only through a break from the block above, with id set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
