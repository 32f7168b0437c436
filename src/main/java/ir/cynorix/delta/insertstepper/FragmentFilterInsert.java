/*
 * Lets the user choose minimum and maximum bounds for meter, price and rent from pairs of
 * spinners, then passes them to the search screen through PrefsHelper. onCreateView binds the
 * views and asks a CitySelectPresenter for ranges. onRangesLoaded receives three lists in the
 * order meter, price, rent, fills each spinner pair and keeps the chosen values and texts in
 * fields. The search button's onClick writes those fields to PrefsHelper and then opens
 * ActivitySearch or simply finishes, depending on the fromSearch flag. When all three lists are
 * empty, placeholder bounds are stored right away and, unless fromSearch is set, ActivitySearch
 * opens without waiting for the button.
 */
package ir.cynorix.delta.insertstepper;

import android.content.Intent;
import android.os.Bundle;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import ir.cynorix.delta.R;
import ir.cynorix.delta.SearchSteper.FilterResultListener;
import ir.cynorix.delta.adapter.RangeSpinnerAdapter;
import ir.cynorix.delta.buildingType.BuildingTypeAdapter;
import ir.cynorix.delta.controller.AppController;
import ir.cynorix.delta.dataObjects.BuildingType;
import ir.cynorix.delta.dataObjects.Range;
import ir.cynorix.delta.helper.BackHandledFragment;
import ir.cynorix.delta.helper.BaseFragment;
import ir.cynorix.delta.helper.EventTracker;
import ir.cynorix.delta.helper.PrefsHelper;
import ir.cynorix.delta.searchresult.ActivitySearch;

import java.util.ArrayList;

