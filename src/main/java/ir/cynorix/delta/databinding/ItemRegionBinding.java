/*
 * Binds the item_region layout: a RelativeLayout root with one required title text view. Both
 * inflate overloads build the layout and call bind. bind casts the root, finds title by ID, and
 * returns a binding that holds the root twice, as rootView and as root.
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

public final class ItemRegionBinding implements ViewBinding {
  /**
   * This is the same object as the public root field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final MaterialTextView title;

  private ItemRegionBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView call below, and parent is used only for layout
    // params.
    View root = inflater.inflate(R.layout.item_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionBinding bind(@NonNull View rootView) {
    // The root is cast before the lookup. A root of another type throws a ClassCastException
    // before title is searched for.
    RelativeLayout root = (RelativeLayout) rootView;

    int id;
    missingId: {
      // id is set first so the exception below can name this ID if the search fails.
      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The same RelativeLayout fills both rootView and root, so getRoot() equals root.
      return new ItemRegionBinding((RelativeLayout) rootView, root, title);
    }
    // Only a missing title reaches this point, so the message always names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
