/*
 * Collects a property demand from the user (sale or rent, property type, area, up to three
 * regions, price or mortgage and rent, size, contact details) and submits it to the server. Picks
 * are made in a LocationSelectFragment opened with a request code, and the chosen item returns
 * through onActivityResult to areaSelected, regionSelected or propertyTypeSelected, which update
 * both the field state and the displayed values. Changing the contract type clears the property
 * type, and changing the area clears the regions. Submitting runs isValidData, then fillDemandReq
 * builds the request, and sendDemand posts it while the form is disabled. onResume resets the
 * whole form whenever the current city differs from currentCityId.
 */
package ir.cynorix.delta.bottomNavigation.registerRequest;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseFragment;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.bottomNavigation.BottomBarActivity;
import ir.cynorix.delta.bottomNavigation.search.LocationSelectFragment;
import ir.cynorix.delta.customView.CustomEditText;
import ir.cynorix.delta.customView.CustomMultiLineEditText;
import ir.cynorix.delta.customView.CustomSwitchButton;
import ir.cynorix.delta.customView.LocationView;
import ir.cynorix.delta.customView.RoundedLoadingView;
import ir.cynorix.delta.database.TransactionArea;
import ir.cynorix.delta.database.TransactionRegion;
import ir.cynorix.delta.database.TransactionUser;
import ir.cynorix.delta.dialog.CustomDialog;
import ir.cynorix.delta.enums.ContractTypeEnum;
import ir.cynorix.delta.enums.LocationTypeEnum;
import ir.cynorix.delta.enums.PaymentTypeEnum;
import ir.cynorix.delta.payment.PaymentDialog;
import ir.cynorix.delta.payment.ServerErrorListener;
import ir.cynorix.delta.profile.LoginActivity;
import ir.cynorix.delta.service.Request.DemandRegisterService;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.RequestModel.DemandRegisterReq;
import ir.cynorix.delta.service.ResponseModel.Area;
import ir.cynorix.delta.service.ResponseModel.ContractObject;
import ir.cynorix.delta.service.ResponseModel.DemandRegisterResponse;
import ir.cynorix.delta.service.ResponseModel.ModelStateErrors;
import ir.cynorix.delta.service.ResponseModel.PropertyType;
import ir.cynorix.delta.service.ResponseModel.Region;
import ir.cynorix.delta.service.ResponseModel.profile.User;
import ir.cynorix.delta.util.Constants;
import ir.cynorix.delta.util.PreferencesData;

import java.util.ArrayList;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

public class RegisterRequestFragment extends BaseFragment implements ServerErrorListener  {
    /**
     * Each of these keys is sent as the picker's "extraName" and read back as the result extra in
     * onActivityResult, so the picker must return its selection under the same name.
     */
    private final String AREAS = "areas";
    private final String PROPERTY = "property";
    private final String REGIONS = "regions";
    /**
     * Sent to the region picker as "maxSelectedArea" to cap a multi-select region choice at three
     * items.
     */
    private final int maxSelectedRegions = 3;

