/*
 * Binds the four views of a LastetMagAdapter.ViewHolder by ID from the inflated row and clears
 * them on unbind. A missing or mistyped view makes the constructor throw, and a second unbind call
 * throws because target is already null.
 */
package ir.cynorix.delta.mag;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseTextView;

public class LastetMagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LastetMagAdapter.ViewHolder target;

  @UiThread
  public LastetMagAdapter$ViewHolder_ViewBinding(LastetMagAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imageMag = Utils.findRequiredViewAsType(source, R.id.imageMag, "field 'imageMag'", BaseImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", BaseTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LastetMagAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binding as used, so any later unbind fails at
    // the check above.
    this.target = null;

    target.imageMag = null;
    target.tvTitle = null;
    target.tvAuthor = null;
    target.tvDate = null;
  }
}
