/*
 * Fills `DeltaNetAdapter.ViewHolder`'s nine view fields from one list item's inflated layout and
 * clears them on `unbind`. Unlike the activity binding, it attaches no click listeners. Clicks are
 * wired by the adapter itself. So `unbind` only nulls fields and guards against being called
 * twice.
 */
package ir.cynorix.delta.deltanet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseTextView;

public class DeltaNetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeltaNetAdapter.ViewHolder target;

  @UiThread
  public DeltaNetAdapter$ViewHolder_ViewBinding(DeltaNetAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups run within the given item root, so ids shared with the activity, such as `tvTitle`,
    // resolve to this row's views; a missing or mistyped view throws.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", BaseTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", BaseTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", BaseTextView.class);
    target.tvRent = Utils.findRequiredViewAsType(source, R.id.tvRent, "field 'tvRent'", BaseTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", BaseTextView.class);
    target.btnAddDeltaNet = Utils.findRequiredViewAsType(source, R.id.btnAddDeltaNet, "field 'btnAddDeltaNet'", BaseTextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", BaseImageView.class);
    target.rlBtn = Utils.findRequiredViewAsType(source, R.id.rlBtn, "field 'rlBtn'", BaseLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeltaNetAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing `target` first makes a repeated call hit the exception above.
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.tvDescription = null;
    target.tvPrice = null;
    target.tvRent = null;
    target.tvDate = null;
    target.btnAddDeltaNet = null;
    target.image = null;
    target.rlBtn = null;
  }
}
