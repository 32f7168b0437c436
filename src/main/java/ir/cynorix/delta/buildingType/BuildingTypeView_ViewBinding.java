/*
 * Connects each annotated view field of BuildingTypeView to the matching child in the inflated
 * layout, and clears those links on unbind.
 */
package ir.cynorix.delta.buildingType;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;

public class BuildingTypeView_ViewBinding implements Unbinder {
  private BuildingTypeView target;

  public BuildingTypeView_ViewBinding(BuildingTypeView target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, throws at bind time with
    // the field named in the message, rather than leaving a null field.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.lyMain = Utils.findRequiredViewAsType(source, R.id.lyMain, "field 'lyMain'", LinearLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", AppCompatImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtBuildingType = Utils.findRequiredViewAsType(source, R.id.txtBuildingType, "field 'txtBuildingType'", TextView.class);
    target.btnHome = Utils.findRequiredViewAsType(source, R.id.btnHome, "field 'btnHome'", AppCompatImageView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    BuildingTypeView target = this.target;
    // A second unbind throws, since the first one drops the target reference before nulling the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eight fields are nulled so the view no longer holds its children after unbinding.
    target.list = null;
    target.lyMain = null;
    target.imgBack = null;
    target.txtTitle = null;
    target.toolbar = null;
    target.txtBuildingType = null;
    target.btnHome = null;
    target.root = null;
  }
}
