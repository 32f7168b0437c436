/*
 * Fills RoundedLoadingView's progress and root fields from a source view by id and type, and
 * clears them again in unbind.
 */
package ir.cynorix.delta.customView;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseRelativeLayout;

public class RoundedLoadingView_ViewBinding implements Unbinder {
  private RoundedLoadingView target;

  @UiThread
  public RoundedLoadingView_ViewBinding(RoundedLoadingView target) {
    // The view itself serves as the source in which the ids are looked up.
    this(target, target);
  }

  @UiThread
  public RoundedLoadingView_ViewBinding(RoundedLoadingView target, View source) {
    this.target = target;

    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", BaseRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoundedLoadingView target = this.target;
    // unbind works only once. After the first call target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.root = null;
  }
}
