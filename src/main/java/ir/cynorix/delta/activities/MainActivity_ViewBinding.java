/*
 * Binds the eight views of MainActivity's layout to its fields and clears them again. The
 * constructor requires each id to exist in source with the stated type; otherwise it fails with an
 * exception that names the field. unbind nulls all eight fields and the target reference, and it
 * throws if called a second time.
 */
package ir.cynorix.delta.activities;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.navigation.NavigationView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.menu_imgbtn = Utils.findRequiredViewAsType(source, R.id.menu_imgbtn, "field 'menu_imgbtn'", AppCompatImageView.class);
    target.more_imgbtn = Utils.findRequiredViewAsType(source, R.id.more_imgbtn, "field 'more_imgbtn'", AppCompatImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.navDrawer = Utils.findRequiredViewAsType(source, R.id.navDrawer, "field 'navDrawer'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    // The field titleTv is filled from the id title_tv; the quoted string names the field, not the
    // id.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.logoIcon = Utils.findRequiredViewAsType(source, R.id.logoIcon, "field 'logoIcon'", AppCompatImageView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.mainContent, "field 'mainContent'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so a repeat call hits the check above.
    this.target = null;

    target.menu_imgbtn = null;
    target.more_imgbtn = null;
    target.toolBar = null;
    target.navDrawer = null;
    target.drawerLayout = null;
    target.titleTv = null;
    target.logoIcon = null;
    target.mainContent = null;
  }
}
