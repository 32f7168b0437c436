package ir.cynorix.delta.bottomNavigation.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import ir.cynorix.delta.Model.Filter;
import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseFragment;
import ir.cynorix.delta.bottomNavigation.BottomBarActivity;
import ir.cynorix.delta.customView.CustomSwitchButton;
import ir.cynorix.delta.customView.LocationView;
import ir.cynorix.delta.enums.ContractTypeEnum;
import ir.cynorix.delta.enums.LocationTypeEnum;
import ir.cynorix.delta.service.ResponseModel.ContractObject;
import ir.cynorix.delta.service.ResponseModel.PropertyType;
import ir.cynorix.delta.util.Constants;

/**
 * The estate filter screen of the search tab, on the search's own filter (set by the host): the
 * contract type (switch) and a property type of that contract (LocationSelectFragment), from the
 * stored contract objects. Apply writes the choice into the filter and hands back to the search
 * (filterToSearchTab); back leaves the filter as it was. Written from its caller (BottomBarActivity).
 */
public class FilterFragment extends BaseFragment {

    /** Picker result key and request code, as in RegisterRequestFragment. */
    private final String PROPERTY = "property";
    private static final int REQUEST_PROPERTY = 102;

    public Filter filter;
    private CustomSwitchButton cardContract;
    private LocationView propertyTypeLayout;
    private ContractTypeEnum contractTypeEnum;
    private ContractObject selectedContractType;
    private PropertyType selectedPropertyType;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setClickable(true);
        root.setBackgroundColor(getResources().getColor(R.color.white));
        cardContract = new CustomSwitchButton(context);
        cardContract.setId(R.id.card_first);
        // the switch needs an exact height
        cardContract.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * getResources().getDisplayMetrics().density)));
        // 0 is sale (PURCHASE) and 1 is rent (RENT)
        cardContract.setSections(getString(R.string.sale_text), getString(R.string.rent_txt));
        cardContract.setListener(position -> contractTypeSelected(position == 1 ? ContractTypeEnum.RENT : ContractTypeEnum.PURCHASE));
        propertyTypeLayout = new LocationView(context);
        propertyTypeLayout.setId(R.id.propertyType_layout);
        propertyTypeLayout.setImgInfo(R.drawable.ic_location_gray);
        propertyTypeLayout.setTxtTitle(getString(R.string.property_text));
        propertyTypeLayout.setHint(getString(R.string.click_to_select));
        propertyTypeLayout.setOnClickListener(v -> openPropertyTypes());
        Button btnApply = new Button(context);
        btnApply.setId(R.id.btnApply);
        btnApply.setText(R.string.search);
        btnApply.setOnClickListener(v -> apply());
        root.addView(cardContract);
        root.addView(propertyTypeLayout);
        root.addView(btnApply);
        resume();
        return root;
    }

    /** Shows the filter's contract type (sale when none) and property type. */
    @Override
    public void resume() {
        if (filter == null || cardContract == null) return;
        contractTypeEnum = null;
        contractTypeSelected(filter.getContractTypeLocalId() == 0 ? ContractTypeEnum.PURCHASE : ContractTypeEnum.getContractType(filter.getContractTypeLocalId()));
        cardContract.changeSection(contractTypeEnum == ContractTypeEnum.RENT ? 1 : 0);
        propertyTypeSelected(selectedContractType == null ? null : selectedContractType.getPropertyTypeBy(filter.getPropertyTypeLocalId()));
    }

    /** A new contract type clears the property type, since the types belong to the contract. */
    private void contractTypeSelected(ContractTypeEnum contract) {
        if (contractTypeEnum != contract) {
            contractTypeEnum = contract;
            selectedContractType = Constants.getContractObjects(getActivity()).getContract(contractTypeEnum.getMethodCode(), Constants.getCity(getActivity()).getLocationFeatureLocalId());
            propertyTypeSelected(null);
        }
    }

    private void propertyTypeSelected(PropertyType property) {
        selectedPropertyType = property;
        if (selectedPropertyType != null) {
            propertyTypeLayout.setValue(selectedPropertyType.getTitle(), null);
        } else {
            propertyTypeLayout.reset();
        }
    }

    /** The contract's property types in the picker; nothing opens without them. */
    @SuppressWarnings("deprecation")
    private void openPropertyTypes() {
        if (getActivity() == null || selectedContractType == null || selectedContractType.getPropertyTypes() == null
                || selectedContractType.getPropertyTypes().size() == 0) {
            return;
        }
        LocationSelectFragment bottomSheetDialog = new LocationSelectFragment();
        bottomSheetDialog.setTargetFragment(this, REQUEST_PROPERTY);
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.selection_property));
        bundle.putBoolean("isMultiSelect", false);
        bundle.putBoolean("isSingleLine", true);
        bundle.putString("extraName", PROPERTY);
        bundle.putSerializable("locationType", LocationTypeEnum.PROPERTYTYPE);
        bundle.putParcelableArrayList("list", new ArrayList<>(selectedContractType.getPropertyTypes()));
        bundle.putParcelableArrayList("selectedList", null);
        bottomSheetDialog.setArguments(bundle);
        ((BottomBarActivity) getActivity()).loadFragment(bottomSheetDialog, BottomBarActivity.saearchDetailTag);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_PROPERTY) {
            propertyTypeSelected(data.getParcelableExtra(PROPERTY));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /** Writes the choice into the search's filter for the current city; the search then searches with it. */
    private void apply() {
        if (getActivity() == null || filter == null) return;
        filter.setCityId(Constants.getCity(getActivity()).getId());
        filter.setContractTypeEnum(contractTypeEnum);
        filter.setContractTypeLocalId(contractTypeEnum.getMethodCode());
        filter.setPropertyType(selectedPropertyType);
        filter.setPropertyTypeLocalId(selectedPropertyType == null ? 0 : selectedPropertyType.getPropertyTypeLocalId());
        filter.setPropertyTypeName(selectedPropertyType == null ? null : selectedPropertyType.getPropertyTypeName());
        ((BottomBarActivity) getActivity()).filterToSearchTab(this, false);
    }

    /** Back closes the screen without changing the filter. */
    @Override
    public boolean onPopBackStack() {
        if (getActivity() != null) {
            ((BottomBarActivity) getActivity()).filterToSearchTab(this, true);
        }
        return true;
    }

    @Override
    public boolean isHiddenNavigation() {
        return true;
    }
}
