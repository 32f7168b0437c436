/*
 * Shows the full detail of one ad. It reads the ad id and display flags from the fragment
 * arguments, requests the detail from GetDetailAdsService, and builds the page from the
 * DetailResponse sections once a successful reply arrives. onCreateView binds the views, runs
 * initView and then getDetailRequest; on success setDataInView fills each section by adding child
 * views to fixed containers. The contact lists it builds also set isMobileValue, which the call
 * and message buttons read afterwards. An image pager auto-advances on a Timer tied to the view's
 * lifetime, and list items send their clicks back through the two onItemClick callbacks to dial,
 * message or open links.
 */
package ir.cynorix.delta.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseFragment;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.baseView.BaseToolbar;
import ir.cynorix.delta.bottomNavigation.moreItems.WebSiteDeltaActivity;
import ir.cynorix.delta.customView.AdsTextView;
import ir.cynorix.delta.customView.AgencyInfoAdsView;
import ir.cynorix.delta.customView.DetailRowAdsView;
import ir.cynorix.delta.customView.LoadingView;
import ir.cynorix.delta.database.TransactionUser;
import ir.cynorix.delta.enums.FontTypeEnum;
import ir.cynorix.delta.enums.TypeCommunityAdsEnum;
import ir.cynorix.delta.estateDetail.SliderAdapter;
import ir.cynorix.delta.listener.AppBarStateChangeListener;
import ir.cynorix.delta.profile.LoginActivity;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.Request.ads.GetDetailAdsService;
import ir.cynorix.delta.service.ResponseModel.ads.DetailAdsItem;
import ir.cynorix.delta.service.ResponseModel.ads.DetailResponse;
import ir.cynorix.delta.service.ResponseModel.ads.ResultThreeItem;
import ir.cynorix.delta.service.ResponseModel.ads.ValueItem;
import ir.cynorix.delta.util.Constants;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator;

