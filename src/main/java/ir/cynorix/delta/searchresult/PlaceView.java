/*
 * Shows search results: it inflates the search layout into itself, asks a PlacePresenter for
 * places once a connection check passes, and displays them through a PlaceAdapter. setPresenter
 * must be called before any loading, since it stores the presenter and starts the connection check
 * whose callback calls loadPlaces. showResults replaces the list and builds a new adapter whose
 * load-more listener appends a null footer and asks the presenter for the next page; addPlaces or
 * showLoadError then remove that footer and release the adapter's loading flag. currentPage and
 * pageCount track paging across these calls, and applying a filter puts currentPage back to 1.
 */
package ir.cynorix.delta.searchresult;

import android.app.Activity;
import android.content.Intent;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.cynorix.delta.R;
import ir.cynorix.delta.interfaces.ConnectionListener;
import ir.cynorix.delta.interfaces.ConnectionListener2;
import ir.cynorix.delta.listeners.DoFilterListener;
import ir.cynorix.delta.interfaces.LoadMoreListener;
import ir.cynorix.delta.controller.AppController;
import ir.cynorix.delta.dataObjects.Place;
import ir.cynorix.delta.details.DetailActivity;
import ir.cynorix.delta.dialogs.DoFilterDialog;
import ir.cynorix.delta.helper.ConnectionHelper;
import ir.cynorix.delta.helper.LoadingHelper;
import ir.cynorix.delta.helper.PrefsHelper;

import java.util.ArrayList;

