/*
 * Shows the main ads screen, which has a grid of ad groups, an auto-sliding card carousel and a
 * grid of individual ads. On the first onCreateView the layout is inflated, views are bound, an
 * argument flag is read and the ads list is requested, and the root view is cached so later calls
 * reuse it. A successful response is stored in a field that the three fill methods and onResume
 * read. Group taps open AdsActivity in list mode and log an analytics event, while slide and
 * scroll taps open it in detail mode. Back finishes the host activity, and auto-sliding stops on
 * pause or destroy and restarts on resume.
 */
package ir.cynorix.delta.ads;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;

import ir.cynorix.delta.R;
import ir.cynorix.delta.activity.ContainerFragment;
import ir.cynorix.delta.baseView.BaseFragment;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.customView.LoadingView;
import ir.cynorix.delta.database.TransactionUser;
import ir.cynorix.delta.profile.LoginActivity;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.Request.ads.GetAdsListService;
import ir.cynorix.delta.service.ResponseModel.ads.AdsItem;
import ir.cynorix.delta.service.ResponseModel.ads.AdsResponse;
import ir.cynorix.delta.slider.CardSliderIndicator;
import ir.cynorix.delta.slider.CardSliderViewPager;
import ir.cynorix.delta.util.Constants;
import ir.cynorix.delta.util.EqualSpacingItemDecoration;
import ir.dorravo.Metrix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Listens to all three adapters it creates by passing itself into their constructors.
 */
