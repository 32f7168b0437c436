/*
 * Looks up each of VideoFragment's bound views in the source view by id and assigns it to the
 * fragment's field, cast to the declared type. unbind later sets every one of those fields back to
 * null. No click listeners are attached here, and a binding can be unbound only once.
 */
package ir.cynorix.delta.mag.video;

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
import ir.cynorix.delta.customView.RoundedLoadingView;

/**
 * The ButterKnife binding of VideoFragment: finds its @BindView views and wires its @OnClick methods,
 * as butterknife-compiler writes it (no annotation processor runs in this build).
 */
public class VideoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here is how a second unbind is detected.
   */
  private VideoFragment target;

  @UiThread
  public VideoFragment_ViewBinding(final VideoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is missing from the layout or the view has another type, so every listed id must exist in
    // the fragment's layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.main_recycler, "field 'recyclerView'", RecyclerView.class);
    target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loadingProgress, "field 'loadingProgress'", ProgressBar.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rlProgress, "field 'rlProgress'", ProgressBar.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    target.rlLoding = Utils.findRequiredViewAsType(source, R.id.rlLoding, "field 'rlLoding'", BaseRelativeLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", BaseRelativeLayout.class);
    target.btnNewSearch = Utils.findRequiredViewAsType(source, R.id.btnNewSearch, "field 'btnNewSearch'", BaseTextView.class);
    target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tvEmptyView, "field 'tvEmptyView'", BaseTextView.class);
    target.rootEmptyView = Utils.findRequiredViewAsType(source, R.id.rootEmptyView, "field 'rootEmptyView'", BaseRelativeLayout.class);
    target.roundedLoadingView = Utils.findRequiredViewAsType(source, R.id.roundedLoadingView, "field 'roundedLoadingView'", RoundedLoadingView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.rvSubMenu = Utils.findRequiredViewAsType(source, R.id.rvSubMenu, "field 'rvSubMenu'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragment target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding drops its reference to the fragment; the local copy is used
    // for the rest of the method.
    this.target = null;

    // Nulling the fields drops the fragment's references to the views it was bound to.
    target.recyclerView = null;
    target.loadingProgress = null;
    target.rlProgress = null;
    target.loadingView = null;
    target.rlLoding = null;
    target.empty = null;
    target.btnNewSearch = null;
    target.tvEmptyView = null;
    target.rootEmptyView = null;
    target.roundedLoadingView = null;
    target.swipeRefresh = null;
    target.rvSubMenu = null;
  }
}
