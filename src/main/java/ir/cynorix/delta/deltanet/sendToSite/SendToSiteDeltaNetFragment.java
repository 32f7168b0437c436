/*
 * Loads one stored property deposit by the id in the arguments, shows it as an editable form, and
 * submits the edited form as a deposit registration that may lead to a wallet payment.
 * getDataEditView fetches the data into sendToSite, fillViews resolves area, city, region,
 * contract and property type from it, and setEstateSpace builds the spec rows of sectionThree from
 * the property type's pattern. On submit, isValidData gathers all field errors into one dialog and
 * fillDepositReq copies the selections and rows into req. The with-photos path first encodes any
 * images in imageList one at a time through GlideImageTarget callbacks to onfinish, then sends.
 * The selected* fields, facility flags, imageList and req are shared state, so req must be filled
 * before fillImageList or either send method reads it.
 */
package ir.cynorix.delta.deltanet.sendToSite;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.rubensousa.bottomsheetbuilder.BottomSheetBuilder;

import ir.cynorix.delta.Model.EstateSpec;
import ir.cynorix.delta.Model.Pattern;
import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseFragment;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.bottomNavigation.registerEstate.GlideImageTarget;
import ir.cynorix.delta.bottomNavigation.registerEstate.ImageInsertAdapter;
import ir.cynorix.delta.bottomNavigation.search.LocationSelectFragment;
import ir.cynorix.delta.customView.CustomEditText;
import ir.cynorix.delta.customView.CustomMultiLineEditText;
import ir.cynorix.delta.customView.LoadingView;
import ir.cynorix.delta.customView.LocationView;
import ir.cynorix.delta.customView.RoundedLoadingView;
import ir.cynorix.delta.database.TransactionArea;
import ir.cynorix.delta.database.TransactionCity;
import ir.cynorix.delta.database.TransactionRegion;
import ir.cynorix.delta.database.TransactionUser;
import ir.cynorix.delta.deltanet.OnRefreshDeltaNetSelectedListener;
import ir.cynorix.delta.dialog.CustomDialog;
import ir.cynorix.delta.enums.ContractTypeEnum;
import ir.cynorix.delta.enums.InputTypeEnum;
import ir.cynorix.delta.enums.LocationTypeEnum;
import ir.cynorix.delta.enums.PaymentTypeEnum;
import ir.cynorix.delta.payment.PaymentDialog;
import ir.cynorix.delta.payment.ServerErrorListener;
import ir.cynorix.delta.profile.LoginActivity;
import ir.cynorix.delta.service.Request.DepositRegisterService;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.Request.SendToSiteService;
import ir.cynorix.delta.service.RequestModel.DepositReq;
import ir.cynorix.delta.service.RequestModel.SendToSiteReq;
import ir.cynorix.delta.service.ResponseModel.Area;
import ir.cynorix.delta.service.ResponseModel.City;
import ir.cynorix.delta.service.ResponseModel.ContractObject;
import ir.cynorix.delta.service.ResponseModel.DepositResponse;
import ir.cynorix.delta.service.ResponseModel.ModelStateErrors;
import ir.cynorix.delta.service.ResponseModel.PropertyType;
import ir.cynorix.delta.service.ResponseModel.Region;
import ir.cynorix.delta.service.ResponseModel.deltanet.SendToSiteData;
import ir.cynorix.delta.service.ResponseModel.deltanet.SendToSiteResponse;
import ir.cynorix.delta.util.Constants;
import ir.cynorix.delta.util.EqualSpacingItemDecoration;
import ir.cynorix.delta.util.FileReaderUri;
import ir.cynorix.delta.util.PermissionHandler;
import ir.cynorix.delta.util.PreferencesData;
import ir.cynorix.delta.wallet.WalletDialog;

import java.util.ArrayList;

/**
 * Serves as the image grid's click and delete callback, the payment dialog's server error listener
 * and the image encoder's callback, so each of those components reports back to this one fragment.
 */
