/*
 * Binds DetailRowView's title and value fields to their views with type checks, and releases them
 * on unbind.
 */
package ir.cynorix.delta.customView;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseTextView;

public class DetailRowView_ViewBinding implements Unbinder {
  private DetailRowView target;

  @UiThread
  public DetailRowView_ViewBinding(DetailRowView target) {
    // Passing the row as both target and source makes the lookups search the row's own view tree.
    this(target, target);
  }

  @UiThread
  public DetailRowView_ViewBinding(DetailRowView target, View source) {
    this.target = target;

    target.tvTxtTitle = Utils.findRequiredViewAsType(source, R.id.tvTxtTitle, "field 'tvTxtTitle'", BaseTextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailRowView target = this.target;
    // The target is cleared right after this check, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTxtTitle = null;
    target.tvValue = null;
  }
}
