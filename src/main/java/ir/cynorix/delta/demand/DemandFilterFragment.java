/*
 * Lets the user build a demand search filter from a request code, a buy/rent switch, a property
 * type, an area and a from/to date range, and hands it back to the host activity. On creation it
 * binds the views and gives every row its default label. It then reads an optional DemandFilterReq
 * from the "filter" argument, works out the consultant's city from the current user's location and
 * fills the rows from both. Property type and area are picked in a LocationSelectFragment added on
 * top of this one, which answers through onActivityResult with request code 102 or 100. Search
 * copies the current selections into the filter and finishes the activity with RESULT_OK, the
 * extra "result" set to 620 and the filter under "demandFilter".
 */
package ir.cynorix.delta.demand;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseFragment;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.bottomNavigation.search.LocationSelectFragment;
import ir.cynorix.delta.customView.CustomEditText;
import ir.cynorix.delta.customView.CustomSwitchButton;
import ir.cynorix.delta.customView.LocationView;
import ir.cynorix.delta.database.TransactionArea;
import ir.cynorix.delta.database.TransactionCity;
import ir.cynorix.delta.enums.ContractTypeEnum;
import ir.cynorix.delta.enums.LocationTypeEnum;
import ir.cynorix.delta.service.RequestModel.DemandFilterReq;
import ir.cynorix.delta.service.ResponseModel.Area;
import ir.cynorix.delta.service.ResponseModel.City;
import ir.cynorix.delta.service.ResponseModel.ContractObject;
import ir.cynorix.delta.service.ResponseModel.PropertyType;
import ir.cynorix.delta.util.Constants;
import ir.hamsaa.persiandatepicker.Listener;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;

import java.util.ArrayList;

/**
 * The selected* fields and the two calendars hold the current choices; fillDemandFilter reads only
 * these fields, not the views, when building the returned filter.
 */
public class DemandFilterFragment extends BaseFragment {

    @BindView(R.id.rlBack)
    BaseRelativeLayout rlBack;
    @BindView(R.id.imgBack)
    BaseImageView imgBack;
    @BindView(R.id.btnSearch)
    BaseTextView btnSearch;
    @BindView(R.id.tvFilterTitle)
    BaseTextView tvFilterTitle;
    @BindView(R.id.edtCodeRequest)
    CustomEditText edtCodeRequest;


    @BindView(R.id.tvFilterChnage)
    BaseTextView tvFilterChnage;
    @BindView(R.id.tvFilterDetail)
    BaseTextView tvFilterDetail;
    @BindView(R.id.card_first)
    CustomSwitchButton cardFirst;
    @BindView(R.id.propertyType_layout)
    LocationView propertyTypeLayout;
    @BindView(R.id.area_layout)
    LocationView areaLayout;
    @BindView(R.id.from_date_layout)
    LocationView fromDateLayout;
    @BindView(R.id.to_date_layout)
    LocationView toDateLayout;
    @BindView(R.id.btnCancel)
    BaseTextView btnCancel;
    @BindView(R.id.rlFilterChange)
    BaseRelativeLayout rlFilterChange;
    @BindView(R.id.rlContacrt)
    BaseRelativeLayout rlContacrt;
    /**
     * Used both as the "extraName" handed to the picker and as the key read back in
     * onActivityResult, so the picker's answer is found under the same name it was told to use.
     */
    private final String AREAS = "areas";
    private final String PROPERTY = "property";
    /**
     * Contract object for the chosen buy/rent mode and the consultant's city; its property-type
     * list is the only source for the property picker.
     */
    private ContractObject selectedContractType;
    private PropertyType selectedPropertyType;
    private Area selectedArea;
    /**
     * Picking a new from date clears calendarToDate, so a to date is always chosen after the from
     * date it is checked against.
     */
    private PersianCalendar calendarFromDate,calendarToDate;

