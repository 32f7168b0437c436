package ir.cynorix.delta.searchresult;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;

public class PlaceView_ViewBinding implements Unbinder {
  private PlaceView target;

  public PlaceView_ViewBinding(PlaceView target, View source) {
    this.target = target;

    target.list = Utils.a(source, R.id.list, "field 'list'", RecyclerView.class);
    target.lyMain = Utils.a(source, R.id.lyMain, "field 'lyMain'", RelativeLayout.class);
    target.root = Utils.a(source, R.id.activity_main, "field 'root'", CoordinatorLayout.class);
    target.imgBack = Utils.a(source, R.id.imgBack, "field 'imgBack'", AppCompatImageView.class);
    target.toolbar = Utils.a(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtTitle = Utils.a(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.btnHome = Utils.a(source, R.id.btnHome, "field 'btnHome'", AppCompatImageView.class);
    target.fabfilter = Utils.a(source, R.id.fabfilter, "field 'fabfilter'", FloatingActionButton.class);
  }

  /**
   * A second call throws IllegalStateException, because target is nulled on the first call.
   */
  @Override
  public void unbind() {
    PlaceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the view references after unbinding.
    target.list = null;
    target.lyMain = null;
    target.root = null;
    target.imgBack = null;
    target.toolbar = null;
    target.txtTitle = null;
    target.btnHome = null;
    target.fabfilter = null;
  }
}
