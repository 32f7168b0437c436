package ir.cynorix.delta.bottomNavigation.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ir.cynorix.delta.R;
import ir.cynorix.delta.Model.Filter;
import ir.cynorix.delta.baseView.BaseFragment;
import ir.cynorix.delta.baseView.TextRowAdapter;
import ir.cynorix.delta.bottomNavigation.BottomBarActivity;
import ir.cynorix.delta.database.TransactionFilter;
import ir.cynorix.delta.enums.ContractTypeEnum;
import ir.cynorix.delta.estateDetail.EstateDetailActivity;
import ir.cynorix.delta.service.Request.FilterEstateService;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.RequestModel.FilterReq;
import ir.cynorix.delta.service.ResponseModel.ContractObject;
import ir.cynorix.delta.service.ResponseModel.Estate;
import ir.cynorix.delta.service.ResponseModel.EstateResponse;
import ir.cynorix.delta.service.ResponseModel.PropertyType;
import ir.cynorix.delta.util.Constants;

/**
 * The estate search tab: the estates of the chosen city that match the current filter
 * (FilterEstateService), newest first. The filter button opens FilterFragment on this search's own
 * filter. A search with a filter is stored as a recent visit of the city (TransactionFilter), and
 * a city starts from its last one. A row opens the estate's detail. Written from its caller (BottomBarActivity).
 */
public class SearchEstateFragment extends BaseFragment {

    /** True when the list was asked for from a recent search. */
    public boolean isRecent;
    private Filter filter;
    private final ArrayList<Estate> estates = new ArrayList<>();
    private RecyclerView rvEstate;
    private TextView tvEmptyView;
    private TextView tvFilterDetail;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        TextView btnFilter = new TextView(inflater.getContext());
        btnFilter.setId(R.id.rlFilterChange);
        btnFilter.setText(R.string.filter);
        btnFilter.setPadding(pad, pad, pad, pad);
        btnFilter.setOnClickListener(v -> openFilter());
        tvFilterDetail = new TextView(inflater.getContext());
        tvFilterDetail.setId(R.id.tvFilterDetail);
        tvFilterDetail.setPadding(pad, 0, pad, pad);
        tvEmptyView = new TextView(inflater.getContext());
        tvEmptyView.setId(R.id.tvEmptyView);
        tvEmptyView.setVisibility(View.GONE);
        rvEstate = new RecyclerView(inflater.getContext());
        rvEstate.setId(R.id.rvEstate);
        rvEstate.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        root.addView(btnFilter);
        root.addView(tvFilterDetail);
        root.addView(tvEmptyView);
        root.addView(rvEstate);
        startFromLastSearch();
        return root;
    }

    /** Searches with the given filter (a recent search). */
    public void setFilter(Filter filter) {
        this.filter = filter;
        load();
    }

    /** After a city change the list starts again from that city's last search. */
    @Override
    public void resume() {
        if (getContext() == null || rvEstate == null) return;
        if (Constants.getCity(getContext()).getId() != currentCityId) startFromLastSearch();
    }

    /** Searches with the city's last stored filter, or without a filter when it has none. */
    private void startFromLastSearch() {
        currentCityId = Constants.getCity(getContext()).getId();
        filter = TransactionFilter.getInstance().getLastFilter(getContext(), currentCityId);
        load();
    }

    public void refreshLikeList() {
        if (rvEstate != null && rvEstate.getAdapter() != null) rvEstate.getAdapter().notifyDataSetChanged();
    }

    /** The filter screen changed this search's filter. */
    public void changeFilterList() {
        load();
    }

    /** The filter screen edits this search's own filter and hands back with filterToSearchTab. */
    private void openFilter() {
        if (getActivity() == null) return;
        if (filter == null) filter = new Filter();
        ((BottomBarActivity) getActivity()).loadFilterFragment(filter);
    }

    /** A filter counts once its contract type is chosen. */
    private boolean hasFilter() {
        return filter != null && filter.getContractTypeLocalId() != 0;
    }

    /** Contract type and property type of the filter, as the city's contract objects name them. */
    private String filterText() {
        ContractObject contract = Constants.getContractObjects(getContext()).getContract(filter.getContractTypeLocalId(), Constants.getCity(getContext()).getLocationFeatureLocalId());
        PropertyType type = contract == null ? null : contract.getPropertyTypeBy(filter.getPropertyTypeLocalId());
        return ContractTypeEnum.getContractType(filter.getContractTypeLocalId()).getTitle(getResources())
                + (type == null ? "" : " " + type.getPropertyTypeName());
    }

    /** Stores the filter as a recent visit of the current city, or moves the same stored one to the top. */
    private void saveRecent() {
        filter.setCityId(Constants.getCity(getContext()).getId());
        // getSameFilter compares the id lists, so they must not be null
        if (filter.getAreaIdList() == null) filter.setAreaIdList(new ArrayList<>());
        if (filter.getRegionListFilter() == null) filter.setRegionListFilter(new ArrayList<>());
        Filter same = TransactionFilter.getInstance().getSameFilter(getContext(), filter);
        if (same != null) {
            TransactionFilter.getInstance().updateFilterDate(getContext(), same.getFilterId());
        } else {
            TransactionFilter.getInstance().saveFilter(getContext(), filter);
        }
    }

    private void load() {
        if (getContext() == null || rvEstate == null) return;
        FilterReq req = new FilterReq();
        req.setLocationId(Constants.getCity(getContext()).getId());
        req.setStartIndex(0);
        req.setOffset(30);
        if (hasFilter()) {
            req.setContractTypeLocalId(filter.getContractTypeLocalId());
            req.setPropertyTypeLocalId(filter.getPropertyTypeLocalId());
            req.setMinMortgageOrTotalId(filter.getMinMortgageOrTotalId());
            req.setMaxMortgageOrTotalId(filter.getMaxMortgageOrTotalId());
            tvFilterDetail.setText(filterText());
            // a recent search was moved to the top by the recent visits list already
            if (isRecent) {
                isRecent = false;
            } else {
                saveRecent();
            }
        } else {
            tvFilterDetail.setText(null);
        }
        FilterEstateService.getInstance().getFilterEstate(getResources(), req, new ResponseListener<EstateResponse>() {
            @Override
            public void onSuccess(EstateResponse response) {
                estates.clear();
                if (response.getSearchResult() != null) estates.addAll(response.getSearchResult());
                tvEmptyView.setText(R.string.no_result);
                tvEmptyView.setVisibility(estates.isEmpty() ? View.VISIBLE : View.GONE);
                rvEstate.setAdapter(new TextRowAdapter<Estate>(estates) {
                    @Override
                    protected CharSequence text(Estate e, int position) {
                        return e.getDisplayTitle() + "\n" + e.getAddress();
                    }

                    @Override
                    protected void tapped(Estate e, int position) {
                        startActivity(new Intent(getContext(), EstateDetailActivity.class).putExtra("encodedId", e.getEncodedId()));
                    }
                });
            }

            @Override
            public void onGetError(String errorContent) {
                tvEmptyView.setText(errorContent);
                tvEmptyView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAuthorization() {
            }
        });
    }
}