public class SendToSiteDeltaNetFragment extends BaseFragment implements ImageInsertAdapter.OnItemClickListener,
        ImageInsertAdapter.DeleteOnItemClickListener, ServerErrorListener, GlideImageTarget.OnImageLoader {

    public static OnRefreshDeltaNetSelectedListener listener;
    @BindView(R.id.tvParking)
    BaseTextView tvParking;
    @BindView(R.id.tvWarehouse)
    BaseTextView tvWarehouse;
    @BindView(R.id.tvElevator)
    BaseTextView tvElevator;
    @BindView(R.id.btnLoan)
    BaseTextView btnLoan;
    @BindView(R.id.section_one)
    BaseLinearLayout sectionOne;
    @BindView(R.id.section_two)
    BaseLinearLayout sectionTwo;
    @BindView(R.id.section_three)
    BaseLinearLayout sectionThree;
    @BindView(R.id.region_layout)
    LocationView regionLayout;
    @BindView(R.id.btnRegisterWithPhotos)
    BaseTextView btnRegisterWithPhotos;
    @BindView(R.id.btnRegisterWithoutPhotos)
    BaseTextView btnRegisterWithoutPhotos;
    @BindView(R.id.cvRegisterWithPhotos)
    CardView cvRegisterWithPhotos;
    @BindView(R.id.cvRegisterWithoutPhotos)
    CardView cvRegisterWithoutPhotos;
    @BindView(R.id.rlBack)
    BaseRelativeLayout rlBack;
    @BindView(R.id.rlContacrt)
    BaseRelativeLayout rlContacrt;
    @BindView(R.id.title)
    BaseTextView titleText;
    @BindView(R.id.tvFilterDetail)
    BaseTextView tvFilterDetail;
    @BindView(R.id.tvFilterTitle)
    BaseTextView tvFilterTitle;
    @BindView(R.id.scroolView)
    ScrollView scroolView;
    @BindView(R.id.btnElevator)
    BaseRelativeLayout btnElevator;
    @BindView(R.id.btnPaking)
    BaseRelativeLayout btnPaking;
    @BindView(R.id.btnWarehouse)
    BaseRelativeLayout btnWarehouse;
    @BindView(R.id.imgElevator)
    BaseImageView imgElevator;
    @BindView(R.id.imgCheckParking)
    BaseImageView imgCheckParking;
    @BindView(R.id.imgWarehouse)
    BaseImageView imgWarehouse;
    @BindView(R.id.roundedLoadingView)
    RoundedLoadingView roundedLoadingView;
    @BindView(R.id.edtName)
    CustomEditText edtName;
    @BindView(R.id.edtMobile)
    CustomEditText edtMobile;
    @BindView(R.id.edtEmail)
    CustomEditText edtEmail;
    @BindView(R.id.llSelectPic)
    BaseLinearLayout llSelectPic;
    @BindView(R.id.rvSelectedPic)
    RecyclerView rvSelectedPic;
    @BindView(R.id.tvTxtDescSelectPic)
    BaseTextView tvTxtDescSelectPic;
    @BindView(R.id.tvTxtDescMaxSelectPic)
    BaseTextView tvTxtDescMaxSelectPic;
    @BindView(R.id.root)
    BaseRelativeLayout root;
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    @BindView(R.id.imgBack)
    BaseImageView imgBack;
    @BindView(R.id.llFacilities)
    BaseLinearLayout llFacilities;
    @BindView(R.id.viewTopFacility)
    View viewTopFacility;
    @BindView(R.id.viewDownFacility)
    View viewDownFacility;
    @BindView(R.id.rlChangeCity)
    BaseRelativeLayout rlChangeCity;

    /**
     * Extra key shared by the region picker arguments and onActivityResult, where the chosen
     * region is read back under the same key.
     */
    private final String REGIONS = "regions";
    /**
     * Picked image URIs in display order; the adapter built in setImageList is given this same
     * list, so each change here is followed by notifyDataSetChanged.
     */
    private final ArrayList<Uri> imageList = new ArrayList<>();
    /**
     * Stays 0 until onCreateView reads the limit from preferences; gallery picks, the add tile and
     * delete indexing all compare against it.
     */
    private int maxImageCount = 0;
    private final int REQUEST_CODE_PERMISSION = 2;
    /**
     * Built fresh by fillDepositReq on each submit; the send methods and onfinish read it, and
     * clearView sets it back to null.
     */
    private DepositReq req;
    private PropertyType selectedPropertyType;
    private ImageInsertAdapter adapter;
    private Area selectedArea;
    private Region selectedRegion;
    private ContractObject selectedContractType;
    private boolean isParkingSelected;
    private boolean isElevatorSelected;
    private boolean isWarahouseSelected;
    private boolean isLoanSelected;
    /**
     * Deposit id from the fragment arguments; it selects the record to load and is sent back as
     * the deltanet deposit id on submit.
     */
    private long id;
    /**
     * MediaStore URI created by openCameraTake before the camera starts; getImageFromCamera adds
     * it to imageList when the camera returns OK.
     */
    private Uri imageUri;
    /**
     * Deposit data from the last successful load; the row builders read it without a null check,
     * so they run only through setEstateSpace, which checks it.
     */
    private SendToSiteData sendToSite;

    /**
     * Paints the elevator row from isElevatorSelected: primary color and filled box when set,
     * secondary color and outline box when not. ParkingChanged and WarehouseChanged do the same
     * for their own flags, and each is called after its flag changes.
     */
    private void ElevatorChanged() {
        if (isElevatorSelected) {
            tvElevator.setTextColor(getResources().getColor(R.color.primaryBack));
            imgElevator.setImageResource(R.drawable.ic_check_box_primary);
            imgElevator.setColorFilter(getResources().getColor(R.color.primaryBack), PorterDuff.Mode.SRC_ATOP);
        } else {
            tvElevator.setTextColor(getResources().getColor(R.color.secondaryTextColor));
            imgElevator.setImageResource(R.drawable.ic_check_box_outline_primary);
            imgElevator.setColorFilter(getResources().getColor(R.color.secondaryTextColor), PorterDuff.Mode.SRC_ATOP);
        }
    }

    private void LoanChanged() {
    }

    private void ParkingChanged() {
        if (isParkingSelected) {
            tvParking.setTextColor(getResources().getColor(R.color.primaryBack));
            imgCheckParking.setImageResource(R.drawable.ic_check_box_primary);
            imgCheckParking.setColorFilter(getResources().getColor(R.color.primaryBack), PorterDuff.Mode.SRC_ATOP);
        } else {
            tvParking.setTextColor(getResources().getColor(R.color.secondaryTextColor));
            imgCheckParking.setImageResource(R.drawable.ic_check_box_outline_primary);
            imgCheckParking.setColorFilter(getResources().getColor(R.color.secondaryTextColor), PorterDuff.Mode.SRC_ATOP);
        }
    }

    private void WarehouseChanged() {
        if (isWarahouseSelected) {
            tvWarehouse.setTextColor(getResources().getColor(R.color.primaryBack));
            imgWarehouse.setImageResource(R.drawable.ic_check_box_primary);
            imgWarehouse.setColorFilter(getResources().getColor(R.color.primaryBack), PorterDuff.Mode.SRC_ATOP);
        } else {
            tvWarehouse.setTextColor(getResources().getColor(R.color.secondaryTextColor));
            imgWarehouse.setImageResource(R.drawable.ic_check_box_outline_primary);
            imgWarehouse.setColorFilter(getResources().getColor(R.color.secondaryTextColor), PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Adds a multi-line row for a spec to the end of sectionThree and prefills it with the loaded
     * description; the row keeps its input type so fillDepositReq and isValidData can find it
     * again.
     */
    private void addRowMultiEditText(EstateSpec spec, int i) {
        CustomMultiLineEditText item = new CustomMultiLineEditText(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.height_multi_line_text_view));
        // Only the first row gets a 1px top margin; later rows take 1px below only, so stacked
        // rows are split by single 1px gaps rather than 2px ones.
        if (i == 0)
            params.setMargins(0, 1, 0, 1);
        else
            params.setMargins(0, 0, 0, 1);
        item.setLayoutParams(params);
        sectionThree.addView(item);
        item.setTextsTitle(spec.getTitle());
        item.setTextHint(spec.getHint());
        item.setInputTypeEnum(spec.getType());
        item.setIsRequired(spec.isRequired());
        item.setTextValue(sendToSite.getDescription());
    }

    /**
     * Adds a single-line row for a spec, with title, hint, type, required flag and unit, then
     * prefills it from sendToSite by the spec's input type; a type not named in the switch is left
     * empty.
     */
    private void addRowView(EstateSpec spec, int i) {
        CustomEditText item = new CustomEditText(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.height_edit_text_view));
        if (i == 0)
            params.setMargins(0, 1, 0, 1);
        else
            params.setMargins(0, 0, 0, 1);

        item.setLayoutParams(params);
        sectionThree.addView(item);
        item.setTextsTitle(spec.getTitle());
        item.setTextHint(spec.getHint());
        item.setInputTypeEnum(spec.getType());
        item.setIsRequired(spec.isRequired());
        item.setUnit(spec.getUnit());

        switch (spec.getType()) {
            case ROOM_COUNT:
                item.setTextBody(String.valueOf(sendToSite.getRoomCount()));
                break;
            case TRANSIT_WIDTH:
                item.setTextBody(String.valueOf(sendToSite.getTransitWidth()));
                break;
            case GROUND_WIDTH:
                item.setTextBody(String.valueOf(sendToSite.getBarGround()));
                break;
            case TOTAL_AREA:
                item.setTextBody(String.valueOf(sendToSite.getTotalArea()));
                break;
            case AREA:
                item.setTextBody(String.valueOf(sendToSite.getArea()));
                break;
            case YEAR_BUILT:
                item.setTextBody(String.valueOf(sendToSite.getYearBuilt()));
                break;
            case FLOOR:
                item.setTextBody(String.valueOf(sendToSite.getFloorNumber()));
                break;
            case FLOOR_COUNT:
                item.setTextBody(String.valueOf(sendToSite.getFloorCount()));
                break;
            case TOTAL_PRICE:
            case MORTGAGE_PRICE:
                // Prices are shown as the stored value divided by ten with integer division, so a
                // stored 25000005 shows 2500000; mortgage and total price share one stored value.
                item.setTextBody(String.valueOf(sendToSite.getMortgageOrTotal() / 10));
                break;
            case RENT_PRICE:
                item.setTextBody(String.valueOf(sendToSite.getRentOrMetric() / 10));
                break;
            case ADDRESS:
                item.setTextBody(String.valueOf(sendToSite.getAddress()));
                break;
        }
    }

    /**
     * Checks mortgage and rent together and appends any messages to strings, scrolling only while
     * the list is still empty so the view lands on the first problem. Per-field errors come first:
     * when either field reports one, those errors are added and the amount rules are skipped.
     */
    private void checkMortgageAndRent(ArrayList<String> strings, CustomEditText mortgage, CustomEditText rent) {
        String mortErr = mortgage.getError();
        String rentErr = rent.getError();
        if (rentErr == null && mortErr == null) {
            long mort = mortgage.getValueLong();
            long rentValue = rent.getValueLong();
            // Both amounts zero or below is one error. Otherwise each nonzero amount under 1000 is
            // too small: mortgage 500 with rent 0 adds one minimum message, while mortgage 0 with
            // rent 0 adds the select message.
            if (mort <= 0 && rentValue <= 0) {
                if (strings.size() == 0)
                    scroolTo(mortgage);
                strings.add(getResources().getString(R.string.select_rent_value));
            } else {
                if (mort < 1000 && mort != 0) {
                    if (strings.size() == 0)
                        scroolTo(mortgage);
                    strings.add(getString(R.string.the_minimum_price_and_rent));
                }
                if (rentValue < 1000 && rentValue != 0) {
                    if (strings.size() == 0)
                        scroolTo(rent);
                    strings.add(getString(R.string.the_minimum_price_and_rent));
                }
            }
        } else {
            if (mortErr != null)
                strings.add(mortErr);
            if (rentErr != null)
                strings.add(rentErr);
        }
    }

    /**
     * Resets req, removes all picked images and unticks parking, elevator and warehouse, updating
     * their text and box icons; the rows in sectionThree are left as they are.
     */
    private void clearView() {
        req = null;
        imageList.clear();
        adapter.notifyDataSetChanged();

        isParkingSelected = false;
        tvParking.setTextColor(getResources().getColor(R.color.secondaryTextColor));
        imgCheckParking.setImageResource(R.drawable.ic_check_box_outline_primary);

        isElevatorSelected = false;
        tvElevator.setTextColor(getResources().getColor(R.color.secondaryTextColor));
        imgElevator.setImageResource(R.drawable.ic_check_box_outline_primary);

        isWarahouseSelected = false;
        tvWarehouse.setTextColor(getResources().getColor(R.color.secondaryTextColor));
        imgWarehouse.setImageResource(R.drawable.ic_check_box_outline_primary);

    }

    /**
     * Builds req from the selections and the dynamic rows. withPayment is sent as the with-payment
     * flag: the without-photos button passes true and the with-photos button passes false. Wallet
     * payment is always set, and the request is tied to the loaded deposit through id.
     */
    private void fillDepositReq(boolean withPayment) {
        req = new DepositReq();
        req.setContractTypeLocalId(selectedContractType.getContractTypeLocalId());
        req.setPropertyTypeLocalId(selectedPropertyType.getPropertyTypeLocalId());
        // Location is the area id when an area is known, else the current city's id from
        // Constants; region 0 stands for no region.
        req.setLocationId(selectedArea != null ? selectedArea.getId() : Constants.getCity(getActivity()).getId());
        req.setRegionId(selectedRegion != null ? selectedRegion.getId() : 0);
        req.setFullName(edtName.getValueString());
        req.setMobile(edtMobile.getValueString());
        req.setEmail(edtEmail.getValueString());
        // Pre-set to 0 so a pattern without a transit width or rent row still sends a defined
        // value; rows found below overwrite them.
        req.setTransitWidth(0);
        req.setRentOrMetric(0);
        CustomEditText item;
        CustomMultiLineEditText description;
        // Reads the rows back by input type rather than by position, so the pattern's order does
        // not matter; if a type appeared twice, the last row of that type would win.
        for (int i = 0; i < sectionThree.getChildCount(); i++) {
            View view = sectionThree.getChildAt(i);
            if (view instanceof CustomEditText) {
                item = (CustomEditText) view;
                switch (item.getInputTypeEnum()) {
                    case AREA:
                        req.setArea(item.getValueInt());
                        break;
                    case FLOOR_COUNT:
                        req.setFloorCount(item.getValueInt());
                        break;
                    case FLOOR:
                        req.setFloor(item.getValueInt());
                        break;
                    case GROUND_WIDTH:
                        req.setGroundWidth(item.getValueInt());
                        break;
                    case TOTAL_AREA:
                        req.setTotalArea(item.getValueInt());
                        break;
                    case RENT_PRICE:
                        // For a purchase contract the rent is forced to 0 whatever the row holds.
                        req.setRentOrMetric(selectedContractType.getType() == ContractTypeEnum.PURCHASE ? 0 : item.getValueLong());
                        break;
                    case TOTAL_PRICE:
                    case MORTGAGE_PRICE:
                        req.setMortgageOrTotal(item.getValueLong());
                        break;
                    case ROOM_COUNT:
                        req.setRoomCount(item.getValueInt());
                        break;
                    case TRANSIT_WIDTH:
                        req.setTransitWidth(item.getValueInt());
                        break;
                    case YEAR_BUILT:
                        req.setYearBuilt(item.getValueInt());
                        break;
                    case ADDRESS:
                        req.setAddress(item.getValueString());
                        break;
                }
            } else if (view instanceof CustomMultiLineEditText && ((CustomMultiLineEditText) view).getInputTypeEnum() == InputTypeEnum.DESCRIPTION) {
                description = (CustomMultiLineEditText) view;
                req.setDescription(description.getValue());
            }
        }
        req.setHasParking(isParkingSelected);
        req.setHasElevator(isElevatorSelected);
        req.setHasStore(isWarahouseSelected);
        req.setHasLoan(isLoanSelected);
        req.setWithPayment(withPayment);
        req.setDeltanetDepositId(id);
        req.setWalletPayment(true);
    }

    /**
     * Starts encoding imageList for req. The first image is loaded here with both caches off and
     * bounded to 600x600; onfinish then loads each next one and sends once the last is done. With
     * no images the request is sent straight away.
     */
    private void fillImageList() {
        // Cleared first so images from an earlier submit are not sent again.
        req.resetImageList();
        if (getActivity() == null) {
            return;
        }

        if (imageList.size() > 0) {
            ArrayList<String> imagesBase64 = new ArrayList<>();
            // The same imagesBase64 list is passed along the whole chain and gathers the results;
            // the index and the total count let onfinish tell when it has reached the last image.
            Glide.with(getActivity())
                    .asBitmap()
                    .load(imageList.get(0))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .override(600, 600)
                    .into(new GlideImageTarget(0,
                            imageList.size(),
                            imagesBase64, this));
        } else {
            sendDepositWithOutPayment();
        }
    }

    /**
     * Copies sendToSite into the form and resolves its location and contract. The stored location
     * id may name an area or a city: when an area matches, its parent gives the city and the
     * region id is looked up; otherwise the id is taken as the city and no area or region is kept.
     */
    private void fillViews() {
        scroolView.setVisibility(View.VISIBLE);
        edtName.setTextBody(sendToSite.getLastName());

        edtMobile.setTextBody(sendToSite.getMobile());
        // The mobile number is shown but cannot be focused or edited.
        edtMobile.setFocusable(false);
        edtMobile.setEnabled(false);
        edtMobile.setBackgroundColor(Color.TRANSPARENT);

        edtEmail.setTextBody(sendToSite.getEmail());
        // Builds the grid adapter, which takes maxImageCount as it stands when this runs.
        setImageList();
        City city;
        Region region;

        Area area = TransactionArea.getInstance().getAreaById(getActivity(), sendToSite.getLocationId());
        if (area != null) {
            selectedArea = area;
            city = TransactionCity.getInstance().getCityById(getActivity(), area.getParentId());
            region = TransactionRegion.getInstance().getRegionBy(getActivity(), sendToSite.getRegionId());
        } else {
            city = TransactionCity.getInstance().getCityById(getActivity(), sendToSite.getLocationId());
            selectedArea = null;
            region = null;
        }


        // Runs after selectedArea is set, since regionSelected uses it to decide whether the
        // region row is shown.
        regionSelected(region);

        // The contract is looked up with the city's location feature id, or with 1 when no city
        // was resolved.
        if (city != null)
            selectedContractType = Constants.getContractObjects(getActivity()).getContract(
                    sendToSite.getContractTypeLocalId(), city.getLocationFeatureLocalId());
        else
            selectedContractType = Constants.getContractObjects(getActivity()).getContract(
                    sendToSite.getContractTypeLocalId(), 1);

        // With no matching contract, the title, buttons and spec rows are not set up. With a
        // contract but no property type, both register buttons are hidden and setEstateSpace then
        // hides the spec section because the type is null.
        if (selectedContractType != null) {
            selectedPropertyType = selectedContractType.getPropertyTypeBy(sendToSite.getPropertyTypeLocalId());
            if (selectedPropertyType != null) {
                // Title joins the contract type title, the property type title and the location
                // name with spaces.
                titleText.setText(selectedContractType.getType().getTitle(getResources()) + " " +
                        selectedPropertyType.getTitle() + " " +
                        sendToSite.getLocaionName());
                manageButton(selectedPropertyType);
            } else {
                btnRegisterWithPhotos.setVisibility(View.GONE);
                btnRegisterWithoutPhotos.setVisibility(View.GONE);
            }
            setEstateSpace();
        }
    }

    /**
     * Fetches the deposit for id and fills the form on success. The form is hidden and the root
     * disabled until a callback runs; a failed call shows the error dialog with type 2, whose
     * retry calls this method again.
     */
    private void getDataEditView() {
        scroolView.setVisibility(View.GONE);
        loadingView.showLoading(false);
        enableDisableViewGroup(root, false);


        SendToSiteReq req = new SendToSiteReq();
        req.setDeltanetDepositId(id);

        SendToSiteService.getInstance().sendTOSiteDeltaNet(getActivity(), getResources(), req, new ResponseListener<SendToSiteResponse>() {
            @Override
            public void onAuthorization() {
                if (getActivity() == null) {
                    return;
                }

                // An authorization failure logs out: the current user is set to null,
                // TransactionUser.deleteUsr is called, the login screen is started and the host
                // activity is finished.
                Intent intent = new Intent(getContext(), LoginActivity.class);
                Constants.setCurrentUser(null);
                TransactionUser.getInstance().deleteUsr(getContext());
                startActivity(intent);
                getActivity().finish();
            }

            @Override
            public void onGetError(String error) {
                // Returns when the fragment has left its activity, since the views and dialog
                // below need it.
                if (getActivity() == null || !isAdded()) {
                    return;
                }

                loadingView.stopLoading();
                enableDisableViewGroup(root, true);
                showErrorDialog(error, 2);
            }

            @Override
            public void onSuccess(SendToSiteResponse response) {
                if (getView() == null || getActivity() == null)
                    return;

                loadingView.stopLoading();
                enableDisableViewGroup(root, true);

                // The form is filled only when the call succeeded and carried deposit data;
                // otherwise the server message is toasted and the form stays hidden.
                if (response.isSuccessed() && response.getDepositInfo() != null) {
                    sendToSite = response.getDepositInfo();
                    fillViews();
                } else {
                    Toast.makeText(getActivity(), response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Adds the URI made in openCameraTake; the camera wrote the photo there, so nothing is read
     * from the result intent.
     */
    private void getImageFromCamera() {
        if (getActivity() == null) {
            return;
        }

        try {
            imageList.add(imageUri);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds gallery picks up to maxImageCount. When the pick would go over, a toast names the limit
     * and only the first picks that fit are added: with a limit of 5, 3 held and 4 picked, 7 > 5,
     * so min(5 - 3, 4) = 2 are added.
     */
    private void getImageFromGallery(Intent data) {
        if (getActivity() == null || data == null) {
            return;
        }

        ArrayList<Uri> selectedImages = FileReaderUri.getImagePaths(data);
        if (imageList.size() + selectedImages.size() > maxImageCount) {
            Toast.makeText(getActivity(), getString(R.string.max_of_select_photos, maxImageCount), Toast.LENGTH_SHORT).show();
            int min = Math.min(maxImageCount - imageList.size(), selectedImages.size());
            for (int i = 0; i < min; i++) {
                imageList.add(selectedImages.get(i));
            }
            // The list is updated even when the adapter is not built yet; only the refresh is
            // skipped.
            if (adapter == null) {
                return;
            }
        } else {
            imageList.addAll(selectedImages);
            if (adapter == null) {
                return;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Requests focus on email, mobile and name in turn and sets the soft input state to hidden
     * after each focus that succeeds, so focus ends on the name field without the keyboard
     * showing.
     */
    private void hideInputKeyboard() {
        if (getActivity() != null) {
            if (edtEmail.requestFocus())
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            if (edtMobile.requestFocus())
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            if (edtName.requestFocus())
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    }

    /**
     * Collects all errors into one list in form order, scrolls to the first and shows them all in
     * one info dialog; returns true only when the list is empty. The region is required only when
     * an area is selected, no region is chosen and the area has regions.
     */
    private boolean isValidData() {
        String err;
        ArrayList<String> materialEditTexts = new ArrayList<>();
        CustomEditText mortgage = null, rent = null;

        if (selectedRegion == null && selectedArea != null &&
                TransactionRegion.getInstance().getRegionsCount(getActivity(), selectedArea.getId()) > 0) {
            err = getResources().getString(R.string.select_region);
            regionLayout.setError(err);
            scroolTo(regionLayout);
            materialEditTexts.add(err);
        }

        if (edtName.getError() != null) {
            if (materialEditTexts.size() == 0)
                scroolTo(edtName);
            materialEditTexts.add(edtName.getError());
        }

        if (edtMobile.getError() != null) {
            if (materialEditTexts.size() == 0)
                scroolTo(edtMobile);
            materialEditTexts.add(edtMobile.getError());
        }

        if (edtEmail.getError() != null) {
            if (materialEditTexts.size() == 0)
                scroolTo(edtEmail);
            materialEditTexts.add(edtEmail.getError());
        }

        // Mortgage and rent rows are held aside rather than checked one by one, so their amount
        // rules can be checked together below.
        CustomEditText editText;
        for (int i = 0; i < sectionThree.getChildCount(); i++) {
            View view = sectionThree.getChildAt(i);
            if (view instanceof CustomEditText) {
                editText = (CustomEditText) view;
                if (editText.getInputTypeEnum() == InputTypeEnum.MORTGAGE_PRICE) {
                    mortgage = editText;
                } else if (editText.getInputTypeEnum() == InputTypeEnum.RENT_PRICE) {
                    rent = (CustomEditText) view;
                } else {
                    if (editText.getError() != null) {
                        if (materialEditTexts.size() == 0)
                            scroolTo(editText);
                        materialEditTexts.add(editText.getError());
                    }
                }
            } else if (view instanceof CustomMultiLineEditText) {
                CustomMultiLineEditText item = (CustomMultiLineEditText) view;
                if (item.getError() != null) {
                    if (materialEditTexts.size() == 0)
                        scroolTo(item);
                    materialEditTexts.add(item.getError());
                }
            }
        }

        // Both rows must exist for the joint check; a pattern with only one of them skips it.
        if (mortgage != null && rent != null) {
            checkMortgageAndRent(materialEditTexts, mortgage, rent);
        }

        if (materialEditTexts.size() > 0) {
            showInfoDialog(getString(R.string.fill_following), materialEditTexts);
            return false;
        }

        return true;
    }

    /**
     * Bottom sheet handler: starts the camera or the gallery by menu item id; other ids do
     * nothing.
     */
    private void onImageSourceSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.btnTakePhoto:
                openCameraTake();
                break;
            case R.id.btnImageGallery:
                openGalleryPhotos();
                break;
        }
    }

    /**
     * Shows the with-photos button and card labelled with the final register text and hides the
     * without-photos pair.
     */
    private void manageButton(PropertyType propertyType) {
        btnRegisterWithPhotos.setVisibility(View.VISIBLE);
        cvRegisterWithPhotos.setVisibility(View.VISIBLE);
        if (propertyType.isImageRequired()) {
            btnRegisterWithoutPhotos.setVisibility(View.GONE);
            cvRegisterWithoutPhotos.setVisibility(View.GONE);
            btnRegisterWithPhotos.setText(getString(R.string.register_final));
        } else {
            btnRegisterWithoutPhotos.setVisibility(View.GONE);
            cvRegisterWithoutPhotos.setVisibility(View.GONE);
            btnRegisterWithPhotos.setText(getString(R.string.register_final));
        }
    }

    /**
     * Creates an empty MediaStore image entry and asks the camera to write to it; the URI is kept
     * in imageUri, and the result for request 601 is handled from that field alone.
     */
    private void openCameraTake() {
        if (getActivity() == null) {
            return;
        }

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "دلتا");
        values.put(MediaStore.Images.Media.DESCRIPTION, "عکس خود را انتخاب کنید");
        imageUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 601);
    }

    /**
     * Opens a picker for images under request code 600. From KitKat on it uses the document picker
     * with multi-select; older versions use a content chooser.
     */
    private void openGalleryPhotos() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent.setType("image/*");
            startActivityForResult(intent, 600);
        } else {
            if (getActivity() == null) {
                return;
            }

            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            // Started on the activity rather than the fragment, so the result arrives at the
            // activity.
            getActivity().startActivityForResult(Intent.createChooser(intent, "انتخاب عکس"), 600);
        }
    }

    /**
     * Stores the region and sets the region row: shown with the region name when one is given,
     * shown and reset when the selected area has regions to choose from, hidden together with
     * section one otherwise.
     */
    private void regionSelected(Region region) {
        selectedRegion = region;
        if (selectedRegion != null) {
            regionLayout.setVisibility(View.VISIBLE);
            sectionOne.setVisibility(View.VISIBLE);
            regionLayout.setValue(selectedRegion.getName(), null);
        } else if (selectedArea != null &&
                TransactionRegion.getInstance().getRegionsCount(getActivity(), selectedArea.getId()) > 0) {
            regionLayout.setVisibility(View.VISIBLE);
            sectionOne.setVisibility(View.VISIBLE);
            regionLayout.reset();
        } else {
            regionLayout.setVisibility(View.GONE);
            sectionOne.setVisibility(View.GONE);
        }
    }

    /**
     * Scrolls vertically to the y of the view's parent, bringing the row or section that holds the
     * field into view; does nothing before the scroll view is bound.
     */
    private void scroolTo(View view) {
        if (scroolView != null) {
            scroolView.scrollTo(0, (int) ((View) view.getParent()).getY());
        }
    }

    /**
     * Sends req and handles the reply; the with-photos path reaches it from fillImageList or
     * onfinish. The root is disabled and a loading overlay shown until a callback runs, and a
     * failure shows the error dialog with type 1, whose retry only closes it.
     */
    private void sendDepositWithOutPayment() {
        if (getActivity() == null) {
            return;
        }
        roundedLoadingView.setVisibility(View.VISIBLE);
        enableDisableViewGroup(root, false);

        DepositRegisterService.getInstance().depositRegister(getResources(), req, new ResponseListener<DepositResponse>() {
            @Override
            public void onAuthorization() {
                if (getActivity() == null) {
                    return;
                }

                Intent intent = new Intent(getActivity(), LoginActivity.class);
                Constants.setCurrentUser(null);
                TransactionUser.getInstance().deleteUsr(getActivity());
                startActivity(intent);
                getActivity().finish();
            }

            @Override
            public void onGetError(String message) {
                if (getActivity() == null || !isAdded()) {
                    return;
                }
                roundedLoadingView.setVisibility(View.GONE);
                enableDisableViewGroup(root, true);
                showErrorDialog(message, 1);
            }

            @Override
            public void onSuccess(DepositResponse response) {
                if (getView() == null || getActivity() == null) {
                    return;
                }

                roundedLoadingView.setVisibility(View.GONE);
                enableDisableViewGroup(root, true);

                // On success one dialog is chosen and shown: a payment dialog when wallet payment
                // is needed and the wallet covers it, a charge-wallet prompt when it does not, or
                // a success dialog with the deposit code and duration when no payment is needed. A
                // missing user at that point goes to login instead.
                if (response.isSuccessed()) {
                    Dialog dialog;
                    if (response.isWalletPaymentNeed()) {
                        if (Constants.getUser(getActivity()) == null) {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                            getActivity().finish();
                            return;
                        }

                        if (response.isWalletAmountOk()) {
                            PaymentDialog paymentDialog = new PaymentDialog(getActivity());
                            paymentDialog.enOrderId = response.getEnOrderId();
                            paymentDialog.orderId = response.getOrderId();
                            paymentDialog.orderPrice = response.getOrderPrice();
                            paymentDialog.orderTitle = response.getOrderTitle();
                            paymentDialog.walletAmount = response.getWalletAmount();
                            paymentDialog.paymentTypeEnum = PaymentTypeEnum.DEPOSIT_REGISTER;
                            // Payment errors come back through onShowErrorListener.
                            paymentDialog.listener = SendToSiteDeltaNetFragment.this;
                            dialog = paymentDialog;
                        } else {
                            CustomDialog dismissDialog = new CustomDialog(getActivity());
                            dismissDialog.setLottieAnim("error.json", 0);
                            dismissDialog.setDialogTitle(response.getOrderTitle());
                            dismissDialog.setColorTitle(getResources().getColor(R.color.primaryTextColor));
                            dismissDialog.setDescription("برای ادامه فعالیت، لطفا کیف پول خود را شارژ کنید");
                            dismissDialog.setCancelListener(getResources().getString(R.string.cancel), view -> dismissDialog.dismiss());
                            // The charge button closes this prompt and opens the wallet dialog in
                            // its place.
                            dismissDialog.setOkListener(getString(R.string.increase_wallet), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dismissDialog.dismiss();
                                    Dialog dialog = new WalletDialog(getActivity());
                                    dialog.setCancelable(true);
                                    dialog.show();
                                }
                            });
                            dialog = dismissDialog;
                        }
                    } else {
                        CustomDialog customDialog = new CustomDialog(getActivity());
                        customDialog.setLottieAnim("tick.json", 0);
                        customDialog.setDialogTitle(getString(R.string.property_registered_with_the_code, response.getDepositId()));
                        customDialog.setColorTitle(getResources().getColor(R.color.applyFore));
                        customDialog.setDescription(getString(R.string.property_renewed_least_day, response.getDuration()));
                        customDialog.setOkListener(getString(R.string.ok), view -> customDialog.dismiss());
                        dialog = customDialog;
                    }
                    dialog.show();
                } else {
                    // Unsuccessful replies show the server's field errors and message.
                    showErrorFromServer(response.getModelStateErrors(), response.getMessage());
                }
            }
        });
    }

    /**
     * Sends req for the without-photos path, whose image list was cleared. It differs from
     * sendDepositWithOutPayment in its replies: an error dialog of type 0, no user check before
     * payment, and a toast instead of a dialog when the wallet is short.
     */
    private void sendDepositWithPayment() {
        if (getActivity() == null) {
            return;
        }
        roundedLoadingView.setVisibility(View.VISIBLE);
        enableDisableViewGroup(root, false);
        DepositRegisterService.getInstance().depositRegister(getResources(), req, new ResponseListener<DepositResponse>() {
            @Override
            public void onAuthorization() {
                if (getActivity() == null) {
                    return;
                }

                Intent intent = new Intent(getActivity(), LoginActivity.class);
                Constants.setCurrentUser(null);
                TransactionUser.getInstance().deleteUsr(getActivity());
                startActivity(intent);
                getActivity().finish();
            }

            @Override
            public void onGetError(String message) {
                if (getActivity() == null || !isAdded()) {
                    return;
                }
                roundedLoadingView.setVisibility(View.GONE);
                enableDisableViewGroup(root, true);
                showErrorDialog(message, 0);
            }

            @Override
            public void onSuccess(DepositResponse response) {
                if (getActivity() == null || !isAdded()) {
                    return;
                }
                roundedLoadingView.setVisibility(View.GONE);
                enableDisableViewGroup(root, true);
                if (!response.isSuccessed()) {
                    showErrorFromServer(response.getModelStateErrors(), response.getMessage());
                    return;
                }

                if (!response.isWalletPaymentNeed()) {
                    CustomDialog customDialog = new CustomDialog(getActivity());
                    customDialog.setLottieAnim("tick.json", 0);
                    customDialog.setDialogTitle(getString(R.string.property_registered_with_the_code, response.getDepositId()));
                    customDialog.setColorTitle(getResources().getColor(R.color.applyFore));
                    customDialog.setDescription(getString(R.string.property_renewed_least_day, response.getDuration()));
                    customDialog.setOkListener(getString(R.string.ok), view -> customDialog.dismiss());
                    customDialog.show();
                    return;
                }

                if (response.isWalletAmountOk()) {
                    PaymentDialog paymentDialog = new PaymentDialog(getActivity());
                    paymentDialog.enOrderId = response.getEnOrderId();
                    paymentDialog.orderId = response.getOrderId();
                    paymentDialog.orderPrice = response.getOrderPrice();
                    paymentDialog.orderTitle = response.getOrderTitle();
                    paymentDialog.walletAmount = response.getWalletAmount();
                    paymentDialog.paymentTypeEnum = PaymentTypeEnum.DEPOSIT_REGISTER;
                    paymentDialog.listener = SendToSiteDeltaNetFragment.this;
                    paymentDialog.show();
                } else {
                    Toast.makeText(getActivity(), "لطفا کیف پول خود را شارژ کنید", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Rebuilds sectionThree and the facility row from the property type's pattern for the contract
     * type and seeds the facility flags from sendToSite. Both a property type and loaded data are
     * needed; otherwise the spec and facility sections are hidden.
     */
    private void setEstateSpace() {
        // Cleared first so calling this again does not stack a second set of rows.
        sectionThree.removeAllViews();
        if (selectedPropertyType != null && sendToSite != null) {
            sectionThree.setVisibility(View.VISIBLE);
            llFacilities.setVisibility(View.VISIBLE);
            viewTopFacility.setVisibility(View.VISIBLE);
            viewDownFacility.setVisibility(View.VISIBLE);

            Pattern pattern = selectedPropertyType.getPattern(selectedContractType.getType(), getResources());
            // The whole facility block and its divider lines follow the pattern's elevator flag;
            // the parking, elevator and warehouse buttons follow their own flags inside it.
            viewTopFacility.setVisibility(pattern.isHasElevator() ? View.VISIBLE : View.GONE);
            viewDownFacility.setVisibility(pattern.isHasElevator() ? View.VISIBLE : View.GONE);
            llFacilities.setVisibility(pattern.isHasElevator() ? View.VISIBLE : View.GONE);
            btnPaking.setVisibility(pattern.isHasParking() ? View.VISIBLE : View.GONE);
            btnElevator.setVisibility(pattern.isHasElevator() ? View.VISIBLE : View.GONE);
            btnWarehouse.setVisibility(pattern.isHasWarehouse() ? View.VISIBLE : View.GONE);
            btnLoan.setVisibility(pattern.isHasLoan() ? View.VISIBLE : View.GONE);
            btnLoan.setVisibility(View.GONE);

            // Each flag is copied from the loaded deposit and its row repainted, so a hidden
            // facility still carries its stored value into fillDepositReq.
            isParkingSelected = sendToSite.isParking();
            ParkingChanged();

            isElevatorSelected = sendToSite.isElevator();
            ElevatorChanged();

            isWarahouseSelected = sendToSite.isStore();
            WarehouseChanged();

            isLoanSelected = sendToSite.isLoan();
            LoanChanged();


            // Rows are added in pattern order; the index only tells the row builders whether this
            // is the first row, for its margins.
            for (int i = 0; i < pattern.getEstateSpecs().size(); i++) {
                EstateSpec spec = pattern.getEstateSpecs().get(i);
                if (InputTypeEnum.DESCRIPTION == spec.getType()) {
                    addRowMultiEditText(spec, i);
                } else {
                    addRowView(spec, i);
                }
            }
        } else {
            sectionThree.setVisibility(View.GONE);
            llFacilities.setVisibility(View.GONE);
            viewTopFacility.setVisibility(View.GONE);
            viewDownFacility.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the image grid adapter over imageList with a tile width fitted to the screen, keeping
     * the dimension resource width when the window manager is not available.
     */
    private void setImageList() {
        int coloumCountRecycleViewImage = getResources().getInteger(R.integer.coloum_count_register_estate);
        int coulemOffsetRecycleViewImage = getResources().getDimensionPixelSize(R.dimen.coulem_offset_recycle_view_in_register_estate);
        int widthImageRecycleViewImage = getResources().getDimensionPixelSize(R.dimen.defualt_width_image_image_recycle_view_register_estate);

        if (getContext() != null) {
            WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                Point point = Constants.getScreenSize(windowManager);
                // Width per column: with 3 columns, an offset of 8px and a 1080px screen there are
                // 4 gaps, 4 × 8 = 32, doubled to 64, so each tile is (1080 − 64) / 3 = 338px after
                // truncation.
                int marginWidthReycleView = coloumCountRecycleViewImage + 1;
                int totalOffset = coulemOffsetRecycleViewImage * marginWidthReycleView;
                totalOffset *= 2;
                int autoImageWidth = point.x - totalOffset;
                widthImageRecycleViewImage = (int) (autoImageWidth / (double) coloumCountRecycleViewImage);
            }
        }

        rvSelectedPic.setHasFixedSize(true);
        adapter = new ImageInsertAdapter(getActivity(), imageList,
                widthImageRecycleViewImage, maxImageCount, this, this);

        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), coloumCountRecycleViewImage, RecyclerView.VERTICAL, false);
        rvSelectedPic.setLayoutManager(mLayoutManager);
        rvSelectedPic.addItemDecoration(new EqualSpacingItemDecoration(coulemOffsetRecycleViewImage, 2));
        rvSelectedPic.setAdapter(adapter);
    }

    /**
     * Shows the camera or gallery choice as a list bottom sheet; the tapped item goes to
     * onImageSourceSelected.
     */
    private void showDialogForImageSelection() {
        new BottomSheetBuilder(getActivity(), R.style.AppTheme_BottomSheetDialog)
                .setMode(BottomSheetBuilder.MODE_LIST)
                .setMenu(R.menu.menu_bottom_sheet)
                .setItemClickListener(this::onImageSourceSelected)
                .createDialog()
                .show();
    }

    /**
     * Adds the region picker over frameLayout with custom animations and puts it on the back
     * stack, so back returns to this form.
     */
    public void loadFragment(LocationSelectFragment fragment, String tag) {
        if (getActivity() == null) {
            return;
        }

        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        fragmentTransaction.add(R.id.frameLayout, fragment, tag);
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commit();
    }

    /**
     * Routes OK results by request code: 101 is the region picker set as target in onViewClicked,
     * 600 the gallery, 601 the camera. Every result is also passed to the base class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101 && data != null) {
                regionSelected(data.getParcelableExtra(REGIONS));
            } else if (requestCode == 600) {
                getImageFromGallery(data);
            } else if (requestCode == 601) {
                getImageFromCamera();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_send_to_site, container, false);
        ButterKnife.bind(this, view);
        // The id must be read before getDataEditView, which sends it.
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getLong("id");
        }

        edtName.disableView();
        edtMobile.disableView();
        getDataEditView();

        maxImageCount = PreferencesData.getMaxImageCount(getActivity());
        checkArrowRtlORLtr(imgBack);
        finishFragment(rlBack);
        rlContacrt.setVisibility(View.VISIBLE);
        tvFilterTitle.setText(getResources().getString(R.string.edit_file));
        tvFilterDetail.setVisibility(View.GONE);
        rlChangeCity.setVisibility(View.GONE);

        hideInputKeyboard();

        // Flags are still false here, so these calls paint the unchecked state until
        // setEstateSpace seeds them.
        ParkingChanged();
        ElevatorChanged();
        WarehouseChanged();
        LoanChanged();

        regionLayout.setImgInfo(R.drawable.ic_location_gray);
        regionLayout.setTxtTitle(getString(R.string.region_text) + getString(R.string.dots));
        regionLayout.setHint(getString(R.string.your_region));
        // Label shows the register price from preferences divided by ten, formatted, with the
        // toman string appended.
        btnRegisterWithoutPhotos.setText(getString(R.string.register_without_pic) + "(" + Constants.convertNumberToDecimal(PreferencesData.getDepositRegisterPrice(getActivity()) / 10d) + getString(R.string.toman) + ")");
        tvTxtDescMaxSelectPic.setText(getString(R.string.max_of_select_photos_desc, maxImageCount));

        btnLoan.setVisibility(View.GONE);
        // The loading view's button reloads the deposit.
        loadingView.setButtonClickListener(view1 -> getDataEditView());
        return view;
    }

    @Override
    public void onError(int count) {
    }

    /**
     * Asks for permissions first; once they are granted, taps are ignored when the grid is full
     * and only position 0 opens the source picker.
     */
    @Override
    public void onItemClick(final int position) {
        if (getActivity() == null) {
            return;
        }

        if (PermissionHandler.hasAllPermissions(
                getActivity())) {
            if (imageList.size() >= maxImageCount) {
                return;
            }

            if (position == 0) {
                showDialogForImageSelection();
            }
        } else {
            PermissionHandler.requestPermissions(this, REQUEST_CODE_PERMISSION);
        }
    }

    /**
     * Maps an adapter position to imageList: when the list is full positions match, otherwise one
     * is subtracted because position 0 is the add tile. With a limit of 5 and 3 images, position 2
     * removes index 1.
     */
    @Override
    public void onItemClickDelete(int position) {
        if (imageList.size() == maxImageCount) {
            imageList.remove(position);
        } else {
            imageList.remove(position - 1);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Follows the permission request from onItemClick: all granted opens the source picker; a
     * denial while the system would no longer show the rationale sends the user to the settings
     * page, otherwise the permissions are asked for again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (getActivity() == null)
            return;
        if (requestCode == REQUEST_CODE_PERMISSION) {
            boolean isGrante = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    isGrante = false;
                    break;
                }
            }

            if (isGrante) {
                showDialogForImageSelection();
            } else {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    PermissionHandler.showSettingPermissionPage(getActivity(), false);
                } else {
                    PermissionHandler.requestPermissions(getActivity(), REQUEST_CODE_PERMISSION);
                }
            }
        }
    }

    /**
     * Server errors from the payment dialog are shown the same way as those from a deposit reply.
     */
    @Override
    public void onShowErrorListener(ArrayList<ModelStateErrors> modelStateErrors, String message) {
        showErrorFromServer(modelStateErrors, message);
    }

    /**
     * Handles the bound clicks: facility taps flip a flag and repaint its row, each register
     * button validates, fills req and submits, and the region row opens a single-select region
     * picker for the selected area.
     */
    @OnClick({R.id.rlChangeCity, R.id.btnRegisterWithPhotos, R.id.btnRegisterWithoutPhotos, R.id.btnPaking,
            R.id.btnElevator, R.id.btnWarehouse, R.id.btnLoan, R.id.region_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnElevator:
                isElevatorSelected = !isElevatorSelected;
                ElevatorChanged();
                break;
            case R.id.btnPaking:
                isParkingSelected = !isParkingSelected;
                ParkingChanged();
                break;
            case R.id.btnLoan:
                isLoanSelected = !isLoanSelected;
                LoanChanged();
                break;
            case R.id.btnWarehouse:
                isWarahouseSelected = !isWarahouseSelected;
                WarehouseChanged();
                break;
            case R.id.btnRegisterWithoutPhotos:
                // Without-photos: withPayment is true and the image list is cleared before
                // sending.
                if (isValidData()) {
                    fillDepositReq(true);
                    req.resetImageList();
                    sendDepositWithPayment();
                    if (getActivity() != null)
                        Constants.hideKeyboard(getActivity());
                }
                break;
            // With-photos: images are encoded first and the request is sent from fillImageList or
            // onfinish.
            case R.id.btnRegisterWithPhotos:
                if (isValidData()) {
                    fillDepositReq(false);
                    fillImageList();
                    if (getActivity() != null)
                        Constants.hideKeyboard(getActivity());
                }
                break;
            case R.id.region_layout:
                // The region row does nothing when no area is selected, since regions are listed
                // per area.
                if (selectedArea != null) {
                    ArrayList<Region> regionList = TransactionRegion.getInstance().getRegionsBy(getActivity(), selectedArea.getId());
                    LocationSelectFragment fragment = new LocationSelectFragment();
                    // Request code 101 matches the branch in onActivityResult that reads the
                    // picked region under REGIONS.
                    fragment.setTargetFragment(this, 101);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", getString(R.string.selection_region));
                    bundle.putBoolean("isMultiSelect", false);
                    bundle.putBoolean("isSingleLine", true);
                    bundle.putString("extraName", REGIONS);
                    bundle.putSerializable("locationType", LocationTypeEnum.REGION);
                    bundle.putParcelableArrayList("list", new ArrayList<>(regionList));
                    bundle.putParcelableArrayList("selectedList", null);
                    fragment.setArguments(bundle);
                    loadFragment(fragment, SendToSiteDeltaNetFragment.class.getName());
                }
                break;
            case R.id.rlChangeCity:
                startCityActivity();
            default:
                break;
        }
    }

    /**
     * Called as each image finishes encoding into images. For 3 images: fillImageList loads index
     * 0, onfinish(0) loads 1, onfinish(1) loads 2, and onfinish(2) finds 2 is not below 2, stores
     * the list on req and sends.
     */
    @Override
    public void onfinish(ArrayList<String> images, int index) {
        if (index < imageList.size() - 1) {
            Glide.with(getActivity())
                    .asBitmap()
                    .load(imageList.get(index + 1))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .override(600, 600)
                    .into(new GlideImageTarget(index + 1, imageList.size(), images, this));
        } else {
            req.setImagesListBase64(images);
            System.gc();
            sendDepositWithOutPayment();
        }
    }

    /**
     * Shows an error dialog with the message plus retry and cancel buttons; typeError tells which
     * request failed: 0 the without-photos send, 1 the with-photos send, 2 the deposit load.
     */
    public void showErrorDialog(String message, int typeError) {
        if (getActivity() == null) {
            return;
        }

        CustomDialog dialog = new CustomDialog(getActivity());
        dialog.setOkListener(getString(R.string.retry_text), view -> {
            dialog.dismiss();
            // only a failed detail load is retried
            switch (typeError) {
                case 0:
                    break;
                case 1:
                    break;
                case 2:
                    getDataEditView();
                    break;
            }
        });

        dialog.setCancelListener(getString(R.string.cancel), view -> dialog.dismiss());
        dialog.setLottieAnim("error.json", 0);
        if (message != null) {
            dialog.setDescription(message);
        }
        dialog.setDialogTitle(getString(R.string.communicationError));
        dialog.show();
    }
}
