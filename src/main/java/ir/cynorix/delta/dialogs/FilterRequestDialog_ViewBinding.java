/*
 * Wires a FilterRequestDialog to its inflated layout. The constructor looks up the spinner and
 * four buttons by id, stores them in the dialog's fields, and routes every button's clicks to the
 * dialog's onViewClicked. unbind reverses all of this. The four button views are also held here so
 * their listeners can be detached later. Each instance binds one layout, and unbind may be called
 * once.
 */
package ir.cynorix.delta.dialogs;

import androidx.appcompat.widget.AppCompatButton;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;

public class FilterRequestDialog_ViewBinding implements Unbinder {
  private FilterRequestDialog target;

  /**
   * Held separately from the dialog's fields because unbind nulls those fields before it removes
   * the click listeners from these views.
   */
  private View viewFromDate;

  private View viewToDate;

  private View viewSearch;

  private View viewCancel;

  public FilterRequestDialog_ViewBinding(FilterRequestDialog target, View source) {
    this.target = target;

    View view;
    target.spArea = Utils.findRequiredViewAsType(source, R.id.spArea, "field 'spArea'", Spinner.class);
    // If the id is missing from the layout, findRequiredView throws with this description. Every
    // bound view must therefore exist in the layout.
    view = Utils.findRequiredView(source, R.id.btnFromDate, "field 'btnFromDate' and method 'onViewClicked'");
    target.btnFromDate = Utils.castView(view, R.id.btnFromDate, "field 'btnFromDate'", AppCompatButton.class);
    viewFromDate = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click has been
    // handled, so a quick double tap reaches onViewClicked once. All four buttons share that one
    // handler, and the clicked view is its only argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnToDate, "field 'btnToDate' and method 'onViewClicked'");
    target.btnToDate = Utils.castView(view, R.id.btnToDate, "field 'btnToDate'", AppCompatButton.class);
    viewToDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", AppCompatButton.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", AppCompatButton.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FilterRequestDialog target = this.target;
    // A second unbind fails here before it can touch views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spArea = null;
    target.btnFromDate = null;
    target.btnToDate = null;
    target.btnSearch = null;
    target.btnCancel = null;

    viewFromDate.setOnClickListener(null);
    viewFromDate = null;
    viewToDate.setOnClickListener(null);
    viewToDate = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
