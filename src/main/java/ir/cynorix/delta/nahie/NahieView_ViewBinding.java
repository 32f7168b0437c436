package ir.cynorix.delta.nahie;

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
 * Binds the seven views of the district screen by id. Unbind sets them back to null.
 */
public class NahieView_ViewBinding implements Unbinder {
  private NahieView target;

  public NahieView_ViewBinding(NahieView target, View source) {
    this.target = target;

    target.list = Utils.a(source, R.id.list, "field 'list'", RecyclerView.class);
    target.imgBack = Utils.a(source, R.id.imgBack, "field 'imgBack'", AppCompatImageView.class);
    target.rlMain = Utils.a(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.root = Utils.a(source, R.id.activity_main, "field 'root'", CoordinatorLayout.class);
    target.txtTitle = Utils.a(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.toolbar = Utils.a(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btnHome = Utils.a(source, R.id.btnHome, "field 'btnHome'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    NahieView target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.imgBack = null;
    target.rlMain = null;
    target.root = null;
    target.txtTitle = null;
    target.toolbar = null;
    target.btnHome = null;
  }
}
