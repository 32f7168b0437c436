/*
 * ButterKnife view binding for LikeFragment: it fills the list and empty-layout fields from the
 * inflated view, and unbind nulls them. A missing id fails at bind time, and a second unbind call
 * throws.
 */
package ir.cynorix.delta.fragments;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;

public class LikeFragment_ViewBinding implements Unbinder {
  private LikeFragment target;

  public LikeFragment_ViewBinding(LikeFragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.lyEmpty = Utils.findRequiredViewAsType(source, R.id.ly_empty, "field 'lyEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LikeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.lyEmpty = null;
  }
}
