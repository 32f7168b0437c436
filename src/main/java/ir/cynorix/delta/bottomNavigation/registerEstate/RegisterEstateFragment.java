/*
 * Runs the form for registering a property listing. The user picks sale or rent, a property type,
 * an area and a region, fills in spec rows, and can attach images. The contract type drives which
 * property types are offered. The property type's pattern rebuilds the spec rows in sectionThree.
 * Each picker result comes back through onActivityResult. On submit, isValidData gathers every
 * problem into one dialog, and fillDepositReq builds req from the selections and rows. The request
 * is then sent straight away, or after the images are encoded one by one through the onfinish
 * chain. A successful response clears the form through clearView.
 */
package ir.cynorix.delta.bottomNavigation.registerEstate;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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
import ir.cynorix.delta.enums.InputTypeEnum;
import ir.cynorix.delta.enums.LocationTypeEnum;
import ir.cynorix.delta.enums.PaymentTypeEnum;
import ir.cynorix.delta.payment.PaymentDialog;
import ir.cynorix.delta.payment.ServerErrorListener;
import ir.cynorix.delta.profile.LoginActivity;
import ir.cynorix.delta.service.Request.DepositRegisterService;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.RequestModel.DepositReq;
import ir.cynorix.delta.service.ResponseModel.Area;
import ir.cynorix.delta.service.ResponseModel.ContractObject;
import ir.cynorix.delta.service.ResponseModel.DepositResponse;
import ir.cynorix.delta.service.ResponseModel.ModelStateErrors;
import ir.cynorix.delta.service.ResponseModel.PropertyType;
import ir.cynorix.delta.service.ResponseModel.Region;
import ir.cynorix.delta.service.ResponseModel.profile.User;
import ir.cynorix.delta.util.Constants;
import ir.cynorix.delta.util.EqualSpacingItemDecoration;
import ir.cynorix.delta.util.FileReaderUri;
import ir.cynorix.delta.util.PermissionHandler;
import ir.cynorix.delta.util.PreferencesData;
import ir.cynorix.delta.wallet.WalletDialog;

import java.util.ArrayList;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

/**
 * Listens to four sources: image adapter add and delete clicks, server error reports forwarded by
 * PaymentDialog, and per-image completion from GlideImageTarget. All four feed the same shared
 * imageList and req state.
 */
public class RegisterEstateFragment extends BaseFragment implements ImageInsertAdapter.OnItemClickListener, ImageInsertAdapter.DeleteOnItemClickListener, ServerErrorListener, GlideImageTarget.OnImageLoader {

    /**
     * Null means no type is chosen. While null, the spec rows, the facility toggles and both
     * submit buttons stay hidden, and validation stops at this one error.
     */
    private PropertyType selectedPropertyType;
    /**
     * Holds the contract type last applied. contractTypeSelected compares against it, so picking
     * the same type again leaves the chosen property type in place.
     */
    private ContractTypeEnum contractTypeEnum;
    /**
     * The region picker and the region-count checks all need this value, so clearing it also
     * clears the region.
     */
    private Area selectedArea;
    private Region selectedRegion;

    /**
     * Rebuilt from scratch on every submit by fillDepositReq. The send methods and the
     * image-encoding chain read it afterwards, and clearView sets it back to null after a
     * successful registration.
     */
    private DepositReq req;

    /**
     * Holds the spec rows created for the current property type. isValidData and fillDepositReq
     * find those rows by walking its children and reading each row's input type.
     */
    @BindView(R.id.section_three)
    BaseLinearLayout sectionThree;

    @BindView(R.id.propertyType_layout)
    LocationView propertyTypeLayout;

    @BindView(R.id.area_layout)
    LocationView areaLayout;

    @BindView(R.id.region_layout)
    LocationView regionLayout;

    @BindView(R.id.edtName)
    CustomEditText edtName;

    @BindView(R.id.edtMobile)
    CustomEditText edtMobile;

    @BindView(R.id.edtEmail)
    CustomEditText edtEmail;

    @BindView(R.id.imgBack)
    BaseImageView imgBack;

    @BindView(R.id.rlBack)
    BaseRelativeLayout rlBack;

    @BindView(R.id.tvTitle)
    BaseTextView tvTitle;

    @BindView(R.id.rlFilterChange)
    BaseRelativeLayout rlFilterChange;

    @BindView(R.id.rvSelectedPic)
    RecyclerView rvSelectedPic;

    @BindView(R.id.tvFilterDetail)
    BaseTextView tvFilterDetail;

    @BindView(R.id.tvFilterTitle)
    BaseTextView tvFilterTitle;

    @BindView(R.id.tvTxtDescMaxSelectPic)
    BaseTextView tvTxtDescMaxSelectPic;

    @BindView(R.id.btnLoan)
    BaseTextView btnLoan;

    @BindView(R.id.tvParking)
    BaseTextView tvParking;

    @BindView(R.id.imgCheckParking)
    BaseImageView imgCheckParking;

    @BindView(R.id.btnPaking)
    BaseRelativeLayout btnPaking;

    @BindView(R.id.btnElevator)
    BaseRelativeLayout btnElevator;

    @BindView(R.id.tvElevator)
    BaseTextView tvElevator;

    @BindView(R.id.imgElevator)
    BaseImageView imgElevator;

    @BindView(R.id.btnWarehouse)
    BaseRelativeLayout btnWarehouse;

    @BindView(R.id.tvWarehouse)
    BaseTextView tvWarehouse;

    @BindView(R.id.imgWarehouse)
    BaseImageView imgWarehouse;

    @BindView(R.id.btnRegisterWithoutPhotos)
    BaseTextView btnRegisterWithoutPhotos;

    @BindView(R.id.btnRegisterWithPhotos)
    BaseTextView btnRegisterWithPhotos;

    @BindView(R.id.rlContacrt)
    BaseRelativeLayout rlContacrt;

    @BindView(R.id.scroolView)
    ScrollView scroolView;

    @BindView(R.id.llSelectPic)
    BaseLinearLayout llSelectPic;

    @BindView(R.id.root)
    BaseRelativeLayout root;

    @BindView(R.id.card_first)
    CustomSwitchButton cardFirst;

    /**
     * Shown, with the root layout disabled, for as long as a register request is running.
     */
    @BindView(R.id.roundedLoadingView)
    RoundedLoadingView roundedLoadingView;

    /**
     * The facility toggles. Clicks flip them, the matching *Changed method repaints them,
     * fillDepositReq copies them into req, and clearView resets the first three.
     */
    private boolean isParkingSelected;
    private boolean isElevatorSelected;
    private boolean isWarehouseSelected;
    private boolean isLoanSelected;
    /**
     * Created in setImageCellSize around the same imageList instance. After any change to
     * imageList, notifyDataSetChanged is enough to refresh the grid.
     */
    private ImageInsertAdapter adapter;
    /**
     * The MediaStore entry created just before the camera opens. The camera writes its photo
     * there, and getImageFromCamera adds this uri once request 601 returns.
     */
    private Uri imageUri;

