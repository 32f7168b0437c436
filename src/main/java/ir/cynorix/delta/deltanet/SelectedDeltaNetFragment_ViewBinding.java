/*
 * Wires the fragment's annotated view fields to views in the inflated layout and clears them again
 * on unbind. The constructor looks up each of the eight ids through ButterKnife's
 * findRequiredViewAsType, which fails when a view is missing or has another type. unbind nulls the
 * stored target first, so a second call throws instead of running twice. The fragment calls it
 * from onDestroyView, which is why its late callbacks check the fields for null.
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

public class SelectedDeltaNetFragment_ViewBinding implements Unbinder {
    private SelectedDeltaNetFragment target;

    @UiThread
    public SelectedDeltaNetFragment_ViewBinding(SelectedDeltaNetFragment target, View source) {
        this.target = target;

        // The description strings only appear in the message raised when a lookup fails.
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
        SelectedDeltaNetFragment target = this.target;
        // Guards against double unbinding; clearing target before the fields makes any repeat call
        // fail immediately.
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
