/*
 * Binds MagFragment's list and root fields to views found by id in the inflated layout, and clears
 * them on unbind; a view that is missing or of the wrong type fails at bind time.
 */
package ir.cynorix.delta.fragments;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;

public class MagFragment_ViewBinding implements Unbinder {
  private MagFragment target;

  public MagFragment_ViewBinding(MagFragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    MagFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.root = null;
  }
}
