/*
 * Shows building types in a two-column grid as one step of the insert stepper and records the type
 * the user picks. onCreateView builds a CitySelectModel and a CitySelectPresenter around this
 * fragment and asks for building types, and showBuildingTypes is the callback that fills the list.
 * A tap arrives in onBuildingTypeSelected, which saves the choice to PrefsHelper and asks the host
 * activity for step 2. The host must implement BaseFragment.BaseFragmentListener, because every
 * step change casts to it.
 */
package ir.cynorix.delta.insertstepper;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.cynorix.delta.R;
import ir.cynorix.delta.SearchSteper.BuildingTypeSelectionListener;
import ir.cynorix.delta.buildingType.BuildingTypeAdapter;
import ir.cynorix.delta.controller.AppController;
import ir.cynorix.delta.dataObjects.BuildingType;
import ir.cynorix.delta.helper.BackHandledFragment;
import ir.cynorix.delta.helper.BaseFragment;
import ir.cynorix.delta.helper.EventTracker;
import ir.cynorix.delta.helper.PrefsHelper;

import java.util.ArrayList;

public class FragmentBuildingTypeInsert extends BaseFragment implements BuildingTypeSelectionListener,

        BuildingTypeAdapter.BuildingTypeSelectListener, BackHandledFragment.BackHandlerInterface {
    CitySelectModel state;
    CitySelectPresenter controller;
    private BackHandledFragment backHandledFragment;
    RecyclerView list;

    public FragmentBuildingTypeInsert() {
    }

    /**
     * The cast throws ClassCastException if the hosting activity does not implement
     * BaseFragmentListener.
     */
    private void moveToNextStep() {
        ((BaseFragment.BaseFragmentListener) getActivity()).onShowProgress(2);
    }

    @Override
    public void onBuildingTypeSelected(BuildingType buildingType) {
        // actType is cleared before the new type is stored.
        PrefsHelper.remove("actType");

        String age = PrefsHelper.getString("answerCityNahie").equals("") ? "" : PrefsHelper.getString("answerCityNahie");

        // The tracked label joins the base answer, city name, answerCityNahie and type title with
        // single spaces, so an empty answerCityNahie leaves two spaces between city and title.
        EventTracker.trackBuildingType(PrefsHelper.getString("baseAnswer") + " " + PrefsHelper.getString("answerCityName") + " " + age + " " + buildingType.getTitle());
        // The id, title and landing title are saved before the step changes, so they are already
        // stored when step 2 is shown.
        PrefsHelper.put("propertyTypeId", buildingType.getId());
        PrefsHelper.put("propertyTypeName", buildingType.getTitle());
        PrefsHelper.put("propertyTypeTitle", buildingType.getLandingTitle());
        moveToNextStep();
    }


    @Override
    public void registerFragment(BackHandledFragment fragment) {
        this.backHandledFragment = fragment;
    }

    @Override
    public void showBuildingTypes(ArrayList<BuildingType> buildingTypes) {
        // This fragment is the adapter's select listener, so taps come back to
        // onBuildingTypeSelected.
        BuildingTypeAdapter adapter = new BuildingTypeAdapter(buildingTypes, this);
        GridLayoutManager layoutManager = new GridLayoutManager(AppController.getContext(), 2);

        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
    }

    /**
     * Returning true consumes the back press; the host is only asked to show progress step 0.
     */
    @Override
    public boolean onBackPressed() {
        ((BaseFragment.BaseFragmentListener) this.getActivity()).onHideProgress(0);

        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_building_type, container, false);
        // list is assigned before loadBuildingTypes, since showBuildingTypes writes into it.
        list = view.findViewById(R.id.list);
        state = new CitySelectModel();
        controller = new CitySelectPresenter(this, state);
        controller.loadBuildingTypes();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

}
