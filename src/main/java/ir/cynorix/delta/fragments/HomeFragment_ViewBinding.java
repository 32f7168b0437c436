/*
 * ButterKnife view binding for HomeFragment. The constructor looks up the six buttons, the search
 * text view and the GIF image view in the inflated layout and assigns them to the fragment's
 * fields. unbind nulls the same eight fields and drops the target. A second unbind call throws.
 */
package ir.cynorix.delta.fragments;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing or the view has another type, so
    // a layout without any one of these ids fails at bind time.
    target.btnSearchRent = Utils.findRequiredViewAsType(source, R.id.btnSearchRent, "field 'btnSearchRent'", Button.class);
    target.btnSearchBuy = Utils.findRequiredViewAsType(source, R.id.btnSearchBuy, "field 'btnSearchBuy'", Button.class);
    target.btnInsertForRent = Utils.findRequiredViewAsType(source, R.id.btnInsertForRent, "field 'btnInsertForRent'", Button.class);
    target.btnInsertForSale = Utils.findRequiredViewAsType(source, R.id.btnInsertForSale, "field 'btnInsertForSale'", Button.class);
    // The layout id txt_search fills the field txtSearch.
    target.txtSearch = Utils.findRequiredViewAsType(source, R.id.txt_search, "field 'txtSearch'", TextView.class);
    target.btnInsertRequest = Utils.findRequiredViewAsType(source, R.id.btnInsertRequest, "field 'btnInsertRequest'", Button.class);
    target.btnRequestList = Utils.findRequiredViewAsType(source, R.id.btnRequestList, "field 'btnRequestList'", AppCompatButton.class);
    target.imgCamion = Utils.findRequiredViewAsType(source, R.id.imgCamion, "field 'imgCamion'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later unbind call hits the check above.
    this.target = null;

    target.btnSearchRent = null;
    target.btnSearchBuy = null;
    target.btnInsertForRent = null;
    target.btnInsertForSale = null;
    target.txtSearch = null;
    target.btnInsertRequest = null;
    target.btnRequestList = null;
    target.imgCamion = null;
  }
}
