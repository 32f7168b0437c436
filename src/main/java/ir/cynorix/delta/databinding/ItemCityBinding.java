/*
 * Binds the item_city layout, whose root is a MaterialCardView, to typed fields for a background
 * image, a city image and a title. inflate creates the view and calls bind, which resolves the
 * three children by id. It stops at the first missing child with a NullPointerException naming it.
 * The card itself is exposed twice, once through getRoot and once as cvCityAds.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ir.cynorix.delta.R;

public final class ItemCityBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView bg;

  /**
   * This is the same object as the root view, not a separate child, so changes made through either
   * reference affect the same card.
   */
  @NonNull
  public final MaterialCardView cvCityAds;

  @NonNull
  public final AppCompatImageView ivCity;

  @NonNull
  public final MaterialTextView tvTitle;

  private ItemCityBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatImageView bg,
      @NonNull MaterialCardView cvCityAds, @NonNull AppCompatImageView ivCity,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.cvCityAds = cvCityAds;
    this.ivCity = ivCity;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params suited to parent. When
    // attachToParent is true, addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.bg;
      AppCompatImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // There is no lookup here. findChildViewById searches only below rootView, so the root's own
      // id would not be found, and the root is cast and reused instead. This step fails only with
      // ClassCastException, if rootView is not a MaterialCardView.
      MaterialCardView cvCityAds = (MaterialCardView) rootView;

      id = R.id.ivCity;
      AppCompatImageView ivCity = ViewBindings.findChildViewById(rootView, id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCityBinding((MaterialCardView) rootView, bg, cvCityAds, ivCity, tvTitle);
    }
    // Reached only through a break, with id set to the lookup that failed. For example, a missing
    // ivCity produces a message ending in id/ivCity, and tvTitle is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