    @BindView(R.id.rlContacrt)
    BaseRelativeLayout rlContacrt;
    @BindView(R.id.tvFilterDetail)
    BaseTextView tvFilterDetail;
    @BindView(R.id.tvFilterTitle)
    BaseTextView tvFilterTitle;
    @BindView(R.id.imgBack)
    BaseImageView imgBack;
    @BindView(R.id.rlBack)
    BaseRelativeLayout rlBack;
    @BindView(R.id.tvTitle)
    BaseTextView tvTitle;
    @BindView(R.id.rlFilterChange)
    BaseRelativeLayout rlFilterChange;
    @BindView(R.id.rlChangeCity)
    BaseRelativeLayout rlChangeCity;
    @BindView(R.id.tvCityTitle)
    BaseTextView tvCityTitle;
    @BindView(R.id.roundedLoadingView)
    RoundedLoadingView roundedLoadingView;
    @BindView(R.id.root)
    BaseRelativeLayout root;
    @BindView(R.id.area_layout)
    LocationView areaLayout;
    @BindView(R.id.region_layout)
    LocationView regionLayout;
    @BindView(R.id.propertyType_layout)
    LocationView propertyTypeLayout;
    @BindView(R.id.card_first)
    CustomSwitchButton cardFirst;
    @BindView(R.id.edtMobile)
    CustomEditText edtMobile;
    @BindView(R.id.edtName)
    CustomEditText edtName;
    @BindView(R.id.edtEmail)
    CustomEditText edtEmail;
    @BindView(R.id.edtRangePrice)
    CustomEditText edtRangePrice;
    @BindView(R.id.edtRangeSquare)
    CustomEditText edtRangeSquare;
    @BindView(R.id.edtDescription)
    CustomMultiLineEditText edtDescription;
    @BindView(R.id.edtMortgagePrice)
    CustomEditText edtMortgagePrice;
    @BindView(R.id.edtRangeRent)
    CustomEditText edtRangeRent;
    @BindView(R.id.btnRegisterPayment)
    BaseTextView btnRegisterPayment;
    @BindView(R.id.tvTxtDescPayment)
    BaseTextView tvTxtDescPayment;
    @BindView(R.id.scroolView)
    ScrollView scroolView;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound view fields are only usable
     * between those two calls.
     */
    Unbinder unbinder;

    /**
     * The contract definition matching contractTypeEnum and the current city. It supplies the
     * property-type list and the type that decides which price fields are shown and validated.
     */
    private ContractObject selectedContractType;
    /**
     * Tracks the last chosen contract type so contractTypeSelected can skip resetting the form
     * when the same type is chosen again.
     */
    private ContractTypeEnum contractTypeEnum;
    private PropertyType selectedPropertyType;
    private Area selectedArea;
    /**
     * Null means no region choice has been made yet. A list as long as the area's full region
     * count is shown and sent as "all regions".
     */
    private ArrayList<Region> selectedRegions;


    /**
     * Built by fillDemandReq just before sendDemand and kept so the retry button in
     * showErrorDialog can resend it. clearView drops it after a successful submit.
     */
    private DemandRegisterReq req;

