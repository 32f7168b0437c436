/*
 * Lets the user pick minimum and maximum bounds for area, price and rent, saves the choices to
 * shared preferences, and then opens or returns to the search results screen. onCreateView binds
 * the views and asks a CityPresenter to load ranges. The presenter answers through onRangesLoaded,
 * which fills the spinners and installs listeners that keep each int value and its display text in
 * fields. Choosing a minimum rebuilds the matching maximum spinner so it holds only larger
 * entries. onClick copies all twelve fields to preferences, and onBuildingTypeSelected records a
 * chosen property type and advances the host's progress.
 */
package ir.cynorix.delta.SearchSteper;

import android.content.Intent;
import android.os.Bundle;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.widget.AppCompatTextView;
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
import ir.cynorix.delta.adapter.RangeSpinnerAdapter;
import ir.cynorix.delta.buildingType.BuildingTypeAdapter;
import ir.cynorix.delta.controller.AppController;
import ir.cynorix.delta.dataObjects.BuildingType;
import ir.cynorix.delta.dataObjects.Range;
import ir.cynorix.delta.helper.BackHandledFragment;
import ir.cynorix.delta.helper.BaseFragment;
import ir.cynorix.delta.helper.PrefsHelper;
import ir.cynorix.delta.helper.SearchTracker;
import ir.cynorix.delta.models.SteperModel;
import ir.cynorix.delta.searchresult.ActivitySearch;

import java.util.ArrayList;

/**
 * Serves as the presenter's FilterResultListener, the building type adapter's selection listener
 * and a back-press handler. The host activity must implement BaseFragmentListener, because
 * goToNextStep and onBackPressed cast getActivity() to it.
 */
public class FragmentFilter extends BaseFragment implements View.OnClickListener, FilterResultListener, BuildingTypeAdapter.BuildingTypeSelectListener, BackHandledFragment.BackHandlerInterface {

    Unbinder unbinder;
    /**
     * Created in each onCreateView with this fragment as its result listener; its loadRanges call
     * leads to onRangesLoaded.
     */
    CityPresenter filterPresenter;
    @BindView (R.id.btnSearch)
    Button btnSearch;

    SteperModel stepperModel;

    @BindView (R.id.txtMaxTitle)
    AppCompatTextView txtMaxTitle;
    @BindView (R.id.txtMaxPriceTitle)
    AppCompatTextView txtMaxPriceTitle;
    @BindView (R.id.txtMaxRahnTitle)
    AppCompatTextView txtMaxRahnTitle;
    @BindView (R.id.spMaxMetrazh)
    Spinner spMaxMetrazh;
    @BindView (R.id.spMinMetrazh)
    Spinner spMinMetrazh;
    @BindView (R.id.rlMinMetrazh)
    RelativeLayout rlMinMetrazh;
    @BindView (R.id.cardMetrazh)
    CardView cardMetrazh;
    @BindView (R.id.txtPrice)
    TextView txtPrice;
    @BindView (R.id.spMaxPrice)
    Spinner spMaxPrice;
    @BindView (R.id.persianTextView)
    TextView persianTextView;
    @BindView (R.id.spMinPrice)
    Spinner spMinPrice;
    @BindView (R.id.rlMinPrice)
    RelativeLayout rlMinPrice;
    @BindView (R.id.cardPrice)
    CardView cardPrice;
    @BindView (R.id.spMaxRent)
    Spinner spMaxRent;
    @BindView (R.id.spMinRent)
    Spinner spMinRent;
    @BindView (R.id.rlMinRent)
    RelativeLayout rlMinRent;

    @BindView (R.id.rentCard)
    CardView rentCard;

    @BindView (R.id.scrollLayout)
    ScrollView scrollLayout;

    @BindView (R.id.lyMain)
    RelativeLayout lyMain;

    @BindView (R.id.activity_main)
    CoordinatorLayout activityMain;

    /**
     * Replaced wholesale by onRangesLoaded. Positions in these lists line up with positions in the
     * min spinners, which the min listeners rely on when they call get(position).
     */
    ArrayList<Range> metrazhRanges = new ArrayList<Range>();
    ArrayList<Range> priceRanges = new ArrayList<Range>();
    ArrayList<Range> rentRanges = new ArrayList<Range>();


    /**
     * Values written to preferences on search. A max of 0 means the last entry was chosen as the
     * minimum, so no upper bound applies. A value of -1 means no range data exists. Any field that
     * onRangesLoaded never sets keeps Java's default 0.
     */
    int metrazhMin, metrazhMax, priceMin, priceMax, rentMin, rentMax;
    /**
     * Display texts paired with the ints above. They are passed to preferences and to
     * SearchTracker.trackFilter, and any that are never set stay null.
     */
    String realRentMin, realRentMax, realPriceMin, realPriceMax, realMeterMin, realMeterMax;

