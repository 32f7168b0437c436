/*
 * Lets the user type an estate code, fetches that estate from DetailEstateByCodeService and shows
 * it: images in a pager, prices, detail and facility rows, description and advertiser contact
 * lines. A search stores the code in estateCode, clears the screen and starts the request. A
 * successful answer fills estateDetail, failureItemList and isFavoriteDeposit, which the click
 * handler later reads for the contact, bug-report, like and share actions. Liking goes through
 * Favorite, whose eight callbacks all lead into two helpers that remove the blocking overlay and
 * update the bookmark. A user who is not logged in is sent to login with request code 700, and
 * onActivityResult replays the chosen like or unlike.
 */
package ir.cynorix.delta.estateDetail.estateByCode;

import android.annotation.SuppressLint;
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
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import com.bumptech.glide.Glide;
import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseActivity;
import ir.cynorix.delta.baseView.BaseEditText;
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
import ir.cynorix.delta.estateDetail.BugReportDialog;
import ir.cynorix.delta.estateDetail.ComminucationDialog;
import ir.cynorix.delta.estateDetail.SliderAdapter;
import ir.cynorix.delta.favorite.Favorite;
import ir.cynorix.delta.profile.LoginActivity;
import ir.cynorix.delta.service.Request.DetailEstateByCodeService;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.RequestModel.DepositDetailByCodeReq;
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
 * An estate's detail looked up by the code typed in edtEstateCode (search on imgSearch), shown as
 * EstateDetailFragment shows one loaded by encoded id, with its like, share, contact and bug-report
 * buttons. Written from its binding and caller.
 */
public class EstateDetailByCodeFragment extends BaseFragment implements Favorite.OnFavoriteListener {

    /**
     * The view fields are filled by ButterKnife.bind in onCreateView and nulled by unbind in
     * onDestroyView, so they are valid only between those two calls.
     */
    ViewPager pager;
    BaseImageView imgBack;
    BaseRelativeLayout rlBack;
    BaseImageView imgShare;
    BaseImageView imgLike;
    CircleIndicator indicator;
    BaseTextView tvTitle;
    BaseTextView tvPrice;
    BaseTextView tvRent;
    BaseTextView tvTextDetail;
    BaseTextView tvDescription;
    BaseTextView tvLocation;
    BaseTextView tvCodeEstate;
    BaseTextView tvMobile;
    BaseTextView tvAgencyTell;
    BaseImageView imgAgencyLogo;
    BaseRelativeLayout root;
    LinearLayout addRow;
    BaseLinearLayout llDetail;
    BaseTextView tvTextContacts;
    BaseTextView tvTxtNameAgency;
    BaseTextView tvNameAgency;
    BaseTextView tvTxtAgencyTell;
    BaseTextView tvTxtCodeEstate;
    BaseLinearLayout llCodeEstate;
    BaseTextView tvTxtMobile;
    RatingBar ratingBar;
    BaseLinearLayout llDescription;
    BaseLinearLayout llLocation;
    CardView cvTitle;
    CardView cvDetail;
    CardView cvDescription;
    CardView cvLocation;
    LoadingView loadingView;
    BaseLinearLayout llButton;
    BaseRelativeLayout rlPager;
    BaseRelativeLayout rlComminucation;
    BaseRelativeLayout rlBugReport;
    BaseImageView icComminucation;
    BaseToolbar toolbar;
    ScrollView scrollView;
    BaseEditText edtEstateCode;
    BaseImageView imgSearch;
    BaseRelativeLayout rootEmptyView;
    BaseRelativeLayout rlLike;
    BaseRelativeLayout rlShare;
    BaseTextView tvEmptyView;
    RoundedLoadingView roundedLoadingView;

