/*
 * Shows the full details of one property listing fetched by its encoded id. It also lets the
 * viewer contact the advertiser, report a problem, share a link, and add or remove the listing
 * from favourites. onCreateView binds the views, hides the content and calls getDetailData. A
 * successful response stores the listing, the bug-report choices and the favourite flag, then
 * setDataInView fills the image slider, prices, detail rows, description and contact lines.
 * onViewClicked reads that stored state, so most actions expect a loaded listing. Favourite
 * changes go through a Favorite helper whose callbacks update the bookmark icon and flag and pass
 * the change to the hosting activity as its result; a guest is sent to log in first and the wanted
 * action is replayed afterwards.
 */
package ir.cynorix.delta.estateDetail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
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
import ir.cynorix.delta.dialog.CustomDialog;
import ir.cynorix.delta.enums.DirectionEnum;
import ir.cynorix.delta.favorite.Favorite;
import ir.cynorix.delta.profile.LoginActivity;
import ir.cynorix.delta.service.Request.DetailEstateService;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.RequestModel.DepositDetailReq;
import ir.cynorix.delta.service.ResponseModel.DetailEstateData;
import ir.cynorix.delta.service.ResponseModel.DetailEstateDisplayOtherFacilities;
import ir.cynorix.delta.service.ResponseModel.DetailEstateDisplayText;
import ir.cynorix.delta.service.ResponseModel.DetailEstateResponse;
import ir.cynorix.delta.service.ResponseModel.DetailListItem;
import ir.cynorix.delta.service.ResponseModel.FailureBugReport;
import ir.cynorix.delta.service.ResponseModel.FavoritePropertyResponse;
import ir.cynorix.delta.util.Constants;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

/**
 * The fragment itself is the Favorite.OnFavoriteListener, so every add or remove request made here
 * reports back through the callback methods below. Each callback first hides the rounded loading
 * overlay and re-enables the root view.
 */
public class EstateDetailFragment extends BaseFragment implements Favorite.OnFavoriteListener {

    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    @BindView(R.id.imgAgencyLogo)
    BaseImageView imgAgencyLogo;
    @BindView(R.id.tvTitle)
    BaseTextView tvTitle;

