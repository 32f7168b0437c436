/*
 * Loads one of the user's estate listings from the server by id, shows it in an edit form, and
 * sends the edited listing back. onCreateView reads the id and calls getDataEditView. On success,
 * fillViews looks up the area, city and region in the local database, picks the contract and
 * property type, and builds the property-specific input rows in sectionThree through
 * setEstateSpace. The listing's images sit in imageList, and images the user removes move to
 * deleteImages. On submit, isValidData checks the form, imageUploadRequest and loadImage upload
 * new images one at a time, and fillEditDepositReq reads the rows back into an EditPropertyReq and
 * posts it. Any authorization failure clears the stored user and opens LoginActivity.
 */
package ir.cynorix.delta.editUser;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.rubensousa.bottomsheetbuilder.BottomSheetBuilder;
import com.yalantis.ucrop.UCrop;

import ir.cynorix.delta.R;
import ir.cynorix.delta.Model.EstateSpec;
import ir.cynorix.delta.Model.Image;
import ir.cynorix.delta.Model.Pattern;
import ir.cynorix.delta.baseView.BaseFragment;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.bottomNavigation.registerEstate.GlideImageTarget;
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
import ir.cynorix.delta.dialog.CustomDialog;
import ir.cynorix.delta.edit.ImageAdapter;
import ir.cynorix.delta.edit.ImageDeleteAdapter;
import ir.cynorix.delta.enums.ContractTypeEnum;
import ir.cynorix.delta.enums.ImageType;
import ir.cynorix.delta.enums.InputTypeEnum;
import ir.cynorix.delta.enums.LocationTypeEnum;
import ir.cynorix.delta.payment.ServerErrorListener;
import ir.cynorix.delta.profile.LoginActivity;
import ir.cynorix.delta.service.Request.EditUserEstateService;
import ir.cynorix.delta.service.Request.EditUserPropertyService;
import ir.cynorix.delta.service.Request.ImageUploadService;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.RequestModel.EditEstateReq;
import ir.cynorix.delta.service.RequestModel.EditPropertyReq;
import ir.cynorix.delta.service.RequestModel.UploadImageReq;
import ir.cynorix.delta.service.ResponseModel.Area;
import ir.cynorix.delta.service.ResponseModel.City;
import ir.cynorix.delta.service.ResponseModel.ContractObject;
import ir.cynorix.delta.service.ResponseModel.EditPropertyResponse;
import ir.cynorix.delta.service.ResponseModel.ModelStateErrors;
import ir.cynorix.delta.service.ResponseModel.PropertyType;
import ir.cynorix.delta.service.ResponseModel.Region;
import ir.cynorix.delta.service.ResponseModel.UploadImageResponse;
import ir.cynorix.delta.service.ResponseModel.editEstate.EditEstateItem;
import ir.cynorix.delta.service.ResponseModel.editEstate.EditEstateResponse;
import ir.cynorix.delta.util.Constants;
import ir.cynorix.delta.util.EqualSpacingItemDecoration;
import ir.cynorix.delta.util.FileReaderUri;
import ir.cynorix.delta.util.PermissionHandler;
import ir.cynorix.delta.util.PreferencesData;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Receives callbacks from ImageAdapter (add-cell click, delete, make-first), from
 * ImageDeleteAdapter (restore a removed image), from ServerErrorListener and from
 * GlideImageTarget; the adapters get this fragment as their listener when they are built.
 */
public class EditUserEstateFragment extends BaseFragment implements ImageAdapter.OnItemClickListener, ImageAdapter.DeleteOnItemClickListener, ImageAdapter.AddOriginalImage, ImageDeleteAdapter.onItemClick, ServerErrorListener, GlideImageTarget.OnImageLoader {

    Unbinder unbinder;
    @BindView(R.id.imgBack)
    BaseImageView imgBack;
    @BindView(R.id.rlBack)
    BaseRelativeLayout rlBack;
    @BindView(R.id.rlContacrt)
    BaseRelativeLayout rlContacrt;
    @BindView(R.id.tvTitle)
    BaseTextView tvTitle;
    @BindView(R.id.tvFilterTitle)
    BaseTextView tvFilterTitle;
    @BindView(R.id.tvFilterDetail)
    BaseTextView tvFilterDetail;
    @BindView(R.id.tvCityTitle)
    BaseTextView tvCityTitle;

    @BindView(R.id.scroolView)
    ScrollView scroolView;

    @BindView(R.id.region_layout)
    LocationView regionLayout;

    @BindView(R.id.edtName)
    CustomEditText edtName;
    @BindView(R.id.edtMobile)
    CustomEditText edtMobile;
    @BindView(R.id.edtEmail)
    CustomEditText edtEmail;

    private PropertyType selectedPropertyType;
    private Region selectedRegion;
    private ContractObject selectedContractType;
    private Area selectedArea;
    /**
     * Listing id taken from the "id" argument; it stays 0 when the fragment has no arguments, and
     * getDataEditView sends it on every fetch and retry.
     */
    private long id;
    /**
     * Listing returned by the server; it is null until a successful fetch, and fillViews,
     * setEstateSpace, the row builders and fillEditDepositReq all read it, so they must only run
     * after getDataEditView succeeds.
     */
    private EditEstateItem editEstate;
    /**
     * Images removed from imageList, shown in rvDelete and restorable by position through
     * onAddImage; at submit only url-type entries become server delete names, so removed local
     * picks are simply dropped.
     */
    private final ArrayList<Image> deleteImages = new ArrayList<>();
    /**
     * Images currently attached: url-type entries are existing server images, local-type entries
     * are picked, cropped or camera URIs waiting for upload; its size is checked against
     * maxImageCount everywhere images are added.
     */
    private final ArrayList<Image> imageList = new ArrayList<>();
    /**
     * "hash&name" strings returned by successful uploads, in upload order; it is cleared at the
     * start of each submit, and its size is also the index of the next image loadImage uploads.
     */
    private final ArrayList<String> imageNames = new ArrayList<>();
    /**
     * Snapshot of the local image URIs taken at submit time in imageList order; loadImage indexes
     * into it, and the upload run ends when imageNames reaches its size.
     */
    private ArrayList<Uri> newImages;
    /**
     * Prefix sent with every upload of one submit, built from contract title, property type title
     * and location name joined by underscores.
     */
    private String preImageName;
    /**
     * Upper bound on attached images, read from preferences in onCreateView; it is 0 until then.
     */
    private int  maxImageCount = 0;
    private EditEstateResponse response;
    @BindView(R.id.tvParking) BaseTextView tvParking;
    @BindView(R.id.imgCheckParking) BaseImageView imgCheckParking;
    @BindView(R.id.btnPaking) BaseRelativeLayout btnPaking;
    @BindView(R.id.tvElevator)
    BaseTextView tvElevator;
    @BindView(R.id.imgElevator)
    BaseImageView imgElevator;
    @BindView(R.id.btnElevator)
    BaseRelativeLayout btnElevator;
    @BindView(R.id.tvWarehouse)
    BaseTextView tvWarehouse;
    @BindView(R.id.imgWarehouse)
    BaseImageView imgWarehouse;
    @BindView(R.id.btnWarehouse)
    BaseRelativeLayout btnWarehouse;

