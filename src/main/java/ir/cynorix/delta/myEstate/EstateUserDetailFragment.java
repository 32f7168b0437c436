/*
 * Shows the details of one estate listing that is fetched from the server by the id passed in the
 * fragment arguments. onCreateView binds the views, hides the content and reads the arguments,
 * then calls getDetailData when the id is positive. When the response succeeds, the listing and
 * its failure list are stored in fields and setDataInView fills the slider, price lines, detail
 * rows, description and contact block. onViewClicked reads those same fields for the bug report,
 * contact dialog and share actions, so these actions only have full data after a successful load.
 * The ButterKnife binding is made in onCreateView and released in onDestroyView.
 */
package ir.cynorix.delta.myEstate;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseFragment;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.baseView.BaseToolbar;
import ir.cynorix.delta.customView.DetailOtherRowView;
import ir.cynorix.delta.customView.DetailRowView;
import ir.cynorix.delta.customView.LoadingView;
import ir.cynorix.delta.customView.RoundedLoadingView;
import ir.cynorix.delta.database.TransactionUser;
import ir.cynorix.delta.enums.DirectionEnum;
import ir.cynorix.delta.estateDetail.BugReportDialog;
import ir.cynorix.delta.estateDetail.ComminucationDialog;
import ir.cynorix.delta.estateDetail.SliderAdapter;
import ir.cynorix.delta.profile.LoginActivity;
import ir.cynorix.delta.service.Request.DetailUserEstateService;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.RequestModel.DepositConsultantDetailReq;
import ir.cynorix.delta.service.ResponseModel.DetailEstateData;
import ir.cynorix.delta.service.ResponseModel.DetailEstateDisplayOtherFacilities;
import ir.cynorix.delta.service.ResponseModel.DetailEstateDisplayText;
import ir.cynorix.delta.service.ResponseModel.DetailEstateResponse;
import ir.cynorix.delta.service.ResponseModel.DetailListItem;
import ir.cynorix.delta.service.ResponseModel.FailureBugReport;
import ir.cynorix.delta.util.Constants;
import ir.cynorix.delta.util.Validation;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

/**
 * Every view field below is injected by ButterKnife in onCreateView and stays usable until
 * unbinder.unbind() runs in onDestroyView.
 */
