/*
 * Binds the fragment_video_player layout, whose root is a RelativeLayout holding a PlayerView, a
 * WebView inside a HaulerView, progress bars, image views, a title text and a ConstraintLayout
 * child. inflate builds the tree and calls bind, which looks up fourteen child views by id, one at
 * a time, and stops with an exception at the first one missing. The root itself is not looked up;
 * it is cast and stored twice, in the private rootView_ returned by getRoot and in the public
 * rootView field, so both refer to the same object.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textview.MaterialTextView;

import ir.cynorix.common.widget.hauler.HaulerView;
import ir.cynorix.delta.R;

public final class FragmentVideoPlayerBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; the trailing underscore keeps it apart from the public
   * rootView field, which holds the same view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final HaulerView haulerViewWeb;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final ImageView imageShareWeb;

  @NonNull
  public final ImageView imageViewExit;

  @NonNull
  public final ImageView imageViewExitWeb;

  @NonNull
  public final ImageView imgBookMark;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rlTitle;

  /**
   * A ConstraintLayout child found by the id root, not the layout root; the layout root is held in
   * rootView_ and rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Same object as rootView_, set from the cast of the view passed to bind rather than from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar spinnerVideoDetails;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final PlayerView videoFullScreenPlayer;

  @NonNull
  public final WebView webview;

  /**
   * Invoked only by bind, after all fourteen lookups succeed; rootView_ and rootView receive the
   * same view.
   */
  private FragmentVideoPlayerBinding(@NonNull RelativeLayout rootView_,
      @NonNull HaulerView haulerViewWeb, @NonNull ImageView imageShare,
      @NonNull ImageView imageShareWeb, @NonNull ImageView imageViewExit,
      @NonNull ImageView imageViewExitWeb, @NonNull ImageView imgBookMark,
      @NonNull AppCompatImageView ivDownload, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout rlTitle, @NonNull ConstraintLayout root, @NonNull RelativeLayout rootView,
      @NonNull ProgressBar spinnerVideoDetails, @NonNull MaterialTextView title,
      @NonNull PlayerView videoFullScreenPlayer, @NonNull WebView webview) {
    this.rootView_ = rootView_;
    this.haulerViewWeb = haulerViewWeb;
    this.imageShare = imageShare;
    this.imageShareWeb = imageShareWeb;
    this.imageViewExit = imageViewExit;
    this.imageViewExitWeb = imageViewExitWeb;
    this.imgBookMark = imgBookMark;
    this.ivDownload = ivDownload;
    this.progressBar = progressBar;
    this.rlTitle = rlTitle;
    this.root = root;
    this.rootView = rootView;
    this.spinnerVideoDetails = spinnerVideoDetails;
    this.title = title;
    this.videoFullScreenPlayer = videoFullScreenPlayer;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local root here is the whole inflated tree, unlike the root field. Attach stays false so
    // the inflater returns this tree and not parent.
    View root = inflater.inflate(R.layout.fragment_video_player, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break leaves with id naming the lookup that failed. For example, if only
    // webview is missing, thirteen lookups pass and the message names R.id.webview. Lookups after
    // the first failure are never run.
    missingId: {
      id = R.id.haulerViewWeb;
      HaulerView haulerViewWeb = ViewBindings.findChildViewById(rootView, id);
      if (haulerViewWeb == null) {
        break missingId;
      }

      id = R.id.imageShare;
      ImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.imageShareWeb;
      ImageView imageShareWeb = ViewBindings.findChildViewById(rootView, id);
      if (imageShareWeb == null) {
        break missingId;
      }

      id = R.id.imageViewExit;
      ImageView imageViewExit = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExit == null) {
        break missingId;
      }

      id = R.id.imageViewExitWeb;
      ImageView imageViewExitWeb = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExitWeb == null) {
        break missingId;
      }

      id = R.id.imgBookMark;
      ImageView imgBookMark = ViewBindings.findChildViewById(rootView, id);
      if (imgBookMark == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      LinearLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.root;
      // Must be a descendant of the root. findChildViewById searches only the root's children, so
      // it never matches the root view itself.
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // The root is cast here instead of being looked up by id, so a root that is not a
      // RelativeLayout throws ClassCastException at this point, before the remaining lookups run.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.spinnerVideoDetails;
      ProgressBar spinnerVideoDetails = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVideoDetails == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.videoFullScreenPlayer;
      PlayerView videoFullScreenPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoFullScreenPlayer == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The same cast view is passed twice, as rootView_ and as rootView2, which is why the two
      // root fields always match.
      return new FragmentVideoPlayerBinding((RelativeLayout) rootView, haulerViewWeb, imageShare,
          imageShareWeb, imageViewExit, imageViewExitWeb, imgBookMark, ivDownload, progressBar,
          rlTitle, root, rootView2, spinnerVideoDetails, title, videoFullScreenPlayer, webview);
    }
    // Reached only through a break; the id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
