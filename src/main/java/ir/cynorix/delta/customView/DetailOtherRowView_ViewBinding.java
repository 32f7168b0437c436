/*
 * Binds the row's three child views to its fields by id and checked type, and clears them again on
 * unbind. The one-argument constructor searches the row itself, and the two-argument one searches
 * a given source view.
 */
package ir.cynorix.delta.customView;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseTextView;

public class DetailOtherRowView_ViewBinding implements Unbinder {
  private DetailOtherRowView target;

  @UiThread
  public DetailOtherRowView_ViewBinding(DetailOtherRowView target) {
    this(target, target);
  }

  @UiThread
  public DetailOtherRowView_ViewBinding(DetailOtherRowView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // source or the view has another type.
    target.tvTxtTitle = Utils.findRequiredViewAsType(source, R.id.tvTxtTitle, "field 'tvTxtTitle'", BaseTextView.class);
    target.imgValue = Utils.findRequiredViewAsType(source, R.id.imgValue, "field 'imgValue'", BaseImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailOtherRowView target = this.target;
    // The target is nulled right after this check, so unbind works once and any later call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTxtTitle = null;
    target.imgValue = null;
    target.tvStatus = null;
  }
}
