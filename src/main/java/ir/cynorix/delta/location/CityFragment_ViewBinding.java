/*
 * Looks up each view of CityFragment's layout by id, assigns it to the matching field of the
 * fragment, and wires the back row's click to onViewClicked; unbind reverses all of it. A missing
 * id or a view of the wrong type throws an exception that names the field, so the layout must
 * contain all eleven ids. The binding keeps the back row view itself so it can detach the click
 * listener later, and unbind may run only once.
 */
package ir.cynorix.delta.location;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseEditText;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;

public class CityFragment_ViewBinding implements Unbinder {
  private CityFragment target;

  /**
   * This view is held apart from target.rlBack because the target is cleared early in unbind, yet
   * the listener still has to be removed afterwards.
   */
  private View rlBackView;

  @UiThread
  public CityFragment_ViewBinding(CityFragment target, View source) {
    this.target = target;

    target.tvTxtInputCity = Utils.findRequiredViewAsType(source, R.id.tvTxtInputCity, "field 'tvTxtInputCity'", BaseTextView.class);
    target.edtSearchBar = Utils.findRequiredViewAsType(source, R.id.edtSearchBar, "field 'edtSearchBar'", BaseEditText.class);
    target.icSearch = Utils.findRequiredViewAsType(source, R.id.icSearch, "field 'icSearch'", BaseImageView.class);
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.searchBar, "field 'searchBar'", CardView.class);
    target.rvResultSearch = Utils.findRequiredViewAsType(source, R.id.rvResultSearch, "field 'rvResultSearch'", RecyclerView.class);
    target.llSearchResult = Utils.findRequiredViewAsType(source, R.id.llSearchResult, "field 'llSearchResult'", BaseLinearLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", BaseImageView.class);
    // findRequiredView followed by castView lets one lookup serve both as the field value and as
    // the click source.
    View view = Utils.findRequiredView(source, R.id.rlBack, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rlBack, "field 'rlBack'", BaseRelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener ignores further clicks until it resets, so a quick double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvFilterTitle = Utils.findRequiredViewAsType(source, R.id.tvFilterTitle, "field 'tvFilterTitle'", BaseTextView.class);
    target.tvFilterDetail = Utils.findRequiredViewAsType(source, R.id.tvFilterDetail, "field 'tvFilterDetail'", BaseTextView.class);
    target.rlContacrt = Utils.findRequiredViewAsType(source, R.id.rlContacrt, "field 'rlContacrt'", BaseRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTxtInputCity = null;
    target.edtSearchBar = null;
    target.icSearch = null;
    target.searchBar = null;
    target.rvResultSearch = null;
    target.llSearchResult = null;
    target.imgBack = null;
    target.rlBack = null;
    target.tvFilterTitle = null;
    target.tvFilterDetail = null;
    target.rlContacrt = null;

    // Removing the listener stops the view from holding a reference back to the fragment after
    // unbind.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
