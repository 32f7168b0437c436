/*
 * Generated-style ButterKnife binding for UserEstateActivity. The two-argument constructor looks
 * up every bound view under source by id, checks its type, and stores it in the activity's field.
 * It looks up rlBack a second time and keeps that reference, so unbind can detach the click
 * listener it attaches. unbind clears target first, then nulls every field and removes the
 * listener. After that the binding is spent.
 */
package ir.cynorix.delta.myEstate;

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
import ir.cynorix.delta.customView.RoundedLoadingView;

/**
 * The ButterKnife binding of UserEstateActivity: finds its @BindView views and wires its @OnClick methods,
 * as butterknife-compiler writes it (no annotation processor runs in this build).
 */
public class UserEstateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null here marks the binding as already cleared.
   */
  private UserEstateActivity target;

  /**
   * Held only so unbind can remove the click listener from the same view it was set on.
   */
  private View view_rlBack;

  @UiThread
  public UserEstateActivity_ViewBinding(UserEstateActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserEstateActivity_ViewBinding(final UserEstateActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is absent under source or the view is
    // not of the expected class.
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tvCenterTitle, "field 'tvCenterTitle'", BaseTextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", BaseRelativeLayout.class);
    target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tvEmptyView, "field 'tvEmptyView'", BaseTextView.class);
    target.rootEmptyView = Utils.findRequiredViewAsType(source, R.id.rootEmptyView, "field 'rootEmptyView'", BaseRelativeLayout.class);
    target.rvUser = Utils.findRequiredViewAsType(source, R.id.rvUser, "field 'rvUser'", RecyclerView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", BaseImageView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    target.rlLoding = Utils.findRequiredViewAsType(source, R.id.rlLoding, "field 'rlLoding'", BaseRelativeLayout.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rlProgress, "field 'rlProgress'", ProgressBar.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rlBack, "field 'rlBack'", BaseRelativeLayout.class);
    target.tvFilterTitle = Utils.findRequiredViewAsType(source, R.id.tvFilterTitle, "field 'tvFilterTitle'", BaseTextView.class);
    target.rlContacrt = Utils.findRequiredViewAsType(source, R.id.rlContacrt, "field 'rlContacrt'", BaseRelativeLayout.class);
    target.tvFilterChnage = Utils.findRequiredViewAsType(source, R.id.tvFilterChnage, "field 'tvFilterChnage'", BaseTextView.class);
    target.tvFilterDetail = Utils.findRequiredViewAsType(source, R.id.tvFilterDetail, "field 'tvFilterDetail'", BaseTextView.class);
    target.rlFilterChange = Utils.findRequiredViewAsType(source, R.id.rlFilterChange, "field 'rlFilterChange'", BaseRelativeLayout.class);
    target.roundedLoadingView = Utils.findRequiredViewAsType(source, R.id.roundedLoadingView, "field 'roundedLoadingView'", RoundedLoadingView.class);
    // Same view as target.rlBack, fetched again for the onViewClicked wiring.
    view = Utils.findRequiredView(source, R.id.rlBack, "method 'onViewClicked'");
    view_rlBack = view;
    // DebouncingOnClickListener hands only the first of rapid repeated clicks to doClick, so one
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserEstateActivity target = this.target;
    // A second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenterTitle = null;
    target.root = null;
    target.tvEmptyView = null;
    target.rootEmptyView = null;
    target.rvUser = null;
    target.imgBack = null;
    target.loadingView = null;
    target.rlLoding = null;
    target.rlProgress = null;
    target.rlBack = null;
    target.tvFilterTitle = null;
    target.rlContacrt = null;
    target.tvFilterChnage = null;
    target.tvFilterDetail = null;
    target.rlFilterChange = null;
    target.roundedLoadingView = null;
    // Detaching the listener drops the anonymous class's hold on the activity through its captured
    // target.
    view_rlBack.setOnClickListener(null);
    view_rlBack = null;
  }
}
