/*
 * Lets the user pick a search location by drilling through lists shown in one RecyclerView: main
 * cities, then provinces or beaches, then a province's cities, then sub-cities or districts.
 * Adapter clicks store the chosen ids in PrefsHelper and ask CityPresenter for the next list. The
 * presenter answers through the show* callbacks, each of which installs a new adapter and layout
 * manager and replays the fall-down animation. selectionLevel records how deep the user is so
 * onBackPressed can reload the previous list, and a final pick calls openNextStep to hand control
 * to the host activity.
 */
package ir.cynorix.delta.SearchSteper;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import ir.cynorix.delta.R;
import ir.cynorix.delta.adapter.BeachAdapter;
import ir.cynorix.delta.adapter.OstanAdapter;
import ir.cynorix.delta.adapter.StateAdapter;
import ir.cynorix.delta.controller.AppController;
import ir.cynorix.delta.dataObjects.Nahie;
import ir.cynorix.delta.helper.BackHandledFragment;
import ir.cynorix.delta.helper.BaseFragment;
import ir.cynorix.delta.helper.EventTracker;
import ir.cynorix.delta.helper.PrefsHelper;
import ir.cynorix.delta.maincities.CityAdapter;
import ir.cynorix.delta.models.City;
import ir.cynorix.delta.models.SteperModel;
import ir.cynorix.delta.nahie.NahieAdapter;
import ir.cynorix.delta.retrofit.respObject.States;

import java.util.ArrayList;

public class FragmentMainCities extends BaseFragment implements CitySearchListener, BeachAdapter.OnCityClickListener, OstanAdapter.OnStateClickListener, StateAdapter.CityClickListener, BackHandledFragment.BackHandlerInterface, CityAdapter.CityAdapterListener, NahieAdapter.ItemClickListener {
    RecyclerView recyclerView;
    CityPresenter presenter;
    String nameKey = "name";
    /**
     * Depth of the list on screen: -1 is the top-level city list; 0 is provinces, beaches or a
     * main city's sub-cities; 1 is a province's cities; 2 is sub-cities reached from a province
     * city. onBackPressed maps each value to the list it reloads.
     */
    int selectionLevel = -1;
    SteperModel stepperModel;
    private BackHandledFragment backHandledFragment;

    /**
     * Reads the adapter already set on the view, so callers must call setAdapter first. It forces
     * a full rebind and then schedules the layout animation, so every new list falls in from the
     * top.
     */
    private void animateList(RecyclerView recyclerView) {
        Context context = recyclerView.getContext();
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down);
        recyclerView.setLayoutAnimation(controller);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        adapter.notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    /**
     * Casts the host activity to BaseFragmentListener, so a host without that interface throws
     * ClassCastException. Position 1 asks the host to move on to the second step.
     */
    private void openNextStep() {
        ((BaseFragmentListener) getActivity()).onShowProgress(1);
    }

    @Override
    public void onItemClick(Nahie nahie) {
        // A district pick overwrites cityId with the district's id and leaves this step at once.
        PrefsHelper.put("cityId", nahie.getId());
        openNextStep();
    }

    @Override
    public void registerFragment(BackHandledFragment backHandledFragment) {
        this.backHandledFragment = backHandledFragment;
    }

    @Override
    public void onCityClick(City city) {
        // The feature id is stored before branching, so the two special entries below also record
        // theirs.
        PrefsHelper.put("fetureId", city.getLocationFeatureId());
        EventTracker.log(PrefsHelper.getString("baseAnswer") + " " + city.getTitle());
        // these two entries open the province list and the beach list instead of a city
        if (city.getId() == 5817) {
            // Level 0 makes a back press return to the main city list.
            selectionLevel = 0;
            presenter.loadStates();
        }else if (city.getId() == 5818) {
            selectionLevel = 0;
            presenter.loadBeaches();
        }
        else {
            // When actType is 4, only the id is saved and the list stays on screen; sub-cities are
            // not checked and the next step is not opened.
            if (PrefsHelper.getInt("actType") == 4) {
                PrefsHelper.put("cityId", city.getId());
            } else {
                PrefsHelper.put("cityId", city.getId());
                // Clears any district answer left from an earlier pick and stores the chosen
                // city's name.
                PrefsHelper.put("answerCityNahie", "");
                PrefsHelper.put("answerCityName", city.getTitle());
                if (city.isHasSubSet()) {
                    // Coming from a province's cities (level 1) goes to level 2, so back returns
                    // to that province; otherwise level 0, so back returns to the main list.
                    // Example: province, then a city with sub-cities gives 1 then 2; back sets 1
                    // and reloads cities by ostanId.
                    if (selectionLevel == 1) {
                        selectionLevel = 2;
                    } else {
                        selectionLevel = 0;
                    }
                    presenter.loadSubCities(city.getId());
                } else {
                    openNextStep();
                }
            }
        }
    }

