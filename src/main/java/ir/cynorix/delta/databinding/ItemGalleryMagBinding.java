/*
 * Binds the item_gallery_mag layout: a LinearLayoutCompat root with one required
 * LinearLayoutCompat child found under R.id.parent, which bind returns or reports as missing by
 * its resource name.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.cynorix.delta.R;

public final class ItemGalleryMagBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A child of the root, not the root itself and not the ViewGroup argument of inflate.
   * findChildViewById searches only below the root, so the root's own id cannot satisfy this
   * lookup.
   */
  @NonNull
  public final LinearLayoutCompat parent;

  private ItemGalleryMagBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat parent) {
    this.rootView = rootView;
    this.parent = parent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryMagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Here parent is the container to inflate into, unrelated to the parent field. It must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static ItemGalleryMagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gallery_mag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryMagBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    missingId: {
      id = R.id.parent;
      LinearLayoutCompat parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ItemGalleryMagBinding((LinearLayoutCompat) rootView, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
