/*
 * Binds a CategoryMagAdapter.ViewHolder's title text and row layout from its item view and clears
 * both on unbind, which throws if called twice.
 */
package ir.cynorix.delta.mag;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;

public class CategoryMagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoryMagAdapter.ViewHolder target;

  @UiThread
  public CategoryMagAdapter$ViewHolder_ViewBinding(CategoryMagAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    target.row = Utils.findRequiredViewAsType(source, R.id.row, "field 'row'", BaseRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryMagAdapter.ViewHolder target = this.target;
    // Reading target and then nulling it makes a repeated unbind fail fast rather than pass
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.row = null;
  }
}