    // The first selection callback of each min spinner only sets its flag
    boolean metrazhSelectionReady = false,
            priceSelectionReady = false,
            rentSelectionReady = false;


    private BackHandledFragment backHandler;

    /**
     * Casts the host to BaseFragmentListener and passes 2 to onShowProgress.
     */
    private void goToNextStep() {
        ((BaseFragmentListener) getActivity()).onShowProgress(2);
    }

    /**
     * Clears any stored actType and tracks the base answer, city, district and type title as one
     * space-joined string. It then stores the type's id, title and landing title before calling
     * goToNextStep.
     */
    @Override
    public void onBuildingTypeSelected(BuildingType type) {
        PrefsHelper.remove("actType");

        // An empty stored district gives an empty segment, so the tracked string then has two
        // adjacent spaces, for example "base city  title".
        String nahieName = PrefsHelper.getString("answerCityNahie").equals("") ? "" : PrefsHelper.getString("answerCityNahie");
        SearchTracker.trackPropertyType(PrefsHelper.getString("baseAnswer")
                + " " + PrefsHelper.getString("answerCityName")
                + " " + nahieName
                + " " + type.getTitle());

        PrefsHelper.put("propertyTypeId", type.getId());
        PrefsHelper.put("propertyTypeName", type.getTitle());
        PrefsHelper.put("propertyTypeTitle", type.getLandingTitle());
        goToNextStep();
    }

    @Override
    public void registerFragment(BackHandledFragment fragment) {
        this.backHandler = fragment;
    }

    /**
     * Expects rangesList to hold at least three lists, in the order area, price, rent; a shorter
     * list throws IndexOutOfBoundsException at the get calls. When all three are empty it writes
     * placeholder values and may leave the screen. Otherwise it sets up each group that has
     * entries.
     */
    @Override
    public void onRangesLoaded(ArrayList<ArrayList<Range>> rangesList) {

        metrazhRanges = rangesList.get(0);
        priceRanges = rangesList.get(1);
        rentRanges = rangesList.get(2);

        // With all three lists empty, every numeric key gets -1 and every text key gets a fixed
        // placeholder label. These are the same twelve keys that onClick writes.
        if ((metrazhRanges.size() == 0) && (priceRanges.size() == 0) && (rentRanges.size() == 0)) {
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
            // When not arriving from search, the screen is skipped: nullFilter and depositPosition
            // 0 are stored, ActivitySearch is started and this activity finishes. When fromSearch
            // is true, the fragment stays open with no spinner configured.
            if (!PrefsHelper.getBoolean("fromSearch", false)) {
                PrefsHelper.put("nullFilter", true);
                PrefsHelper.put("depositPosition", 0);
                AppController.getInstance().startActivity(new Intent(AppController.getAppContext(), ActivitySearch.class));
                getActivity().finish();
            }

        } else {
            // At least one group has entries here, so nullFilter is cleared.
            PrefsHelper.put("nullFilter", false);
            // The area and price spinners are each configured only when their own ranges exist.
            if (metrazhRanges.size() > 0) {

                // Both spinners start with the full list. The max spinner is then moved to its
                // last entry, so the default span covers the whole range.
                spMinMetrazh.setAdapter(new RangeSpinnerAdapter(getContext(), metrazhRanges));

                spMaxMetrazh.setAdapter(new RangeSpinnerAdapter(getContext(), metrazhRanges));

                // runOnUiThread runs the selection at once when already on the UI thread, and
                // otherwise posts it there.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        spMaxMetrazh.setSelection(metrazhRanges.size() - 1);
                    }
                });


                // These defaults mirror the initial spinner positions, with the first entry as min
                // and the last as max, so a search without touching the spinners still stores the
                // full span.
                metrazhMin = metrazhRanges.get(0).getValue();
                realMeterMin = metrazhRanges.get(0).getText();
                metrazhMax = metrazhRanges.get(metrazhRanges.size() - 1).getValue();
                realMeterMax = metrazhRanges.get(metrazhRanges.size() - 1).getText();

