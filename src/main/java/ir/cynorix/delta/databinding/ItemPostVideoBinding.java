/*
 * Maps the item_post_video layout to typed fields. The root is a card that contains an image card,
 * four image views and three text views. Both inflate overloads create the layout and forward its
 * root to bind. bind resolves the eight children one at a time in field order, treats the root
 * card as cvPostVideoItem, and constructs the holder only after every lookup has succeeded;
 * otherwise it throws with the failing ID.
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

public final class ItemPostVideoBinding implements ViewBinding {
  /**
   * This is the same card as cvPostVideoItem, since bind supplies the root view for both
   * parameters.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvImage;

  @NonNull
  public final MaterialCardView cvPostVideoItem;

  @NonNull
  public final AppCompatImageView imageMag;

  @NonNull
  public final AppCompatImageView ivBookMark;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final AppCompatImageView videoIcon;

  private ItemPostVideoBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cvImage,
      @NonNull MaterialCardView cvPostVideoItem, @NonNull AppCompatImageView imageMag,
      @NonNull AppCompatImageView ivBookMark, @NonNull AppCompatImageView ivShare,
      @NonNull MaterialTextView tvDate, @NonNull MaterialTextView tvName,
      @NonNull MaterialTextView tvTitle, @NonNull AppCompatImageView videoIcon) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.cvPostVideoItem = cvPostVideoItem;
    this.imageMag = imageMag;
    this.ivBookMark = ivBookMark;
    this.ivShare = ivShare;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and asks for no attaching, so the returned root stands alone
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, because attaching is left to the explicit
    // addView call that follows.
    View root = inflater.inflate(R.layout.item_post_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared throw. id always holds the
    // most recent ID tried, so a missing tvName is reported as tvName, and tvTitle and videoIcon
    // go unchecked.
    missingId: {
      id = R.id.cvImage;
      MaterialCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      // The root is the card itself, so it is cast directly instead of being searched for among
      // the children. A root of another type throws a ClassCastException here, after cvImage has
      // been found.
      MaterialCardView cvPostVideoItem = (MaterialCardView) rootView;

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

      id = R.id.tvDate;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      // This is the last lookup. Reaching the return below means all eight children were found and
      // none of the fields will be null.
      AppCompatImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // The same root object fills both the private root and the public cvPostVideoItem field.
      return new ItemPostVideoBinding((MaterialCardView) rootView, cvImage, cvPostVideoItem,
          imageMag, ivBookMark, ivShare, tvDate, tvName, tvTitle, videoIcon);
    }
    // Only a break gets here. The resource name of the failed ID is used so the message identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
