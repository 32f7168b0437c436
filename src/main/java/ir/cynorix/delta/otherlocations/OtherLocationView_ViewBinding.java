/*
 * Fills OtherLocationView's six view fields from a source view by id, and clears them again when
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

public class OtherLocationView_ViewBinding implements Unbinder {
  private OtherLocationView target;

  /**
   * The CoordinatorLayout with id root goes into the field named root here, whereas
   * AllLocationView keeps it in activityMain. Each lookup fails and names the quoted field when
   * the id is absent or the view has another type.
   */
  public OtherLocationView_ViewBinding(OtherLocationView target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", AppCompatImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", CoordinatorLayout.class);
    target.gridCity = Utils.findRequiredViewAsType(source, R.id.gridCity, "field 'gridCity'", RecyclerView.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rlList, "field 'rlList'", RelativeLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
  }

  /**
   * unbind may run once. It drops the target reference first and then nulls every bound field, so
   * a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    OtherLocationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.toolbar = null;
    target.root = null;
    target.gridCity = null;
    target.rlList = null;
    target.txtTitle = null;
  }
}
