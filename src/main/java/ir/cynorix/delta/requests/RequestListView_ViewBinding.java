/*
 * Connects each bound field of RequestListView to the view with its id under a source view, and
 * unbind clears those fields again. Only the fifteen bound fields are touched; adapter, presenter,
 * paging and regions are left alone.
 */
package ir.cynorix.delta.requests;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import ir.cynorix.delta.R;

public class RequestListView_ViewBinding implements Unbinder {
  private RequestListView target;

  /**
   * Uses the view itself as the source, matching a view that binds its own children.
   */
  public RequestListView_ViewBinding(RequestListView target) {
    this(target, target);
  }

  /**
   * Stores target so that unbind can later clear the same object.
   */
  public RequestListView_ViewBinding(RequestListView target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field when the id is absent under
    // source or holds another view type, so the layout must contain all fifteen ids.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", AppCompatImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.btnHome = Utils.findRequiredViewAsType(source, R.id.btnHome, "field 'btnHome'", AppCompatImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.animWifiInternet = Utils.findRequiredViewAsType(source, R.id.animWifiInternet, "field 'animWifiInternet'", LottieAnimationView.class);
    target.btnExit = Utils.findRequiredViewAsType(source, R.id.btnExit, "field 'btnExit'", AppCompatButton.class);
    target.btnTryAgain = Utils.findRequiredViewAsType(source, R.id.btnTryAgain, "field 'btnTryAgain'", AppCompatButton.class);
    target.belowLayout = Utils.findRequiredViewAsType(source, R.id.belowLayout, "field 'belowLayout'", LinearLayout.class);
    target.messageNoWifi = Utils.findRequiredViewAsType(source, R.id.messageNoWifi, "field 'messageNoWifi'", LinearLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", AppCompatImageView.class);
    // The layout id ly_empty feeds the field lyEmpty, and activity_main feeds root.
    target.lyEmpty = Utils.findRequiredViewAsType(source, R.id.ly_empty, "field 'lyEmpty'", RelativeLayout.class);
    target.lyMain = Utils.findRequiredViewAsType(source, R.id.lyMain, "field 'lyMain'", RelativeLayout.class);
    target.fabfilter = Utils.findRequiredViewAsType(source, R.id.fabfilter, "field 'fabfilter'", FloatingActionButton.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'root'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    RequestListView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields, such as stopWaiting reaching root, would hit null.
    target.imgBack = null;
    target.txtTitle = null;
    target.btnHome = null;
    target.toolbar = null;
    target.animWifiInternet = null;
    target.btnExit = null;
    target.btnTryAgain = null;
    target.belowLayout = null;
    target.messageNoWifi = null;
    target.list = null;
    target.imgIcon = null;
    target.lyEmpty = null;
    target.lyMain = null;
    target.fabfilter = null;
    target.root = null;
  }
}
