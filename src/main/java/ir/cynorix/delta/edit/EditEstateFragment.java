/*
 * Lets the user edit an existing estate listing: it loads the listing by the id passed in the
 * fragment arguments, fills a form from it, and sends the edited values back to the server. The
 * form's spec rows come from the pattern of the listing's contract and property type. The image
 * grid tracks which images are kept, which are marked for deletion and which new local images were
 * picked from the gallery or camera. On submit, the form is checked first. New images are then
 * uploaded one at a time, and only after the last upload succeeds is the edit request built and
 * sent. On success, the host activity gets RESULT_OK and closes.
 */
package ir.cynorix.delta.edit;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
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

import ir.cynorix.delta.Model.EstateSpec;
import ir.cynorix.delta.Model.Image;
import ir.cynorix.delta.Model.Pattern;
import ir.cynorix.delta.R;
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
import ir.cynorix.delta.enums.ContractTypeEnum;
import ir.cynorix.delta.enums.ImageType;
import ir.cynorix.delta.enums.InputTypeEnum;
import ir.cynorix.delta.enums.LocationTypeEnum;
import ir.cynorix.delta.payment.ServerErrorListener;
import ir.cynorix.delta.profile.LoginActivity;
import ir.cynorix.delta.service.Request.EditEstateService;
import ir.cynorix.delta.service.Request.EditPropertyService;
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
 * Acts as the listener for the kept-image grid (add tile, delete, move to front), the
 * deleted-image grid (restore), server errors and image loading. Of these, onItemClick,
 * onItemClickDelete, onItemAddOriginalImage, onAddImage and onShowErrorListener change state or
 * the screen.
 */
