/*
 * Fills AllLocationView's six view fields from a source view by id, and clears them again when
 * unbound.
 */
package ir.cynorix.delta.otherlocations;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;

public class AllLocationView_ViewBinding implements Unbinder {
  private AllLocationView target;

  /**
   * Each lookup finds the view with that id under source and casts it to the field's type. The
   * quoted field name goes into the failure message when the view is absent or of another type, so
   * renaming an id or a field needs the matching change here.
   */
  public AllLocationView_ViewBinding(AllLocationView target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", AppCompatImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.gridCity = Utils.findRequiredViewAsType(source, R.id.gridCity, "field 'gridCity'", RecyclerView.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rlList, "field 'rlList'", RelativeLayout.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.root, "field 'activityMain'", CoordinatorLayout.class);
  }

  /**
   * unbind may run only once. It drops the target reference first and then nulls every bound
   * field; a second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    AllLocationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtTitle = null;
    target.toolbar = null;
    target.gridCity = null;
    target.rlList = null;
    target.activityMain = null;
  }
}
