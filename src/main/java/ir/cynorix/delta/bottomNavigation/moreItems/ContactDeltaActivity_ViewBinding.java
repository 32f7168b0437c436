/*
 * Connects ContactDeltaActivity's view fields to views in its layout and routes clicks on rlBack
 * to the activity's onViewClicked; unbind reverses both. The one-argument constructor searches the
 * window's decor view. It therefore has to run after the activity's content view is set, or the
 * required lookups throw. The rlBack view is kept in a field of its own so its listener can be
 * removed after the activity's fields are cleared.
 */
package ir.cynorix.delta.bottomNavigation.moreItems;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.baseView.BaseToolbar;

public class ContactDeltaActivity_ViewBinding implements Unbinder {
  private ContactDeltaActivity target;

  /**
   * Holds the rlBack view so that unbind can detach its click listener even after target.rlBack
   * has been nulled.
   */
  private View view7f080377;

  @UiThread
  public ContactDeltaActivity_ViewBinding(ContactDeltaActivity target) {
    // The decor view is the root of the whole window, so every view in the activity's layout can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactDeltaActivity_ViewBinding(final ContactDeltaActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", BaseImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    // Lookup and cast are split here because this one view both fills the rlBack field and
    // receives the click listener. The error text names both uses.
    view = Utils.findRequiredView(source, R.id.rlBack, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rlBack, "field 'rlBack'", BaseRelativeLayout.class);
    view7f080377 = view;
    // ButterKnife's DebouncingOnClickListener drops a repeat click that arrives before the first
    // one has been handled, so onViewClicked does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This calls the target captured as a final parameter, not the field, which unbind sets to
        // null.
        target.onViewClicked();
      }
    });
    target.imgMag = Utils.findRequiredViewAsType(source, R.id.imgMag, "field 'imgMag'", BaseImageView.class);
    target.tvFilterTitle = Utils.findRequiredViewAsType(source, R.id.tvFilterTitle, "field 'tvFilterTitle'", BaseTextView.class);
    target.tvFilterDetail = Utils.findRequiredViewAsType(source, R.id.tvFilterDetail, "field 'tvFilterDetail'", BaseTextView.class);
    target.rlContacrt = Utils.findRequiredViewAsType(source, R.id.rlContacrt, "field 'rlContacrt'", BaseRelativeLayout.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.imgSearch, "field 'imgSearch'", BaseImageView.class);
    target.toolbarMain = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbarMain'", BaseToolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.rvWaysOfCommunication = Utils.findRequiredViewAsType(source, R.id.rvWaysOfCommunication, "field 'rvWaysOfCommunication'", RecyclerView.class);
    target.rvDeltaMagazineInMedia = Utils.findRequiredViewAsType(source, R.id.rvDeltaMagazineInMedia, "field 'rvDeltaMagazineInMedia'", RecyclerView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactDeltaActivity target = this.target;
    // Unbinding is allowed once only; a second call throws instead of failing on the already-null
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rlBack = null;
    target.imgMag = null;
    target.tvFilterTitle = null;
    target.tvFilterDetail = null;
    target.rlContacrt = null;
    target.imgSearch = null;
    target.toolbarMain = null;
    target.webView = null;
    target.rvWaysOfCommunication = null;
    target.rvDeltaMagazineInMedia = null;
    target.tvVersion = null;

    // Removing the listener stops the view from holding the activity through the anonymous click
    // handler.
    view7f080377.setOnClickListener(null);
    view7f080377 = null;
  }
}
