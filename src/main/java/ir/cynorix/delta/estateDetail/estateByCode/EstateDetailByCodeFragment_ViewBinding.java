/*
 * Connects EstateDetailByCodeFragment's view fields to views found by id in a layout, and later
 * releases them. The constructor assigns each fragment field from source. Six views (rlBack,
 * imgShare, imgLike, rlComminucation, rlBugReport and imgSearch) also get a debouncing click
 * listener, which passes the tapped view to the fragment's one onViewClicked method. The binding
 * keeps those six views in its own private fields, so unbind can still reach them and remove their
 * listeners after it has nulled every fragment field.
 */
package ir.cynorix.delta.estateDetail.estateByCode;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseEditText;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.baseView.BaseToolbar;
import ir.cynorix.delta.customView.LoadingView;
import ir.cynorix.delta.customView.RoundedLoadingView;

import me.relex.circleindicator.CircleIndicator;

public class EstateDetailByCodeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind. Each listener closes over the
   * constructor's target parameter, not this field, so clearing the field alone does not stop
   * clicks from reaching the fragment.
   */
  private EstateDetailByCodeFragment target;

  /**
   * These six fields hold the views that received click listeners, because unbind nulls the
   * matching fragment fields before it detaches the listeners.
   */
  private View rlBackView;

  private View imgShareView;

  private View imgLikeView;

  private View rlComminucationView;

  private View rlBugReportView;

  private View imgSearchView;

  /**
   * source must contain every id looked up below. A missing id, or a view of the wrong class,
   * throws at that lookup, so a layout lacking rlPager, for example, fails the whole binding here
   * instead of leaving a null field to fail later.
   */
  @UiThread
  public EstateDetailByCodeFragment_ViewBinding(final EstateDetailByCodeFragment target,
      View source) {
    this.target = target;

    // view is reused for each clickable item: it is fetched untyped, cast into the fragment field,
    // kept in the matching private field, then given a listener. All six clickable views follow
    // that order.
    View view;
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", BaseImageView.class);
    // The description names both the field and onViewClicked, so a lookup error reports both
    // bindings that depend on rlBack.
    view = Utils.findRequiredView(source, R.id.rlBack, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rlBack, "field 'rlBack'", BaseRelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has finished
    // handling the current one, so rapid repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view itself, so onViewClicked receives rlBack here; the same method
        // serves all six clickable views.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgShare, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, R.id.imgShare, "field 'imgShare'", BaseImageView.class);
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgLike, "field 'imgLike' and method 'onViewClicked'");
    target.imgLike = Utils.castView(view, R.id.imgLike, "field 'imgLike'", BaseImageView.class);
    imgLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a handler are looked up and cast in one call and are not kept by the binding,
    // so only the fragment field refers to them.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", BaseTextView.class);
    target.tvRent = Utils.findRequiredViewAsType(source, R.id.tvRent, "field 'tvRent'", BaseTextView.class);
    target.tvTextDetail = Utils.findRequiredViewAsType(source, R.id.tvTextDetail, "field 'tvTextDetail'", BaseTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", BaseTextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", BaseTextView.class);
    target.tvCodeEstate = Utils.findRequiredViewAsType(source, R.id.tvCodeEstate, "field 'tvCodeEstate'", BaseTextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", BaseTextView.class);
    target.tvAgencyTell = Utils.findRequiredViewAsType(source, R.id.tvAgencyTell, "field 'tvAgencyTell'", BaseTextView.class);
    target.imgAgencyLogo = Utils.findRequiredViewAsType(source, R.id.imgAgencyLogo, "field 'imgAgencyLogo'", BaseImageView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", BaseRelativeLayout.class);
    target.addRow = Utils.findRequiredViewAsType(source, R.id.addRow, "field 'addRow'", LinearLayout.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.llDetail, "field 'llDetail'", BaseLinearLayout.class);
    target.tvTextContacts = Utils.findRequiredViewAsType(source, R.id.tvTextContacts, "field 'tvTextContacts'", BaseTextView.class);
    target.tvTxtNameAgency = Utils.findRequiredViewAsType(source, R.id.tvTxtNameAgency, "field 'tvTxtNameAgency'", BaseTextView.class);
    target.tvNameAgency = Utils.findRequiredViewAsType(source, R.id.tvNameAgency, "field 'tvNameAgency'", BaseTextView.class);
    target.tvTxtAgencyTell = Utils.findRequiredViewAsType(source, R.id.tvTxtAgencyTell, "field 'tvTxtAgencyTell'", BaseTextView.class);
    target.tvTxtCodeEstate = Utils.findRequiredViewAsType(source, R.id.tvTxtCodeEstate, "field 'tvTxtCodeEstate'", BaseTextView.class);
    target.llCodeEstate = Utils.findRequiredViewAsType(source, R.id.llCodeEstate, "field 'llCodeEstate'", BaseLinearLayout.class);
    target.tvTxtMobile = Utils.findRequiredViewAsType(source, R.id.tvTxtMobile, "field 'tvTxtMobile'", BaseTextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.llDescription = Utils.findRequiredViewAsType(source, R.id.llDescription, "field 'llDescription'", BaseLinearLayout.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.llLocation, "field 'llLocation'", BaseLinearLayout.class);
    target.cvTitle = Utils.findRequiredViewAsType(source, R.id.cvTitle, "field 'cvTitle'", CardView.class);
    target.cvDetail = Utils.findRequiredViewAsType(source, R.id.cvDetail, "field 'cvDetail'", CardView.class);
    target.cvDescription = Utils.findRequiredViewAsType(source, R.id.cvDescription, "field 'cvDescription'", CardView.class);
    target.cvLocation = Utils.findRequiredViewAsType(source, R.id.cvLocation, "field 'cvLocation'", CardView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.llButton, "field 'llButton'", BaseLinearLayout.class);
    target.rlPager = Utils.findRequiredViewAsType(source, R.id.rlPager, "field 'rlPager'", BaseRelativeLayout.class);
    // rlComminucation and rlBugReport follow the same find, cast, keep and listen steps as rlBack.
    view = Utils.findRequiredView(source, R.id.rlComminucation, "field 'rlComminucation' and method 'onViewClicked'");
    target.rlComminucation = Utils.castView(view, R.id.rlComminucation, "field 'rlComminucation'", BaseRelativeLayout.class);
    rlComminucationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBugReport, "field 'rlBugReport' and method 'onViewClicked'");
    target.rlBugReport = Utils.castView(view, R.id.rlBugReport, "field 'rlBugReport'", BaseRelativeLayout.class);
    rlBugReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.icComminucation = Utils.findRequiredViewAsType(source, R.id.icComminucation, "field 'icComminucation'", BaseImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseToolbar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.edtEstateCode = Utils.findRequiredViewAsType(source, R.id.edtEstateCode, "field 'edtEstateCode'", BaseEditText.class);
    // imgSearch is the last clickable view bound. Like the others, its listener hands only the
    // view to onViewClicked, not the text in edtEstateCode.
    view = Utils.findRequiredView(source, R.id.imgSearch, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = Utils.castView(view, R.id.imgSearch, "field 'imgSearch'", BaseImageView.class);
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootEmptyView = Utils.findRequiredViewAsType(source, R.id.rootEmptyView, "field 'rootEmptyView'", BaseRelativeLayout.class);
    // rlLike and rlShare are bound without listeners; only imgLike and imgShare forward taps, so
    // taps on rlLike or rlShare themselves call nothing here.
    target.rlLike = Utils.findRequiredViewAsType(source, R.id.rlLike, "field 'rlLike'", BaseRelativeLayout.class);
    target.rlShare = Utils.findRequiredViewAsType(source, R.id.rlShare, "field 'rlShare'", BaseRelativeLayout.class);
    target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tvEmptyView, "field 'tvEmptyView'", BaseTextView.class);
    target.roundedLoadingView = Utils.findRequiredViewAsType(source, R.id.roundedLoadingView, "field 'roundedLoadingView'", RoundedLoadingView.class);
  }

  /**
   * Clears target first, so a second call finds null and throws IllegalStateException before
   * touching anything. It then empties the fragment fields and detaches the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    EstateDetailByCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is cleared here, including the six clickable ones, so
    // the fragment keeps no reference to the released views.
    target.pager = null;
    target.imgBack = null;
    target.rlBack = null;
    target.imgShare = null;
    target.imgLike = null;
    target.indicator = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvRent = null;
    target.tvTextDetail = null;
    target.tvDescription = null;
    target.tvLocation = null;
    target.tvCodeEstate = null;
    target.tvMobile = null;
    target.tvAgencyTell = null;
    target.imgAgencyLogo = null;
    target.root = null;
    target.addRow = null;
    target.llDetail = null;
    target.tvTextContacts = null;
    target.tvTxtNameAgency = null;
    target.tvNameAgency = null;
    target.tvTxtAgencyTell = null;
    target.tvTxtCodeEstate = null;
    target.llCodeEstate = null;
    target.tvTxtMobile = null;
    target.ratingBar = null;
    target.llDescription = null;
    target.llLocation = null;
    target.cvTitle = null;
    target.cvDetail = null;
    target.cvDescription = null;
    target.cvLocation = null;
    target.loadingView = null;
    target.llButton = null;
    target.rlPager = null;
    target.rlComminucation = null;
    target.rlBugReport = null;
    target.icComminucation = null;
    target.toolbar = null;
    target.scrollView = null;
    target.edtEstateCode = null;
    target.imgSearch = null;
    target.rootEmptyView = null;
    target.rlLike = null;
    target.rlShare = null;
    target.tvEmptyView = null;
    target.roundedLoadingView = null;

    // Listeners are removed through the binding's saved views because the fragment fields were
    // just nulled. Without this step, each view would keep a listener that still calls
    // onViewClicked on the fragment captured by the constructor.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    imgLikeView.setOnClickListener(null);
    imgLikeView = null;
    rlComminucationView.setOnClickListener(null);
    rlComminucationView = null;
    rlBugReportView.setOnClickListener(null);
    rlBugReportView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
  }
}