public class EditEstateFragment extends BaseFragment implements ImageAdapter.OnItemClickListener, ImageAdapter.DeleteOnItemClickListener
        , ImageAdapter.AddOriginalImage, ImageDeleteAdapter.onItemClick, ServerErrorListener,
        GlideImageTarget.OnImageLoader {
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    @BindView(R.id.section_one)
    BaseLinearLayout sectionOne;
    @BindView(R.id.tvFilterTitle)
    BaseTextView tvFilterTitle;
    @BindView(R.id.tvFilterDetail)
    BaseTextView tvFilterDetail;
    @BindView(R.id.tvTitle)
    BaseTextView tvTitle;
    @BindView(R.id.tvCityTitle)
    BaseTextView tvCityTitle;
    Unbinder X;
    @BindView(R.id.title)
    BaseTextView titleText;
    @BindView(R.id.region_layout)
    LocationView regionLayout;
    @BindView(R.id.imgCheckParking)
    BaseImageView imgCheckParking;
    @BindView(R.id.tvParking)
    BaseTextView tvParking;
    @BindView(R.id.imgElevator)
    BaseImageView imgElevator;
    @BindView(R.id.tvElevator)
    BaseTextView tvElevator;
    @BindView(R.id.imgWarehouse)
    BaseImageView imgWarehouse;
    @BindView(R.id.tvWarehouse)
    BaseTextView tvWarehouse;
    @BindView(R.id.btnLoan)
    BaseTextView btnLoan;
    @BindView(R.id.btnPaking)
    BaseRelativeLayout btnPaking;
    @BindView(R.id.btnElevator)
    BaseRelativeLayout btnElevator;
    @BindView(R.id.btnWarehouse)
    BaseRelativeLayout btnWarehouse;
    @BindView(R.id.rlBack)
    BaseRelativeLayout rlBack;
    @BindView(R.id.edtEmail)
    CustomEditText edtEmail;
    @BindView(R.id.edtName)
    CustomEditText edtName;
    @BindView(R.id.edtMobile)
    CustomEditText edtMobile;
    @BindView(R.id.llSelectPic)
    BaseLinearLayout llSelectPic;
    @BindView(R.id.rvDelete)
    RecyclerView rvDelete;
    @BindView(R.id.rlChangeCity)
    BaseRelativeLayout rlChangeCity;
    @BindView(R.id.imgBack)
    BaseImageView imgBack;
    @BindView(R.id.rlContacrt)
    BaseRelativeLayout rlContacrt;
    @BindView(R.id.btnRegisterWithPhotos)
    BaseTextView btnRegisterWithPhotos;
    @BindView(R.id.btnRegisterWithoutPhotos)
    BaseTextView btnRegisterWithoutPhotos;
    @BindView(R.id.rvSelectedPic)
    RecyclerView rvSelectedPic;
    /**
     * Adapter for the kept-image grid; it is built in setImageList from imageList and must be
     * notified after every change to that list.
     */
    private ImageAdapter adapter;
    /**
     * Created on the first deletion only, so a null value means nothing has been marked for
     * deletion yet in this screen.
     */
    private ImageDeleteAdapter deleteAdapter;
    @BindView(R.id.scroolView)
    ScrollView scroolView;
    @BindView(R.id.section_three)
    BaseLinearLayout sectionThree;
    /**
     * Region chosen for the listing; it may stay null when the area has no regions, and then the
     * request sends region id 0.
     */
    private Region selectedRegion;
    private PropertyType selectedPropertyType;
    private Area selectedArea;
    @BindView(R.id.tvTextDelete)
    BaseTextView tvTextDelete;
    /**
     * Images the user removed from the grid. Only URL-type entries in it are reported to the
     * server as deletions; local ones are simply dropped.
     */
    private final ArrayList<Image> deleteImages = new ArrayList<>();
    @BindView(R.id.llButton)
    BaseLinearLayout llButton;
    @BindView(R.id.llFacilities)
    BaseLinearLayout llFacilities;
    private final static String AREAS = "areas";
    private final static String PROPERTY = "property";
    private final static String REGIONS = "regions";
    private ContractObject selectedContractType;
    @BindView(R.id.tvTxtDescMaxSelectPic)
    BaseTextView tvTxtDescMaxSelectPic;
    @BindView(R.id.cvRegisterWithoutPhotos)
    CardView cvRegisterWithoutPhotos;
    @BindView(R.id.cvRegisterWithPhotos)
    CardView cvRegisterWithPhotos;
    @BindView(R.id.viewDownFacility)
    View viewDownFacility;
    @BindView(R.id.viewTopFacility)
    View viewTopFacility;
    /**
     * Images currently kept for the listing, both server images (URL type) and newly picked local
     * ones (URI type); its size is checked against maxImageCount before each add.
     */
    private final ArrayList<Image> imageList = new ArrayList<>();
    /**
     * Names returned by the image upload, in upload order, as "hash&name" strings; cleared at the
     * start of each submit so a retry starts from an empty list.
     */
    private final ArrayList<String> imageNames = new ArrayList<>();

    /**
     * Listing id read from the fragment arguments; stays 0 if no arguments were given.
     */
    private long id;
    private EditEstateResponse response;
    private boolean isParkingSelected;
    private boolean isElevatorSelected;
    private boolean isWarehouseSelected;
    private boolean isLoanSelected;
    /**
     * Listing as returned by the load request; every later step (form rows, toggles, image names,
     * deposit id) reads from it, so it must be set before fillViews runs.
     */
    private EditEstateItem editEstate;
    private EditPropertyReq req;
    private final int REQUEST_CODE_PERMISSION = 2;
    /**
     * Upper limit on kept images, read from preferences in onCreateView; it drives the add checks,
     * the gallery cap and the hint text.
     */
    private int maxImageCount = 0;
    /**
     * Output URI created for the camera before it is launched; it is read back when the camera
     * result with code 601 arrives.
     */
    private Uri imageUri;
    @BindView(R.id.roundedLoadingView)
    RoundedLoadingView roundedLoadingView;
    @BindView(R.id.root)
    BaseRelativeLayout root;
    /**
     * Local image URIs collected for the current submit; loadImage indexes into it, so it must not
     * change while an upload chain runs.
     */
    private ArrayList<Uri> newImages;
    /**
     * Image name prefix sent with each upload, built from the contract title, property type title
     * and location name.
     */
    private String preImageName;
    /**
     * Start position of the upload chain; reset to 0 on each submit.
     */
    private int index = 0;


    @SuppressLint("SetTextI18n")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // Inflates the layout without attaching it, because the fragment manager attaches the
        // returned view.
        View view = inflater.inflate(R.layout.fragment_edit_estate, container, false);
        X = ButterKnife.bind(this, view);

        // The listing id is the only argument read; without it the load request is sent with id 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getLong("id");
        }
        // Name and mobile are shown for reference only; the mobile field is locked again in
        // fillViews after its text is set.
        edtName.disableView();
        edtMobile.disableView();
        // Starts the async load right away; until it returns, the scroll content is hidden and the
        // root views are disabled.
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
        // Paints the toggles in their unselected state, since all the flags are still false here;
        // setEstateSpace repaints them from the loaded listing.
        ParkingChanged();
        ElevatorChanged();
        WarehouseChanged();
        LoanChanged();
        regionLayout.setImgInfo(R.drawable.ic_location_gray);
        regionLayout.setTxtTitle(getString(R.string.region_text) + getString(R.string.dots));
        regionLayout.setHint(getString(R.string.your_region));
        // The deposit price from preferences is divided by 10 as a double before formatting; for
        // example, a stored 500000 is shown as 50000 followed by the toman label.
        String text = getString(R.string.register_without_pic) + "(" + Constants.convertNumberToDecimal(PreferencesData.getDepositRegisterPrice(getActivity()) / 10d) + getString(R.string.toman) + ")";
        btnRegisterWithoutPhotos.setText(text);
        tvTxtDescMaxSelectPic.setText(getString(R.string.max_of_select_photos_desc, maxImageCount));
        btnLoan.setVisibility(View.GONE);
        // The loading view's button reruns the same load, so a failed load can be retried without
        // leaving the screen.
        loadingView.setButtonClickListener(v -> {
            getDataEditView();
        });

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        X.unbind();
    }

    /**
     * Scrolls to the Y of the view's parent, not the view itself, so the field's container lines
     * up with the top; it does nothing once the view binding has been cleared.
     */
    private void scroolTo(View view) {
        if (scroolView != null) {
            scroolView.scrollTo(0, (int) ((View) view.getParent()).getY());
        }
    }

    /**
     * Asks each of the three fields for focus in turn, and each time focus is taken it sets the
     * window's soft input mode to hidden. Focus ends on the last field that accepts it, so the
     * keyboard does not pop up on entry.
     */
    private void hideInputKeyboard() {
        if (getActivity() != null) {
            if (edtEmail.requestFocus()) {
                getActivity().getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            }
            if (edtMobile.requestFocus()) {
                getActivity().getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            }
            if (edtName.requestFocus()) {
                getActivity().getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            }
        }
    }

    /**
     * Loads the listing to edit. The form is hidden and the root is disabled while the request
     * runs. Failure re-enables the views and shows a retry dialog with code 2, which calls this
     * method again. An auth failure logs the user out.
     */
    private void getDataEditView() {
        scroolView.setVisibility(View.GONE);
        loadingView.showLoading(false);
        enableDisableViewGroup(root, false);
        EditEstateReq req = new EditEstateReq();
        req.setId(id);
        EditEstateService.getInstance().editEstate(getActivity(), getResources(), req, new ResponseListener<EditEstateResponse>() {
            @Override
            public void onGetError(String error) {
                // Checks both the activity and isAdded, so a response that arrives after the
                // fragment left does not touch views or show a dialog.
                if (getActivity() != null && isAdded()) {
                    loadingView.stopLoading();
                    enableDisableViewGroup(root, true);
                    showErrorDialog(error, 2);
                }
            }

            @Override
            public void onSuccess(EditEstateResponse editEstateResponse) {
                if (getView() != null && getActivity() != null) {
                    loadingView.stopLoading();
                    enableDisableViewGroup(root, true);


                    // A reply that reports failure, or that carries no item, only shows the server
                    // message. The form stays hidden, because fillViews is what makes the scroll
                    // view visible.
                    if (!editEstateResponse.isSuccessed() || editEstateResponse.getDataItem() == null) {
                        Toast.makeText(getActivity(), editEstateResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        editEstate = editEstateResponse.getDataItem();
                        fillViews();
                    }
                }
            }

            @Override
            public void onAuthorization() {
                if (getActivity() != null) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    Constants.setCurrentUser(null);
                    TransactionUser.getInstance().deleteUsr(getContext());
                    startActivity(intent);
                    getActivity().finish();
                }
            }
        });

    }

    /**
     * Fills the form from the listing and chooses which submit button to show. The location id is
     * first tried as an area id. If an area matches, the city is its parent and the region comes
     * from the listing's region id. If not, the location id is treated as a city id, and the
     * region stays null.
     */
    private void fillViews() {
        scroolView.setVisibility(View.VISIBLE);
        edtName.setTextBody(editEstate.getLastName());
        edtMobile.setTextBody(editEstate.getMobile());
        // The mobile field is made non-focusable, disabled and given a transparent background, so
        // it reads as plain text.
        edtMobile.setFocusable(false);
        edtMobile.setEnabled(false);
        edtMobile.setBackgroundColor(0);
        edtEmail.setTextBody(editEstate.getEmail());
        setImageList();
        City city = null;
        Area selectedArea = TransactionArea.getInstance().getAreaById(getActivity(), editEstate.getLocationId());
        Region selectedRegion = null;
        if (selectedArea != null) {
            this.selectedArea = selectedArea;
            city = TransactionCity.getInstance().getCityById(getActivity(), selectedArea.getParentId());
            selectedRegion = TransactionRegion.getInstance().getRegionBy(getActivity(), editEstate.getRegionId());

        } else {
            city = TransactionCity.getInstance().getCityById(getActivity(), editEstate.getLocationId());
            this.selectedArea = null;
        }
        // Runs even when the region is null, so the region picker is shown empty if the area has
        // regions, or hidden if it has none.
        regionSelected(selectedRegion);
        if (city != null) {
            // The contract is looked up by the listing's contract id together with the city's
            // location feature id. With no city found, feature id 1 is used instead.
            selectedContractType = Constants.getContractObjects(getActivity()).getContract(editEstate.getContractTypeLocalId(), city.getLocationFeatureLocalId());
        } else {
            selectedContractType = Constants.getContractObjects(getActivity()).getContract(editEstate.getContractTypeLocalId(), 1);
        }


        // With no matching contract, nothing below runs: the title, buttons and spec rows keep
        // their layout defaults.
        if (selectedContractType != null) {
            selectedPropertyType = selectedContractType.getPropertyTypeBy(editEstate.getPropertyTypeLocalId());
            if (selectedPropertyType != null) {
                titleText.setText(selectedContractType.getType().getTitle(getResources()) + " " + selectedPropertyType.getTitle() + " " + editEstate.getLocaionName());
                // Only one submit button is ever shown here. For a listing not in without-image
                // mode, its text is "register with pic" when the property type needs images and
                // "final register" otherwise. For a without-image listing, it reads "edit". An
                // unknown property type hides both buttons.
                if (editEstate.isWithoutImageMode() == false) {
                    btnRegisterWithPhotos.setVisibility(View.VISIBLE);
                    cvRegisterWithPhotos.setVisibility(View.VISIBLE);
                    if (selectedPropertyType.isImageRequired()) {
                        btnRegisterWithoutPhotos.setVisibility(View.GONE);
                        cvRegisterWithoutPhotos.setVisibility(View.GONE);
                        btnRegisterWithPhotos.setText(getString(R.string.register_with_pic));
                    } else {
                        btnRegisterWithoutPhotos.setVisibility(View.GONE);
                        cvRegisterWithoutPhotos.setVisibility(View.GONE);
                        btnRegisterWithPhotos.setText(getString(R.string.register_final));
                    }
                } else {
                    cvRegisterWithPhotos.setVisibility(View.VISIBLE);
                    btnRegisterWithPhotos.setVisibility(View.VISIBLE);
                    btnRegisterWithPhotos.setText(getResources().getString(R.string.edit));
                    btnRegisterWithoutPhotos.setVisibility(View.GONE);
                    cvRegisterWithoutPhotos.setVisibility(View.GONE);
                }
            } else {
                btnRegisterWithPhotos.setVisibility(View.GONE);
                btnRegisterWithoutPhotos.setVisibility(View.GONE);
                cvRegisterWithoutPhotos.setVisibility(View.GONE);
                cvRegisterWithPhotos.setVisibility(View.GONE);
            }
            setEstateSpace();
        }

    }

    /**
     * Rebuilds the spec section from scratch, so calling it again never duplicates rows. Without a
     * property type or a loaded listing, the section, the facilities row and its dividers are all
     * hidden.
     */
    private void setEstateSpace() {
        sectionThree.removeAllViews();
        if (selectedPropertyType != null && editEstate != null) {
            sectionThree.setVisibility(View.VISIBLE);
            llFacilities.setVisibility(View.VISIBLE);

            viewTopFacility.setVisibility(View.VISIBLE);
            viewDownFacility.setVisibility(View.VISIBLE);

            int index = 0;

            // The pattern depends on both the property type and the contract type, so the same
            // property can show different fields for different contracts.
            Pattern pattern = selectedPropertyType.getPattern(selectedContractType.getType(), getResources());

            // The facilities row and both its dividers follow the pattern's elevator flag, while
            // each toggle inside follows its own flag; a parking-only pattern therefore shows no
            // facilities row.
            viewTopFacility.setVisibility(pattern.isHasElevator() ? View.VISIBLE : View.GONE);
            viewDownFacility.setVisibility(pattern.isHasElevator() ? View.VISIBLE : View.GONE);

            llFacilities.setVisibility(pattern.isHasElevator() ? View.VISIBLE : View.GONE);
            btnPaking.setVisibility(pattern.isHasParking() ? View.VISIBLE : View.GONE);
            btnElevator.setVisibility(pattern.isHasElevator() ? View.VISIBLE : View.GONE);
            btnWarehouse.setVisibility(pattern.isHasWarehouse() ? View.VISIBLE : View.GONE);
            btnLoan.setVisibility(View.GONE);
            // Each toggle flag is taken from the listing and repainted at once, so the checkboxes
            // match the saved values before the user touches them.
            isParkingSelected = editEstate.isParking();
            ParkingChanged();
            isElevatorSelected = editEstate.isElevator();
            ElevatorChanged();
            isWarehouseSelected = editEstate.isStore();
            WarehouseChanged();
            isLoanSelected = editEstate.isLoan();
            LoanChanged();

            // DESCRIPTION specs get a multi-line field and all others a single-line field; the
            // running index only marks the first row, which gets a top margin.
            for (EstateSpec estateSpec : pattern.getEstateSpecs()) {
                if (InputTypeEnum.DESCRIPTION == estateSpec.getType()) {
                    addRowMultiEditText(estateSpec, index);
                } else {
                    addRowView(estateSpec, index);
                }
                index++;
            }
        } else {
            sectionThree.setVisibility(View.GONE);
            llFacilities.setVisibility(View.GONE);

            viewTopFacility.setVisibility(View.GONE);
            viewDownFacility.setVisibility(View.GONE);
        }

    }

    /**
     * Adds one single-line field for a spec and presets its text from the listing field matching
     * the spec type. Types without a case, such as DESCRIPTION, keep an empty body. Setting the
     * input type here is what lets isValidData and fillEditDepositReq later find the row by type.
     */
    private void addRowView(EstateSpec estateSpec, int index) {
        CustomEditText customEditText = new CustomEditText(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.height_edit_text_view));
        // The first row gets a 1px top and bottom margin and later rows only a bottom one, so rows
        // are split by single 1px gaps.
        if (index == 0) {
            layoutParams.setMargins(0, 1, 0, 1);
        } else {
            layoutParams.setMargins(0, 0, 0, 1);
        }

        customEditText.setLayoutParams(layoutParams);
        sectionThree.addView(customEditText);
        customEditText.setTextsTitle(estateSpec.getTitle());
        customEditText.setTextHint(estateSpec.getHint());
        customEditText.setInputTypeEnum(estateSpec.getType());
        customEditText.setIsRequired(estateSpec.isRequired());
        customEditText.setUnit(estateSpec.getUnit());
        switch (estateSpec.getType()) {
            case AREA:
                customEditText.setTextBody(String.valueOf(editEstate.getArea()));
                break;
            case ADDRESS:
                customEditText.setTextBody(String.valueOf(editEstate.getAddress()));
                break;
            case FLOOR_COUNT:
                customEditText.setTextBody(String.valueOf(editEstate.getCountFloor()));
                break;
            case YEAR_BUILT:
                customEditText.setTextBody(String.valueOf(editEstate.getYearBuilt()));
                break;
            case FLOOR:
                customEditText.setTextBody(String.valueOf(editEstate.getFloorNumber()));
                break;
            case ROOM_COUNT:
                customEditText.setTextBody(String.valueOf(editEstate.getRoomCount()));
                break;
            case TOTAL_AREA:
                customEditText.setTextBody(String.valueOf(editEstate.getTotalArea()));
                break;
            case GROUND_WIDTH:
                customEditText.setTextBody(String.valueOf(editEstate.getBarGround()));
                break;
            case TRANSIT_WIDTH:
                customEditText.setTextBody(String.valueOf(editEstate.getTransitWidth()));
                break;
            case MORTGAGE_PRICE:
            case TOTAL_PRICE:
                // Prices are shown divided by 10 with long division, so 25000005 shows as 2500000.
                // The submit path sends the field's value as entered.
                customEditText.setTextBody(String.valueOf(editEstate.getMortgageOrTotal() / 10));
                break;
            case RENT_PRICE:
                customEditText.setTextBody(String.valueOf(editEstate.getRentOrMetric() / 10));
                break;
        }
    }

    /**
     * Adds the multi-line description field; its text always comes from the listing's description,
     * whatever the spec title says.
     */
    private void addRowMultiEditText(EstateSpec estateSpec, int index) {
        CustomMultiLineEditText customMultiLineEditText =
                new CustomMultiLineEditText(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.height_multi_line_text_view));
        if (index == 0) {
            layoutParams.setMargins(0, 1, 0, 1);
        } else {
            layoutParams.setMargins(0, 0, 0, 1);
        }
        customMultiLineEditText.setLayoutParams(layoutParams);
        sectionThree.addView(customMultiLineEditText);
        customMultiLineEditText.setTextsTitle(estateSpec.getTitle());
        customMultiLineEditText.setTextHint(estateSpec.getHint());
        customMultiLineEditText.setInputTypeEnum(estateSpec.getType());
        customMultiLineEditText.setIsRequired(estateSpec.isRequired());
        customMultiLineEditText.setTextValue(editEstate.getDescription());
    }

    /**
     * Builds the kept-image grid from the listing's comma-separated image names. Empty names and
     * the name equal to the base image path are skipped. Each remaining name becomes a URL-type
     * image.
     */
    private void setImageList() {
        imageList.clear();
        String[] splitImageName = editEstate.getImagesName().split(",");
        for (String name : splitImageName) {
            if (!TextUtils.equals(name, editEstate.getBaseImagePath()) && !TextUtils.isEmpty(name))
                imageList.add(new Image(ImageType.url, null, name));
        }
        int colmnCount = getResources().getInteger(R.integer.coloum_count_register_estate);
        int offeset = getResources().getDimensionPixelSize(R.dimen.coulem_offset_recycle_view_in_register_estate);
        // The fallback width, the dimension divided by 1.25, is used only when there is no context
        // or window manager.
        int defualtImageWidth = (int) (getResources().getDimensionPixelSize(R.dimen.defualt_width_image_image_recycle_view_register_estate) / 1.25f);

        if (getContext() != null) {
            WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                Point screenSize = Constants.getScreenSize(windowManager);
                // The screen width loses two offsets per gap, for columns + 1 gaps, and the rest
                // is split by column count. For example, 1080px wide, 3 columns and an offset of 8
                // gives 1080 − 4·16 = 1016, so each image is 338px.
                double widthScreen = screenSize.x - ((colmnCount + 1) * (offeset * 2));
                defualtImageWidth = (int) (widthScreen / colmnCount);
            }
        }

        rvSelectedPic.setHasFixedSize(true);
        // The fragment is passed as all three adapter listeners: the add tile, delete and
        // move-to-front.
        adapter = new ImageAdapter(getActivity()
                , imageList, defualtImageWidth, maxImageCount, this, this, this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), colmnCount, GridLayoutManager.VERTICAL, false);
        rvSelectedPic.setLayoutManager(gridLayoutManager);
        rvSelectedPic.addItemDecoration(new EqualSpacingItemDecoration(offeset, 2));
        rvSelectedPic.setAdapter(adapter);
    }

    @OnClick({R.id.btnWarehouse, R.id.btnRegisterWithPhotos, R.id.btnPaking, R.id.region_layout,
            R.id.btnRegisterWithoutPhotos, R.id.btnElevator, R.id.btnLoan, R.id.rlChangeCity})
    public void onViewClicked(View view) {
        // Each facility toggle flips its flag and then repaints. The submit button validates,
        // resets the upload start index and starts the upload chain. The region row opens the
        // picker only once an area is known.
        switch (view.getId()) {
            case R.id.btnWarehouse:
                isWarehouseSelected = !isWarehouseSelected;
                WarehouseChanged();
                break;
            case R.id.btnRegisterWithPhotos:
                boolean isValidData = isValidData();
                if (!isValidData)
                    return;

                // The index has to be reset before imageUploadRequest, because loadImage starts
                // from it.
                index = 0;
                imageUploadRequest();
                if (getActivity() != null)
                    Constants.hideKeyboard(getActivity());
                break;
            case R.id.region_layout:
                if (selectedArea != null) {
                    // Only regions under the selected area are offered. The picker is
                    // single-select and returns its choice under the REGIONS key through request
                    // code 101.
                    ArrayList<Region> list = TransactionRegion.getInstance().getRegionsBy(getActivity(), selectedArea.getId());
                    LocationSelectFragment fragmentRegion = new LocationSelectFragment();
                    fragmentRegion.setTargetFragment(this, 101);
                    Bundle bundleRegion = new Bundle();
                    bundleRegion.putString("title", getString(R.string.selection_region));
                    bundleRegion.putBoolean("isMultiSelect", false);
                    bundleRegion.putBoolean("isSingleLine", true);
                    bundleRegion.putString("extraName", REGIONS);
                    bundleRegion.putSerializable("locationType", LocationTypeEnum.REGION);
                    bundleRegion.putParcelableArrayList("list", new ArrayList<Parcelable>(list));
                    bundleRegion.putParcelableArrayList("selectedList", null);
                    fragmentRegion.setArguments(bundleRegion);
                    loadFragment(fragmentRegion, EditEstateFragment.class.getName());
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
            case R.id.btnLoan:
                isLoanSelected = !isLoanSelected;
                LoanChanged();
                break;
            case R.id.rlChangeCity:
                startCityActivity();
                break;
        }
    }

    /**
     * Kept empty, so the loan flag changes the request value but never the screen; the loan button
     * is also hidden in onCreateView and setEstateSpace.
     */
    private void LoanChanged() {
    }


    /**
     * Selected toggles use the primary colour and a filled box, unselected ones the secondary text
     * colour and an outlined box. The colour filter tints the icon to match the label.
     */
    private void ElevatorChanged() {
        if (isElevatorSelected) {
            tvElevator.setTextColor(getResources().getColor(R.color.primaryBack));
            imgElevator.setImageResource(R.drawable.ic_check_box_primary);
            imgElevator.setColorFilter(getResources().getColor(R.color.primaryBack),
                    PorterDuff.Mode.SRC_ATOP);
        } else {
            tvElevator.setTextColor(getResources().getColor(R.color.secondaryTextColor));
            imgElevator.setImageResource(R.drawable.ic_check_box_outline_primary);
            imgElevator.setColorFilter(getResources().getColor(R.color.secondaryTextColor),
                    PorterDuff.Mode.SRC_ATOP);
        }
    }


    private void WarehouseChanged() {
        if (isWarehouseSelected) {
            tvWarehouse.setTextColor(getResources().getColor(R.color.primaryBack));
            imgWarehouse.setImageResource(R.drawable.ic_check_box_primary);
            imgWarehouse.setColorFilter(getResources().getColor(R.color.primaryBack),
                    PorterDuff.Mode.SRC_ATOP);

        } else {
            tvWarehouse.setTextColor(getResources().getColor(R.color.secondaryTextColor));
            imgWarehouse.setImageResource(R.drawable.ic_check_box_outline_primary);
            imgWarehouse.setColorFilter(getResources().getColor(R.color.secondaryTextColor),
                    PorterDuff.Mode.SRC_ATOP);
        }
    }

    private void ParkingChanged() {
        if (isParkingSelected) {
            tvParking.setTextColor(getResources().getColor(R.color.primaryBack));
            imgCheckParking.setImageResource(R.drawable.ic_check_box_primary);
            imgCheckParking.setColorFilter(getResources().getColor(R.color.primaryBack),
                    PorterDuff.Mode.SRC_ATOP);

        } else {
            tvParking.setTextColor(getResources().getColor(R.color.secondaryTextColor));
            imgCheckParking.setImageResource(R.drawable.ic_check_box_outline_primary);
            imgCheckParking.setColorFilter(getResources().getColor(R.color.secondaryTextColor),
                    PorterDuff.Mode.SRC_ATOP);
        }
    }


    /**
     * Opens the gallery/camera chooser only when all permissions are held, the grid is below the
     * limit and position 0 was tapped. Taps on other positions do nothing. Without permissions, it
     * asks for them, and a full grant opens the chooser from onRequestPermissionsResult.
     */
    @Override
    public void onItemClick(int position) {
        if (getActivity() != null) {
            if (PermissionHandler.hasAllPermissions(getActivity())) {
                if (imageList.size() < maxImageCount) {
                    if (position == 0) {
                        showDialogForImageSelection();
                    }
                }
            } else {
                PermissionHandler.requestPermissions(this, REQUEST_CODE_PERMISSION);
            }
        }

    }

    /**
     * Removes the image from the kept list and adds it to the deleted list. Below the limit, the
     * adapter position is shifted down by one before removal; at the limit it is used as is. For
     * example, with a limit of 10 and 4 images, position 3 removes index 2.
     */
    @Override
    public void onItemClickDelete(int position, Image image) {
        if (imageList.size() == maxImageCount) {
            imageList.remove(position);
        } else {
            imageList.remove(position - 1);
        }
        deleteImages.add(image);
        adapter.notifyDataSetChanged();

        // The deleted-image grid is set up on the first deletion, with the same column and width
        // maths as the kept grid. Later deletions only notify it. Its full, undivided default
        // width is used when no window manager is found.
        if (deleteAdapter == null) {
            tvTextDelete.setVisibility(View.VISIBLE);
            int colmnCount = getResources().getInteger(R.integer.coloum_count_register_estate);
            int offeset = getResources().getDimensionPixelSize(R.dimen.coulem_offset_recycle_view_in_register_estate);
            int defualtImageWidth = getResources().getDimensionPixelSize(R.dimen.defualt_width_image_image_recycle_view_register_estate);
            if (getContext() != null) {
                WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                if (windowManager != null) {
                    Point screenSize = Constants.getScreenSize(windowManager);
                    double widthScreen = screenSize.x - ((colmnCount + 1) * (offeset * 2));
                    defualtImageWidth = (int) (widthScreen / colmnCount);
                }
            }
            deleteAdapter = new ImageDeleteAdapter(deleteImages
                    , defualtImageWidth, maxImageCount, this);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), colmnCount, GridLayoutManager.VERTICAL, false);
            rvDelete.setLayoutManager(gridLayoutManager);
            rvDelete.addItemDecoration(new EqualSpacingItemDecoration(offeset, 2));
            rvDelete.setAdapter(deleteAdapter);
        } else {
            deleteAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onAddImage(int position, Image image) {
        if (imageList.size() == maxImageCount) {
            Toast.makeText(getActivity(), getResources().getString(R.string.max_of_select_photos_desc, maxImageCount), Toast.LENGTH_SHORT).show();
        } else {
            deleteImages.remove(position);
            imageList.add(image);
            adapter.notifyDataSetChanged();
            deleteAdapter.notifyDataSetChanged();
        }
        if (deleteImages.size() == 0) {
            tvTextDelete.setVisibility(View.GONE);
        } else {
            tvTextDelete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemAddOriginalImage(int position, Image image) {
        imageList.remove(image);
        imageList.add(0, image);
        adapter.notifyDataSetChanged();
    }

    /**
     * Adds the picker on top of this fragment in the frameLayout container and puts it on the back
     * stack, so the back button returns to this form with its state intact.
     */
    public void loadFragment(LocationSelectFragment fragment, String name) {
        if (getActivity() != null) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
            ft.add(R.id.frameLayout, fragment, name);
            ft.addToBackStack(name);
            ft.commit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request codes: 101 is the region picker, 600 the gallery and 601 the camera. A cancelled
        // result leaves the state as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                Region selectedRegion = data.getParcelableExtra(REGIONS);
                regionSelected(selectedRegion);
            } else if (requestCode == 600) {
                getImageFromGallery(data);
            } else if (requestCode == 601) {
                getImageFromCamera();
            }
        }
        // A successful crop result adds the cropped image as a local image. A crop error is read
        // but not shown to the user.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Uri resultUri = UCrop.getOutput(data);
            imageList.add(new Image(ImageType.local, resultUri, null));
            adapter.notifyDataSetChanged();
        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Sets the region and updates the region row. A chosen region shows its name. With no region,
     * the row is shown empty if the area has regions, so the user can still pick one, or hidden
     * along with its section if not.
     */
    private void regionSelected(Region selectedRegion) {
        this.selectedRegion = selectedRegion;
        if (this.selectedRegion != null) {
            regionLayout.setVisibility(View.VISIBLE);
            sectionOne.setVisibility(View.VISIBLE);
            String name = this.selectedRegion.getName();
            regionLayout.setValue(name,null);
        } else {
            if (selectedArea != null && TransactionRegion.getInstance().getRegionsCount(getActivity(), selectedArea.getId()) > 0) {
                regionLayout.setVisibility(View.VISIBLE);
                sectionOne.setVisibility(View.VISIBLE);
                regionLayout.reset();
            } else {
                regionLayout.setVisibility(View.GONE);
                sectionOne.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Adds the picked images up to the limit. For example, with a limit of 10, 7 kept and 5
     * picked: 12 is over 10, so a toast is shown and only min(3, 5) = 3 are added, in pick order.
     */
    private void getImageFromGallery(Intent data) {

        if (getActivity() == null || data == null) {
            return;
        }
        ArrayList<Uri> mArrayUri = FileReaderUri.getImagePaths(data);
        int countPic = imageList.size() + mArrayUri.size();
        if (countPic > maxImageCount) {
            Toast.makeText(getActivity(), getString(R.string.max_of_select_photos, maxImageCount), Toast.LENGTH_SHORT).show();
            int minimum = Math.min(maxImageCount - imageList.size(), mArrayUri.size());
            for (int i = 0; i < minimum; i++) {
                imageList.add(new Image(ImageType.local, mArrayUri.get(i), null));
            }
        } else {
            for (int i = 0; i < mArrayUri.size(); i++) {
                imageList.add(new Image(ImageType.local, mArrayUri.get(i), null));
            }
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * The camera returns no data; the photo is read from the URI set in openCameraTake, so that
     * method must have run first.
     */
    private void getImageFromCamera() {
        if (getActivity() == null) {
            return;
        }
        try {
            imageList.add(new Image(ImageType.local, imageUri, null));
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showDialogForImageSelection() {
        BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder(getActivity(),
                R.style.AppTheme_BottomSheetDialog);
        bottomSheetBuilder
                .setMode(BottomSheetBuilder.MODE_LIST)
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
     * Creates an empty MediaStore entry first and passes its URI as the camera output, so the
     * full-size photo lands there and not as a thumbnail in the result.
     */
    private void openCameraTake() {
        if (getActivity() != null) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "آلتو");
            values.put(MediaStore.Images.Media.DESCRIPTION, "عکس خود را انتخاب کنید");
            imageUri = getActivity().getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, 601);
        }

    }

    /**
     * On KitKat and later, uses ACTION_OPEN_DOCUMENT with multiple selection; older versions fall
     * back to a GET_CONTENT chooser started from the activity. Both use request code 600.
     */
    private void openGalleryPhotos() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent.setType("image/*");
            startActivityForResult(intent, 600);
        } else {
            if (getActivity() != null) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                getActivity().startActivityForResult(Intent.createChooser(intent, "انتخاب عکس"), 600);
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (getActivity() == null)
            return;
        // One denied result counts as denied for all. The rationale check looks at external
        // storage write only. When no rationale is to be shown, the user is sent to the app
        // settings; otherwise the permissions are asked for again.
        if (requestCode == REQUEST_CODE_PERMISSION) {
            boolean granded = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granded = false;
                    break;
                }
            }
            if (granded) {
                showDialogForImageSelection();
            } else {
                boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (!showRationale) {
                    PermissionHandler.showSettingPermissionPage(getActivity(), false);
                } else {
                    PermissionHandler.requestPermissions(getActivity(), REQUEST_CODE_PERMISSION);
                }
            }
        }
    }

    /**
     * Collects every problem into one list and shows it in a single dialog, scrolling to the first
     * field that fails. A region is needed only when the selected area has regions. Mortgage and
     * rent fields skip the general error check and are checked together afterwards.
     */
    private boolean isValidData() {
        ArrayList<String> list = new ArrayList<>();
        if (selectedRegion == null) {
            if (selectedArea != null && TransactionRegion.getInstance().getRegionsCount(getActivity(), selectedArea.getId()) > 0) {
                String message = getResources().getString(R.string.select_region);
                regionLayout.setError(message);
                list.add(message);
            }
        }

        if (edtName.getError() != null) {
            if (list.size() == 0)
                scroolTo(edtName);
            list.add(edtName.getError());
        }
        if (edtMobile.getError() != null) {
            if (list.size() == 0)
                scroolTo(edtMobile);
            list.add(edtMobile.getError());
        }
        if (edtEmail.getError() != null) {
            if (list.size() == 0)
                scroolTo(edtEmail);
            list.add(edtEmail.getError());
        }

        CustomEditText editTextMortgage = null;
        CustomEditText editTextRent = null;
        // Only direct children of the spec section are scanned, which matches how addRowView and
        // addRowMultiEditText add the rows.
        for (int i = 0; i < sectionThree.getChildCount(); ++i) {
            View view = sectionThree.getChildAt(i);
            if (view instanceof CustomEditText) {
                CustomEditText editText = ((CustomEditText) view);
                if (editText.getInputTypeEnum() == InputTypeEnum.MORTGAGE_PRICE) {
                    editTextMortgage = editText;
                    continue;
                } else if (editText.getInputTypeEnum() == InputTypeEnum.RENT_PRICE) {
                    editTextRent = editText;
                    continue;
                }
                if (editText.getError() != null) {
                    if (list.size() == 0)
                        scroolTo(editText);
                    list.add(editText.getError());
                }
            } else if (view instanceof CustomMultiLineEditText) {
                CustomMultiLineEditText editText = (CustomMultiLineEditText) view;
                if (editText.getError() != null) {
                    if (list.size() == 0)
                        scroolTo(editText);
                    list.add(editText.getError());
                }
            }
        }

        // The combined price check runs only when both the mortgage and rent rows exist, so for
        // patterns that have only a total price, that row is checked by the general loop.
        if (editTextMortgage != null && editTextRent != null)
            checkMortgageAndRent(list, editTextMortgage, editTextRent);

        if (list.size() > 0) {
            showInfoDialog(this.getString(R.string.fill_following), list);
            return false;
        }

        return true;


    }

    /**
     * If either field has its own error, those errors are listed and the value rules are skipped.
     * Otherwise at least one of the two must be positive. Any non-zero value below 1000 adds a
     * minimum-price message: mortgage 500 with rent 0 adds one message, and 500 with 800 adds two.
     */
    private void checkMortgageAndRent(ArrayList<String> list, CustomEditText editTextMortgage, CustomEditText editTextRent) {
        String mortgageError = editTextMortgage.getError();
        String rentError = editTextRent.getError();
        if (rentError == null && mortgageError == null) {
            long valueMortgage = editTextMortgage.getValueLong();
            long valueRent = editTextRent.getValueLong();
            if (valueMortgage <= 0 && valueRent <= 0) {
                if (list.size() == 0) {
                    scroolTo(editTextMortgage);
                }
                String message = this.getResources().getString(R.string.select_rent_value);
                list.add(message);
                return;
            } else if ((valueMortgage < 1000 && valueMortgage != 0) || (valueRent < 1000 && valueRent != 0)) {
                if ((valueMortgage < 1000 && valueMortgage != 0)) {
                    if (list.size() == 0)
                        scroolTo(editTextMortgage);
                    list.add(getString(R.string.the_minimum_price_and_rent));
                }
                if (valueRent < 1000 && valueRent != 0) {
                    if (list.size() == 0)
                        scroolTo(editTextRent);
                    list.add(getString(R.string.the_minimum_price_and_rent));
                }
            }
        } else {
            if (mortgageError != null) {
                list.add(mortgageError);
            }
            if (rentError != null) {
                list.add(rentError);
            }
        }
    }

    /**
     * Gathers the local images in grid order. If there are any, uploading starts at the current
     * index; if not, the edit request is sent at once with an empty added-images string.
     */
    private void imageUploadRequest() {

        imageNames.clear();
        newImages = new ArrayList<>();
        for (int i = 0; i < imageList.size(); i++) {
            Image image = imageList.get(i);
            if (image.getImageType() == ImageType.local) {
                Uri uri = image.getUri();
                newImages.add(uri);
            }
        }
        if (newImages.size() > 0) {
            preImageName = selectedContractType.getType().getTitle(getResources()) + "_" + selectedPropertyType.getTitle() + "_" + editEstate.getLocaionName();
            loadImage(index);
        } else {
            fillEditDepositReq("");
        }
    }

    /**
     * Uploads one image and then chains to the next. Glide decodes the URI into a bitmap, which is
     * base64-encoded and sent with image number i + 1. The loading overlay stays up and the root
     * stays disabled until the chain ends or fails.
     */
    private void loadImage(int i) {
        roundedLoadingView.setVisibility(View.VISIBLE);
        enableDisableViewGroup(root, false);
        Glide.with(getContext()).asBitmap().load(newImages.get(i)).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                String bitmapString = null;
                Bitmap tempBitmap = null;
                if (resource != null) {
                    tempBitmap = resource;
                    bitmapString = Constants.convertImageFileToBase64(tempBitmap);
                }
                if (bitmapString != null) {
                    UploadImageReq req = new UploadImageReq();
                    req.setPath("8");
                    req.setPreImgName(preImageName);
                    req.setImageBase64(bitmapString);
                    req.setThmbWidth(0);
                    req.setThmbHeight(0);
                    req.setImgNumber(i + 1);
                    ImageUploadService.getInstance().imageUpload(getContext(), getResources(),
                            req, new ResponseListener<UploadImageResponse>() {
                                @Override
                                public void onGetError(String error) {
                                    if (getView() == null || !isAdded()) {
                                        return;
                                    }
                                    roundedLoadingView.setVisibility(View.GONE);
                                    enableDisableViewGroup(root, true);
                                    Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onSuccess(UploadImageResponse uploadImageResponse) {
                                    // A reply that arrives after the view is gone is ignored, so
                                    // the chain stops there.
                                    if (getView() == null || !isAdded()) {
                                        return;
                                    }
                                    roundedLoadingView.setVisibility(View.GONE);
                                    enableDisableViewGroup(root, true);
                                    // Each success adds "hash&name" and starts the next upload at
                                    // index imageNames.size(). With 3 new images, uploads run for
                                    // indexes 0, 1 and 2, then "h1&n1,h2&n2,h3&n3" is passed on. A
                                    // failed reply stops the chain, and the next submit starts
                                    // again from 0.
                                    if (uploadImageResponse.isSuccessed()) {
                                        imageNames.add(uploadImageResponse.getHash() + "&" + uploadImageResponse.getName());
                                        if (imageNames.size() == newImages.size()) {
                                            StringBuilder stringBuilder = new StringBuilder();
                                            for (int i = 0; i < imageNames.size(); i++) {
                                                if (i == imageNames.size() - 1) {
                                                    stringBuilder.append(imageNames.get(i));
                                                } else {
                                                    stringBuilder.append(imageNames.get(i));
                                                    stringBuilder.append(",");
                                                }
                                            }
                                            fillEditDepositReq(stringBuilder.toString());
                                        } else {
                                            loadImage(imageNames.size());
                                        }

                                    } else {
                                        Toast.makeText(getContext(), getString(R.string.communicationError), Toast.LENGTH_SHORT).show();
                                    }
                                }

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
                            });
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A decode failure only clears the overlay; no message is shown, and the chain
                // stops.
                if (getView() == null) {
                    return;
                }
                roundedLoadingView.setVisibility(View.GONE);
                enableDisableViewGroup(root, true);
            }
        });
    }

    /**
     * Builds the edit request from the form and sends it. Transit width and rent start at 0, so
     * patterns without those rows send 0. Rent is forced to 0 for purchase contracts. A missing
     * region is sent as id 0.
     */
    private void fillEditDepositReq(String images) {
        roundedLoadingView.setVisibility(View.VISIBLE);
        enableDisableViewGroup(root, false);
        req = new EditPropertyReq();
        req.setId(editEstate.getDepositId());
        req.setRegionId(selectedRegion != null ? selectedRegion.getId() : 0);
        req.setFullName(edtName.getValueString());
        req.setTransitWidth(0);
        req.setRentOrMetric(0);
        // Row values are read by input type, not by position, so the pattern's row order does not
        // matter.
        for (int i = 0; i < sectionThree.getChildCount(); ++i) {
            View view = sectionThree.getChildAt(i);
            if (view instanceof CustomEditText) {
                CustomEditText editText = ((CustomEditText) view);
                switch (editText.getInputTypeEnum()) {
                    case AREA:
                        req.setArea(editText.getValueInt());
                        break;
                    case FLOOR:
                        req.setFloor(editText.getValueInt());
                        break;
                    case ADDRESS:
                        req.setAddress(editText.getValueString());
                        break;
                    case ROOM_COUNT:
                        req.setRoomCount(editText.getValueInt());
                        break;
                    case YEAR_BUILT:
                        req.setYearBuilt(editText.getValueInt());
                        break;
                    case FLOOR_COUNT:
                        req.setFloorCount(editText.getValueInt());
                        break;
                    case TOTAL_AREA:
                        req.setTotalArea(editText.getValueInt());
                        break;
                    case TRANSIT_WIDTH:
                        req.setTransitWidth(editText.getValueInt());
                        break;
                    case GROUND_WIDTH:
                        req.setGroundWidth(editText.getValueInt());
                        break;
                    case RENT_PRICE:
                        req.setRentOrMetric(selectedContractType.getType() == ContractTypeEnum.PURCHASE ? 0 : editText.getValueLong());
                        break;
                    case TOTAL_PRICE:
                    case MORTGAGE_PRICE:
                        req.setMortgageOrTotal(editText.getValueLong());
                        break;
                }
            } else if (view instanceof CustomMultiLineEditText) {
                CustomMultiLineEditText editText = ((CustomMultiLineEditText) view);
                if (editText.getInputTypeEnum() == InputTypeEnum.DESCRIPTION) {
                    req.setDescription(editText.getValue());
                }
            }
        }

        req.setHasParking(isParkingSelected);
        req.setHasElevator(isElevatorSelected);
        req.setHasStore(isWarehouseSelected);
        req.setHasLoan(isLoanSelected);

        // Only server images are reported as deletions, and for each one the second '$'-separated
        // segment of its URL is sent.
        ArrayList<String> deleteImages = new ArrayList<>();
        for (int i = 0; i < this.deleteImages.size(); i++) {

            if (this.deleteImages.get(i).getImageType() == ImageType.url) {
                String url = this.deleteImages.get(i).getUrl();
                String[] spliurl = url.split("\\$");
                deleteImages.add(spliurl[1]);
            }

        }
        req.setImagesNameDelete(deleteImages);

        ArrayList<String> listnames;
        // The joined upload names are split back on commas into the added-images list; an empty
        // string sends an empty list, not a list with one empty name.
        if (!images.isEmpty()) {
            listnames = new ArrayList<>(Arrays.asList(images.split(",")));
            req.setImagesListAdded(listnames);
        } else {
            req.setImagesListAdded(new ArrayList<>());
        }

        EditPropertyService.getInstance().editProperty(getContext(), getResources(), req, new ResponseListener<EditPropertyResponse>() {
            @Override
            public void onGetError(String error) {
                if (getView() == null || !isAdded()) {
                    return;
                }
                roundedLoadingView.setVisibility(View.GONE);
                enableDisableViewGroup(root, true);
                Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(EditPropertyResponse editPropertyResponse) {
                if (getView() == null || !isAdded()) {
                    return;
                }
                roundedLoadingView.setVisibility(View.GONE);
                enableDisableViewGroup(root, true);
                // On success, the server message goes back as the "result" extra with RESULT_OK,
                // and the host activity closes. Field-level errors from the server are shown in
                // one dialog; any other failure shows the message as a toast.
                if (editPropertyResponse.isSuccessed()) {

                    if (getActivity() == null) {
                        return;
                    }
                    Intent retrunIntent = new Intent();
                    retrunIntent.putExtra("result", editPropertyResponse.getMessage());
                    getActivity().setResult(Activity.RESULT_OK, retrunIntent);
                    getActivity().finish();

                } else if (editPropertyResponse.getModelStateErrors() != null) {
                    ArrayList<String> errors = new ArrayList<>();
                    for (ModelStateErrors modelState : editPropertyResponse.getModelStateErrors()) {
                        errors.add(modelState.getMessage());
                    }
                    showInfoDialog(getResources().getString(R.string.check_below_item), errors);
                } else {
                    Toast.makeText(getActivity(), editPropertyResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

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
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() == null) {
            return;
        }
        // Nothing happens unless the current city id differs from the last one seen. On a change,
        // the city title is updated and the form is scrolled to the top.
        if (Constants.getCity(getActivity()).getId() == currentCityId)
            return;
        currentCityId = Constants.getCity(getActivity()).getId();
        tvCityTitle.setText(Constants.getCity(getActivity()).getName());
        scroolView.scrollTo(0, 0);
        // The second scroll is posted so it runs after the pending layout pass and still reaches
        // the top once the content height changes.
        scroolView.post(() -> {
            if (scroolView != null) {
                scroolView.fullScroll(View.FOCUS_UP);
            }
        });
    }

    @Override
    public void onError(int statusCode) {

    }

    @Override
    public void onfinish(ArrayList<String> urls, int index) {

    }

    @Override
    public void onShowErrorListener(ArrayList<ModelStateErrors> modelStates, String error) {
        // Server validation errors from the base class's listener are handed to the shared error
        // display.
        showErrorFromServer(modelStates, error);
    }

    /**
     * Shows an error dialog with retry and cancel. Retry always closes the dialog, but only code 2
     * reloads the listing; codes 0 and 1 just close it. A null message keeps the dialog's default
     * description.
     */
    public void showErrorDialog(String message, int CodeTag) {

        if (getActivity() == null) {
            return;
        }
        CustomDialog customDialog = new CustomDialog(getActivity());
        customDialog.setOkListener(getString(R.string.retry_text), view -> {
            customDialog.dismiss();
            switch (CodeTag) {
                case 0:
                    break;
                case 1:
                    break;
                case 2:
                    getDataEditView();
                    break;
            }
        });
        customDialog.setCancelListener(getString(R.string.cancel), view -> customDialog.dismiss());
        customDialog.setIcon(R.drawable.ic_bug_repoart, getResources().getColor(R.color.redColor));
        if (message != null) {
            customDialog.setDescription(message);
        }
        customDialog.setDialogTitle(getString(R.string.communicationError));
        customDialog.show();
    }


}