public class FragmentFilterInsert extends BaseFragment implements View.OnClickListener,

        FilterResultListener,
        BuildingTypeAdapter.BuildingTypeSelectListener, BackHandledFragment.BackHandlerInterface {
    /**
     * These lists start empty and are replaced by onRangesLoaded. The min listeners index into
     * them by spinner position.
     */
    ArrayList<Range> meterRanges = new ArrayList<>();
    ArrayList<Range> priceRanges = new ArrayList<>();
    ArrayList<Range> rentRanges = new ArrayList<>();
    @BindView(R.id.scrollLayout)
    ScrollView scrollLayout;
    /**
     * Current selection state. The values come from Range.getValue and the texts from
     * Range.getText. A list with no ranges leaves its pair at 0 and null, except rent, which
     * onRangesLoaded sets to -1.
     */
    int minMeterValue, maxMeterValue, minPriceValue, maxPriceValue, minRentValue, maxRentValue;
    String minMeterText, maxMeterText, minPriceText, maxPriceText, minRentText, maxRentText;
    CitySelectModel state;
    CitySelectPresenter controller;
    @BindView(ir.cynorix.delta.R.id.btnSearch)
    Button btnSearch;
    @BindView(ir.cynorix.delta.R.id.txtPrice)
    TextView txtPrice;
    @BindView(ir.cynorix.delta.R.id.activityMain)
    CoordinatorLayout activityMain;

    @BindView(ir.cynorix.delta.R.id.persianTextView)
    TextView persianTextView;
    @BindView(ir.cynorix.delta.R.id.cardMetrazh)
    CardView cardMetrazh;
    @BindView(ir.cynorix.delta.R.id.cardPrice)
    CardView cardPrice;
    @BindView(ir.cynorix.delta.R.id.rentCard)
    CardView rentCard;

    @BindView(ir.cynorix.delta.R.id.spMinMetrazh)
    Spinner spMinMetrazh;
    @BindView(ir.cynorix.delta.R.id.spMaxMetrazh)
    Spinner spMaxMetrazh;

    @BindView(ir.cynorix.delta.R.id.spMinPrice)
    Spinner spMinPrice;
    @BindView(ir.cynorix.delta.R.id.spMaxPrice)
    Spinner spMaxPrice;

    @BindView(ir.cynorix.delta.R.id.spMinRent)
    Spinner spMinRent;
    @BindView(ir.cynorix.delta.R.id.spMaxRent)
    Spinner spMaxRent;
    @BindView(ir.cynorix.delta.R.id.lyMain)
    RelativeLayout lyMain;
    @BindView(ir.cynorix.delta.R.id.rlMinMetrazh)
    RelativeLayout rlMinMetrazh;


    @BindView(ir.cynorix.delta.R.id.rlMinPrice)
    RelativeLayout rlMinPrice;
    @BindView(ir.cynorix.delta.R.id.rlMinRent)
    RelativeLayout rlMinRent;

    Unbinder unbinder;

    /**
     * Each flag is false until its min spinner's first selection callback, which the listener
     * ignores for trimming and uses only to flip the flag.
     */
    boolean meterMinInitialized = false;
    boolean priceMinInitialized = false;
    boolean rentMinInitialized = false;

    private BackHandledFragment backHandledFragment;

    public FragmentFilterInsert() {
    }

    /**
     * Asks the host for progress step 2; the host must implement BaseFragmentListener or the cast
     * throws.
     */
    private void moveToNextStep() {
        ((BaseFragmentListener) getActivity()).onShowProgress(2);
    }

    @Override
    public void onBuildingTypeSelected(BuildingType buildingType) {
        PrefsHelper.remove("actType");

        String age = PrefsHelper.getString("answerCityNahie").equals("") ? "" : PrefsHelper.getString("answerCityNahie");

        // The label is city context plus type title joined by spaces, matching the format used for
        // the filter event in onClick.
        EventTracker.trackBuildingType(PrefsHelper.getString("baseAnswer") + " " + PrefsHelper.getString("answerCityName") + " " + age + " " + buildingType.getTitle());
        PrefsHelper.put("propertyTypeId", buildingType.getId());
        PrefsHelper.put("propertyTypeName", buildingType.getTitle());
        PrefsHelper.put("propertyTypeTitle", buildingType.getLandingTitle());
        moveToNextStep();
    }


    @Override
    public void registerFragment(BackHandledFragment fragment) {
        this.backHandledFragment = fragment;
    }

    /**
     * rangeLists must hold at least three lists, indexed 0 meter, 1 price, 2 rent; fewer makes get
     * throw IndexOutOfBoundsException.
     */
    @Override
    public void onRangesLoaded(ArrayList<ArrayList<Range>> rangeLists) {
        meterRanges = rangeLists.get(0);
        priceRanges = rangeLists.get(1);
        rentRanges = rangeLists.get(2);
        if (meterRanges.size() == 0 && priceRanges.size() == 0 && rentRanges.size() == 0) {
            // Every bound gets -1 as its value and a fixed placeholder as its text, under the same
            // keys onClick writes.
            PrefsHelper.put("metereMin", -1);
            PrefsHelper.put("metereMax", -1);
            PrefsHelper.put("realMeterMin", "نامشخص");
            PrefsHelper.put("realMeterMax", "نامشخص");
            PrefsHelper.put("rahnPriceMin", -1);
            PrefsHelper.put("rahnPriceMax", -1);
            PrefsHelper.put("realrahnPriceMin", "نامشخص");
            PrefsHelper.put("realrahnPriceMax", "نامشخص");
            PrefsHelper.put("rentMin", -1);
            PrefsHelper.put("rentMax", -1);
            PrefsHelper.put("realrentMin", "نامشخص");
            PrefsHelper.put("realrentMax", "نامشخص");
            PrefsHelper.put("ChangeFilter", true);

            // fromSearch defaults to false when unset. In that case the empty filter is flagged,
            // depositPosition reset to 0, search opened and this activity finished; otherwise only
            // the prefs are written.
            if (!PrefsHelper.getBoolean("fromSearch", false)) {
                PrefsHelper.put("nullFilter", true);
                PrefsHelper.put("depositPosition", 0);
                Intent searchIntent = new Intent(AppController.getContext(), ActivitySearch.class);
                AppController.getInstance().startActivity(searchIntent);
                getActivity().finish();
            }
        } else {
            PrefsHelper.put("nullFilter", false);
            // The meter and price spinners are each set up only when their own ranges exist.
            if (meterRanges.size() > 0) {
                // Both meter spinners start with the full list; the max list is only trimmed later
                // by a user choice of minimum.
                spMinMetrazh.setAdapter(new RangeSpinnerAdapter(getContext(), meterRanges));
                spMaxMetrazh.setAdapter(new RangeSpinnerAdapter(getContext(), meterRanges));
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The max spinner starts on the last entry, so the default span covers the
                        // whole list.
                        spMaxMetrazh.setSelection(meterRanges.size() - 1);
                    }
                });

                // Initial fields mirror the initial selections. With values 50, 100, 150 the
                // minimum is 50 and the maximum 150.
                minMeterValue = meterRanges.get(0).getValue();
                minMeterText = meterRanges.get(0).getText();
                maxMeterValue = meterRanges.get(meterRanges.size() - 1).getValue();
                maxMeterText = meterRanges.get(meterRanges.size() - 1).getText();

                spMinMetrazh.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                        // the first callback comes from the initial layout, not from the user
                        if (meterMinInitialized) {
                            minMeterValue = meterRanges.get(position).getValue();
                            minMeterText = meterRanges.get(position).getText();

                            // The max list is rebuilt from the chosen position onward so the
                            // maximum can't be below the minimum. With four entries and position
                            // 1, the max spinner gets entries 1 to 3.
                            ArrayList<Range> maxMeterRanges = new ArrayList<>();
                            for (int i = position; i < meterRanges.size(); i++) {
                                maxMeterRanges.add(meterRanges.get(i));
                            }
                            spMaxMetrazh.setAdapter(new RangeSpinnerAdapter(getContext(), maxMeterRanges));
                            // Max fields reset to the trimmed list's first entry, which equals the
                            // new minimum, matching the max spinner after its adapter is replaced.
                            maxMeterText = maxMeterRanges.get(0).getText();
                            maxMeterValue = maxMeterRanges.get(0).getValue();
                        } else {
                            meterMinInitialized = true;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });

                spMaxMetrazh.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                        // The range is read from the spinner's own adapter, not meterRanges,
                        // because after trimming its positions are shifted from the full list.
                        Range meterRange = (Range) arg0.getItemAtPosition(position);
                        maxMeterValue = meterRange.getValue();
                        maxMeterText = meterRange.getText();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });
            }

            if (priceRanges.size() > 0) {
                spMinPrice.setAdapter(new RangeSpinnerAdapter(getContext(), priceRanges));
                spMaxPrice.setAdapter(new RangeSpinnerAdapter(getContext(), priceRanges));

                // Price fields start at the first and last entries, like meter, before any
                // callback runs.
                minPriceValue = priceRanges.get(0).getValue();
                maxPriceValue = priceRanges.get(priceRanges.size() - 1).getValue();

                minPriceText = priceRanges.get(0).getText();
                maxPriceText = priceRanges.get(priceRanges.size() - 1).getText();

                // Unlike the meter spinner, the last entry is selected directly, without
                // runOnUiThread.
                spMaxPrice.setSelection(priceRanges.size() - 1);
                spMinPrice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                        // The minimum fields are updated on every callback, including the first
                        // one, which skips only the trimming below.
                        minPriceValue = priceRanges.get(position).getValue();
                        minPriceText = priceRanges.get(position).getText();

                        if (priceMinInitialized) {
                            minPriceValue = priceRanges.get(position).getValue();
                            minPriceText = priceRanges.get(position).getText();
                            // The max price list keeps entries from the chosen position onward;
                            // with positions 0 to 5 and position 2, it holds four entries.
                            ArrayList<Range> maxPriceRanges = new ArrayList<>();
                            for (int i = position; i < priceRanges.size(); i++) {
                                maxPriceRanges.add(priceRanges.get(i));
                            }
                            spMaxPrice.setAdapter(new RangeSpinnerAdapter(getContext(), maxPriceRanges));
                            maxPriceText = maxPriceRanges.get(0).getText();
                            maxPriceValue = maxPriceRanges.get(0).getValue();
                        } else {
                            priceMinInitialized = true;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });

                spMaxPrice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                        // The max price is read through the adapter, since after trimming position
                        // 0 of the max spinner is position 2 of the full list in the previous
                        // example.
                        Range priceRange = (Range) arg0.getItemAtPosition(position);
                        maxPriceValue = priceRange.getValue();
                        maxPriceText = priceRange.getText();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });
            }
            if (rentRanges.size() > 0) {
                // When rent ranges exist, the price label gets this text and the rent card is
                // shown; the else branch sets the other text and hides the card.
                txtPrice.setText("ودیعه (تومان)");
                rentCard.setVisibility(View.VISIBLE);
                spMinRent.setAdapter(new RangeSpinnerAdapter(getContext(), rentRanges));
                spMaxRent.setAdapter(new RangeSpinnerAdapter(getContext(), rentRanges));

                // Rent fields default to the first and last rent entries, matching the selection
                // of the last entry below.
                minRentValue = rentRanges.get(0).getValue();
                maxRentValue = rentRanges.get(rentRanges.size() - 1).getValue();

                minRentText = rentRanges.get(0).getText();
                maxRentText = rentRanges.get(rentRanges.size() - 1).getText();

                spMaxRent.setSelection(rentRanges.size() - 1);
                spMinRent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {

                        minRentValue = rentRanges.get(position).getValue();
                        minRentText = rentRanges.get(position).getText();
                        if (rentMinInitialized) {
                            minRentValue = rentRanges.get(position).getValue();
                            minRentText = rentRanges.get(position).getText();
                            ArrayList<Range> maxRentRanges = new ArrayList<>();
                            for (int i = position; i < rentRanges.size(); i++) {
                                maxRentRanges.add(rentRanges.get(i));
                            }
                            // Max rent fields are set from the trimmed list's first entry before
                            // the adapter swap, so they match the reset max spinner.
                            maxRentText = maxRentRanges.get(0).getText();
                            maxRentValue = maxRentRanges.get(0).getValue();
                            spMaxRent.setAdapter(new RangeSpinnerAdapter(getContext(), maxRentRanges));
                        } else {
                            rentMinInitialized = true;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });

                spMaxRent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                        // As with meter and price, the max rent is read through the adapter so
                        // trimmed positions resolve correctly.
                        Range rentRange = (Range) arg0.getItemAtPosition(position);
                        maxRentValue = rentRange.getValue();
                        maxRentText = rentRange.getText();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });
            } else {
                // Without rent ranges, both rent values are -1 and onClick stores that; the rent
                // texts keep whatever they held before.
                minRentValue = -1;
                maxRentValue = -1;
                txtPrice.setText("قیمت (تومان)");
                rentCard.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public boolean onBackPressed() {
        ((BaseFragment.BaseFragmentListener) this.getActivity()).onHideProgress(1);

        return true;
    }

    @Override
    public void onClick(View view) {
        // btnSearch is the only view given this listener, set in onCreateView.
        if (view.getId() == R.id.btnSearch) {

            // These are the same keys the all-empty case fills with -1 and placeholders, so the
            // search screen reads one set of keys either way.
            PrefsHelper.put("metereMin", minMeterValue);
            PrefsHelper.put("metereMax", maxMeterValue);
            PrefsHelper.put("realMeterMin", minMeterText);
            PrefsHelper.put("realMeterMax", maxMeterText);
            PrefsHelper.put("rahnPriceMin", minPriceValue);
            PrefsHelper.put("rahnPriceMax", maxPriceValue);
            PrefsHelper.put("realrahnPriceMin", minPriceText);
            PrefsHelper.put("realrahnPriceMax", maxPriceText);
            PrefsHelper.put("rentMin", minRentValue);
            PrefsHelper.put("rentMax", maxRentValue);
            PrefsHelper.put("realrentMin", minRentText);
            PrefsHelper.put("realrentMax", maxRentText);

            String age = PrefsHelper.getString("answerCityNahie").equals("") ? "" : PrefsHelper.getString("answerCityNahie");

            // The filter event carries the city context plus all six bound texts, which may be
            // null for a list that had no ranges.
            EventTracker.trackFilter(PrefsHelper.getString("baseAnswer") + " " + PrefsHelper.getString("answerCityName") + " " + age, minMeterText, maxMeterText, minPriceText, maxPriceText, minRentText, maxRentText);
            // ChangeFilter is set on both paths, before the activity is finished.
            PrefsHelper.put("ChangeFilter", true);
            // Coming from search, finishing returns to the existing search screen; otherwise a new
            // ActivitySearch is started first.
            if (!PrefsHelper.getBoolean("fromSearch", false)) {
                Intent searchIntent = new Intent(AppController.getContext(), ActivitySearch.class);
                AppController.getInstance().startActivity(searchIntent);
                getActivity().finish();
            } else {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filtering, container, false);
        // Must bind before btnSearch is used and before ranges load, since onRangesLoaded touches the
        // bound spinners.
        unbinder = ButterKnife.bind(this, view);

        // The click listener is attached after binding, since btnSearch is null until then.
        btnSearch.setOnClickListener(this);
        state = new CitySelectModel();
        controller = new CitySelectPresenter(this, state);
        // Ranges are requested last, once every bound view and the presenter exist, because
        // onRangesLoaded writes to the spinners and the rent card.
        controller.loadRanges();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the fields bound in onCreateView; the next onCreateView binds them again.
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

}