    @BindView(R.id.btnRegisterWithoutPhotos)
    BaseTextView btnRegisterWithoutPhotos;

    @BindView(R.id.rvDelete)
    RecyclerView rvDelete;

    @BindView(R.id.tvTextDelete)
    BaseTextView tvTextDelete;
    @BindView(R.id.title)
    BaseTextView titleText;

    @BindView(R.id.rvSelectedPic)
    RecyclerView rvSelectedPic;
    @BindView(R.id.tvTxtDescMaxSelectPic)
    BaseTextView tvTxtDescMaxSelectPic;
    @BindView(R.id.btnLoan)
    BaseTextView btnLoan;
    private boolean isParkingSelected;
    private boolean isElevatorSelected;
    private boolean isWarehouseSelected;
    private boolean isLoanSelected;
    @BindView(R.id.cvRegisterWithoutPhotos)
    CardView cvRegisterWithoutPhotos;
    @BindView(R.id.btnRegisterWithPhotos)
    BaseTextView btnRegisterWithPhotos;
    @BindView(R.id.cvRegisterWithPhotos)
    CardView cvRegisterWithPhotos;
    @BindView(R.id.section_three)
    BaseLinearLayout sectionThree;

    @BindView(R.id.rlChangeCity)
    BaseRelativeLayout rlChangeCity;
    @BindView(R.id.section_one)
    BaseLinearLayout sectionOne;
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    @BindView(R.id.viewDownFacility)
    View viewDownFacility;
    @BindView(R.id.viewTopFacility)
    View viewTopFacility;
    @BindView(R.id.llFacilities)
    BaseLinearLayout llFacilities;
    @BindView(R.id.root)
    BaseRelativeLayout root;
    @BindView(R.id.roundedLoadingView)
    RoundedLoadingView roundedLoadingView;
    @BindView(R.id.llButton)
    BaseLinearLayout llButton;
    @BindView(R.id.llSelectPic)
    BaseLinearLayout llSelectPic;
    private EditPropertyReq req;
    private ImageDeleteAdapter deleteAdapter;
    private ImageAdapter adapter;
    /**
     * Request code used both when asking for permissions and when matching their result in
     * onRequestPermissionsResult.
     */
    private final int REQUEST_CODE_PERMISSION = 2;
    /**
     * Starting position in newImages for an upload run; the submit click resets it to 0 before
     * imageUploadRequest.
     */
    private int index = 0;
    /**
     * MediaStore entry created before the camera opens; the camera writes into it, and
     * getImageFromCamera adds it to imageList once result 601 arrives.
     */
    private Uri imageUri;
    private final String AREAS = "areas";
    private final String PROPERTY = "property";
    private final String REGIONS = "regions";
    @Nullable
    @Override
    @SuppressLint("SetTextI18n")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflates the form, binds the views, starts the listing fetch, and sets fixed labels and
        // visibility; fields that depend on the listing are filled later by fillViews.
        View view = inflater.inflate(R.layout.fragment_edit_estate, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Without arguments the id stays at its default of 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getLong("id");
        }
        // Hides the form and shows loading; the listing arrives through the listener set up in
        // getDataEditView.
        getDataEditView();

        tvTextDelete.setVisibility(View.GONE);
        maxImageCount = PreferencesData.getMaxImageCount(getActivity());
        checkArrowRtlORLtr(imgBack);
        finishFragment(rlBack);
        rlContacrt.setVisibility(View.VISIBLE);
        tvFilterTitle.setText(getResources().getString(R.string.edit_file));
        tvFilterDetail.setVisibility(View.GONE);
        rlChangeCity.setVisibility(View.GONE);
        hideInputKeyboard();
        // Paints the four facility toggles in their current state, all unchecked at this point,
        // until setEstateSpace copies the listing's flags.
        ParkingChanged();
        ElevatorChanged();
        WarehouseChanged();
        LoanChanged();
        regionLayout.setImgInfo(R.drawable.ic_location_gray);
        regionLayout.setTxtTitle(getString(R.string.region_text) + getString(R.string.dots));
        regionLayout.setHint(getString(R.string.your_region));

