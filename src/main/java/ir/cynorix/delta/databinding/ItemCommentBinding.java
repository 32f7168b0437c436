/*
 * Gives typed access to the views of the item_comment layout: a RelativeLayout root holding name,
 * date and comment texts, a rating bar, a reply button with its image, and a post-comment text.
 * Both inflate overloads create the view tree and pass its root to bind. bind resolves eight
 * children by id, one after another, and builds the binding only when all of them are present. The
 * first missing id stops the sequence and is reported in a NullPointerException. The root is
 * exposed both through getRoot and through the public root field.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.cynorix.delta.R;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView btnPostComment;

  @NonNull
  public final RelativeLayout btnReplay;

  @NonNull
  public final AppCompatImageView imageReplay;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout rl;

  /**
   * This is the same RelativeLayout as rootView. bind assigns it by cast rather than by lookup, so
   * it can never be the cause of a missing-view error.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final MaterialTextView tvComments;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvName;

  private ItemCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView btnPostComment, @NonNull RelativeLayout btnReplay,
      @NonNull AppCompatImageView imageReplay, @NonNull RatingBar ratingBar,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout root, @NonNull MaterialTextView tvComments,
      @NonNull MaterialTextView tvDate, @NonNull MaterialTextView tvName) {
    this.rootView = rootView;
    this.btnPostComment = btnPostComment;
    this.btnReplay = btnReplay;
    this.imageReplay = imageReplay;
    this.ratingBar = ratingBar;
    this.rl = rl;
    this.root = root;
    this.tvComments = tvComments;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied, because LayoutInflater
    // has no container to build params from. The caller attaches the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root keep layout params suited to parent.
    // Attaching separately keeps root as the layout's own view, which bind needs, since inflating
    // with attach set to true would return parent instead. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btnPostComment;
      MaterialTextView btnPostComment = ViewBindings.findChildViewById(rootView, id);
      if (btnPostComment == null) {
        break missingId;
      }

      id = R.id.btnReplay;
      RelativeLayout btnReplay = ViewBindings.findChildViewById(rootView, id);
      if (btnReplay == null) {
        break missingId;
      }

      id = R.id.imageReplay;
      AppCompatImageView imageReplay = ViewBindings.findChildViewById(rootView, id);
      if (imageReplay == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      // findChildViewById searches only below the view it is given, so it cannot find the root's
      // own id, and the root is cast directly. A view that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvComments;
      MaterialTextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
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

      // All eight lookups succeeded, so every argument passed here is non-null. The root is passed
      // twice, as rootView and as root.
      return new ItemCommentBinding((RelativeLayout) rootView, btnPostComment, btnReplay,
          imageReplay, ratingBar, rl, root, tvComments, tvDate, tvName);
    }
    // id holds the lookup that failed. For example, if tvDate is absent, the six earlier lookups
    // pass, id is R.id.tvDate, the message ends in id/tvDate, and tvName is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
