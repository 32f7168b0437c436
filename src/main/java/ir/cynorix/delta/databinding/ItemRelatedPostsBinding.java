/*
 * Binds the item_related_posts layout, which is a RelativeLayout root holding a header text view.
 * Both inflate overloads inflate the layout and pass its root to bind. bind casts the root, finds
 * textHeader by ID, and either returns a binding that keeps the root in two fields or throws a
 * NullPointerException naming the missing ID.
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

public final class ItemRelatedPostsBinding implements ViewBinding {
  /**
   * This refers to the same RelativeLayout as the public root field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final MaterialTextView textHeader;

  private ItemRelatedPostsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull MaterialTextView textHeader) {
    this.rootView = rootView;
    this.root = root;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and attaching happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_related_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedPostsBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root of another type fails with a ClassCastException
    // rather than the missing-view exception.
    RelativeLayout root = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.textHeader;
      // A view with this ID but of another class fails with a ClassCastException on assignment,
      // because the lookup's result is cast to MaterialTextView.
      MaterialTextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      // rootView is passed twice, so getRoot() and root return one object.
      return new ItemRelatedPostsBinding((RelativeLayout) rootView, root, textHeader);
    }
    // This is reached only when textHeader was not found, so the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
