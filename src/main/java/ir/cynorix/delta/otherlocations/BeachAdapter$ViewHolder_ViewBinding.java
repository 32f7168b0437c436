/*
 * Fills a BeachAdapter row holder's two text fields from the row view by id; unbind nulls them
 * again and throws if called twice.
 */
package ir.cynorix.delta.otherlocations;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;

public class BeachAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BeachAdapter.ViewHolder target;

  /**
   * Both ids must exist in the item_saheli row layout that BeachAdapter inflates, or the lookup
   * fails when the holder is built.
   */
  public BeachAdapter$ViewHolder_ViewBinding(BeachAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCityBeach = Utils.findRequiredViewAsType(source, R.id.tvCityBeach, "field 'tvCityBeach'", TextView.class);
    target.tvBeachTitle = Utils.findRequiredViewAsType(source, R.id.tvBeachTitle, "field 'tvBeachTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BeachAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCityBeach = null;
    target.tvBeachTitle = null;
  }
}
