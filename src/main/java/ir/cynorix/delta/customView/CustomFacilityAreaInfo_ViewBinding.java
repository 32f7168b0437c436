/*
 * Assigns the six view fields of a CustomFacilityAreaInfo from a source view by id, and clears
 * them again on unbind. The single-argument constructor uses the target itself as the source. Each
 * lookup throws if the id is absent or the view has the wrong type, and names the field in its
 * message.
 */
package ir.cynorix.delta.customView;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;

public class CustomFacilityAreaInfo_ViewBinding implements Unbinder {
  private CustomFacilityAreaInfo target;

  @UiThread
  public CustomFacilityAreaInfo_ViewBinding(CustomFacilityAreaInfo target) {
    this(target, target);
  }

  @UiThread
  public CustomFacilityAreaInfo_ViewBinding(CustomFacilityAreaInfo target, View source) {
    this.target = target;

    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", BaseTextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", BaseImageView.class);
    target.btnHeaders = Utils.findRequiredViewAsType(source, R.id.btnHeaders, "field 'btnHeaders'", BaseRelativeLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.rvFacility = Utils.findRequiredViewAsType(source, R.id.rvFacility, "field 'rvFacility'", RecyclerView.class);
    target.cvFacility = Utils.findRequiredViewAsType(source, R.id.cvFacility, "field 'cvFacility'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomFacilityAreaInfo target = this.target;
    // Because target is nulled on the first unbind, a second call throws instead of silently
    // repeating the reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.image = null;
    target.btnHeaders = null;
    target.view = null;
    target.rvFacility = null;
    target.cvFacility = null;
  }
}
