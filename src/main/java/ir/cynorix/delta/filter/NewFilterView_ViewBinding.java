/*
 * Fills NewFilterView's annotated view fields by looking up each id in a source view and checking
 * the found view's type, and clears those fields again in unbind. The constructor must run before
 * any bound field is used, and unbind may run only once.
 */
package ir.cynorix.delta.filter;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;

public class NewFilterView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which turns it into the already-cleared marker checked on the next
   * call.
   */
  private NewFilterView target;

  /**
   * Each lookup searches source for one id. The quoted description names the field in the error
   * raised when the view is missing or is not of the requested class. Because the lookups run in
   * sequence, a missing id stops binding partway, and the fields after it stay unset.
   */
  public NewFilterView_ViewBinding(NewFilterView target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", AppCompatImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.spMinMetrazh = Utils.findRequiredViewAsType(source, R.id.spMinMetrazh, "field 'spMinMetrazh'", Spinner.class);
    target.rlMinMetrazh = Utils.findRequiredViewAsType(source, R.id.rlMinMetrazh, "field 'rlMinMetrazh'", RelativeLayout.class);
    target.spMaxMetrazh = Utils.findRequiredViewAsType(source, R.id.spMaxMetrazh, "field 'spMaxMetrazh'", Spinner.class);
    target.cardMetrazh = Utils.findRequiredViewAsType(source, R.id.cardMetrazh, "field 'cardMetrazh'", CardView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.spMinPrice = Utils.findRequiredViewAsType(source, R.id.spMinPrice, "field 'spMinPrice'", Spinner.class);
    target.rlMinPrice = Utils.findRequiredViewAsType(source, R.id.rlMinPrice, "field 'rlMinPrice'", RelativeLayout.class);
    target.spMaxPrice = Utils.findRequiredViewAsType(source, R.id.spMaxPrice, "field 'spMaxPrice'", Spinner.class);
    target.cardPrice = Utils.findRequiredViewAsType(source, R.id.cardPrice, "field 'cardPrice'", CardView.class);
    target.spMinRent = Utils.findRequiredViewAsType(source, R.id.spMinRent, "field 'spMinRent'", Spinner.class);
    target.rlMinRent = Utils.findRequiredViewAsType(source, R.id.rlMinRent, "field 'rlMinRent'", RelativeLayout.class);
    target.spMaxRent = Utils.findRequiredViewAsType(source, R.id.spMaxRent, "field 'spMaxRent'", Spinner.class);
    target.rentCard = Utils.findRequiredViewAsType(source, R.id.rentCard, "field 'rentCard'", CardView.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", Button.class);
    target.lyMain = Utils.findRequiredViewAsType(source, R.id.lyMain, "field 'lyMain'", RelativeLayout.class);
    // The root field is bound from the activity_main id rather than an id of its own name, so
    // renaming either side breaks the lookup.
    target.root = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'root'", CoordinatorLayout.class);
    target.persianTextView = Utils.findRequiredViewAsType(source, R.id.persianTextView, "field 'persianTextView'", TextView.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scrollLayout, "field 'scrollLayout'", ScrollView.class);
    target.btnHome = Utils.findRequiredViewAsType(source, R.id.btnHome, "field 'btnHome'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    NewFilterView target = this.target;
    // A second call throws instead of clearing a target that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so even a call made during the clearing
    // hits the guard.
    this.target = null;

    // Nulls every field set in the constructor, so the target no longer holds its views after
    // unbind. Using any of them afterwards gives a NullPointerException.
    target.imgBack = null;
    target.txtTitle = null;
    target.toolbar = null;
    target.spMinMetrazh = null;
    target.rlMinMetrazh = null;
    target.spMaxMetrazh = null;
    target.cardMetrazh = null;
    target.txtPrice = null;
    target.spMinPrice = null;
    target.rlMinPrice = null;
    target.spMaxPrice = null;
    target.cardPrice = null;
    target.spMinRent = null;
    target.rlMinRent = null;
    target.spMaxRent = null;
    target.rentCard = null;
    target.btnSearch = null;
    target.lyMain = null;
    target.root = null;
    target.persianTextView = null;
    target.scrollLayout = null;
    target.btnHome = null;
  }
}
