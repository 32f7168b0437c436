package ir.cynorix.delta.ads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseFragment;
import ir.cynorix.delta.service.ResponseModel.ads.AdsItem;

/**
 * The sub-groups of an ads group ("subGroupAdsFragment" of g2_ads_graph, where AdsActivity starts
 * for a group that neither lists its ads at once nor is an estate group); a tap opens the
 * sub-group's list, whose back comes here again. Written from its callers (ListAdsFragment).
 */
public class SubGroupAdsFragment extends BaseFragment implements AdsAdapter.OnItemClickListener {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_filter_sub_group, container, false);
        ((TextView) view.findViewById(R.id.tvTitle)).setText(requireArguments().getString("groupTitle"));
        view.findViewById(R.id.rlBack).setOnClickListener(v -> requireActivity().finish());
        FilterSubGroupActivity.listSubGroups(requireArguments().getInt("parentId"), view.findViewById(R.id.rvSubGroupAds), view.findViewById(R.id.loadingView), this);
        return view;
    }

    @Override
    public void onItemClick(AdsItem model, int position) {
        Bundle bundle = new Bundle(requireArguments());
        bundle.putInt("groupid", model.getId());
        bundle.putString("subGroupTitle", model.getTitle());
        Navigation.findNavController(requireView()).navigate(R.id.action_sub_group_to_list, bundle);
    }
}
