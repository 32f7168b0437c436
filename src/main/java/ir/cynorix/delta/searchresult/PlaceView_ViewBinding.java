/*
 * Fills the view fields of a PlaceView from its inflated layout and clears them again on unbind.
 * Each field is looked up by id inside source and cast to its declared type. unbind can succeed
 * once, after which the stored target is dropped.
 */
package ir.cynorix.delta.searchresult;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;

public class PlaceView_ViewBinding implements Unbinder {
  private PlaceView target;

  public PlaceView_ViewBinding(PlaceView target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.lyMain = Utils.findRequiredViewAsType(source, R.id.lyMain, "field 'lyMain'", RelativeLayout.class);
    // The root field is bound to the activity_main id, not to an id named after the field.
    target.root = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'root'", CoordinatorLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", AppCompatImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.btnHome = Utils.findRequiredViewAsType(source, R.id.btnHome, "field 'btnHome'", AppCompatImageView.class);
    target.fabfilter = Utils.findRequiredViewAsType(source, R.id.fabfilter, "field 'fabfilter'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    PlaceView target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the bound views be released while the PlaceView object itself
    // remains.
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