    @Nullable
    @Override
    @SuppressLint("SetTextI18n")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_register_request, container, false);
        unbinder = ButterKnife.bind(this, view);

        {
            // Configures the shared toolbar for this screen: the contract bar and city button are
            // shown, filter details and filter change are hidden, and the back button finishes the
            // fragment.
            rlContacrt.setVisibility(View.VISIBLE);
            tvFilterDetail.setVisibility(View.GONE);
            tvFilterTitle.setText(getString(R.string.register_request));
            checkArrowRtlORLtr(imgBack);
            finishFragment(rlBack);
            rlBack.setVisibility(View.VISIBLE);
            tvTitle.setText(getResources().getString(R.string.mag_delta));
            rlFilterChange.setVisibility(View.GONE);
            rlChangeCity.setVisibility(View.VISIBLE);

            hideInputKeyboard();

            tvTxtDescPayment.setText(getString(R.string.description_payment_request));
            areaLayout.setImgInfo(R.drawable.ic_location_gray);
            areaLayout.setTxtTitle(getString(R.string.area_text));

            regionLayout.setImgInfo(R.drawable.ic_location_gray);
            // Only the region title gets the dots suffix, and the region layout alone also offers
            // multi-select.
            regionLayout.setTxtTitle(getString(R.string.region_text) + getString(R.string.dots));

            propertyTypeLayout.setImgInfo(R.drawable.ic_location_gray);
            propertyTypeLayout.setTxtTitle(getString(R.string.property_text));
            propertyTypeLayout.setHint(getString(R.string.click_to_select));
            areaLayout.setHint(getString(R.string.your_estat));
            regionLayout.setHint(getString(R.string.your_region));


            cardFirst.setSections(getString(R.string.sale_text), getString(R.string.rent_txt));
            // Position 0 of the switch means sale (PURCHASE) and position 1 means RENT.
            // contractTypeSelected ignores repeats, so tapping the active section does not reset
            // the property type.
            cardFirst.setListener(position -> {
                if (position == 0) {
                    contractTypeSelected(ContractTypeEnum.PURCHASE);
                } else if (position == 1) {
                    contractTypeSelected(ContractTypeEnum.RENT);
                }
            });

            // The hint passes the field label plus " 1000" into the format string, for example the
            // price label followed by 1000. The same 1000 floor is checked for mortgage and rent
            // in isValidData.
            edtRangePrice.setTextHint(getString(R.string.the_minimum_amount_is_one_thousend, getString(R.string.price_txt) + " 1000"));
            edtMortgagePrice.setTextHint(getString(R.string.the_minimum_amount_is_one_thousend, getString(R.string.mortgage_text) + " 1000"));
            edtRangeRent.setTextHint(getString(R.string.the_minimum_amount_is_one_thousend, getString(R.string.rent_text) + " 1000"));
            edtRangeSquare.setUnit(getString(R.string.meter_square));
            edtRangePrice.setUnit(getString(R.string.toman));
            edtRangeRent.setUnit(getString(R.string.toman));
            edtMortgagePrice.setUnit(getString(R.string.toman));

            // Prefills contact fields from the stored user. The name uses the display name when
            // non-empty, otherwise the last name, and the mobile is filled only if present.
            User user = Constants.getUser(getActivity());
            if (user != null) {
                if (!TextUtils.isEmpty(user.getDisplayName())) {
                    edtName.setTextBody(user.getDisplayName());
                } else {
                    edtName.setTextBody(user.getLastName());
                }
                if (!TextUtils.isEmpty(user.getMobile()))
                    edtMobile.setTextBody(user.getMobile());
            }

        }

        // The city-change guide runs once. The flag is cleared at once, and the prompt appears 2
        // seconds later so the layout is in place before it targets rlChangeCity.
        if (PreferencesData.isChangeCity(getActivity(), "isChangeCity")) {
            new Handler().postDelayed(RegisterRequestFragment.this::guideView, 2000);
            PreferencesData.setChangeCity(getActivity(), "isChangeCity", false);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings so the bound views are not kept after the view is
        // destroyed.
        unbinder.unbind();
    }

    /**
     * Recursively sets the enabled state on every descendant of viewGroup, not only its direct
     * children. sendDemand uses it to lock the whole form during a request and to unlock it on
     * each callback.
     */
    public static void enableDisableViewGroup(ViewGroup viewGroup, boolean enabled) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = viewGroup.getChildAt(i);
            view.setEnabled(enabled);
            if (view instanceof ViewGroup) {
                enableDisableViewGroup((ViewGroup) view, enabled);
            }
        }
    }


    @OnClick({R.id.area_layout, R.id.propertyType_layout, R.id.region_layout, R.id.rlChangeCity, R.id.btnRegisterPayment})
    public void onViewClicked(View view) {
        // Each picker gets its own request code (area 100, region 101, property 102), which
        // onActivityResult uses to route the result back.
        switch (view.getId()) {
            case R.id.area_layout:
                // Loads the areas for the current city. If the city has none, the tap does
                // nothing.
                ArrayList<Area> areas = TransactionArea.getInstance().getAreasBy(getActivity(), Constants.getCity(getActivity()).getId());
                if ((areas.size() > 0)) {
                    LocationSelectFragment bottomSheetDialog = new LocationSelectFragment();
                    bottomSheetDialog.setTargetFragment(RegisterRequestFragment.this, 100);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", getString(R.string.selection_area));
                    bundle.putBoolean("isMultiSelect", false);
                    bundle.putBoolean("isSingleLine", false);
                    bundle.putString("extraName", AREAS);
                    bundle.putSerializable("locationType", LocationTypeEnum.AREA);
                    bundle.putParcelableArrayList("list", new ArrayList<>(areas));
                    // Area and property pickers are single-select, so no previous selection is
                    // passed.
                    bundle.putParcelableArrayList("selectedList", null);
                    bottomSheetDialog.setArguments(bundle);
                    // The picker is shown as a fragment through the hosting BottomBarActivity, and
                    // its target fragment is this one so the result reaches onActivityResult here.
                    if (getActivity() != null)
                        ((BottomBarActivity) getActivity()).loadFragment(bottomSheetDialog, "registerRequestDetailTag");
                }
                break;
            case R.id.propertyType_layout:
                // The property list comes from the selected contract definition, so the picker
                // opens only after a contract type with at least one property type is set.
                if (selectedContractType != null && selectedContractType.getPropertyTypes() != null && selectedContractType.getPropertyTypes().size() > 0) {
                    LocationSelectFragment bottomSheetDialog = new LocationSelectFragment();
                    bottomSheetDialog.setTargetFragment(RegisterRequestFragment.this, 102);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", getString(R.string.selection_property));
                    bundle.putBoolean("isMultiSelect", false);
                    bundle.putBoolean("isSingleLine", true);
                    bundle.putString("extraName", PROPERTY);
                    bundle.putSerializable("locationType", LocationTypeEnum.PROPERTYTYPE);
                    bundle.putParcelableArrayList("list", new ArrayList<>(selectedContractType.getPropertyTypes()));
                    bundle.putParcelableArrayList("selectedList", null);
                    bottomSheetDialog.setArguments(bundle);
                    if (getActivity() != null)
                        ((BottomBarActivity) getActivity()).loadFragment(bottomSheetDialog, "registerRequestDetailTag");
                }
                break;
            case R.id.region_layout:
                // Regions depend on the chosen area, so the picker does nothing until an area is
                // selected. That also keeps selectedArea non-null for the region count in
                // regionSelected.
                if (selectedArea != null) {
                    ArrayList<Region> regions = TransactionRegion.getInstance().getRegionsBy(getActivity(), selectedArea.getId());
                    LocationSelectFragment bottomSheetDialog = new LocationSelectFragment();
                    bottomSheetDialog.setTargetFragment(RegisterRequestFragment.this, 101);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", getString(R.string.selection_region));
                    bundle.putBoolean("isMultiSelect", true);
                    bundle.putBoolean("isSingleLine", true);
                    bundle.putString("extraName", REGIONS);
                    bundle.putSerializable("locationType", LocationTypeEnum.REGION);
                    bundle.putParcelableArrayList("list", new ArrayList<>(regions));
                    bundle.putInt("maxSelectedArea", maxSelectedRegions);
                    // The current selection is passed as a copy, or as an empty list when nothing
                    // is chosen yet, so the picker can pre-check items.
                    bundle.putParcelableArrayList("selectedList", selectedRegions == null ? new ArrayList<>() : new ArrayList<>(selectedRegions));
                    bottomSheetDialog.setArguments(bundle);
                    if (getActivity() != null)
                        ((BottomBarActivity) getActivity()).loadFragment(bottomSheetDialog, "registerRequestDetailTag");
                }
                break;
            case R.id.rlChangeCity:
                startCityActivity();
                break;
            case R.id.btnRegisterPayment:
                // Validation runs first. On failure it has already shown the error dialog and
                // scrolled to the first bad field, so the click just returns.
                if (!isValidData()) {
                    return;
                }
                fillDemandReq();
                sendDemand();
                if (getActivity() != null)
                    Constants.hideKeyboard(getActivity());

                break;
        }
    }

    private void fillDemandReq() {

        // Builds a fresh request each time from the current selections and field values. It relies
        // on isValidData having confirmed that a property type is set.
        req = new DemandRegisterReq();
        req.setContractTypeLocalId(selectedContractType.getContractTypeLocalId());
        req.setPropertyTypeLocalId(selectedPropertyType.getPropertyTypeLocalId());
        // Without a chosen area (possible when the city has no areas) the city id is sent as the
        // location.
        req.setLocationId(selectedArea != null ? selectedArea.getId() : Constants.getCity(getActivity()).getId());
        // an empty region list stands for all regions of the area
        if (selectedRegions == null || selectedRegions.size() <= 0) {
            req.setRegionId(new ArrayList<>());
        } else {
            // Choosing every region of the area is sent like choosing none. For example, with 5
            // regions in the area, picking all 5 sends an empty list, while picking 2 sends those
            // 2 ids.
            int regionSize = TransactionRegion.getInstance().getRegionsCount(getActivity(), selectedArea.getId());
            if (selectedRegions.size() == regionSize) {
                req.setRegionId(new ArrayList<>());
            } else {
                ArrayList<Integer> regionIdList = new ArrayList<>();
                for (int i = 0; i < selectedRegions.size(); i++) {
                    regionIdList.add(selectedRegions.get(i).getId());
                }
                req.setRegionId(regionIdList);
            }
        }
        req.setFullName(edtName.getValueString());
        req.setMobile(edtMobile.getValueString());
        req.setEmail(edtEmail.getValueString());
        req.setArea(edtRangeSquare.getValueInt());
        req.setDescription(edtDescription.getValue());
        // For rent, the mortgage goes in MortgageOrTotal and the monthly rent in RentOrMetric. For
        // sale, the total price goes in MortgageOrTotal and RentOrMetric is 0.
        if (selectedContractType.getType() == ContractTypeEnum.RENT) {
            req.setMortgageOrTotal(edtMortgagePrice.getValueLong());
            req.setRentOrMetric(edtRangeRent.getValueLong());
        } else {
            req.setMortgageOrTotal(edtRangePrice.getValueLong());
            req.setRentOrMetric(0);
        }


    }

    /**
     * Scrolls to the Y of the view's parent rather than the view itself, so the field's enclosing
     * container lands at the top of the scroll area.
     */
    private void scroolTo(View view) {
        scroolView.scrollTo(0, (int) ((View) view.getParent()).getY());
    }

    private boolean isValidData() {
        // Every problem is added to errors so the dialog can list them all. Before adding, each
        // check scrolls only when errors is still empty, so the form lands on the first bad field
        // in form order.
        ArrayList<String> errors = new ArrayList<>();
        // The property-type check runs first, so it scrolls unconditionally.
        if (selectedPropertyType == null) {
            String msg = getResources().getString(R.string.select_property_type);
            propertyTypeLayout.setError(msg);
            errors.add(msg);
            scroolTo(propertyTypeLayout);
        }
        {
            // An area is required only when the current city actually has areas.
            if (selectedArea == null && TransactionArea.getInstance().getAreasCount(getActivity(), Constants.getCity(getActivity()).getId()) > 0) {
                String msg = getResources().getString(R.string.select_area);
                areaLayout.setError(msg);
                if (errors.size() == 0) {
                    scroolTo(areaLayout);
                }
                errors.add(msg);
            }
            // A region choice is required only once an area is picked and that area has at least
            // one region. An empty list from the picker counts as a choice.
            if (selectedRegions == null && selectedArea != null) {
                int regionSize = TransactionRegion.getInstance().getRegionsCount(getActivity(), selectedArea.getId());
                if (regionSize > 0) {
                    String msg = getResources().getString(R.string.select_region);
                    regionLayout.setError(msg);
                    if (errors.size() == 0) {
                        scroolTo(regionLayout);
                    }
                    errors.add(msg);
                }

            }

        }
        {
            // These fields report their own validation message through getError, and null means
            // the field is valid.
            if (edtName.getError() != null) {
                if (errors.size() == 0) {
                    scroolTo(edtName);
                }
                errors.add(edtName.getError());
            }
            if (edtMobile.getError() != null) {
                if (errors.size() == 0) {
                    scroolTo(edtMobile);
                }
                errors.add(edtMobile.getError());
            }
            if (edtEmail.getError() != null) {
                if (errors.size() == 0) {
                    scroolTo(edtEmail);
                }
                errors.add(edtEmail.getError());
            }


            if (edtRangeSquare.getError() != null) {
                if (errors.size() == 0) {
                    scroolTo(edtRangeSquare);
                }
                errors.add(edtRangeSquare.getError());
            }
            // Sale checks only the price field. Rent checks the mortgage and rent pair below.
            if (selectedContractType.getType() == ContractTypeEnum.PURCHASE) {
                if (edtRangePrice.getError() != null) {
                    if (errors.size() == 0) {
                        scroolTo(edtRangePrice);
                    }
                    errors.add(edtRangePrice.getError());
                }
            } else {
                String rent = edtRangeRent.getError();
                String mortgage = edtMortgagePrice.getError();
                if (rent == null && mortgage == null) {
                    long MortgageDeposit = edtMortgagePrice.getValueLong();
                    long rentMonth = edtRangeRent.getValueLong();

                    // at least one of mortgage and rent is required; a given one must be at least 1000
                    if (MortgageDeposit > 0 || rentMonth > 0) {
                        if (MortgageDeposit < 1000 && MortgageDeposit != 0) {
                            if (errors.size() == 0) {
                                scroolTo(edtMortgagePrice);
                            }
                            errors.add(getString(R.string.the_minimum_price_and_rent));
                        }
                        if (rentMonth < 1000 && rentMonth != 0) {
                            if (errors.size() == 0) {
                                scroolTo(edtRangeRent);
                            }
                            errors.add(getString(R.string.the_minimum_price_and_rent));
                        }
                    } else {
                        if (errors.size() == 0) {
                            scroolTo(edtMortgagePrice);
                        }
                        errors.add(getResources().getString(R.string.select_rent_value));
                    }

                } else {
                    // When either rent field reports its own error, those messages are listed and
                    // the combined amount rules are skipped. No scroll happens for them.
                    if (mortgage != null)
                        errors.add(mortgage);
                    if (rent != null)
                        errors.add(rent);
                }
            }

            if (edtDescription.getError() != null) {
                if (errors.size() == 0) {
                    scroolTo(edtDescription);
                }
                errors.add(edtDescription.getError());
            }
        }

        // Shows all collected messages in one dialog under the fill_following title and blocks the
        // submit.
        if (errors.size() > 0) {
            showInfoDialog(getString(R.string.fill_following), errors);
            return false;
        }

        return true;
    }

    private void sendDemand() {
        // Nothing is sent once the fragment is detached, because the callbacks need the activity.
        if (getActivity() == null) {
            return;
        }
        // The loader is shown and the whole form is disabled until one of the callbacks below
        // re-enables it, which prevents double submits.
        roundedLoadingView.setVisibility(View.VISIBLE);
        enableDisableViewGroup(root, false);

        DemandRegisterService.getInstance().demandRegister(getResources(), req, new ResponseListener<DemandRegisterResponse>() {
            @Override
            public void onAuthorization() {
                if (getActivity() != null) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    Constants.setCurrentUser(null);
                    TransactionUser.getInstance().deleteUsr(getActivity());
                    startActivity(intent);
                    getActivity().finish();
                }
            }

            @Override
            public void onGetError(String errorMessage) {
                // Callbacks arrive asynchronously, so the views are touched only if the fragment
                // is still attached.
                if (getActivity() != null && isAdded()) {
                    roundedLoadingView.setVisibility(View.GONE);
                    enableDisableViewGroup(root, true);
                    showErrorDialog(errorMessage);
                }

            }

            @Override
            public void onSuccess(DemandRegisterResponse response) {
                if (getView() != null && getActivity() != null) {
                    roundedLoadingView.setVisibility(View.GONE);
                    enableDisableViewGroup(root, true);
                    // On success the form's amounts are cleared. A positive order code without the
                    // need-payment flag opens the payment dialog for this demand, and any other
                    // success shows the server message as a toast.
                    if (response.isSuccessed()) {
                        clearView();
                        if (response.getOrderCode() > 0 && !response.isNeedPayment()) {
                            PaymentDialog paymentDialog = new PaymentDialog(getActivity());
                            paymentDialog.enOrderId = response.getEnOrderId();
                            paymentDialog.orderId = response.getOrderCode();
                            paymentDialog.orderPrice = response.getOrderPrice();
                            paymentDialog.orderTitle = response.getOrderTitle();
                            paymentDialog.paymentTypeEnum = PaymentTypeEnum.DEMAND_REGISTER;
                            // Setting this fragment as the payment listener routes payment-side
                            // server errors back through onShowErrorListener to
                            // showErrorFromServer.
                            paymentDialog.listener = RegisterRequestFragment.this;
                            paymentDialog.show();
                        } else {
                            Toast.makeText(getActivity(), response.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                    // A response that is not successful shows the server's field errors and
                    // message.
                    showErrorFromServer(response.getModelStateErrors(), response.getMessage());
                }
            }

        });
    }


    /**
     * Offers retry and cancel. Retry resends the stored req unchanged, which is still set because
     * only a successful response clears it.
     */
    public void showErrorDialog(String message) {
        if (getActivity() == null) {
            return;
        }
        CustomDialog customDialog = new CustomDialog(getActivity());
        customDialog.setOkListener(getString(R.string.retry_text), view -> {
            customDialog.dismiss();
            sendDemand();
        });
        customDialog.setCancelListener(getString(R.string.cancel), view -> customDialog.dismiss());
        customDialog.setLottieAnim("error.json", 0);
        customDialog.setDescription(message);
        customDialog.setDialogTitle(getString(R.string.communicationError));
        customDialog.show();
    }

    /**
     * Drops the sent request and empties the price, rent and area-size fields. Selections, contact
     * fields, mortgage and description are not changed here.
     */
    private void clearView() {
        req = null;

        edtRangePrice.setTextBody("");
        edtRangeRent.setTextBody("");
        edtRangeSquare.setTextBody("");
    }

    /**
     * Highlights the city-change button with a tap-target prompt, using fonts loaded from the app
     * assets and white text on the guide background colour.
     */
    private void guideView() {
        rlChangeCity.setVisibility(View.VISIBLE);
        new MaterialTapTargetPrompt.Builder(getActivity())
                .setTarget(rlChangeCity)
                .setPrimaryText(getResources().getString(R.string.guide_title_change_city))
                .setPrimaryTextColour(getResources().getColor(R.color.white))
                .setSecondaryTextColour(getResources().getColor(R.color.white))
                .setPrimaryTextTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/IRANYekanMobileBold(FaNum).ttf"))
                .setSecondaryText(getFormatGuideText(getContext(), getResources().getString(R.string.giud_desc_change_city)))
                .setSecondaryTextGravity(Gravity.LEFT)
                .setSecondaryTextSize(R.dimen.text_size_2)
                .setSecondaryTextTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/IRANYekanRegularMobile(FaNum).ttf"))
                .setBackgroundColour(getResources().getColor(R.color.transparentGuide))
                .setPromptStateChangeListener((prompt, state) -> {
                })
                .show();
    }

    @Override
    public void onShowErrorListener(ArrayList<ModelStateErrors> modelStateErrors, String message) {
        // Payment errors reported by PaymentDialog are shown the same way as errors from the
        // register call.
        showErrorFromServer(modelStateErrors, message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled. The extra is read under the same key that was sent
        // to the picker as "extraName".
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                areaSelected(data.getParcelableExtra(AREAS));
            } else if (requestCode == 101) {
                regionSelected(data.getParcelableArrayListExtra(REGIONS));
            } else if (requestCode == 102) {
                propertyTypeSelected(data.getParcelableExtra(PROPERTY));
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void contractTypeSelected(ContractTypeEnum contract) {
        // Only a real change reloads the contract definition. It is looked up by the type's method
        // code and the current city's location feature id, then the property type is cleared
        // because its list depends on the contract, and the price fields are switched.
        if (contractTypeEnum != contract) {
            contractTypeEnum = contract;
            selectedContractType = Constants.getContractObjects(getActivity()).getContract(contractTypeEnum.getMethodCode(), Constants.getCity(getActivity()).getLocationFeatureLocalId());
            propertyTypeSelected(null);

            setEstateSpace();
        }
    }


    /**
     * A null area resets the area field, or hides it when the current city has no areas. The
     * regions are always cleared afterwards, because they belong to the previous area.
     */
    private void areaSelected(Area area) {
        areaLayout.setVisibility(View.VISIBLE);
        selectedArea = area;
        if (selectedArea != null) {
            areaLayout.setValue(selectedArea.getName(), selectedArea.getDescription());
        } else {
            int areaSize = TransactionArea.getInstance().getAreasCount(getActivity(), Constants.getCity(getActivity()).getId());
            if (areaSize > 0) {
                areaLayout.reset();
            } else {
                areaLayout.setVisibility(View.GONE);
            }
        }
        regionSelected(null);
    }

    /**
     * Precondition for a non-null list: selectedArea is set, since its region count is read.
     * Selecting all regions, or an empty list, shows "all regions", and otherwise the names are
     * joined with commas, for example "A,B".
     */
    private void regionSelected(ArrayList<Region> regions) {
        regionLayout.setVisibility(View.VISIBLE);
        selectedRegions = regions;
        if (selectedRegions != null) {
            int regionSize = TransactionRegion.getInstance().getRegionsCount(getActivity(), selectedArea.getId());
            if (selectedRegions.size() == regionSize) {
                regionLayout.setValue(getString(R.string.all_regions), null);
            } else {
                StringBuilder regionsString = new StringBuilder();
                for (int i = 0; i < selectedRegions.size(); i++) {
                    regionsString.append(selectedRegions.get(i).getName());
                    if (i < selectedRegions.size() - 1) {
                        regionsString.append(",");
                    }
                }
                if (regionsString.length() != 0) {
                    regionLayout.setValue(regionsString.toString(), null);
                } else {
                    regionLayout.setValue(getString(R.string.all_regions), null);
                }
            }
        } else {
            regionLayout.setValue(getString(R.string.all_regions), null);
            if (selectedArea == null) {
                regionLayout.setVisibility(View.GONE);
            } else {
                int regionSize = TransactionRegion.getInstance().getRegionsCount(getActivity(), selectedArea.getId());
                if (regionSize == 0) {
                    regionLayout.setVisibility(View.GONE);
                }
            }


        }

    }

    /**
     * A null property type resets the field to its hint. contractTypeSelected and onResume both
     * clear it this way.
     */
    private void propertyTypeSelected(PropertyType property) {
        selectedPropertyType = property;
        if (selectedPropertyType != null) {
            propertyTypeLayout.setValue(selectedPropertyType.getTitle(), null);
        } else {
            propertyTypeLayout.reset();
        }
    }


    private void setEstateSpace() {
        // Rent shows the mortgage and monthly rent fields and hides the total price field. Sale
        // shows only the total price. isValidData and fillDemandReq read the same split.
        if (selectedContractType.getType() == ContractTypeEnum.RENT) {
            edtRangePrice.setVisibility(View.GONE);
            edtMortgagePrice.setVisibility(View.VISIBLE);
            edtRangeRent.setVisibility(View.VISIBLE);
        } else {
            edtRangePrice.setVisibility(View.VISIBLE);
            edtMortgagePrice.setVisibility(View.GONE);
            edtRangeRent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // currentCityId detects a city change, for example after returning from the city picker.
        // On a change the city title is updated and the form resets to sale with no property type,
        // area or regions.
        if (Constants.getCity(getActivity()).getId() != currentCityId) {
            currentCityId = Constants.getCity(getActivity()).getId();
            tvCityTitle.setText(Constants.getCity(getActivity()).getName());
            contractTypeSelected(ContractTypeEnum.PURCHASE);
            propertyTypeSelected(null);
            areaSelected(null);
            // The immediate scrollTo resets the position now, and the posted fullScroll runs after
            // the pending layout pass. The null check covers the view being unbound before the
            // post runs.
            scroolView.scrollTo(0,0);
            scroolView.post(() -> {
                if (scroolView != null) {
                    scroolView.fullScroll(View.FOCUS_UP);
                }
            });
        }


    }

    /**
     * Each field that takes focus sets the window's soft input to hidden. Focus is requested on
     * email, then mobile, then name, so focus ends on the name field with the keyboard kept
     * hidden.
     */
    private void hideInputKeyboard() {
        if (getActivity() != null) {
            if (edtEmail.requestFocus()) {
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            }
            if (edtMobile.requestFocus()) {
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            }
            if (edtName.requestFocus()) {
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            }
        }
    }
}
