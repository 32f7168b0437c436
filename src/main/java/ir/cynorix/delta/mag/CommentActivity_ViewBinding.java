/*
 * ButterKnife binding for CommentActivity. The one-argument constructor binds against the window's
 * decor view, and the two-argument one assigns each annotated view to the activity's field. Three
 * views, rlInsertComment, insert_comment and rlBack, also get debouncing click listeners that pass
 * the clicked view to onViewClicked, which switches on its id. unbind nulls every field and
 * detaches those three listeners, and it throws if called a second time.
 */
package ir.cynorix.delta.mag;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.baseView.BaseToolbar;

public class CommentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; clearing it marks the binding as released.
   */
  private CommentActivity target;

  /**
   * These three views are kept so that unbind can remove the click listeners set on them.
   */
  private View rlInsertCommentView;

  private View insertCommentView;

  private View rlBackView;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target) {
    // The decor view is the root of the whole window, so this works only after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted string names the field
    // in that error.
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rvComment, "field 'rvComment'", RecyclerView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", BaseImageView.class);
    target.tvFilterTitle = Utils.findRequiredViewAsType(source, R.id.tvFilterTitle, "field 'tvFilterTitle'", BaseTextView.class);
    target.tvFilterDetail = Utils.findRequiredViewAsType(source, R.id.tvFilterDetail, "field 'tvFilterDetail'", BaseTextView.class);
    target.rlContacrt = Utils.findRequiredViewAsType(source, R.id.rlContacrt, "field 'rlContacrt'", BaseRelativeLayout.class);
    // The description names both the field and the click method, for the error raised if the view
    // is missing.
    view = Utils.findRequiredView(source, R.id.rlInsertComment, "field 'rlInsertComment' and method 'onViewClicked'");
    target.rlInsertComment = Utils.castView(view, R.id.rlInsertComment, "field 'rlInsertComment'", BaseRelativeLayout.class);
    rlInsertCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the shared handler can tell the three sources apart by id.
        target.onViewClicked(p0);
      }
    });
    target.toolbarMain = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbarMain'", BaseToolbar.class);
    view = Utils.findRequiredView(source, R.id.insert_comment, "field 'insertComment' and method 'onViewClicked'");
    target.insertComment = Utils.castView(view, R.id.insert_comment, "field 'insertComment'", BaseLinearLayout.class);
    insertCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.imgSearch, "field 'imgSearch'", BaseImageView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", BaseRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rlBack, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rlBack, "field 'rlBack'", BaseRelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentActivity target = this.target;
    // A repeated unbind throws here instead of nulling an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvComment = null;
    target.imgBack = null;
    target.tvFilterTitle = null;
    target.tvFilterDetail = null;
    target.rlContacrt = null;
    target.rlInsertComment = null;
    target.toolbarMain = null;
    target.insertComment = null;
    target.imgSearch = null;
    target.rlRoot = null;
    target.rlBack = null;
    target.tvTitle = null;

    // Clearing each listener drops the anonymous classes' references to the activity.
    rlInsertCommentView.setOnClickListener(null);
    rlInsertCommentView = null;
    insertCommentView.setOnClickListener(null);
    insertCommentView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
