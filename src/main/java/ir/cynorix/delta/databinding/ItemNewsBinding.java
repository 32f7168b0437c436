/*
 * Binds the views of the item_news layout to typed fields, so callers can reach them without
 * repeated lookups. Both inflate overloads build the layout and pass its root to bind. bind finds
 * each required child by ID, uses the root card itself as cvNewsItem, and builds the holder
 * through the private constructor. If a child is absent, bind throws a NullPointerException naming
 * the first missing ID in lookup order, rather than returning a partial binding.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ir.cynorix.delta.R;

public final class ItemNewsBinding implements ViewBinding {
  /**
   * This is the same object as cvNewsItem, because bind passes the one root view for both.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clNewsItem;

  @NonNull
  public final MaterialCardView cvNewsItem;

  @NonNull
  public final ShapeableImageView ivNewsImage;

  @NonNull
  public final MaterialTextView tvNewsDate;

  @NonNull
  public final MaterialTextView tvNewsDetail;

  @NonNull
  public final MaterialTextView tvNewsSource;

  @NonNull
  public final MaterialTextView tvNewsTitle;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private ItemNewsBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clNewsItem, @NonNull MaterialCardView cvNewsItem,
      @NonNull ShapeableImageView ivNewsImage, @NonNull MaterialTextView tvNewsDate,
      @NonNull MaterialTextView tvNewsDetail, @NonNull MaterialTextView tvNewsSource,
      @NonNull MaterialTextView tvNewsTitle) {
    this.rootView = rootView;
    this.clNewsItem = clNewsItem;
    this.cvNewsItem = cvNewsItem;
    this.ivNewsImage = ivNewsImage;
    this.tvNewsDate = tvNewsDate;
    this.tvNewsDetail = tvNewsDetail;
    this.tvNewsSource = tvNewsSource;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from the container, while false
    // keeps it detached. Attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed. For
    // example, if tvNewsDate is missing, clNewsItem and ivNewsImage were found, tvNewsDetail is
    // never searched, and the message names tvNewsDate.
    missingId: {
      id = R.id.clNewsItem;
      ConstraintLayout clNewsItem = ViewBindings.findChildViewById(rootView, id);
      if (clNewsItem == null) {
        break missingId;
      }

      // The card is the root view itself, so it is taken by cast instead of being searched for
      // among the children. A root of another type fails here with a ClassCastException.
      MaterialCardView cvNewsItem = (MaterialCardView) rootView;

      id = R.id.ivNewsImage;
      ShapeableImageView ivNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsImage == null) {
        break missingId;
      }

      id = R.id.tvNewsDate;
      MaterialTextView tvNewsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDate == null) {
        break missingId;
      }

      id = R.id.tvNewsDetail;
      MaterialTextView tvNewsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDetail == null) {
        break missingId;
      }

      id = R.id.tvNewsSource;
      MaterialTextView tvNewsSource = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSource == null) {
        break missingId;
      }

      id = R.id.tvNewsTitle;
      MaterialTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new ItemNewsBinding((MaterialCardView) rootView, clNewsItem, cvNewsItem, ivNewsImage,
          tvNewsDate, tvNewsDetail, tvNewsSource, tvNewsTitle);
    }
    // This point is reached only through a break. The resource name of the failed ID goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
