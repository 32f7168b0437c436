/*
 * Shows a paged list of demands, optionally narrowed by a filter chosen in DemandFilterActivity.
 * onCreate binds the views and calls getList, which refuses to overlap a running request or to
 * load past the end, then hands off to getDemandListRequest. That request's callback appends each
 * page to the shared demands list the adapter displays. The scroll listener calls getList again
 * near the bottom. A returned filter resets the list and bumps requestGeneration so replies to
 * earlier requests are ignored, and adapter callbacks open a contact dialog or share a text
 * summary of one item.
 */
package ir.cynorix.delta.demand;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseActivity;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.customView.LoadingView;
import ir.cynorix.delta.database.TransactionUser;
import ir.cynorix.delta.estateDetail.ComminucationDialog;
import ir.cynorix.delta.profile.LoginActivity;
import ir.cynorix.delta.service.Request.DemandSiteService;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.RequestModel.DemandFilterReq;
import ir.cynorix.delta.service.ResponseModel.demand.DemandItem;
import ir.cynorix.delta.service.ResponseModel.demand.DemandResponse;
import ir.cynorix.delta.util.Constants;
import ir.cynorix.delta.util.Validation;

import java.util.ArrayList;
import java.util.Map;

public class DemandListActivity extends BaseActivity implements DemandListAdapter.OnItemClickListener {
    @BindView(R.id.imgBack)
    BaseImageView imgBack;
    @BindView(R.id.rlBack)
    BaseRelativeLayout rlBack;
    @BindView(R.id.tvCenterTitle)
    BaseTextView tvCenterTitle;
    @BindView(R.id.tvFilterTitle)
    BaseTextView tvFilterTitle;
    @BindView(R.id.tvFilterDetail)
    BaseTextView tvFilterDetail;
    @BindView(R.id.rlContacrt)
    BaseRelativeLayout rlContacrt;

    @BindView(R.id.loadingView)
    LoadingView loadingView;
    @BindView(R.id.rvDemandList)
    RecyclerView rvDemandList;
    @BindView(R.id.rlLoding)
    BaseRelativeLayout rlLoding;
    @BindView(R.id.tvEmptyView)
    BaseTextView tvEmptyView;
    @BindView(R.id.rootEmptyView)
    BaseRelativeLayout rootEmptyView;
    @BindView(R.id.tvFilterChnage)
    BaseTextView tvFilterChnage;
    @BindView(R.id.rlFilterChange)
    BaseRelativeLayout rlFilterChange;