    @Override
    public void onStateSelected(States state) {
        selectionLevel = 1;
        EventTracker.log(PrefsHelper.getString("baseAnswer") + " " + state.getTitle());
        PrefsHelper.put("fetureId", state.getLocationFeatureId());
        // onBackPressed at level 2 reloads the province's cities using this stored id.
        PrefsHelper.put("ostanId", state.getId());
        presenter.loadStateCities(state.getId());
    }

    @Override
    public void showCities(ArrayList<City> cities) {
        showMainCities(cities);
    }

    @Override
    public boolean onBackPressed() {
        // Always returns true, so the host activity never runs its own back handling for this
        // fragment. At the top level this fragment finishes the activity itself.
        if (selectionLevel == -1) {
            getActivity().finish();
        } else if (selectionLevel == 0) {
            selectionLevel = -1;
            presenter.loadMainCities();
        } else if (selectionLevel == 1) {
            selectionLevel = 0;
            presenter.loadStates();
        } else {
            selectionLevel = 1;
            presenter.loadStateCities(PrefsHelper.getInt("ostanId"));
        }
        return true;
    }

    @Override
    public void showNahies(ArrayList<Nahie> nahies) {
        // Districts are shown in a single-column linear list.
        NahieAdapter adapter = new NahieAdapter(nahies, this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(AppController.getAppContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        animateList(recyclerView);
    }

    @Override
    public void showStates(ArrayList<States> states) {
        OstanAdapter adapter = new OstanAdapter(states, this);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(AppController.getAppContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        animateList(recyclerView);
    }

    @Override
    public void showStateCities(ArrayList<City> stateCities) {
        // Expects at least one city. It changes the last city's title in place by putting a fixed
        // label before it, and then builds the two-column grid.
        stateCities.get(stateCities.size() - 1).setTitle("سایر مناطق " + stateCities.get(stateCities.size() - 1).getTitle());
        StateAdapter stateAdapter = new StateAdapter(stateCities, this);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(AppController.getAppContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(stateAdapter);
        animateList(recyclerView);
    }

    @Override
    public void showBeaches(ArrayList<City> stateCities) {
        BeachAdapter beachAdapter = new BeachAdapter(stateCities, this);
        // A grid with one span gives beaches a single column.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(AppController.getAppContext(), 1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(beachAdapter);
        animateList(recyclerView);
    }


    /**
     * Two-column grid in which the last city spans both columns. Example: with 4 cities, indices 0
     * and 1 share row one, index 2 sits alone on row two because index 3 needs both columns, and
     * index 3 fills row three.
     */
    public void showMainCities(ArrayList<City> cities) {
        final CityAdapter adapter = new CityAdapter(cities, this);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(AppController.getAppContext(), 2);
        ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // the last item takes the full row
                return (i == cities.size() - 1) ? 2 : 1;
            }

        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        animateList(recyclerView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The presenter and its SteperModel are created again with every new view, and the
        // top-level city list is requested immediately.
        View view = inflater.inflate(R.layout.fragment_select_city, container, false);
                recyclerView = (RecyclerView) view.findViewById(R.id.list);
        stepperModel=new SteperModel();
        presenter = new CityPresenter(this,stepperModel);
        presenter.loadMainCities();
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