        // The stored register price is divided by 10 before formatting with the toman label, so a
        // stored 250000 shows as 25000.
        btnRegisterWithoutPhotos.setText(getString(R.string.register_without_pic) +
                "(" + Constants.convertNumberToDecimal((double) PreferencesData.getDepositRegisterPrice(getActivity()) / 10) + getString(R.string.toman) + ")");
        tvTxtDescMaxSelectPic.setText(getString(R.string.max_of_select_photos_desc, maxImageCount));
        btnLoan.setVisibility(View.GONE);
        // The loading view's retry button runs the whole fetch again.
        loadingView.setButtonClickListener(view1 -> getDataEditView());
        return view;
    }

    /**
     * Runs after a successful fetch: shows the form, fills the contact fields, builds the image
     * grid, resolves the location, and chooses which submit buttons appear.
     */
    private void fillViews() {
        scroolView.setVisibility(View.VISIBLE);
        edtName.setTextBody(editEstate.getLastName());
        edtMobile.setTextBody(editEstate.getMobile());
        // Mobile is shown but made read-only and drawn without a field background; it is never
        // copied into the request.
        edtMobile.setFocusable(false);
        edtMobile.setEnabled(false);
        edtMobile.setBackgroundColor(Color.TRANSPARENT);
        edtEmail.setTextBody(editEstate.getEmail());

        setImageList();
        City city;
        Area selectArea;
        Region region;
        // The listing's location id may point to an area or to a city. If an area matches, the
        // city is that area's parent and the region comes from the listing's region id; otherwise
        // the id is looked up as a city and there is no area or region.
        if ((selectArea = TransactionArea.getInstance().getAreaById(getActivity(), editEstate.getLocationId())) != null) {
            city = TransactionCity.getInstance().getCityById(getActivity(), selectArea.getParentId());
            region = TransactionRegion.getInstance().getRegionBy(getActivity(), editEstate.getRegionId());
            selectedArea = selectArea;
        } else {
            city = TransactionCity.getInstance().getCityById(getActivity(), editEstate.getLocationId());
            region = null;
            selectedArea = null;
        }
        // Must run after selectedArea is set above, because with a null region it checks that
        // area's region count to decide whether the region picker shows.
        regionSelected(region);


        // The contract lookup needs the city's location feature id; when no city is found, 1 is
        // used in its place.
        if (city != null)
            selectedContractType = Constants.getContractObjects(getActivity()).getContract(editEstate.getContractTypeLocalId(), city.getLocationFeatureLocalId());
        else
            selectedContractType = Constants.getContractObjects(getActivity()).getContract(editEstate.getContractTypeLocalId(), 1);

        // With no matching contract, the buttons and spec section keep their layout defaults and
        // setEstateSpace is not called.
        if (selectedContractType != null) {
            if ((selectedPropertyType = selectedContractType.getPropertyTypeBy(editEstate.getPropertyTypeLocalId())) != null) {
                titleText.setText(selectedContractType.getType().getTitle(getResources()) + " " + selectedPropertyType.getTitle() + " " + editEstate.getLocaionName());
                // Listings not in without-image mode get the with-photos button, plus the
                // without-photos button only when the property type requires images; without-image
                // listings get a single edit button.
                if(!editEstate.isWithoutImageMode()){
                    btnRegisterWithPhotos.setVisibility(View.VISIBLE);
                    cvRegisterWithPhotos.setVisibility(View.VISIBLE);
                    if (selectedPropertyType.isImageRequired()) {
                        btnRegisterWithoutPhotos.setVisibility(View.VISIBLE);
                        cvRegisterWithoutPhotos.setVisibility(View.VISIBLE);
                        btnRegisterWithPhotos.setText(getString(R.string.register_with_pic));

                    }else {
                        btnRegisterWithoutPhotos.setVisibility(View.GONE);
                        cvRegisterWithoutPhotos.setVisibility(View.GONE);
                        btnRegisterWithPhotos.setText(getString(R.string.register_final));
                    }
                }else {
                    cvRegisterWithPhotos.setVisibility(View.VISIBLE);
                    btnRegisterWithPhotos.setVisibility(View.VISIBLE);
                    btnRegisterWithPhotos.setText(getResources().getString(R.string.edit));
                    btnRegisterWithoutPhotos.setVisibility(View.GONE);
                    cvRegisterWithoutPhotos.setVisibility(View.GONE);
                }

            } else {
                // An unknown property type hides every submit button, so the form cannot be sent.
                btnRegisterWithPhotos.setVisibility(View.GONE);
                btnRegisterWithoutPhotos.setVisibility(View.GONE);
                cvRegisterWithPhotos.setVisibility(View.GONE);
                cvRegisterWithoutPhotos.setVisibility(View.GONE);
            }

            // Also runs with a null property type, in which case setEstateSpace hides the spec
            // section and facilities.
            setEstateSpace();

        }
    }

    /**
     * Rebuilds the property-specific rows from the property type's pattern and copies the facility
     * flags from the listing; removeAllViews first keeps repeated calls from stacking duplicate
     * rows.
     */
    private void setEstateSpace() {
        sectionThree.removeAllViews();
        if (selectedPropertyType != null && editEstate != null) {
            sectionThree.setVisibility(View.VISIBLE);
            llFacilities.setVisibility(View.VISIBLE);
            viewTopFacility.setVisibility(View.VISIBLE);
            viewDownFacility.setVisibility(View.VISIBLE);
            // The pattern depends on both the property type and the contract type, so the same
            // property type can show different rows for purchase and rent.
            Pattern pattern = selectedPropertyType.getPattern(selectedContractType.getType(), getResources());
            // The whole facilities block and its two divider lines follow the pattern's elevator
            // flag, while the parking and warehouse buttons follow their own flags.
            viewTopFacility.setVisibility(pattern.isHasElevator() ? View.VISIBLE : View.GONE);
            viewDownFacility.setVisibility(pattern.isHasElevator() ? View.VISIBLE : View.GONE);
            llFacilities.setVisibility(pattern.isHasElevator() ? View.VISIBLE : View.GONE);
            btnPaking.setVisibility(pattern.isHasParking() ? View.VISIBLE : View.GONE);
            btnElevator.setVisibility(pattern.isHasElevator() ? View.VISIBLE : View.GONE);
            btnWarehouse.setVisibility(pattern.isHasWarehouse() ? View.VISIBLE : View.GONE);
            btnLoan.setVisibility(View.GONE);

            // Each flag is copied from the listing and then repainted, so the toggles open in the
            // saved state.
            isParkingSelected = editEstate.isParking();
            ParkingChanged();
            isElevatorSelected = editEstate.isElevator();
            ElevatorChanged();
            isWarehouseSelected = editEstate.isStore();
            WarehouseChanged();
            isLoanSelected = editEstate.isLoan();
            LoanChanged();

            // Rows are added in pattern order and tagged with their input type; isValidData and
            // fillEditDepositReq later find values by walking these children and reading that
            // type, not by position.
            for (int i = 0; i < pattern.getEstateSpecs().size(); i++) {
                EstateSpec specs = pattern.getEstateSpecs().get(i);
                // DESCRIPTION specs get a multi-line editor and every other type a single-line
                // field; the index only decides whether the row gets a top margin.
                if (InputTypeEnum.DESCRIPTION == specs.getType())
                    addRowMultiEditText(specs, i);
                else
                    addRowView(specs, i);
            }
        } else {
            sectionThree.setVisibility(View.GONE);
            llFacilities.setVisibility(View.GONE);
            viewTopFacility.setVisibility(View.GONE);
            viewDownFacility.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the chosen region and sets up the picker: with a region, its name is shown; with none
     * but an area that has regions, an empty picker is shown; otherwise the region section is
     * hidden.
     */
    private void regionSelected(Region region) {
        selectedRegion = region;
        if (selectedRegion != null) {
            regionLayout.setVisibility(View.VISIBLE);
            sectionOne.setVisibility(View.VISIBLE);
            regionLayout.setValue(selectedRegion.getName(), null);
        } else if (selectedArea != null && TransactionRegion.getInstance().getRegionsCount(getActivity(), selectedArea.getId()) > 0) {
            regionLayout.setVisibility(View.VISIBLE);
            sectionOne.setVisibility(View.VISIBLE);
            regionLayout.reset();
        } else {
            regionLayout.setVisibility(View.GONE);
            sectionOne.setVisibility(View.GONE);
        }
    }

    /**
     * Splits the listing's comma-separated image names, skipping empties and the base image, so
     * "a,b,,c" with base "a" yields b and c. It then sizes and attaches the grid adapter.
     */
    private void setImageList() {
        imageList.clear();
        for (String imgName : editEstate.getImagesName().split(",")) {
            if (!imgName.equals(editEstate.getBaseImagePath()) && !TextUtils.isEmpty(imgName))
                imageList.add(new Image(ImageType.url, null, imgName));
        }
        final int coloum_count = getResources().getInteger(R.integer.coloum_count_register_estate);
        final int coulem_offset = getResources().getDimensionPixelSize(R.dimen.coulem_offset_recycle_view_in_register_estate);
        // Fallback cell width is the default dimension divided by 1.25, used only when no window
        // manager is available.
        int finalWidth = (int) (getResources().getDimensionPixelSize(R.dimen.defualt_width_image_image_recycle_view_register_estate) / 1.25f);
        if (getContext() != null) {
            WindowManager manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            if (manager != null)
                finalWidth = (int) ((Constants.getScreenSize(manager).x - ((coloum_count + 1) * (coulem_offset * 2))) / (double) coloum_count);
        }
        rvSelectedPic.setHasFixedSize(true);
        // The fragment is passed three times, as the click, delete and make-first listener.
        adapter = new ImageAdapter(getActivity(), imageList, finalWidth, maxImageCount, this, this, this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), coloum_count, GridLayoutManager.VERTICAL, false);
        rvSelectedPic.setLayoutManager(gridLayoutManager);
        rvSelectedPic.addItemDecoration(new EqualSpacingItemDecoration(coulem_offset, 2));
        rvSelectedPic.setAdapter(adapter);
    }

    @OnClick({R.id.rlChangeCity, R.id.btnRegisterWithPhotos, R.id.btnRegisterWithoutPhotos, R.id.region_layout, R.id.btnPaking, R.id.btnElevator, R.id.btnWarehouse, R.id.btnLoan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnPaking:
                isParkingSelected = !isParkingSelected;
                ParkingChanged();
                break;
            case R.id.btnLoan:
                isLoanSelected = !isLoanSelected;
                LoanChanged();
                break;
            case R.id.btnElevator:
                isElevatorSelected = !isElevatorSelected;
                ElevatorChanged();
                break;
            case R.id.btnWarehouse:
                isWarehouseSelected = !isWarehouseSelected;
                WarehouseChanged();
                break;
            case R.id.btnRegisterWithPhotos:
                // Validation runs first; if it fails, the info dialog is shown and the keyboard is
                // left as it is.
                if (!isValidData())
                    return;

                // Uploading starts only when the count is within the limit, and at least one image
                // is needed when the property type requires images; the other cases only show a
                // toast.
                if (imageList.size() == 0 && selectedPropertyType.isImageRequired())
                    Toast.makeText(getActivity(), getString(R.string.select_minimum_photo, 1), Toast.LENGTH_SHORT).show();
                else if (imageList.size() <= maxImageCount) {
                    index = 0;
                    imageUploadRequest();
                } else {
                    Toast.makeText(getActivity(), getString(R.string.max_of_select_photos, maxImageCount), Toast.LENGTH_SHORT).show();
                }
                if (getActivity() != null)
                    Constants.hideKeyboard(getActivity());
                break;
            case R.id.rlChangeCity:
                startCityActivity();
                break;
            case R.id.region_layout:

                // The region picker opens only when an area is known, since regions are loaded for
                // that area.
                if (selectedArea != null) {
                    ArrayList<Region> regions = TransactionRegion.getInstance().getRegionsBy(getActivity(), selectedArea.getId());
                    LocationSelectFragment fragment = new LocationSelectFragment();
                    // Request code 101 ties the picker's reply to the branch in onActivityResult
                    // that reads the "regions" extra.
                    fragment.setTargetFragment(this, 101);
                    Bundle args = new Bundle();
                    args.putBoolean("isMultiSelect", false);
                    args.putBoolean("isSingleLine", true);

                    args.putString("extraName", REGIONS);
                    args.putSerializable("locationType", LocationTypeEnum.REGION);
                    // Single-select picker with nothing preselected, given the area's regions as
                    // its list.
                    args.putParcelableArrayList("list", new ArrayList<>(regions));
                    args.putParcelableArrayList("selectedList", null);
                    fragment.setArguments(args);
                    loadFragment(fragment, EditUserEstateFragment.class.getName());
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() == null)
            return;

        if (Constants.getCity(getActivity()).getId() != currentCityId) {
            currentCityId = Constants.getCity(getActivity()).getId();
            tvCityTitle.setText(Constants.getCity(getActivity()).getName());
            scroolView.scrollTo(0, 0);
            // Posting defers the full scroll until after layout; the null check covers the view
            // being unbound before the post runs.
            scroolView.post(() -> {
                if (scroolView != null)
                    scroolView.fullScroll(View.FOCUS_UP);
            });
        }
    }

    /**
     * Requests focus on each contact field in turn, ending on edtName, and asks the window to keep
     * the soft keyboard hidden whenever focus succeeds.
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
     * Fetches the listing by id with the form hidden and the root disabled; success passes the
     * item to fillViews, and a network error opens the retry dialog.
     */
    private void getDataEditView() {
        scroolView.setVisibility(View.GONE);
        loadingView.showLoading(false);
        BaseFragment.enableDisableViewGroup(root,false);
        EditEstateReq reqModel = new EditEstateReq();
        reqModel.setId(id);
        EditUserEstateService.getInstance().editUserEstate(getActivity(), getResources(), reqModel, new ResponseListener<EditEstateResponse>() {
            @Override
            public void onAuthorization() {
                if (getActivity() != null) {
                    final Intent intent = new Intent(getActivity(), LoginActivity.class);
                    Constants.setCurrentUser(null);
                    TransactionUser.getInstance().deleteUsr(getActivity());
                    startActivity(intent);
                    getActivity().finish();
                }
            }

            @Override
            public void onSuccess(EditEstateResponse response) {
                // Skips the update if the fragment lost its view or activity while waiting.
                if (getView() == null || getActivity() == null)
                    return;

                loadingView.stopLoading();
                BaseFragment.enableDisableViewGroup(root,true);
                // On a failed response or a missing item, only the server message is shown and the
                // form stays hidden.
                if (!response.isSuccessed() || response.getDataItem() == null) {
                    Toast.makeText(getActivity(), response.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    editEstate = response.getDataItem();
                    fillViews();
                }
            }

            @Override
            public void onGetError(String message) {
                if (getActivity() == null || !isAdded())
                    return;

                loadingView.stopLoading();
                BaseFragment.enableDisableViewGroup(root,true);
                // Status 2 makes the dialog's retry button run this fetch again.
                showErrorDialog(message, 2);
            }

        });
    }

    @Override
    public void onItemClick(int position) {
        if (getActivity() == null)
            return;
        if (PermissionHandler.hasAllPermissions(getActivity())) {
            if (imageList.size() < maxImageCount) {
                if (position == 0)
                    showDialogForImageSelection();
            }
        } else PermissionHandler.requestPermissions(this, REQUEST_CODE_PERMISSION);

    }

    /**
     * Bottom sheet offering gallery or camera; each choice starts an activity whose result returns
     * through onActivityResult.
     */
    private void showDialogForImageSelection() {
        new BottomSheetBuilder(getActivity(), R.style.AppTheme_BottomSheetDialog)
                .setMode(0)
                .setMenu(R.menu.menu_bottom_sheet)
                .setItemClickListener(item -> {
                    switch (item.getItemId()) {
                        case R.id.btnImageGallery:
                            openGalleryPhotos();
                            break;
                        case R.id.btnTakePhoto:
                            openCameraTake();
                            break;
                    }
                }).createDialog().show();
    }

    /**
     * Inserts an empty MediaStore image first so the camera saves the full image to a known URI,
     * then starts capture with request code 601.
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

    private void openGalleryPhotos() {
        // On KitKat and later, opens the document picker with multi-select; older versions use a
        // single-type chooser started from the activity. Both use request code 600.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Intent intent2 = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent2.addCategory(Intent.CATEGORY_OPENABLE);
            intent2.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent2.setType("image/*");
            startActivityForResult(intent2, 600);
        } else if (getActivity() != null) {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            getActivity().startActivityForResult(Intent.createChooser(intent, "انتخاب عکس"), 600);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode==101){
                regionSelected((Region) data.getParcelableExtra("regions"));
            }else
            if (requestCode == 600) {
                getImageFromGallery(data);
            } else if (requestCode == 601) {
                getImageFromCamera();
            }
        }

        if ((resultCode == Activity.RESULT_OK) && (requestCode == UCrop.REQUEST_CROP)) {
            Uri resultUri = UCrop.getOutput(data);
            imageList.add(new Image(ImageType.local, resultUri, null));
            adapter.notifyDataSetChanged();
        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void getImageFromGallery(Intent data) {
        // Nothing is added when the picker returned no data.
        if (getActivity() == null || data == null)
            return;

        ArrayList<Uri> uris = FileReaderUri.getImagePaths(data);
        // When the picks would exceed the limit, a toast is shown and only the first picks that
        // fit are kept: with a limit of 10, 8 already attached and 5 picked, min(2, 5) = 2 are
        // added.
        if (imageList.size() + uris.size() > maxImageCount) {
            Toast.makeText(getActivity(), getString(R.string.max_of_select_photos, maxImageCount), Toast.LENGTH_SHORT).show();
            int availableSelectCount = Math.min(maxImageCount - imageList.size(), uris.size());
            for (int i = 0; i < availableSelectCount; i++)
                imageList.add(new Image(ImageType.local, uris.get(i), null));

        } else
            for (int i = 0; i < uris.size(); i++)
                imageList.add(new Image(ImageType.local, uris.get(i), null));

        adapter.notifyDataSetChanged();

    }

    private void getImageFromCamera() {
        if (getActivity() == null)
            return;

        try {
            imageList.add(new Image(ImageType.local, imageUri, null));
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Error dialog with retry and cancel buttons; retry reloads the listing only for status 2 and
     * otherwise just closes the dialog.
     */
    public void showErrorDialog(String message, int requestErrorStatus) {
        if (getActivity() == null)
            return;

        CustomDialog errorDialog = new CustomDialog(getActivity());
        errorDialog.setOkListener(getString(R.string.retry_text), view -> {
            errorDialog.dismiss();
            // status 2: loading the estate for editing failed
            if (requestErrorStatus == 2)
                getDataEditView();
        });
        errorDialog.setCancelListener(getString(R.string.cancel), view -> errorDialog.dismiss());
        errorDialog.setIcon(R.drawable.ic_bug_repoart, getResources().getColor(R.color.redColor));
        errorDialog.setLottieAnim("error.json", 0);

        if (message != null)
            errorDialog.setDescription(message);
        errorDialog.setDialogTitle(getString(R.string.communicationError));

        errorDialog.show();
    }


    @Override
    public void onItemAddOriginalImage(int position, Image item) {
        imageList.remove(item);
        imageList.add(0, item);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onAddImage(int position, Image item) {
        if (imageList.size() == maxImageCount) {
            Toast.makeText(getActivity(), getResources().getString(R.string.max_of_select_photos_desc, maxImageCount), Toast.LENGTH_SHORT).show();
        } else {
            deleteImages.remove(position);
            imageList.add(item);
            adapter.notifyDataSetChanged();
            deleteAdapter.notifyDataSetChanged();

        }
        if (deleteImages.size() == 0)
            tvTextDelete.setVisibility(View.GONE);
        else tvTextDelete.setVisibility(View.VISIBLE);


    }

    @Override
    public void onItemClickDelete(int position, Image item) {
        // Unless the list is full, the adapter's first cell is the add button
        if (imageList.size() == maxImageCount) {
            imageList.remove(position);
        } else
            imageList.remove(position - 1);

        deleteImages.add(item);
        adapter.notifyDataSetChanged();
        if (deleteAdapter == null) {
            tvTextDelete.setVisibility(View.VISIBLE);
            final int coloum_count = getResources().getInteger(R.integer.coloum_count_register_estate);
            final int coulem_offset = getResources().getDimensionPixelSize(R.dimen.coulem_offset_recycle_view_in_register_estate);
            // Unlike setImageList, the fallback width here is not divided by 1.25; the
            // screen-based formula is the same.
            int finalWidth = getResources().getDimensionPixelSize(R.dimen.defualt_width_image_image_recycle_view_register_estate);
            if (getContext() != null) {
                WindowManager manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                if (manager != null)
                    finalWidth = (int) ((Constants.getScreenSize(manager).x - ((coloum_count + 1) * (coulem_offset * 2))) / (double) coloum_count);
            }
            deleteAdapter = new ImageDeleteAdapter(deleteImages, finalWidth, maxImageCount, this);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), coloum_count, GridLayoutManager.VERTICAL, false);
            rvDelete.setLayoutManager(gridLayoutManager);
            rvDelete.addItemDecoration(new EqualSpacingItemDecoration(coulem_offset, 2));
            rvDelete.setAdapter(deleteAdapter);

        } else {
            deleteAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onShowErrorListener(ArrayList<ModelStateErrors> errors, String generalMessageError) {
        showErrorFromServer(errors, generalMessageError);
    }

    @Override
    public void onError(int message) {

    }

    @Override
    public void onfinish(ArrayList<String> bitmap, int uri) {

    }

    /**
     * Uploads newImages[i]: Glide decodes it to a bitmap, which is base64-encoded and sent with a
     * 1-based image number. On success the next image is uploaded, and after the last one the
     * collected names are joined and the edit request is sent.
     */
    private void loadImage(int i) {
        // The overlay and disabled root block input during each upload; they are lifted after each
        // response and set again for the next image.
        roundedLoadingView.setVisibility(View.VISIBLE);
        BaseFragment.enableDisableViewGroup(root,false);
        Glide.with(getContext()).asBitmap().load(newImages.get(i)).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (getView() == null || !isAdded())
                    return;
                roundedLoadingView.setVisibility(View.GONE);
                BaseFragment.enableDisableViewGroup(root,true);
                Toast.makeText(getContext(), "خطایی پیش آمده است لطفا مجددا تلاش کنید", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                String base64Image = null;
                if (resource != null)
                    base64Image = Constants.convertImageFileToBase64(resource);

                if (base64Image != null) {
                    UploadImageReq imageReq = new UploadImageReq();
                    imageReq.setPath("8");
                    imageReq.setPreImgName(preImageName);
                    imageReq.setImageBase64(base64Image);
                    imageReq.setThmbWidth(0);
                    imageReq.setThmbHeight(0);
                    // For 3 new images, the uploads run as loadImage(0), (1), (2) with numbers 1,
                    // 2, 3, producing "h1&n1,h2&n2,h3&n3".
                    imageReq.setImgNumber(i + 1);
                    ImageUploadService.getInstance().imageUpload(getContext(), getResources(), imageReq, new ResponseListener<UploadImageResponse>() {
                        @Override
                        public void onAuthorization() {
                            if (getActivity() != null) {
                                final Intent intent = new Intent(getActivity(), LoginActivity.class);
                                Constants.setCurrentUser(null);
                                TransactionUser.getInstance().deleteUsr(getActivity());
                                startActivity(intent);
                                getActivity().finish();
                            }
                        }

                        @Override
                        public void onSuccess(UploadImageResponse response) {
                            if (getView() == null || !isAdded())
                                return;
                            roundedLoadingView.setVisibility(View.GONE);
                            BaseFragment.enableDisableViewGroup(root,true);
                            if (response.isSuccessed()) {
                                imageNames.add(response.getHash() + "&" + response.getName());
                                // The next index is the number of names collected so far, which
                                // keeps uploads strictly one after another; any failure stops the
                                // chain with a toast.
                                if (imageNames.size() == newImages.size()) {
                                    StringBuilder builder = new StringBuilder();
                                    for (int i = 0; i < imageNames.size(); i++) {
                                        if (i == imageNames.size() - 1)
                                            builder.append(imageNames.get(i));
                                        else
                                            builder.append(imageNames.get(i)).append(",");
                                    }
                                    fillEditDepositReq(builder.toString());
                                } else
                                    loadImage(imageNames.size());
                            } else
                                Toast.makeText(getContext(), "خطایی پیش آمده است لطفا مجددا تلاش کنید", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onGetError(String message) {
                            if (getView() == null || !isAdded())
                                return;
                            roundedLoadingView.setVisibility(View.GONE);
                            BaseFragment.enableDisableViewGroup(root,true);
                            Toast.makeText(getContext(), "خطایی پیش آمده است لطفا مجددا تلاش کنید", Toast.LENGTH_SHORT).show();
                        }
                    });

                } else
                    onLoadFailed(null);
            }
        });
    }

    /**
     * Adds the multi-line description row, prefilled from the listing's description; a 1 px bottom
     * margin leaves a gap line between rows, and the first row also gets a 1 px top margin.
     */
    private void addRowMultiEditText(EstateSpec estateSpec, int index) {
        CustomMultiLineEditText multi = new CustomMultiLineEditText(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.splash_image_size_width));
        if (index == 0)
            params.setMargins(0, 1, 0, 1);
        else params.setMargins(0, 0, 0, 1);

        multi.setLayoutParams(params);
        sectionThree.addView(multi);

        multi.setTextsTitle(estateSpec.getTitle());
        multi.setTextHint(estateSpec.getHint());
        multi.setInputTypeEnum(estateSpec.getType());
        multi.setIsRequired(estateSpec.isRequired());
        multi.setTextValue(editEstate.getDescription());
    }

    /**
     * Adds a single-line row for one spec and prefills it from the matching listing field; types
     * without a case here start empty.
     */
    private void addRowView(EstateSpec estateSpec, int index) {
        CustomEditText text = new CustomEditText(getContext());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.height_edit_text_view));
        if (index == 0)
            params.setMargins(0, 1, 0, 1);
        else params.setMargins(0, 0, 0, 1);

        text.setLayoutParams(params);
        sectionThree.addView(text);

        text.setTextsTitle(estateSpec.getTitle());
        text.setTextHint(estateSpec.getHint());
        text.setInputTypeEnum(estateSpec.getType());
        text.setIsRequired(estateSpec.isRequired());
        text.setUnit(estateSpec.getUnit());

        switch (estateSpec.getType()) {
            case TOTAL_PRICE:
                // Stored prices are divided by 10 for display, so 15000000 shows as 1500000; total
                // and mortgage rows both read the same listing field.
                text.setTextBody(String.valueOf(editEstate.getMortgageOrTotal() / 10));
                break;
            case MORTGAGE_PRICE:
                text.setTextBody(String.valueOf(editEstate.getMortgageOrTotal() / 10));
                break;
            case RENT_PRICE:
                text.setTextBody(String.valueOf(editEstate.getRentOrMetric() / 10));
                break;
            case FLOOR_COUNT:
                text.setTextBody(String.valueOf(editEstate.getCountFloor()));
                break;
            case TOTAL_AREA:
                text.setTextBody(String.valueOf(editEstate.getTotalArea()));
                break;
            case ROOM_COUNT:
                text.setTextBody(String.valueOf(editEstate.getRoomCount()));
                break;
            case FLOOR:
                text.setTextBody(String.valueOf(editEstate.getFloorNumber()));
                break;
            case GROUND_WIDTH:
                text.setTextBody(String.valueOf(editEstate.getBarGround()));
                break;
            case AREA:
                text.setTextBody(String.valueOf(editEstate.getArea()));
                break;
            case YEAR_BUILT:
                text.setTextBody(String.valueOf(editEstate.getYearBuilt()));
                break;
            case ADDRESS:
                text.setTextBody(String.valueOf(editEstate.getAddress()));
                break;
        }
    }

    /**
     * Collects the local images, in list order, as the upload queue; with none queued, the edit
     * request is sent at once with an empty image string.
     */
    private void imageUploadRequest() {
        imageNames.clear();
        newImages = new ArrayList<>();
        for (Image data : imageList) {
            if (data.getImageType() == ImageType.local)
                newImages.add(data.getUri());
        }
        if (newImages.size() > 0) {
            // Needs selectedContractType and selectedPropertyType, which are non-null here because
            // the submit button is hidden when either is missing.
            preImageName = selectedContractType.getType().getTitle(getResources()) + "_" + selectedPropertyType.getTitle() + "_" + editEstate.getLocaionName();
            loadImage(index);
        } else fillEditDepositReq("");
    }

    /**
     * Builds the edit request from the form, the dynamic rows, the toggles and the image lists,
     * then posts it; on success the activity closes with RESULT_OK and the server message under
     * "result".
     */
    private void fillEditDepositReq(String images) {
        roundedLoadingView.setVisibility(View.VISIBLE);
        BaseFragment.enableDisableViewGroup(root,false);
        req = new EditPropertyReq();

        req.setId(editEstate.getDepositId());
        // Region id 0 is sent when no region is chosen.
        req.setRegionId(selectedRegion != null ? selectedRegion.getId() : 0);
        req.setFullName(edtName.getValueString());
        // Transit width is always 0, and rent defaults to 0 so forms without a rent row still send
        // a value.
        req.setTransitWidth(0);
        req.setRentOrMetric(0);


        for (int i = 0; i < sectionThree.getChildCount(); i++) {
            View view = sectionThree.getChildAt(i);
            if (view instanceof CustomEditText) {
                CustomEditText editText = (CustomEditText) view;
                // Values are matched by each row's input type, so row order does not matter;
                // mortgage and total both fill the same request field.
                switch (editText.getInputTypeEnum()) {

                    case MORTGAGE_PRICE:
                    case TOTAL_PRICE:
                        req.setMortgageOrTotal(editText.getValueLong());
                        break;
                    case RENT_PRICE:
                        // Rent is forced to 0 for purchase contracts whatever the field holds.
                        req.setRentOrMetric(selectedContractType.getType() == ContractTypeEnum.PURCHASE ? 0 : editText.getValueLong());
                        break;

                    case FLOOR:
                        req.setFloor(editText.getValueInt());
                        break;
                    case FLOOR_COUNT:
                        req.setFloorCount(editText.getValueInt());
                        break;

                    case ROOM_COUNT:
                        req.setRoomCount(editText.getValueInt());
                        break;

                    case YEAR_BUILT:
                        req.setYearBuilt(editText.getValueInt());
                        break;

                    case AREA:
                        req.setArea(editText.getValueInt());
                        break;

                    case TOTAL_AREA:
                        req.setTotalArea(editText.getValueInt());
                        break;

                    case GROUND_WIDTH:
                        req.setGroundWidth(editText.getValueInt());
                        break;

                    case ADDRESS:
                        req.setAddress(editText.getValueString());
                        break;
                }
            } else if (view instanceof CustomMultiLineEditText) {
                CustomMultiLineEditText multiLineEditText = (CustomMultiLineEditText) view;
                if (multiLineEditText.getInputTypeEnum() == InputTypeEnum.DESCRIPTION)
                    req.setDescription(multiLineEditText.getValue());
            }
        }
        req.setHasParking(isParkingSelected);
        req.setHasElevator(isElevatorSelected);
        req.setHasStore(isWarehouseSelected);
        req.setHasLoan(isLoanSelected);

        ArrayList<String> deleteImageName = new ArrayList<>();
        // Only images that came from the server are sent for deletion, using the part of the url
        // after the first "$": "abc$photo.jpg" gives "photo.jpg".
        for (int i = 0; i < deleteImages.size(); i++) {
            if (deleteImages.get(i).getImageType()==ImageType.url)
                deleteImageName.add(deleteImages.get(i).getUrl().split("\\$")[1]);
        }
        req.setImagesNameDelete(deleteImageName);
        // The joined upload names are split back into a list; an empty string gives an empty list
        // rather than a list holding one empty name.
        if (!images.isEmpty())
            req.setImagesListAdded(new ArrayList<>(Arrays.asList(images.split(","))));
        else
            req.setImagesListAdded(new ArrayList<>());

        EditUserPropertyService.getInstance().editUserProperty(getContext(), getResources(), req, new ResponseListener<EditPropertyResponse>() {
            @Override
            public void onAuthorization() {
                if (getActivity() != null) {
                    final Intent intent = new Intent(getActivity(), LoginActivity.class);
                    Constants.setCurrentUser(null);
                    TransactionUser.getInstance().deleteUsr(getActivity());
                    startActivity(intent);
                    getActivity().finish();
                }
            }

            @Override
            public void onSuccess(EditPropertyResponse editPropertyResponse) {
                if (getView() == null || !isAdded())
                    return;
                roundedLoadingView.setVisibility(View.GONE);
                BaseFragment.enableDisableViewGroup(root,true);
                if (editPropertyResponse.isSuccessed()) {
                    if (getActivity() != null) {
                        Intent intent = new Intent();
                        intent.putExtra("result", editPropertyResponse.getMessage());
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    }
                } else {
                    // A rejected edit lists each model-state error message in an info dialog.
                    ArrayList<String>  errors = new ArrayList<>();
                    for (ModelStateErrors error: editPropertyResponse.getModelStateErrors()) {
                        errors.add(error.getMessage());
                    }
                    showInfoDialog("موارد زیر را بررسی کنید",errors);

                }
            }

            @Override
            public void onGetError(String message) {
                if (getView() == null || !isAdded())
                    return;
                roundedLoadingView.setVisibility(View.GONE);
                BaseFragment.enableDisableViewGroup(root,true);
                Toast.makeText(getContext(), "خطایی پیش آمده است لطفا مجددا تلاش کنید", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Collects every error message; the first error found scrolls the form to its field. Region is
     * required only when the area has regions. Mortgage and rent are checked together after the
     * loop. Any error shows a dialog and returns false.
     */
    private boolean isValidData() {
        ArrayList<String> errors = new ArrayList<>();

        if (selectedRegion == null && selectedArea!= null && TransactionRegion.getInstance().getRegionsCount(getActivity(), selectedArea.getId())>0){
            final String error =  getResources().getString(R.string.select_region);
            errors.add(error);
            regionLayout.setError(error);
        }

        if (edtName.getError() != null) {
            if (errors.size() == 0)
                scroolTo(edtName);
            errors.add(edtName.getError());
        }
        if (edtMobile.getError() != null) {
            if (errors.size() == 0)
                scroolTo(edtMobile);
            errors.add(edtMobile.getError());
        }
        if (edtEmail.getError() != null) {
            if (errors.size() == 0)
                scroolTo(edtEmail);
            errors.add(edtEmail.getError());
        }
        CustomEditText mortage = null, rent = null;
        for (int i = 0; i < sectionThree.getChildCount(); i++) {
            View view = sectionThree.getChildAt(i);
            if (view instanceof CustomEditText) {
                final CustomEditText text = (CustomEditText) view;
                // Mortgage and rent rows are set aside here instead of having their errors
                // collected, because checkMortgageAndRent reports those.
                if (text.getInputTypeEnum() == InputTypeEnum.MORTGAGE_PRICE)
                    mortage = text;
                else if (text.getInputTypeEnum() == InputTypeEnum.RENT_PRICE)
                    rent = text;
                else if (text.getError() != null) {
                    if (errors.size() == 0)
                        scroolTo(text);
                    errors.add(text.getError());
                }
            } else if (view instanceof CustomMultiLineEditText) {
                final CustomMultiLineEditText multiLineEditText = (CustomMultiLineEditText) view;
                if (multiLineEditText.getError() != null) {
                    if (errors.size() == 0)
                        scroolTo(multiLineEditText);
                    errors.add(multiLineEditText.getError());
                }
            }
        }
        if (mortage != null && rent != null) {
            checkMortgageAndRent(errors, mortage, rent);
        }

        if (errors.size() > 0) {
            showInfoDialog(getString(R.string.fill_following), errors);
            return false;
        }else return true;
    }


    /**
     * Field errors on either row are reported first. Otherwise at least one value must be
     * positive, and a nonzero value must be at least 1000: mortgage 0 with rent 500 fails the
     * minimum, and both 0 fails the needs-a-value rule.
     */
    private void checkMortgageAndRent(ArrayList<String> errors, CustomEditText mortage, CustomEditText rent) {
        String mortageError = mortage.getError();
        String rentError = rent.getError();
        if (rentError != null || mortageError != null) {
            if (mortageError != null)
                errors.add(mortageError);
            if (rentError != null)
                errors.add(rentError);
        } else if (!(mortage.getValueLong() > 0) && !(rent.getValueLong() > 0)) {
            if (errors.size() == 0)
                scroolTo(mortage);
            errors.add(getResources().getString(R.string.select_rent_value));
        } else {
            if (mortage.getValueLong() < 1000 && mortage.getValueLong() != 0) {
                if (errors.size() == 0)
                    scroolTo(mortage);
                errors.add(getString(R.string.the_minimum_price_and_rent));
            }

            if (rent.getValueLong() < 1000 && rent.getValueLong() != 0) {
                if (errors.size() == 0)
                    scroolTo(mortage);
                errors.add(getString(R.string.the_minimum_price_and_rent));
            }
        }
    }

    /**
     * Scrolls to the Y of the view's parent, so dynamic rows scroll to the top of sectionThree
     * rather than to the row itself.
     */
    private void scroolTo(View mortage) {
        if (scroolView != null) {
            scroolView.scrollTo(0, (int) ((View) mortage.getParent()).getY());
        }
    }

    /**
     * Checked shows the filled box tinted with primaryBack, unchecked the outline box in the
     * secondary text color; the elevator and warehouse methods below follow the same scheme.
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
     * Changes no view; the loan flag only reaches the request through isLoanSelected.
     */
    private void LoanChanged() {
    }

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
     * Empties the image list, drops the built request, and resets the three facility toggles to
     * unchecked colors and outline icons.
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
        isWarehouseSelected = false;
        tvWarehouse.setTextColor(getResources().getColor(R.color.secondaryTextColor));
        imgWarehouse.setImageResource(R.drawable.ic_check_box_outline_primary);
    }


    /**
     * Adds the fragment over frameLayout instead of replacing this one, and puts it on the back
     * stack so Back returns here with this form kept.
     */
    public void loadFragment(LocationSelectFragment fragment, String tag) {
        if (getActivity() == null)
            return;
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        fragmentTransaction.add(R.id.frameLayout, fragment, tag);
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commit();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (getActivity() == null)
            return;

        // All permissions granted opens the image source dialog. A denial where the storage-write
        // rationale is not to be shown, the usual sign of "don't ask again", opens the settings
        // page. Any other denial asks again.
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION:
                boolean granted = true;
                for (int i : grantResults) {
                    if (i != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                        break;
                    }
                }
                if (granted)
                    showDialogForImageSelection();
                else if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    PermissionHandler.showSettingPermissionPage(getActivity(), false);
                else
                    PermissionHandler.requestPermissions(getActivity(), REQUEST_CODE_PERMISSION);
                break;
        }
    }
}