public class EstateUserDetailFragment extends BaseFragment {
    @BindView(R.id.imgBack)
    BaseImageView imgBack;
    @BindView(R.id.rlBack)
    BaseRelativeLayout rlBack;
    @BindView(R.id.tvTitle)
    BaseTextView tvTitle;
    @BindView(R.id.imgShare)
    BaseImageView imgShare;
    @BindView(R.id.imgLike)
    BaseImageView imgLike;
    @BindView(R.id.toolbar)
    BaseToolbar toolbar;
    @BindView(R.id.rlComminucation)
    BaseRelativeLayout rlComminucation;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.indicator)
    CircleIndicator indicator;

    @BindView(R.id.pager)
    ViewPager pager;

    @BindView(R.id.llButton)
    BaseLinearLayout llButton;
    @BindView(R.id.llLocation)
    BaseLinearLayout llLocation;


    @BindView(R.id.llDescription)
    BaseLinearLayout llDescription;

    @BindView(R.id.llDetail)
    BaseLinearLayout llDetail;

    @BindView(R.id.llCodeEstate)
    BaseLinearLayout llCodeEstate;
    @BindView(R.id.cvLocation)
    CardView cvLocation;

    @BindView(R.id.cvDescription)
    CardView cvDescription;

    @BindView(R.id.cvDetail)
    CardView cvDetail;

    @BindView(R.id.cvTitle)
    CardView cvTitle;
    @BindView(R.id.addRow)
    LinearLayout addRow;
    @BindView(R.id.tvRent)
    BaseTextView tvRent;
    @BindView(R.id.tvPrice)
    BaseTextView tvPrice;


    @BindView(R.id.tvLocation)
    BaseTextView tvLocation;

    @BindView(R.id.tvMobile)
    BaseTextView tvMobile;

    @BindView(R.id.tvDescription)
    BaseTextView tvDescription;

    @BindView(R.id.tvTextDetail)
    BaseTextView tvTextDetail;

    @BindView(R.id.tvTextContacts)
    BaseTextView tvTextContacts;
    @BindView(R.id.parentDetail)
    BaseLinearLayout parentDetail;


    @BindView(R.id.icComminucation)
    BaseImageView icComminucation;

    @BindView(R.id.tvNameAgency)
    BaseTextView tvNameAgency;
    @BindView(R.id.tvCodeEstate)
    BaseTextView tvCodeEstate;

    @BindView(R.id.tvAgencyTell)
    BaseTextView tvAgencyTell;

    @BindView(R.id.rlPager)
    BaseRelativeLayout rlPager;

    @BindView(R.id.loadingView)
    LoadingView loadingView;
    /**
     * Stays null until a successful response arrives; setDataInView and the click handlers read
     * it.
     */
    private DetailEstateData estateDetail;
    /**
     * Holds the binding from ButterKnife.bind so that onDestroyView can release it.
     */
    private Unbinder unbinder;
    /**
     * Set from the same successful response; the bug report dialog is only offered when this is
     * non-null.
     */
    private ArrayList<FailureBugReport> failureItemList;
    @BindView(R.id.roundedLoadingView)
    RoundedLoadingView roundedLoadingView;

    @BindView(R.id.rlBugReport)
    BaseRelativeLayout rlBugReport;

    @BindView(R.id.tvTxtNameAgency)
    BaseTextView tvTxtNameAgency;

    @BindView(R.id.tvTxtCodeEstate)
    BaseTextView tvTxtCodeEstate;

    @BindView(R.id.tvTxtAgencyTell)
    BaseTextView tvTxtAgencyTell;
    @BindView(R.id.root)
    BaseRelativeLayout root;

    @BindView(R.id.tvTxtMobile)
    BaseTextView tvTxtMobile;

    @BindView(R.id.imgAgencyLogo)
    BaseImageView imgAgencyLogo;

    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    /**
     * Read from the "id" argument; Bundle.getLong gives 0 when the key is missing, and a value of
     * 0 or less blocks both the first request and the retry button.
     */
    private long id;
    /**
     * When true, setDataInView hides the button bar and removes the margins of parentDetail.
     */
    private boolean notShowBugReportAndCall;

    public EstateUserDetailFragment() {
    }


    /**
     * Appends one yes/no facility row to addRow. The position only picks the stripe colour: even
     * positions get white and odd ones get oddW. Callers pass lenText + i so the stripes continue
     * after the text rows; for example, with three text rows at positions 0 to 2, the first
     * facility gets position 3 and is drawn oddW.
     */
    private void addOtherRowView(DetailEstateDisplayOtherFacilities displayOtherFacilities, int position) {
        DetailOtherRowView detailOtherRowView = new DetailOtherRowView(getContext());
        detailOtherRowView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addRow.addView(detailOtherRowView);
        detailOtherRowView.setTextTitle(displayOtherFacilities.getText());
        // A true value gets the green check icon and the "exist" label; false gets the cancel icon
        // tinted with primaryBack and the "no_exist" label.
        if (displayOtherFacilities.isValue()) {
            detailOtherRowView.setImageIcon(R.drawable.ic_check_circle_green, R.color.green);
            detailOtherRowView.setTextStatus(getString(R.string.exist));
        } else {
            detailOtherRowView.setImageIcon(R.drawable.ic_cancel, R.color.primaryBack);
            detailOtherRowView.setTextStatus(getString(R.string.no_exist));
        }
        detailOtherRowView.setTextStatusColor(getResources().getColor(R.color.primaryTextColor));
        detailOtherRowView.setBackgroundColor(getResources().getColor(position % 2 == 0 ? R.color.white : R.color.oddW));
    }

    /**
     * Appends one title/value row to addRow, striped by position in the same way as the facility
     * rows.
     */
    private void addRowView(DetailEstateDisplayText detailText, int position) {
        DetailRowView detailRowView = new DetailRowView(getContext());
        detailRowView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addRow.addView(detailRowView);
        detailRowView.setTextTitle(detailText.getText(), detailText.getValue());
        detailRowView.setBackgroundColor(getResources().getColor(position % 2 == 0 ? R.color.white : R.color.oddW));
    }


    /**
     * Shows the loading state and requests the listing for the current id. It runs from
     * onCreateView and again from the loading view's retry button. Results come back only through
     * the listener callbacks below.
     */
    private void getDetailData() {
        loadingView.showLoading(false);
        DepositConsultantDetailReq depositDetailReq = new DepositConsultantDetailReq();
        depositDetailReq.setId(id);
        DetailUserEstateService detailUserEstateService = new DetailUserEstateService();
        detailUserEstateService.getDeposiUserDetail(getContext(), getResources(), depositDetailReq, new ResponseListener<DetailEstateResponse>() {
            // Handles a rejected session. The current user is cleared before the activity check,
            // so the in-memory user is dropped even when the fragment is detached. The stored user
            // is deleted only while an activity still exists, and then the login screen replaces
            // this activity.
            @Override
            public void onAuthorization() {
                Constants.setCurrentUser(null);
                if (getActivity() == null)
                    return;
                Intent intent = new Intent(getContext(), LoginActivity.class);
                TransactionUser.getInstance().deleteUsr(getContext());
                startActivity(intent);
                getActivity().finish();
            }

            @Override
            public void onGetError(String error) {
                // The response can arrive after the fragment is detached, so the view is only
                // touched while it still exists and the fragment is still added.
                if (getView() != null && getActivity() != null && isAdded())
                    loadingView.showError(error);
            }

            // Runs only while the view and activity still exist, because after onDestroyView the
            // bound fields are no longer valid.
            @Override
            public void onSuccess(DetailEstateResponse listResponse) {
                if (getView() != null && getActivity() != null) {
                    // The button bar is shown before the success check; setDataInView may hide it
                    // again when notShowBugReportAndCall is set.
                    llButton.setVisibility(View.VISIBLE);
                    // Data is applied only when the server reports success and includes a listing.
                    // In every other case the server message is shown as an error, and the loading
                    // view's retry button can request again.
                    if (listResponse.isSuccessed() && listResponse.getDetailEstateData() != null) {
                        loadingView.stopLoading();
                        estateDetail = listResponse.getDetailEstateData();
                        failureItemList = listResponse.getFailureItemList();
                        setDataInView();
                    } else {
                        loadingView.showError(listResponse.getMessage());
                    }
                }

            }
        });
    }


    /**
     * The content stays hidden until data arrives. The scroll view is sent to the top twice:
     * immediately, and again in a posted runnable that runs after layout, when the scroll range is
     * known.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_estate_details, container, false);
        unbinder = ButterKnife.bind(this, view);
        scrollView.requestFocus();
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_UP);
            }
        });
        scrollView.scrollTo(0, 0);
        scrollView.smoothScrollTo(0, 0);
        hideShowView(View.GONE);
        // The back arrow image follows the text direction of the current language and is then
        // tinted black with SRC_ATOP.
        if (Constants.getLanguage().getDirection() == DirectionEnum.LTR) {
            imgBack.setImageResource(R.drawable.ic_back_english);
        } else {
            imgBack.setImageResource(R.drawable.ic_back);
        }
        imgBack.setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        // When no arguments are given, id keeps its default of 0, so no request is made.
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getLong("id");
            notShowBugReportAndCall = bundle.getBoolean("notShowBugReportAndCall");
        }
        if (id > 0)
            getDetailData();
        // The retry button repeats the request only for a positive id, the same rule as the first
        // load.
        loadingView.setButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (id > 0) {
                    getDetailData();
                }
            }
        });

        // Sets the slider height to three quarters of the screen width. For example, a width of
        // 1080 gives 1080 * 12 = 12960, and 12960 / 16.0 = 810. The integer product is divided by
        // a double, so the result is truncated only once, at the final cast.
        if (getActivity() != null) {
            WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                Point size = Constants.getScreenSize(windowManager);
                ViewGroup.LayoutParams params = rlPager.getLayoutParams();
                params.height = (int) (size.x * 12 / 16d);
            }
        }
        return view;
    }

    /**
     * Applies one visibility value to the toolbar, the scroll view and the button bar together.
     */
    private void hideShowView(int isVisible) {
        toolbar.setVisibility(isVisible);
        scrollView.setVisibility(isVisible);
        llButton.setVisibility(isVisible);
    }

    /**
     * Builds the image pager from the path of each list item, keeping their order. With no images,
     * a placeholder background is set. With exactly one image, the dot indicator is hidden. With
     * any other count, including zero, the indicator is attached to the pager.
     */
    private void makeSlider(List<DetailListItem> imgUrls) {
        ArrayList<String> images = new ArrayList<>();
        for (int i = 0; i < imgUrls.size(); i++) {
            images.add(imgUrls.get(i).getPath());
        }
        SliderAdapter sliderAdapter = new SliderAdapter(images);
        pager.setAdapter(sliderAdapter);
        if (images.size() == 0)
            pager.setBackgroundResource(R.drawable.placehoder_big);
        if (images.size() == 1) {
            indicator.setVisibility(View.GONE);
        } else {
            indicator.setViewPager(pager);
        }
    }

    /**
     * Dispatches clicks by view id. The back button finishes the hosting activity.
     */
    @OnClick({R.id.rlBack, R.id.rlBugReport, R.id.imgShare, R.id.rlComminucation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlBack:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.rlBugReport:
                // The bug report dialog needs both the failure list and the encoded deposit id
                // from the response, and it is given both. If either is missing, a "not found"
                // toast is shown instead.
                if (failureItemList != null && estateDetail.getEnDepositId() != null && getActivity() != null) {
                    BugReportDialog bugReportDialog = new BugReportDialog(getActivity());
                    bugReportDialog.setFailureBugReports(failureItemList);
                    bugReportDialog.setEncodedId(estateDetail.getEnDepositId());
                    bugReportDialog.show();
                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.not_find_bug_report), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.rlComminucation:
                // The contact dialog opens only when a listing is loaded, its mobile number is
                // non-empty and Validation.getMobileError returns an empty message. An invalid
                // number shows a fixed toast text, and a missing listing or missing number shows
                // not_find_mobile.
                if (estateDetail != null) {
                    if (!TextUtils.isEmpty(estateDetail.getMobile())) {
                        String error = Validation.getMobileError(estateDetail.getMobile(), true, getResources());
                        if (TextUtils.isEmpty(error)) {
                            if (getActivity() != null) {
                                // The dialog gets the name, mobile, agency name, office-active
                                // flag and agency logo from the loaded listing.
                                ComminucationDialog dialog = new ComminucationDialog(getActivity());
                                dialog.setName(estateDetail.getName());
                                dialog.setMobile(estateDetail.getMobile());
                                dialog.setUserAgencyName(estateDetail.getUserAgencyName());
                                dialog.setIsOfficeActive(estateDetail.isOfficeActive());
                                dialog.setLogoSrc(estateDetail.getUserAgencyLogo());
                                dialog.show();
                            }
                        } else {
                            Toast.makeText(getActivity(), "شماره تماس اشتباه است", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.not_find_mobile), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.not_find_mobile), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.imgShare:
                // The shared link is Constants.Download_Base_Url followed by the encoded deposit
                // id, and it is sent only when that id is non-empty.
                if (getContext() != null && !TextUtils.isEmpty(estateDetail.getEnDepositId()))
                    Constants.shareTextUrl(getContext(), Constants.Download_Base_Url + estateDetail.getEnDepositId());
                break;
        }
    }


    /**
     * Fills every section from estateDetail after a successful response, starting by showing the
     * views that onCreateView hid.
     */
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    private void setDataInView() {
        hideShowView(View.VISIBLE);
        // When set, the button bar is hidden and parentDetail gets new wrap_content layout params
        // with zero margins, which replaces whatever params the layout had given it.
        if (notShowBugReportAndCall) {
            llButton.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            parentDetail.setLayoutParams(params);
        } else {
            llButton.setVisibility(View.VISIBLE);

        }
        makeSlider(estateDetail.getImagesList());

        tvTitle.setText(estateDetail.getDepositTitle());
        // The total line is shown only when it has a label and an amount of at least 1000. The
        // label is grey, and the amount is formatted by priceConvertor and drawn in bold black
        // through createHtmlText. For example, an amount of 500 leaves the line empty.
        if (!TextUtils.isEmpty(estateDetail.getDisplayMortgageOrTotal()) && estateDetail.getMortgageOrTotal() >= 1000) {
            String html = "<font color='#999999'>" + estateDetail.getDisplayMortgageOrTotal() + ": </font>" + "<font color='#000000'>" +
                    "<strong>" + Constants.priceConvertor(estateDetail.getMortgageOrTotal(), getResources()) + "</strong>" + "</font>";
            tvPrice.setText(createHtmlText(html));
        } else
            tvPrice.setText(null);
        // The rent line uses the same label and 1000 threshold rules as the total line above it.
        if (!TextUtils.isEmpty(estateDetail.getDisplayRentOrMetric()) && estateDetail.getRentOrMetric() >= 1000) {
            String html = "<font color='#999999'>" + estateDetail.getDisplayRentOrMetric() + ": </font>" + "<font color='#000000'>" +
                    "<strong>" + Constants.priceConvertor(estateDetail.getRentOrMetric(), getResources()) + "</strong>" + "</font>";
            tvRent.setText(createHtmlText(html));
        } else
            tvRent.setText(null);
        // The detail card is hidden only when both lists are null; two empty lists still show the
        // card, but with no rows. Text rows are added first and facility rows after them, numbered
        // on from lenText.
        if (estateDetail.getDisplayText() == null && estateDetail.getDisplayOtherFacilities() == null)
            cvDetail.setVisibility(View.GONE);
        else {
            cvDetail.setVisibility(View.VISIBLE);
            int lenText = estateDetail.getDisplayText() == null ? 0 : estateDetail.getDisplayText().size();
            for (int i = 0; i < lenText; i++) {
                addRowView(estateDetail.getDisplayText().get(i), i);
            }

            if (estateDetail.getDisplayOtherFacilities() != null)
            for (int i = 0; i < estateDetail.getDisplayOtherFacilities().size(); i++) {
                addOtherRowView(estateDetail.getDisplayOtherFacilities().get(i), lenText + i);
            }
        }
        if (!TextUtils.isEmpty(estateDetail.getDescription())) {
            cvDescription.setVisibility(View.VISIBLE);
            tvDescription.setText(estateDetail.getDescription());
        } else {
            cvDescription.setVisibility(View.GONE);
        }
        // The location card is always hidden here.
        cvLocation.setVisibility(View.GONE);
        // When a name is present and the office is active, the name is shown under the consultant
        // label, followed by the agency name when one exists. Otherwise the advertiser label is
        // used, the code and mobile lines are filled and the agency phone is hidden. The blocks
        // that follow set the code, mobile and agency phone again, so their result is what remains
        // on screen.
        if (!TextUtils.isEmpty(estateDetail.getName().trim()) && estateDetail.isIsOfficeActive()) {
            tvNameAgency.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(estateDetail.getUserAgencyName())) {
                tvNameAgency.setText(getResources().getString(R.string.consultant) + ": " + estateDetail.getName().trim() + "، " + estateDetail.getUserAgencyName().trim());
            } else {
                tvNameAgency.setText(getResources().getString(R.string.consultant) + ": " + estateDetail.getName().trim());
            }
        } else {
            tvNameAgency.setText(getString(R.string.advertiser) + ": " + estateDetail.getName().trim());
            tvCodeEstate.setText(getResources().getString(R.string.code_estate) + ": " + estateDetail.getDeposiId());
            tvMobile.setText(getResources().getString(R.string.mobile_text) + ": " + estateDetail.getMobile());
            tvAgencyTell.setVisibility(View.GONE);

        }
        // The estate code is shown only for a positive id, and this overrides the text set in the
        // branch above.
        if (estateDetail.getDeposiId() > 0) {
            tvCodeEstate.setVisibility(View.VISIBLE);
            tvCodeEstate.setText(getResources().getString(R.string.code_estate) + ": " + estateDetail.getDeposiId());
        } else {
            tvCodeEstate.setVisibility(View.GONE);
        }

        // Copies the selected part of the code text to the clipboard, but only when a real
        // selection exists, meaning start is at least 0 and end is greater than start.
        int selStart = tvCodeEstate.getSelectionStart();
        int selEnd = tvCodeEstate.getSelectionEnd();
        if (getActivity() != null && selStart >= 0 && selEnd > selStart) {
            CharSequence codeNumber = tvCodeEstate.getText().toString().substring(selStart, selEnd);
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(codeNumber);
        }
        // The mobile line is shown only for a non-empty number, whichever branch set it earlier.
        if (!TextUtils.isEmpty(estateDetail.getMobile())) {
            tvMobile.setVisibility(View.VISIBLE);
            tvMobile.setText(getResources().getString(R.string.mobile_text) + ": " + estateDetail.getMobile());
        } else {
            tvMobile.setVisibility(View.GONE);
        }


        // The agency phone is shown only when the listing has one, which can undo the hiding done
        // in the advertiser branch.
        if (!TextUtils.isEmpty(estateDetail.getUserAgencyPhone())) {
            tvAgencyTell.setVisibility(View.VISIBLE);
            tvAgencyTell.setText(getResources().getString(R.string.agency_tell_text) + ": " + estateDetail.getUserAgencyPhone());
        } else {
            tvAgencyTell.setVisibility(View.GONE);
        }

        // The agency logo is loaded with Glide only for an active office and only while a context
        // is available.
        if (estateDetail.isIsOfficeActive()) {
            if (getContext() != null) {
                imgAgencyLogo.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(estateDetail.getUserAgencyLogo()).
                        into(imgAgencyLogo);
            }

        } else {
            imgAgencyLogo.setVisibility(View.GONE);
        }
        // The rating bar shows the office star count and is hidden when the count is 0 or less.
        if (estateDetail.getOfficeStarsCnt() > 0) {
            ratingBar.setVisibility(View.VISIBLE);
            ratingBar.setRating(estateDetail.getOfficeStarsCnt());

        } else
            ratingBar.setVisibility(View.GONE);
    }


    /**
     * Releases the ButterKnife bindings. After this, getView returns null, so the listener's
     * onSuccess and onGetError guards skip late responses.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
