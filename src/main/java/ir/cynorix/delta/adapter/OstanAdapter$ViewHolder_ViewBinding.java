/*
 * Binds the single txtOstan text view of an OstanAdapter.ViewHolder from the row view and clears
 * it on unbind, throwing if unbind is called twice.
 */
package ir.cynorix.delta.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;

public class OstanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OstanAdapter.ViewHolder target;

  public OstanAdapter$ViewHolder_ViewBinding(OstanAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails with an error naming txtOstan if the row layout lacks this id or the view is not a
    // TextView.
    target.txtOstan = Utils.findRequiredViewAsType(source, R.id.txtOstan, "field 'txtOstan'", TextView.class);
  }

  @Override
  public void unbind() {
    OstanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOstan = null;
  }
}
