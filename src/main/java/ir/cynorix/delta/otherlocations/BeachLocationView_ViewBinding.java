/*
 * Fills BeachLocationView's five view fields from a source view by id; this view has no toolbar
 * field, so R.id.toolbar is not looked up even though the layout is shared.
 */
package ir.cynorix.delta.otherlocations;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;

public class BeachLocationView_ViewBinding implements Unbinder {
  private BeachLocationView target;

  /**
   * Each lookup fails when the id is absent under source or the view is not of the given type, and
   * it names the quoted field in the message.
   */
  public BeachLocationView_ViewBinding(BeachLocationView target, View source) {
    this.target = target;

    target.gridCity = Utils.findRequiredViewAsType(source, R.id.gridCity, "field 'gridCity'", RecyclerView.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rlList, "field 'rlList'", RelativeLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", AppCompatImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.root, "field 'activityMain'", CoordinatorLayout.class);
  }

  /**
   * Clears the target reference before nulling the fields, so a second unbind throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    BeachLocationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridCity = null;
    target.rlList = null;
    target.imgBack = null;
    target.txtTitle = null;
    target.activityMain = null;
  }
}