                // Rebuilds the max spinner from the entries after the chosen minimum. Example with
                // four entries at positions 0 to 3: choosing 1 gives a max list of entries 2 and 3
                // and sets the max to entry 2. Choosing 3 leaves nothing larger, so the max
                // spinner and its title are hidden and the max becomes 0 with a fixed label.
                spMinMetrazh.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The first callback, fired for the spinner's initial selection, only sets
                        // the flag. This leaves the max spinner with the full list and the
                        // last-entry selection made above.
                        if (metrazhSelectionReady) {
                            metrazhMin = metrazhRanges.get(position).getValue();
                            realMeterMin = metrazhRanges.get(position).getText();
                            ArrayList<Range> maxRanges = new ArrayList<Range>();
                            if (position == metrazhRanges.size() - 1) {
                                spMaxMetrazh.setVisibility(View.INVISIBLE);
                                realMeterMax = "بدون محدودیت";
                                txtMaxTitle.setVisibility(View.INVISIBLE);
                                metrazhMax = 0;
                            } else {
                                for (int i = position + 1; i < metrazhRanges.size(); i++) {
                                    maxRanges.add(metrazhRanges.get(i));
                                }
                                // A new adapter moves the max spinner to its first entry, which is
                                // why the max fields are taken from maxRanges.get(0) here.
                                spMaxMetrazh.setAdapter(new RangeSpinnerAdapter(getContext(), maxRanges));
                                realMeterMax = maxRanges.get(0).getText();
                                metrazhMax = maxRanges.get(0).getValue();
                                spMaxMetrazh.setVisibility(View.VISIBLE);
                                txtMaxTitle.setVisibility(View.VISIBLE);
                            }
                        } else {
                            metrazhSelectionReady = true;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                // Reads the item from the spinner's current adapter, not from metrazhRanges. Once
                // a minimum is chosen, the max spinner holds a trimmed list whose positions no
                // longer match the full list.
                spMaxMetrazh.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        Range range = (Range) parent.getItemAtPosition(position);
                        metrazhMax = range.getValue();
                        realMeterMax = range.getText();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

            }

