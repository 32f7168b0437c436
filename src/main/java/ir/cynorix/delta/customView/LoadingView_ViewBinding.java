/*
 * Binds LoadingView's five child views (title, spinner, OK button, root container and image) to
 * its fields with type checks, and nulls all five on unbind.
 */
package ir.cynorix.delta.customView;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;

public class LoadingView_ViewBinding implements Unbinder {
  private LoadingView target;

  @UiThread
  public LoadingView_ViewBinding(LoadingView target) {
    this(target, target);
  }

  @UiThread
  public LoadingView_ViewBinding(LoadingView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    // The spinner is checked against ProgressBar rather than a Base class, so the layout's
    // progress element must be a ProgressBar or a subclass of it.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", BaseTextView.class);
    // The root element in the layout must be a BaseRelativeLayout, or this checked lookup throws.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", BaseRelativeLayout.class);
    target.magImage = Utils.findRequiredViewAsType(source, R.id.magImage, "field 'magImage'", BaseImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingView target = this.target;
    // The target is nulled right after this check, so unbind succeeds once and every later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.progress = null;
    target.btnOk = null;
    target.root = null;
    target.magImage = null;
  }
}
