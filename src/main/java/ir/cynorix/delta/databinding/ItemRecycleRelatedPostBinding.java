/*
 * Binds the item_recycle_related_post layout, whose RelativeLayout root holds a divider-like view
 * and one text view. Both inflate overloads hand the new root to bind. bind finds hrView and text
 * by ID and stores the root itself in the parent field. If either child is missing, bind throws a
 * NullPointerException naming that ID.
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

import com.google.android.material.textview.MaterialTextView;

import ir.cynorix.delta.R;

public final class ItemRecycleRelatedPostBinding implements ViewBinding {
  /**
   * This is the same object as the public parent field, since bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * It is typed as plain View, so a view of any class carrying this ID is accepted.
   */
  @NonNull
  public final View hrView;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final MaterialTextView text;

  private ItemRecycleRelatedPostBinding(@NonNull RelativeLayout rootView, @NonNull View hrView,
      @NonNull RelativeLayout parent, @NonNull MaterialTextView text) {
    this.rootView = rootView;
    this.hrView = hrView;
    this.parent = parent;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleRelatedPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleRelatedPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the inflater does not attach the root; the addView below
    // does that only when asked.
    View root = inflater.inflate(R.layout.item_recycle_related_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleRelatedPostBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so the message after a break names the view that was
    // missing.
    missingId: {
      id = R.id.hrView;
      View hrView = ViewBindings.findChildViewById(rootView, id);
      if (hrView == null) {
        break missingId;
      }

      // The cast comes after the hrView lookup. A missing hrView is therefore reported as a
      // missing ID even when the root is not a RelativeLayout, which would otherwise fail here
      // with a ClassCastException.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // rootView appears twice, so getRoot() and parent are one object.
      return new ItemRecycleRelatedPostBinding((RelativeLayout) rootView, hrView, parent, text);
    }
    // This point is reached only by a break, with id on the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