    /**
     * Returned by ButterKnife.bind. Unbinding it nulls the view fields above.
     */
    private Unbinder unbinder;
    // The code of the last search, kept for the retry button.
    private int estateCode;
    /**
     * The estate last shown. It is null before any search and after a code that found nothing, and
     * every click action except search and back checks it first.
     */
    private DetailEstateData estateDetail;
    /**
     * Bug-report choices from the same response; the bug-report dialog opens only when this is
     * non-null.
     */
    private ArrayList<FailureBugReport> failureItemList;
    /**
     * Favorite state at the moment a logged-out user tapped like. True means the action to replay
     * after login is an unlike.
     */
    private boolean disLike;
    /**
     * Whether the shown estate is among the user's favorites. It chooses between like and unlike
     * and selects the bookmark icon.
     */
    private boolean isFavoriteDeposit;
    /**
     * Number handed to the contact dialog, set by setDataInView from the mobile or the agency
     * phone.
     */
    private String callNumber;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_estate_detail_by_code, container, false);
        // Binding must come before init, which reads the bound views.
        unbinder = ButterKnife.bind(this, view);
        init(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null, so any server answer arriving later must check
        // getView() before touching them, as the callbacks below do.
        unbinder.unbind();
    }

    private void init(View view) {
        // Nothing but the search bar until an estate is found.
        hideShowView(View.GONE);
        rootEmptyView.setVisibility(View.GONE);
        // Starts idle; showLoading is called only when a request goes out.
        loadingView.stopLoading();
        roundedLoadingView.setVisibility(View.GONE);
        // The back arrow image follows the current language's text direction.
        if (Constants.getLanguage().getDirection() == DirectionEnum.LTR) {
            imgBack.setImageResource(R.drawable.ic_back_english);
        } else {
            imgBack.setImageResource(R.drawable.ic_back);
        }
        imgBack.setColorFilter(getResources().getColor(R.color.black), android.graphics.PorterDuff.Mode.SRC_ATOP);
        loadingView.setButtonClickListener(view12 -> {
            // estateCode stays 0 until search() accepts a code, so the retry button does nothing
            // before the first search.
            if (estateCode > 0)
                getDetailData();
        });
        // Without an activity, or without a window manager, the pager keeps its layout height.
        if (getActivity() != null) {
            WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                Point point = Constants.getScreenSize(windowManager);
                // slider height is 12/16 of the screen width
                ViewGroup.LayoutParams params = rlPager.getLayoutParams();
                // For example, on a 1080-pixel-wide screen the height is 1080 * 12 / 16.0 = 810
                // pixels.
                params.height = (int) (point.x * 12 / 16.0);
            }
        }
    }

    /**
     * Takes a View visibility constant and applies it to the estate's content, its button bar and
     * the like/share buttons together.
     */
    private void hideShowView(int show) {
        scrollView.setVisibility(show);
        llButton.setVisibility(show);
        rlLike.setVisibility(show);
        rlShare.setVisibility(show);
    }

    /** Reads the typed code (Persian digits allowed) and searches it; a blank or non-numeric code marks the field. */
    private void search() {
        int code;
        // Text that does not parse as an int, such as empty text, letters or a number too large,
        // falls back to 0 and is rejected below together with zero and negatives like "-5".
        try {
            code = Integer.parseInt(edtEstateCode.getTrimedText());
        } catch (NumberFormatException e) {
            code = 0;
        }
        if (code <= 0) {
            edtEstateCode.setError(getString(R.string.estate_code));
            return;
        }
        // The keyboard is closed only when the host is a BaseActivity.
        if (getActivity() instanceof BaseActivity)
            ((BaseActivity) getActivity()).hideKeyboard();
        // Stored before the request so the retry button repeats this same code.
        estateCode = code;
        getDetailData();
    }

    private void getDetailData() {
        // Clears the previous result and the empty message and shows loading. Only the listener
        // below brings content back.
        hideShowView(View.GONE);
        rootEmptyView.setVisibility(View.GONE);
        loadingView.showLoading(false);
        DepositDetailByCodeReq request = new DepositDetailByCodeReq();
        // The code is sent as the request id, together with the user identity set next.
        request.setId(estateCode);
        // As EstateDetailFragment: a general user sends a token, any other logged-in user the
        // numeric user id as text, and no user an empty string.
        request.setLogedInUserTokenOrId(Constants.getUser(getActivity()) != null ?
                Constants.getUser(getActivity()).isGeneral() ? Constants.getUser(getActivity()).getUserToken() :
                        String.valueOf(Constants.getUser(getActivity()).getUserId()) : "");
        // Each callback runs when the request completes, possibly after the view is destroyed,
        // which is why each one starts with a guard.
        DetailEstateByCodeService.getInstance().getDepositDetailByCode(getResources(), request, new ResponseListener<DetailEstateResponse>() {
            @Override
            public void onGetError(String message) {
                if (getView() == null || getActivity() == null)
                    return;
                // The error goes to the loading view, whose retry button (set in init) calls
                // getDetailData again with the same code.
                loadingView.showError(message);
            }

            @Override
            public void onSuccess(DetailEstateResponse response) {
                // The bindings are released once the view is gone.
                if (getView() == null || getActivity() == null)
                    return;
                loadingView.stopLoading();
                // Both the success flag and non-null data are needed; if either is missing, the
                // empty-view path runs.
                if (response.isSuccessed() && response.getDetailEstateData() != null) {
                    estateDetail = response.getDetailEstateData();
                    failureItemList = response.getFailureItemList();
                    isFavoriteDeposit = response.isFavoriteDeposit();
                    // The three fields are set before the views are filled, because setDataInView
                    // and the later clicks read them.
                    setDataInView();
                } else {
                    // An unknown code: the server's message in the empty view.
                    estateDetail = null;
                    rootEmptyView.setVisibility(View.VISIBLE);
                    // Falls back to nothing_found when the server sends no message.
                    tvEmptyView.setText(!TextUtils.isEmpty(response.getMessage()) ? response.getMessage() : getString(R.string.nothing_found));
                }
            }

            @Override
            public void onAuthorization() {
                // The stored user is cleared and the login screen replaces this one.
                if (getActivity() == null)
                    return;
                Intent intent = new Intent(getContext(), LoginActivity.class);
                Constants.setCurrentUser(null);
                // The user is removed from storage as well as from memory.
                TransactionUser.getInstance().deleteUsr(getContext());
                startActivity(intent);
                getActivity().finish();
            }
        });
    }

    /**
     * A single handler for every bound click, with the case picked by the view's id. Each case
     * checks its own preconditions: without a loaded estate, the contact and bug-report cases show
     * a toast and the like and share cases do nothing.
     */
    @OnClick({R.id.imgSearch, R.id.rlComminucation, R.id.rlBugReport, R.id.imgLike, R.id.imgShare, R.id.rlBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgSearch:
                search();
                break;
            case R.id.rlComminucation:
                // The contact dialog needs loaded details and a non-empty call target.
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
                // The bug-report dialog needs the server's failure choices and the estate's
                // encoded id, which the report is tied to.
                if (estateDetail != null && failureItemList != null && estateDetail.getEnDepositId() != null && getActivity() != null) {
                    BugReportDialog bugReportDialog = new BugReportDialog(getActivity());
                    bugReportDialog.setFailureBugReports(failureItemList);
                    bugReportDialog.setEncodedId(estateDetail.getEnDepositId());
                    bugReportDialog.show();
                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.not_find_bug_report), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.imgLike:
                // Like does nothing until an estate is loaded.
                if (estateDetail == null)
                    break;
                // Without a logged-in user the intended action is kept and a login prompt shown.
                if (Constants.getUser(getActivity()) == null) {
                    // For example, if the estate is already a favorite, disLike becomes true, so
                    // the replay after login sends an unlike.
                    disLike = isFavoriteDeposit;
                    login();
                    break;
                }
                Favorite favorite = new Favorite(getContext(), this);
                roundedLoadingView.setVisibility(View.VISIBLE);
                // Input stays disabled until one of the Favorite callbacks runs.
                BaseFragment.enableDisableViewGroup((ViewGroup) root, false);
                // The current favorite state chooses like or unlike, and the user kind chooses the
                // Favorite call: general users use the user requests, other users the
                // consultant-property ones.
                if (isFavoriteDeposit) {
                    if (Constants.getUser(getActivity()).isGeneral()) {
                        favorite.unFavoriteUserRequest(estateDetail.getDeposiId());
                    } else {
                        favorite.unFavoriteConsultantProperty(estateDetail.getDeposiId());
                    }
                } else {
                    if (Constants.getUser(getActivity()).isGeneral()) {
                        favorite.favoriteUserRequest(estateDetail.getDeposiId());
                    } else {
                        favorite.favoriteConsultantProperty(estateDetail.getDeposiId());
                    }
                }
                break;
            case R.id.imgShare:
                // The shared link is the download base address followed by the encoded id. Nothing
                // is shared when that id is empty.
                if (estateDetail != null && getContext() != null && !TextUtils.isEmpty(estateDetail.getEnDepositId()))
                    Constants.shareTextUrl(getContext(), Constants.Download_Base_Url + estateDetail.getEnDepositId());
                break;
            case R.id.rlBack:
                if (getActivity() != null) {
                    // Back closes the whole host activity.
                    getActivity().finish();
                }
                break;
        }
    }

    /** Ends a like/unlike: the overlay goes and input comes back. False when the view is gone. */
    private boolean favoriteDone() {
        // Returns early so that an answer arriving after the view is destroyed touches no released
        // view.
        if (getView() == null || !isAdded())
            return false;
        roundedLoadingView.setVisibility(View.GONE);
        BaseFragment.enableDisableViewGroup((ViewGroup) root, true);
        return true;
    }

    /** A like or unlike answered by the server: the bookmark icon follows a success. */
    private void favoriteAnswered(FavoritePropertyResponse response, boolean like) {
        if (!favoriteDone())
            return;
        // On failure, the icon and isFavoriteDeposit stay as they were and the server's model
        // errors are listed.
        if (response.isSuccessed()) {
            // The toast text, the icon and the new state all follow the like flag: true after a
            // favorite request, false after an unfavorite one.
            Toast.makeText(getActivity(), getResources().getString(like ? R.string.estate_to_favorite : R.string.remove_estate_to_favorite), Toast.LENGTH_SHORT).show();
            imgLike.setImageResource(like ? R.drawable.ic_bookmark : R.drawable.ic_bookmark_border);
            imgLike.setColorFilter(getResources().getColor(R.color.black), android.graphics.PorterDuff.Mode.SRC_ATOP);
            // Updated only on success, so the next tap toggles from the state the server
            // confirmed.
            isFavoriteDeposit = like;
        } else {
            showErrorFromServer(response.getModelStateErrors(), getString(R.string.fill_following));
        }
    }

    private void favoriteFailed(String message) {
        // A failed request only reports the message; the bookmark and the favorite state are
        // unchanged.
        if (favoriteDone())
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The four success callbacks all go to favoriteAnswered: the favorite ones with true, the
     * unfavorite ones with false.
     */
    @Override
    public void favoriteUserOnSuccess(FavoritePropertyResponse response) {
        favoriteAnswered(response, true);
    }

    /**
     * The four error callbacks all share favoriteFailed.
     */
    @Override
    public void favoriteUserGetError(String message) {
        favoriteFailed(message);
    }

    @Override
    public void favoriteConsultantPropertyOnSuccess(FavoritePropertyResponse response) {
        favoriteAnswered(response, true);
    }

    @Override
    public void favoriteConsultantPropertyGetError(String message) {
        favoriteFailed(message);
    }

    @Override
    public void unFavoriteUserOnSuccess(FavoritePropertyResponse response) {
        favoriteAnswered(response, false);
    }

    @Override
    public void unFavoriteUserGetError(String message) {
        favoriteFailed(message);
    }

    @Override
    public void unFavoriteConsultantPropertyOnSuccess(FavoritePropertyResponse response) {
        favoriteAnswered(response, false);
    }

    @Override
    public void unFavoriteConsultantPropertyGetError(String message) {
        favoriteFailed(message);
    }

    private void login() {
        if (getActivity() != null) {
            // The login prompt for liking. Cancel only dismisses it, and disLike stays unused
            // until the next tap.
            CustomDialog dialog = new CustomDialog(getActivity());
            dialog.setIcon(R.drawable.ic_lock, getResources().getColor(R.color.redColor));
            dialog.setDialogTitle(getResources().getString(R.string.login_account));
            dialog.setColorTitle(getResources().getColor(R.color.primaryTextColor));
            dialog.setDescription(getString(R.string.desc__login_to_account_for_like));
            dialog.setOkListener(getString(R.string.login), view1 -> {
                // Request code 700 is checked in onActivityResult to replay the like or unlike.
                startActivityForResult(new Intent(getActivity(), LoginActivity.class), 700);
                dialog.dismiss();
            });
            dialog.setCancelListener(getString(R.string.cancel), view12 -> dialog.dismiss());
            dialog.setCancelable(true);
            dialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The replay runs only when the login screen returns RESULT_OK, a user is now stored and
        // an estate is still loaded; otherwise nothing happens.
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful login, the like or unlike chosen before it is replayed.
        if (requestCode == 700 && resultCode == android.app.Activity.RESULT_OK
                && Constants.getUser(getActivity()) != null && estateDetail != null) {
            // The request path is the same as a direct tap, but the action comes from disLike,
            // saved before login, not from isFavoriteDeposit. The overlay and disabled input end
            // in the same Favorite callbacks.
            Favorite favorite = new Favorite(getContext(), this);
            roundedLoadingView.setVisibility(View.VISIBLE);
            BaseFragment.enableDisableViewGroup((ViewGroup) root, false);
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

    /** Builds the image pager from the image paths in list order. */
    private void makeSlider(List<DetailListItem> imagesList) {
        // A null or empty list gives an adapter with no pages.
        ArrayList<String> imgList = new ArrayList<>();
        if (imagesList != null) {
            for (int i = 0; i < imagesList.size(); i++) {
                imgList.add(imagesList.get(i).getPath());
            }
        }
        pager.setAdapter(new SliderAdapter(imgList));
        // With no pages, the pager shows the no-photo background instead.
        if (imgList.size() == 0) {
            pager.setBackgroundResource(R.drawable.no_photo_big);
        }
        // A single image needs no page dots.
        if (imgList.size() == 1) {
            indicator.setVisibility(View.GONE);
        } else {
            // Zero images also take this branch, so the indicator is shown and attached to an
            // empty pager.
            indicator.setVisibility(View.VISIBLE);
            indicator.setViewPager(pager);
        }
    }

    /** Fills the views as EstateDetailFragment.setDataInView does. */
    @SuppressLint("SetTextI18n")
    private void setDataInView() {
        hideShowView(View.VISIBLE);
        // The content is shown and scrolled to the top, so each new result starts at its
        // beginning.
        scrollView.scrollTo(0, 0);
        makeSlider(estateDetail.getImagesList());
        imgLike.setImageResource(isFavoriteDeposit ? R.drawable.ic_bookmark : R.drawable.ic_bookmark_border);
        imgLike.setColorFilter(getResources().getColor(R.color.black), android.graphics.PorterDuff.Mode.SRC_ATOP);
        tvTitle.setText(estateDetail.getDepositTitle());
        // A price row is filled only when its label is non-empty and the amount is at least 1000.
        if (!TextUtils.isEmpty(estateDetail.getDisplayMortgageOrTotal()) && estateDetail.getMortgageOrTotal() >= 1000) {
            // The label is drawn in grey and the amount formatted by priceConvertor in bold black;
            // createHtmlText turns the markup into styled text.
            tvPrice.setText(createHtmlText("<font color='#999999'>" + estateDetail.getDisplayMortgageOrTotal() + ": </font><font color='#000000'><strong>"
                    + Constants.priceConvertor(estateDetail.getMortgageOrTotal(), getResources()) + "</strong></font>"));
        } else {
            // The text is cleared rather than hidden, so an amount below 1000 or a missing label
            // leaves no price from an earlier search.
            tvPrice.setText(null);
        }
        if (!TextUtils.isEmpty(estateDetail.getDisplayRentOrMetric()) && estateDetail.getRentOrMetric() >= 1000) {
            tvRent.setText(createHtmlText("<font color='#999999'>" + estateDetail.getDisplayRentOrMetric() + ": </font><font color='#000000'><strong>"
                    + Constants.priceConvertor(estateDetail.getRentOrMetric(), getResources()) + "</strong></font>"));
        } else {
            tvRent.setText(null);
        }
        // Rows of an earlier search go before this estate's.
        addRow.removeAllViews();
        // The detail card shows when either list is non-null, even if both are empty.
        if (estateDetail.getDisplayText() != null || estateDetail.getDisplayOtherFacilities() != null) {
            cvDetail.setVisibility(View.VISIBLE);
            // Facility rows continue the stripe index after the text rows.
            int rowCount = 0;
            if (estateDetail.getDisplayText() != null) {
                for (int i = 0; i < estateDetail.getDisplayText().size(); i++) {
                    addRowView(estateDetail.getDisplayText().get(i), i);
                }
                // For example, with 5 text rows the first facility row gets index 5 and the oddW
                // background, continuing the alternation.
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
        // This method always hides the location card.
        cvLocation.setVisibility(View.GONE);
        // A null name becomes an empty string, so the line never shows "null".
        String name = estateDetail.getName() != null ? estateDetail.getName().trim() : "";
        // The agency name follows an Arabic comma (U+060C) only when it is non-empty.
        if (!TextUtils.isEmpty(name) && estateDetail.isIsOfficeActive()) {
            tvNameAgency.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(estateDetail.getUserAgencyName())) {
                tvNameAgency.setText(getResources().getString(R.string.consultant) + ": " + name + "\u060c " + estateDetail.getUserAgencyName().trim());
            } else {
                tvNameAgency.setText(getResources().getString(R.string.consultant) + ": " + name);
            }
        } else {
            // Without a name or an active office, the advertiser label is used. With an empty name
            // this gives only the label and the colon.
            tvNameAgency.setText(getString(R.string.advertiser) + ": " + name);
        }
        // The code line appears only for a positive id.
        if (estateDetail.getDeposiId() > 0) {
            tvCodeEstate.setVisibility(View.VISIBLE);
            tvCodeEstate.setText(getResources().getString(R.string.code_estate) + ": " + estateDetail.getDeposiId());
        } else {
            tvCodeEstate.setVisibility(View.GONE);
        }
        // As EstateDetailFragment: the selected part of the code line goes to the clipboard.
        int start = Math.min(tvCodeEstate.getSelectionStart(), tvCodeEstate.getSelectionEnd());
        int end = Math.max(tvCodeEstate.getSelectionStart(), tvCodeEstate.getSelectionEnd());
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // start >= 0 rules out the -1 that TextView reports when nothing is selected, and start <
        // end requires a non-empty selection.
        if (clipboard != null && start >= 0 && start < end)
            clipboard.setText(tvCodeEstate.getText().toString().substring(start, end));
        // The mobile, when shown, is the call target; otherwise the agency phone (may be empty).
        callNumber = estateDetail.getUserAgencyPhone();
        // For example, if the mobile is hidden, callNumber keeps the agency phone. If that is
        // empty as well, the contact button shows the not-found toast.
        if (!estateDetail.isMobileHidden() && !TextUtils.isEmpty(estateDetail.getMobile())) {
            tvMobile.setVisibility(View.VISIBLE);
            tvMobile.setText(getResources().getString(R.string.mobile_text) + ": " + estateDetail.getMobile());
            callNumber = estateDetail.getMobile();
        } else {
            tvMobile.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(estateDetail.getUserAgencyPhone())) {
            tvAgencyTell.setVisibility(View.VISIBLE);
            tvAgencyTell.setText(getResources().getString(R.string.agency_tell_text) + ": " + estateDetail.getUserAgencyPhone());
        } else {
            tvAgencyTell.setVisibility(View.GONE);
        }
        // The logo appears only for an active office, and Glide loads it asynchronously.
        if (estateDetail.isIsOfficeActive() && getContext() != null) {
            imgAgencyLogo.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(estateDetail.getUserAgencyLogo()).into(imgAgencyLogo);
        } else {
            imgAgencyLogo.setVisibility(View.GONE);
        }
        // The stars count is used directly as the rating, and zero or less hides the bar.
        if (estateDetail.getOfficeStarsCnt() > 0) {
            ratingBar.setVisibility(View.VISIBLE);
            ratingBar.setRating(estateDetail.getOfficeStarsCnt());
        } else {
            ratingBar.setVisibility(View.GONE);
        }
    }

    /** One label/value row; its index picks a white or oddW background. */
    private void addRowView(DetailEstateDisplayText text, int i) {
        // The row is added to addRow before its text is set.
        DetailRowView rowView = new DetailRowView(getContext());
        rowView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addRow.addView(rowView);
        rowView.setTextTitle(text.getText(), text.getValue());
        // An even index gets white and an odd index gets oddW; for example, index 0 is white and
        // index 1 is oddW.
        rowView.setBackgroundColor(i % 2 == 0 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.oddW));
    }

    /** One facility row, exist or no-exist with its icon, striped as the text rows. */
    private void addOtherRowView(DetailEstateDisplayOtherFacilities otherRow, int i) {
        DetailOtherRowView otherRowView = new DetailOtherRowView(getContext());
        otherRowView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addRow.addView(otherRowView);
        otherRowView.setTextTitle(otherRow.getText());
        // isValue chooses between the green check icon with "exist" and the cancel icon with "no
        // exist".
        if (otherRow.isValue()) {
            otherRowView.setImageIcon(R.drawable.ic_check_circle_green, R.color.green);
            otherRowView.setTextStatus(getString(R.string.exist));
        } else {
            otherRowView.setImageIcon(R.drawable.ic_cancel, R.color.primaryBack);
            otherRowView.setTextStatus(getString(R.string.no_exist));
        }
        otherRowView.setTextStatusColor(getResources().getColor(R.color.primaryTextColor));
        // Uses the same even/odd rule as addRowView, with the index continued from the text rows.
        otherRowView.setBackgroundColor(i % 2 == 0 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.oddW));
    }
}
