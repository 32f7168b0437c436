/*
 * Shows building types in a two-column grid. A pick saves the type to PrefsHelper and asks the
 * host to go forward; a back press asks it to go back.
 */
package ir.cynorix.delta.SearchSteper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.cynorix.delta.R;
import ir.cynorix.delta.buildingType.BuildingTypeAdapter;
import ir.cynorix.delta.dataObjects.BuildingType;
import ir.cynorix.delta.helper.BaseFragment;
import ir.cynorix.delta.helper.PrefsHelper;
import ir.cynorix.delta.models.SteperModel;

/** The search's second step: the building type, from the stored lists; then the filter step. */
public class FragmentBuildingType extends BaseFragment implements BuildingTypeAdapter.BuildingTypeSelectListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_building_type, container, false);
        RecyclerView list = view.findViewById(R.id.list);
        list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // A new SteperModel is made each time the view is built; the adapter calls
        // onBuildingTypeSelected on this fragment.
        list.setAdapter(new BuildingTypeAdapter(new SteperModel().getBuildingTypes(), this));
        return view;
    }

    /**
     * The host activity must implement BaseFragment.BaseFragmentListener, or the cast below throws
     * ClassCastException.
     */
    @Override
    public void onBuildingTypeSelected(BuildingType buildingType) {
        // The three keys are written before onShowProgress(2) is called, so they are saved by the
        // time the host moves on.
        PrefsHelper.put("propertyTypeId", buildingType.getId());
        PrefsHelper.put("propertyTypeName", buildingType.getTitle());
        PrefsHelper.put("propertyTypeTitle", buildingType.getLandingTitle());
        ((BaseFragment.BaseFragmentListener) getActivity()).onShowProgress(2);
    }

    /** Back goes to the city step. */
    @Override
    public boolean onBackPressed() {
        ((BaseFragment.BaseFragmentListener) getActivity()).onHideProgress(0);
        // Returns true to report the press as handled.
        return true;
    }
}
