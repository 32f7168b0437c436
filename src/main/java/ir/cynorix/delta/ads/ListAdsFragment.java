/*
 * Shows a paged list of ads for one group or subgroup in the user's chosen city, and lets the user
 * search it by text, narrow it with a filter screen, refresh it, or open an item's detail. Two
 * request paths fill one shared list: the plain group listing, and a filter request that is used
 * whenever filterReq is non-null. The paging state (pageNumber, isCountServer, inLoading,
 * endOfList) is shared by both paths. A scroll listener asks for the next page near the bottom of
 * the list. Swipe refresh, the clear button, the delayed text search and the filter screen's
 * result each restart paging at page 1.
 */
package ir.cynorix.delta.ads;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseEditText;
import ir.cynorix.delta.baseView.BaseFragment;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.baseView.BaseToolbar;
import ir.cynorix.delta.customView.LoadingView;
import ir.cynorix.delta.database.TransactionAdsCity;
import ir.cynorix.delta.database.TransactionUser;
import ir.cynorix.delta.profile.LoginActivity;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.Request.ads.GetAllListAdsService;
import ir.cynorix.delta.service.Request.ads.GetFilterListAdsService;
import ir.cynorix.delta.service.RequestModel.FilterAdsReq;
import ir.cynorix.delta.service.ResponseModel.City;
import ir.cynorix.delta.service.ResponseModel.ads.AdsItem;
import ir.cynorix.delta.service.ResponseModel.ads.AllListAdsResponse;
import ir.cynorix.delta.service.ResponseModel.ads.AllListItem;
import ir.cynorix.delta.splash.SplashConsultantActivity;
import ir.cynorix.delta.util.Constants;
import ir.cynorix.delta.util.PreferencesData;
import ir.dorravo.Metrix;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ListAdsFragment extends BaseFragment implements AllListAdsAdapter.onItemClick {

    /**
     * Request code for FilterAdsActivity; onActivityResult reacts only to results that carry this
     * code.
     */
    private static final int REQUEST_FILTER = 5;
    @BindView(R.id.imgBack)
    BaseImageView imgBack;
    @BindView(R.id.tvTitle)
    BaseTextView tvTitle;
    @BindView(R.id.rlBack)
    BaseRelativeLayout rlBack;
    @BindView(R.id.rlContractType)
    BaseRelativeLayout rlContractType;
    @BindView(R.id.tvFilterTitle)
    BaseTextView tvFilterTitle;
    @BindView(R.id.tvFilterDetail)
    BaseTextView tvFilterDetail;
    @BindView(R.id.rlContacrt)
    BaseRelativeLayout rlContacrt;
    @BindView(R.id.imgFilter)
    BaseImageView imgFilter;
    @BindView(R.id.tvFilterChnage)
    BaseTextView tvFilterChnage;
    @BindView(R.id.rlFilterChange)
    BaseRelativeLayout rlFilterChange;
    @BindView(R.id.toolbar_main)
    BaseToolbar toolbarMain;
    @BindView(R.id.tvContractType)
    BaseTextView tvContractType;
    @BindView(R.id.countAds)
    BaseTextView countAds;
    @BindView(R.id.tvLocation)
    BaseTextView tvLocation;
    @BindView(R.id.changeCity)
    BaseRelativeLayout changeCity;
    @BindView(R.id.tvChangeCity)
    BaseTextView tvChangeCity;
    @BindView(R.id.rvAddsList)
    RecyclerView rvAddsList;
    @BindView(R.id.rlLoading)
    ProgressBar rlLoading;
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    @BindView(R.id.empty)
    BaseRelativeLayout empty;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.edtEstateCode)
    BaseEditText edtEstateCode;
    @BindView(R.id.btnSearch)
    BaseImageView btnSearch;
    @BindView(R.id.rlSearch)
    BaseRelativeLayout rlSearch;
    @BindView(R.id.btnClear)
    BaseImageView btnClear;
    @BindView(R.id.horizontal_progress)
    ProgressBar horizontalProgress;
    @BindView(R.id.real_estate_sector)
    BaseRelativeLayout realEstateSector;


    private AllListAdsAdapter adapter;
    private LinearLayoutManager layoutManager;
    private Bundle bundle;
    /**
     * Inflated root kept for the fragment's lifetime, so binding, argument parsing and the first
     * page load happen once, while initView runs on every onCreateView.
     */
    private View v;
    /**
     * When true, onCreateView moves parentId into groupid, and back navigation finishes the host
     * activity instead of popping the nav stack.
     */
    private boolean isMelki;
    private int groupid;
    /**
     * Guard that is true while a page request is in flight; setDataLoading or onLoadFailed clears
     * it, and getList does nothing while it is set.
     */
    private boolean inLoading;
    /**
     * Set once a page returns fewer than 30 items; it stops getList and the scroll trigger until
     * paging is reset.
     */
    private boolean endOfList;
    /**
     * One-based page index sent with the next request; it advances only after a successful page.
     */
    private int pageNumber = 1;
    /**
     * Asks the server for the total count, and only the first page of a run sends true;
     * setCountList updates the count text only while it is still true.
     */
    private boolean isCountServer = true;
    private ArrayList<AdsItem> groupList;
    private AllListAdsResponse response;
    /**
     * Backing list that the adapter holds by reference; pages are appended to it and resets clear
     * it in place, so the adapter never needs replacing.
     */
    private final ArrayList<AllListItem> list = new ArrayList<>();
    private boolean isSwipeRefresh;
    private int parentId;
    private boolean showList;
    private String groupTitle;
    private String subGroupTitle;
    private TextWatcher textWatcher;
    private boolean isShowButtonEstate;
    private long mLastClickTime = 0;
    private int parentGroupId;
    /**
     * Non-null selects the filter endpoint in getList; set by the filter screen result or a text
     * search, and nulled by clearing the search.
     */
    private FilterAdsReq filterReq;
    private FirebaseAnalytics mFirebaseAnalytics;
    private Bundle params;

    /**
     * Resets paging to page 1 with an empty list, but leaves inLoading and the adapter untouched;
     * callers request the new first page themselves.
     */
    private void clearView() {
        endOfList = false;
        list.clear();
        isCountServer = true;
        pageNumber = 1;
    }

    /**
     * Hides every loading indicator and releases the inLoading guard. pageNumber is not advanced,
     * so the next scroll or refresh asks for the same page again.
     */
    private void onLoadFailed() {
        inLoading = false;
        isSwipeRefresh = false;
        stopLoading();
        rvAddsList.animate().alpha(1.0f);
        rlLoading.setVisibility(View.GONE);
        horizontalProgress.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);
    }

    private void disableEmptyView() {
        empty.setVisibility(View.GONE);

    }

    private void emptyView() {
        empty.setVisibility(View.VISIBLE);
    }

    /**
     * Writes the current page and count flag into filterReq on each call, so one request object
     * carries both the filter and the paging. Only page 1 shows the full-screen loader.
     */
    private void getFilterListRequest() {
        if (pageNumber == 1) {
            showLoading();
        }
        filterReq.setPageNumber(pageNumber);
        filterReq.setCount(isCountServer);
        GetFilterListAdsService.getInstance().getFilterListAds(getResources(), filterReq, new ResponseListener<AllListAdsResponse>() {
            @Override
            public void onAuthorization() {
                // Session rejected: clears the in-memory and stored user, opens login and closes
                // the host activity.
                Intent myIntent = new Intent(getActivity(), LoginActivity.class);
                Constants.setCurrentUser(null);
                TransactionUser.getInstance().deleteUsr(imgBack.getContext());
                startActivity(myIntent);
                getActivity().finish();
            }

            @Override
            public void onGetError(String errorMessage) {
                // The UI is touched only when bound views are present.
                if (imgBack != null) {
                    Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
                    onLoadFailed();
                }

            }

            @Override
            public void onSuccess(AllListAdsResponse response) {
                // The loader and top progress bar are hidden before the success flag is checked.
                stopLoading();
                horizontalProgress.setVisibility(View.GONE);
                if (response.isSuccess()) {
                    rvAddsList.setVisibility(View.VISIBLE);
                    rvAddsList.animate().alpha(1.0f);
                    isSwipeRefresh = false;
                    swipeRefresh.setRefreshing(isSwipeRefresh);
                    ListAdsFragment.this.response = response;
                    // setCountList must run before setDataLoading, because setDataLoading sets
                    // isCountServer to false; the count label is therefore written only for the
                    // first page. setList then appends the rows.
                    setCountList();
                    setDataLoading(response.getAdslist().size());
                    setList(response.getAdslist());
                }
            }
        });
    }

    /**
     * Single entry for loading the next page, and a no-op while a request runs or after the last
     * page. With an empty list it fades the list out (swipe refresh, whose own spinner is showing)
     * or shows the full loader; otherwise it shows the small bottom progress bar.
     */
    private void getList() {
        if (!inLoading && !endOfList) {
            disableEmptyView();
            inLoading = true;
            if (list.isEmpty()) {
                if (isSwipeRefresh) {
                    rvAddsList.animate().alpha(0.0f).setStartDelay(700);
                } else {
                    showLoading();
                }
            } else {
                rlLoading.setVisibility(View.VISIBLE);
            }
            if (filterReq != null) {
                getFilterListRequest();
            } else {
                getSubGroupRequest();
            }
        }
    }

    /**
     * Restarts from page 1. inLoading is cleared so getList is not blocked by a request still in
     * flight, and the adapter is notified so old rows vanish at once.
     */
    private void getRefreshData(boolean fromSwipe) {
        list.clear();
        endOfList = false;
        inLoading = false;
        isSwipeRefresh = fromSwipe;
        pageNumber = 1;
        isCountServer = true;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        getList();
    }

    /**
     * Builds a fresh FilterAdsReq from the current city, group, parent and typed text, replacing
     * any filter from the filter screen. It neither clears the list nor sets inLoading, so the
     * caller resets the list first.
     */
    private void getSearchTextRequest() {
        horizontalProgress.setVisibility(View.VISIBLE);
        City city = Constants.getAdsCity(requireContext());

        filterReq = new FilterAdsReq();
        filterReq.setLocationId(city.getId());
        filterReq.setGroupId(groupid);
        filterReq.setParentGroupId(parentId);
        filterReq.setTextSearch(edtEstateCode.getValueString());

        pageNumber = 1;
        isCountServer = true;
        disableEmptyView();
        getFilterListRequest();
    }

    /**
     * Unfiltered listing for groupid and parentId; the city id is read from Constants when the
     * request is made, so a changed city applies to the next page.
     */
    private void getSubGroupRequest() {
        GetAllListAdsService.getInstance().getAllListAds(getResources(), groupid, pageNumber, isCountServer, parentId, Constants.getAdsCity(requireContext()).getId(), new ResponseListener<AllListAdsResponse>() {

            @Override
            public void onAuthorization() {
                Intent myIntent = new Intent(getActivity(), LoginActivity.class);
                Constants.setCurrentUser(null);
                TransactionUser.getInstance().deleteUsr(imgBack.getContext());
                startActivity(myIntent);
                getActivity().finish();
            }

            @Override
            public void onGetError(String errorMessage) {
                if (imgBack != null) {
                    Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
                    onLoadFailed();
                }
            }

            @Override
            public void onSuccess(AllListAdsResponse response) {
                stopLoading();
                if (response.isSuccess()) {
                    rvAddsList.setVisibility(View.VISIBLE);
                    rvAddsList.animate().alpha(1.0f);
                    isSwipeRefresh = false;
                    swipeRefresh.setRefreshing(isSwipeRefresh);
                    ListAdsFragment.this.response = response;
                    setCountList();
                    setDataLoading(response.getAdslist().size());
                    setList(response.getAdslist());
                } else {
                    // An unsuccessful response releases the loading state, so paging can be
                    // retried.
                    onLoadFailed();
                }
            }
        });
    }

    /**
     * Called on every onCreateView, including when the cached view is reused, so all listeners and
     * the text watcher are rebuilt here.
     */
    private void initView() {
        // Status bar colouring requires API 21 or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.statusBarRedTrans));
        }
        imgBack.setImageResource(R.drawable.ic_back);
        imgBack.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        rlBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getString(R.string.back));
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        rlContacrt.setVisibility(View.VISIBLE);
        tvFilterDetail.setVisibility(View.GONE);
        tvFilterTitle.setTextColor(getResources().getColor(R.color.white));
        toolbarMain.setBackgroundColor(getResources().getColor(R.color.redColor));
        rlFilterChange.setVisibility(View.VISIBLE);
        tvFilterChnage.setText(getResources().getString(R.string.filter) + " " + getResources().getString(R.string.advertis));
        rlFilterChange.setBackground(getResources().getDrawable(R.drawable.strock_white));
        rlFilterChange.setPadding(16, 8, 16, 8);
        imgFilter.setVisibility(View.VISIBLE);
        horizontalProgress.setVisibility(View.GONE);
        // The search field takes focus while the soft keyboard is kept hidden.
        if (edtEstateCode.requestFocus()) {
            requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        // Scroll listeners are cleared first, so repeated initView calls do not stack duplicate
        // paging or slide listeners.
        rvAddsList.clearOnScrollListeners();

        rvAddsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls count. Example: 40 items, first visible index 28, 8
                // visible: 28 + 8 + 5 = 41 > 40, so the next page loads. The case where both are 0
                // (nothing laid out yet) is skipped.
                if (dy > 0) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                    int threshold = 5;
                    if ((pastVisibleItems + visibleItemCount + threshold) > layoutManager.getItemCount()) {
                        if (!inLoading && !endOfList && !(pastVisibleItems == 0 && visibleItemCount == 0)) {
                            getList();
                        }
                    }
                }
            }
        });

        if (isMelki) {
            if (isShowButtonEstate) {
            }
        }
        // The sector stays hidden, yet the slide animations below still move it.
        realEstateSector.setVisibility(View.GONE);
        rvAddsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // While scrolling, the sector moves down by its own height plus 200 px; when
                // scrolling stops, it returns to its resting position.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    slideDown();
                } else {
                    slideUp();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });


        // Swipe refresh reloads from page 1 and fades the list instead of showing the full loader.
        swipeRefresh.setOnRefreshListener(() -> getRefreshData(true));

        // Delayed search: each non-empty edit cancels the pending timer and schedules a new run
        // 2000 ms later, so only a pause in typing sends a request. The watcher is attached in
        // onResume and detached in onPause.
        textWatcher = new TextWatcher() {
            private static final long DELAY = 2000;
            private Timer timer = new Timer();

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With text present, the top progress bar shows and any pending search is
                // cancelled.
                if (!(edtEstateCode.getValueString() == null || edtEstateCode.getValueString().isEmpty())) {
                    horizontalProgress.setVisibility(View.VISIBLE);
                    if (timer != null) {
                        timer.cancel();
                    }

                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit shows the clear button in place of the search icon.
                btnClear.setVisibility(View.VISIBLE);
                btnSearch.setVisibility(View.GONE);
                // A cancelled Timer cannot be reused, hence the new instance. Empty text schedules
                // nothing, but a timer already pending still fires. Example: type "a", then delete
                // it within 2 s; the run sees an empty live editable and takes the reset branch.
                if (!(edtEstateCode.getValueString() == null || edtEstateCode.getValueString().isEmpty())) {
                    timer.cancel();
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // The timer runs on a background thread, so the work is posted to the
                            // UI thread, and skipped if the fragment has no activity by then.
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(() -> {
                                    if (TextUtils.isEmpty(editable.toString().trim())) {
                                        // Empty text means unfiltered mode: drop the filter,
                                        // restore the search icon and reload page 1.
                                        filterReq = null;

                                        visibleOrGoneSearchUi();
                                        getRefreshData(false);
                                    } else {
                                        // The list is reset in place before the search, because
                                        // getSearchTextRequest appends its first page to whatever
                                        // the list holds.
                                        list.clear();
                                        endOfList = false;
                                        inLoading = false;
                                        getSearchTextRequest();
                                    }
                                    Constants.hideKeyboard(requireActivity());
                                });
                            }
                        }
                    }, DELAY);
                }
            }
        };
    }

    /**
     * With isMelki or showList the host activity finishes; otherwise the nav stack is popped back
     * to subGroupAdsFragment, which stays on the stack.
     */
    private void onBackPress() {
        if (isMelki || showList) {
            getActivity().finish();
        } else {
            Navigation.findNavController(rlBack).popBackStack(R.id.subGroupAdsFragment, false);

        }
    }

    /**
     * The header text uses groupTitle after a fixed prefix. The contract label and the search hint
     * use groupTitle when isMelki or showList is set, otherwise subGroupTitle.
     */
    private void setCountList() {
        tvFilterTitle.setText("نیازمندی های " + groupTitle);
        if (isMelki || showList) {
            tvContractType.setText(groupTitle);
            edtEstateCode.setHint(getResources().getString(R.string.search) + " " + getResources().getString(R.string.bar_asas) + " " + groupTitle);
        } else {
            tvContractType.setText(subGroupTitle);
            edtEstateCode.setHint(getResources().getString(R.string.search) + " " + getResources().getString(R.string.bar_asas) + " " + subGroupTitle);
        }
        if (isCountServer) {
            countAds.setText(response.getCount() + " " + getResources().getString(R.string.advertis));
        }
        tvLocation.setText(setTextSpannable());
    }

    /**
     * The adapter and layout manager are created once and bound to the shared list; later pages
     * only notify. The scroll listener's paging math reads this layoutManager.
     */
    private void setDataAdapter() {
        if (adapter == null) {
            adapter = new AllListAdsAdapter(list, this);
            layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            rvAddsList.setHasFixedSize(true);
            rvAddsList.setLayoutManager(layoutManager);
            rvAddsList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The page size is taken as 30. Example: a full page of 30 moves on to page 2; if page 2
     * returns 12 rows, endOfList stops further requests. A final page of exactly 30 costs one
     * extra request that returns fewer.
     */
    private void setDataLoading(int size) {
        if (size < 30) {
            endOfList = true;
        }
        inLoading = false;
        isCountServer = false;
        pageNumber++;
        rlLoading.setVisibility(View.GONE);
    }

    /**
     * Appends the page. The empty view appears only when the whole list is still empty, so an
     * empty later page simply notifies the adapter.
     */
    private void setList(ArrayList<AllListItem> allListItems) {

        list.addAll(allListItems);

        if (list.size() > 0) {
            rvAddsList.setVisibility(View.VISIBLE);
            setDataAdapter();

        } else {
            emptyView();
        }
    }

    /**
     * Builds the location line as label, ": ", then the city title. The colour, bold and 1.2x size
     * spans cover only the title, starting right after the two-character separator.
     */
    private SpannableStringBuilder setTextSpannable() {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(getResources().getString(R.string.selected_your_city)).append(": ");
        int strOneStart = sb.length();
        sb.append(Constants.getAdsCity(requireContext()).getTitle());
        int strOneEnd = sb.length();
        sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.primaryTextColor)), strOneStart, strOneEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new StyleSpan(Typeface.BOLD), strOneStart, strOneEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new RelativeSizeSpan(1.2f), strOneStart, strOneEnd, 0);
        return sb;
    }

    /**
     * The full-screen loader replaces the list; stopLoading reverses both views.
     */
    private void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        rvAddsList.setVisibility(View.GONE);
        loadingView.showLoading(false);
    }

    /**
     * The offset uses the sector's current height, so the distance tracks its measured size.
     */
    private void slideDown() {

        ObjectAnimator animation = ObjectAnimator.ofFloat(realEstateSector, "translationY", realEstateSector.getHeight() + 200);
        animation.setDuration(500);
        animation.start();

    }

    private void slideUp() {
        ObjectAnimator animation = ObjectAnimator.ofFloat(realEstateSector, "translationY", 0);
        animation.setDuration(500);
        animation.start();

    }

    private void stopLoading() {
        loadingView.setVisibility(View.GONE);
        rvAddsList.setVisibility(View.VISIBLE);

    }

    /**
     * Returns the search row to its idle state: search icon shown, clear button and progress bar
     * hidden.
     */
    private void visibleOrGoneSearchUi() {
        btnClear.setVisibility(View.GONE);
        btnSearch.setVisibility(View.VISIBLE);
        horizontalProgress.setVisibility(View.GONE);
    }

    /**
     * Only an OK result carrying REQUEST_FILTER is handled. The returned filterReq replaces the
     * current filter, and paging restarts at page 1 with the list emptied.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((resultCode == Activity.RESULT_OK) && (requestCode == REQUEST_FILTER)) {
            if (data != null) {
                clearView();
                filterReq = (FilterAdsReq) data.getSerializableExtra("filterReq");
                pageNumber = 1;
                isCountServer = true;
                disableEmptyView();
                getFilterListRequest();
            } else {
                Toast.makeText(getActivity(), "دوباره تلاش کنید", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with this fragment as lifecycle owner, so system back goes to onBackPress
        // only while the fragment is active.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPress();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * Arguments are read and the first page requested only on the first call, while the view is
     * cached; later calls just rerun initView on the same view.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (v == null) {
            v = inflater.inflate(R.layout.fragment_list_ads, container, false);
            ButterKnife.bind(this, v);

            bundle = getArguments();
            if (bundle != null) {
                groupid = bundle.getInt("groupid", 0);
                isMelki = bundle.getBoolean("isMelki");
                showList = bundle.getBoolean("showList");
                parentId = bundle.getInt("parentId", 0);
                groupTitle = bundle.getString("groupTitle");
                subGroupTitle = bundle.getString("subGroupTitle");
                isShowButtonEstate = bundle.getBoolean("isShowButtonEstate");
                parentGroupId = bundle.getInt("parentGroupId");
            }
            // Example: parentId 12 arrives, and the request then uses groupid 12 with parentId 0.
            if (isMelki) {
                groupid = parentId;
                parentId = 0;
            }
            getList();

        }
        initView();

        return v;
    }

    /**
     * Clicks within 1000 ms of the last accepted click are ignored, so a double tap cannot
     * navigate twice. The item id and mode flags go to the detail screen.
     */
    @Override
    public void onItemClick(int position, AllListItem allListItem) {
        if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        Bundle bundle = new Bundle();
        bundle.putInt("infoId", allListItem.getId());
        bundle.putBoolean("isMelki", isMelki);
        bundle.putBoolean("showList", showList);
        bundle.putInt("parentGroupId", parentGroupId);
        Navigation.findNavController(getView()).navigate(R.id.action_list_to_detail, bundle);
    }

    /**
     * The watcher is detached while paused and reattached in onResume, so it listens only while
     * the fragment is resumed.
     */
    @Override
    public void onPause() {
        super.onPause();
        edtEstateCode.removeTextChangedListener(textWatcher);
    }

    @Override
    public void onResume() {
        super.onResume();
        edtEstateCode.addTextChangedListener(textWatcher);
    }

    @OnClick({R.id.rlContractType, R.id.changeCity, R.id.rlFilterChange, R.id.rlBack, R.id.btnClear, R.id.real_estate_sector})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlContractType:
            case R.id.rlBack:
                onBackPress();

                break;
            case R.id.changeCity:
                Bundle bundle = new Bundle();
                bundle.putBoolean("changeCity", true);
                // In isMelki mode groupid holds the id that arrived as parentId, so sending it
                // back as parentId lets onCreateView's remapping rebuild the same ids.
                if (isMelki) {
                    bundle.putInt("parentId", groupid);
                } else {
                    bundle.putInt("parentId", parentId);
                    bundle.putInt("groupid", groupid);
                }
                bundle.putBoolean("isMelki", isMelki);
                bundle.putBoolean("showList", showList);
                bundle.putString("groupTitle", groupTitle);
                bundle.putString("subGroupTitle", subGroupTitle);
                bundle.putInt("parentGroupId", parentGroupId);
                Navigation.findNavController(changeCity).navigate(R.id.selectedCityList, bundle);

                break;
            case R.id.rlFilterChange:
                // The current filterReq is passed so the filter screen can start from it; the
                // edited filter returns through onActivityResult.
                Intent intent = new Intent(getActivity(), FilterAdsActivity.class);
                intent.putExtra("parentId", parentId);
                intent.putExtra("groupid", groupid);
                intent.putExtra("isMelki", isMelki);
                intent.putExtra("filterReq", filterReq);
                startActivityForResult(intent, REQUEST_FILTER);
                break;
            // Drops the filter and the typed text, resets the search row and reloads the
            // unfiltered list from page 1.
            case R.id.btnClear:
                filterReq = null;
                edtEstateCode.setBody("");
                visibleOrGoneSearchUi();
                getRefreshData(false);
                break;

            case R.id.real_estate_sector:
                // Opens the consultant screen with isFirst false, then logs a Firebase Analytics
                // event and a second tracking event.
                Intent intentConsultant = new Intent(requireActivity(), SplashConsultantActivity.class);
                intentConsultant.putExtra("isFirst", false);
                startActivity(intentConsultant);

                params = new Bundle();
                params.putString("realEstate", "selectRealStateSection");
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());
                mFirebaseAnalytics.logEvent("section_real_estate", params);
                Metrix.newEvent("xozon");

                break;
        }
    }
}
