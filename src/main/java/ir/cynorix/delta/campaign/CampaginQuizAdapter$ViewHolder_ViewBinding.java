/*
 * Connects a quiz-row holder to its layout. The constructor finds the three text views by id and
 * stores them in the holder's fields, and unbind sets those fields back to null. A binding can be
 * released only once.
 */
package ir.cynorix.delta.campaign;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseTextView;

public class CampaginQuizAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CampaginQuizAdapter.ViewHolder target;

  @UiThread
  public CampaginQuizAdapter$ViewHolder_ViewBinding(CampaginQuizAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view is not a
    // BaseTextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", BaseTextView.class);
    target.points = Utils.findRequiredViewAsType(source, R.id.points, "field 'points'", BaseTextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CampaginQuizAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.points = null;
    target.mobile = null;
  }
}
