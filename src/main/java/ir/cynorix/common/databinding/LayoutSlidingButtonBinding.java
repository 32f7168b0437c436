/*
 * Binds the sliding login button layout, whose FrameLayout root holds an image, a LinearLayout, a
 * RelativeLayout and two text views. inflate builds it from R.layout.layout_sliding_button and
 * forwards the root to bind. bind takes flSliding from the root itself and finds the other five
 * views under it in a fixed order, stopping at the first one that is absent. The resulting
 * instance keeps the root twice, as rootView and flSliding.
 */
package ir.cynorix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.cynorix.common.R;

public final class LayoutSlidingButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSliding;

  @NonNull
  public final ImageView ivSwipe;

  @NonNull
  public final LinearLayout lnLogin;

  @NonNull
  public final RelativeLayout rlSliding;

  @NonNull
  public final MaterialTextView tvSlidingLogin;

  @NonNull
  public final MaterialTextView tvSlidingSwipe;

  /**
   * Only bind calls this, so every argument has been checked for null beforehand.
   */
  private LayoutSlidingButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flSliding, @NonNull ImageView ivSwipe, @NonNull LinearLayout lnLogin,
      @NonNull RelativeLayout rlSliding, @NonNull MaterialTextView tvSlidingLogin,
      @NonNull MaterialTextView tvSlidingSwipe) {
    this.rootView = rootView;
    this.flSliding = flSliding;
    this.ivSwipe = ivSwipe;
    this.lnLogin = lnLogin;
    this.rlSliding = rlSliding;
    this.tvSlidingLogin = tvSlidingLogin;
    this.tvSlidingSwipe = tvSlidingSwipe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSlidingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSlidingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields proper layout parameters. The addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sliding_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSlidingButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // flSliding carries the root's id, and the lookup helper skips the root, so it is obtained
      // by a cast. The cast throws ClassCastException for a root that is not a FrameLayout, before
      // any id is checked.
      FrameLayout flSliding = (FrameLayout) rootView;

      id = R.id.ivSwipe;
      // Lookups run in this order, so when both ivSwipe and lnLogin are missing the exception
      // names ivSwipe.
      ImageView ivSwipe = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipe == null) {
        break missingId;
      }

      id = R.id.lnLogin;
      LinearLayout lnLogin = ViewBindings.findChildViewById(rootView, id);
      if (lnLogin == null) {
        break missingId;
      }

      id = R.id.rlSliding;
      RelativeLayout rlSliding = ViewBindings.findChildViewById(rootView, id);
      if (rlSliding == null) {
        break missingId;
      }

      id = R.id.tvSlidingLogin;
      MaterialTextView tvSlidingLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSlidingLogin == null) {
        break missingId;
      }

      id = R.id.tvSlidingSwipe;
      MaterialTextView tvSlidingSwipe = ViewBindings.findChildViewById(rootView, id);
      if (tvSlidingSwipe == null) {
        break missingId;
      }

      return new LayoutSlidingButtonBinding((FrameLayout) rootView, flSliding, ivSwipe, lnLogin,
          rlSliding, tvSlidingLogin, tvSlidingSwipe);
    }
    // getResourceName turns the failing id into its name. It throws Resources.NotFoundException if
    // the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
