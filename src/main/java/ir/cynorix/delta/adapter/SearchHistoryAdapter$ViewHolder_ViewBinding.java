/*
 * Looks up the four text views of a search-history row and stores them in the holder's fields.
 * unbind nulls the fields again and throws if the binding was already cleared.
 */
package ir.cynorix.delta.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;

public class SearchHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchHistoryAdapter.ViewHolder target;

  public SearchHistoryAdapter$ViewHolder_ViewBinding(SearchHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The field tvNoeMelk is bound to the id tvSearchTitle, so field and id names differ here; the
    // quoted name only appears in the error message.
    target.tvNoeMelk = Utils.findRequiredViewAsType(source, R.id.tvSearchTitle, "field 'tvNoeMelk'", TextView.class);
    target.tvSearchMetrazh = Utils.findRequiredViewAsType(source, R.id.tvSearchMetrazh, "field 'tvSearchMetrazh'", TextView.class);
    target.tvSearchPrice = Utils.findRequiredViewAsType(source, R.id.tvSearchPrice, "field 'tvSearchPrice'", TextView.class);
    // This identifier must match the holder field and the resource id character for character.
    target.tvSearchٍEjare = Utils.findRequiredViewAsType(source, R.id.tvSearchٍEjare, "field 'tvSearchٍEjare'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoeMelk = null;
    target.tvSearchMetrazh = null;
    target.tvSearchPrice = null;
    target.tvSearchٍEjare = null;
  }
}
