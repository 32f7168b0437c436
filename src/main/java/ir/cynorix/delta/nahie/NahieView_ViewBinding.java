/*
 * Binds the seven view fields of NahieView to their views by id and clears them again on unbind.
 */
package ir.cynorix.delta.nahie;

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

public class NahieView_ViewBinding implements Unbinder {
  private NahieView target;

  /**
   * Each lookup throws if the id is missing from source or the view has another type, so a layout
   * that lacks any one of these views fails at bind time.
   */
  public NahieView_ViewBinding(NahieView target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", AppCompatImageView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'root'", CoordinatorLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btnHome = Utils.findRequiredViewAsType(source, R.id.btnHome, "field 'btnHome'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    NahieView target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the view references that NahieView holds.
    target.list = null;
    target.imgBack = null;
    target.rlMain = null;
    target.root = null;
    target.txtTitle = null;
    target.toolbar = null;
    target.btnHome = null;
  }
}
