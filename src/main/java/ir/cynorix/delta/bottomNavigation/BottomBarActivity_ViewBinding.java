/*
 * Finds the navigation and root views by id and assigns them to BottomBarActivity's fields, and
 * unbind clears both fields. findRequiredViewAsType stops binding when a view is missing or has
 * the wrong type.
 */
package ir.cynorix.delta.bottomNavigation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseRelativeLayout;

public class BottomBarActivity_ViewBinding implements Unbinder {
  private BottomBarActivity target;

  @UiThread
  public BottomBarActivity_ViewBinding(BottomBarActivity target) {
    // Searches the whole window decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BottomBarActivity_ViewBinding(BottomBarActivity target, View source) {
    this.target = target;

    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", BottomNavigationView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", BaseRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomBarActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigation = null;
    target.root = null;
  }
}
