/*
 * Sets EstateDetailByCodeActivity's frameLayoutEstate field to the LinearLayout with id
 * frameLayout_estate, and clears it again later. The one-argument constructor searches the
 * activity window's decor view. unbind nulls its own target before the field, so a second call
 * throws IllegalStateException.
 */
package ir.cynorix.delta.estateDetail.estateByCode;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;

public class EstateDetailByCodeActivity_ViewBinding implements Unbinder {
  private EstateDetailByCodeActivity target;

  @UiThread
  public EstateDetailByCodeActivity_ViewBinding(EstateDetailByCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EstateDetailByCodeActivity_ViewBinding(EstateDetailByCodeActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or if the view is not a LinearLayout.
    target.frameLayoutEstate = Utils.findRequiredViewAsType(source, R.id.frameLayout_estate, "field 'frameLayoutEstate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EstateDetailByCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayoutEstate = null;
  }
}
