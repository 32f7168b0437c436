/*
 * Binds the item_image_mag_post_content layout, whose root is a single AppCompatImageView. The
 * root is exposed both through getRoot and as image. No child lookup takes place.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ir.cynorix.delta.R;

public final class ItemImageMagPostContentBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * This is the same object as rootView, because bind uses the root itself.
   */
  @NonNull
  public final AppCompatImageView image;

  private ItemImageMagPostContentBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageMagPostContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageMagPostContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_mag_post_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageMagPostContentBinding bind(@NonNull View rootView) {
    // There are no child ids to look up, so this explicit check is the only guard against a null
    // root. It throws before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type fails here with a ClassCastException.
    AppCompatImageView image = (AppCompatImageView) rootView;
    return new ItemImageMagPostContentBinding((AppCompatImageView) rootView, image);
  }
}
