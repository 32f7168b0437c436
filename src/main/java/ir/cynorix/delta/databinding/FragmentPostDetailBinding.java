/*
 * Binds the post detail layout: a ConstraintLayout root holding three RelativeLayouts, a
 * NestedScrollView, a RecyclerView, a StateLayout and a CustomToolbar. Callers get an instance
 * from inflate or from bind on an existing root; both inflate overloads end in bind, which
 * resolves all seven children by id in declaration order. A missing child makes bind throw, so no
 * instance exists with a null field, and the fields are final after construction.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.cynorix.common.widget.CustomToolbar;
import ir.cynorix.common.widget.stateLayout.StateLayout;
import ir.cynorix.delta.R;

public final class FragmentPostDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final StateLayout sl;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Reached only from bind, after all seven lookups succeed.
   */
  private FragmentPostDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull NestedScrollView nsvRoot,
      @NonNull RecyclerView recycle, @NonNull RelativeLayout rlContainer,
      @NonNull RelativeLayout rlRoot, @NonNull StateLayout sl, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.nsvRoot = nsvRoot;
    this.recycle = recycle;
    this.rlContainer = rlContainer;
    this.rlRoot = rlRoot;
    this.sl = sl;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent; the result is detached, and the caller must add it to a
   * container for it to be shown.
   */
  @NonNull
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when a parent is given, so the returned view is the layout root
    // that bind expects rather than parent.
    View root = inflater.inflate(R.layout.fragment_post_detail, parent, false);
    // Attaching by hand requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return with id naming the view that failed; for example, a layout
    // lacking only recycle gets through adContainer and nsvRoot, then reports recycle.
    missingId: {
      id = R.id.adContainer;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.nsvRoot;
      NestedScrollView nsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsvRoot == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rlRoot;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.sl;
      StateLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when every child was
      // found.
      return new FragmentPostDetailBinding((ConstraintLayout) rootView, adContainer, nsvRoot,
          recycle, rlContainer, rlRoot, sl, toolbar);
    }
    // Builds the message from the resource name of the missing id, such as
    // ir.cynorix.delta:id/rlRoot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
