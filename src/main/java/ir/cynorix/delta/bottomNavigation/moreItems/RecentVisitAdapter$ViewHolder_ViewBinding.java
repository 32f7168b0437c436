/*
 * Connects a RecentVisitAdapter.ViewHolder to one inflated item row. The constructor finds seven
 * required children of source by id, casts each to its declared widget class and stores it in the
 * holder's fields. unbind sets them back to null. No click listener is attached here; the holder's
 * own bind method sets the row click.
 */
package ir.cynorix.delta.bottomNavigation.moreItems;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseTextView;

public class RecentVisitAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks this binding as released.
   */
  private RecentVisitAdapter.ViewHolder target;

  @UiThread
  public RecentVisitAdapter$ViewHolder_ViewBinding(RecentVisitAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or wrong widget class throws IllegalStateException while the holder is created,
    // before onBindViewHolder can use these fields.
    target.imgContaract = Utils.findRequiredViewAsType(source, R.id.imgContaract, "field 'imgContaract'", BaseImageView.class);
    target.tvContractType = Utils.findRequiredViewAsType(source, R.id.tvContractType, "field 'tvContractType'", BaseTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", BaseTextView.class);
    target.tvRent = Utils.findRequiredViewAsType(source, R.id.tvRent, "field 'tvRent'", BaseTextView.class);
    target.tvMeter = Utils.findRequiredViewAsType(source, R.id.tvMeter, "field 'tvMeter'", BaseTextView.class);
    target.tvTotalMeter = Utils.findRequiredViewAsType(source, R.id.tvTotalMeter, "field 'tvTotalMeter'", BaseTextView.class);
    target.row = Utils.findRequiredViewAsType(source, R.id.row, "field 'row'", BaseLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentVisitAdapter.ViewHolder target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgContaract = null;
    target.tvContractType = null;
    target.tvPrice = null;
    target.tvRent = null;
    target.tvMeter = null;
    target.tvTotalMeter = null;
    target.row = null;
  }
}
