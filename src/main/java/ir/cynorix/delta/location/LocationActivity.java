/*
 * Hosts the city-selection flow in a single container and swaps fragments as the user drills down.
 * It starts with the main-city list: a tap on the coastal entry pushes the coastal list, a tap on
 * the other-city entry pushes the province list, and choosing a province pushes that province's
 * cities. Both fragment kinds call back through LocationSelectListener, and a plain city pick ends
 * in selectCity, which stores the city, sets it as the current city, opens BottomBarActivity on
 * first launch, and finishes.
 */
package ir.cynorix.delta.location;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseActivity;
import ir.cynorix.delta.bottomNavigation.BottomBarActivity;
import ir.cynorix.delta.enums.CityEnum;
import ir.cynorix.delta.service.ResponseModel.City;
import ir.cynorix.delta.service.ResponseModel.Province;
import ir.cynorix.delta.util.Constants;
import ir.cynorix.delta.util.PreferencesData;

public class LocationActivity extends BaseActivity implements LocationSelectListener {
    @BindView(R.id.frameLayout)
    LinearLayout frameLayout;
    /**
     * Holds the mode of the last selection and decides the animation of the next city-list
     * transaction.
     */
    private CityEnum cityEnum;
    private boolean  isFirstLaunch;

    public LocationActivity() {
    }

    private void getDataBundle() {
        Bundle bundle = this.getIntent().getExtras();
        if(bundle != null)
            this.isFirstLaunch = bundle.getBoolean("isFirstLaunch");
    }

    /**
     * When isStateClean is true the fragment loads without a back stack entry; the root list uses
     * this so that back leaves the activity instead of emptying the container.
     */
    private void loadFragmentCityFragment(CityFragment cityFragment, String tag, boolean isStateClean) {
        cityFragment.setLocationSelectListener(this);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Main-mode lists slide up on entry and out on pop, with no exit or pop-enter animation;
        // coastal and province lists use the four-part enter/exit set.
        if(this.cityEnum != CityEnum.COASTALCITY && this.cityEnum != CityEnum.CITYINSTATE)
            transaction.setCustomAnimations(R.anim.slide_in_up, 0, 0, R.anim.slide_out_up);
        else
            transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);

        if(!isStateClean)
            transaction.addToBackStack(tag);

        transaction.replace(R.id.frameLayout, cityFragment);
        transaction.commit();
    }

    private void loadFragmentProvinceFragment(ProvinceFragment provinceFragment) {
        provinceFragment.setLocationSelectListener(this);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        transaction.addToBackStack("provinceFragment");
        transaction.replace(R.id.frameLayout, provinceFragment);
        transaction.commit();
    }

    /**
     * cityEnum is stored first because loadFragmentCityFragment reads it to pick animations.
     * MAINCITY finishes with the city, COASTALCITY pushes the coastal list, and any other mode
     * pushes the province list.
     */
    public void OnSelectCity(City city, CityEnum cityEnum) {
        this.cityEnum = cityEnum;
        if(cityEnum == CityEnum.MAINCITY) {
            this.selectCity(city);
        } else if(cityEnum == CityEnum.COASTALCITY) {
            CityFragment cityFragment = new CityFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("cityEnum", cityEnum.getId());
            cityFragment.setArguments(bundle);
            this.loadFragmentCityFragment(cityFragment, "coastalFragment", false);
        } else {
            ProvinceFragment provinceFragment = new ProvinceFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("cityEnum", CityEnum.CITYINSTATE.getId());
            provinceFragment.setArguments(bundle);
            this.loadFragmentProvinceFragment(provinceFragment);
        }

    }

    /**
     * Always pushes a province-mode city list that carries the province and uses its name as the
     * title; the animation follows this.cityEnum as last set by OnSelectCity.
     */
    public void OnSelectProvince(Province province, CityEnum cityEnum) {
        CityFragment cityFragment = new CityFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("cityEnum", CityEnum.CITYINSTATE.getId());
        bundle.putParcelable("province", province);
        bundle.putString("cityTitle", province.getName());
        cityFragment.setArguments(bundle);
        this.loadFragmentCityFragment(cityFragment, "cityInEstate", false);
    }

    @Override
    public void onBackPressed() {
        if(this.getSupportFragmentManager().getBackStackEntryCount() > 0)
            this.getSupportFragmentManager().popBackStack();
        else
            super.onBackPressed();

        // This runs on every back press, whether it popped a fragment or is closing the activity.
        this.overridePendingTransition(0, R.anim.slide_out_up);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_location);
        ButterKnife.bind(this);
        this.overridePendingTransition(R.anim.slide_in_up, 0);
        this.getDataBundle();

        // Popping with a null name and POP_BACK_STACK_INCLUSIVE clears every back stack entry,
        // such as entries restored with the activity state; each loop pass requests the same full
        // clear.
        FragmentManager fm = getSupportFragmentManager();
        for (int i = 0; i < fm.getBackStackEntryCount(); ++i)
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        CityFragment cityFragment = new CityFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("cityEnum", CityEnum.MAINCITY.getId());
        cityFragment.setArguments(bundle);
        // The root list is loaded clean, with no back stack entry.
        this.loadFragmentCityFragment(cityFragment, "mainCityFragment", true);
    }

    /**
     * Stores the city id through PreferencesData and sets the city as the current one before
     * leaving; on first launch it opens BottomBarActivity at item index 0, and otherwise it just
     * finishes.
     */
    public void selectCity(City city) {
        PreferencesData.saveCityId(LocationActivity.this, city.getId());
        Constants.setCurrentCity(city);
        if(isFirstLaunch) {
            Intent intent = new Intent(LocationActivity.this, BottomBarActivity.class);
            intent.putExtra("itemsIndex", 0);
            startActivity(intent);
        }
        finish();
    }
}