public class MainAdsFragment extends BaseFragment
    implements AdsAdapter.OnItemClickListener, SlideListMainAdsAdapter.OnItemClickListener, ScrollListMainAdsAdapter.OnItemClickListener {
  @BindView(R.id.loadingView)
  LoadingView loadingView;
  @BindView(R.id.linearLayout)
  BaseLinearLayout linearLayout;
  @BindView(R.id.rvGroupList)
  RecyclerView rvGroupList;
  @BindView(R.id.cardSliderViewPager)
  CardSliderViewPager cardSliderViewPager;
  @BindView(R.id.indicator)
  CardSliderIndicator indicator;
  @BindView(R.id.rvScrollList)
  RecyclerView rvScrollList;
  @BindView(R.id.slidTitle)
  BaseTextView slidTitle;
  private AdsAdapter adsAdapter;
  private ScrollListMainAdsAdapter scrollListAdapter;
  private SlideListMainAdsAdapter slidAdapter;
  /**
   * Cached root view; once set, onCreateView skips inflating, binding and the initial request.
   */
  private View v;
  private int dotscount = 0;
  private int currentPage = 0;
  /**
   * Latest result from the server, stored even when it reports failure.
   */
  private AdsResponse response;
  private boolean isVisibleToUser;
  private Bundle params;
  private FirebaseAnalytics mFirebaseAnalytics;
  private SlideListMainAdsAdapter slideListMainAdsAdapter;
  /**
   * Read from the arguments once and forwarded to AdsActivity on every group tap.
   */
  private boolean isShowButtonEstate;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Enabled from the start and registered with this fragment as lifecycle owner, so it handles
    // back only while the fragment is started.
    OnBackPressedCallback callback = new OnBackPressedCallback(true) {
      @Override
      public void handleOnBackPressed() {
        // Back closes the whole host activity instead of popping a fragment.
        getActivity().finish();
      }
    };
    requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    //Fragment is currently not Visible then onCreateView again call so return view we have already.
    if (v == null) {
      v = inflater.inflate(R.layout.fragment_main_ads, container, false);
      ButterKnife.bind(this, v);
      Bundle arg = getArguments();
      if (arg != null) {
        // Defaults to false when the argument is absent; with no arguments at all it keeps its
        // field default of false.
        isShowButtonEstate = arg.getBoolean("isShowButtonEstate", false);
      }
      getAdsDataRequest();
    }
    // Set on every onCreateView call, replacing the previous listener; tapping the loading view
    // retries the request, for example after an error is shown in it.
    loadingView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getAdsDataRequest();
      }
    });
    return v;
  }

  private void fillListGroup() {
    // Falls back to three columns when the server sends zero or a negative count.
    int itemColumnSize = 3;
    if (response.getColumnCountGroup() > 0) {
      itemColumnSize = response.getColumnCountGroup();
    }
    int offset = getResources().getDimensionPixelSize(R.dimen.coulem_offset_recycle_view_in_register_estate);
    int itemImageSize = getResources().getDimensionPixelSize(R.dimen.defualt_width_image_image_recycle_view_register_estate);
    if (getContext() != null) {
      WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
      if (windowManager != null) {
        Point size = Constants.getScreenSize(windowManager);
        // Width left after (columns + 1) gaps of 2*offset each; for example a 1080 px screen, 3
        // columns and offset 8 gives 1080 - 4*16 = 1016, so each image is 1016/3 = 338 px after
        // truncation.
        int w = (size.x - ((itemColumnSize + 1) * (2 * offset)));
        itemImageSize = (int) ((double) w / itemColumnSize);
      }
    }

    rvGroupList.setHasFixedSize(true);

    adsAdapter = new AdsAdapter(getActivity(), itemImageSize, itemColumnSize, response.getGroupList(), MainAdsFragment.this);

    GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), itemColumnSize, RecyclerView.VERTICAL, false);

    rvGroupList.setNestedScrollingEnabled(true);
    rvGroupList.setLayoutManager(layoutManager);
    rvGroupList.addItemDecoration(new EqualSpacingItemDecoration(offset, 2));
    rvGroupList.setAdapter(adsAdapter);

    // Fractional row count, rounded up below; for example 7 groups in 3 columns give 2.33, which
    // becomes 3 rows.
    double rowCount = Double.valueOf(response.getGroupList().size()) / itemColumnSize;
    // With three or fewer columns the multiply and divide by 4 are integer arithmetic, so the row
    // height is a truncated quarter of the row's image width: 3*338/4 = 253; with more columns a
    // row is one image tall.
    double itemSize = itemColumnSize <= 3 ? (itemColumnSize * itemImageSize) / 4 : itemImageSize;
    // Height fixed as rows times row height plus a margin, e.g. 253*3 + margin_16, instead of
    // letting the grid measure itself.
    int rvSize = (int) (itemSize * Math.ceil(rowCount)) + getResources().getDimensionPixelOffset(R.dimen.margin_16);
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rvSize);
    rvGroupList.setLayoutParams(params);


  }

  private void fillScrollList() {
    // Falls back to two columns when the server sends zero or a negative count; the width math is
    // the same as for the group grid.
    int itemColumnSize = 2;
    if (response.getColumnCount() > 0) {
      itemColumnSize = response.getColumnCount();
    }
    int offset = getResources().getDimensionPixelSize(R.dimen.coulem_offset_recycle_view_in_register_estate);
    int itemImageSize = getResources().getDimensionPixelSize(R.dimen.defualt_width_image_image_recycle_view_register_estate);
    if (getContext() != null) {
      WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
      if (windowManager != null) {
        Point size = Constants.getScreenSize(windowManager);
        int w = (size.x - ((itemColumnSize + 1) * (2 * offset)));
        itemImageSize = (int) ((double) w / itemColumnSize);
      }
    }

    rvScrollList.setHasFixedSize(true);

    scrollListAdapter = new ScrollListMainAdsAdapter(getActivity(), itemImageSize, itemColumnSize, response.getAdsScrollList(), MainAdsFragment.this);

    GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), itemColumnSize, RecyclerView.VERTICAL, false);

    rvScrollList.setLayoutManager(layoutManager);
    rvScrollList.addItemDecoration(new EqualSpacingItemDecoration(offset, 2));
    rvScrollList.setAdapter(scrollListAdapter);
    // Nested scrolling is turned off here, whereas the group grid turns it on.
    rvScrollList.setNestedScrollingEnabled(false);
    layoutManager.isAutoMeasureEnabled();
  }

  private void getAdsDataRequest() {
    // All sections are hidden while loading and shown again only after a successful response.
    loadingView.showLoading(false);
    slidTitle.setVisibility(View.GONE);
    rvGroupList.setVisibility(View.GONE);
    rvScrollList.setVisibility(View.GONE);
    cardSliderViewPager.setVisibility(View.GONE);
    GetAdsListService.getInstance().getAdsList(getResources(), new ResponseListener<AdsResponse>() {
      @Override
      public void onSuccess(AdsResponse result) {
        // The response can arrive after the view is destroyed or the fragment detached; returning
        // early keeps the callback from touching released views.
        if (getView() == null || !isAdded()) {
          return;
        }

        response = result;
        // There is no else branch, so an unsuccessful result leaves the sections hidden and the
        // loading view as it was.
        if (result.isSuccess()) {
          loadingView.stopLoading();
          slidTitle.setVisibility(View.VISIBLE);
          rvGroupList.setVisibility(View.VISIBLE);
          rvScrollList.setVisibility(View.VISIBLE);
          cardSliderViewPager.setVisibility(View.VISIBLE);
          setDataInView();

        }
      }

      @Override
      public void onGetError(String errorMessage) {
        // The error is shown only while the view is attached; the loading view's click listener
        // then allows a retry.
        if (getView() != null && isAdded()) {
          loadingView.showError(errorMessage);
        }
      }

      @Override
      public void onAuthorization() {
        // On an authorization failure the current user is cleared in memory and in storage, login
        // opens and this activity finishes.
        if (getActivity() != null) {
          Intent intent = new Intent(getActivity(), LoginActivity.class);
          Constants.setCurrentUser(null);
          TransactionUser.getInstance().deleteUsr(getActivity());
          startActivity(intent);
          getActivity().finish();
        }
      }
    });
  }

  private void fillSlideList() {
    // Stays 0 when no context or window manager is available.
    int itemSize = 0;
    if (getContext() != null) {
      WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
      if (windowManager != null) {
        Point size = Constants.getScreenSize(windowManager);
        // Each card is three quarters of the screen width, for example 810 px on a 1080 px screen.
        itemSize = size.x * 3 / 4;
      }
    }

    // The pager gets six back-to-back copies of the slide list, so 4 slides become 24 pages,
    // starting at the first page of the first copy.
    ArrayList<AdsItem> list = new ArrayList<>();
    list.addAll(response.getAdsSlideList());
    list.addAll(response.getAdsSlideList());
    list.addAll(response.getAdsSlideList());
    list.addAll(response.getAdsSlideList());
    list.addAll(response.getAdsSlideList());
    list.addAll(response.getAdsSlideList());
    cardSliderViewPager.setAdapter(new SlideListMainAdsAdapter(list, itemSize, MainAdsFragment.this));
    cardSliderViewPager.setSmallScaleFactor(.7f);
    cardSliderViewPager.setSmallAlphaFactor(.7f);
    // Auto-slide value that onResume restores and that onPause and onDestroy replace with -1.
    cardSliderViewPager.setAutoSlideTime(4);
    cardSliderViewPager.setCurrentItem(0);
    cardSliderViewPager.setSliderPageMargin(1);
    cardSliderViewPager.setNestedScrollingEnabled(false);
    indicator.setIndicatorsToShow(5);
  }

  private void setDataInView() {

    // The group grid needs only a non-null list; the carousel and the scroll grid also need at
    // least one item.
    if (response != null) {
      if (response.getGroupList() != null) {
        fillListGroup();
      }

      if (response.getAdsSlideList() != null && response.getAdsSlideList().size() > 0) {
        fillSlideList();
      }

      if (response.getAdsScrollList() != null && response.getAdsScrollList().size() > 0) {
        fillScrollList();
      }
    }
  }

  @Override
  public void onDestroy() {
    // Auto-sliding is stopped before the fragment is destroyed.
    cardSliderViewPager.setAutoSlideTime(-1);
    super.onDestroy();
  }

  @Override
  public void onPause() {
    cardSliderViewPager.setAutoSlideTime(-1);
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Restarts auto-sliding only when a successful response had slides, the same condition under
    // which fillSlideList ran.
    if (response != null && response.isSuccess() && response.getAdsSlideList() != null && response.getAdsSlideList().size() > 0) {
      cardSliderViewPager.setAutoSlideTime(4);
    }
  }

  @Override
  public void onItemClick(AdsItem model, int position) {
    // Group tap opens AdsActivity in list mode, passing the group's parent id, own id, title,
    // flags and the estate-button flag from the arguments.
    Intent openAds = new Intent(getActivity(), AdsActivity.class);
    openAds.putExtra("parentGroupId", model.getParent_id());
    openAds.putExtra("parentId", model.getId());
    openAds.putExtra("groupTitle", model.getTitle());
    openAds.putExtra("isMelki",model.isMelki());
    openAds.putExtra("showList",model.isShowList());
    openAds.putExtra("isShowButtonEstate", isShowButtonEstate);
    startActivity(openAds);

    // Event logged after the activity starts; the attribute map uses the same key and stores the
    // tapped group's title.
    Metrix.newEvent("ypojp");
    
    Map<String, String> attributes = new HashMap<>();
    attributes.put("ypojp", model.getTitle());
    Metrix.addUserAttributes(attributes);
  }

  @Override
  public void onAdsScrollItemClick(AdsItem model, int position) {
    startDetail(model);
  }

  /**
   * Shared by slide and scroll taps; opens AdsActivity straight to the item's detail, marked as
   * coming from the main page, and the tap position is not used.
   */
  private void startDetail(AdsItem model) {
    Intent openAds = new Intent(getActivity(), AdsActivity.class);
    openAds.putExtra("infoId", model.getId());
    openAds.putExtra("isMelki", model.isMelki());
    openAds.putExtra("isMainPage", true);
    openAds.putExtra("isOpenDetail", true);
    startActivity(openAds);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {

    // Keeps the flag, then turns the container's swiping off while this page is visible and back
    // on when it is hidden.
    this.isVisibleToUser = isVisibleToUser;
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser) {
      ContainerFragment.swipeOff();
    } else {
      ContainerFragment.swipeOn();
    }
  }

  @Override
  public void onSlideListItem(int position, AdsItem model) {
    startDetail(model);
  }
}
