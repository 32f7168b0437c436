/*
 * Maps the item_post layout to typed fields. The root is a card holding another card, three image
 * views, a RelativeLayout and three text views. Both inflate overloads end in bind. bind checks
 * eight child views in a fixed order and uses the root card itself as cvPostItem. A binding is
 * returned only when all eight are found; the first absent view stops the search, and its ID
 * becomes the exception message.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ir.cynorix.delta.R;

public final class ItemPostBinding implements ViewBinding {
  /**
   * This is the same card as cvPostItem; both are set from the single root view in bind.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvImage;

  @NonNull
  public final MaterialCardView cvPostItem;

  @NonNull
  public final AppCompatImageView imageMag;

  @NonNull
  public final AppCompatImageView ivBookMark;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final RelativeLayout llFacility;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvTime;

  @NonNull
  public final MaterialTextView tvTitle;

  private ItemPostBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cvImage,
      @NonNull MaterialCardView cvPostItem, @NonNull AppCompatImageView imageMag,
      @NonNull AppCompatImageView ivBookMark, @NonNull AppCompatImageView ivShare,
      @NonNull RelativeLayout llFacility, @NonNull MaterialTextView tvDate,
      @NonNull MaterialTextView tvTime, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.cvPostItem = cvPostItem;
    this.imageMag = imageMag;
    this.ivBookMark = ivBookMark;
    this.ivShare = ivShare;
    this.llFacility = llFacility;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the root. When attachToParent is true, the root is
    // added by addView instead, so the view is added only once.
    View root = inflater.inflate(R.layout.item_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id on the view that failed. For
    // example, a missing tvTime gives a message naming tvTime, and tvTitle is never looked up.
    missingId: {
      id = R.id.cvImage;
      MaterialCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because it is the card itself and not one of
      // its children. A root of another type throws a ClassCastException here, after cvImage has
      // already been found.
      MaterialCardView cvPostItem = (MaterialCardView) rootView;

      id = R.id.imageMag;
      AppCompatImageView imageMag = ViewBindings.findChildViewById(rootView, id);
      if (imageMag == null) {
        break missingId;
      }

      id = R.id.ivBookMark;
      AppCompatImageView ivBookMark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookMark == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llFacility;
      RelativeLayout llFacility = ViewBindings.findChildViewById(rootView, id);
      if (llFacility == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as cvPostItem, so getRoot() and
      // cvPostItem return the same object.
      return new ItemPostBinding((MaterialCardView) rootView, cvImage, cvPostItem, imageMag,
          ivBookMark, ivShare, llFacility, tvDate, tvTime, tvTitle);
    }
    // Only a break reaches this point. The ID's resource name is put into the message to show
    // which view the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
