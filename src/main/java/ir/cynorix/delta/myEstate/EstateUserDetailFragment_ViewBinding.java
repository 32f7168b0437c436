/*
 * Binds the views of an inflated layout to the fields of EstateUserDetailFragment and routes
 * clicks on four of them to the fragment's onViewClicked method. The constructor looks up each
 * view by resource id under the given source view and casts it to the field's type. For the four
 * clickable views it also installs a debounced listener and keeps the raw view in a private field
 * of this binder. unbind reverses all of this exactly once: it nulls every fragment field,
 * detaches the four listeners and drops its own references, so a second call fails.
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

public class EstateUserDetailFragment_ViewBinding implements Unbinder {
	/**
	 * Holds the bound fragment until unbind; unbind sets it to null and then uses that null as the
	 * "already cleared" check.
	 */
	private EstateUserDetailFragment target;

	/**
	 * These four references exist only so unbind can remove the click listeners, because by then
	 * the matching fragment fields have already been set to null.
	 */
	private View rlBackView;
	private View imgShareView;
	private View rlComminucationView;
	private View rlBugReportView;

	/**
	 * Must run on the UI thread. source must contain every id used below, or a lookup throws. The
	 * quoted description string names the field, and the method where one is bound, so the error
	 * points to what failed.
	 */
	@UiThread
	public EstateUserDetailFragment_ViewBinding(final EstateUserDetailFragment fragment, View source) {
		target = fragment;

		// Temporary slot reused for each view that needs both a field and a click listener.
		View view;
		fragment.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
		fragment.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", BaseImageView.class);
		// Clickable views are found and cast in two steps rather than with findRequiredViewAsType,
		// because the untyped view is kept in rlBackView and given the listener.
		view = Utils.findRequiredView(source, R.id.rlBack, "field 'rlBack' and method 'onViewClicked'");
		fragment.rlBack = Utils.castView(view, R.id.rlBack, "field 'rlBack'", BaseRelativeLayout.class);
		rlBackView = view;
		// DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches
		// onViewClicked once. Every clickable view passes itself, so onViewClicked has to tell
		// them apart by the clicked view.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				fragment.onViewClicked(clickedView);
			}
		});
		// Same pattern as rlBack, for the share image.
		view = Utils.findRequiredView(source, R.id.imgShare, "field 'imgShare' and method 'onViewClicked'");
		fragment.imgShare = Utils.castView(view, R.id.imgShare, "field 'imgShare'", BaseImageView.class);
		imgShareView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				fragment.onViewClicked(clickedView);
			}
		});
		// From here the lookups only assign fields; no listener is attached. The lookup fails if
		// the view with that id is not of the class given.
		fragment.imgLike = Utils.findRequiredViewAsType(source, R.id.imgLike, "field 'imgLike'", BaseImageView.class);
		fragment.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
		fragment.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
		fragment.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", BaseTextView.class);
		fragment.tvRent = Utils.findRequiredViewAsType(source, R.id.tvRent, "field 'tvRent'", BaseTextView.class);
		fragment.tvTextDetail = Utils.findRequiredViewAsType(source, R.id.tvTextDetail, "field 'tvTextDetail'", BaseTextView.class);
		fragment.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", BaseTextView.class);
		fragment.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", BaseTextView.class);
		fragment.tvCodeEstate = Utils.findRequiredViewAsType(source, R.id.tvCodeEstate, "field 'tvCodeEstate'", BaseTextView.class);
		fragment.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", BaseTextView.class);
		fragment.tvAgencyTell = Utils.findRequiredViewAsType(source, R.id.tvAgencyTell, "field 'tvAgencyTell'", BaseTextView.class);
		fragment.imgAgencyLogo = Utils.findRequiredViewAsType(source, R.id.imgAgencyLogo, "field 'imgAgencyLogo'", BaseImageView.class);
		fragment.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", BaseRelativeLayout.class);
		// addRow is typed as a plain platform LinearLayout, not a BaseLinearLayout. The layout's
		// view must therefore be a LinearLayout or a subclass of it.
		fragment.addRow = Utils.findRequiredViewAsType(source, R.id.addRow, "field 'addRow'", LinearLayout.class);
		fragment.llDetail = Utils.findRequiredViewAsType(source, R.id.llDetail, "field 'llDetail'", BaseLinearLayout.class);
		fragment.tvTextContacts = Utils.findRequiredViewAsType(source, R.id.tvTextContacts, "field 'tvTextContacts'", BaseTextView.class);
		fragment.tvTxtNameAgency = Utils.findRequiredViewAsType(source, R.id.tvTxtNameAgency, "field 'tvTxtNameAgency'", BaseTextView.class);
		fragment.tvNameAgency = Utils.findRequiredViewAsType(source, R.id.tvNameAgency, "field 'tvNameAgency'", BaseTextView.class);
		fragment.tvTxtAgencyTell = Utils.findRequiredViewAsType(source, R.id.tvTxtAgencyTell, "field 'tvTxtAgencyTell'", BaseTextView.class);
		fragment.tvTxtCodeEstate = Utils.findRequiredViewAsType(source, R.id.tvTxtCodeEstate, "field 'tvTxtCodeEstate'", BaseTextView.class);
		fragment.llCodeEstate = Utils.findRequiredViewAsType(source, R.id.llCodeEstate, "field 'llCodeEstate'", BaseLinearLayout.class);
		fragment.tvTxtMobile = Utils.findRequiredViewAsType(source, R.id.tvTxtMobile, "field 'tvTxtMobile'", BaseTextView.class);
		fragment.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
		fragment.llDescription = Utils.findRequiredViewAsType(source, R.id.llDescription, "field 'llDescription'", BaseLinearLayout.class);
		fragment.llLocation = Utils.findRequiredViewAsType(source, R.id.llLocation, "field 'llLocation'", BaseLinearLayout.class);
		fragment.cvTitle = Utils.findRequiredViewAsType(source, R.id.cvTitle, "field 'cvTitle'", CardView.class);
		fragment.cvDetail = Utils.findRequiredViewAsType(source, R.id.cvDetail, "field 'cvDetail'", CardView.class);
		fragment.cvDescription = Utils.findRequiredViewAsType(source, R.id.cvDescription, "field 'cvDescription'", CardView.class);
		fragment.cvLocation = Utils.findRequiredViewAsType(source, R.id.cvLocation, "field 'cvLocation'", CardView.class);
		fragment.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
		fragment.llButton = Utils.findRequiredViewAsType(source, R.id.llButton, "field 'llButton'", BaseLinearLayout.class);
		fragment.rlPager = Utils.findRequiredViewAsType(source, R.id.rlPager, "field 'rlPager'", BaseRelativeLayout.class);
		fragment.roundedLoadingView = Utils.findRequiredViewAsType(source, R.id.roundedLoadingView, "field 'roundedLoadingView'", RoundedLoadingView.class);
		fragment.parentDetail = Utils.findRequiredViewAsType(source, R.id.parentDetail, "field 'parentDetail'", BaseLinearLayout.class);
		// The third clickable view follows the same find, cast, store and listen steps, again
		// routed to onViewClicked.
		view = Utils.findRequiredView(source, R.id.rlComminucation, "field 'rlComminucation' and method 'onViewClicked'");
		fragment.rlComminucation = Utils.castView(view, R.id.rlComminucation, "field 'rlComminucation'", BaseRelativeLayout.class);
		rlComminucationView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				fragment.onViewClicked(clickedView);
			}
		});
		// The fourth and last clickable view, handled the same way.
		view = Utils.findRequiredView(source, R.id.rlBugReport, "field 'rlBugReport' and method 'onViewClicked'");
		fragment.rlBugReport = Utils.castView(view, R.id.rlBugReport, "field 'rlBugReport'", BaseRelativeLayout.class);
		rlBugReportView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				fragment.onViewClicked(clickedView);
			}
		});
		// The remaining lookups set fields only. They follow the clickable views, so a missing id
		// here surfaces after those listeners are already installed.
		fragment.icComminucation = Utils.findRequiredViewAsType(source, R.id.icComminucation, "field 'icComminucation'", BaseImageView.class);
		fragment.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseToolbar.class);
		fragment.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// The copy into a local is needed because this.target is cleared just below, before the
		// fields are nulled through the local.
		EstateUserDetailFragment target = this.target;
		// A second unbind lands here because target is already null, and it throws instead of
		// silently doing nothing.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// Nulls every view field on the fragment. Any fragment code that reads these fields after
		// unbind sees null, so it must check or must not run once the views are released.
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
		target.roundedLoadingView = null;
		target.parentDetail = null;
		target.rlComminucation = null;
		target.rlBugReport = null;
		target.icComminucation = null;
		target.toolbar = null;
		target.scrollView = null;

		// Each anonymous listener captured the fragment. Clearing the listeners removes the views'
		// references back to the fragment, and nulling the stored views drops this binder's hold
		// on them.
		rlBackView.setOnClickListener(null);
		rlBackView = null;
		imgShareView.setOnClickListener(null);
		imgShareView = null;
		rlComminucationView.setOnClickListener(null);
		rlComminucationView = null;
		rlBugReportView.setOnClickListener(null);
		rlBugReportView = null;
	}
}