            if (priceRanges.size() > 0) {
                // Reads index 0 and the last index of priceRanges, so this path needs priceRanges
                // non-empty.
                spMinPrice.setAdapter(new RangeSpinnerAdapter(getContext(), priceRanges));
                spMaxPrice.setAdapter(new RangeSpinnerAdapter(getContext(), priceRanges));

                priceMin = priceRanges.get(0).getValue();
                priceMax = priceRanges.get(priceRanges.size() - 1).getValue();
                realPriceMin = priceRanges.get(0).getText();
                realPriceMax = priceRanges.get(priceRanges.size() - 1).getText();
                // Unlike the area group, the last-entry selection is set directly rather than
                // through runOnUiThread.
                spMaxPrice.setSelection(priceRanges.size() - 1);

                // Min values are updated on every callback, including the first. From the second
                // callback on, the max spinner is rebuilt as for area, or hidden with a max of 0
                // when the last entry is chosen.
                spMinPrice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        priceMin = priceRanges.get(position).getValue();
                        realPriceMin = priceRanges.get(position).getText();
                        if (priceSelectionReady) {
                            priceMin = priceRanges.get(position).getValue();
                            realPriceMin = priceRanges.get(position).getText();
                            if (position == priceRanges.size() - 1) {
                                spMaxPrice.setVisibility(View.INVISIBLE);
                                txtMaxPriceTitle.setVisibility(View.INVISIBLE);
                                realPriceMax = "بدون محدودیت";
                                priceMax = 0;
                            } else {
                                ArrayList<Range> rpMaxRanges = new ArrayList<Range>();
                                for (int i = position + 1; i < priceRanges.size(); i++) {
                                    rpMaxRanges.add(priceRanges.get(i));
                                }
                                spMaxPrice.setVisibility(View.VISIBLE);
                                txtMaxPriceTitle.setVisibility(View.VISIBLE);
                                spMaxPrice.setAdapter(new RangeSpinnerAdapter(getContext(), rpMaxRanges));
                                realPriceMax = rpMaxRanges.get(0).getText();
                                priceMax = rpMaxRanges.get(0).getValue();
                            }
                        } else {
                            priceSelectionReady = true;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                // Positions refer to whichever list the spinner currently holds, full or trimmed.
                spMaxPrice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        Range itemAtPosition = (Range) parent.getItemAtPosition(position);
                        priceMax = itemAtPosition.getValue();
                        realPriceMax = itemAtPosition.getText();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

            }

            // With rent data, the price card label is set to the fixed Persian text for deposit in
            // toman and the rent card is shown.
            if (rentRanges.size() > 0) {
                txtPrice.setText("ودیعه (تومان)");
                rentCard.setVisibility(View.VISIBLE);
                spMinRent.setAdapter(new RangeSpinnerAdapter(getContext(), rentRanges));
                spMaxRent.setAdapter(new RangeSpinnerAdapter(getContext(), rentRanges));
                rentMin = rentRanges.get(0).getValue();
                rentMax = rentRanges.get(rentRanges.size() - 1).getValue();
                realRentMin = rentRanges.get(0).getText();
                realRentMax = rentRanges.get(rentRanges.size() - 1).getText();
                spMaxRent.setSelection(rentRanges.size() - 1);
                // Follows the price minimum pattern: the min is stored on every callback. From the
                // second callback on, the max spinner is rebuilt, or hidden with rentMax 0 when
                // the last entry is chosen.
                spMinRent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        rentMin = rentRanges.get(position).getValue();
                        realRentMin = rentRanges.get(position).getText();
                        if (rentSelectionReady) {
                            rentMin = rentRanges.get(position).getValue();
                            realRentMin = rentRanges.get(position).getText();
                            if (position == rentRanges.size() - 1) {
                                spMaxRent.setVisibility(View.INVISIBLE);
                                txtMaxRahnTitle.setVisibility(View.INVISIBLE);
                                rentMax = 0;
                                realRentMax = "بدون محدودیت";
                            } else {
                                ArrayList<Range> maxRanges = new ArrayList<Range>();
                                for (int i = position + 1; i < rentRanges.size(); i++) {
                                    maxRanges.add(rentRanges.get(i));
                                }
                                spMaxRent.setVisibility(View.VISIBLE);
                                txtMaxRahnTitle.setVisibility(View.VISIBLE);
                                realRentMax = maxRanges.get(0).getText();
                                rentMax = maxRanges.get(0).getValue();
                                spMaxRent.setAdapter(new RangeSpinnerAdapter(getContext(), maxRanges));

                            }
                        } else {
                            rentSelectionReady = true;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                spMaxRent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        Range itemAtPosition = (Range) parent.getItemAtPosition(position);
                        rentMax = itemAtPosition.getValue();
                        realRentMax = itemAtPosition.getText();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });


            } else {

                // Without rent data, both rent ints are marked -1, the rent card is removed from
                // the layout and the price label shows the price-in-toman text. realRentMin and
                // realRentMax keep whatever values they had.
                rentMin = -1;
                rentMax = -1;
                rentCard.setVisibility(View.GONE);
                txtPrice.setText("قیمت (تومان)");
            }
        }
    }

    /**
     * Passes 1 to the host's onHideProgress and returns true in every case.
     */
    @Override
    public boolean onBackPressed() {
        ((BaseFragmentListener) getActivity()).onHideProgress(1);
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Writes all twelve fields under the same keys as the empty-range branch of
            // onRangesLoaded. Groups that never loaded data contribute 0 or null here.
            case R.id.btnSearch:
                PrefsHelper.put("metereMin", metrazhMin);
                PrefsHelper.put("metereMax", metrazhMax);
                PrefsHelper.put("realMeterMin", realMeterMin);
                PrefsHelper.put("realMeterMax", realMeterMax);
                PrefsHelper.put("rahnPriceMin", priceMin);
                PrefsHelper.put("rahnPriceMax", priceMax);
                PrefsHelper.put("realrahnPriceMin", realPriceMin);
                PrefsHelper.put("realrahnPriceMax", realPriceMax);
                PrefsHelper.put("rentMin", rentMin);
                PrefsHelper.put("rentMax", rentMax);
                PrefsHelper.put("realrentMin", realRentMin);
                PrefsHelper.put("realrentMax", realRentMax);

                String nahieName = PrefsHelper.getString("answerCityNahie").equals("") ? "" : PrefsHelper.getString("answerCityNahie");

                // Tracks the location string together with the six display texts, passing any null
                // texts as they are.
                SearchTracker.trackFilter(PrefsHelper.getString("baseAnswer")
                        + " " + PrefsHelper.getString("answerCityName")
                        + " " + nahieName,
                        realMeterMin, realMeterMax,
                        realPriceMin, realPriceMax,
                        realRentMin, realRentMax);

                // ChangeFilter is set on both paths. ActivitySearch is started only when the user
                // did not come from search, and the activity finishes either way.
                PrefsHelper.put("ChangeFilter", true);
                if (!PrefsHelper.getBoolean("fromSearch", false)) {
                    AppController.getInstance().startActivity(new Intent(AppController.getAppContext(), ActivitySearch.class));
                    getActivity().finish();
                } else {
                    getActivity().finish();
                }

                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding has to happen before loadRanges, because onRangesLoaded writes to the bound
        // spinners, cards and labels.
        View v = inflater.inflate(R.layout.fragment_filtering, container, false);
        unbinder = ButterKnife.bind(this, v);
        // The fragment handles its own clicks, and onClick dispatches on view id with only
        // btnSearch having a case.
        btnSearch.setOnClickListener(this);
        // A fresh model and presenter are made on each view creation, so the ranges are reloaded
        // whenever the view is recreated.
        stepperModel = new SteperModel();
        filterPresenter = new CityPresenter(this, stepperModel);
        filterPresenter.loadRanges();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
