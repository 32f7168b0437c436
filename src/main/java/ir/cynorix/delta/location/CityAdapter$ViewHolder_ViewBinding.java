/*
 * Wires the five view fields of CityAdapter.ViewHolder to views looked up by id in the given item
 * view, and clears them again on unbind. The constructor has to run before the holder's fields are
 * read, and unbind may be called only once.
 */
package ir.cynorix.delta.location;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;

public class CityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CityAdapter.ViewHolder target;

  @UiThread
  public CityAdapter$ViewHolder_ViewBinding(CityAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field when the id is missing or the view has
    // another type, so the item layout must contain all five ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.imgMore, "field 'imgMore'", BaseImageView.class);
    target.row = Utils.findRequiredViewAsType(source, R.id.row, "field 'row'", BaseRelativeLayout.class);
    target.tvCostalCity = Utils.findRequiredViewAsType(source, R.id.tvCostalCity, "field 'tvCostalCity'", BaseTextView.class);
    target.tvCostalDescription = Utils.findRequiredViewAsType(source, R.id.tvCostalDescription, "field 'tvCostalDescription'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields are nulled, which marks the binding as spent, so a
    // second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgMore = null;
    target.row = null;
    target.tvCostalCity = null;
    target.tvCostalDescription = null;
  }
}
