/*
 * Connects each @BindView field of DetailView to its view in the inflated layout, and clears those
 * fields again on unbind. The constructor looks up each id in source and assigns the view to its
 * field after a checked cast. unbind sets the same fields to null and may run only once, because
 * it clears target first and throws if target is already null. Both methods must cover the same
 * fields, so a new @BindView field in DetailView needs a line in each.
 */
package ir.cynorix.delta.details;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.core.widget.NestedScrollView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * Holds the DetailView whose fields it sets; it is the Unbinder returned to whoever calls bind.
 */
public class DetailView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, so it also serves as the already-cleared
   * flag.
   */
  private DetailView target;

  /**
   * source is the root of DetailView's inflated layout, and each lookup searches it by id.
   */
  public DetailView_ViewBinding(DetailView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, and the quoted field name appears in that error message. A missing view
    // therefore fails at bind time instead of causing a NullPointerException later in DetailView.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.txtSearchTitle = Utils.findRequiredViewAsType(source, R.id.txtSearchTitle, "field 'txtSearchTitle'", TextView.class);
    target.imgLike = Utils.findRequiredViewAsType(source, R.id.imgLike, "field 'imgLike'", AppCompatImageView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", AppCompatImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.imgTimer = Utils.findRequiredViewAsType(source, R.id.imgTimer, "field 'imgTimer'", AppCompatImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", AppCompatTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.txtEqupments = Utils.findRequiredViewAsType(source, R.id.txtEqupments, "field 'txtEqupments'", TextView.class);
    target.tvGheymatTitle = Utils.findRequiredViewAsType(source, R.id.tvGheymatTitle, "field 'tvGheymatTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", AppCompatTextView.class);
    target.toman = Utils.findRequiredViewAsType(source, R.id.toman, "field 'toman'", TextView.class);
    target.tvEjareTitle = Utils.findRequiredViewAsType(source, R.id.tvEjareTitle, "field 'tvEjareTitle'", TextView.class);
    target.tvEjare = Utils.findRequiredViewAsType(source, R.id.tvEjare, "field 'tvEjare'", AppCompatTextView.class);
    target.tomanv = Utils.findRequiredViewAsType(source, R.id.tomanv, "field 'tomanv'", TextView.class);
    target.rlEjare = Utils.findRequiredViewAsType(source, R.id.rlEjare, "field 'rlEjare'", RelativeLayout.class);
    target.tvDetial = Utils.findRequiredViewAsType(source, R.id.tvDetial, "field 'tvDetial'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.adv = Utils.findRequiredViewAsType(source, R.id.adv, "field 'adv'", TextView.class);
    target.tvInformation = Utils.findRequiredViewAsType(source, R.id.tvInformation, "field 'tvInformation'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
    target.countForosh = Utils.findRequiredViewAsType(source, R.id.countForosh, "field 'countForosh'", TextView.class);
    target.tvCodeMelk = Utils.findRequiredViewAsType(source, R.id.tvCodeMelk, "field 'tvCodeMelk'", TextView.class);
    target.foaktorLayout = Utils.findRequiredViewAsType(source, R.id.foaktor_layout, "field 'foaktorLayout'", RelativeLayout.class);
    target.azhansTitle = Utils.findRequiredViewAsType(source, R.id.azhansTitle, "field 'azhansTitle'", TextView.class);
    target.tvAzhansName = Utils.findRequiredViewAsType(source, R.id.tvAzhansName, "field 'tvAzhansName'", TextView.class);
    target.azhansLayout = Utils.findRequiredViewAsType(source, R.id.azhans_layout, "field 'azhansLayout'", RelativeLayout.class);
    target.azhansNumberTitle = Utils.findRequiredViewAsType(source, R.id.azhansNumberTitle, "field 'azhansNumberTitle'", TextView.class);
    target.tvAzhansPhone = Utils.findRequiredViewAsType(source, R.id.tvAzhansPhone, "field 'tvAzhansPhone'", TextView.class);
    target.azhansLayoutTwoL = Utils.findRequiredViewAsType(source, R.id.azhans_layout_two, "field 'azhansLayoutTwoL'", RelativeLayout.class);
    target.btnSms = Utils.findRequiredViewAsType(source, R.id.btnSms, "field 'btnSms'", LinearLayout.class);
    target.btnCall = Utils.findRequiredViewAsType(source, R.id.btnCall, "field 'btnCall'", LinearLayout.class);
    target.lyCall = Utils.findRequiredViewAsType(source, R.id.lyCall, "field 'lyCall'", LinearLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    target.tvTxtInformatio = Utils.findRequiredViewAsType(source, R.id.tvTxtInformatio, "field 'tvTxtInformatio'", TextView.class);
    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nestedScroll, "field 'nestedScroll'", NestedScrollView.class);
    target.nestedtwo = Utils.findRequiredViewAsType(source, R.id.nestedtwo, "field 'nestedtwo'", NestedScrollView.class);
    target.ivLogoAgancy = Utils.findRequiredViewAsType(source, R.id.ivLogoAgancy, "field 'ivLogoAgancy'", AppCompatImageView.class);
    // root is the CoordinatorLayout inside the inflated layout, not the DetailView itself.
    // showLoading and hideLoading in DetailView attach the overlay to it and do nothing while it
    // is null.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", CoordinatorLayout.class);
  }

  /**
   * Takes a local copy of target before clearing the field, so the fields can still be reached
   * after this.target is reset.
   */
  @Override
  public void unbind() {
    DetailView target = this.target;
    // A second call fails straight away with an exception instead of setting the fields to null
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the view fields to null drops DetailView's references to the views. After this, any
    // DetailView method that uses them, such as onClick or showDetail, would throw.
    target.pager = null;
    target.indicator = null;
    target.txtSearchTitle = null;
    target.imgLike = null;
    target.imgBack = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appBarLayout = null;
    target.imgTimer = null;
    target.tvDate = null;
    target.tvTitle = null;
    target.txtEqupments = null;
    target.tvGheymatTitle = null;
    target.tvPrice = null;
    target.toman = null;
    target.tvEjareTitle = null;
    target.tvEjare = null;
    target.tomanv = null;
    target.rlEjare = null;
    target.tvDetial = null;
    target.cardView = null;
    target.adv = null;
    target.tvInformation = null;
    target.phone = null;
    target.tvPhoneNumber = null;
    target.countForosh = null;
    target.tvCodeMelk = null;
    target.foaktorLayout = null;
    target.azhansTitle = null;
    target.tvAzhansName = null;
    target.azhansLayout = null;
    target.azhansNumberTitle = null;
    target.tvAzhansPhone = null;
    target.azhansLayoutTwoL = null;
    target.btnSms = null;
    target.btnCall = null;
    target.lyCall = null;
    target.mainLayout = null;
    target.tvTxtInformatio = null;
    target.nestedScroll = null;
    target.nestedtwo = null;
    target.ivLogoAgancy = null;
    target.root = null;
  }
}
