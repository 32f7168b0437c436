/*
 * Connects DoFilterDialog's annotated fields and its click handler to the views of an inflated
 * layout, and undoes that on unbind. The constructor looks up each view by id, checks its type and
 * assigns it to the target, then routes both button clicks to the target's onClick. unbind nulls
 * every field, detaches the click listeners and may run only once.
 */
package ir.cynorix.delta.dialogs;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;

public class DoFilterDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind call is detected.
   */
  private DoFilterDialog target;

  /**
   * Kept so that unbind can remove the click listener from the cancel button.
   */
  private View btnCancelView;

  private View btnDoFilterView;

  public DoFilterDialog_ViewBinding(DoFilterDialog target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent from source or the view has a
    // different type, so the layout must contain every bound view.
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
    // Each button is first found as a plain view, so the same reference can be cast for the field
    // and then given a click listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it after the
    // current one, guarding against a double tap applying or cancelling twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDoFilter, "field 'btnDoFilter' and method 'onClick'");
    target.btnDoFilter = Utils.castView(view, R.id.btnDoFilter, "field 'btnDoFilter'", Button.class);
    btnDoFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.lyMain = Utils.findRequiredViewAsType(source, R.id.lyMain, "field 'lyMain'", RelativeLayout.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", CoordinatorLayout.class);
    // The three max titles bound here are the views the dialog's min listeners hide and show.
    target.txtMaxTitle = Utils.findRequiredViewAsType(source, R.id.txtMaxTitle, "field 'txtMaxTitle'", AppCompatTextView.class);
    target.txtMaxPriceTitle = Utils.findRequiredViewAsType(source, R.id.txtMaxPriceTitle, "field 'txtMaxPriceTitle'", AppCompatTextView.class);
    target.txtMaxRahnTitle = Utils.findRequiredViewAsType(source, R.id.txtMaxRahnTitle, "field 'txtMaxRahnTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    DoFilterDialog target = this.target;
    // A second unbind fails here, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.btnCancel = null;
    target.btnDoFilter = null;
    target.lyMain = null;
    target.activityMain = null;
    target.txtMaxTitle = null;
    target.txtMaxPriceTitle = null;
    target.txtMaxRahnTitle = null;

    // Detaching the listeners drops their references to the dialog, so the buttons no longer call
    // into it.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnDoFilterView.setOnClickListener(null);
    btnDoFilterView = null;
  }
}
