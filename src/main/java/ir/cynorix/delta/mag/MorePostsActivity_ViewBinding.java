/*
 * Fills MorePostsActivity's view fields from its layout and wires the back area's click to
 * onViewClicked, then undoes both in unbind. The one-argument constructor uses the window's decor
 * view as the root to search. The two-argument constructor looks up each id with ButterKnife's
 * required-view helpers, which throw an error naming the field if a view is missing or has the
 * wrong type. unbind sets every field to null and removes the click listener. It may run only
 * once.
 */
package ir.cynorix.delta.mag;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.customView.LoadingView;

public class MorePostsActivity_ViewBinding implements Unbinder {
  private MorePostsActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View rlBackView;

  @UiThread
  public MorePostsActivity_ViewBinding(MorePostsActivity target) {
    // The activity's decor view contains its whole layout, so every id can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MorePostsActivity_ViewBinding(final MorePostsActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", BaseImageView.class);
    // The message names both the field and the click method, because this one view serves both.
    view = Utils.findRequiredView(source, R.id.rlBack, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rlBack, "field 'rlBack'", BaseRelativeLayout.class);
    rlBackView = view;
    // The debouncing listener merges rapid repeat taps into a single call, so onViewClicked, which
    // finishes the activity, runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tvCenterTitle, "field 'tvCenterTitle'", BaseTextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    target.rvMorePostss = Utils.findRequiredViewAsType(source, R.id.rvMorePostss, "field 'rvMorePostss'", RecyclerView.class);
    target.rlLoding = Utils.findRequiredViewAsType(source, R.id.rlLoding, "field 'rlLoding'", BaseRelativeLayout.class);
    target.tvFilterTitle = Utils.findRequiredViewAsType(source, R.id.tvFilterTitle, "field 'tvFilterTitle'", BaseTextView.class);
    target.tvFilterDetail = Utils.findRequiredViewAsType(source, R.id.tvFilterDetail, "field 'tvFilterDetail'", BaseTextView.class);
    target.rlContacrt = Utils.findRequiredViewAsType(source, R.id.rlContacrt, "field 'rlContacrt'", BaseRelativeLayout.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rlProgress, "field 'rlProgress'", ProgressBar.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", BaseRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MorePostsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlBack = null;
    target.tvCenterTitle = null;
    target.loadingView = null;
    target.rvMorePostss = null;
    target.rlLoding = null;
    target.tvFilterTitle = null;
    target.tvFilterDetail = null;
    target.rlContacrt = null;
    target.rlProgress = null;
    target.rlRoot = null;

    // Removing the listener drops the view's reference to the anonymous listener, which in turn
    // holds the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