    /**
     * These keys do two jobs: each is passed to the picker as extraName, and onActivityResult
     * reads the returned parcelable under the same key.
     */
    private final String AREAS = "areas";
    private final String PROPERTY = "property";
    private final String REGIONS = "regions";

    /**
     * Read from preferences in onCreateView before the adapter is built. It caps how many gallery
     * images are added and decides how delete positions map to list indexes.
     */
    private int maxImageCount = 0;

    @BindView(R.id.llFacilities)
    BaseLinearLayout llFacilities;
    @BindView(R.id.viewTopFacility)
    View viewTopFacility;
    @BindView(R.id.viewDownFacility)
    View viewDownFacility;
    @BindView(R.id.cvRegisterWithPhotos)
    CardView cvRegisterWithPhotos;
    @BindView(R.id.cvRegisterWithoutPhotos)
    CardView cvRegisterWithoutPhotos;
    @BindView(R.id.tvCityTitle)
    BaseTextView tvCityTitle;
    @BindView(R.id.rlChangeCity)
    BaseRelativeLayout rlChangeCity;
    Unbinder unbinder;
    @BindView(R.id.llButton)
    BaseLinearLayout llButton;
    /**
     * The contract record for the current contract type and city. It supplies the property types
     * for the picker, plus the contract id and type that fillDepositReq writes into req.
     */
    private ContractObject selectedContractType;

    public RegisterEstateFragment() {
    }

    /**
     * On each resume, compares the current city with the stored city id. If they differ, the
     * contract, property type, area and region are reset for the new city. After that, the
     * one-time change-city guide may be scheduled.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() == null)
            return;

        if (Constants.getCity(getActivity()).getId() != currentCityId) {
            currentCityId = Constants.getCity(getActivity()).getId();
            tvCityTitle.setText(Constants.getCity(getActivity()).getName());
            // propertyTypeSelected(null) is called directly after this because
            // contractTypeSelected returns without changes when PURCHASE is already the active
            // type.
            contractTypeSelected(ContractTypeEnum.PURCHASE);
            propertyTypeSelected(null);
            areaSelected(null);


            // scrollTo jumps now. The posted fullScroll runs after the next layout pass, when
            // removing the spec rows has changed the content height. The null check covers the
            // view being unbound before the post runs.
            scroolView.scrollTo(0,0);
            scroolView.post(() -> {
                if (scroolView != null)
                    scroolView.fullScroll(View.FOCUS_UP);
            });

        }

        // The guide is scheduled two seconds ahead and the flag is cleared at once, so one set of
        // the flag gives one guide.
        if (PreferencesData.isChangeCity(getActivity(), "isChangeCity")) {
            new Handler().postDelayed(() -> guideView(), 2000);
            PreferencesData.setChangeCity(getActivity(), "isChangeCity", false);
        }
    }

    /**
     * Makes the change-city button visible first, because the tap-target prompt anchors itself on
     * that view.
     */
    private void guideView(){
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

    /**
     * Binds the views and sets up the header. It then paints the initial toggle states, wires the
     * sale/rent switch and labels the three pickers. Finally it prefills contact fields from the
     * stored user and builds the image grid.
     */
    @Override
    @Nullable
    @SuppressLint("SetTextI18n")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_estate, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Must come before setImageCellSize and the max-photos description, since both read
        // maxImageCount.
        maxImageCount = PreferencesData.getMaxImageCount(getActivity());

        checkArrowRtlORLtr(imgBack);
        finishFragment(rlBack);
        rlBack.setVisibility(View.VISIBLE);

        tvTitle.setText(getResources().getString(R.string.mag_delta));

        rlFilterChange.setVisibility(View.GONE);
        rlChangeCity.setVisibility(View.VISIBLE);
        rlContacrt.setVisibility(View.VISIBLE);
        tvFilterDetail.setVisibility(View.GONE);

        tvFilterTitle.setText(getString(R.string.register_home));

        hideInputKeyboard();

        // Paints each toggle from its flag; on a new fragment every flag is false, so all start
        // unchecked.
        ParkingChanged();
        ElevatorChanged();
        WarehouseChanged();
        LoanChanged();

        cardFirst.setSections(getString(R.string.sale_text), getString(R.string.rent_txt));
        // Switch index 0 is the sale section and maps to PURCHASE; index 1 maps to RENT. Any other
        // index is ignored.
        cardFirst.setListener(index -> {
            switch (index) {
                case 0:
                    contractTypeSelected(ContractTypeEnum.PURCHASE);
                    break;
                case 1:
                    contractTypeSelected(ContractTypeEnum.RENT);
                    break;
                default:
                    break;
            }
        });

        areaLayout.setImgInfo(R.drawable.ic_location_gray);
        areaLayout.setTxtTitle(getString(R.string.area_text));

        regionLayout.setImgInfo(R.drawable.ic_location_gray);
        regionLayout.setTxtTitle(getString(R.string.region_text) + getString(R.string.dots));

        propertyTypeLayout.setImgInfo(R.drawable.ic_location_gray);
        propertyTypeLayout.setTxtTitle(getString(R.string.property_text));

        // The stored price is divided by 10 before formatting, so a stored value of 50000 becomes
        // 5000.0, with the currency word appended inside parentheses.
        btnRegisterWithoutPhotos.setText(getString(R.string.register_without_pic) + "(" + Constants.convertNumberToDecimal((double) PreferencesData.getDepositRegisterPrice(getActivity()) / 10.0) + getString(R.string.toman) + ")");

        propertyTypeLayout.setHint(getString(R.string.click_to_select));
        areaLayout.setHint(getString(R.string.your_estat));
        regionLayout.setHint(getString(R.string.your_region));

        tvTxtDescMaxSelectPic.setText(getString(R.string.max_of_select_photos_desc, maxImageCount));
        btnLoan.setVisibility(View.GONE);

        // With no stored user, the contact fields stay empty. The name falls back to the last name
        // when the display name is empty, and the mobile is filled only when present.
        User user = Constants.getUser(getActivity());
        if (user != null) {
            if (!TextUtils.isEmpty(user.getDisplayName()))
                edtName.setTextBody(user.getDisplayName());
            else
                edtName.setTextBody(user.getLastName());
            if (!TextUtils.isEmpty(user.getMobile()))
                edtMobile.setTextBody(user.getMobile());
        }

        setImageCellSize();
        return view;
    }


