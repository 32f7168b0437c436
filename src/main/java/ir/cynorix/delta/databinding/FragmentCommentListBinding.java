/*
 * Binds the comment list layout, rooted at a ConstraintLayout, and exposes its three required
 * children as final fields. The inflate overloads produce a root and hand it to bind, which can
 * also wrap a root that is already inflated. bind returns a binding only when all three children
 * are found, and otherwise throws naming the first missing id.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.cynorix.common.widget.CustomToolbar;
import ir.cynorix.delta.R;

public final class FragmentCommentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Despite its prefix, this field holds a MaterialButton, so the view under this id must be of
   * that class or the assignment in bind fails.
   */
  @NonNull
  public final MaterialButton tvInsertComment;

  private FragmentCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvComment, @NonNull CustomToolbar toolbar,
      @NonNull MaterialButton tvInsertComment) {
    this.rootView = rootView;
    this.rvComment = rvComment;
    this.toolbar = toolbar;
    this.tvInsertComment = tvInsertComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters here; attaching happens on the next line
    // when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentListBinding bind(@NonNull View rootView) {
    int id;
    // For example, if rvComment is found but toolbar is not, id is R.id.toolbar at the break and
    // tvInsertComment is not looked up.
    missingId: {
      id = R.id.rvComment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvInsertComment;
      MaterialButton tvInsertComment = ViewBindings.findChildViewById(rootView, id);
      if (tvInsertComment == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root class throws ClassCastException.
      return new FragmentCommentListBinding((ConstraintLayout) rootView, rvComment, toolbar,
          tvInsertComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
