/*
 * Binds the txtOstan text view of a state-list row into the holder field. unbind clears the field,
 * and it throws if the binding was already cleared.
 */
package ir.cynorix.delta.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;

public class StateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StateAdapter.ViewHolder target;

  public StateAdapter$ViewHolder_ViewBinding(StateAdapter.ViewHolder target, View source) {
    this.target = target;

    // This throws if the row has no txtOstan view or that view is not a TextView.
    target.txtOstan = Utils.findRequiredViewAsType(source, R.id.txtOstan, "field 'txtOstan'", TextView.class);
  }

  @Override
  public void unbind() {
    StateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOstan = null;
  }
}
