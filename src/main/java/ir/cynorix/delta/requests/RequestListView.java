/*
 * Shows the request list inside a CoordinatorLayout and acts as the list, connection and
 * connection-state callback. setPresenter registers the view with the model and asks for page 1
 * for the saved city and contract type; onListReady or onListReadyFilter then builds a fresh
 * adapter and computes maxPage. When the adapter calls its load-more listener, the listener raises
 * page, appends a placeholder and requests that page. onLoadMore swaps the placeholder for the new
 * rows, and onFailer rolls both back. page, maxPage, loadingMore and regions are shared by these
 * callbacks and the filter dialog.
 */
package ir.cynorix.delta.requests;

import android.app.Activity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;

import ir.cynorix.delta.R;
import ir.cynorix.delta.adapter.RequestListAdapter;
import ir.cynorix.delta.interfaces.ConnectionListener;
import ir.cynorix.delta.interfaces.ConnectionStateListener;
import ir.cynorix.delta.interfaces.DemandListCallback;
import ir.cynorix.delta.listeners.FilterRequestListener;
import ir.cynorix.delta.interfaces.LoadMoreListener;
import ir.cynorix.delta.controller.AppController;
import ir.cynorix.delta.dialogs.FilterRequestDialog;
import ir.cynorix.delta.helper.LoadingHelper;
import ir.cynorix.delta.helper.PrefsHelper;
import ir.cynorix.delta.retrofit.reqobject.DemandFilterReq;
import ir.cynorix.delta.retrofit.reqobject.DemandReq;
import ir.cynorix.delta.retrofit.respObject.DemandResponse;

import java.util.ArrayList;