public class DetailAdsFragment extends BaseFragment implements CommunityAdsAdapter.OnItemClickListener, CommunityVideoAdsAdapter.OnItemClickListener
{
    @BindView(R.id.view)
    View view;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.llButton)
    BaseLinearLayout llButton;
    @BindView(R.id.btnCall)
    BaseTextView btnCall;
    @BindView(R.id.btnMessage)
    BaseTextView btnMessage;
    @BindView(R.id.scroolView)
    NestedScrollView scroolView;
    @BindView(R.id.tvHeaderDetail)
    BaseTextView tvHeaderDetail;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    @BindView(R.id.tvLocation)
    BaseTextView tvLocation;
    @BindView(R.id.rlPrice)
    BaseLinearLayout rlPrice;
    @BindView(R.id.viewPrice)
    View viewPrice;
    @BindView(R.id.resultOneA)
    BaseLinearLayout resultOneA;
    /**
     * Section wrappers looked up by id in onCreateView instead of bound by ButterKnife;
     * setDataInView toggles them to hide or show whole sections at once.
     */
    private View rlResultOneA, rlResultTwoA, rlResultTwoDescription;
    @BindView(R.id.resultOneATitle)
    BaseTextView resultOneATitle;
    @BindView(R.id.resultOneBFacilityTitle)
    BaseTextView resultOneBFacilityTitle;
    @BindView(R.id.resultOneBFacility)
    BaseLinearLayout resultOneBFacility;
    @BindView(R.id.resultTwoA)
    BaseLinearLayout resultTwoA;
    @BindView(R.id.resultTwoATitle)
    BaseTextView resultTwoATitle;
    @BindView(R.id.resultTwoDescription)
    BaseLinearLayout resultTwoDescription;
    @BindView(R.id.resultThreeVideoAds)
    BaseLinearLayout resultThreeVideoAds;
    @BindView(R.id.tvTitle)
    BaseTextView tvTitle;
    @BindView(R.id.imgBack)
    BaseImageView imgBack;
    @BindView(R.id.imgShare)
    BaseImageView imgShare;
    @BindView(R.id.rlPager)
    BaseRelativeLayout rlPager;
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.anim_toolbar)
    BaseToolbar animToolbar;
    @BindView(R.id.rlCall)
    BaseRelativeLayout rlCall;
    @BindView(R.id.rlMessage)
    BaseRelativeLayout rlMessage;
    @BindView(R.id.rlMap)
    BaseRelativeLayout rlMap;
    @BindView(R.id.rlLocation)
    BaseRelativeLayout rlLocation;
    @BindView(R.id.rlBack)
    BaseRelativeLayout rlBack;
    /**
     * Last successful detail response, null until the first success, which is why the app bar
     * listener and the call button check it before reading it.
     */
    private DetailResponse response;
    /**
     * Ad id sent with the detail request; stays 0 when the fragment has no arguments.
     */
    private int infoId;
    /**
     * Index of the next page the slider will show, shared by the timer runnable and the page
     * change listener; both touch it only through the Handler thread and the pager's callbacks.
     */
    private int currentPage = 0;
    /**
     * Timer driving the image slider; replaced on each makeSlider call and cancelled in
     * onDestroyView so it stops paging once the views are gone.
     */
    private Timer sliderTimer;
    /**
     * isMelki selects the flag value sent to the map page in setDataInView ("1" when true, "2"
     * when false).
     */
    private boolean isMelki, showList;
    /**
     * Value of an isMobile contact item found by the ValueItem overload of addRowThreeRecycle; it
     * decides whether the message button appears and is preferred by the call button.
     */
    private String isMobileValue;
    /**
     * When true, back finishes the host activity instead of popping the navigation stack.
     */
    private boolean isMainPage;
    /**
     * Group id sent with infoId in the detail request; 0 when absent from the arguments.
     */
    private int parentGroupId;

    public DetailAdsFragment() {
        // Required empty public constructor
    }

    /**
     * Registers a back callback with this fragment as lifecycle owner, so system back goes through
     * backPress while the fragment is alive and the callback is dropped when the fragment is
     * destroyed.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Handle the back button event
                backPress();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must run before any bound field is used, so it comes ahead of initView,
        // the request and the retry listener.
        View root = inflater.inflate(R.layout.g2_fragment_detial_ads, container, false);
        ButterKnife.bind(this, root);

        rlResultTwoDescription = root.findViewById(R.id.rlResultTwoDescription);
        rlResultOneA = root.findViewById(R.id.rlResultOneA);
        rlResultTwoA = root.findViewById(R.id.rlResultTwoA);
        // Without arguments every flag stays false and both ids stay 0, so the request is sent for
        // id 0.
        Bundle bundle = DetailAdsFragment.this.getArguments();
        if (bundle != null) {
            infoId = bundle.getInt("infoId", 0);
            isMelki = bundle.getBoolean("isMelki");
            showList = bundle.getBoolean("showList");
            isMainPage = bundle.getBoolean("isMainPage");
            parentGroupId = bundle.getInt("parentGroupId");
        }

        // initView hides the buttons first, then getDetailRequest shows the loading state; the
        // loading view's retry button repeats the same request with the same ids.
        initView();
        getDetailRequest();
        loadingView.setButtonClickListener(v -> {
            getDetailRequest();
        });
        return root;
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops the scheduled slider task from posting page changes to a destroyed
        // pager; nulling the field lets makeSlider start fresh if the view is recreated.
        if (sliderTimer != null) {
            sliderTimer.cancel();
            sliderTimer = null;
        }
        super.onDestroyView();
    }

    /**
     * With isMainPage false it pops back to listAdsFragment without removing it, so the list
     * becomes visible again; rlBack serves only as the view used to find the NavController.
     */
    private void backPress() {
        if (isMainPage)
            getActivity().finish();
        else
            Navigation.findNavController(rlBack).popBackStack(R.id.listAdsFragment, false);
    }

    private void initView() {
        hideShowView(View.GONE);
        // The WebView later receives the map page URL built in setDataInView; JavaScript is
        // switched on here, before that load.
        webView.getSettings().setJavaScriptEnabled(true);
        setViewBackgroundColor(getResources().getColor(R.color.white), rlBack);
        imgBack.setImageResource(R.drawable.ic_back);
        imgBack.setColorFilter(getResources().getColor(R.color.black));
        rlBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getString(R.string.back));
        imgShare.setVisibility(View.GONE);
        // Runs once after the first layout, when the pager's width is known, and sets its height
        // to width / 1.75; a 700 px wide pager gets a 400 px height.
        final ViewTreeObserver viewTreeObserver = rlPager.getViewTreeObserver();
        if (viewTreeObserver.isAlive())
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing itself first keeps later layout passes from recomputing the height.
                    rlPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    ViewGroup.LayoutParams params = rlPager.getLayoutParams();
                    params.height = (int) (rlPager.getWidth() / 1.75);
                }
            });
        // Collapsed: the back and share icons turn black with no background and the ad title
        // appears in the toolbar, cut to 40 characters by ellipsizeText. Expanded: the icons turn
        // white on a translucent background and the title hides.
        appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appbar, State state) {
                // Offset changes can arrive after the fragment has left its activity, when
                // getActivity returns null and resources can't be reached.
                if (getActivity() == null) return;
                if (state == State.COLLAPSED) {
                    imgBack.setColorFilter(getActivity().getResources().getColor(R.color.black));
                    imgShare.setColorFilter(getActivity().getResources().getColor(R.color.black));
                    imgBack.setBackground(null);
                    imgShare.setBackground(null);
                    tvTitle.setVisibility(View.VISIBLE);
                    // Before a response has arrived the toolbar title is blank.
                    tvTitle.setText(response != null ? response.getResultZeroA().getTitle() : "");
                    ellipsizeText(tvTitle, 40);
                } else if (state == State.EXPANDED) {
                    imgBack.setColorFilter(getActivity().getResources().getColor(R.color.white));
                    imgShare.setColorFilter(getActivity().getResources().getColor(R.color.white));
                    imgBack.setBackground(getActivity().getResources().getDrawable(R.drawable.background_transparent_view));
                    imgShare.setBackground(getActivity().getResources().getDrawable(R.drawable.background_transparent_view));
                    tvTitle.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Hides the content and buttons while loading. A reply with isSuccess false, or an error
     * callback, leaves the loading view showing the message, and its retry button calls this
     * method again.
     */
    private void getDetailRequest() {
        loadingView.showLoading(false);
        scroolView.setVisibility(View.GONE);
        llButton.setVisibility(View.GONE);
        GetDetailAdsService.getInstance().getDetailAds(getResources(), infoId, parentGroupId, new ResponseListener<DetailResponse>() {
            @Override
            public void onSuccess(DetailResponse responseModel) {
                // Content is made visible before isSuccess is checked and hidden again in the
                // failure branch, so a failed reply ends with only the error shown.
                llButton.setVisibility(View.VISIBLE);
                scroolView.setVisibility(View.VISIBLE);
                loadingView.stopLoading();
                if (responseModel.isSuccess()) {
                    response = responseModel;
                    setDataInView();
                } else {
                    scroolView.setVisibility(View.GONE);
                    llButton.setVisibility(View.GONE);
                    loadingView.showError(responseModel.getMessage());
                }
            }

            @Override
            public void onGetError(String message) {
                loadingView.showError(message);
            }

            // Clears the current user from memory and from the database, opens LoginActivity and
            // finishes this activity, so back cannot return to the detail screen.
            @Override
            public void onAuthorization() {
                Intent intent = new Intent(requireContext(), LoginActivity.class);
                Constants.setCurrentUser(null);
                TransactionUser.getInstance().deleteUsr(requireContext());
                startActivity(intent);
                getActivity().finish();
            }
        });
    }

    /**
     * Only the bottom button bar is affected; the scroll content is toggled separately in
     * getDetailRequest.
     */
    private void hideShowView(int visibility) {
        llButton.setVisibility(visibility);
    }

    /**
     * Each section is filled only when the response contains it, by adding new child views to its
     * container. Order matters: the ResultFour and ResultFive lists set isMobileValue, so they
     * must run before the check that decides whether the message button shows.
     */
    private void setDataInView() {
        hideShowView(View.VISIBLE);
        makeSlider(response.getResultZeroA().getImageList());
        tvHeaderDetail.setText(response.getResultZeroA().getTitle().replace("\n", ""));
        tvLocation.setText(response.getResultZeroA().getLocationName());

        // section price
        if (response.getResultZeroB() != null) {
            // Price items whose value is the string "0" are skipped; the rest are laid out with
            // weight sum 2, so each row takes half the width and the unit string is shown beside
            // the value.
            rlPrice.setVisibility(View.VISIBLE);
            viewPrice.setVisibility(View.VISIBLE);
            rlPrice.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < response.getResultZeroB().size(); i++) {
                DetailAdsItem item = response.getResultZeroB().get(i);
                if (!item.getValue().equals("0"))
                    addPriceRow(item, 2, rlPrice, getResources().getString(R.string.toman), true);

            }

        } else {
            rlPrice.setVisibility(View.GONE);
            viewPrice.setVisibility(View.GONE);
        }

        // The wrapper shows when any of three sources has data: ResultOneA with a non-empty list,
        // ResultOneA1 with non-empty text, or ResultOneB with a non-null list, even an empty one.
        if ((response.getResultOneA() != null && response.getResultOneA().getValue() != null && response.getResultOneA().getValue().size() > 0) ||
                ((response.getResultOneA1() != null && !TextUtils.isEmpty(response.getResultOneA1().getValue())) ||
                        (response.getResultOneB() != null && response.getResultOneB().getValue() != null)))
            rlResultOneA.setVisibility(View.VISIBLE);
        else
            rlResultOneA.setVisibility(View.GONE);

        // ResultOneA rows use weight sum 3, so each item takes a third of the row width; items are
        // shown without a unit.
        if (response.getResultOneA() != null && response.getResultOneA().getValue() != null && response.getResultOneA().getValue().size() > 0) {
            resultOneA.setVisibility(View.VISIBLE);
            resultOneATitle.setText(response.getResultOneA().getKey());
            resultOneA.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < response.getResultOneA().getValue().size(); i++) {
                DetailAdsItem item = response.getResultOneA().getValue().get(i);
                addPriceRow(item, 3, resultOneA, "", false);
            }

        } else {
            resultOneA.setVisibility(View.GONE);
        }
        // ResultOneA1 shares the resultOneA container and title; its key replaces the title and
        // its text is appended after any ResultOneA rows.
        if (response.getResultOneA1() != null && !TextUtils.isEmpty(response.getResultOneA1().getValue())) {
            resultOneA.setVisibility(View.VISIBLE);
            resultOneATitle.setVisibility(View.VISIBLE);
            resultOneATitle.setText(response.getResultOneA1().getKey());
            resultOneA.setOrientation(LinearLayout.HORIZONTAL);
            addRowText(response.getResultOneA1().getValue(), resultOneA, getResources().getColor(R.color.primaryTextColor), FontTypeEnum.MEDIUM);
        } else
            resultOneATitle.setVisibility(View.GONE);
        // The horizontal facility list is added only for a non-empty list; an empty list hides the
        // facility title.
        if (response.getResultOneB() != null) {
            if (response.getResultOneB().getValue() != null && response.getResultOneB().getValue().size() > 0) {
                resultOneBFacilityTitle.setVisibility(View.VISIBLE);
                resultOneBFacilityTitle.setText(response.getResultOneB().getKey());
                addResultOneB();
            } else {
                resultOneBFacilityTitle.setVisibility(View.GONE);
            }
        }
        // result two
        if (response.getResultTwo() != null) {
            // Shows the key in red bold with a trailing colon, followed by the value on its own
            // row; empty text hides the whole description wrapper.
            if (!TextUtils.isEmpty(response.getResultTwo().getValue())) {
                rlResultTwoDescription.setVisibility(View.VISIBLE);
                addRowText(response.getResultTwo().getKey() + ":", resultTwoDescription, getResources().getColor(R.color.redColor), FontTypeEnum.BOLD);
                addRowText(response.getResultTwo().getValue(), resultTwoDescription, getResources().getColor(R.color.primaryTextColor), FontTypeEnum.BOLD);
            } else
                rlResultTwoDescription.setVisibility(View.GONE);
        }

        // The section is shown only when its first item has a non-null value; each item becomes an
        // AgencyInfoAdsView stacked vertically.
        if (response.getResultTwoA() != null && response.getResultTwoA().getValue() != null && response.getResultTwoA().getValue().size() > 0 && response.getResultTwoA().getValue().get(0).getValue() != null) {
            rlResultTwoA.setVisibility(View.VISIBLE);
            resultTwoA.setVisibility(View.VISIBLE);
            resultTwoATitle.setText(response.getResultTwoA().getKey());
            resultTwoA.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < response.getResultTwoA().getValue().size(); i++) {
                DetailAdsItem item = response.getResultTwoA().getValue().get(i);
                // An item counts as an image when its value contains ".png" or ".jpg" anywhere, so
                // "logo.jpg" is shown as a picture while plain text is shown as key and value.
                boolean isImage = item.getValue().contains(".png") || item.getValue().contains(".jpg");
                addAgencyInfo(item, resultTwoA, isImage);
            }

        } else {
            resultTwoA.setVisibility(View.GONE);
            rlResultTwoA.setVisibility(View.GONE);
        }

        // ResultThree uses the ResultThreeItem overload, a video list with its own key and image;
        // ResultFour and ResultFive pass their value lists to the ValueItem overload, which drops
        // blank items and records a mobile number.
        if (response.getResultThree() != null && response.getResultThree().getValue() != null && response.getResultThree().getValue().size() > 0)
            addRowThreeRecycle(response.getResultThree().getKey(), response.getResultThree());

        if (response.getResultFour() != null && response.getResultFour().getValue() != null && response.getResultFour().getValue().size() > 0)
            addRowThreeRecycle(response.getResultFour().getKey(), response.getResultFour().getValue());

        if (response.getResultFive() != null && response.getResultFive().getValue() != null && response.getResultFive().getValue().size() > 0)
            addRowThreeRecycle(response.getResultFive().getKey().trim(), response.getResultFive().getValue());

        // When a mobile number was found, the message button and view are shown and message gets
        // weight 4.98 in the bar; otherwise both are hidden and call gets weight 10 across the
        // full width.
        if (!TextUtils.isEmpty(isMobileValue)) {
            rlMessage.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams callParam = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 4.98f);
            rlMessage.setLayoutParams(callParam);

        } else {
            rlMessage.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            LinearLayout.LayoutParams callParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 10f);
            rlCall.setLayoutParams(callParam);
        }

        // ResultSix is appended after the lists in the same container, as a red bold key with a
        // colon followed by its trimmed value.
        if (response.getResultSix() != null && !TextUtils.isEmpty(response.getResultSix().getValue().trim())) {
            addRowText(response.getResultSix().getKey().trim() + ":", resultThreeVideoAds, getResources().getColor(R.color.redColor), FontTypeEnum.BOLD);
            addRowText(response.getResultSix().getValue().trim(), resultThreeVideoAds, getResources().getColor(R.color.primaryTextColor), FontTypeEnum.MEDIUM);
        }
        // The coordinates are sent as query parameters to map.html under IMAGE_URL_ADS; for lat
        // 35.7, lng 51.4 and isMelki true the URL ends map.html?lat=35.7&lng=51.4&isMelki=1.
        if (response.getResultSeven() != null) {
            String isMelki = this.isMelki ? "1" : "2";
            webView.loadUrl(Constants.IMAGE_URL_ADS + "map.html?lat=" + response.getResultSeven().getLatitude() + "&lng=" + response.getResultSeven().getLongitude() + "&isMelki=" + isMelki);
        }

    }

    /**
     * Sets the parent's weight sum to weight and gives every row weight 1, so weight 2 splits the
     * row in halves and weight 3 in thirds. The view is added to the parent before setTextTitle
     * fills the key, value and unit.
     */
    private void addPriceRow(DetailAdsItem data, int weight, BaseLinearLayout viewGroup, String unitName, boolean isUnitNamePrice) {
        DetailRowAdsView textView = new DetailRowAdsView(requireContext());
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        viewGroup.setWeightSum(weight);
        param.weight = 1f;
        textView.setLayoutParams(param);
        viewGroup.addView(textView);
        textView.setTextTitle(data.getKey(), data.getValue(), unitName, isUnitNamePrice);
    }

    /**
     * Appends a wrap-content AdsTextView to viewGroup in the given color and font; callers use red
     * bold for section keys ending in a colon and the primary color for values.
     */
    private void addRowText(String text, BaseLinearLayout viewGroup, int color, FontTypeEnum fontType) {

        AdsTextView textView = new AdsTextView(requireContext());
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        viewGroup.addView(textView);
        textView.setTextTitle(text);
        textView.setStyleText(color, fontType);
    }

    /**
     * Builds a horizontal RecyclerView over ResultOneB's list inside resultOneBFacility. It is
     * only called after setDataInView has checked that the list is non-empty.
     */
    private void addResultOneB() {
        final RecyclerView horizontalRecyclerView = new RecyclerView(requireContext());
        resultOneBFacility.addView(horizontalRecyclerView);
        horizontalRecyclerView.setHasFixedSize(true);
        ResultOneBAdsAdapter horizontalAdapter = new ResultOneBAdsAdapter(response.getResultOneB().getValue());
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        horizontalRecyclerView.setLayoutManager(horizontalLayoutManager);
        horizontalRecyclerView.setAdapter(horizontalAdapter);
    }

    /**
     * Adds nothing for a null or empty list. Otherwise it adds a red key heading and a vertical
     * list backed by CommunityVideoAdsAdapter, with this fragment as the click listener. Nested
     * scrolling is off so the list scrolls with the outer NestedScrollView.
     */
    private void addRowThreeRecycle(String key, ResultThreeItem threeItem) {
        if (threeItem.getValue() == null || threeItem.getValue().size() <= 0)
            return;
        addRowText(key + ":", resultThreeVideoAds, getResources().getColor(R.color.redColor), FontTypeEnum.BOLD);
        final RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setNestedScrollingEnabled(false);
        resultThreeVideoAds.addView(recyclerView);
        recyclerView.setHasFixedSize(true);

        CommunityVideoAdsAdapter conditionsConsultationVideoAdapter = new CommunityVideoAdsAdapter(
                threeItem.getValue(), threeItem.getKey(), threeItem.getImage(), this);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(horizontalLayoutManager);
        recyclerView.setAdapter(conditionsConsultationVideoAdapter);
    }

    /**
     * Copies only the items whose trimmed value is non-empty into temp; for example, values "",
     * "a" and "b" leave two items. An isMobile item's value is stored in isMobileValue, and when
     * several exist the last one wins. If nothing remains, no heading or list is added.
     */
    private void addRowThreeRecycle(String key, ArrayList<ValueItem> valueItemArrayList) {

        ArrayList<ValueItem> temp = new ArrayList<>();
        for (int i = 0; i < valueItemArrayList.size(); i++) {
            if (!TextUtils.isEmpty(valueItemArrayList.get(i).getValue().trim())) {
                temp.add(valueItemArrayList.get(i));
                if (valueItemArrayList.get(i).getType().equals(TypeCommunityAdsEnum.isMobile.name()) && !TextUtils.isEmpty(valueItemArrayList.get(i).getValue())) {
                    isMobileValue = valueItemArrayList.get(i).getValue();
                }
            }
        }
        if (temp.size() <= 0)
            return;

        addRowText(key + ":", resultThreeVideoAds, getResources().getColor(R.color.redColor), FontTypeEnum.BOLD);

        final RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setNestedScrollingEnabled(false);
        resultThreeVideoAds.addView(recyclerView);
        recyclerView.setHasFixedSize(true);

        CommunityAdsAdapter communityAdsAdapter = new CommunityAdsAdapter(temp, this);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(horizontalLayoutManager);
        recyclerView.setAdapter(communityAdsAdapter);
    }

    /**
     * The view is centred in the parent. Image items pass their raw value to isShowImage, while
     * text items show their key and value.
     */
    private void addAgencyInfo(DetailAdsItem data, BaseLinearLayout vgLinear, boolean isImage) {
        AgencyInfoAdsView textView = new AgencyInfoAdsView(requireContext());
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        param.gravity = Gravity.CENTER;
        textView.setLayoutParams(param);
        vgLinear.addView(textView);
        if (isImage)
            textView.isShowImage(isImage, data.getValue());
        else
            textView.setTextTitle(data.getKey(), data.getValue());

    }

    /**
     * Handles the ButterKnife-bound clicks. imgShare only shows a toast and is hidden by initView.
     */
    @OnClick({R.id.rlCall, R.id.rlMessage, R.id.imgShare, R.id.rlBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlCall:
                String mobileNumber;
                // A number found in the lists takes priority. Otherwise the first raw item of
                // ResultFive is dialled; without either, nothing happens.
                if (!TextUtils.isEmpty(isMobileValue))
                    mobileNumber = isMobileValue;
                else if (response != null && response.getResultFive() != null && response.getResultFive().getValue() != null && !response.getResultFive().getValue().isEmpty())
                    mobileNumber = response.getResultFive().getValue().get(0).getValue();
                else
                    break;

                openCallIntent(mobileNumber.trim());
                break;
            case R.id.rlMessage:
                // Uses isMobileValue directly; the message button is only visible when it was set.
                openMessageIntent(isMobileValue);
                break;
            case R.id.rlBack:
                backPress();
                break;
            case R.id.imgShare:
                Toast.makeText(requireContext(), "share", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * ACTION_DIAL opens the dialer with tel:number filled in and needs no call permission; the
     * user still has to confirm the call.
     */
    private void openCallIntent(String mobileNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + mobileNumber));
        startActivity(intent);
    }

    /**
     * Builds an sms: URI so a messaging app opens addressed to the number.
     */
    private void openMessageIntent(String mobileNumber) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", mobileNumber, null)));
    }

    /**
     * Prefixes each image path with URL_BASE_STATIC. No images gives an empty adapter with the
     * no-photo background, and one image hides the indicator. The timer starts after 1 s and fires
     * every 4 s, posting each page change to a Handler bound to the thread that called makeSlider.
     */
    private void makeSlider(ArrayList<String> images) {
        ArrayList<String> urls = new ArrayList<>();
        if (images != null)
            for (int i = 0; i < images.size(); i++) {
                urls.add(Constants.URL_BASE_STATIC + images.get(i));
            }
        SliderAdapter adapter = new SliderAdapter(urls);
        pager.setAdapter(adapter);
        if (urls.size() == 0)
            pager.setBackgroundResource(R.drawable.no_photo_big);
        if (urls.size() == 1)
            indicator.setVisibility(View.GONE);
        else
            indicator.setViewPager(pager);
        final Handler handler = new Handler();
        // Wraps to the first page when currentPage reaches the image count, then shows the current
        // index and advances it; with 3 images the pages cycle 0, 1, 2, 0.
        final Runnable Update = () -> {
            if (currentPage == urls.size()) {
                currentPage = 0;
            }
            pager.setCurrentItem(currentPage++, true);
        };
        // Cancelling the earlier timer keeps only one schedule running when the slider is rebuilt.
        if (sliderTimer != null)
            sliderTimer.cancel();
        sliderTimer = new Timer();
        sliderTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                handler.post(Update);

            }
        }, 1000, 4000);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // The index after the selected page is copied into currentPage. After a manual
                // swipe, auto-advance continues from where the user left off.
                currentPage = i + 1;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Routes by type name: video and website open in WebSiteDeltaActivity, telegram and instagram
     * go to their apps, and phone or mobile types open the dialer. A null or unknown type is
     * ignored.
     */
    @Override
    public void onItemClick(int position, ValueItem item) {
        if ((item.getType() != null && item.getType().equals(TypeCommunityAdsEnum.isVideo.name())) ||
                (item.getType() != null && item.getType().equals(TypeCommunityAdsEnum.isWebsite.name()))) {
            openWebSite(item.getValue());
        } else if (item.getType() != null && item.getType().equals(TypeCommunityAdsEnum.isTelegram.name())) {
            intentMessageTelegram(item.getValue());
        } else if (item.getType() != null && item.getType().equals(TypeCommunityAdsEnum.isInstagram.name())) {
            openInstagram(item.getValue());
        } else if ((item.getType() != null && item.getType().equals(TypeCommunityAdsEnum.isPhone1.name())) ||
                (item.getType() != null && item.getType().equals(TypeCommunityAdsEnum.isPhone2.name())) ||
                (item.getType() != null && item.getType().equals(TypeCommunityAdsEnum.isPhone3.name())) ||
                (item.getType() != null && item.getType().equals(TypeCommunityAdsEnum.isMobile.name())))
            openCallIntent(item.getValue());
    }

    /**
     * Only a URL accepted by URLUtil.isValidUrl is opened, passed to WebSiteDeltaActivity as the
     * "url" extra; anything else shows an error toast.
     */
    private void openWebSite(String url) {
        if (URLUtil.isValidUrl(url)) {
            Intent intent = new Intent(requireContext(), WebSiteDeltaActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
        } else {
            Toast.makeText(requireContext(), "متاسفانه خطایی رخ داده است", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * A valid URL is handed to whatever app handles ACTION_VIEW for it; an invalid one shows the
     * same error toast as openWebSite.
     */
    @Override
    public void onItemClick(int position, String value) {
        if (URLUtil.isValidUrl(value)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(value));
            startActivity(intent);
        } else {
            Toast.makeText(requireContext(), "متاسفانه خطایی رخ داده است", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens a telegram.me link for the given handle only when the Telegram package is found;
     * otherwise it shows a toast.
     */
    private void intentMessageTelegram(String point) {
        if (isAppAvailable(getActivity().getApplicationContext(), "org.telegram.messenger")) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://telegram.me/" + point)));
        } else {
            Toast.makeText(requireContext(), "Telegram not Installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks the package manager for the package; getPackageInfo throws NameNotFoundException when
     * it isn't found, which becomes false.
     */
    private static boolean isAppAvailable(Context mContext, String appName) {
        PackageManager pm = mContext.getPackageManager();
        try {
            pm.getPackageInfo(appName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * First targets the Instagram app directly with the _u profile path. If no activity in that
     * package can take it, startActivity throws ActivityNotFoundException and the plain profile
     * URL is opened by any app that handles it.
     */
    private void openInstagram(String user) {
        Uri uri = Uri.parse("http://instagram.com/_u/" + user);
        Intent mIntent = new Intent(Intent.ACTION_VIEW, uri);
        mIntent.setPackage("com.instagram.android");
        try {
            startActivity(mIntent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://instagram.com/" + user)));
        }
    }

}
