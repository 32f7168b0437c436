/*
 * Binds the item_custom_video_mag layout to two image views and a progress bar under a
 * RelativeLayout root. Instances come from inflate, which hands the new tree to bind, or from bind
 * on an existing tree. bind checks the three ids in order and throws with the first missing one's
 * resource name.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.cynorix.delta.R;

public final class ItemCustomVideoMagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageMag;

  @NonNull
  public final AppCompatImageView play;

  /**
   * Looked up by R.id.progreesBar, so the layout must declare that exact id or bind throws.
   */
  @NonNull
  public final ProgressBar progreesBar;

  private ItemCustomVideoMagBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageMag, @NonNull AppCompatImageView play,
      @NonNull ProgressBar progreesBar) {
    this.rootView = rootView;
    this.imageMag = imageMag;
    this.play = play;
    this.progreesBar = progreesBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomVideoMagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params only. When attachToParent is true it must be non-null,
   * because the root is added with parent.addView after inflation.
   */
  @NonNull
  public static ItemCustomVideoMagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_video_mag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomVideoMagBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // Each lookup sets id first, so a break carries the failing id to the throw. Finding all three
    // falls through to the return instead.
    missingId: {
      id = R.id.imageMag;
      AppCompatImageView imageMag = ViewBindings.findChildViewById(rootView, id);
      if (imageMag == null) {
        break missingId;
      }

      id = R.id.play;
      AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.progreesBar;
      ProgressBar progreesBar = ViewBindings.findChildViewById(rootView, id);
      if (progreesBar == null) {
        break missingId;
      }

      // Throws ClassCastException here if the bound root is not a RelativeLayout.
      return new ItemCustomVideoMagBinding((RelativeLayout) rootView, imageMag, play, progreesBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
