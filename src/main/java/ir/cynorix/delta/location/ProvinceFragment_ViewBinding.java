/*
 * ButterKnife binding for ProvinceFragment. The constructor finds each annotated view in the
 * inflated layout, assigns it to the fragment's field, and routes rlBack clicks to onViewClicked
 * through a debouncing listener. unbind nulls those fields and detaches the click listener. It can
 * run only once, because a second call finds target already cleared and throws. ProvinceFragment
 * gets this object from ButterKnife.bind and calls unbind from onDestroyView.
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

public class ProvinceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; clearing it marks the binding as released.
   */
  private ProvinceFragment target;

  /**
   * Kept so that unbind can remove the click listener from this same view.
   */
  private View rlBackView;

  @UiThread
  public ProvinceFragment_ViewBinding(final ProvinceFragment fragment, View source) {
    target = fragment;

    View view;
    // Throws if the id is absent or the view is not of the given class; the quoted string names
    // the field in that error.
    fragment.tvTxtInputCity = Utils.findRequiredViewAsType(source, R.id.tvTxtInputCity, "field 'tvTxtInputCity'", BaseTextView.class);
    fragment.edtSearchBar = Utils.findRequiredViewAsType(source, R.id.edtSearchBar, "field 'edtSearchBar'", BaseEditText.class);
    fragment.icSearch = Utils.findRequiredViewAsType(source, R.id.icSearch, "field 'icSearch'", BaseImageView.class);
    fragment.searchBar = Utils.findRequiredViewAsType(source, R.id.searchBar, "field 'searchBar'", CardView.class);
    fragment.rvResultSearch = Utils.findRequiredViewAsType(source, R.id.rvResultSearch, "field 'rvResultSearch'", RecyclerView.class);
    fragment.llSearchResult = Utils.findRequiredViewAsType(source, R.id.llSearchResult, "field 'llSearchResult'", BaseLinearLayout.class);
    fragment.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", BaseImageView.class);
    // Fetched as a plain View first because it needs both a field assignment and a click listener.
    view = Utils.findRequiredView(source, R.id.rlBack, "field 'rlBack' and method 'onViewClicked'");
    fragment.rlBack = Utils.castView(view, R.id.rlBack, "field 'rlBack'", BaseRelativeLayout.class);
    rlBackView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not pop the back
    // stack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked();
      }
    });
    fragment.tvFilterTitle = Utils.findRequiredViewAsType(source, R.id.tvFilterTitle, "field 'tvFilterTitle'", BaseTextView.class);
    fragment.tvFilterDetail = Utils.findRequiredViewAsType(source, R.id.tvFilterDetail, "field 'tvFilterDetail'", BaseTextView.class);
    fragment.rlContacrt = Utils.findRequiredViewAsType(source, R.id.rlContacrt, "field 'rlContacrt'", BaseRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProvinceFragment target = this.target;
    // A second unbind fails here instead of nulling an already released fragment.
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

    // Removing the listener drops the anonymous class's reference to the fragment.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
