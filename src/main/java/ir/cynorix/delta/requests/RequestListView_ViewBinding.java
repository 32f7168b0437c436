package ir.cynorix.delta.requests;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import ir.cynorix.delta.R;

public class RequestListView_ViewBinding implements Unbinder {
  private RequestListView target;

  public RequestListView_ViewBinding(RequestListView target) {
    // The target itself is used as the view tree to search.
    this(target, target);
  }

  public RequestListView_ViewBinding(RequestListView target, View source) {
    this.target = target;

    target.imgBack = Utils.a(source, R.id.imgBack, "field 'imgBack'", AppCompatImageView.class);
    target.txtTitle = Utils.a(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.btnHome = Utils.a(source, R.id.btnHome, "field 'btnHome'", AppCompatImageView.class);
    target.toolbar = Utils.a(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.animWifiInternet = Utils.a(source, R.id.animWifiInternet, "field 'animWifiInternet'", LottieAnimationView.class);
    target.btnExit = Utils.a(source, R.id.btnExit, "field 'btnExit'", AppCompatButton.class);
    target.btnTryAgain = Utils.a(source, R.id.btnTryAgain, "field 'btnTryAgain'", AppCompatButton.class);
    target.belowLayout = Utils.a(source, R.id.belowLayout, "field 'belowLayout'", LinearLayout.class);
    target.messageNoWifi = Utils.a(source, R.id.messageNoWifi, "field 'messageNoWifi'", LinearLayout.class);
    target.list = Utils.a(source, R.id.list, "field 'list'", RecyclerView.class);
    target.imgIcon = Utils.a(source, R.id.imgIcon, "field 'imgIcon'", AppCompatImageView.class);
    target.lyEmpty = Utils.a(source, R.id.ly_empty, "field 'lyEmpty'", RelativeLayout.class);
    target.lyMain = Utils.a(source, R.id.lyMain, "field 'lyMain'", RelativeLayout.class);
    target.fabfilter = Utils.a(source, R.id.fabfilter, "field 'fabfilter'", FloatingActionButton.class);
    target.root = Utils.a(source, R.id.activity_main, "field 'root'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    RequestListView target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound field is null, so using one later fails.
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
