/*
 * Routes clicks on the share, message and phone views found in a source view to the adapter's
 * onClick. The constructor finds each required view by id, keeps it in a field and gives it a
 * DebouncingOnClickListener. unbind clears the target, removes the three listeners and drops the
 * view references, and it throws if called twice.
 */
package ir.cynorix.delta.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;

public class RequestListAdapter_ViewBinding implements Unbinder {
  private RequestListAdapter target;

  /**
   * The three views are kept only so unbind can remove their listeners.
   */
  private View shareView;

  private View messageView;

  private View phoneView;

  public RequestListAdapter_ViewBinding(final RequestListAdapter target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lyShare, "method 'onClick'");
    shareView = view;
    // setOnClickListener replaces any listener already on the view, so this one and the ones set
    // in onBindViewHolder overwrite each other, depending on which runs last.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyMessage, "method 'onClick'");
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyPhone, "method 'onClick'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind throws before it touches the already
    // nulled view fields.
    target = null;

    shareView.setOnClickListener(null);
    shareView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
  }
}
