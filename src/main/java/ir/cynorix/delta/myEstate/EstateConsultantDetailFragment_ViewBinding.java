/*
 * Assigns each bound view of EstateConsultantDetailFragment from the source view by id. It then
 * attaches click handlers to rlBack, rlBugReport, rlComminucation and imgShare, and each handler
 * calls the fragment's onViewClicked with the clicked view. The views that get handlers are also
 * kept in fields of their own, so unbind can detach the handlers after clearing the fragment's
 * view fields. Binding happens once in the constructor, and unbind may run only once afterwards. A
 * missing id or a wrong view type fails at construction.
 */
package ir.cynorix.delta.myEstate;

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
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.baseView.BaseToolbar;
import ir.cynorix.delta.customView.LoadingView;
import ir.cynorix.delta.customView.RoundedLoadingView;
import me.relex.circleindicator.CircleIndicator;

/**
 * The ButterKnife binding of EstateConsultantDetailFragment: finds its @BindView views and wires its @OnClick methods,
 * as butterknife-compiler writes it (no annotation processor runs in this build).
 */
public class EstateConsultantDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value here marks the binding as already
   * cleared.
   */
  private EstateConsultantDetailFragment target;

  /**
   * Kept apart from the fragment's rlBack field so the handler can still be removed after unbind
   * nulls that field.
   */
  private View view_rlBack;

  /**
   * Same role as view_rlBack, for the rlBugReport row.
   */
  private View view_rlBugReport;

  /**
   * Same role, for rlComminucation.
   */
  private View view_rlComminucation;

  /**
   * Same role, for imgShare.
   */
  private View view_imgShare;

  @UiThread
  public EstateConsultantDetailFragment_ViewBinding(final EstateConsultantDetailFragment target, View source) {
    this.target = target;

    // Reused in turn for each of the four click lookups below.
    View view;
    // Each lookup throws an IllegalStateException naming the quoted field if the id is missing
    // from the source or the view cannot be cast to the given class. The layout must therefore
    // contain every id listed here, with a matching view type.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.rlPager = Utils.findRequiredViewAsType(source, R.id.rlPager, "field 'rlPager'", BaseRelativeLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseToolbar.class);
    // rlBack, rlBugReport, rlComminucation and imgShare are stored here as typed fields and looked
    // up again below as plain views for their click handlers.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rlBack, "field 'rlBack'", BaseRelativeLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", BaseImageView.class);
    target.imgLike = Utils.findRequiredViewAsType(source, R.id.imgLike, "field 'imgLike'", BaseImageView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.imgShare, "field 'imgShare'", BaseImageView.class);
    target.rlBugReport = Utils.findRequiredViewAsType(source, R.id.rlBugReport, "field 'rlBugReport'", BaseRelativeLayout.class);
    target.rlComminucation = Utils.findRequiredViewAsType(source, R.id.rlComminucation, "field 'rlComminucation'", BaseRelativeLayout.class);
    target.roundedLoadingView = Utils.findRequiredViewAsType(source, R.id.roundedLoadingView, "field 'roundedLoadingView'", RoundedLoadingView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", BaseTextView.class);
    target.tvRent = Utils.findRequiredViewAsType(source, R.id.tvRent, "field 'tvRent'", BaseTextView.class);
    target.tvNameAgency = Utils.findRequiredViewAsType(source, R.id.tvNameAgency, "field 'tvNameAgency'", BaseTextView.class);
    target.tvTxtNameAgency = Utils.findRequiredViewAsType(source, R.id.tvTxtNameAgency, "field 'tvTxtNameAgency'", BaseTextView.class);
    target.tvCodeEstate = Utils.findRequiredViewAsType(source, R.id.tvCodeEstate, "field 'tvCodeEstate'", BaseTextView.class);
    target.tvTxtCodeEstate = Utils.findRequiredViewAsType(source, R.id.tvTxtCodeEstate, "field 'tvTxtCodeEstate'", BaseTextView.class);
    target.llCodeEstate = Utils.findRequiredViewAsType(source, R.id.llCodeEstate, "field 'llCodeEstate'", BaseLinearLayout.class);
    target.addRow = Utils.findRequiredViewAsType(source, R.id.addRow, "field 'addRow'", LinearLayout.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", BaseTextView.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.llLocation, "field 'llLocation'", BaseLinearLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", BaseTextView.class);
    target.cvTitle = Utils.findRequiredViewAsType(source, R.id.cvTitle, "field 'cvTitle'", CardView.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.llButton, "field 'llButton'", BaseLinearLayout.class);
    target.cvDetail = Utils.findRequiredViewAsType(source, R.id.cvDetail, "field 'cvDetail'", CardView.class);
    target.cvDescription = Utils.findRequiredViewAsType(source, R.id.cvDescription, "field 'cvDescription'", CardView.class);
    target.tvTextContacts = Utils.findRequiredViewAsType(source, R.id.tvTextContacts, "field 'tvTextContacts'", BaseTextView.class);
    target.tvTextDetail = Utils.findRequiredViewAsType(source, R.id.tvTextDetail, "field 'tvTextDetail'", BaseTextView.class);
    target.cvLocation = Utils.findRequiredViewAsType(source, R.id.cvLocation, "field 'cvLocation'", CardView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", BaseRelativeLayout.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", BaseTextView.class);
    target.tvTxtMobile = Utils.findRequiredViewAsType(source, R.id.tvTxtMobile, "field 'tvTxtMobile'", BaseTextView.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.llDetail, "field 'llDetail'", BaseLinearLayout.class);
    target.parentDetail = Utils.findRequiredViewAsType(source, R.id.parentDetail, "field 'parentDetail'", BaseLinearLayout.class);
    target.llDescription = Utils.findRequiredViewAsType(source, R.id.llDescription, "field 'llDescription'", BaseLinearLayout.class);
    target.tvAgencyTell = Utils.findRequiredViewAsType(source, R.id.tvAgencyTell, "field 'tvAgencyTell'", BaseTextView.class);
    target.tvTxtAgencyTell = Utils.findRequiredViewAsType(source, R.id.tvTxtAgencyTell, "field 'tvTxtAgencyTell'", BaseTextView.class);
    target.icComminucation = Utils.findRequiredViewAsType(source, R.id.icComminucation, "field 'icComminucation'", BaseImageView.class);
    target.imgAgencyLogo = Utils.findRequiredViewAsType(source, R.id.imgAgencyLogo, "field 'imgAgencyLogo'", BaseImageView.class);
    // findRequiredView looks the id up again without a cast; the quoted method name only appears
    // in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.rlBack, "method 'onViewClicked'");
    view_rlBack = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // turns it back on with a post to the main thread. A second click on any of these four views
    // before that post runs is therefore dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so the single onViewClicked receives the
        // view whose id tells which of the four was tapped.
        target.onViewClicked(p0);
      }
    });
    // Same pattern as rlBack; the plain view is remembered in view_rlBugReport for unbind.
    view = Utils.findRequiredView(source, R.id.rlBugReport, "method 'onViewClicked'");
    view_rlBugReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same wiring, for rlComminucation.
    view = Utils.findRequiredView(source, R.id.rlComminucation, "method 'onViewClicked'");
    view_rlComminucation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same wiring, for imgShare; the typed field target.imgShare refers to this same view.
    view = Utils.findRequiredView(source, R.id.imgShare, "method 'onViewClicked'");
    view_imgShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first while the fragment's fields below are
    // still reachable.
    EstateConsultantDetailFragment target = this.target;
    // Unbinding twice throws, since the target reference is gone after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the views of this layout.
    target.scrollView = null;
    target.pager = null;
    target.indicator = null;
    target.rlPager = null;
    target.loadingView = null;
    target.toolbar = null;
    target.rlBack = null;
    target.imgBack = null;
    target.imgLike = null;
    target.imgShare = null;
    target.rlBugReport = null;
    target.rlComminucation = null;
    target.roundedLoadingView = null;
    target.tvTitle = null;
    target.ratingBar = null;
    target.tvPrice = null;
    target.tvRent = null;
    target.tvNameAgency = null;
    target.tvTxtNameAgency = null;
    target.tvCodeEstate = null;
    target.tvTxtCodeEstate = null;
    target.llCodeEstate = null;
    target.addRow = null;
    target.tvDescription = null;
    target.llLocation = null;
    target.tvLocation = null;
    target.cvTitle = null;
    target.llButton = null;
    target.cvDetail = null;
    target.cvDescription = null;
    target.tvTextContacts = null;
    target.tvTextDetail = null;
    target.cvLocation = null;
    target.root = null;
    target.tvMobile = null;
    target.tvTxtMobile = null;
    target.llDetail = null;
    target.parentDetail = null;
    target.llDescription = null;
    target.tvAgencyTell = null;
    target.tvTxtAgencyTell = null;
    target.icComminucation = null;
    target.imgAgencyLogo = null;
    // Listeners are removed through the remembered views, which is why those views were kept apart
    // from the fragment's fields nulled just above.
    view_rlBack.setOnClickListener(null);
    view_rlBack = null;
    view_rlBugReport.setOnClickListener(null);
    view_rlBugReport = null;
    view_rlComminucation.setOnClickListener(null);
    view_rlComminucation = null;
    view_imgShare.setOnClickListener(null);
    // After this the binding holds no views and no fragment.
    view_imgShare = null;
  }
}