    /**
     * Sizes each image cell so colCount cells plus their spacing fill the screen width. Example:
     * width 1080, three columns and an 8px offset give 1080 - 4 * 16 = 1016, and 1016 / 3
     * truncates to 338. Without a context or window manager, the dimension resource width is kept.
     */
    private void setImageCellSize() {
        int colCount = getResources().getInteger(R.integer.coloum_count_register_estate);
        int offsetCell = getResources().getDimensionPixelSize(R.dimen.coulem_offset_recycle_view_in_register_estate);
        int widthCell = getResources().getDimensionPixelSize(R.dimen.defualt_width_image_image_recycle_view_register_estate);

        if (getContext() != null) {
            WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                double menuItemWidth = (Constants.getScreenSize(windowManager).x - ((colCount + 1) * (offsetCell * 2)));
                double itemCount = colCount;
                widthCell = (int) (menuItemWidth / itemCount);
            }
        }

        rvSelectedPic.setHasFixedSize(true);
        // Both listener arguments are this fragment: one receives add clicks through onItemClick,
        // the other receives delete clicks through onItemClickDelete.
        adapter = new ImageInsertAdapter(getActivity(), imageList, widthCell, maxImageCount, this, this);
        GridLayoutManager layoutManager;

        layoutManager = new GridLayoutManager(getActivity(), colCount, LinearLayoutManager.VERTICAL, false);

