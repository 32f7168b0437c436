/*
 * Fills each view field of a MagFragment from its inflated layout by resource id and clears those
 * fields again on unbind. Each lookup fails at once if the id is absent from the layout or the
 * view has another type, so a layout change that drops or retypes one of these views breaks
 * binding rather than leaving a null field.
 */
package ir.cynorix.delta.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.customView.LoadingView;

public class MagFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is set to null on unbind, which marks the bindings as cleared.
   */
  private MagFragment target;

  @UiThread
  public MagFragment_ViewBinding(MagFragment target, View source) {
    this.target = target;

    target.rvSubMenu = Utils.findRequiredViewAsType(source, R.id.rvSubMenu, "field 'rvSubMenu'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.main_recycler, "field 'recyclerView'", RecyclerView.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rlProgress, "field 'rlProgress'", ProgressBar.class);
    target.rlLoding = Utils.findRequiredViewAsType(source, R.id.rlLoding, "field 'rlLoding'", BaseRelativeLayout.class);
    target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tvEmptyView, "field 'tvEmptyView'", BaseTextView.class);
    target.btnNewSearch = Utils.findRequiredViewAsType(source, R.id.btnNewSearch, "field 'btnNewSearch'", BaseTextView.class);
    target.rootEmptyView = Utils.findRequiredViewAsType(source, R.id.rootEmptyView, "field 'rootEmptyView'", BaseRelativeLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", BaseRelativeLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loadingProgress, "field 'loadingProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MagFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree; MagFragment.onError
    // checks rlLoding for null for this reason.
    target.rvSubMenu = null;
    target.recyclerView = null;
    target.rlProgress = null;
    target.rlLoding = null;
    target.tvEmptyView = null;
    target.btnNewSearch = null;
    target.rootEmptyView = null;
    target.empty = null;
    target.loadingView = null;
    target.swipeRefresh = null;
    target.loadingProgress = null;
  }
}
