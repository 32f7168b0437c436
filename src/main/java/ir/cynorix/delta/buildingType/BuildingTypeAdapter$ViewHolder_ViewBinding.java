/*
 * Links a building-type row holder to its title text view, and releases that link on unbind.
 */
package ir.cynorix.delta.buildingType;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;

public class BuildingTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BuildingTypeAdapter.ViewHolder target;

  public BuildingTypeAdapter$ViewHolder_ViewBinding(BuildingTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvNoeMelk = Utils.findRequiredViewAsType(source, R.id.tvNoeMelk, "field 'tvNoeMelk'", TextView.class);
  }

  @Override
  public void unbind() {
    BuildingTypeAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call drops the target reference before clearing
    // the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoeMelk = null;
  }
}
