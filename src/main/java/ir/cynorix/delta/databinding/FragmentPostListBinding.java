/*
 * Wraps the post list layout, a ConstraintLayout root with a RecyclerView, a StateLayout and a
 * SwipeRefreshLayout, in a holder of typed fields. Inflating goes through bind, which looks up the
 * three children and throws if one is missing, so a returned instance has no null fields.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.cynorix.common.widget.stateLayout.StateLayout;
import ir.cynorix.delta.R;

public final class FragmentPostListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPost;

  @NonNull
  public final StateLayout sl;

  @NonNull
  public final SwipeRefreshLayout srPost;

  /**
   * Only bind calls this, after checking all three views.
   */
  private FragmentPostListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPost, @NonNull StateLayout sl,
      @NonNull SwipeRefreshLayout srPost) {
    this.rootView = rootView;
    this.rvPost = rvPost;
    this.sl = sl;
    this.srPost = srPost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, not parent; attaching, if asked for, happens on
    // the next lines.
    View root = inflater.inflate(R.layout.fragment_post_list, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the return and leaves id at the failed lookup, so if both sl and srPost
    // are missing the error names sl.
    missingId: {
      id = R.id.rvPost;
      RecyclerView rvPost = ViewBindings.findChildViewById(rootView, id);
      if (rvPost == null) {
        break missingId;
      }

      id = R.id.sl;
      StateLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.srPost;
      SwipeRefreshLayout srPost = ViewBindings.findChildViewById(rootView, id);
      if (srPost == null) {
        break missingId;
      }

      // Requires rootView to be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentPostListBinding((ConstraintLayout) rootView, rvPost, sl, srPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
