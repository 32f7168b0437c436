/*
 * Binds AgencyFragment's annotated view fields to views in the inflated layout and clears them
 * again on unbind. The constructor must run on the UI thread with the fragment's root view, and
 * unbind may be called only once per binding.
 */
package ir.cynorix.delta.tablayout;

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

public class AgencyFragment_ViewBinding implements Unbinder {
  private AgencyFragment target;

  @UiThread
  public AgencyFragment_ViewBinding(AgencyFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // a layout mismatch surfaces at bind time.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    target.rvAgency = Utils.findRequiredViewAsType(source, R.id.rvAgency, "field 'rvAgency'", RecyclerView.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rlProgress, "field 'rlProgress'", ProgressBar.class);
    target.rlLoding = Utils.findRequiredViewAsType(source, R.id.rlLoding, "field 'rlLoding'", BaseRelativeLayout.class);
    target.rootEmptyView = Utils.findRequiredViewAsType(source, R.id.rootEmptyView, "field 'rootEmptyView'", BaseRelativeLayout.class);
    target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tvEmptyView, "field 'tvEmptyView'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgencyFragment target = this.target;
    // A second call finds the target already null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields so this binding no longer holds the
    // fragment.
    this.target = null;

    target.loadingView = null;
    target.rvAgency = null;
    target.rlProgress = null;
    target.rlLoding = null;
    target.rootEmptyView = null;
    target.tvEmptyView = null;
  }
}
