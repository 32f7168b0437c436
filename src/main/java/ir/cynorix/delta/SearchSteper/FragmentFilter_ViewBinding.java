/*
 * Connects FragmentFilter's view fields to the views of an inflated layout and later clears them.
 * The constructor looks up each view by its resource id and assigns it to the matching field of
 * the target. unbind sets the same fields back to null and drops the target, and it may be called
 * only once per instance.
 */
package ir.cynorix.delta.SearchSteper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;

/**
 * Each instance serves one FragmentFilter for one view hierarchy. The target reference also acts
 * as the marker that unbind checks to see whether bindings are still in place.
 */
public class FragmentFilter_ViewBinding implements Unbinder {
  private FragmentFilter target;

  /**
   * findRequiredViewAsType throws an exception naming the field when the id is absent from source
   * or the view has a different type. A layout lacking any of these ids therefore fails here, not
   * later inside FragmentFilter. Each lookup is independent of the others, so their order does not
   * matter.
   */
  public FragmentFilter_ViewBinding(FragmentFilter target, View source) {
    this.target = target;

    target.txtMaxTitle = Utils.findRequiredViewAsType(source, R.id.txtMaxTitle, "field 'txtMaxTitle'", AppCompatTextView.class);
    target.txtMaxPriceTitle = Utils.findRequiredViewAsType(source, R.id.txtMaxPriceTitle, "field 'txtMaxPriceTitle'", AppCompatTextView.class);
    target.txtMaxRahnTitle = Utils.findRequiredViewAsType(source, R.id.txtMaxRahnTitle, "field 'txtMaxRahnTitle'", AppCompatTextView.class);
    target.spMaxMetrazh = Utils.findRequiredViewAsType(source, R.id.spMaxMetrazh, "field 'spMaxMetrazh'", Spinner.class);
    target.spMinMetrazh = Utils.findRequiredViewAsType(source, R.id.spMinMetrazh, "field 'spMinMetrazh'", Spinner.class);
    target.rlMinMetrazh = Utils.findRequiredViewAsType(source, R.id.rlMinMetrazh, "field 'rlMinMetrazh'", RelativeLayout.class);
    target.cardMetrazh = Utils.findRequiredViewAsType(source, R.id.cardMetrazh, "field 'cardMetrazh'", CardView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.spMaxPrice = Utils.findRequiredViewAsType(source, R.id.spMaxPrice, "field 'spMaxPrice'", Spinner.class);
    target.persianTextView = Utils.findRequiredViewAsType(source, R.id.persianTextView, "field 'persianTextView'", TextView.class);
    target.spMinPrice = Utils.findRequiredViewAsType(source, R.id.spMinPrice, "field 'spMinPrice'", Spinner.class);
    target.rlMinPrice = Utils.findRequiredViewAsType(source, R.id.rlMinPrice, "field 'rlMinPrice'", RelativeLayout.class);
    target.cardPrice = Utils.findRequiredViewAsType(source, R.id.cardPrice, "field 'cardPrice'", CardView.class);
    target.spMaxRent = Utils.findRequiredViewAsType(source, R.id.spMaxRent, "field 'spMaxRent'", Spinner.class);
    target.spMinRent = Utils.findRequiredViewAsType(source, R.id.spMinRent, "field 'spMinRent'", Spinner.class);
    target.rlMinRent = Utils.findRequiredViewAsType(source, R.id.rlMinRent, "field 'rlMinRent'", RelativeLayout.class);
    target.rentCard = Utils.findRequiredViewAsType(source, R.id.rentCard, "field 'rentCard'", CardView.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", Button.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scrollLayout, "field 'scrollLayout'", ScrollView.class);
    target.lyMain = Utils.findRequiredViewAsType(source, R.id.lyMain, "field 'lyMain'", RelativeLayout.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", CoordinatorLayout.class);
  }

  /**
   * Copies the target to a local and nulls the stored reference before clearing fields. A second
   * call then finds null and throws IllegalStateException instead of clearing again.
   */
  @Override
  public void unbind() {
    FragmentFilter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields cleared here match, one for one, those assigned in the constructor. Any view
    // field left non-null here would keep that view reachable from the fragment after its view is
    // destroyed.
    target.txtMaxTitle = null;
    target.txtMaxPriceTitle = null;
    target.txtMaxRahnTitle = null;
    target.spMaxMetrazh = null;
    target.spMinMetrazh = null;
    target.rlMinMetrazh = null;
    target.cardMetrazh = null;
    target.txtPrice = null;
    target.spMaxPrice = null;
    target.persianTextView = null;
    target.spMinPrice = null;
    target.rlMinPrice = null;
    target.cardPrice = null;
    target.spMaxRent = null;
    target.spMinRent = null;
    target.rlMinRent = null;
    target.rentCard = null;
    target.btnSearch = null;
    target.scrollLayout = null;
    target.lyMain = null;
    target.activityMain = null;
  }
}
