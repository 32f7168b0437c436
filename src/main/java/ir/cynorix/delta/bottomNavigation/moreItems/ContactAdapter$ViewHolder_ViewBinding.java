/*
 * Binds the three views of a ContactAdapter.ViewHolder from its item view into the holder's
 * fields, and clears them again on unbind. Each lookup throws if the id is missing from the layout
 * or the view has another type.
 */
package ir.cynorix.delta.bottomNavigation.moreItems;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseTextView;

public class ContactAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContactAdapter.ViewHolder target;

  @UiThread
  public ContactAdapter$ViewHolder_ViewBinding(ContactAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.imgAdd, "field 'imgAdd'", BaseImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", BaseTextView.class);
    target.rlAddImage = Utils.findRequiredViewAsType(source, R.id.rlAddImage, "field 'rlAddImage'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactAdapter.ViewHolder target = this.target;
    // Unbinding is allowed once only; a second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so this binding no longer keeps the
    // holder reachable.
    this.target = null;

    target.imgAdd = null;
    target.title = null;
    target.rlAddImage = null;
  }
}