    /**
     * Starts false to match the buy section, so the first changeContractType(false) returns at
     * once without touching the switch.
     */
    private boolean isRentSelected = false;
    private DemandFilterReq demandFilter;
    /**
     * Stays null when neither an area nor a city matches the user's location id; in that case
     * setDemandFilter hides the area row.
     */
    private City ConsultantCity;

    public DemandFilterFragment() {
    }
    /**
     * Returns early when the fragment is detached, because it needs the activity's window; the
     * keyboard is hidden only if the code field accepts focus.
     */
    private void hideInputKeyboard() {
        if (getActivity() == null) {
            return;
        }
        //test for focus
        if (edtCodeRequest.requestFocus()) {
            //hide keyboard
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    }
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmnet_demand_filter, container, false);
        // Binding must come before initView and setDemandFilter, since both write to the bound
        // views.
        ButterKnife.bind(this, view);
        hideInputKeyboard();
        // initView sets the default labels first; setDemandFilter then replaces them with any
        // values restored from the incoming filter.
        initView();

        Bundle bundle = getArguments();
        if (bundle != null) {
            // demandFilter must be read before setDemandFilter runs, because every restored row
            // depends on it; with no arguments it stays null and all rows keep their defaults.
            demandFilter = (DemandFilterReq) bundle.getSerializable("filter");
        }
        setDemandFilter();
        return view;
    }

    /**
     * Adds the picker over this fragment rather than replacing it, and records a back-stack entry
     * under TAG, so leaving the picker returns to this screen with its state intact.
     */
    public void loadFragment(LocationSelectFragment fragment, String TAG) {
        if (getActivity() == null) {
            return;
        }

        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        transaction.add(R.id.frameLayout, fragment, TAG);
        transaction.addToBackStack(TAG);
        transaction.commit();
    }
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result code is ignored, so a cancelled pick leaves the current selection
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {

            // 102 and 100 match the codes passed to setTargetFragment in onViewClicked; the extra
            // is read under the same name given to the picker as "extraName".
            if (requestCode == 102) {
                PropertyType selected = data.getParcelableExtra(PROPERTY);
                propertyTypeSelected(selected);
            } else if (requestCode == 100) {

                Area selected = data.getParcelableExtra(AREAS);
                areaSelected(selected);
            }

        }
    }

    /**
     * Does nothing when the mode is unchanged; otherwise it moves the switch (section 1 for rent,
     * 0 for buy) and reloads the contract object. Reloading clears the property type, because
     * property types belong to one contract.
     */
    private void changeContractType(boolean isRent) {
        if (isRentSelected == isRent) {
            return;
        }

        isRentSelected = isRent;
        ContractTypeEnum contractType;

        if (isRent) {
            cardFirst.changeSection(1);
            contractType = ContractTypeEnum.RENT;
        } else {
            cardFirst.changeSection(0);
            contractType = ContractTypeEnum.PURCHASE;
        }
        setContractType(contractType);
    }

    /**
     * Returns without storing anything when the view is not bound. A null selection resets the row
     * to its hint.
     */
    private void propertyTypeSelected(PropertyType selected) {
        if (propertyTypeLayout == null) {
            return;
        }

        selectedPropertyType = selected;
        if (selectedPropertyType != null) {
            propertyTypeLayout.setValue(selectedPropertyType.getTitle(), null);
        } else {
            propertyTypeLayout.reset();
        }
    }

    /**
     * The row is made visible first. With no selection it stays visible (reset) only while the
     * consultant's city has at least one area; otherwise it is hidden again.
     */
    private void areaSelected(Area selected) {
        areaLayout.setVisibility(View.VISIBLE);


        selectedArea = selected;
        if (selectedArea != null) {
            areaLayout.setValue(selectedArea.getTitle(), selectedArea.getDescription());
        } else if (ConsultantCity != null && TransactionArea.getInstance().getAreasCount(getActivity(), ConsultantCity.getId()) > 0) {
            areaLayout.reset();

        } else {
            areaLayout.setVisibility(View.GONE);

        }

    }

    /**
     * Looks the contract up by the enum's method code and the city's location feature id, or by 1
     * when there is no city. It then clears the property type so that no type from the previous
     * contract survives.
     */
    private void setContractType(ContractTypeEnum contractType) {

        selectedContractType = ConsultantCity != null ? Constants.getContractObjects(getActivity()).getContract(contractType.getMethodCode(), ConsultantCity.getLocationFeatureLocalId()) : Constants.getContractObjects(getActivity()).getContract(contractType.getMethodCode(), 1);

        propertyTypeSelected(null);
    }

    private void setDemandFilter() {

        // The user's location id may name either an area or a city. If an area matches, the city
        // is that area's parent; otherwise the same id is looked up as a city.
        Area selectedTemp = TransactionArea.getInstance().getAreaById(getActivity(), Constants.getUser(getActivity()).getLocationId());
        ConsultantCity = selectedTemp == null ? TransactionCity.getInstance().getCityById(getActivity(), Constants.getUser(getActivity()).getLocationId()) : TransactionCity.getInstance().getCityById(getActivity(), selectedTemp.getParentId());

        // Only a demand id above 0 is shown as text; 0 or a missing filter leaves the field
        // showing its title.
        if (demandFilter != null && demandFilter.getDemandId() > 0)
            edtCodeRequest.setTextBody("" + demandFilter.getDemandId());
        else
            edtCodeRequest.setTextsTitle(getResources().getString(R.string.code_request));
        // Takes the filter's contract type when its id is above 0, else PURCHASE. For example, a
        // null filter or an id of 0 both resolve to PURCHASE's method code.
        setContractType(ContractTypeEnum.getContractType(demandFilter != null ? demandFilter.getContractTypeLocalId() > 0 ? demandFilter.getContractTypeLocalId() : ContractTypeEnum.PURCHASE.getMethodCode() : ContractTypeEnum.PURCHASE.getMethodCode()));

        // Brings the switch in line with the restored type. For RENT this calls setContractType a
        // second time and clears the property type again, which is why the property type is
        // restored only after this line.
        changeContractType(selectedContractType.getType() == ContractTypeEnum.RENT);
        // The property type is looked up by id inside the current contract's own list, so the
        // contract has to be settled first.
        if (demandFilter != null && demandFilter.getPropertyTypeLocalId() > 0 && selectedContractType != null)
            propertyTypeSelected(selectedContractType.getPropertyTypeBy(demandFilter.getPropertyTypeLocalId()));
        else {
            propertyTypeLayout.setTxtTitle(getString(R.string.property_text));
            propertyTypeLayout.setHint(getString(R.string.click_to_select));
            propertyTypeLayout.reset();
        }
        // The area row is shown only when the consultant's city has areas; a stored location id is
        // then restored through areaSelected.
        if (ConsultantCity != null && TransactionArea.getInstance().hasArea(getActivity(), ConsultantCity.getId())) {
            areaLayout.setVisibility(View.VISIBLE);
            if (demandFilter != null && demandFilter.getLocationId() > 0)
                areaSelected(TransactionArea.getInstance().getAreaById(getActivity(), demandFilter.getLocationId()));
            else {
                areaLayout.setTxtTitle(getString(R.string.area_text));
                areaLayout.setHint(getString(R.string.your_estat));
                areaLayout.reset();
            }
        } else
            areaLayout.setVisibility(View.GONE);


        // The date objects are kept as well as shown, so fillDemandFilter can rebuild the date
        // strings even if the user does not pick again.
        if (demandFilter != null && demandFilter.getFromCalender() != null) {
            calendarFromDate = demandFilter.getFromCalender();
            fromDateLayout.setValue(demandFilter.getFromCalender().getPersianYear() + "/" + demandFilter.getFromCalender().getPersianMonth() + "/" + demandFilter.getFromCalender().getPersianDay(), null);
        }else {
            fromDateLayout.setTxtTitle(getString(R.string.from_data));
            fromDateLayout.setHint(getString(R.string.choose_from_date));
            fromDateLayout.reset();
        }
        if (demandFilter != null && demandFilter.getToCaledner() != null) {
            calendarToDate = demandFilter.getToCaledner();
            toDateLayout.setValue(demandFilter.getToCaledner().getPersianYear() + "/" + demandFilter.getToCaledner().getPersianMonth() + "/" + demandFilter.getToCaledner().getPersianDay(), null);
        }else {
            toDateLayout.setTxtTitle(getString(R.string.to_date));
            toDateLayout.setHint(getString(R.string.choose_to_date));
            toDateLayout.reset();
        }
    }

    /**
     * Creates a filter when none came in. The demand id is always overwritten, while contract,
     * property type and area are written only when a selection exists, so otherwise they keep
     * whatever the filter already held.
     */
    private void fillDemandFilter() {
        if (demandFilter == null) {
            demandFilter = new DemandFilterReq();
        }
        demandFilter.setDemandId(edtCodeRequest.getValueInt());

        if (selectedContractType != null) {
            demandFilter.setContractTypeLocalId(selectedContractType.getContractTypeLocalId());
        }
        if (selectedPropertyType != null) {
            demandFilter.setPropertyTypeLocalId(selectedPropertyType.getPropertyTypeLocalId());
        }
        if (selectedArea != null) {
            demandFilter.setLocationId(selectedArea.getId());
        }
        // Builds "year/month/day" from the calendar fields and adds 1 to MONTH; a MONTH field of 0
        // gives ".../1/...".
        if (calendarFromDate != null) {
            demandFilter.setFromDate(calendarFromDate.get(PersianCalendar.YEAR) + "/" + (calendarFromDate.get(PersianCalendar.MONTH) + 1) + "/" + calendarFromDate.get(PersianCalendar.DAY_OF_MONTH));
        }
        if (calendarToDate != null) {
            demandFilter.setToDate(calendarToDate.get(PersianCalendar.YEAR) + "/" + (calendarToDate.get(PersianCalendar.MONTH) + 1) + "/" + calendarToDate.get(PersianCalendar.DAY_OF_MONTH));
        }
        // Written even when null, so the stored calendar objects always match the current choices.
        demandFilter.setFromCalender(calendarFromDate);
        demandFilter.setToCaledner(calendarToDate);
    }
    /**
     * Shows the header controls, gives each row its default title, hint and empty value, and wires
     * the buy/rent switch.
     */
    private void initView() {

        rlBack.setVisibility(View.VISIBLE);
        checkArrowRtlORLtr(imgBack);
        rlFilterChange.setVisibility(View.VISIBLE);
        tvFilterChnage.setText(getResources().getString(R.string.delete_filter));
        rlContacrt.setVisibility(View.VISIBLE);
        tvFilterDetail.setVisibility(View.GONE);
        tvFilterTitle.setText(getString(R.string.search_request));
        propertyTypeLayout.setTxtTitle(getString(R.string.property_text));
        propertyTypeLayout.setHint(getString(R.string.click_to_select));
        propertyTypeLayout.reset();
        areaLayout.setTxtTitle(getString(R.string.area_text));
        areaLayout.setHint(getString(R.string.click_to_select));
        areaLayout.reset();
        fromDateLayout.setTxtTitle(getString(R.string.from_data));
        fromDateLayout.setHint(getString(R.string.choose_from_date));
        fromDateLayout.reset();
        toDateLayout.setTxtTitle(getString(R.string.to_date));
        toDateLayout.setHint(getString(R.string.choose_to_date));
        toDateLayout.reset();
        cardFirst.setSections(getString(R.string.buy_text), getString(R.string.rent_text));
        // Section 0 maps to buy and 1 to rent; any other index is ignored.
        cardFirst.setListener(new CustomSwitchButton.onClickCustomButton() {
            @Override
            public void onIndexSelected(final int section) {
                if (section == 0) {
                    changeContractType(false);
                } else if (section == 1) {
                    changeContractType(true);
                }
            }
        });
    }

    /**
     * Each branch that uses the activity checks that the fragment is still attached before
     * touching it.
     */
    @OnClick({R.id.rlFilterChange, R.id.rlBack, R.id.propertyType_layout, R.id.area_layout, R.id.from_date_layout,R.id.to_date_layout, R.id.btnCancel, R.id.btnSearch})
    public void onViewClicked(final View view) {
        Intent intent;
        switch (view.getId()) {
            // Clears the filter before returning it, so the caller receives RESULT_OK with result
            // 620 and a null "demandFilter".
            case R.id.rlFilterChange:
                if (getActivity() == null)
                    return;
                demandFilter = null;
                intent = new Intent();
                intent.putExtra("result", 620);
                intent.putExtra("demandFilter", demandFilter);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                break;
            // Back and cancel finish the activity without setting a result here.
            case R.id.rlBack:
                if (getActivity() == null)
                    return;
                getActivity().finish();
                break;
            case R.id.btnCancel:
                if (getActivity() == null)
                    return;
                getActivity().finish();
                break;
            case R.id.btnSearch:
                // Filling runs before the attachment check because it needs only this fragment's
                // fields and views.
                fillDemandFilter();
                if (getActivity() == null) {
                    return;
                }
                intent = new Intent();
                intent.putExtra("result", 620);
                intent.putExtra("demandFilter", demandFilter);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                break;
            case R.id.from_date_layout:
                if (getActivity() == null) {
                    return;
                }
                PersianCalendar persianCalendar = null;
                // The picker's initial date comes from the filter passed in, not from a date
                // picked earlier on this screen; with no stored date, null is passed.
                if (demandFilter != null && demandFilter.getFromCalender() != null) {
                    persianCalendar = new PersianCalendar();
                    persianCalendar.setPersianDate(demandFilter.getFromCalender().getPersianYear(),demandFilter.getFromCalender().getPersianMonth(),demandFilter.getFromCalender().getPersianDay());

                }

                new PersianDatePickerDialog(getActivity())
                        .setPositiveButtonString("تایید")
                        .setNegativeButton("بیخیال")
                        .setTodayButton("امروز").setTodayButtonVisible(true)
                        .setInitDate(persianCalendar)
                        .setMaxYear(-1)
                        .setMinYear(1390)
                        .setTypeFace(Typeface.createFromAsset(getActivity().getAssets(), "fonts/IRANSansMobile(FaNum).ttf"))
                        .setActionTextColor(Color.GRAY)
                        .setListener(new Listener() {
                            @Override
                            public void onDateSelected(PersianCalendar persianCalendar) {
                                // A new from date clears the to date in the field, in the filter
                                // and in its row, so the to date has to be chosen again against
                                // the new start.
                                calendarFromDate = persianCalendar;
                                fromDateLayout.setValue(persianCalendar.getPersianYear() + "/" + persianCalendar.getPersianMonth() + "/" + persianCalendar.getPersianDay(), null);
                                // The end date is cleared along with its view.
                                calendarToDate = null;
                                if (demandFilter != null) {
                                    demandFilter.setToDate(null);
                                }
                                toDateLayout.reset();
                            }

                            @Override
                            public void onDismissed() {

                            }
                        }).show();


                break;            case R.id.to_date_layout:
                if (getActivity() == null) {
                    return;
                }
                PersianCalendar persianCalendarTo = null;
                // As with the from date, the initial date is read from the incoming filter's to
                // calendar.
                if (demandFilter != null && demandFilter.getToCaledner() != null) {
                    persianCalendarTo = new PersianCalendar();
                    persianCalendarTo.setPersianDate(demandFilter.getToCaledner().getPersianYear(),demandFilter.getToCaledner().getPersianMonth(),demandFilter.getToCaledner().getPersianDay());
                }

                new PersianDatePickerDialog(getActivity())
                        .setPositiveButtonString("تایید")
                        .setNegativeButton("بیخیال")
                        .setTodayButton("امروز").setTodayButtonVisible(true)
                        .setMaxYear(-1)
                        .setMinYear(1390)
                        .setTypeFace(Typeface.createFromAsset(getActivity().getAssets(), "fonts/IRANSansMobile(FaNum).ttf"))
                        .setInitDate(persianCalendarTo)
                        .setActionTextColor(Color.GRAY)
                        .setListener(new Listener() {
                            @Override
                            public void onDateSelected(PersianCalendar persianCalendar) {
                                // an end date before the start date is rejected and not kept
                                if (calendarFromDate != null && persianCalendar != null && calendarFromDate.after(persianCalendar)) {
                                    Toast.makeText(getActivity(), "تاریخ پایان جلوتر از تاریخ شروع می باشد", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Only an accepted date is stored and shown; a rejected one
                                    // leaves the previous to date in place.
                                    calendarToDate = persianCalendar;
                                    toDateLayout.setValue(persianCalendar.getPersianYear() + "/" + persianCalendar.getPersianMonth() + "/" + persianCalendar.getPersianDay(), null);
                                }
                            }

                            @Override
                            public void onDismissed() {

                            }
                        }).show();


                break;
            case R.id.propertyType_layout:
                // Opens nothing when there is no contract or it has no property types.
                if (selectedContractType == null || selectedContractType.getPropertyTypes() == null || selectedContractType.getPropertyTypes().size() <= 0) {
                    return;
                }
                LocationSelectFragment fragmentPropertySelect = new LocationSelectFragment();
                // Request code 102 routes the picker's answer to the property branch of
                // onActivityResult.
                fragmentPropertySelect.setTargetFragment(this, 102);

                Bundle bundleProp = new Bundle();
                bundleProp.putBoolean("isMultiSelect", false);
                bundleProp.putBoolean("isSingleLine", true);
                bundleProp.putString("extraName", PROPERTY);
                bundleProp.putSerializable("locationType", LocationTypeEnum.PROPERTYTYPE);
                // The list is copied into a new ArrayList before being put into the bundle; single
                // select, single-line rows, and no preselected items.
                bundleProp.putParcelableArrayList("list", new ArrayList<>(selectedContractType.getPropertyTypes()));
                bundleProp.putParcelableArrayList("selectedList", null);
                fragmentPropertySelect.setArguments(bundleProp);
                loadFragment(fragmentPropertySelect, LocationSelectFragment.class.getName());
                break;

            case R.id.area_layout:


                // Uses the areas of the consultant's city and opens nothing when that city has
                // none.
                ArrayList<Area> parent = TransactionArea.getInstance().getAreasBy(getActivity(), ConsultantCity.getId());
                if (parent.size() <= 0) {
                    return;
                }
                LocationSelectFragment fragment = new LocationSelectFragment();
                // Request code 100 routes the answer to the area branch of onActivityResult; these
                // rows are not single-line, unlike the property picker.
                fragment.setTargetFragment(this, 100);

                Bundle bundle = new Bundle();
                bundle.putBoolean("isMultiSelect", false);
                bundle.putBoolean("isSingleLine", false);
                bundle.putString("extraName", AREAS);
                bundle.putSerializable("locationType", LocationTypeEnum.AREA);
                bundle.putParcelableArrayList("list", new ArrayList<>(parent));
                bundle.putParcelableArrayList("selectedList", null);
                fragment.setArguments(bundle);
                loadFragment(fragment, LocationSelectFragment.class.getName());
                break;

        }
    }

}
