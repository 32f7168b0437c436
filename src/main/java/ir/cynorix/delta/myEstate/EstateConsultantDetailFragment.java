/*
 * Shows one consultant estate listing, fetched by id from a remote service and laid out as an
 * image slider, a title, prices, detail rows, a description and contact or agency details.
 * onCreateView reads the id and flag arguments, hides the main views and starts getDetailData.
 * That request's callback stores the returned estate data and failure list in fields, then calls
 * setDataInView, which fills every section. The click handlers for bug report, contact and share
 * read those same fields, so they depend on a response having arrived. A loading view shows
 * progress and errors, and its retry button repeats the request.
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
import ir.cynorix.delta.service.Request.DetailConsultantEstateService;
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

public class EstateConsultantDetailFragment extends BaseFragment {

    /**
     * Returned by ButterKnife.bind and released in onDestroyView; after that every bound view
     * field is null.
     */
    private Unbinder unbinder;

    /**
     * Copied from the arguments; it stays 0 when absent, and then no request is sent.
     */
    private long id;
    /**
     * When true, setDataInView hides the bug report and contact buttons and removes the detail
     * block's margins.
     */
    private boolean notShowBugReportAndCall;
    /**
     * Null until the first successful response; the contact handler checks for null, and
     * setDataInView assumes it is set.
     */
    private DetailEstateData estateDetail;
    /**
     * Failure options passed to BugReportDialog; they come from the same response as estateDetail.
     */
    private ArrayList<FailureBugReport> failureItemList;

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    @BindView(R.id.rlPager)
    BaseRelativeLayout rlPager;
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    @BindView(R.id.toolbar)
    BaseToolbar toolbar;
    @BindView(R.id.rlBack)
    BaseRelativeLayout rlBack;
    @BindView(R.id.imgBack)
    BaseImageView imgBack;
    @BindView(R.id.imgLike)
    BaseImageView imgLike;
    @BindView(R.id.imgShare)
    BaseImageView imgShare;
    @BindView(R.id.rlBugReport)
    BaseRelativeLayout rlBugReport;
    @BindView(R.id.rlComminucation)
    BaseRelativeLayout rlComminucation;
    @BindView(R.id.roundedLoadingView)
    RoundedLoadingView roundedLoadingView;
    @BindView(R.id.tvTitle)
    BaseTextView tvTitle;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.tvPrice)
    BaseTextView tvPrice;
    @BindView(R.id.tvRent)
    BaseTextView tvRent;
    @BindView(R.id.tvNameAgency)
    BaseTextView tvNameAgency;
    @BindView(R.id.tvTxtNameAgency)
    BaseTextView tvTxtNameAgency;
    @BindView(R.id.tvCodeEstate)
    BaseTextView tvCodeEstate;
    @BindView(R.id.tvTxtCodeEstate)
    BaseTextView tvTxtCodeEstate;
    @BindView(R.id.llCodeEstate)
    BaseLinearLayout llCodeEstate;
    @BindView(R.id.addRow)
    LinearLayout addRow;
    @BindView(R.id.tvDescription)
    BaseTextView tvDescription;
    @BindView(R.id.llLocation)
    BaseLinearLayout llLocation;
    @BindView(R.id.tvLocation)
    BaseTextView tvLocation;
    @BindView(R.id.cvTitle)
    CardView cvTitle;
    @BindView(R.id.llButton)
    BaseLinearLayout llButton;
    @BindView(R.id.cvDetail)
    CardView cvDetail;
    @BindView(R.id.cvDescription)
    CardView cvDescription;
    @BindView(R.id.tvTextContacts)
    BaseTextView tvTextContacts;
    @BindView(R.id.tvTextDetail)
    BaseTextView tvTextDetail;
    @BindView(R.id.cvLocation)
    CardView cvLocation;
    @BindView(R.id.root)
    BaseRelativeLayout root;
    @BindView(R.id.tvMobile)
    BaseTextView tvMobile;
    @BindView(R.id.tvTxtMobile)
    BaseTextView tvTxtMobile;
    @BindView(R.id.llDetail)
    BaseLinearLayout llDetail;
    @BindView(R.id.parentDetail)
    BaseLinearLayout parentDetail;
    @BindView(R.id.llDescription)
    BaseLinearLayout llDescription;
    @BindView(R.id.tvAgencyTell)
    BaseTextView tvAgencyTell;
    @BindView(R.id.tvTxtAgencyTell)
    BaseTextView tvTxtAgencyTell;
    @BindView(R.id.icComminucation)
    BaseImageView icComminucation;
    @BindView(R.id.imgAgencyLogo)
    BaseImageView imgAgencyLogo;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_estate_details, container, false);

        // Must come before any use of the view fields below, which are all null until bound.
        unbinder = ButterKnife.bind(this, view);

        scrollView.requestFocus();
        // The posted call runs after layout, so the full scroll to the top uses measured content
        // heights that are not yet known when this line executes.
        scrollView.post(() -> {
            scrollView.fullScroll(ScrollView.FOCUS_UP);
        });
        scrollView.scrollTo(0, 0);

        scrollView.smoothScrollTo(0, 0);
        // The toolbar, scroll view and button bar stay hidden until setDataInView makes them
        // visible, so only the loading view shows at first.
        hideShowView(View.GONE);
        // Picks the back arrow that matches the reading direction of the current language.
        if (Constants.getLanguage().getDirection() == DirectionEnum.LTR) {
            imgBack.setImageResource(R.drawable.ic_back_english);
        } else {
            imgBack.setImageResource(R.drawable.ic_back);
        }
        imgBack.setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getLong("id");
            notShowBugReportAndCall= bundle.getBoolean("notShowBugReportAndCall");
        }
        if (id > 0)
            getDetailData();
        // The error state's button repeats the same request with the stored id.
        loadingView.setButtonClickListener(buttonView -> {
            if (id > 0)
                getDetailData();
        });

        if (getActivity() != null) {
            WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                Point point = Constants.getScreenSize(windowManager);
                ViewGroup.LayoutParams layoutParams = rlPager.getLayoutParams();
                // Gives the slider a height of 12/16 of the screen width; for example, a width of
                // 1080 px gives 810 px.
                layoutParams.height = (int) ((12 * point.x) / 16.0);
            }
        }
        return view;
    }

    @OnClick({R.id.rlBack, R.id.rlBugReport, R.id.rlComminucation, R.id.imgShare})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlBack:
                if (getActivity() != null)
                    getActivity().finish();
                break;
            case R.id.rlBugReport:
                // The dialog needs both the failure list and the deposit id; otherwise a "not
                // found" toast is shown.
                if (failureItemList != null && estateDetail.getEnDepositId() != null && getActivity() != null) {
                    BugReportDialog dialog = new BugReportDialog(getActivity());
                    dialog.setFailureBugReports(failureItemList);
                    dialog.setEncodedId(estateDetail.getEnDepositId());
                    dialog.show();
                } else
                    Toast.makeText(getActivity(), getResources().getString(R.string.not_find_bug_report), Toast.LENGTH_SHORT).show();
                break;
            case R.id.rlComminucation:
                if (estateDetail != null && !TextUtils.isEmpty(estateDetail.getMobile())) {
                    // getMobileError returns an empty string when the number passes validation, so
                    // an empty result means the contact dialog may open.
                    String phoneVerife=Validation.getMobileError(estateDetail.getMobile(),
                            true, getResources());
                    if (TextUtils.isEmpty(phoneVerife)){
                        if (getActivity() != null) {
                            ComminucationDialog comminucationDialog = new ComminucationDialog(getActivity());
                            comminucationDialog.setName(estateDetail.getName());
                            comminucationDialog.setMobile(estateDetail.getMobile());
                            comminucationDialog.setUserAgencyName(estateDetail.getUserAgencyName());
                            comminucationDialog.setIsOfficeActive(estateDetail.isOfficeActive());
                            comminucationDialog.setLogoSrc(estateDetail.getUserAgencyLogo());
                            comminucationDialog.show();
                        }
                    }else Toast.makeText(getActivity(), "شماره تماس اشتباه است", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(getActivity(), getResources().getString(R.string.not_find_mobile), Toast.LENGTH_SHORT).show();

                break;
            case R.id.imgShare:
                // The shared text is the download base URL followed by the encoded deposit id.
                if (getContext() != null && !TextUtils.isEmpty(estateDetail.getEnDepositId()))
                    Constants.shareTextUrl(getContext(),Constants.Download_Base_Url+estateDetail.getEnDepositId());
                break;
        }
    }


    /**
     * Sends one detail request for the stored id and routes the result through the listener below.
     * The screen's content is only ever filled from onSuccess.
     */
    private void getDetailData() {
        // Puts the loading view into its progress state before the request leaves.
        loadingView.showLoading(false);
        DepositConsultantDetailReq request = new DepositConsultantDetailReq();
        request.setId(id);

        DetailConsultantEstateService service = new DetailConsultantEstateService();
        service.getDepositConsultantDetail(getContext(), getResources(), request, new ResponseListener<DetailEstateResponse>() {
            @Override
            public void onAuthorization() {
                // The session may have expired after the fragment left its activity; in that case
                // nothing is done.
                if (getActivity() == null || !isAdded())
                    return;
                Intent intent = new Intent(getContext(), LoginActivity.class);
                // Clears both the in-memory user and the stored user, so the login screen starts
                // signed out.
                Constants.setCurrentUser(null);
                TransactionUser.getInstance().deleteUsr(getContext());
                startActivity(intent);
                // Closes the detail screen so that back navigation from the login screen does not
                // return to it.
                getActivity().finish();
            }

            @Override
            public void onGetError(String error) {
                // The response can arrive after the view is destroyed or the fragment is detached;
                // the error is shown only while the view exists and the fragment is added.
                if (getView() != null && getActivity() != null && isAdded())
                    loadingView.showError(error);
            }

            @Override
            public void onSuccess(DetailEstateResponse response) {
                // The response can arrive after the view has been destroyed, when the bound fields
                // are already null.
                if (getView() != null && getActivity() != null) {
                    // The button bar is shown on both outcomes, including an error.
                    llButton.setVisibility(View.VISIBLE);
                    // A response counts as usable only if it reports success and carries data;
                    // otherwise its message is shown as an error.
                    if (response.isSuccessed() && response.getDetailEstateData() != null) {
                        loadingView.stopLoading();
                        estateDetail = response.getDetailEstateData();
                        failureItemList = response.getFailureItemList();
                        // The fields are assigned before setDataInView, because that method and
                        // the click handlers read them.
                        setDataInView();
                    } else {
                        loadingView.showError(response.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Fills every section from estateDetail; it must run only after a successful response has set
     * that field.
     */
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    private void setDataInView() {

        hideShowView(View.VISIBLE);
        // With the flag set, the button bar is hidden and the detail block gets zero-margin
        // wrap-content parameters in place of its layout parameters.
        if (notShowBugReportAndCall){
            llButton.setVisibility(View.GONE);
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0,0,0,0);
            parentDetail.setLayoutParams(params);
        }
        else {
            llButton.setVisibility(View.VISIBLE);
        }
        // The slider is built first, so images appear even if a later section has no data.
        makeSlider(estateDetail.getImagesList());
        tvTitle.setText(estateDetail.getDepositTitle());

        //set price Mortgage
        if (!TextUtils.isEmpty(estateDetail.getDisplayMortgageOrTotal()) && estateDetail.getMortgageOrTotal() >= 1000)
            tvPrice.setText(createHtmlText("<font color='#999999'>" + estateDetail.getDisplayMortgageOrTotal() + ": </font>" + "<font color='#000000'><strong>" + Constants.priceConvertor(estateDetail.getMortgageOrTotal(), getResources()) + "</strong></font>"));
        else
            tvPrice.setText(null);

        //set price Rent
        if (!TextUtils.isEmpty(estateDetail.getDisplayRentOrMetric()) && estateDetail.getRentOrMetric() >= 1000)
            tvRent.setText(createHtmlText("<font color='#999999'>" + estateDetail.getDisplayRentOrMetric() + ": </font>" + "<font color='#000000'><strong>" + Constants.priceConvertor(estateDetail.getRentOrMetric(), getResources()) + "</strong></font>"));
        else
            tvRent.setText(null);

        // detail page
        if (estateDetail.getDisplayText() == null && estateDetail.getDisplayOtherFacilities() == null) {
            cvDetail.setVisibility(View.GONE);
        } else {
            cvDetail.setVisibility(View.VISIBLE);
            // Continues the row numbering from the text rows into the facility rows, so the
            // stripes keep alternating; for example, 3 text rows take 0 to 2 and the first
            // facility row gets 3.
            int index = 0;
            if (estateDetail.getDisplayText() != null) {
                // Rows are appended to addRow without clearing it first, so each call adds another
                // set.
                for (int i = 0; i < estateDetail.getDisplayText().size(); i++) {
                    addRowView(estateDetail.getDisplayText().get(i), i);
                }
                index = estateDetail.getDisplayText().size();
            }
            if (estateDetail.getDisplayOtherFacilities() != null) {
                for (int i = 0; i < estateDetail.getDisplayOtherFacilities().size(); i++) {
                    addOtherRowView(estateDetail.getDisplayOtherFacilities().get(i), index + i);
                }
            }
        }


        if (!TextUtils.isEmpty(estateDetail.getDescription())) {
            cvDescription.setVisibility(View.VISIBLE);
            tvDescription.setText(estateDetail.getDescription());
        } else {
            cvDescription.setVisibility(View.GONE);
        }
        // The location card is always hidden here, whatever the data holds.
        cvLocation.setVisibility(View.GONE);

        //nameAgency
        if (!TextUtils.isEmpty(estateDetail.getName().trim()) && estateDetail.isIsOfficeActive()) {
            tvNameAgency.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(estateDetail.getUserAgencyName())) {
                tvNameAgency.setText(getResources().getString(R.string.consultant) + ": " + estateDetail.getName().trim() + "، " + estateDetail.getUserAgencyName().trim());
            } else
                tvNameAgency.setText(getResources().getString(R.string.consultant) + ": " + estateDetail.getName().trim());
        } else {
            // This branch also sets the code and mobile texts and hides the agency phone, but the
            // code, mobile and agency phone blocks below set those views again and decide their
            // final text and visibility.
            tvNameAgency.setText(getString(R.string.advertiser) + ": " + estateDetail.getName().trim());
            tvCodeEstate.setText(getResources().getString(R.string.code_estate) + ": " + estateDetail.getDeposiId());
            tvMobile.setText(getResources().getString(R.string.mobile_text) + ": " + estateDetail.getMobile());
            tvAgencyTell.setVisibility(View.GONE);
        }
        //code
        if (estateDetail.getDeposiId() > 0) {
            tvCodeEstate.setVisibility(View.VISIBLE);
            tvCodeEstate.setText(getResources().getString(R.string.code_estate) + ": " + estateDetail.getDeposiId());
        } else
            tvCodeEstate.setVisibility(View.GONE);

        // Copies the selected part of the code text to the clipboard, but only when a non-empty
        // selection exists (start at 0 or above and end past start).
        String stateTV = tvCodeEstate.getText().toString();
        int selStart = tvCodeEstate.getSelectionStart();
        int selEnd = tvCodeEstate.getSelectionEnd();
        if (getActivity() != null && selStart >= 0 && selEnd > selStart) {
            String substrState = stateTV.substring(selStart, selEnd);
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(substrState);
        }
        //mobile
        if (!TextUtils.isEmpty(estateDetail.getMobile())) {
            tvMobile.setVisibility(View.VISIBLE);
            tvMobile.setText(getResources().getString(R.string.mobile_text) + ": " + estateDetail.getMobile());

        } else {
            tvMobile.setVisibility(View.GONE);
        }
        //AgencyTell
        if (!TextUtils.isEmpty(estateDetail.getUserAgencyPhone())) {
            tvAgencyTell.setVisibility(View.VISIBLE);
            tvAgencyTell.setText(getResources().getString(R.string.agency_tell_text) + ": " + estateDetail.getUserAgencyPhone());

        } else {
            tvAgencyTell.setVisibility(View.GONE);
        }

        // The agency logo is loaded through Glide only for an active office with an available
        // context; an inactive office hides it.
        if (estateDetail.isIsOfficeActive()) {
            if (getContext() != null) {
                imgAgencyLogo.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(estateDetail.getUserAgencyLogo())
                        .into(imgAgencyLogo);
            }
        }
        else
            imgAgencyLogo.setVisibility(View.GONE);
        // The rating bar appears only for a positive star count and shows that count as the
        // rating.
        if (estateDetail.getOfficeStarsCnt()>0){
            ratingBar.setVisibility(View.VISIBLE);
            ratingBar.setRating(estateDetail.getOfficeStarsCnt());
        }
        else
            ratingBar.setVisibility(View.GONE);
    }

    /**
     * Appends one label and value row to addRow and sets a stripe colour from the row's overall
     * position in the list.
     */
    private void addRowView(DetailEstateDisplayText detailVo, int position) {
        DetailRowView rowView = new DetailRowView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rowView.setLayoutParams(params);
        addRow.addView(rowView);
        rowView.setTextTitle(detailVo.getText(), detailVo.getValue());
        // Even positions get white and odd positions get the oddW colour; for example, position 3
        // gives 1, which selects oddW.
        int pos = position % 2;
        rowView.setBackgroundColor((pos == 0 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.oddW)));
    }

    /**
     * Appends one facility row showing a green check and the "exists" text, or a cancel icon and
     * the "does not exist" text, then applies the same even/odd stripe colour as text rows.
     */
    private void addOtherRowView(DetailEstateDisplayOtherFacilities detailVo, int position) {
        DetailOtherRowView rowView = new DetailOtherRowView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rowView.setLayoutParams(params);
        addRow.addView(rowView);
        rowView.setTextTitle(detailVo.getText());
        // Both cases use the same status text colour; only the icon, its tint and the text differ.
        if (detailVo.isValue()) {
            rowView.setImageIcon(R.drawable.ic_check_circle_green, R.color.green);
            rowView.setTextStatus(getString(R.string.exist));
            rowView.setTextStatusColor(getResources().getColor(R.color.primaryTextColor));
        } else {
            rowView.setImageIcon(R.drawable.ic_cancel, R.color.primaryBack);
            rowView.setTextStatus(getString(R.string.no_exist));
            rowView.setTextStatusColor(getResources().getColor(R.color.primaryTextColor));
        }
        int pos = position % 2;
        rowView.setBackgroundColor((pos == 0 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.oddW)));

    }

    /**
     * Toggles the three main content areas together: GONE while loading, VISIBLE once data is set.
     */
    private void hideShowView(int view) {
        toolbar.setVisibility(view);
        scrollView.setVisibility(view);
        llButton.setVisibility(view);
    }

    /**
     * Turns the image items into a list of paths for the slider adapter, then adjusts the
     * background and the page indicator by how many paths there are.
     */
    private void makeSlider(List<DetailListItem> imageslist) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < imageslist.size(); i++) {
            list.add(imageslist.get(i).getPath());
        }
        SliderAdapter pagerAdpater = new SliderAdapter(list);
        pager.setAdapter(pagerAdpater);
        // With no images, the pager shows a placeholder background behind its empty adapter.
        if (list.size() == 0) {
            pager.setBackgroundResource(R.drawable.placehoder_big);
        }
        // A single image needs no page dots, so the indicator is hidden; zero or two or more
        // images attach it to the pager.
        if (list.size() == 1) {
            indicator.setVisibility(View.GONE);
        } else {
            indicator.setViewPager(pager);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears all bound view fields; callbacks that arrive later are kept away from them by
        // their getView() checks.
        unbinder.unbind();
    }
}
