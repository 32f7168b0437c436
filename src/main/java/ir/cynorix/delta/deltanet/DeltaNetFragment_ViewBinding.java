/*
 * Connects the fragment's annotated view fields to views in its inflated layout and clears them
 * again. ButterKnife.bind in the fragment's onCreateView leads to the constructor, which looks up
 * each view by id in source, checks its type and stores it in the target's field. unbind is
 * reached from onDestroyView. It drops the target reference and nulls the same eight fields, so
 * the fragment's late callbacks must test those views for null.
 */
package ir.cynorix.delta.deltanet;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.customView.LoadingView;
import ir.cynorix.delta.customView.RoundedLoadingView;

public class DeltaNetFragment_ViewBinding implements Unbinder {
  private DeltaNetFragment target;

  @UiThread
  public DeltaNetFragment_ViewBinding(DeltaNetFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // mismatch fails at bind time.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    target.rvDeltaNet = Utils.findRequiredViewAsType(source, R.id.rvDeltaNet, "field 'rvDeltaNet'", RecyclerView.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rlProgress, "field 'rlProgress'", ProgressBar.class);
    target.rlLoding = Utils.findRequiredViewAsType(source, R.id.rlLoding, "field 'rlLoding'", BaseRelativeLayout.class);
    target.rootEmptyView = Utils.findRequiredViewAsType(source, R.id.rootEmptyView, "field 'rootEmptyView'", BaseRelativeLayout.class);
    target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tvEmptyView, "field 'tvEmptyView'", BaseTextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", BaseRelativeLayout.class);
    target.roundedLoadingView = Utils.findRequiredViewAsType(source, R.id.roundedLoadingView, "field 'roundedLoadingView'", RoundedLoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeltaNetFragment target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.rvDeltaNet = null;
    target.rlProgress = null;
    target.rlLoding = null;
    target.rootEmptyView = null;
    target.tvEmptyView = null;
    target.root = null;
    target.roundedLoadingView = null;
  }
}
