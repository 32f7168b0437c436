package ir.cynorix.delta.otherlocations;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;

/**
 * Binds each annotated field of AllLocationView to the view with the matching id inside source.
 * The CoordinatorLayout with id root goes to activityMain.
 */
public class AllLocationView_ViewBinding implements Unbinder {
  private AllLocationView target;

  public AllLocationView_ViewBinding(AllLocationView target, View source) {
    this.target = target;

    target.imgBack = Utils.a(source, R.id.imgBack, "field 'imgBack'", AppCompatImageView.class);
    target.txtTitle = Utils.a(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.toolbar = Utils.a(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.gridCity = Utils.a(source, R.id.gridCity, "field 'gridCity'", RecyclerView.class);
    target.rlList = Utils.a(source, R.id.rlList, "field 'rlList'", RelativeLayout.class);
    target.activityMain = Utils.a(source, R.id.root, "field 'activityMain'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    AllLocationView target = this.target;
    // Target is nulled after the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the view no longer holds its child views after unbinding.
    target.imgBack = null;
    target.txtTitle = null;
    target.toolbar = null;
    target.gridCity = null;
    target.rlList = null;
    target.activityMain = null;
  }
}
