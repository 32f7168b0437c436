/*
 * Provides typed access to the views of the item_list_ads layout, whose root must be a
 * MaterialCardView exposed as both getRoot and cvAdsItem. The inflate overloads create the tree
 * and call bind. bind then finds the card holding the image, three image views and two text views
 * by id, in a fixed order. If any of them is missing, bind throws a NullPointerException that
 * names the first absent id.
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

public final class ItemListAdsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final MaterialCardView cvAdsItem;

  @NonNull
  public final MaterialCardView cvImage;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView location;

  @NonNull
  public final AppCompatImageView logoRealEstate;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvTitle;

  private ItemListAdsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvAdsItem, @NonNull MaterialCardView cvImage,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView location,
      @NonNull AppCompatImageView logoRealEstate, @NonNull MaterialTextView tvDate,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.cvAdsItem = cvAdsItem;
    this.cvImage = cvImage;
    this.image = image;
    this.location = location;
    this.logoRealEstate = logoRealEstate;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here supplies only layout parameters for inflation. Attachment is a separate
    // addView call, so passing attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_list_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id check, so a root that is not a MaterialCardView throws a
      // ClassCastException rather than the missing-view exception.
      MaterialCardView cvAdsItem = (MaterialCardView) rootView;

      // From here on, each step assigns id before its lookup, so a null result breaks out with id
      // still naming that view. For example, if image and location are found but logoRealEstate is
      // not, the exception names logoRealEstate.
      id = R.id.cvImage;
      MaterialCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.location;
      AppCompatImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.logoRealEstate;
      AppCompatImageView logoRealEstate = ViewBindings.findChildViewById(rootView, id);
      if (logoRealEstate == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // cvAdsItem is the cast root, so rootView and cvAdsItem are passed as the same view.
      return new ItemListAdsBinding((MaterialCardView) rootView, cvAdsItem, cvImage, image,
          location, logoRealEstate, tvDate, tvTitle);
    }
    // getResourceName turns the id left by the failing step into its readable resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
