/*
 * Shows the search filters recently visited in the selected city and lets the user reopen one in
 * the search tab. onCreateView inflates the layout and binds the views. onResume refreshes the
 * city labels and then calls resume, which reloads the list from TransactionFilter and attaches a
 * new adapter. onDestroyView releases the bindings. Taps on items come back through onItemClick
 * from RecentVisitAdapter, and back navigation from the toolbar or the back stack hands control to
 * BottomBarActivity's more-items tab.
 */
package ir.cynorix.delta.bottomNavigation.moreItems;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import ir.cynorix.delta.Model.Filter;
import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseFragment;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.bottomNavigation.BottomBarActivity;
import ir.cynorix.delta.database.TransactionFilter;
import ir.cynorix.delta.util.Constants;

import java.util.ArrayList;

public class RecentVisitFragment extends BaseFragment implements RecentVisitAdapter.OnItemClickListener {
    @BindView(R.id.imgBack)
    BaseImageView imgBack;
    @BindView(R.id.tvTitle)
    BaseTextView tvTitle;
    @BindView(R.id.rlBack)
    BaseRelativeLayout rlBack;
    @BindView(R.id.rlContacrt)
    BaseRelativeLayout rlContacrt;
    @BindView(R.id.imgLocation)
    BaseImageView imgLocation;
    @BindView(R.id.tvFilterChnage)
    BaseTextView tvFilterChnage;
    @BindView(R.id.rlFilterChange)
    BaseRelativeLayout rlFilterChange;
    @BindView(R.id.tvEmptyView)
    BaseTextView tvEmptyView;
    @BindView(R.id.rootEmptyView)
    BaseRelativeLayout rootEmptyView;
    @BindView(R.id.rvRecentVisit)
    RecyclerView rvRecentVisit;
    @BindView(R.id.tvCityTitle)
    BaseTextView tvCityTitle;
    @BindView(R.id.rlChangeCity)
    BaseRelativeLayout rlChangeCity;
    @BindView(R.id.tvFilterDetail)
    BaseTextView tvFilterDetail;
    @BindView(R.id.tvFilterTitle)
    BaseTextView tvFilterTitle;
    Unbinder unbinder;
    /**
     * resume replaces this list with a new one each time, and the adapter holds whichever
     * reference it was given when it was built.
     */
    ArrayList<Filter> filters = new ArrayList<>();

    /**
     * A new adapter is built on every call instead of updating the old one, so this must run after
     * filters has been reassigned.
     */
    private void setDataAdapter() {
        RecentVisitAdapter recentVisitAdapter = new RecentVisitAdapter(getResources(), filters, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvRecentVisit.setHasFixedSize(true);
        rvRecentVisit.setLayoutManager(linearLayoutManager);
        rvRecentVisit.setAdapter(recentVisitAdapter);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recent_visit, container, false);
        // Binding must come before any bound field is used below. The returned Unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        checkArrowRtlORLtr(imgBack);
        // The city picker is hidden on this screen, so the rlChangeCity branch in onViewClicked
        // has nothing visible to click.
        rlChangeCity.setVisibility(View.GONE);
        rlContacrt.setVisibility(View.VISIBLE);
        tvFilterTitle.setText(getResources().getString(R.string.recent_history));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field. A second call throws, so this runs once for each
        // onCreateView.
        unbinder.unbind();
    }


    @Override
    public void onItemClick(Filter filter) {

        if (getActivity() != null) {

            // Records the visit against the filter's id in the database first, then passes the
            // filter object itself to the activity's search tab.
            TransactionFilter.getInstance().updateFilterDate(getActivity(), filter.getFilterId());
            if (getActivity() instanceof BottomBarActivity) {
                ((BottomBarActivity) getActivity()).rectentVisitToSearchTab(filter, true);
            }
        }
    }

    @Override
    public boolean onPopBackStack() {
        if (getActivity() != null) {
            ((BottomBarActivity) getActivity()).backToMoreItemTab(this);
        }
        // Reports the back press as handled even when there is no activity and nothing was done.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The city labels are rewritten only when the selected city differs from currentCityId.
        // The list below is still reloaded on every resume.
        if (Constants.getCity(getActivity()).getId() != currentCityId) {
            currentCityId = Constants.getCity(getActivity()).getId();
            tvCityTitle.setText(Constants.getCity(getActivity()).getName());
            tvFilterDetail.setText(Constants.getCity(getActivity()).getName());
            tvFilterDetail.setTextColor(getResources().getColor(R.color.toolbarForeAlpha));

        }

        resume();
    }

    @OnClick({R.id.rlBack, R.id.rlChangeCity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlBack:
                if (getActivity() != null) {
                    ((BottomBarActivity) getActivity()).backToMoreItemTab(this);
                }
                break;
            case R.id.rlChangeCity:
                startCityActivity();
                break;
        }
    }

    @Override
    public void resume() {
        // For example, if the selected city has no saved filters, size is 0, the empty view shows
        // the not-found message and an empty adapter is still attached.
        filters = TransactionFilter.getInstance().getListOfFilters(getActivity(), Constants.getCity(getActivity()).getId());
        if (filters.size() == 0) {
            rootEmptyView.setVisibility(View.VISIBLE);
            tvEmptyView.setText(getString(R.string.not_found_search_in_city));
        } else {
            rootEmptyView.setVisibility(View.GONE);
        }
        setDataAdapter();
    }
}