    @BindView(R.id.tvPrice)
    BaseTextView tvPrice;
    @BindView(R.id.tvRent)
    BaseTextView tvRent;
    @BindView(R.id.addRow)
    LinearLayout addRow;
    @BindView(R.id.cvDetail)
    CardView cvDetail;
    @BindView(R.id.cvLocation)
    CardView cvLocation;
    @BindView(R.id.llLocation)
    BaseLinearLayout llLocation;
    @BindView(R.id.cvDescription)
    CardView cvDescription;
    @BindView(R.id.llDescription)
    BaseLinearLayout llDescription;
    @BindView(R.id.tvDescription)
    BaseTextView tvDescription;
    @BindView(R.id.tvLocation)
    BaseTextView tvLocation;
    @BindView(R.id.tvTxtNameAgency)
    BaseTextView tvTxtNameAgency;
    @BindView(R.id.tvTxtCodeEstate)
    BaseTextView tvTxtCodeEstate;
    @BindView(R.id.tvCodeEstate)
    BaseTextView tvCodeEstate;
    @BindView(R.id.tvTextDetail)
    BaseTextView tvTextDetail;
    @BindView(R.id.llDetail)
    BaseLinearLayout llDetail;
    @BindView(R.id.cvTitle)
    CardView cvTitle;
    @BindView(R.id.llButton)
    BaseLinearLayout llButton;
    @BindView(R.id.tvTextContacts)
    BaseTextView tvTextContacts;
    @BindView(R.id.tvNameAgency)
    BaseTextView tvNameAgency;
    @BindView(R.id.tvMobile)
    BaseTextView tvMobile;
    @BindView(R.id.icComminucation)
    BaseImageView icComminucation;
    @BindView(R.id.rlComminucation)
    BaseRelativeLayout rlComminucation;
    @BindView(R.id.rlBugReport)
    BaseRelativeLayout rlBugReport;
    @BindView(R.id.roundedLoadingView)
    RoundedLoadingView roundedLoadingView;
    @BindView(R.id.root)
    BaseRelativeLayout root;
    @BindView(R.id.imgLike)
    BaseImageView imgLike;
    @BindView(R.id.imgShare)
    BaseImageView imgShare;
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.llCodeEstate)
    BaseLinearLayout llCodeEstate;
    @BindView(R.id.rlBack)
    BaseRelativeLayout rlBack;
    @BindView(R.id.imgBack)
    BaseImageView imgBack;
    @BindView(R.id.toolbar)
    BaseToolbar toolbar;
    @BindView(R.id.tvAgencyTell)
    BaseTextView tvAgencyTell;
    @BindView(R.id.tvTxtAgencyTell)
    BaseTextView tvTxtAgencyTell;
    @BindView(R.id.rlPager)
    BaseRelativeLayout rlPager;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.tvTxtMobile)
    BaseTextView tvTxtMobile;
    /**
     * Handle returned by ButterKnife.bind; onDestroyView unbinds it to drop the bound view
     * references.
     */
    private Unbinder unbinder;
    /**
     * Encoded listing id read from the "encodedId" fragment argument. When it is absent, no
     * request is sent and the retry button does nothing.
     */
    private String encodedId;
    /**
     * Listing from the last successful response; stays null until one arrives. The click handlers
     * and setDataInView read it.
     */
    private DetailEstateData estateDetail;
    /**
     * Problem choices from the same response, handed to the bug-report dialog.
     */
    private ArrayList<FailureBugReport> failureItemList;
    /**
     * Records which favourite action a guest asked for before being sent to log in: true means
     * remove, false means add. onActivityResult reads it for request code 700.
     */
    private boolean disLike;
    /**
     * Whether the listing is in the user's favourites. It is set from the detail response and
     * after each successful add or remove callback, and it decides which request a bookmark tap
     * sends.
     */
    private boolean isFavoriteDeposit;
    /**
     * Number given to the contact dialog: the agency phone, replaced by the listing mobile when
     * that mobile is shown and non-empty. It is set in setDataInView and stays null before data
     * arrives.
     */
    private String callNumber;

    /**
     * Requests the listing from DetailEstateService and routes the outcome. Errors go to
     * loadingView, a valid payload is stored and rendered, and an authorization failure logs the
     * user out.
     */
    private void getDetailData() {
        loadingView.showLoading(false);
        DepositDetailReq request = new DepositDetailReq();
        request.setEnDeposiId(encodedId);
        // The server gets the user token for a general user, the numeric user id as a string for
        // any other user, and an empty string for a guest.
        request.setLogedInUserTokenOrId(Constants.getUser(getActivity()) != null ?
                Constants.getUser(getActivity()).isGeneral() ? Constants.getUser(getActivity()).getUserToken() :
                        String.valueOf(Constants.getUser(getActivity()).getUserId()) : "");
        new DetailEstateService().getDepositDetail(getResources(), request, new ResponseListener<DetailEstateResponse>() {
            @Override
            public void onGetError(String message) {
                // The reply can arrive after the fragment was detached, so it is dropped instead
                // of touching unbound views.
                if (getActivity() == null || !isAdded())
                    return;
                loadingView.showError(message);
            }

            @Override
            public void onSuccess(DetailEstateResponse response) {
                if (getView() == null || getActivity() == null)
                    return;
                // The bottom buttons are made visible on every reply that passes the guard, even
                // when the payload is rejected just below.
                llButton.setVisibility(View.VISIBLE);
                // Needs both the success flag and a non-null payload. Otherwise the server message
                // goes to the loading view's error state, whose retry button calls getDetailData
                // again.
                if (response.isSuccessed() && response.getDetailEstateData() != null) {
                    loadingView.stopLoading();
                    // These three fields must be assigned before setDataInView, which reads
                    // estateDetail and isFavoriteDeposit.
                    estateDetail = response.getDetailEstateData();
                    failureItemList = response.getFailureItemList();
                    isFavoriteDeposit = response.isFavoriteDeposit();
                    setDataInView();
                } else {
                    loadingView.showError(response.getMessage());
                }
            }

            @Override
            public void onAuthorization() {
                if (getActivity() == null || !isAdded())
                    return;
                // The session was rejected, so the user is cleared both in memory and in the
                // TransactionUser store before LoginActivity opens and the hosting activity
                // finishes.
                Intent intent = new Intent(getContext(), LoginActivity.class);
                Constants.setCurrentUser(null);
                TransactionUser.getInstance().deleteUsr(getContext());
                startActivity(intent);
                getActivity().finish();
            }
        });
    }

    /**
     * Shows or hides the toolbar, the scroll content and the bottom buttons together. It is called
     * with View.GONE while loading and View.VISIBLE once data is rendered.
     */
    private void hideShowView(int show) {
        toolbar.setVisibility(show);
        scrollView.setVisibility(show);
        llButton.setVisibility(show);
    }

    /**
     * One handler for the five clickable areas, dispatched on the clicked view's id.
     */
    @OnClick({R.id.rlComminucation, R.id.rlBugReport, R.id.imgLike, R.id.imgShare, R.id.rlBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlComminucation:
                // The contact dialog needs both a loaded listing and a non-empty number. Before
                // data arrives, or when no number exists, only a toast is shown.
                if (estateDetail != null && !TextUtils.isEmpty(callNumber)) {
                    if (getActivity() != null) {
                        ComminucationDialog dialog = new ComminucationDialog(getActivity());
                        dialog.setName(estateDetail.getName());
                        dialog.setMobile(callNumber);
                        dialog.setUserAgencyName(estateDetail.getUserAgencyName());
                        dialog.setIsOfficeActive(estateDetail.isOfficeActive());
                        dialog.setLogoSrc(estateDetail.getUserAgencyLogo());
                        dialog.isHiddenMessageBtn(estateDetail.isMobileHidden());
                        dialog.show();
                    }
                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.not_find_mobile), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.rlBugReport:
                // The report dialog receives the failure choices and the listing's encoded id.
                // Without choices, a toast is shown instead.
                if (failureItemList != null && estateDetail.getEnDepositId() != null && getActivity() != null) {
                    BugReportDialog bugReportDialog = new BugReportDialog(getActivity());
                    bugReportDialog.setFailureBugReports(failureItemList);
                    bugReportDialog.setEncodedId(estateDetail.getEnDepositId());
                    bugReportDialog.show();
                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.not_find_bug_report), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.imgLike:
                // A new Favorite helper is made for each tap, with this fragment as the listener
                // for its result callbacks.
                Favorite favorite = new Favorite(getContext(), this);
                // The current flag picks the direction: a favourite listing is removed, any other
                // listing is added. Within each direction, isGeneral selects the general-user or
                // the consultant endpoint.
                if (isFavoriteDeposit) {
                    if (Constants.getUser(getActivity()) != null) {
                        // The overlay is shown and the root disabled so no second tap can start
                        // another request while this one runs. The matching callback restores
                        // both.
                        roundedLoadingView.setVisibility(View.VISIBLE);
                        BaseFragment.enableDisableViewGroup(root, false);
                        if (Constants.getUser(getActivity()).isGeneral()) {
                            favorite.unFavoriteUserRequest(estateDetail.getDeposiId());
                        } else {
                            favorite.unFavoriteConsultantProperty(estateDetail.getDeposiId());
                        }

                    } else {
                        // A guest sees the login dialog, and the wanted action is kept in disLike
                        // for onActivityResult. The dialog is asynchronous, so the flag is set
                        // before any login result can arrive.
                        login();
                        disLike = true;
                    }
                } else {
                    if (Constants.getUser(getActivity()) != null) {
                        roundedLoadingView.setVisibility(View.VISIBLE);
                        BaseFragment.enableDisableViewGroup(root, false);
                        if (Constants.getUser(getActivity()).isGeneral()) {
                            favorite.favoriteUserRequest(estateDetail.getDeposiId());
                        } else {
                            favorite.favoriteConsultantProperty(estateDetail.getDeposiId());
                        }

                    } else {
                        login();
                        disLike = false;
                    }

                }
                break;
            case R.id.imgShare:
                // Shares Constants.Download_Base_Url followed by the encoded id, but only when
                // that id is non-empty.
                if (getContext() != null && !TextUtils.isEmpty(estateDetail.getEnDepositId()))
                    Constants.shareTextUrl(getContext(), Constants.Download_Base_Url + estateDetail.getEnDepositId());
                break;
            case R.id.rlBack:
                if (getActivity() != null) {
                    // Closing the hosting activity delivers any result that a favourite callback
                    // stored with setResult.
                    getActivity().finish();
                }
                break;
        }
    }

    @Override
    public void favoriteUserOnSuccess(FavoritePropertyResponse response) {
        if (getView() == null || !isAdded())
            return;
        roundedLoadingView.setVisibility(View.GONE);
        BaseFragment.enableDisableViewGroup(root, true);
        if (response.isSuccessed()) {
            Toast.makeText(getActivity(), getResources().getString(R.string.estate_to_favorite), Toast.LENGTH_SHORT).show();
            imgLike.setImageResource(R.drawable.ic_bookmark);
            imgLike.setColorFilter(getResources().getColor(R.color.black), android.graphics.PorterDuff.Mode.SRC_ATOP);
            Intent intent = new Intent();
            intent.putExtra("position", response.getDepositId());
            intent.putExtra("isLike", true);
            // setResult only records the result; the caller receives it when the activity
            // finishes.
            getActivity().setResult(Activity.RESULT_OK, intent);
            // The flag is set only when the server reports success.
            isFavoriteDeposit = true;
        } else {
            showErrorFromServer(response.getModelStateErrors(), getString(R.string.fill_following));
        }
    }

    @Override
    public void favoriteUserGetError(String message) {
        if (getView() == null || !isAdded())
            return;
        roundedLoadingView.setVisibility(View.GONE);
        BaseFragment.enableDisableViewGroup(root, true);
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void favoriteConsultantPropertyOnSuccess(FavoritePropertyResponse response) {
        if (getView() == null || !isAdded())
            return;
        roundedLoadingView.setVisibility(View.GONE);
        BaseFragment.enableDisableViewGroup(root, true);
        if (response.isSuccessed()) {
            Toast.makeText(getActivity(), getResources().getString(R.string.estate_to_favorite), Toast.LENGTH_SHORT).show();
            imgLike.setImageResource(R.drawable.ic_bookmark);
            imgLike.setColorFilter(getResources().getColor(R.color.black), android.graphics.PorterDuff.Mode.SRC_ATOP);
            Intent intent = new Intent();
            intent.putExtra("position", response.getDepositId());
            intent.putExtra("isLike", true);
            getActivity().setResult(Activity.RESULT_OK, intent);
            isFavoriteDeposit = true;
        } else {
            showErrorFromServer(response.getModelStateErrors(), getString(R.string.fill_following));
        }
    }

    @Override
    public void favoriteConsultantPropertyGetError(String message) {
        if (getView() == null || !isAdded())
            return;
        roundedLoadingView.setVisibility(View.GONE);
        BaseFragment.enableDisableViewGroup(root, true);
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void unFavoriteUserOnSuccess(FavoritePropertyResponse response) {
        if (getView() == null || !isAdded())
            return;
        roundedLoadingView.setVisibility(View.GONE);
        BaseFragment.enableDisableViewGroup(root, true);
        if (response.isSuccessed()) {
            Toast.makeText(getActivity(), getResources().getString(R.string.remove_estate_to_favorite), Toast.LENGTH_SHORT).show();
            imgLike.setImageResource(R.drawable.ic_bookmark_border);
            imgLike.setColorFilter(getResources().getColor(R.color.black), android.graphics.PorterDuff.Mode.SRC_ATOP);
            // As in the favorite callbacks, the flag is cleared only when the server reports
            // success.
            isFavoriteDeposit = false;
            Intent intent = new Intent();
            intent.putExtra("position", response.getDepositId());
            intent.putExtra("isLike", false);
            getActivity().setResult(Activity.RESULT_OK, intent);
        } else {
            showErrorFromServer(response.getModelStateErrors(), getString(R.string.fill_following));
        }
    }

    @Override
    public void unFavoriteUserGetError(String message) {
        if (getView() == null || !isAdded())
            return;
        roundedLoadingView.setVisibility(View.GONE);
        BaseFragment.enableDisableViewGroup(root, true);
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void unFavoriteConsultantPropertyOnSuccess(FavoritePropertyResponse response) {
        if (getView() == null || !isAdded())
            return;
        roundedLoadingView.setVisibility(View.GONE);
        BaseFragment.enableDisableViewGroup(root, true);
        if (response.isSuccessed()) {
            Toast.makeText(getActivity(), getResources().getString(R.string.remove_estate_to_favorite), Toast.LENGTH_SHORT).show();
            imgLike.setImageResource(R.drawable.ic_bookmark_border);
            imgLike.setColorFilter(getResources().getColor(R.color.black), android.graphics.PorterDuff.Mode.SRC_ATOP);
            isFavoriteDeposit = false;
            Intent intent = new Intent();
            intent.putExtra("position", response.getDepositId());
            intent.putExtra("isLike", false);
            getActivity().setResult(Activity.RESULT_OK, intent);
        } else {
            showErrorFromServer(response.getModelStateErrors(), getString(R.string.fill_following));
        }
    }

    @Override
    public void unFavoriteConsultantPropertyGetError(String message) {
        if (getView() == null || !isAdded())
            return;
        roundedLoadingView.setVisibility(View.GONE);
        BaseFragment.enableDisableViewGroup(root, true);
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows a dialog asking a guest to log in. Confirming opens LoginActivity for result with
     * request code 700, which onActivityResult matches; cancelling only closes the dialog.
     */
    private void login() {
        if (getActivity() != null) {
            CustomDialog dialog = new CustomDialog(getActivity());
            dialog.setIcon(R.drawable.ic_lock, getResources().getColor(R.color.redColor));
            dialog.setDialogTitle(getResources().getString(R.string.login_account));
            dialog.setColorTitle(getResources().getColor(R.color.primaryTextColor));
            dialog.setDescription(getString(R.string.desc__login_to_account_for_like));
            dialog.setOkListener(getString(R.string.login), view1 -> {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivityForResult(intent, 700);
                dialog.dismiss();
            });
            dialog.setCancelListener(getString(R.string.cancel), view12 -> {
                dialog.dismiss();

            });
            dialog.setCancelable(true);
            dialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 700 && resultCode == Activity.RESULT_OK) {
            // If login returned OK but no user is stored, nothing is sent and the overlay stays
            // hidden.
            if (Constants.getUser(getActivity()) != null) {
                Favorite favorite = new Favorite(getContext(), this);
                roundedLoadingView.setVisibility(View.VISIBLE);
                BaseFragment.enableDisableViewGroup(root, false);
                if (Constants.getUser(getActivity()).isGeneral()) {
                    if (disLike) {
                        favorite.unFavoriteUserRequest(estateDetail.getDeposiId());
                    } else {
                        favorite.favoriteUserRequest(estateDetail.getDeposiId());
                    }
                } else {
                    if (disLike) {
                        favorite.unFavoriteConsultantProperty(estateDetail.getDeposiId());
                    } else {
                        favorite.favoriteConsultantProperty(estateDetail.getDeposiId());
                    }
                }

            }

        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_estate_details, container, false);
        unbinder = ButterKnife.bind(this, view);
        if (scrollView != null) {
            scrollView.requestFocus();
            // The posted fullScroll runs after the view has been laid out; the direct scroll calls
            // below act at once.
            scrollView.post(() -> scrollView.fullScroll(ScrollView.FOCUS_UP));
            scrollView.scrollTo(0, 0);
            scrollView.smoothScrollTo(0, 0);
        }
        hideShowView(View.GONE);
        // The back arrow follows the language direction: left-to-right languages get the English
        // arrow.
        if (Constants.getLanguage().getDirection() == DirectionEnum.LTR) {
            imgBack.setImageResource(R.drawable.ic_back_english);
        } else {
            imgBack.setImageResource(R.drawable.ic_back);
        }
        imgBack.setColorFilter(getResources().getColor(R.color.black), android.graphics.PorterDuff.Mode.SRC_ATOP);
        Bundle bundle = this.getArguments();
        if (bundle != null)
            encodedId = bundle.getString("encodedId");
        if (encodedId != null)
            getDetailData();
        // The loading view's retry button repeats the request, again only when an id exists.
        loadingView.setButtonClickListener(view12 -> {
            if (encodedId != null) {
                getDetailData();
            }
        });
        if (getActivity() != null) {
            WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                // point.x * 12 is computed as an int and then divided by 16.0. Example: a
                // 1080-pixel-wide screen gives 12960 / 16.0 = 810 pixels for the slider height,
                // set on the pager container's existing layout params.
                Point point = Constants.getScreenSize(windowManager);
                ViewGroup.LayoutParams params = rlPager.getLayoutParams();
                // slider height is 12/16 of the screen width
                params.height = (int) (point.x * 12 / 16.0);
            }
        }
        return view;
    }

    /**
     * Builds the slider from the listing's image paths. With no images, the pager shows the
     * no-photo background. With exactly one image, the page indicator is hidden; with zero or with
     * two or more, the indicator is attached to the pager.
     */
    private void makeSlider(List<DetailListItem> imagesList) {
        ArrayList<String> imgList = new ArrayList<>();
        for (int i = 0; i < imagesList.size(); i++) {
            imgList.add(imagesList.get(i).getPath());
        }
        SliderAdapter adapter = new SliderAdapter(imgList);
        pager.setAdapter(adapter);
        if (imgList.size() == 0) {
            pager.setBackgroundResource(R.drawable.no_photo_big);
        }
        if (imgList.size() == 1) {
            indicator.setVisibility(View.GONE);
        } else {
            indicator.setViewPager(pager);
        }
    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    private void setDataInView() {
        hideShowView(View.VISIBLE);
        makeSlider(estateDetail.getImagesList());
        if (isFavoriteDeposit) {
            imgLike.setImageResource(R.drawable.ic_bookmark);
        } else {
            imgLike.setImageResource(R.drawable.ic_bookmark_border);
        }
        imgLike.setColorFilter(getResources().getColor(R.color.black), android.graphics.PorterDuff.Mode.SRC_ATOP);
        tvTitle.setText(estateDetail.getDepositTitle());
        // A price line appears only with a non-empty label and an amount of at least 1000. It
        // shows the grey label and the bold amount from Constants.priceConvertor. Example: an
        // amount of 500 clears the text.
        if (!TextUtils.isEmpty(estateDetail.getDisplayMortgageOrTotal()) && estateDetail.getMortgageOrTotal() >= 1000) {
            tvPrice.setText(createHtmlText("<font color='#999999'>" + estateDetail.getDisplayMortgageOrTotal() + ": </font><font color='#000000'><strong>"
                    + Constants.priceConvertor(estateDetail.getMortgageOrTotal(), getResources()) + "</strong></font>"));
        } else {
            tvPrice.setText(null);
        }
        // The second line follows the same rule, using the rent-or-metric label and amount.
        if (!TextUtils.isEmpty(estateDetail.getDisplayRentOrMetric()) && estateDetail.getRentOrMetric() >= 1000) {
            tvRent.setText(createHtmlText("<font color='#999999'>" + estateDetail.getDisplayRentOrMetric() + ": </font><font color='#000000'><strong>"
                    + Constants.priceConvertor(estateDetail.getRentOrMetric(), getResources()) + "</strong></font>"));
        } else {
            tvRent.setText(null);
        }
        // The detail card shows when either list exists. Facility rows continue the text rows'
        // numbering so the white and oddW stripes alternate without a break: with 3 text rows at
        // 0, 1 and 2, the first facility row gets index 3 and the oddW color.
        if (estateDetail.getDisplayText() != null || estateDetail.getDisplayOtherFacilities() != null) {
            cvDetail.setVisibility(View.VISIBLE);
            int rowCount = 0;
            if (estateDetail.getDisplayText() != null) {
                for (int i = 0; i < estateDetail.getDisplayText().size(); i++) {
                    addRowView(estateDetail.getDisplayText().get(i), i);
                }
                rowCount = estateDetail.getDisplayText().size();
            }
            if (estateDetail.getDisplayOtherFacilities() != null) {
                for (int i = 0; i < estateDetail.getDisplayOtherFacilities().size(); i++) {
                    addOtherRowView(estateDetail.getDisplayOtherFacilities().get(i), rowCount + i);
                }
            }
        } else {
            cvDetail.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(estateDetail.getDescription())) {
            cvDescription.setVisibility(View.VISIBLE);
            tvDescription.setText(estateDetail.getDescription());
        } else {
            cvDescription.setVisibility(View.GONE);
        }
        // The location card is hidden whatever the data holds.
        cvLocation.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(estateDetail.getName().trim()) && estateDetail.isIsOfficeActive()) {
            tvNameAgency.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(estateDetail.getUserAgencyName())) {
                tvNameAgency.setText(getResources().getString(R.string.consultant) + ": " + estateDetail.getName().trim() + "\u060c " + estateDetail.getUserAgencyName().trim());
            } else {
                tvNameAgency.setText(getResources().getString(R.string.consultant) + ": " + estateDetail.getName().trim());
            }
        } else {
            tvNameAgency.setText(getString(R.string.advertiser) + ": " + estateDetail.getName().trim());
            tvCodeEstate.setText(getResources().getString(R.string.code_estate) + ": " + estateDetail.getDeposiId());
            tvMobile.setText(getResources().getString(R.string.mobile_text) + ": " + estateDetail.getMobile());
            tvAgencyTell.setVisibility(View.GONE);
        }
        // The code line appears only for a positive deposit id, which overrides whatever the
        // branch above set.
        if (estateDetail.getDeposiId() > 0) {
            tvCodeEstate.setVisibility(View.VISIBLE);
            tvCodeEstate.setText(getResources().getString(R.string.code_estate) + ": " + estateDetail.getDeposiId());
        } else {
            tvCodeEstate.setVisibility(View.GONE);
        }
        String text = null;
        // When the code line holds a non-empty selection, the selected text is copied to the
        // system clipboard.
        if (tvCodeEstate.hasSelection() && tvCodeEstate.getSelectionStart() < tvCodeEstate.getSelectionEnd())
            text = tvCodeEstate.getText().toString().substring(tvCodeEstate.getSelectionStart(), tvCodeEstate.getSelectionEnd());
        if (text != null && getActivity() != null) {
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
        }
        // The contact number starts as the agency phone and becomes the listing mobile when that
        // mobile is visible. Either may be empty, and then the contact button only shows a toast.
        callNumber = estateDetail.getUserAgencyPhone();
        if (!estateDetail.isMobileHidden() && !TextUtils.isEmpty(estateDetail.getMobile())) {
            tvMobile.setVisibility(View.VISIBLE);
            tvMobile.setText(getResources().getString(R.string.mobile_text) + ": " + estateDetail.getMobile());
            callNumber = estateDetail.getMobile();
        } else {
            tvMobile.setVisibility(View.GONE);
        }
        // The agency phone line shows whenever a phone exists, even after the advertiser branch
        // hid it.
        if (!TextUtils.isEmpty(estateDetail.getUserAgencyPhone())) {
            tvAgencyTell.setVisibility(View.VISIBLE);
            tvAgencyTell.setText(getResources().getString(R.string.agency_tell_text) + ": " + estateDetail.getUserAgencyPhone());

        } else {
            tvAgencyTell.setVisibility(View.GONE);
        }
        // The agency logo is loaded with Glide only for an active office, and only while a Context
        // is still available.
        if (estateDetail.isIsOfficeActive()) {
            if (getContext() != null) {
                imgAgencyLogo.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(estateDetail.getUserAgencyLogo()).into(imgAgencyLogo);
            }
        } else {
            imgAgencyLogo.setVisibility(View.GONE);
        }
        // The rating bar is shown only for a positive star count, which becomes its rating.
        if (estateDetail.getOfficeStarsCnt() > 0) {
            ratingBar.setVisibility(View.VISIBLE);
            ratingBar.setRating(estateDetail.getOfficeStarsCnt());
        } else {
            ratingBar.setVisibility(View.GONE);
        }
    }

    /**
     * Adds one label/value row to addRow, striped by its overall index: even indexes are white and
     * odd indexes are oddW.
     */
    private void addRowView(DetailEstateDisplayText text, int i) {
        DetailRowView rowView = new DetailRowView(getContext());
        rowView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addRow.addView(rowView);
        rowView.setTextTitle(text.getText(), text.getValue());
        rowView.setBackgroundColor(i % 2 == 0 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.oddW));
    }

    /**
     * Adds one facility row whose icon, icon color and status text show whether the facility
     * exists. A present facility gets the green check with the exist text; otherwise it gets the
     * cancel icon with the no-exist text. Striping uses the same index rule as addRowView.
     */
    private void addOtherRowView(DetailEstateDisplayOtherFacilities otherRow, int i) {
        DetailOtherRowView otherRowView = new DetailOtherRowView(getContext());
        otherRowView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addRow.addView(otherRowView);
        otherRowView.setTextTitle(otherRow.getText());
        if (otherRow.isValue()) {
            otherRowView.setImageIcon(R.drawable.ic_check_circle_green, R.color.green);
            otherRowView.setTextStatus(getString(R.string.exist));
        } else {
            otherRowView.setImageIcon(R.drawable.ic_cancel, R.color.primaryBack);
            otherRowView.setTextStatus(getString(R.string.no_exist));
        }
        otherRowView.setTextStatusColor(getResources().getColor(R.color.primaryTextColor));
        otherRowView.setBackgroundColor(i % 2 == 0 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.oddW));
    }
}
