/*
 * Looks up the two text views of a beach row inside the given item view and stores them in the
 * holder's fields. unbind later clears them.
 */
package ir.cynorix.delta.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;

public class BeachAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BeachAdapter.ViewHolder holder;

  public BeachAdapter$ViewHolder_ViewBinding(BeachAdapter.ViewHolder holder, View view) {
    this.holder = holder;

    holder.tvCityBeach = Utils.findRequiredViewAsType(view, R.id.tvCityBeach, "field 'tvCityBeach'", TextView.class);
    holder.tvBeachTitle = Utils.findRequiredViewAsType(view, R.id.tvBeachTitle, "field 'tvBeachTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BeachAdapter.ViewHolder holder = this.holder;
    // A second unbind finds holder already null and throws, so each binding instance can be
    // cleared only once.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvCityBeach = null;
    holder.tvBeachTitle = null;
  }
}