    /**
     * True from the start of a request until its reply is handled. It blocks a second concurrent
     * page request.
     */
    private boolean inLoading = false;
    /**
     * Set once a page comes back shorter than 30 items. Only a new filter result clears it.
     */
    private boolean endOfList = false;
    /**
     * Page size passed with every request, alongside the number of items already held.
     */
    private final int offset = 30;
    /**
     * Request code matched in onActivityResult to recognise the filter screen's result.
     */
    private final int REQUEST_DEMAND_FILTER = 620;
    /**
     * Null until the filter screen returns one, and while null the unfiltered parameter builder is
     * used.
     */
    private DemandFilterReq filter;
    /**
     * Single backing list shared with the adapter. It is appended to and cleared in place, never
     * replaced, so the adapter always sees the current contents.
     */
    private final ArrayList<DemandItem> demands = new ArrayList<>();
    /**
     * Incremented on each filter change. Every request captures the value, and its reply is
     * dropped if the value has moved on.
     */
    private int requestGeneration = 0;
    private DemandListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demand_list);
        ButterKnife.bind(this);
        // intView uses bound views, so it must follow ButterKnife.bind.
        intView();
        getList();
    }

    private void intView() {
        checkArrowRtlORLtr(imgBack);
        rlContacrt.setVisibility(View.VISIBLE);
        rlFilterChange.setVisibility(View.VISIBLE);
        tvFilterChnage.setText(getResources().getString(R.string.filter));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvFilterChnage.getLayoutParams();
        layoutParams.width = getResources().getDimensionPixelSize(R.dimen.minwidth);
        tvFilterChnage.setLayoutParams(layoutParams);
        tvFilterChnage.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_2));
        tvFilterChnage.setGravity(Gravity.CENTER);
        // The retry button reruns getList. This works after a failure because onError resets
        // inLoading first.
        loadingView.setButtonClickListener(v -> getList());
    }

    private void getList() {
        if (inLoading || endOfList) return;

        inLoading = true;
        // An empty list means the first page, which gets the full-screen loading view. Later pages
        // only reveal the rlLoding indicator, so loaded items stay on screen.
        if (demands.isEmpty()) showLoading();
        else rlLoding.setVisibility(View.VISIBLE);
        getDemandListRequest();
    }

    private void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        rvDemandList.setVisibility(View.GONE);
        loadingView.showLoading(false);
    }

    private void stopLoading() {
        loadingView.setVisibility(View.GONE);
        rvDemandList.setVisibility(View.VISIBLE);
    }

    private void onError(String error) {
        inLoading = false;
        // Only a failure with nothing loaded replaces the screen with an error. Otherwise the
        // loaded items stay and only the indicator is hidden.
        if (rlLoding != null && demands != null) {
            rlLoding.setVisibility(View.GONE);
            if (demands.isEmpty()) {
                loadingView.showError(error);
            }
        }
    }

    private void getDemandListRequest() {
        // Parameters use the count of items already held plus offset. After two full pages that is
        // 60 and 30.
        Map<String, Object> params = filter == null ?
                DemandFilterReq.getParamsWithoutFilter(demands.size(), offset) :
                filter.getParams(demands.size(), offset);
        // Captured per request so the callbacks below can tell whether a filter change happened
        // while it was in flight.
        final int generation = requestGeneration;

        DemandSiteService.getInstance().getDemandSiteList(this, getResources(), params, new ResponseListener<DemandResponse>() {
            @Override
            public void onAuthorization() {
                // Clears the stored user, opens LoginActivity and closes this screen. Unlike the
                // other callbacks, it does not check the generation.
                Intent intent = new Intent(DemandListActivity.this, LoginActivity.class);
                Constants.setCurrentUser(null);
                TransactionUser.getInstance().deleteUsr(imgBack.getContext());
                startActivity(intent);
                finish();
            }


            @Override
            public void onGetError(String msg) {
                // imgBack becomes null once the bindings are cleared. A stale generation means the
                // list was already reset for a new filter, so the error is dropped.
                if (imgBack != null && generation == requestGeneration) onError(msg);
            }

            @Override
            public void onSuccess(DemandResponse getDemandResultResponse) {
                // The same guards as the error path. A stale reply returns without touching
                // inLoading, which the filter reset already handled.
                if (imgBack == null || rlLoding == null || generation != requestGeneration) return;

                inLoading = false;
                stopLoading();
                rlLoding.setVisibility(View.GONE);
                if (getDemandResultResponse.isSuccessed() && getDemandResultResponse.getDemandSearchList() != null) {
                    // A page shorter than 30 marks the end, so a 12-item reply stops further
                    // scroll loads. A full page of 30 does not, and the end is then found when a
                    // later page comes back short or empty.
                    if (getDemandResultResponse.getDemandSearchList().size() < 30) {
                        endOfList = true;
                    }
                    // Called before addAll, so demands.size() inside it is still the count before
                    // this page. That lets it recognise an empty first page.
                    handleToolbarFragment(getDemandResultResponse);
                    demands.addAll(getDemandResultResponse.getDemandSearchList());
                    setDataAdapter();
                } else {
                    // An unsuccessful reply or a null list shows the error view even when earlier
                    // pages are loaded.
                    loadingView.setVisibility(View.VISIBLE);
                    loadingView.showError(getDemandResultResponse.getMessage());
                }
            }
        });
    }

    private void setDataAdapter() {
        // The adapter, layout manager and scroll listener are created once, on the first
        // successful page. Later pages only notify the adapter that the shared list grew.
        if (adapter == null) {
            adapter = new DemandListAdapter(demands, this);

            final LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            rvDemandList.setHasFixedSize(true);
            rvDemandList.setLayoutManager(layoutManager);
            rvDemandList.smoothScrollToPosition(0);
            layoutManager.scrollToPositionWithOffset(0, 0);
            rvDemandList.setAdapter(adapter);
            rvDemandList.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0) { //check for scroll down
                        int visibleItemCount = layoutManager.getChildCount();
                        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                        // Loads when the visible window comes within five items of the end. With
                        // 30 items, first visible 22 and 4 on screen, 22 + 4 + 5 = 31 > 30
                        // triggers the next page.
                        if ((firstVisibleItemPosition + visibleItemCount + 5) > layoutManager.getItemCount()) {
                            // Skips the call while no children are laid out (first position 0 and
                            // count 0), and repeats getList's own guards.
                            if (!inLoading && !endOfList && (firstVisibleItemPosition != 0 || visibleItemCount != 0)) {
                                getList();
                            }
                        }
                    }
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public void handleToolbarFragment(DemandResponse demandResultResponse) {
        // Both sizes are zero only when this page is empty and nothing was loaded before. An empty
        // later page therefore keeps the count title.
        if (demandResultResponse.getDemandSearchList().size() <= 0 && demands.size() <= 0) {
            rlContacrt.setVisibility(View.VISIBLE);
            tvFilterTitle.setText(getResources().getString(R.string.no_found_request));
            tvFilterDetail.setVisibility(View.GONE);
            rootEmptyView.setVisibility(View.VISIBLE);
            tvEmptyView.setText(getString(R.string.not_found_info));
        } else {
            rlContacrt.setVisibility(View.VISIBLE);
            tvFilterDetail.setVisibility(View.GONE);
            tvFilterTitle.setVisibility(View.VISIBLE);
            // The number shown is the reply's total search result count, not the number of items
            // loaded so far.
            tvFilterTitle.setText(demandResultResponse.getSearchResultCount() + " " + getResources().getString(R.string.found_request));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_DEMAND_FILTER) {
                // The result arrives under the demandFilter extra, while onViewClicked sends the
                // current filter under filter.
                filter = (DemandFilterReq) data.getSerializableExtra("demandFilter");
                tvFilterTitle.setText("");
                tvFilterDetail.setText("");
                // Order matters here. Bumping the generation first makes any reply still in flight
                // be discarded. Clearing endOfList and inLoading then lets getList start the new
                // first page at once.
                requestGeneration++;
                demands.clear();
                // The adapter shares the cleared list, so notifying it now keeps the displayed
                // rows in step with the empty list.
                if (adapter != null) adapter.notifyDataSetChanged();
                endOfList = false;
                inLoading = false;
                rootEmptyView.setVisibility(View.GONE);
                getList();
            }
        }
    }

    @OnClick({R.id.rlBack, R.id.rlFilterChange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlBack:
                finish();
                break;
            case R.id.rlFilterChange:
                Intent intent = new Intent(this, DemandFilterActivity.class);
                // Passes the current filter, which is null until one has been chosen.
                intent.putExtra("filter", filter);
                startActivityForResult(intent, REQUEST_DEMAND_FILTER);
                break;
        }
    }

    @Override
    public void onItemCommunication(int position, DemandItem item) {

        String message;
        // A dialog opens only when a mobile number is present and Validation returns an empty
        // error for it. Otherwise one of two messages is shown as a toast.
        if (!TextUtils.isEmpty(item.getMobile())) {
            String phoneError = Validation.getMobileError(item.getMobile(), true, getResources());
            if (TextUtils.isEmpty(phoneError)) {
                ComminucationDialog dialog = new ComminucationDialog(this);
                dialog.setName(item.getFullName());
                dialog.setMobile(item.getMobile());
                // Office and agency details are passed as inactive and empty for this dialog.
                dialog.setIsOfficeActive(false);
                dialog.setUserAgencyName("");
                dialog.setLogoSrc("");
                dialog.show();
                return;
            } else {
                message = "شماره تماس اشتباه است";
            }
        } else {
            message = getResources().getString(R.string.not_find_mobile);
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemShare(int position, DemandItem item) {
        // Joins the item's contract type, property type, city, region, description, requester
        // name, mobile and demand id with fixed labels and blank lines, then passes the text to
        // Constants.shareTextUrl.
        String text = "در خواست  " + item.getContractType() + " " + item.getPropertyType() + " " + item.getCityTitle() + " " + item.getRegionTitle() + " \n\n" +
                item.getDescription() + "\n\n" + "درخواست کننده : " + item.getFullName() + "\n\n" + " شماره تماس :" + item.getMobile() +
                "\n\n" + "کد درخواست : " + item.getDemandId() + "\n\n" + "سایت نمونه:" + "http://www.sample-site.example";
        Constants.shareTextUrl(this, text);
    }
}
