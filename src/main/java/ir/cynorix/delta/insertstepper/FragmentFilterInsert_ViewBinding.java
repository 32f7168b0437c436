/*
 * Binds FragmentFilterInsert to its layout. The constructor looks up each view by id under source
 * and stores it in the fragment's field, and unbind sets every one back to null so the fragment
 * holds no views afterwards. Each lookup fails at once with an exception naming the field if the
 * id is absent or the view has another type, so the layout must hold every id with a matching
 * class. One instance binds once and unbinds once.
 */
package ir.cynorix.delta.insertstepper;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;

/**
 * Assigns each view field of FragmentFilterInsert from the inflated layout and clears them on unbind.
 */
public class FragmentFilterInsert_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; that null is what makes a second unbind fail.
   */
  private FragmentFilterInsert target;

  public FragmentFilterInsert_ViewBinding(FragmentFilterInsert target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when no view has the id or the view is
    // of another class; the description string names the field in that message.
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scrollLayout, "field 'scrollLayout'", ScrollView.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", Button.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    // Typed as CoordinatorLayout, so this id must be a CoordinatorLayout or a subclass in the
    // layout.
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activityMain, "field 'activityMain'", CoordinatorLayout.class);
    target.persianTextView = Utils.findRequiredViewAsType(source, R.id.persianTextView, "field 'persianTextView'", TextView.class);
    target.cardMetrazh = Utils.findRequiredViewAsType(source, R.id.cardMetrazh, "field 'cardMetrazh'", CardView.class);
    target.cardPrice = Utils.findRequiredViewAsType(source, R.id.cardPrice, "field 'cardPrice'", CardView.class);
    target.rentCard = Utils.findRequiredViewAsType(source, R.id.rentCard, "field 'rentCard'", CardView.class);
    // The six spinners form min and max pairs for Metrazh, Price and Rent.
    target.spMinMetrazh = Utils.findRequiredViewAsType(source, R.id.spMinMetrazh, "field 'spMinMetrazh'", Spinner.class);
    target.spMaxMetrazh = Utils.findRequiredViewAsType(source, R.id.spMaxMetrazh, "field 'spMaxMetrazh'", Spinner.class);
    target.spMinPrice = Utils.findRequiredViewAsType(source, R.id.spMinPrice, "field 'spMinPrice'", Spinner.class);
    target.spMaxPrice = Utils.findRequiredViewAsType(source, R.id.spMaxPrice, "field 'spMaxPrice'", Spinner.class);
    target.spMinRent = Utils.findRequiredViewAsType(source, R.id.spMinRent, "field 'spMinRent'", Spinner.class);
    target.spMaxRent = Utils.findRequiredViewAsType(source, R.id.spMaxRent, "field 'spMaxRent'", Spinner.class);
    target.lyMain = Utils.findRequiredViewAsType(source, R.id.lyMain, "field 'lyMain'", RelativeLayout.class);
    target.rlMinMetrazh = Utils.findRequiredViewAsType(source, R.id.rlMinMetrazh, "field 'rlMinMetrazh'", RelativeLayout.class);
    target.rlMinPrice = Utils.findRequiredViewAsType(source, R.id.rlMinPrice, "field 'rlMinPrice'", RelativeLayout.class);
    target.rlMinRent = Utils.findRequiredViewAsType(source, R.id.rlMinRent, "field 'rlMinRent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below still reaches the
    // fragment.
    FragmentFilterInsert target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the released views; the fragment must
    // not use them after unbind.
    target.scrollLayout = null;
    target.btnSearch = null;
    target.txtPrice = null;
    target.activityMain = null;
    target.persianTextView = null;
    target.cardMetrazh = null;
    target.cardPrice = null;
    target.rentCard = null;
    target.spMinMetrazh = null;
    target.spMaxMetrazh = null;
    target.spMinPrice = null;
    target.spMaxPrice = null;
    target.spMinRent = null;
    target.spMaxRent = null;
    target.lyMain = null;
    target.rlMinMetrazh = null;
    target.rlMinPrice = null;
    target.rlMinRent = null;
  }
}
