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
 * Binds the six fields of OtherLocationView by id, including the toolbar and the CoordinatorLayout
 * named root.
 */
public class OtherLocationView_ViewBinding implements Unbinder {
  private OtherLocationView target;

  public OtherLocationView_ViewBinding(OtherLocationView target, View source) {
    this.target = target;

    target.imgBack = Utils.a(source, R.id.imgBack, "field 'imgBack'", AppCompatImageView.class);
    target.toolbar = Utils.a(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.root = Utils.a(source, R.id.root, "field 'root'", CoordinatorLayout.class);
    target.gridCity = Utils.a(source, R.id.gridCity, "field 'gridCity'", RecyclerView.class);
    target.rlList = Utils.a(source, R.id.rlList, "field 'rlList'", RelativeLayout.class);
    target.txtTitle = Utils.a(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    OtherLocationView target = this.target;
    // Target is nulled after the first unbind, so a second call throws instead of clearing again.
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
