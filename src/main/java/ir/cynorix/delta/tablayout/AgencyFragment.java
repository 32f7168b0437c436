/*
 * Shows a grid of agency entries taken from the AreaInfoResponse passed in the fragment arguments
 * under "agency". onCreateView binds the views, reads the response, sets up a spaced grid, then
 * either shows the empty message or hands the list to setDataAdapter. The adapter is kept in a
 * field so a recreated view can reuse it, while onDestroyView releases the bound views.
 */
package ir.cynorix.delta.tablayout;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.customView.LoadingView;
import ir.cynorix.delta.service.ResponseModel.AreaInfoResponse;
import ir.cynorix.delta.util.EqualSpacingItemDecoration;

public class AgencyFragment extends Fragment {
    private Unbinder unbinder;
    @BindView(R.id.rvAgency)
    RecyclerView rvAgency;
    @BindView(R.id.rlLoding)
    BaseRelativeLayout rlLoding;
    @BindView(R.id.rlProgress)
    ProgressBar rlProgress;
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    @BindView(R.id.rootEmptyView)
    BaseRelativeLayout rootEmptyView;
    @BindView(R.id.tvEmptyView)
    BaseTextView tvEmptyView;
    /**
     * Parcelable read from the arguments in onCreateView; every later step reads its agency list,
     * so the arguments must hold it.
     */
    private AreaInfoResponse response;
    /**
     * Survives onDestroyView, unlike the bound views, so setDataAdapter can attach it again to a
     * new RecyclerView.
     */
    private AgencyAdapter adapter;

    /**
     * Builds the adapter only on the first call. Later calls pass no new list; they attach the
     * existing adapter to a newly created view if needed and notify it to redraw.
     */
    private void setDataAdapter() {
        rvAgency.setVisibility(View.VISIBLE);

        if (adapter == null) {
            adapter = new AgencyAdapter(getActivity(), response.getAboutLocationAgencyModel());
            rvAgency.setHasFixedSize(true);
            rvAgency.setAdapter(adapter);
        } else {
            // A recreated view has a fresh RecyclerView with no adapter, so the kept adapter is
            // attached again.
            if (rvAgency.getAdapter() != adapter) {
                rvAgency.setHasFixedSize(true);
                rvAgency.setAdapter(adapter);
            }
            adapter.notifyDataSetChanged();
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_agency, container, false);
        unbinder = ButterKnife.bind(AgencyFragment.this, view);

        Bundle bundle = getArguments();
        if (bundle != null) {
            response = bundle.getParcelable("agency");
        }
        // Column count comes from a resource, so it can differ per screen configuration.
        int coulem = getResources().getInteger(R.integer.coulem_count_recycle_view_agency);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), coulem, GridLayoutManager.VERTICAL, false);
        rvAgency.setLayoutManager(layoutManager);

        int spanCount = 2;
        int spacing = getResources().getDimensionPixelSize(R.dimen.coulem_offset_recycle_view_agnecy);

        // Each onCreateView inflates a new RecyclerView, so decorations do not pile up when the
        // view is recreated.
        rvAgency.addItemDecoration(new EqualSpacingItemDecoration(spacing, spanCount));

        // With an empty list the recycler is never given an adapter and only the empty message is
        // shown.
        if (response.getAboutLocationAgencyModel().size() == 0) {
            rootEmptyView.setVisibility(View.VISIBLE);

            tvEmptyView.setText(getString(R.string.not_agency));
        } else {
            rootEmptyView.setVisibility(View.GONE);
            setDataAdapter();
        }


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the response and adapter fields stay set.
        unbinder.unbind();
    }

}
