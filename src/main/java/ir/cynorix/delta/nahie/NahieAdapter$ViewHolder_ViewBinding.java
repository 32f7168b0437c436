/*
 * Looks up the two text views of a Nahie list row by id and stores them in the holder. unbind
 * clears them.
 */
package ir.cynorix.delta.nahie;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;

public class NahieAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NahieAdapter.ViewHolder target;

  public NahieAdapter$ViewHolder_ViewBinding(NahieAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtNahie = Utils.findRequiredViewAsType(source, R.id.txtNahie, "field 'txtNahie'", TextView.class);
    target.txtNumberNahie = Utils.findRequiredViewAsType(source, R.id.txtNumberNahie, "field 'txtNumberNahie'", TextView.class);
  }

  @Override
  public void unbind() {
    NahieAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already cleared, so unbind runs at most once and a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNahie = null;
    target.txtNumberNahie = null;
  }
}