public class PlaceView extends CoordinatorLayout
        implements View.OnClickListener, ConnectionListener,
        ConnectionListener2, PlaceAdapter.ItemClickListener {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.lyMain)
    RelativeLayout lyMain;
    @BindView(R.id.activity_main)
    CoordinatorLayout root;
    @BindView(R.id.imgBack)
    AppCompatImageView imgBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    @BindView(R.id.btnHome)
    AppCompatImageView btnHome;
    @BindView(R.id.fabfilter)
    FloatingActionButton fabfilter;
    Activity activity;
    PlacePresenter presenter;
    PlaceAdapter adapter;

    /**
     * Last page requested, starting at 1; raised before each next-page request and lowered again
     * if that request fails.
     */
    int currentPage = 1;
    /**
     * Number of pages of 24 results, set from the total in showResults; zero until then, so
     * load-more requests nothing.
     */
    int pageCount = 0;

    public PlaceView(Activity context) {
        super(context);
        activity = context;
        // The layout must contain every @BindView id, since ButterKnife.bind looks them up in this
        // view right after.
        inflate(getContext(), R.layout.activity_search, this);
        ButterKnife.bind(this);
        initListeners();

    }

    private void showList() {

        list.setVisibility(VISIBLE);
        LoadingHelper.hideLoading(root);

    }

    private void initListeners() {
        btnHome.setVisibility(GONE);
        btnHome.setOnClickListener(this);
        fabfilter.setOnClickListener(this);
        imgBack.setOnClickListener(this);
    }

    private void showNoConnection() {

        new LoadingHelper().showNoConnection(activity, root, this);
    }

    @Override
    public void ONExitPage() {
        AppController.getCurrentActivity().finish();
    }

    @Override
    public void ONTryAgainForNetWork() {

        AppController.getCurrentActivity().recreate();
    }

    public void showLoading() {
        fabfilter.setVisibility(View.INVISIBLE);
        LoadingHelper.showLoading(root, AppController.getAppContext());
    }

    public void removeItemAt(int position) {
        if (adapter != null && adapter.getItemCount() > position) {

            adapter.notifyItemChanged(position);

        }
    }

    @Override
    public void onItemClick(Place place, int position) {

        Intent detail = new Intent(AppController.getCurrentActivity(), DetailActivity.class);
        // The position goes to DetailActivity through preferences, the id through the intent
        // extra.
        PrefsHelper.putInt("depositPosition", position);
        detail.putExtra("depositId", place.getId());
        PrefsHelper.putBoolean("fromSearch", false);
        AppController.getCurrentActivity().startActivity(detail);
        AppController.getCurrentActivity().overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
    }

    public void showError(String message) {

        // The list is made visible and loading hidden before the no-connection view is shown over
        // it.
        showList();
        showNoConnection();
    }

    /**
     * Expects the loading footer as the last item: it is removed first, the new page appended, and
     * one full refresh covers both changes.
     */
    public void addPlaces(ArrayList<Place> places) {

        adapter.removePlace(adapter.getItemCount() - 1);

        for (int i = 0; i < places.size(); i++) {

            adapter.addPlace(places.get(i));
        }
        adapter.notifyDataSetChanged();
        adapter.onLoadMoreFinished();
    }

    public void showResults(final ArrayList<Place> places, int totalCount) {

        if (adapter != null) {
            // The old rows are removed through the old adapter before a new adapter replaces it
            // below.
            adapter.clearPlaces();
        }

        if (places.size() > 0) {

            showList();
            fabfilter.setVisibility(View.VISIBLE);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(AppController.getAppContext());
            list.setLayoutManager(mLayoutManager);
            // The filter-button scroll listener is attached only while no adapter exists, so after
            // the first non-empty result it is not added again.
            if (adapter == null)
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Scrolling down hides the filter button and scrolling up shows it again; the
                    // visibility checks avoid repeated hide or show calls.
                    if (dy > 0 && fabfilter.getVisibility() == View.VISIBLE) {
                        fabfilter.hide();
                    } else if (dy < 0 && fabfilter.getVisibility() != View.VISIBLE) {
                        fabfilter.show();
                    }
                }

            });

            // PlaceAdapter's constructor needs the layout manager set above, which it casts and
            // watches for scrolling.
            adapter = new PlaceAdapter(list, places, this, activity);
            list.setAdapter(adapter);
            list.invalidate();

            // Rounded up: 50 results give a pageCount of 3, so the partial last page is
            // loaded too.
            pageCount = (totalCount + 23) / 24;
            txtTitle.setText(totalCount + " ملک یافت شد");

            adapter.setLoadMoreListener(new LoadMoreListener() {
                @Override
                public void onLoadMore() {

                    // Example: with pageCount 3, requests go out for pages 2 and 3; after that
                    // nothing is requested and the adapter's loading flag stays set.
                    if (currentPage < pageCount) {
                        currentPage++;
                        // A footer is appended only when the last entry is a place, so two footers
                        // never pile up; the insert notification is sent either way.
                        if (adapter.getLastPlace() != null)
                            adapter.addPlace(null);
                        adapter.notifyItemInserted(adapter.getItemCount() - 1);

                        presenter.loadPage(currentPage);
                    }
                }
            });
        } else {
            list.setVisibility(INVISIBLE);
            showList();
            LoadingHelper.showNotFound(root, activity);
            txtTitle.setText("موردی یافت نشد.");

        }


    }

    /**
     * Undoes a load-more step: removes the footer, steps currentPage back so the same page is
     * requested on the next scroll, and lets the adapter trigger again.
     */
    public void showLoadError() {
        Toast.makeText(activity, "امکان بارگذاری تعداد بیشتر ، به دلیل سرعت اینترنت مقدور نیست.", Toast.LENGTH_LONG).show();
        adapter.removePlace(adapter.getItemCount() - 1);
        currentPage--;
        adapter.onLoadMoreFinished();

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgBack) {
            activity.finish();
        } else if (v.getId() == R.id.btnTryAgain) {
            activity.recreate();
        } else if (v.getId() == R.id.btnExit) {
            activity.finish();
        } else if (v.getId() == R.id.fabfilter) {


            final DoFilterDialog filterDialog = new DoFilterDialog(getContext());

            filterDialog.setListener(new DoFilterListener() {
                @Override
                public void onApplyFilter() {
                    filterDialog.dismiss();
                    // Applying a filter restarts paging at page 1, resets the presenter and shows
                    // the loading view before the fresh load, after which showResults rebuilds the
                    // list.
                    currentPage = 1;
                    presenter.reset();
                    list.setVisibility(INVISIBLE);
                    showLoading();
                    presenter.loadPlaces();
                }

                @Override
                public void onCancelFilter() {
                    filterDialog.dismiss();
                }
            });
            filterDialog.show();

            // Made cancelable after show, so the dialog can be dismissed from outside as well as
            // through its cancel action.
            filterDialog.setCancelable(true);


        } else if (v.getId() == R.id.btnHome) {
            PrefsHelper.putBoolean("inserted", true);
            AppController.getCurrentActivity().finish();

        }

    }

    @Override
    public void onConnectionState(boolean isConnected) {
        // Reached from ConnectionHelper.checkConnection, which setPresenter starts; the first load
        // therefore waits for this check.
        if (isConnected) {

            showLoading();
            presenter.loadPlaces();

        } else {
            showNoConnection();
        }

    }

    public void setPresenter(PlacePresenter presenter) {
        this.presenter = presenter;
        ConnectionHelper.checkConnection(AppController.getCurrentActivity(), this);
    }
}
