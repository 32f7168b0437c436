/*
 * Binds the layout_custom_toolbar layout, giving typed access to its search field, three image
 * views, a MaterialCardView, a menu container, a ConstraintLayout and a title, all under a
 * RelativeLayout root. Callers inflate through either overload or pass an already inflated root to
 * bind. bind resolves all eight children by id before construction, so an instance exists only
 * when every one was found, and its fields are final.
 */
package ir.cynorix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ir.cynorix.common.R;

public final class LayoutCustomToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText etQuery;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final MaterialCardView linSearch;

  @NonNull
  public final LinearLayout llMenuContainer;

  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final MaterialTextView tvTitle;

  private LayoutCustomToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText etQuery, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivClear, @NonNull AppCompatImageView ivClose,
      @NonNull MaterialCardView linSearch, @NonNull LinearLayout llMenuContainer,
      @NonNull ConstraintLayout rlContent, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.etQuery = etQuery;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.linSearch = linSearch;
    this.llMenuContainer = llMenuContainer;
    this.rlContent = rlContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root has no parent layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_toolbar, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups follow the field order from etQuery through tvTitle and stop at the first null. id
    // then names that view, so a layout lacking both ivClose and tvTitle reports ivClose.
    missingId: {
      id = R.id.etQuery;
      AppCompatEditText etQuery = ViewBindings.findChildViewById(rootView, id);
      if (etQuery == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linSearch;
      MaterialCardView linSearch = ViewBindings.findChildViewById(rootView, id);
      if (linSearch == null) {
        break missingId;
      }

      id = R.id.llMenuContainer;
      LinearLayout llMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMenuContainer == null) {
        break missingId;
      }

      id = R.id.rlContent;
      // findChildViewById is generic, so a view of another class under this id is not caught by
      // the null check but fails with ClassCastException at this assignment.
      ConstraintLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight checks pass; the root cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new LayoutCustomToolbarBinding((RelativeLayout) rootView, etQuery, ivBack, ivClear,
          ivClose, linSearch, llMenuContainer, rlContent, tvTitle);
    }
    // getResourceName converts the numeric id into its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