        rvSelectedPic.setLayoutManager(layoutManager);
        rvSelectedPic.addItemDecoration(new EqualSpacingItemDecoration(offsetCell, 2));
        rvSelectedPic.setAdapter(adapter);
    }

    /**
     * Routes every bound click. Picker rows open LocationSelectFragment with this fragment as
     * target under request code 100 for area, 101 for region or 102 for property type. Toggle
     * buttons flip their flag and repaint. The two submit buttons validate, then build req and
     * send it.
     */
    @OnClick({R.id.area_layout, R.id.btnPaking, R.id.btnElevator, R.id.btnWarehouse, R.id.btnLoan, R.id.propertyType_layout,
            R.id.region_layout, R.id.btnRegisterWithoutPhotos, R.id.btnRegisterWithPhotos, R.id.rlChangeCity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.area_layout:
                // The area picker opens only when the current city has at least one area;
                // otherwise the click does nothing.
                ArrayList<Area> areasBy = TransactionArea.getInstance().getAreasBy(getActivity(), Constants.getCity(getActivity()).getId());
                if (areasBy.size() > 0) {
                    LocationSelectFragment locationSelectFragment_1 = new LocationSelectFragment();
                    locationSelectFragment_1.setTargetFragment(RegisterEstateFragment.this, 100);
                    Bundle args_1 = new Bundle();
                    args_1.putString("title", getString(R.string.selection_area));
                    args_1.putBoolean("isMultiSelect", false);
                    args_1.putBoolean("isSingleLine", false);
                    args_1.putString("extraName", AREAS);
                    args_1.putSerializable("locationType", LocationTypeEnum.AREA);
                    args_1.putParcelableArrayList("list", new ArrayList<Parcelable>(areasBy));
                    args_1.putParcelableArrayList("selectedList", null);
                    locationSelectFragment_1.setArguments(args_1);

                    if (getActivity() != null)
                        ((BottomBarActivity) getActivity()).loadFragment(locationSelectFragment_1, "registerEsateDetailTag");
                }

                break;
            case R.id.btnPaking:
                isParkingSelected = !isParkingSelected;
                ParkingChanged();
                break;
            case R.id.btnElevator:
                isElevatorSelected = !isElevatorSelected;
                ElevatorChanged();
                break;
            case R.id.btnWarehouse:
                isWarehouseSelected = !isWarehouseSelected;
                WarehouseChanged();
                break;
            case R.id.btnLoan:
                isLoanSelected = !isLoanSelected;
                LoanChanged();
                break;
            case R.id.propertyType_layout:
                // The property picker needs a contract record with a non-empty property type list;
                // otherwise the click is ignored.
                if (selectedContractType != null && selectedContractType.getPropertyTypes() != null && selectedContractType.getPropertyTypes().size() > 0) {
                    LocationSelectFragment locationSelectFragment_3 = new LocationSelectFragment();
                    locationSelectFragment_3.setTargetFragment(RegisterEstateFragment.this, 102);
                    Bundle args_3 = new Bundle();
                    args_3.putString("title", getString(R.string.selection_property));
                    args_3.putBoolean("isMultiSelect", false);
                    args_3.putBoolean("isSingleLine", true);
                    args_3.putString("extraName", PROPERTY);
                    args_3.putSerializable("locationType", LocationTypeEnum.PROPERTYTYPE);
                    args_3.putParcelableArrayList("list", new ArrayList<>(selectedContractType.getPropertyTypes()));
                    args_3.putParcelableArrayList("selectedList", null);
                    locationSelectFragment_3.setArguments(args_3);
                    if (getActivity() != null)
                        ((BottomBarActivity) getActivity()).loadFragment(locationSelectFragment_3, "registerEsateDetailTag");
                }
                break;
            case R.id.region_layout:
                // Regions are looked up by the chosen area's id, so with no area the click does
                // nothing.
                if (selectedArea == null)
                    return;
                ArrayList<Region> regionsBy = TransactionRegion.getInstance().getRegionsBy(getActivity(), selectedArea.getId());
                LocationSelectFragment locationSelectFragment_2 = new LocationSelectFragment();
                locationSelectFragment_2.setTargetFragment(RegisterEstateFragment.this, 101);
                Bundle args_2 = new Bundle();
                args_2.putString("title", getString(R.string.selection_region));
                args_2.putBoolean("isMultiSelect", false);
                args_2.putBoolean("isSingleLine", true);
                args_2.putString("extraName", REGIONS);
                args_2.putSerializable("locationType", LocationTypeEnum.REGION);
                args_2.putParcelableArrayList("list", new ArrayList<>(regionsBy));
                args_2.putParcelableArrayList("selectedList", null);
                locationSelectFragment_2.setArguments(args_2);
                if (getActivity() != null)
                    ((BottomBarActivity) getActivity()).loadFragment(locationSelectFragment_2, "registerEsateDetailTag");
                break;
            // Path without photos: fillDepositReq(true) marks the request as withPayment, any
            // image data is cleared, and the request goes out at once through
            // sendDepositWithPayment.
            case R.id.btnRegisterWithoutPhotos:
                if (!isValidData())
                    return;
                fillDepositReq(true);
                req.resetImageList();
                sendDepositWithPayment();
                if (getActivity() != null)
                    Constants.hideKeyboard(getActivity());
                break;
            // Path with photos: req is built with withPayment false. fillImageList then either
            // starts the encoding chain or sends immediately when no images were picked.
            case R.id.btnRegisterWithPhotos:
                if (!isValidData())
                    return;
                fillDepositReq(false);
                fillImageList();
                if (getActivity() != null)
                    Constants.hideKeyboard(getActivity());
                break;
            case R.id.rlChangeCity:
                startCityActivity();
                break;
        }
    }

    /**
     * Shows the checked look (primary color and filled box) when the flag is set, and the outline
     * box in secondary color otherwise.
     */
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

    /**
     * Same repaint rule as ParkingChanged, applied to the elevator row.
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

    /**
     * Same repaint rule as ParkingChanged, applied to the warehouse row.
     */
    private void WarehouseChanged() {
        if (isWarehouseSelected) {
            tvWarehouse.setTextColor(getResources().getColor(R.color.primaryBack));
            imgWarehouse.setImageResource(R.drawable.ic_check_box_primary);
            imgWarehouse.setColorFilter(getResources().getColor(R.color.primaryBack), PorterDuff.Mode.SRC_ATOP);
        } else {
            tvWarehouse.setTextColor(getResources().getColor(R.color.secondaryTextColor));
            imgWarehouse.setImageResource(R.drawable.ic_check_box_outline_primary);
            imgWarehouse.setColorFilter(getResources().getColor(R.color.secondaryTextColor), PorterDuff.Mode.SRC_ATOP);
        }
    }

    private void LoanChanged() {
    }

    /**
     * Gives focus to the email, mobile and name fields in turn, so name ends up focused. Each
     * successful focus request sets the window's soft input state to hidden, so the screen opens
     * without a keyboard.
     */
    private void hideInputKeyboard() {
        if (getActivity() == null)
            return;

        if (edtEmail.requestFocus())
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        if (edtMobile.requestFocus())
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        if (edtName.requestFocus())
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

    }

    /**
     * Acts only when the type actually changes. It looks up the contract record by the type's
     * method code and the city's location feature id. The property type is then cleared, because
     * the available types belong to the contract.
     */
    private void contractTypeSelected(ContractTypeEnum contractTypeEnum) {
        if (this.contractTypeEnum != contractTypeEnum) {
            this.contractTypeEnum = contractTypeEnum;
            selectedContractType = Constants.getContractObjects(getActivity()).getContract(this.contractTypeEnum.getMethodCode(), Constants.getCity(getActivity()).getLocationFeatureLocalId());
            propertyTypeSelected(null);
        }
    }

    /**
     * With null, the picker is reset and both submit buttons and their cards are hidden. With a
     * type, only the with-photos button is left visible and relabelled. Either way, setEstateSpace
     * then rebuilds the spec rows for the new selection.
     */
    private void propertyTypeSelected(PropertyType propertyType) {

        selectedPropertyType = propertyType;
        if (selectedPropertyType != null) {
            propertyTypeLayout.setValue(selectedPropertyType.getTitle(),null);
            btnRegisterWithPhotos.setVisibility(View.VISIBLE);
            cvRegisterWithPhotos.setVisibility(View.VISIBLE);
            if (!selectedPropertyType.isImageRequired()) {
                btnRegisterWithoutPhotos.setVisibility(View.GONE);
                cvRegisterWithoutPhotos.setVisibility(View.GONE);
            } else {
                btnRegisterWithoutPhotos.setVisibility(View.GONE);
                cvRegisterWithoutPhotos.setVisibility(View.GONE);
            }
            btnRegisterWithPhotos.setText(getString(R.string.register_final));

        } else {
            propertyTypeLayout.reset();
            btnRegisterWithPhotos.setVisibility(View.GONE);
            btnRegisterWithoutPhotos.setVisibility(View.GONE);
            cvRegisterWithoutPhotos.setVisibility(View.GONE);
            cvRegisterWithPhotos.setVisibility(View.GONE);
        }

        setEstateSpace();
    }

    /**
     * The area row is always made visible first. When cleared, it is reset if the city has areas
     * and hidden if it has none, and isValidData skips the area check in the same no-area case.
     * The region is always cleared, since regions depend on the area.
     */
    private void areaSelected(Area area) {
        areaLayout.setVisibility(View.VISIBLE);
        selectedArea = area;
        if (selectedArea != null) {
            areaLayout.setValue(selectedArea.getName(), selectedArea.getDescription());
        } else {
            if (TransactionArea.getInstance().getAreasCount(getActivity(), Constants.getCity(getActivity()).getId()) > 0)
                areaLayout.reset();
            else
                areaLayout.setVisibility(View.GONE);
        }

        regionSelected(null);
    }

    /**
     * The row shows when a region is chosen, or when the chosen area has regions to offer; in
     * every other case it is hidden.
     */
    private void regionSelected(Region region) {
        selectedRegion = region;
        if (selectedRegion != null) {
            regionLayout.setVisibility(View.VISIBLE);
            regionLayout.setValue(selectedRegion.getName(),null);
        } else {
            if (selectedArea != null && TransactionRegion.getInstance().getRegionsCount(getActivity(), selectedArea.getId()) > 0) {
                regionLayout.setVisibility(View.VISIBLE);
                regionLayout.reset();
            } else
                regionLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled picker, gallery or camera leaves the
     * current state unchanged. Codes 100 to 102 come from the pickers, 600 from the gallery and
     * 601 from the camera.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                areaSelected((Area) data.getParcelableExtra(AREAS));
            } else if (requestCode == 101) {
                regionSelected(data.getParcelableExtra(REGIONS));
            } else if (requestCode == 102) {
                propertyTypeSelected((PropertyType) data.getParcelableExtra(PROPERTY));
            } else if (requestCode == 600) {
                getImageFromGallery(data);
            } else if (requestCode == 601) {
                getImageFromCamera();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * On KitKat and later, uses a document picker that allows several images at once. Older
     * versions use a GET_CONTENT chooser with no multiple-selection extra.
     */
    private void openGalleryPhotos() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent.setType("image/*");
            startActivityForResult(intent, 600);
        } else {
            if (getActivity() == null)
                return;
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            getActivity().startActivityForResult(Intent.createChooser(intent, "انتخاب عکس"), 600);
        }
    }

    /**
     * Adds the returned uris until imageList reaches maxImageCount and shows a toast when some are
     * dropped. Example: with a limit of 5, 3 stored and 4 picked, 3 + 4 = 7 exceeds 5, so count =
     * min(2, 4) = 2 and only the first two picked are added.
     */
    private void getImageFromGallery(Intent data) {
        if (getActivity() == null || data == null)
            return;
        ArrayList<Uri> selectedImageList = FileReaderUri.getImagePaths(data);
        if (imageList.size() + selectedImageList.size() > maxImageCount) {
            Toast.makeText(getActivity(), getString(R.string.max_of_select_photos, maxImageCount), Toast.LENGTH_SHORT).show();
            int count = Math.min(maxImageCount - imageList.size(), selectedImageList.size());
            for (int i = 0; i < count; i++)
                imageList.add(selectedImageList.get(i));
        } else
            imageList.addAll(selectedImageList);

        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    /**
     * Creates the MediaStore row before launching the camera, so the camera writes its image into
     * that uri through EXTRA_OUTPUT. The uri is kept in imageUri for the 601 result.
     */
    private void openCameraTake() {
        if (getActivity() == null)
            return;

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "دلتا");
        values.put(MediaStore.Images.Media.DESCRIPTION, "عکس خود را انتخاب کنید");
        imageUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 601);
    }

    /**
     * Appends the uri prepared in openCameraTake; the photo was written there by the camera.
     */
    private void getImageFromCamera() {
        if (getActivity() == null)
            return;

        try {
            imageList.add(imageUri);
            if (adapter != null)
                adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the old rows first so switching types never stacks rows. With no type, the section
     * and facilities stay hidden. Otherwise the pattern for the type and contract decides which
     * facility buttons show. Its specs become rows in order: DESCRIPTION specs get a multi-line
     * editor, all others a single-line one.
     */
    private void setEstateSpace() {

        sectionThree.removeAllViews();
        if (selectedPropertyType == null) {
            sectionThree.setVisibility(View.GONE);
            llFacilities.setVisibility(View.GONE);
            viewTopFacility.setVisibility(View.GONE);
            viewDownFacility.setVisibility(View.GONE);

            return;
        }
        sectionThree.setVisibility(View.VISIBLE);
        llFacilities.setVisibility(View.VISIBLE);
        viewTopFacility.setVisibility(View.VISIBLE);
        viewDownFacility.setVisibility(View.VISIBLE);
        Pattern pattern = selectedPropertyType.getPattern(contractTypeEnum, getResources());

        // The facilities container and both separators follow the pattern's elevator flag, not
        // parking or warehouse.
        llFacilities.setVisibility(pattern.isHasElevator() ? View.VISIBLE : View.GONE);
        viewTopFacility.setVisibility(pattern.isHasElevator() ? View.VISIBLE : View.GONE);
        viewDownFacility.setVisibility(pattern.isHasElevator() ? View.VISIBLE : View.GONE);
        btnPaking.setVisibility(pattern.isHasParking() ? View.VISIBLE : View.GONE);
        btnElevator.setVisibility(pattern.isHasElevator() ? View.VISIBLE : View.GONE);
        btnWarehouse.setVisibility(pattern.isHasWarehouse() ? View.VISIBLE : View.GONE);
        btnLoan.setVisibility(pattern.isHasLoan() ? View.GONE : View.GONE);

        for (int i = 0; i < pattern.getEstateSpecs().size(); i++) {
            EstateSpec estateSpec = pattern.getEstateSpecs().get(i);
            if (InputTypeEnum.DESCRIPTION == estateSpec.getType())
                addRowMultiEditText(estateSpec, i);
            else
                addRowView(estateSpec, i);
        }
    }

    /**
     * Adds the row to sectionThree before configuring it. The first row gets 1px above and below,
     * the rest only 1px below, which leaves one-pixel gaps between rows. The input type stored
     * here is what validation and fillDepositReq later switch on.
     */
    private void addRowView(EstateSpec estateSpec, int position) {
        CustomEditText editText = new CustomEditText(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.height_edit_text_view));
        if (position == 0)
            params.setMargins(0, 1, 0, 1);
        else
            params.setMargins(0, 0, 0, 1);
        editText.setLayoutParams(params);
        sectionThree.addView(editText);
        editText.setTextsTitle(estateSpec.getTitle());
        editText.setTextHint(estateSpec.getHint());
        editText.setInputTypeEnum(estateSpec.getType());
        editText.setIsRequired(estateSpec.isRequired());
        editText.setUnit(estateSpec.getUnit());
    }

    /**
     * Same layout rule as addRowView, but the height wraps the content and no unit is set.
     */
    private void addRowMultiEditText(EstateSpec estateSpec, int position) {
        CustomMultiLineEditText editText = new CustomMultiLineEditText(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (position == 0)
            params.setMargins(0, 1, 0, 1);
        else
            params.setMargins(0, 0, 0, 1);
        editText.setLayoutParams(params);
        sectionThree.addView(editText);
        editText.setTextsTitle(estateSpec.getTitle());
        editText.setTextHint(estateSpec.getHint());
        editText.setInputTypeEnum(estateSpec.getType());
        editText.setIsRequired(estateSpec.isRequired());
    }

    /**
     * Collects every problem instead of stopping at the first, then shows them all in one dialog
     * and returns false. Once errorList is non-empty, later fields skip their scroll, so the view
     * lands on the first flagged field. Area is required only when the city has areas, and region
     * only when the chosen area has regions. Without a property type, that is the only error
     * reported.
     */
    private boolean isValidData() {
        ArrayList<String> errorList = new ArrayList<>();
        if (selectedPropertyType == null) {
            String errorProperty = getResources().getString(R.string.select_property_type);
            propertyTypeLayout.setError(errorProperty);
            scroolTo(propertyTypeLayout);
            errorList.add(errorProperty);
        } else {

            if (selectedArea == null && TransactionArea.getInstance().getAreasCount(getActivity(), Constants.getCity(getActivity()).getId()) > 0) {
                String errorArea = getResources().getString(R.string.select_area);
                areaLayout.setError(errorArea);
                scroolTo(areaLayout);
                errorList.add(errorArea);
            }

            if (selectedRegion == null && selectedArea != null && TransactionRegion.getInstance().getRegionsCount(getActivity(), selectedArea.getId()) > 0) {
                String errorRegion = getResources().getString(R.string.select_region);
                regionLayout.setError(errorRegion);
                if (errorList.size() == 0)
                    scroolTo(regionLayout);

                errorList.add(errorRegion);
            }

            if (edtName.getError() != null) {
                if (errorList.size() == 0)
                    scroolTo(edtName);

                errorList.add(edtName.getError());
            }

            if (edtMobile.getError() != null) {
                if (errorList.size() == 0)
                    scroolTo(edtMobile);

                errorList.add(edtMobile.getError());
            }

            if (edtEmail.getError() != null) {
                if (errorList.size() == 0)
                    scroolTo(edtEmail);

                errorList.add(edtEmail.getError());
            }
            // Rows of MORTGAGE_PRICE and RENT_PRICE type are kept aside here and skipped in the
            // general error check, so checkMortgageAndRent can judge them as a pair.
            CustomEditText edtPrice = null;
            CustomEditText edtLoan = null;

            for (int i = 0; i < sectionThree.getChildCount(); i++) {
                View view = sectionThree.getChildAt(i);
                if (view instanceof CustomEditText) {
                    CustomEditText tempEdt = (CustomEditText) view;
                    if (tempEdt.getInputTypeEnum() == InputTypeEnum.MORTGAGE_PRICE) {
                        edtPrice = tempEdt;
                        continue;
                    } else if (tempEdt.getInputTypeEnum() == InputTypeEnum.RENT_PRICE) {
                        edtLoan = tempEdt;
                        continue;
                    }

                    if (tempEdt.getError() != null) {
                        if (errorList.size() == 0)
                            scroolTo(tempEdt);

                        errorList.add(tempEdt.getError());
                    }
                } else if (view instanceof CustomMultiLineEditText) {
                    CustomMultiLineEditText tempEdt = (CustomMultiLineEditText) view;
                    if (tempEdt.getError() != null) {
                        if (errorList.size() == 0)
                            scroolTo(tempEdt);

                        errorList.add(tempEdt.getError());
                    }
                }
            }

            // The paired check runs only when both price rows exist in the current pattern.
            if (edtPrice != null && edtLoan != null)
                checkMortgageAndRent(errorList, edtPrice, edtLoan);
        }

        if (errorList.size() > 0) {
            showInfoDialog(getString(R.string.fill_following), errorList);
            return false;
        }
        return true;
    }

    /**
     * When either field reports its own error, those messages are added without scrolling and the
     * values are not checked. Otherwise at least one value must be positive, and any non-zero
     * value must be at least 1000. Example: price 0 and rent 500 passes the first test, because
     * 500 > 0. Price 0 is then allowed, and rent 500 is flagged as below the minimum.
     */
    private void checkMortgageAndRent(ArrayList<String> errorList, CustomEditText edtPrice, CustomEditText edtLoan) {
        String errorPrice = edtPrice.getError();
        String errorLoan = edtLoan.getError();

        if (errorPrice == null && errorLoan == null) {
            long price = edtPrice.getValueLong();
            long loan = edtLoan.getValueLong();
            // Both values share one message, and the scroll goes to the first faulty row.
            if (price <= 0 && loan <= 0) {
                if (errorList.size() == 0)
                    scroolTo(edtPrice);

                errorList.add(getResources().getString(R.string.select_rent_value));
            } else {
                if (price < 1000 && price != 0) {
                    if (errorList.size() == 0)
                        scroolTo(edtPrice);
                    errorList.add(getString(R.string.the_minimum_price_and_rent));
                }
                if (loan < 1000 && loan != 0) {
                    if (errorList.size() == 0)
                        scroolTo(edtLoan);
                    errorList.add(getString(R.string.the_minimum_price_and_rent));
                }
            }
        } else {
            if (errorPrice != null)
                errorList.add(errorPrice);
            if (errorLoan != null)
                errorList.add(errorLoan);
        }
    }

    /**
     * Assumes isValidData passed, so selectedPropertyType is set. The contract record is also set,
     * because the property picker opens only when it exists. isClean becomes the withPayment flag.
     * Location falls back to the city id when no area is chosen, and region falls back to 0.
     */
    private void fillDepositReq(boolean isClean) {

        req = new DepositReq();

        req.setContractTypeLocalId(selectedContractType.getContractTypeLocalId());
        req.setPropertyTypeLocalId(selectedPropertyType.getPropertyTypeLocalId());
        req.setLocationId(selectedArea != null ? selectedArea.getId() : Constants.getCity(getActivity()).getId());
        req.setRegionId(selectedRegion != null ? selectedRegion.getId() : 0);
        req.setFullName(edtName.getValueString());
        req.setMobile(edtMobile.getValueString());
        req.setEmail(edtEmail.getValueString());
        // Defaults to 0 so the field has a value even when no RENT_PRICE row exists in the
        // pattern.
        req.setRentOrMetric(0);

        for (int i = 0; i < sectionThree.getChildCount(); i++) {
            View view = sectionThree.getChildAt(i);
            if (view instanceof CustomEditText) {
                CustomEditText temp = ((CustomEditText) view);

                switch (temp.getInputTypeEnum()) {
                    // TOTAL_PRICE and MORTGAGE_PRICE write the same request field, so a later row
                    // overwrites an earlier one.
                    case TOTAL_PRICE:
                    case MORTGAGE_PRICE:
                        req.setMortgageOrTotal(temp.getValueLong());
                        break;
                    case RENT_PRICE:
                        // Under a purchase contract, any rent value typed in is ignored and 0 is
                        // kept.
                        req.setRentOrMetric(selectedContractType.getType() == ContractTypeEnum.PURCHASE ? 0 : temp.getValueLong());
                        break;
                    case AREA:
                        req.setArea(temp.getValueInt());
                        break;
                    case TOTAL_AREA:
                        req.setTotalArea(temp.getValueInt());
                        break;
                    case YEAR_BUILT:
                        req.setYearBuilt(temp.getValueInt());
                        break;
                    case FLOOR_COUNT:
                        req.setFloorCount(temp.getValueInt());
                        break;
                    case FLOOR:
                        req.setFloor(temp.getValueInt());
                        break;
                    case TRANSIT_WIDTH:
                        req.setTransitWidth(temp.getValueInt());
                        break;
                    case GROUND_WIDTH:
                        req.setGroundWidth(temp.getValueInt());
                        break;
                    case ROOM_COUNT:
                        req.setRoomCount(temp.getValueInt());
                        break;
                    case ADDRESS:
                        req.setAddress(temp.getValueString());
                        break;
                }
            } else if (view instanceof CustomMultiLineEditText) {
                CustomMultiLineEditText temp = ((CustomMultiLineEditText) view);

                if (temp.getInputTypeEnum() == InputTypeEnum.DESCRIPTION) {
                    req.setDescription(temp.getValue());
                }
            }
        }

        req.setHasParking(isParkingSelected);
        req.setHasElevator(isElevatorSelected);
        req.setHasStore(isWarehouseSelected);
        req.setHasLoan(isLoanSelected);
        req.setWithPayment(isClean);
        // Every request carries deposit id 0 and requests wallet payment.
        req.setDeltanetDepositId(0);
        req.setWalletPayment(true);
    }

    /**
     * Clears any image data on req before it starts. With images, it loads only the first one
     * here, at 600x600 with caching off, and hands the shared output list to a GlideImageTarget
     * for index 0. onfinish drives the rest. Without images, it sends at once.
     */
    private void fillImageList() {
        req.resetImageList();
        if (getActivity() == null)
            return;

        if (imageList.size() > 0) {
            ArrayList<String> imageListBase64 = new ArrayList<>();
            Glide.with(getActivity())
                    .asBitmap()
                    .load(imageList.get(0))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .override(600, 600)
                    .into(new GlideImageTarget(0, imageList.size(), imageListBase64, this));
        } else
            sendDepositWithOutPayment();
    }

    /**
     * Shows the overlay and blocks input for the call. On success the form is cleared before
     * anything else. If wallet payment is needed but the balance is short, only a toast is shown.
     * If the balance is enough, a PaymentDialog with this fragment as error listener opens. With
     * no payment needed, a confirmation shows the deposit id and duration. Server errors go to
     * showErrorFromServer, and network errors to a retry dialog of type 0.
     */
    private void sendDepositWithPayment() {
        if (getActivity() == null)
            return;

        roundedLoadingView.setVisibility(View.VISIBLE);
        BaseFragment.enableDisableViewGroup(root, false);

        DepositRegisterService.getInstance().depositRegister(getResources(), req, new ResponseListener<DepositResponse>() {
            @Override
            public void onSuccess(DepositResponse result) {
                // The overlay and input are restored before the attach check, so they are reset
                // even when the result is then dropped.
                roundedLoadingView.setVisibility(View.GONE);
                BaseFragment.enableDisableViewGroup(root, true);
                if (getActivity() == null || !isAdded())
                    return;

                if (result.isSuccessed()) {
                    clearView();
                    Dialog dialog;
                    if (result.isWalletPaymentNeed()) {
                        if (!result.isWalletAmountOk()) {
                            Toast.makeText(getActivity(), "لطفا کیف پول خود را شارژ کنید", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        PaymentDialog paymentDialog = new PaymentDialog(getActivity());
                        paymentDialog.enOrderId = result.getEnOrderId();
                        paymentDialog.orderId = result.getOrderId();
                        paymentDialog.orderPrice = result.getOrderPrice();
                        paymentDialog.orderTitle = result.getOrderTitle();
                        paymentDialog.walletAmount = result.getWalletAmount();
                        paymentDialog.paymentTypeEnum = PaymentTypeEnum.DEPOSIT_REGISTER;
                        paymentDialog.listener = RegisterEstateFragment.this;
                        dialog = paymentDialog;
                    } else {
                        CustomDialog customDialog = new CustomDialog(getActivity());
                        customDialog.setLottieAnim("tick.json", 0);
                        customDialog.setDialogTitle(getString(R.string.property_registered_with_the_code , result.getDepositId()));
                        customDialog.setColorTitle(getResources().getColor(R.color.applyFore));
                        customDialog.setDescription(getString(R.string.property_renewed_least_day , result.getDuration()));
                        customDialog.setOkListener(getString(R.string.ok), view -> customDialog.dismiss());
                        dialog = customDialog;
                    }
                    dialog.show();
                } else
                    showErrorFromServer(result.getModelStateErrors(), result.getMessage());
            }

            @Override
            public void onGetError(String message) {
                if (getActivity() == null || !isAdded())
                    return;
                roundedLoadingView.setVisibility(View.GONE);
                BaseFragment.enableDisableViewGroup(root, true);
                showErrorDialog(message, 0);
            }

            @Override
            public void onAuthorization() {
                // An authorization failure drops the stored user, both in memory and in the
                // database. It then opens the login screen and finishes the host activity.
                if (getActivity() == null)
                    return;
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                Constants.setCurrentUser(null);
                TransactionUser.getInstance().deleteUsr(getActivity());

                startActivity(intent);
                getActivity().finish();
            }
        });
    }

    // type picks the request to retry: 0 with payment, 1 without
    public void showErrorDialog(String message, int type) {
        // Retrying sends the req built for the failed attempt again; it is not rebuilt from the
        // form. The message line is added only when a message is given.
        if (getActivity() == null)
            return;

        CustomDialog customDialog = new CustomDialog(getActivity());
        customDialog.setOkListener(getString(R.string.retry_text), view -> {
            customDialog.dismiss();
            switch (type) {
                case 0:
                    sendDepositWithPayment();
                    break;
                case 1:
                    sendDepositWithOutPayment();
                    break;
            }

        });
        customDialog.setCancelListener(getString(R.string.cancel), view -> customDialog.dismiss());
        customDialog.setLottieAnim("error.json", 0);
        if (message != null)
            customDialog.setDescription(message);
        customDialog.setDialogTitle(getString(R.string.communicationError));
        customDialog.show();
    }

    /**
     * Resets req, the images, the property type (which empties the spec rows and hides the
     * buttons) and the area (which also clears the region). The three facility toggles are reset
     * and repainted here. The contact fields and the contract type are left as they are. It
     * expects adapter to exist, which holds once onCreateView has run.
     */
    private void clearView() {
        req = null;

        imageList.clear();
        adapter.notifyDataSetChanged();

        propertyTypeSelected(null);
        areaSelected(null);

        isParkingSelected = false;
        tvParking.setTextColor(getResources().getColor(R.color.secondaryTextColor));
        imgCheckParking.setImageResource(R.drawable.ic_check_box_outline_primary);
        imgCheckParking.setColorFilter(getResources().getColor(R.color.secondaryTextColor), PorterDuff.Mode.SRC_ATOP);

        isElevatorSelected = false;
        tvElevator.setTextColor(getResources().getColor(R.color.secondaryTextColor));
        imgElevator.setImageResource(R.drawable.ic_check_box_outline_primary);
        imgElevator.setColorFilter(getResources().getColor(R.color.secondaryTextColor), PorterDuff.Mode.SRC_ATOP);

        isWarehouseSelected = false;
        tvWarehouse.setTextColor(getResources().getColor(R.color.secondaryTextColor));
        imgWarehouse.setImageResource(R.drawable.ic_check_box_outline_primary);
        imgWarehouse.setColorFilter(getResources().getColor(R.color.secondaryTextColor), PorterDuff.Mode.SRC_ATOP);

    }

    /**
     * Scrolls to the parent's y offset, not the view's own. Every spec row has sectionThree as
     * parent, so an error in any of them scrolls to the top of that section.
     */
    private void scroolTo(View view) {
        if (scroolView != null)
            scroolView.scrollTo(0, (int) ((View) view.getParent()).getY());
    }

    /**
     * If every requested permission is granted, the image source sheet opens. If any is denied and
     * the storage rationale should not be shown, the app settings page opens; otherwise the
     * permissions are requested again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (getActivity() == null)
            return;

        switch (requestCode) {
            case REQUEST_CODE_PERMISSION:
                boolean granted = true;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                        break;
                    }
                }
                if (granted) {
                    showDialogForImageSelection();
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    PermissionHandler.showSettingPermissionPage(getActivity(), false);
                } else {
                    PermissionHandler.requestPermissions(getActivity(), REQUEST_CODE_PERMISSION);
                }
                break;
        }
    }

    /**
     * Picked image uris in selection order. The same instance backs the adapter grid and the
     * encoding chain in onfinish.
     */
    private final ArrayList<Uri> imageList = new ArrayList<>();
    /**
     * Used both to request the permissions and to recognise their result in
     * onRequestPermissionsResult.
     */
    private final int REQUEST_CODE_PERMISSION = 2;

    /**
     * Without permissions, requests them through the fragment so the result comes back to
     * onRequestPermissionsResult. With permissions, only position 0 opens the source sheet, and
     * only while imageList is below maxImageCount.
     */
    @Override
    public void onItemClick(int position) {
        if (getActivity() == null)
            return;

        if (PermissionHandler.hasAllPermissions(getActivity())) {
            if (imageList.size() < maxImageCount)
                if (position == 0)
                    showDialogForImageSelection();
        } else
            PermissionHandler.requestPermissions(this, REQUEST_CODE_PERMISSION);
    }

    private void showDialogForImageSelection() {
        BottomSheetBuilder bottomSheetBuilderInfo = new BottomSheetBuilder(getActivity(), R.style.AppTheme_BottomSheetDialog)
                .setMode(BottomSheetBuilder.MODE_LIST)
                .setMenu(R.menu.menu_bottom_sheet)
                .setItemClickListener(newValue -> {
                    switch (newValue.getItemId()) {
                        case R.id.btnImageGallery:
                            openGalleryPhotos();
                            break;
                        case R.id.btnTakePhoto:
                            openCameraTake();
                            break;
                    }
                });
        Dialog dialogInfo = bottomSheetBuilderInfo.createDialog();
        dialogInfo.show();
    }

    /**
     * Example: with a limit of 5 and 3 images, adapter position 2 removes imageList index 1. With
     * 5 images, position 2 removes index 2.
     */
    @Override
    public void onItemClickDelete(int position) {
        // below the limit the first cell is the add button, so positions are shifted by one
        if (imageList.size() == maxImageCount)
            imageList.remove(position);
        else
            imageList.remove(position - 1);
        adapter.notifyDataSetChanged();
    }

    /**
     * Releases the ButterKnife bindings made in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Called once the image at index has been added to imageListBase64. If more remain, it starts
     * the next load with index + 1 and the same list, so only one bitmap loads at a time. Example
     * with 3 images: onfinish(0) loads 1, onfinish(1) loads 2, then onfinish(2) finds 2 < 2 false.
     * At that point the list is attached to req and sent.
     */
    @Override
    public void onfinish(ArrayList<String> imageListBase64, int index) {
        if (index < imageList.size() - 1) {
            Glide.with(getActivity())
                    .asBitmap()
                    .load(imageList.get(index + 1))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .override(600, 600)
                    .into(new GlideImageTarget(index + 1, imageList.size(), imageListBase64, RegisterEstateFragment.this));
        } else {
            req.setImagesListBase64(imageListBase64);
            // Asks the JVM to collect the decoded bitmaps from the chain before the upload starts.
            System.gc();
            sendDepositWithOutPayment();
        }
    }

    @Override
    public void onError(int index) {

    }

    /**
     * The sender used on the with-photos path. Wallet payment with no stored user sends the user
     * to login. With enough balance, the form is cleared and a PaymentDialog opens. With too
     * little, a dialog offers to open WalletDialog, and the form is kept so the user can submit
     * again. With no payment needed, the form is cleared and a confirmation is shown. Network
     * errors open a retry dialog of type 1.
     */
    private void sendDepositWithOutPayment() {
        if (getActivity() == null)
            return;

        roundedLoadingView.setVisibility(View.VISIBLE);
        BaseFragment.enableDisableViewGroup(root, false);

        DepositRegisterService.getInstance().depositRegister(getResources(), req, new ResponseListener<DepositResponse>() {
            @Override
            public void onSuccess(DepositResponse result) {
                // The getView check comes first, because the overlay and root belong to the view,
                // which may already be destroyed when the response arrives.
                if (getView() == null || getActivity() == null)
                    return;
                roundedLoadingView.setVisibility(View.GONE);
                BaseFragment.enableDisableViewGroup(root, true);

                if (result.isSuccessed()) {
                    Dialog dialog;
                    if (result.isWalletPaymentNeed()) {
                        if (Constants.getUser(getActivity()) == null) {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                            getActivity().finish();
                            return;
                        }

                        if (result.isWalletAmountOk()) {
                            clearView();
                            PaymentDialog paymentDialog = new PaymentDialog(getActivity());
                            paymentDialog.enOrderId = result.getEnOrderId();
                            paymentDialog.orderId = result.getOrderId();
                            paymentDialog.orderPrice = result.getOrderPrice();
                            paymentDialog.orderTitle = result.getOrderTitle();
                            paymentDialog.walletAmount = result.getWalletAmount();
                            paymentDialog.paymentTypeEnum = PaymentTypeEnum.DEPOSIT_REGISTER;
                            paymentDialog.listener = RegisterEstateFragment.this;
                            dialog = paymentDialog;
                        } else {
                            CustomDialog customDialog = new CustomDialog(getActivity());
                            customDialog.setLottieAnim("error.json", 0);
                            customDialog.setDialogTitle(result.getOrderTitle());
                            customDialog.setColorTitle(getResources().getColor(R.color.primaryTextColor));
                            customDialog.setDescription("برای ادامه فعالیت، لطفا کیف پول خود را شارژ کنید");
                            customDialog.setCancelListener(getResources().getString(R.string.cancel), view -> customDialog.dismiss());
                            customDialog.setOkListener(getString(R.string.increase_wallet), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    customDialog.dismiss();
                                    Dialog dialog = new WalletDialog(getActivity());
                                    dialog.setCancelable(true);
                                    dialog.show();
                                }
                            });
                            dialog = customDialog;
                        }
                    } else {
                        clearView();
                        CustomDialog customDialog = new CustomDialog(getActivity());
                        customDialog.setLottieAnim("tick.json", 0);
                        customDialog.setDialogTitle(getString(R.string.property_registered_with_the_code , result.getDepositId()));
                        customDialog.setColorTitle(getResources().getColor(R.color.applyFore));
                        customDialog.setDescription(getString(R.string.property_renewed_least_day , result.getDuration()));
                        customDialog.setOkListener(getString(R.string.ok), view -> customDialog.dismiss());
                        dialog = customDialog;
                    }

                    dialog.show();
                } else
                    showErrorFromServer(result.getModelStateErrors(), result.getMessage());
            }

            @Override
            public void onGetError(String message) {
                if (getActivity() == null || !isAdded())
                    return;

                roundedLoadingView.setVisibility(View.GONE);
                BaseFragment.enableDisableViewGroup(root, true);
                showErrorDialog(message, 1);
            }

            @Override
            public void onAuthorization() {
                // Clears the stored user the same way as the payment path, then opens the login
                // screen.
                Intent intent = new Intent(getContext(), LoginActivity.class);
                Constants.setCurrentUser(null);
                TransactionUser.getInstance().deleteUsr(getContext());
                startActivity(intent);
                getActivity().finish();
            }
        });
    }

    /**
     * PaymentDialog reports server validation errors through this listener, and they are shown the
     * same way as errors from a direct register call.
     */
    @Override
    public void onShowErrorListener(ArrayList<ModelStateErrors> modelStateErrors, String message) {
        showErrorFromServer(modelStateErrors, message);
    }
}