public class RequestListView extends CoordinatorLayout implements DemandListCallback, ConnectionListener,
        ConnectionStateListener {
    @BindView(R.id.imgBack)
    AppCompatImageView imgBack;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    @BindView(R.id.btnHome)
    AppCompatImageView btnHome;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.animWifiInternet)
    LottieAnimationView animWifiInternet;
    @BindView(R.id.btnExit)
    AppCompatButton btnExit;
    @BindView(R.id.btnTryAgain)
    AppCompatButton btnTryAgain;
    @BindView(R.id.belowLayout)
    LinearLayout belowLayout;
    @BindView(R.id.messageNoWifi)
    LinearLayout messageNoWifi;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.imgIcon)
    AppCompatImageView imgIcon;
    @BindView(R.id.ly_empty)
    RelativeLayout lyEmpty;
    @BindView(R.id.lyMain)
    RelativeLayout lyMain;
    @BindView(R.id.activity_main)
    CoordinatorLayout root;
    RequestListAdapter adapter;
    RequestListPresenter presenter;
    /**
     * The last page requested. It is raised before a load-more call and lowered again if that call
     * fails.
     */
    int page = 1;
    /**
     * Stays 0 until a non-empty first page arrives, so the page < maxPage check blocks loading
     * before that.
     */
    int maxPage = 0;
    /**
     * True only while a placeholder row sits at the end of the list; onFailer uses it to know
     * there is one to remove.
     */
    boolean loadingMore = false;
    @BindView(R.id.fabfilter)
    FloatingActionButton fabfilter;
    /**
     * Region choices for the filter dialog, filled only by onListReady with a non-empty result;
     * filtered results leave it as it was.
     */
    ArrayList<DemandResponse.ObjRegion> regions = new ArrayList<>();
    Activity activity;

    public RequestListView(Activity activity) {
        super(activity);
        // The layout must be inflated into this view before binding, because binding looks up
        // every bound id under it.
        inflate(getContext(), R.layout.activity_list_request, this);
        ButterKnife.bind(this);
        this.activity = activity;
        startWaiting();
        lyEmpty.setVisibility(GONE);
        imgBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });
        fabfilter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on each click with the regions held at that moment.
                final FilterRequestDialog dialog = new FilterRequestDialog(getContext(), regions);
                dialog.setRequestListener(new FilterRequestListener() {

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onFilterRequestInterface(String region, String fromDate, String toDate) {
                        dialog.dismiss();
                        // Resets paging so the first load-more on the filtered list asks for page
                        // 2.
                        page = 1;
                        String localId = PrefsHelper.getString("localId");
                        // The page argument "1" makes the model use the first-page filter call.
                        // The saved city id is turned into text by string concatenation.
                        DemandFilterReq req = new DemandFilterReq("1", region, localId, "-1", fromDate, toDate, "-1", PrefsHelper.getInt(
                                "cityId") + "");
                        presenter.callReqFilter(req);
                    }
                });
                dialog.show();
                dialog.setCancelable(true);
            }
        });


    }

    private void connectionFailed() {
        new LoadingHelper().showConnectionError(AppController.getCurrentActivity(), root, this);
    }

    private void startWaiting() {
        LoadingHelper.startLoading(root, AppController.getAppContext());
    }

    private void stopWaiting() {
        root.setVisibility(VISIBLE);
        LoadingHelper.stopLoading(root);
    }

    @Override
    public void ONExitPage() {
        AppController.getCurrentActivity().finish();
    }

    @Override
    public void ONTryAgainForNetWork() {
        // Recreating the current activity runs its onCreate again, which for RequestListActivity
        // builds a new model, view and presenter and sends page 1 again.
        AppController.getCurrentActivity().recreate();
    }

    @Override
    public void onConnectionState(boolean state) {
        // A restored connection shows the loader and registers this view as the callback again; no
        // new request is sent here.
        if (state) {
            startWaiting();
            presenter.setInterface(this);
        } else {
            connectionFailed();
        }
    }

    @Override
    public void onFailer(String message) {
        // Stops the loader so that an error never leaves it running. A pending placeholder row is
        // removed; otherwise the list is left as it was.
        stopWaiting();
        if (loadingMore) {
            loadingMore = false;
            // Rolls back the raise made in the load-more listener, so a failure on page 2 returns
            // page to 1 and the next load-more asks for page 2 again.
            page--;
            // The placeholder is the last item, since the load-more listener appends it at the
            // end.
            adapter.removeItem(adapter.getItemCount() - 1);
            adapter.notifyDataSetChanged();
            adapter.finishLoading();
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onListReady(DemandResponse serverResponse) {
        // With no results only the empty layout is shown; the adapter, maxPage and title keep
        // their earlier values.
        if (serverResponse.getSearchResultCount() == 0) {
            lyEmpty.setVisibility(VISIBLE);
        } else {
            fabfilter.setVisibility(VISIBLE);
            regions = serverResponse.getObjRegions();
            if (adapter != null) {
                adapter.clear();
            }
            LinearLayoutManager mlayoutManager = new LinearLayoutManager(AppController.getAppContext());
            list.setLayoutManager(mlayoutManager);
            // Hides the filter button while scrolling down and shows it again when scrolling up.
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    if (dy > 0 && fabfilter.getVisibility() == VISIBLE) {
                        fabfilter.hide();
                    } else if (dy < 0 && fabfilter.getVisibility() != VISIBLE) {
                        fabfilter.show();
                    }
                }
            });
            adapter = new RequestListAdapter(list, serverResponse.getObjDemandList(), activity);
            list.setAdapter(adapter);
            txtTitle.setText(serverResponse.getSearchResultCount() + " \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u06cc\u0627\u0641\u062a \u0634\u062f");
            // This is division by 24 rounded up. For example, 100 results give maxPage 5 and 23
            // results give 1, so fewer than 25 results never load more.
            maxPage = (serverResponse.getSearchResultCount() + 23) / 24;

            adapter.setOnLoadMoreListener(new LoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // With 100 results maxPage is 5, so pages 2 to 5 are requested in turn, and
                    // reaching page 5 stops further calls.
                    if (page < maxPage) {
                        // placeholder item while the next page loads
                        page++;
                        loadingMore = true;
                        adapter.addDemand(null);
                        // The placeholder is announced at the last position, where onLoadMore and
                        // onFailer later remove it.
                        adapter.notifyItemInserted(adapter.getItemCount() - 1);
                        presenter.loadMoreList(page);
                    }
                }
            });
        }
        // Runs for both the empty and the filled case, so the loader never outlives the first
        // reply.
        stopWaiting();
    }

    @Override
    public void onListReadyFilter(DemandResponse serverResponse) {
        // Unlike onListReady, this also hides the list when empty and restores it otherwise, and
        // it leaves regions and scroll listeners unchanged.
        if (serverResponse.getSearchResultCount() == 0) {
            lyEmpty.setVisibility(VISIBLE);
            list.setVisibility(View.INVISIBLE);
        } else {
            lyEmpty.setVisibility(GONE);
            list.setVisibility(VISIBLE);
            fabfilter.setVisibility(VISIBLE);
            if (adapter != null) {
                adapter.clear();
            }
            LinearLayoutManager mlayoutManager = new LinearLayoutManager(AppController.getAppContext());
            list.setLayoutManager(mlayoutManager);
            adapter = new RequestListAdapter(list, serverResponse.getObjDemandList(), activity);
            list.setAdapter(adapter);
            txtTitle.setText(serverResponse.getSearchResultCount() + " \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u06cc\u0627\u0641\u062a \u0634\u062f");
            // Uses the same rounding up by 24 as onListReady, so 48 results give 2 pages.
            maxPage = (serverResponse.getSearchResultCount() + 23) / 24;
            adapter.setOnLoadMoreListener(new LoadMoreListener() {
                @Override
                public void onLoadMore() {
                    if (page < maxPage) {
                        // placeholder item while the next page loads
                        page++;
                        loadingMore = true;
                        adapter.addDemand(null);
                        adapter.notifyItemInserted(adapter.getItemCount() - 1);
                        // Uses the stored filter request, so later pages keep the chosen region
                        // and dates.
                        presenter.loadMoreListFilter(page);
                    }
                }
            });
        }
        stopWaiting();
    }

    @Override
    public void onLoadMore(DemandResponse serverResponse) {
        loadingMore = false;
        // Requires the last item to be the placeholder added by the load-more listener, so this
        // must only follow that listener's request.
        adapter.removeItem(adapter.getItemCount() - 1);
        // New rows are appended in the server's order after the placeholder is gone.
        for (int i = 0; i < serverResponse.getObjDemandList().size(); i++) {
            adapter.addDemand(serverResponse.getObjDemandList().get(i));
        }
        adapter.notifyDataSetChanged();
        // Called after the rows are in place, as onFailer also does, ending this load-more round
        // in the adapter.
        adapter.finishLoading();
    }

    public void setPresenter(RequestListPresenter presenter) {
        this.presenter = presenter;
        // The callback is registered before the request is sent, so the reply has somewhere to go.
        this.presenter.setInterface(this);
        DemandReq req =
                new DemandReq(PrefsHelper.getInt("cityId") + "", PrefsHelper.getString("contractType"), "1");
        this.presenter.callReq(req);
    }


}
