package ir.cynorix.delta.bottomNavigation.search;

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
import ir.cynorix.delta.service.Request.FilterEstateService;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.RequestModel.FilterReq;
import ir.cynorix.delta.service.ResponseModel.Estate;
import ir.cynorix.delta.service.ResponseModel.EstateResponse;
import ir.cynorix.delta.util.Constants;

/**
 * The estate search tab: the estates of the chosen city that match the current filter
 * (FilterEstateService), newest first. Written from its caller (BottomBarActivity).
 */
public class SearchEstateFragment extends BaseFragment {

    /** True when the list was asked for from a recent search. */
    public boolean isRecent;
    private Filter filter;
    private final ArrayList<Estate> estates = new ArrayList<>();
    private RecyclerView rvEstate;
    private TextView tvEmptyView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        tvEmptyView = new TextView(inflater.getContext());
        tvEmptyView.setId(R.id.tvEmptyView);
        tvEmptyView.setVisibility(View.GONE);
        rvEstate = new RecyclerView(inflater.getContext());
        rvEstate.setId(R.id.rvEstate);
        rvEstate.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        root.addView(tvEmptyView);
        root.addView(rvEstate);
        load();
        return root;
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }

    @Override
    public void resume() {
        load();
    }

    public void refreshLikeList() {
        if (rvEstate != null && rvEstate.getAdapter() != null) rvEstate.getAdapter().notifyDataSetChanged();
    }

    public void changeFilterList() {
        load();
    }

    private void load() {
        if (getContext() == null || rvEstate == null) return;
        FilterReq req = new FilterReq();
        req.setLocationId(Constants.getCity(getContext()).getId());
        req.setStartIndex(0);
        req.setOffset(30);
        if (filter != null) {
            req.setContractTypeLocalId(filter.getContractTypeLocalId());
            req.setPropertyTypeLocalId(filter.getPropertyTypeLocalId());
            req.setMinMortgageOrTotalId(filter.getMinMortgageOrTotalId());
            req.setMaxMortgageOrTotalId(filter.getMaxMortgageOrTotalId());
        }
        FilterEstateService.getInstance().getFilterEstate(getResources(), req, new ResponseListener<EstateResponse>() {
            @Override
            public void onSuccess(EstateResponse response) {
                estates.clear();
                if (response.getSearchResult() != null) estates.addAll(response.getSearchResult());
                tvEmptyView.setText(R.string.no_result);
                tvEmptyView.setVisibility(estates.isEmpty() ? View.VISIBLE : View.GONE);
                rvEstate.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                    @NonNull
                    @Override
                    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                        TextView tv = new TextView(parent.getContext());
                        int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
                        tv.setPadding(pad, pad, pad, pad);
                        return new RecyclerView.ViewHolder(tv) {
                        };
                    }

                    @Override
                    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                        Estate e = estates.get(position);
                        ((TextView) holder.itemView).setText(e.getDisplayTitle() + "\n" + e.getAddress());
                    }

                    @Override
                    public int getItemCount() {
                        return estates.size();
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
