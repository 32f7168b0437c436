/*
 * Runs a listing-entry form as a fragment, from property details and images through submission
 * and, on one path, payment. On creation it reads propertyTypeId from PrefsHelper, binds the views
 * and builds a CitySelectPresenter over a CitySelectModel. initViews then shows or hides inputs by
 * that id and by the stored contract type. Images are picked from the gallery or camera, cropped
 * square by UCrop, re-encoded and kept as Base64 text in selectedImagePaths, while the adapter
 * shows them. On submit, validateForm checks the visible fields. Images are uploaded first and
 * their returned hashes joined for submitRegistration; without images, submission goes straight to
 * the presenter. Presenter results come back through the InsertingView callbacks, and the
 * image-less path continues through a pay dialog and a broadcast that triggers a payment status
 * check.
 */
package ir.cynorix.delta.insertstepper;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.rubensousa.bottomsheetbuilder.BottomSheetBuilder;
import com.yalantis.ucrop.UCrop;

import ir.cynorix.delta.R;
import ir.cynorix.delta.adapter.InsertImageAdapter;
import ir.cynorix.delta.listeners.PayDialogListener;
import ir.cynorix.delta.controller.AppController;
import ir.cynorix.delta.cusomviews.PriceTextWatcher;
import ir.cynorix.delta.dataObjects.imageItem;
import ir.cynorix.delta.dialogs.PayDialog;
import ir.cynorix.delta.dialogs.PayResDialog;
import ir.cynorix.delta.helper.BackHandledFragment;
import ir.cynorix.delta.helper.BaseFragment;
import ir.cynorix.delta.helper.BazaarChecker;
import ir.cynorix.delta.helper.ConnectionHelper;
import ir.cynorix.delta.helper.EventTracker;
import ir.cynorix.delta.helper.InputValidator;
import ir.cynorix.delta.helper.LoadingHelper;
import ir.cynorix.delta.helper.PrefsHelper;
import ir.cynorix.delta.requests.ActivityInsertSuccess;
import ir.cynorix.delta.retrofit.respObject.InsertBuildingSuccessObject;
import ir.cynorix.delta.retrofit.respObject.PaymentConfirmResponse;
import ir.cynorix.delta.retrofit.respObject.PaymentUrlResponse;
import ir.cynorix.delta.retrofit.respObject.UploadResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click handler for both submit buttons, the image adapter's click and remove
 * listener, the back handler, and the view that the presenter reports results to.
 */
public class FragmentInserting extends BaseFragment implements View.OnClickListener,
        InsertImageAdapter.OnImageClickListener, InsertImageAdapter.OnImageRemoveListener, BackHandledFragment.BackHandlerInterface,
        InsertingView {
    @BindView(R.id.btnSabtBaAx)
    Button btnSabtBaAx;
    @BindView(R.id.btnSabtbeduneAx)
    Button btnSabtbeduneAx;
    @BindView(R.id.edtEmail)
    EditText edtEmail;
    @BindView(R.id.edtStreet)
    EditText edtStreet;
    @BindView(R.id.edtAgeHome)
    EditText edtAgeHome;
    @BindView(R.id.edtCountRoom)
    EditText edtCountRoom;
    @BindView(R.id.edtMasahat)
    EditText edtMasahat;
    @BindView(R.id.edtToolBar)
    EditText edtToolBar;
    @BindView(R.id.edtTozihat)
    EditText edtTozihat;
    @BindView(R.id.edtTabaghe)
    EditText edtTabaghe;
    @BindView(R.id.scrollLayout)
    ScrollView scrollLayout;
    @BindView(R.id.edtPhone)
    EditText edtPhone;
    @BindView(R.id.edtName)
    AppCompatEditText edtName;
    @BindView(R.id.edtMasahatBana)
    EditText edtMasahatBana;
    @BindView(R.id.root)
    CoordinatorLayout root;
    @BindView(R.id.linearClick)
    LinearLayout linearClick;
    @BindView(R.id.card)
    CardView card;
    @BindView(R.id.edtEjare)
    EditText edtEjare;
    @BindView(R.id.edtGheymatVadie)
    EditText edtGheymatVadie;
    @BindView(R.id.imageList)
    RecyclerView imageList;
    @BindView(R.id.checkElevator)
    AppCompatCheckBox checkElevator;
    @BindView(R.id.checkParking)
    AppCompatCheckBox checkParking;
    @BindView(R.id.checkStore)
    AppCompatCheckBox checkStore;
    @BindView(R.id.txtTozihat)
    TextView txtTozihat;
    /**
     * Adapter for the image grid; it is replaced by setupImageList, which starts it with one
     * placeholder item.
     */
    InsertImageAdapter imageAdapter;
    /**
     * Data from a successful image-less insert, kept until onPaymentConfirmed passes it to
     * ActivityInsertSuccess.
     */
    String successData;
    /**
     * File the camera writes into, created by createTempImageFile before each capture.
     */
    File tempImageFile = null;
    /**
     * FileProvider URI for tempImageFile, given to the camera and later used as the crop source
     * once the camera returns.
     */
    Uri cameraImageUri = null;
    /**
     * Both entries are requested together in onImageClick and checked one by one in
     * hasReadStoragePermission and hasWriteStoragePermission.
     */
    String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Toggles between 0 and 1 in FromActivityReceiver, so only every other matching broadcast
     * starts a payment check.
     */
    int receiverState = 0;
    /**
     * Filled from preferences in initViews.
     */
    String propertyTypeName = "";
    String searchTitle = "";
    /**
     * Chosen in initViews from the suffix of the stored contract type.
     */
    String contractLabel = "";
    /**
     * Set from the payment URL response and sent with checkPaymentStatus when the host signals a
     * return.
     */
    String referralCode = "";
    PayDialog payDialog = null;
    PayResDialog payResultDialog = null;
    /**
     * Successful uploads in the current submit, compared with selectedImagePaths.size() to know
     * when all images are done; reset to 0 on each submit with images.
     */
    int uploadedCount = 0;
    /**
     * Request code plus 8, stored before a crop starts so the crop result can recover the original
     * image index by subtracting 8.
     */
    int pendingRequestCode = 0;
    boolean isCompleted = false;
    /**
     * Created in onCreateView and handed to the presenter; it must exist before any submit or
     * upload.
     */
    CitySelectModel requestCallbacks;
    CitySelectPresenter insertController;
    /**
     * One "hash&name" entry per successful upload, in the order responses arrive; cleared on each
     * submit with images.
     */
    ArrayList<String> uploadedHashes = new ArrayList<>();
    /**
     * Despite its name, holds Base64-encoded JPEG data for each picked image, not file paths; this
     * list is what gets uploaded.
     */
    ArrayList<String> selectedImagePaths = new ArrayList<>();
    /**
     * Read from preferences in onCreateView before initViews, whose switch and the submit branches
     * depend on it.
     */
    int propertyTypeId = 0;
    /**
     * Computed once in onCreateView; gates the submit-without-images button.
     */
    boolean hasMarketApp = false;
    private BackHandledFragment backHandledFragment;
    private String tempImagePath = "";
    Unbinder unbinder;
    /**
     * Adapter index plus 1 for the image slot last tapped; used as the request code for the
     * gallery or camera.
     */
    int pendingImageIndex = 0;
    /**
     * Registered in onCreate and unregistered in onDestroy, so the two must stay paired.
     */
    FromActivityReceiver backFromActivity;

    /**
     * Fits the bitmap so its longer side equals maxSize and keeps the aspect ratio, enlarging
     * smaller images too; with maxSize of zero or less the input is returned unchanged.
     */
    public static Bitmap scaleBitmap(Bitmap bm, int maxSize) {
        int outWidth;
        int outHeight;
        if (maxSize > 0) {
            int inWidth = bm.getWidth();
            int inHeight = bm.getHeight();
            // Width over height decides which side is capped: e.g. 1600x1200 gives 1.333, so
            // height becomes (int)(800/1.333) = 600 and width 800; 1200x1600 gives 0.75, so width
            // becomes 600 and height 800.
            float ratio = (float) inWidth / (float) inHeight;
            if (ratio < 1) {
                outWidth = (int) (ratio * (float) maxSize);
                outHeight = maxSize;
            } else {
                outHeight = (int) ((float) maxSize / ratio);
                outWidth = maxSize;
            }
            // A square 500x500 crop has ratio 1, goes through the else branch and comes out
            // 800x800.
            bm = Bitmap.createScaledBitmap(bm, outWidth, outHeight, true);
        }
        return bm;
    }

    /**
     * Converts form text into the presenter's arguments; any numeric field that is empty or not a
     * number is sent as 0, and an empty hashes string means no images were uploaded.
     */
    private void submitRegistration(String hashes) {
        String price = "0";
        // Price stays the string "0" when empty; otherwise commas and the escaped separator
        // character are removed, so "1,500,000" becomes "1500000".
        if (edtGheymatVadie.getText().length() > 0) {
            String priceText = edtGheymatVadie.getText().toString();
            price = priceText.replace(",", "");
            price = price.replace("\u066c", "");
        }

        int countRooms = 0;
        // Parse failures, including empty text from hidden fields, are caught and only printed,
        // leaving the default 0.
        try {
            countRooms = Integer.parseInt(edtCountRoom.getText().toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        int countFloor = 0;
        try {
            countFloor = Integer.parseInt(edtTabaghe.getText().toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        int masahat = 0;
        try {
            masahat = Integer.parseInt(edtMasahat.getText().toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        int ageHome = 0;
        try {
            ageHome = Integer.parseInt(edtAgeHome.getText().toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }


        // Handled like the price: "0" when empty, separators stripped otherwise.
        String ejare = "0";
        if (edtEjare.getText().length() > 0) {
            ejare = edtEjare.getText().toString();
            ejare = ejare.replace(",", "");
            ejare = ejare.replace("\u066c", "");
        }

        int countFloor2 = 0;
        try {
            countFloor2 = Integer.parseInt(edtTabaghe.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        int masahat2 = 0;
        try {
            masahat2 = Integer.parseInt(edtMasahatBana.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Parsed as a double so fractional widths such as "7.5" are kept; bad input leaves 0.0.
        Double width = 0d;

        try {
            width = Double.parseDouble(edtToolBar.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With no hashes, the listed type ids go to insertLand and all others to insertBuilding;
        // with hashes present, insertLand is called whatever the type id.
        if (hashes.equals("")) {
            if (propertyTypeId == 17 || propertyTypeId == 13
                    || propertyTypeId == 130 || propertyTypeId == 16 || propertyTypeId == 18
                    || propertyTypeId == 14 || propertyTypeId == 15
                    || propertyTypeId == 594 || propertyTypeId == 573) {
                // Argument order matters to the presenter: price and the room count each appear
                // twice, and hashes is the comma-joined list built in onImageUploaded.
                insertController.insertLand(edtStreet.getText().toString(), masahat,
                        edtTozihat.getText().toString(), countFloor, countFloor2, price, countRooms,
                        ageHome, masahat2, price, width, countRooms, ejare,
                        edtPhone.getText().toString(), edtName.getText().toString(), edtEmail.getText().toString(),
                        hashes, checkParking.isChecked(), checkElevator.isChecked(), checkStore.isChecked());

            } else {
                insertController.insertBuilding(edtStreet.getText().toString(), masahat,
                        edtTozihat.getText().toString(), countFloor, countFloor2, price, countRooms,
                        ageHome, masahat2, price, width, countRooms, ejare,
                        edtPhone.getText().toString(), edtName.getText().toString(), edtEmail.getText().toString(),
                        hashes, checkParking.isChecked(), checkElevator.isChecked(), checkStore.isChecked());
            }
        } else {
            insertController.insertLand(edtStreet.getText().toString(), masahat,
                    edtTozihat.getText().toString(), countFloor, countFloor2, price, countRooms,
                    ageHome, masahat2, price, width, countRooms, ejare,
                    edtPhone.getText().toString(), edtName.getText().toString(), edtEmail.getText().toString(),
                    hashes, checkParking.isChecked(), checkElevator.isChecked(), checkStore.isChecked());
        }
    }

    /**
     * The request code is pendingImageIndex; the picked image comes back through the last
     * RESULT_OK branch of onActivityResult.
     */
    private void pickImageFromGallery(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Linear scan with exact string equality; since callers pass Base64 data, two picks count as
     * the same only when their encoded bytes match.
     */
    private boolean isImageAlreadyAdded(String img) {
        boolean added = false;
        for (int i = 0; i < selectedImagePaths.size(); i++) {
            if (img.equals(selectedImagePaths.get(i))) {
                added = true;
                break;
            }
        }
        return added;
    }

    /**
     * Order matters here: the image list and price watchers are set up first, then the contract
     * type sets rent visibility and price hints, and the property-type switch runs last so its
     * hints and visibility override those defaults.
     */
    private void initViews() {
        // Also set in case 16 and by the list-reveal branch in onClick.
        btnSabtBaAx.setText("\u062b\u0628\u062a \u0646\u0647\u0627\u06cc\u06cc");
        setupImageList();
        // Pre-fills name and mobile saved by the last submit with images in onClick.
        edtName.setText(PrefsHelper.getString("lastName"));
        edtPhone.setText(PrefsHelper.getString("mobile"));
        // Each price field gets its own watcher bound to that field.
        edtGheymatVadie.addTextChangedListener(new PriceTextWatcher(edtGheymatVadie));
        edtEjare.addTextChangedListener(new PriceTextWatcher(edtEjare));
        propertyTypeName = PrefsHelper.getString("propertyTypeName");
        searchTitle = PrefsHelper.getString("searchTitle");
        // The same suffix check decides edtEjare visibility below, so both branches must stay in
        // step.
        if (PrefsHelper.getString("contractType").endsWith("\u0631\u0647\u0646-\u0627\u062c\u0627\u0631\u0647"))
            contractLabel = " \u0628\u0631\u0627\u06cc \u0627\u062c\u0627\u0631\u0647 ";
        else
            contractLabel = " \u0628\u0631\u0627\u06cc \u0641\u0631\u0648\u0634 ";

        btnSabtBaAx.setOnClickListener(this);
        btnSabtbeduneAx.setOnClickListener(this);
        // When the contract type does not end with the given suffix, the rent field is hidden,
        // which also removes it from validateForm's rent check.
        if (!PrefsHelper.getString("contractType").endsWith("\u0631\u0647\u0646-\u0627\u062c\u0627\u0631\u0647")) {
            edtEjare.setVisibility(View.GONE);
            edtGheymatVadie.setHint("\u0642\u06cc\u0645\u062a \u06a9\u0644 (\u062a\u0648\u0645\u0627\u0646)");
        } else {
            edtEjare.setVisibility(View.VISIBLE);
            edtGheymatVadie.setHint("\u0648\u062f\u06cc\u0639\u0647 (\u062a\u0648\u0645\u0627\u0646)");
            edtEjare.setHint("\u0627\u062c\u0627\u0631\u0647 (\u062a\u0648\u0645\u0627\u0646)");
        }
        // Hides the three feature checkboxes for every type; only the 11, 22 and 20 case shows
        // them again.
        hideOptionalCheckboxes();
        // Show only the fields and hints that apply to the selected property type
        switch (propertyTypeId) {
            // Within a case, later visibility calls override earlier ones on the same view, so
            // only the last setting for each view takes effect.
            case 18:
            {
                edtToolBar.setVisibility(View.GONE);
                edtMasahatBana.setVisibility(View.VISIBLE);
                edtMasahatBana.setHint("\u0645\u0633\u0627\u062d\u062a \u0628\u0646\u0627 (\u0645\u062a\u0631 \u0645\u0631\u0628\u0639)");
                edtMasahat.setHint("\u0645\u0633\u0627\u062d\u062a \u0632\u0645\u06cc\u0646 (\u0645\u062a\u0631 \u0645\u0631\u0628\u0639)");
                edtAgeHome.setHint("\u0639\u0645\u0631 \u0628\u0646\u0627 (\u0633\u0627\u0644) \u0646\u0648\u0633\u0627\u0632 = 0");
                edtTabaghe.setVisibility(View.GONE);
                edtAgeHome.setVisibility(View.GONE);
                edtCountRoom.setHint("\u062a\u0639\u062f\u0627\u062f \u0627\u062a\u0627\u0642");
                edtTabaghe.setHint("\u062a\u0639\u062f\u0627\u062f \u0637\u0628\u0642\u0627\u062a");
                edtTozihat.setHint("\u0645\u0627\u0646\u0646\u062f \u062a\u062c\u0647\u06cc\u0632\u0627\u062a\u060c \u0628\u0631\u0642 \u0633\u0647 \u0641\u0627\u0632\u060c \u062f\u0633\u062a\u0631\u0633\u06cc \u0648 ...");
                edtTabaghe.setVisibility(View.GONE);
                edtToolBar.setVisibility(View.GONE);
                edtToolBar.setHint("\u0628\u0631 \u0645\u063a\u0627\u0632\u0647 (\u0645\u062a\u0631)");
                edtCountRoom.setVisibility(View.GONE);
                edtTabaghe.setVisibility(View.GONE);
                // The text is cleared and then set; only the second value shows.
                txtTozihat.setText("");
                txtTozihat.setText("\u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0639\u06a9\u0633 \u0647\u0627\u06cc \u062a\u06a9\u0631\u0627\u0631\u06cc\u060c \u0646\u0627\u0645\u062a\u0639\u0627\u0631\u0641 \u0648 \u063a\u06cc\u0631 \u0645\u0631\u062a\u0628\u0637 \u0628\u0627\u0639\u062b \u0639\u062f\u0645 \u062a\u0627\u06cc\u06cc\u062f \u0648 \u062b\u0628\u062a \u0645\u0644\u06a9 \u0645\u06cc \u0634\u0648\u062f.");
                // Hiding this button leaves only the submit-with-images route for this type.
                btnSabtbeduneAx.setVisibility(View.GONE);
                break;
            }

            case 17:
            {
                edtToolBar.setVisibility(View.GONE);
                edtMasahatBana.setVisibility(View.VISIBLE);
                edtMasahatBana.setHint("\u0645\u0633\u0627\u062d\u062a \u0628\u0646\u0627 (\u0645\u062a\u0631 \u0645\u0631\u0628\u0639)");
                edtMasahat.setHint("\u0645\u0633\u0627\u062d\u062a \u0632\u0645\u06cc\u0646 (\u0645\u062a\u0631 \u0645\u0631\u0628\u0639)");
                edtAgeHome.setHint("\u0639\u0645\u0631 \u0628\u0646\u0627 (\u0633\u0627\u0644) \u0646\u0648\u0633\u0627\u0632 = 0");
                edtCountRoom.setHint("\u062a\u0639\u062f\u0627\u062f \u0627\u062a\u0627\u0642");
                edtTabaghe.setHint("\u0637\u0628\u0642\u0647");
                edtMasahat.setHint("\u0645\u0633\u0627\u062d\u062a ( \u0645\u062a\u0631 \u0645\u0631\u0628\u0639)");
                edtTozihat.setHint("\u0645\u0627\u0646\u0646\u062f \u062a\u0639\u062f\u0627\u062f \u0637\u0628\u0642\u0627\u062a\u060c \u0645\u0648\u0642\u0639\u06cc\u062a \u0648 ...");
                edtToolBar.setHint("\u0637\u0648\u0644 \u0628\u0631 (\u0645\u062a\u0631)");
                edtTabaghe.setVisibility(View.GONE);

                edtToolBar.setVisibility(View.VISIBLE);
                txtTozihat.setText("\u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0639\u06a9\u0633 \u0647\u0627\u06cc \u062a\u06a9\u0631\u0627\u0631\u06cc\u060c \u0646\u0627\u0645\u062a\u0639\u0627\u0631\u0641 \u0648 \u063a\u06cc\u0631 \u0645\u0631\u062a\u0628\u0637 \u0628\u0627\u0639\u062b \u0639\u062f\u0645 \u062a\u0627\u06cc\u06cc\u062f \u0648 \u062b\u0628\u062a \u0645\u0644\u06a9 \u0645\u06cc \u0634\u0648\u062f.");
                btnSabtbeduneAx.setVisibility(View.GONE);
                break;
            }

            // The only group that shows the feature checkboxes; its values reach the presenter
            // through checkParking, checkElevator and checkStore.
            case 11:
            case 22:
            case 20:
            {
                showOptionalCheckboxes();
                edtToolBar.setVisibility(View.GONE);
                edtMasahatBana.setVisibility(View.GONE);
                edtAgeHome.setHint("\u0639\u0645\u0631 \u0628\u0646\u0627 (\u0633\u0627\u0644) \u0646\u0648\u0633\u0627\u0632 = 0");
                edtCountRoom.setHint("\u062a\u0639\u062f\u0627\u062f \u0627\u062a\u0627\u0642");
                edtTabaghe.setHint("\u0637\u0628\u0642\u0647");
                edtMasahat.setHint("\u0645\u0633\u0627\u062d\u062a ( \u0645\u062a\u0631 \u0645\u0631\u0628\u0639)");
                edtTozihat.setHint("\u0645\u0627\u0646\u0646\u062f \u067e\u0627\u0631\u06a9\u06cc\u0646\u06af\u060c \u0627\u0646\u0628\u0627\u0631\u06cc \u060c \u0622\u0633\u0627\u0646\u0633\u0648\u0631\u060c \u0628\u0627\u0644\u06a9\u0646 \u0648 ...");
                break;
            }

            // Keeps the room count and age fields at their layout defaults and only adjusts hints.
            case 12:
            {
                edtTabaghe.setVisibility(View.GONE);
                edtMasahatBana.setVisibility(View.VISIBLE);
                edtToolBar.setVisibility(View.GONE);
                edtMasahatBana.setHint("\u0645\u0633\u0627\u062d\u062a \u0628\u0646\u0627 (\u0645\u062a\u0631 \u0645\u0631\u0628\u0639)");
                edtCountRoom.setHint("\u062a\u0639\u062f\u0627\u062f \u0627\u062a\u0627\u0642");
                edtAgeHome.setHint("\u0639\u0645\u0631 \u0628\u0646\u0627 (\u0633\u0627\u0644) \u0646\u0648\u0633\u0627\u0632 = 0");
                edtEjare.setHint("\u0627\u062c\u0627\u0631\u0647 (\u062a\u0648\u0645\u0627\u0646)");
                break;
            }
            case 13:
            {
                edtToolBar.setVisibility(View.GONE);
                edtMasahatBana.setVisibility(View.GONE);
                edtMasahatBana.setHint("\u0645\u0633\u0627\u062d\u062a \u0628\u0646\u0627 (\u0645\u062a\u0631 \u0645\u0631\u0628\u0639)");
                edtMasahat.setHint("\u0645\u0633\u0627\u062d\u062a (\u0645\u062a\u0631 \u0645\u0631\u0628\u0639)");
                edtAgeHome.setHint("\u0639\u0645\u0631 \u0628\u0646\u0627 (\u0633\u0627\u0644) \u0646\u0648\u0633\u0627\u0632 = 0");
                edtTabaghe.setVisibility(View.GONE);
                edtAgeHome.setVisibility(View.GONE);
                edtCountRoom.setHint("\u062a\u0639\u062f\u0627\u062f \u0627\u062a\u0627\u0642");
                edtTabaghe.setHint("\u062a\u0639\u062f\u0627\u062f \u0637\u0628\u0642\u0627\u062a");
                edtTozihat.setHint("\u0645\u0627\u0646\u0646\u062f \u06a9\u0627\u0631\u0628\u0631\u06cc \u060c \u062a\u0639\u062f\u0627\u062f \u067e\u0627\u0631\u06a9\u06cc\u0646\u06af\u060c \u0622\u0633\u0627\u0646\u0633\u0648\u0631 \u0648 ...");
                // Made visible and then hidden again a few lines later, so edtTabaghe ends up
                // hidden, while edtToolBar stays visible and is checked by validateForm.
                edtTabaghe.setVisibility(View.VISIBLE);
                edtToolBar.setVisibility(View.VISIBLE);
                edtToolBar.setHint("\u0628\u0631 \u0645\u063a\u0627\u0632\u0647 (\u0645\u062a\u0631)");
                edtCountRoom.setVisibility(View.GONE);
                edtTabaghe.setVisibility(View.GONE);
                txtTozihat.setText("\u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0639\u06a9\u0633 \u0647\u0627\u06cc \u062a\u06a9\u0631\u0627\u0631\u06cc\u060c \u0646\u0627\u0645\u062a\u0639\u0627\u0631\u0641 \u0648 \u063a\u06cc\u0631 \u0645\u0631\u062a\u0628\u0637 \u0628\u0627\u0639\u062b \u0639\u062f\u0645 \u062a\u0627\u06cc\u06cc\u062f \u0648 \u062b\u0628\u062a \u0645\u0644\u06a9 \u0645\u06cc \u0634\u0648\u062f.");
                btnSabtbeduneAx.setVisibility(View.GONE);
                break;
            }
            // Unlike the other cases, it forces the rent field visible whatever the contract type,
            // so the rent check in validateForm applies.
            case 130:
            {
                edtToolBar.setVisibility(View.GONE);
                edtMasahatBana.setVisibility(View.GONE);
                edtMasahatBana.setHint("\u0645\u0633\u0627\u062d\u062a \u0628\u0646\u0627 (\u0645\u062a\u0631 \u0645\u0631\u0628\u0639)");
                edtMasahat.setHint("\u0645\u0633\u0627\u062d\u062a (\u0645\u062a\u0631 \u0645\u0631\u0628\u0639)");
                edtAgeHome.setHint("\u0639\u0645\u0631 \u0628\u0646\u0627 (\u0633\u0627\u0644) \u0646\u0648\u0633\u0627\u0632 = 0");
                edtTabaghe.setVisibility(View.GONE);
                edtAgeHome.setVisibility(View.GONE);
                edtCountRoom.setHint("\u062a\u0639\u062f\u0627\u062f \u0627\u062a\u0627\u0642");
                edtTabaghe.setHint("\u062a\u0639\u062f\u0627\u062f \u0637\u0628\u0642\u0627\u062a");
                edtTozihat.setHint("\u0645\u0627\u0646\u0646\u062f \u06a9\u0627\u0631\u0628\u0631\u06cc \u060c \u062a\u0639\u062f\u0627\u062f \u067e\u0627\u0631\u06a9\u06cc\u0646\u06af\u060c \u0622\u0633\u0627\u0646\u0633\u0648\u0631 \u0648 ...");
                edtTabaghe.setVisibility(View.VISIBLE);
                edtToolBar.setVisibility(View.VISIBLE);
                edtToolBar.setHint("\u0628\u0631 \u0645\u063a\u0627\u0632\u0647 (\u0645\u062a\u0631)");
                edtCountRoom.setVisibility(View.GONE);
                edtTabaghe.setVisibility(View.GONE);
                txtTozihat.setText("\u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0639\u06a9\u0633 \u0647\u0627\u06cc \u062a\u06a9\u0631\u0627\u0631\u06cc\u060c \u0646\u0627\u0645\u062a\u0639\u0627\u0631\u0641 \u0648 \u063a\u06cc\u0631 \u0645\u0631\u062a\u0628\u0637 \u0628\u0627\u0639\u062b \u0639\u062f\u0645 \u062a\u0627\u06cc\u06cc\u062f \u0648 \u062b\u0628\u062a \u0645\u0644\u06a9 \u0645\u06cc \u0634\u0648\u062f.");
                edtGheymatVadie.setHint("\u0633\u0631\u0642\u0641\u0644\u06cc (\u062a\u0648\u0645\u0627\u0646)");
                edtEjare.setHint("\u0627\u062c\u0627\u0631\u0647 (\u062a\u0648\u0645\u0627\u0646)");
                edtEjare.setVisibility(View.VISIBLE);
                break;
            }
            case 594:
            {
                edtToolBar.setVisibility(View.GONE);
                edtMasahatBana.setVisibility(View.VISIBLE);
                edtMasahatBana.setHint("\u0645\u0633\u0627\u062d\u062a \u06a9\u0644 (\u0645\u062a\u0631 \u0645\u0631\u0628\u0639)");
                edtMasahat.setHint("\u0645\u0633\u0627\u062d\u062a \u0632\u0645\u06cc\u0646 (\u0645\u062a\u0631 \u0645\u0631\u0628\u0639)");
                edtAgeHome.setHint("\u0639\u0645\u0631 \u0628\u0646\u0627 (\u0633\u0627\u0644) \u0646\u0648\u0633\u0627\u0632 = 0");
                edtTabaghe.setVisibility(View.GONE);
                edtAgeHome.setVisibility(View.GONE);
                // Hides the land area field too, so validateForm skips its area check and
                // submitRegistration sends 0 for it unless text remains.
                edtMasahat.setVisibility(View.GONE);
                edtCountRoom.setHint("\u062a\u0639\u062f\u0627\u062f \u0627\u062a\u0627\u0642");
                edtTabaghe.setHint("\u062a\u0639\u062f\u0627\u062f \u0637\u0628\u0642\u0627\u062a");
                edtTozihat.setHint("\u0645\u0627\u0646\u0646\u062f \u0646\u0648\u0639 \u062f\u0631\u062e\u062a\u0627\u0646\u060c \u0648\u0636\u0639\u06cc\u062a \u0628\u0646\u0627 \u0648 ...");
                edtTabaghe.setVisibility(View.GONE);
                edtToolBar.setVisibility(View.GONE);
                edtToolBar.setHint("\u0628\u0631 \u0645\u063a\u0627\u0632\u0647 (\u0645\u062a\u0631)");
                edtCountRoom.setVisibility(View.GONE);
                edtTabaghe.setVisibility(View.GONE);
                txtTozihat.setText("");
                txtTozihat.setText("\u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0639\u06a9\u0633 \u0647\u0627\u06cc \u062a\u06a9\u0631\u0627\u0631\u06cc\u060c \u0646\u0627\u0645\u062a\u0639\u0627\u0631\u0641 \u0648 \u063a\u06cc\u0631 \u0645\u0631\u062a\u0628\u0637 \u0628\u0627\u0639\u062b \u0639\u062f\u0645 \u062a\u0627\u06cc\u06cc\u062f \u0648 \u062b\u0628\u062a \u0645\u0644\u06a9 \u0645\u06cc \u0634\u0648\u062f.");
                btnSabtbeduneAx.setVisibility(View.GONE);
                break;
            }
            case 573:
            {
                edtToolBar.setVisibility(View.GONE);
                edtMasahatBana.setVisibility(View.VISIBLE);
                edtMasahatBana.setHint("\u0645\u0633\u0627\u062d\u062a \u0628\u0646\u0627 (\u0645\u062a\u0631 \u0645\u0631\u0628\u0639)");
                edtMasahat.setHint("\u0645\u0633\u0627\u062d\u062a \u0632\u0645\u06cc\u0646 (\u0645\u062a\u0631 \u0645\u0631\u0628\u0639)");
                edtAgeHome.setHint("\u0639\u0645\u0631 \u0628\u0646\u0627 (\u0633\u0627\u0644) \u0646\u0648\u0633\u0627\u0632 = 0");
                edtTabaghe.setVisibility(View.GONE);
                edtAgeHome.setVisibility(View.GONE);
                edtCountRoom.setHint("\u062a\u0639\u062f\u0627\u062f \u0627\u062a\u0627\u0642");
                edtTabaghe.setHint("\u062a\u0639\u062f\u0627\u062f \u0637\u0628\u0642\u0627\u062a");
                edtTozihat.setHint("\u0645\u0627\u0646\u0646\u062f \u062a\u062c\u0647\u06cc\u0632\u0627\u062a\u060c \u0628\u0631\u0642 \u0633\u0647 \u0641\u0627\u0632\u060c \u062f\u0633\u062a\u0631\u0633\u06cc \u0648 ...");
                edtTabaghe.setVisibility(View.GONE);
                edtToolBar.setVisibility(View.GONE);
                edtToolBar.setHint("\u0628\u0631 \u0645\u063a\u0627\u0632\u0647 (\u0645\u062a\u0631)");
                edtCountRoom.setVisibility(View.GONE);
                edtTabaghe.setVisibility(View.GONE);
                txtTozihat.setText("");
                txtTozihat.setText("\u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0639\u06a9\u0633 \u0647\u0627\u06cc \u062a\u06a9\u0631\u0627\u0631\u06cc\u060c \u0646\u0627\u0645\u062a\u0639\u0627\u0631\u0641 \u0648 \u063a\u06cc\u0631 \u0645\u0631\u062a\u0628\u0637 \u0628\u0627\u0639\u062b \u0639\u062f\u0645 \u062a\u0627\u06cc\u06cc\u062f \u0648 \u062b\u0628\u062a \u0645\u0644\u06a9 \u0645\u06cc \u0634\u0648\u062f.");
                btnSabtbeduneAx.setVisibility(View.GONE);
                break;
            }
            case 14:
            {
                edtToolBar.setVisibility(View.GONE);
                edtMasahatBana.setVisibility(View.GONE);
                edtMasahatBana.setHint("\u0645\u0633\u0627\u062d\u062a \u0628\u0646\u0627 (\u0645\u062a\u0631 \u0645\u0631\u0628\u0639)");
                edtMasahat.setHint("\u0645\u0633\u0627\u062d\u062a \u0632\u0645\u06cc\u0646 (\u0645\u062a\u0631 \u0645\u0631\u0628\u0639)");
                edtAgeHome.setHint("\u0639\u0645\u0631 \u0628\u0646\u0627 (\u0633\u0627\u0644) \u0646\u0648\u0633\u0627\u0632 = 0");
                edtTabaghe.setVisibility(View.GONE);
                edtAgeHome.setVisibility(View.GONE);
                edtCountRoom.setHint("\u062a\u0639\u062f\u0627\u062f \u0627\u062a\u0627\u0642");
                edtTabaghe.setHint("\u062a\u0639\u062f\u0627\u062f \u0637\u0628\u0642\u0627\u062a");
                edtTozihat.setHint("\u0645\u0627\u0646\u0646\u062f \u06a9\u0627\u0631\u0628\u0631\u06cc \u060c \u062a\u0639\u062f\u0627\u062f \u067e\u0627\u0631\u06a9\u06cc\u0646\u06af\u060c \u0622\u0633\u0627\u0646\u0633\u0648\u0631 \u0648 ...");
                edtTabaghe.setVisibility(View.VISIBLE);
                edtToolBar.setVisibility(View.VISIBLE);
                edtToolBar.setHint("\u0628\u0631 \u0632\u0645\u06cc\u0646 (\u0645\u062a\u0631)");
                edtCountRoom.setVisibility(View.GONE);
                edtTabaghe.setVisibility(View.GONE);
                txtTozihat.setText("\u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0639\u06a9\u0633 \u0647\u0627\u06cc \u062a\u06a9\u0631\u0627\u0631\u06cc\u060c \u0646\u0627\u0645\u062a\u0639\u0627\u0631\u0641 \u0648 \u063a\u06cc\u0631 \u0645\u0631\u062a\u0628\u0637 \u0628\u0627\u0639\u062b \u0639\u062f\u0645 \u062a\u0627\u06cc\u06cc\u062f \u0648 \u062b\u0628\u062a \u0645\u0644\u06a9 \u0645\u06cc \u0634\u0648\u062f.");
                btnSabtbeduneAx.setVisibility(View.GONE);
                break;
            }
            case 15:
            {
                edtToolBar.setVisibility(View.GONE);
                edtMasahatBana.setVisibility(View.VISIBLE);
                edtMasahatBana.setHint("\u0645\u0633\u0627\u062d\u062a \u0628\u0646\u0627 (\u0645\u062a\u0631 \u0645\u0631\u0628\u0639)");
                edtMasahat.setHint("\u0645\u0633\u0627\u062d\u062a \u0632\u0645\u06cc\u0646 (\u0645\u062a\u0631 \u0645\u0631\u0628\u0639)");
                edtAgeHome.setHint("\u0639\u0645\u0631 \u0628\u0646\u0627 (\u0633\u0627\u0644) \u0646\u0648\u0633\u0627\u0632 = 0");
                edtTabaghe.setVisibility(View.GONE);
                edtAgeHome.setVisibility(View.GONE);
                edtCountRoom.setHint("\u062a\u0639\u062f\u0627\u062f \u0627\u062a\u0627\u0642");
                edtTabaghe.setHint("\u062a\u0639\u062f\u0627\u062f \u0637\u0628\u0642\u0627\u062a");
                edtTozihat.setHint("\u0645\u0627\u0646\u0646\u062f \u062a\u062c\u0647\u06cc\u0632\u0627\u062a\u060c \u0628\u0631\u0642 \u0633\u0647 \u0641\u0627\u0632\u060c \u062f\u0633\u062a\u0631\u0633\u06cc \u0648 ...");
                edtTabaghe.setVisibility(View.GONE);
                edtToolBar.setVisibility(View.GONE);
                edtToolBar.setHint("\u0628\u0631 \u0645\u063a\u0627\u0632\u0647 (\u0645\u062a\u0631)");
                edtCountRoom.setVisibility(View.GONE);
                edtTabaghe.setVisibility(View.GONE);
                txtTozihat.setText("");
                txtTozihat.setText("\u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0639\u06a9\u0633 \u0647\u0627\u06cc \u062a\u06a9\u0631\u0627\u0631\u06cc\u060c \u0646\u0627\u0645\u062a\u0639\u0627\u0631\u0641 \u0648 \u063a\u06cc\u0631 \u0645\u0631\u062a\u0628\u0637 \u0628\u0627\u0639\u062b \u0639\u062f\u0645 \u062a\u0627\u06cc\u06cc\u062f \u0648 \u062b\u0628\u062a \u0645\u0644\u06a9 \u0645\u06cc \u0634\u0648\u062f.");
                btnSabtbeduneAx.setVisibility(View.GONE);
                break;
            }
            // The submit-without-images button stays visible for this type.
            case 19:
            {
                edtToolBar.setVisibility(View.GONE);
                edtMasahatBana.setVisibility(View.VISIBLE);
                edtMasahatBana.setHint("\u0645\u0633\u0627\u062d\u062a \u0628\u0646\u0627 (\u0645\u062a\u0631 \u0645\u0631\u0628\u0639)");
                edtMasahat.setHint("\u0645\u0633\u0627\u062d\u062a \u0632\u0645\u06cc\u0646 (\u0645\u062a\u0631 \u0645\u0631\u0628\u0639)");
                edtAgeHome.setHint("\u0639\u0645\u0631 \u0628\u0646\u0627 (\u0633\u0627\u0644) \u0646\u0648\u0633\u0627\u0632 = 0");
                edtTabaghe.setVisibility(View.GONE);
                edtCountRoom.setHint("\u062a\u0639\u062f\u0627\u062f \u0627\u062a\u0627\u0642");
                edtTabaghe.setHint("\u062a\u0639\u062f\u0627\u062f \u0637\u0628\u0642\u0627\u062a");
                edtTozihat.setHint("\u0645\u0627\u0646\u0646\u062f \u06a9\u0627\u0631\u0628\u0631\u06cc \u060c \u062a\u0639\u062f\u0627\u062f \u067e\u0627\u0631\u06a9\u06cc\u0646\u06af\u060c \u0622\u0633\u0627\u0646\u0633\u0648\u0631 \u0648 ...");
                edtTabaghe.setVisibility(View.VISIBLE);
                edtToolBar.setVisibility(View.GONE);
                edtCountRoom.setVisibility(View.GONE);
                break;
            }
            case 16:
            {
                edtToolBar.setVisibility(View.GONE);
                edtMasahatBana.setVisibility(View.VISIBLE);
                edtMasahatBana.setHint("\u0645\u0633\u0627\u062d\u062a \u0628\u0646\u0627 (\u0645\u062a\u0631 \u0645\u0631\u0628\u0639)");
                edtMasahat.setHint("\u0645\u0633\u0627\u062d\u062a \u0632\u0645\u06cc\u0646 (\u0645\u062a\u0631 \u0645\u0631\u0628\u0639)");
                edtAgeHome.setHint("\u0639\u0645\u0631 \u0628\u0646\u0627 (\u0633\u0627\u0644) \u0646\u0648\u0633\u0627\u0632 = 0");
                edtTabaghe.setVisibility(View.GONE);
                edtAgeHome.setVisibility(View.GONE);
                edtCountRoom.setHint("\u062a\u0639\u062f\u0627\u062f \u0627\u062a\u0627\u0642");
                edtTabaghe.setHint("\u062a\u0639\u062f\u0627\u062f \u0637\u0628\u0642\u0627\u062a");
                edtTozihat.setHint("\u0645\u0627\u0646\u0646\u062f \u062a\u062c\u0647\u06cc\u0632\u0627\u062a\u060c \u0628\u0631\u0642 \u0633\u0647 \u0641\u0627\u0632\u060c \u062f\u0633\u062a\u0631\u0633\u06cc \u0648 ...");
                edtTabaghe.setVisibility(View.GONE);
                edtToolBar.setVisibility(View.GONE);
                edtToolBar.setHint("\u0628\u0631 \u0645\u063a\u0627\u0632\u0647 (\u0645\u062a\u0631)");
                edtCountRoom.setVisibility(View.GONE);
                edtTabaghe.setVisibility(View.GONE);
                txtTozihat.setText("\u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0639\u06a9\u0633 \u0647\u0627\u06cc \u062a\u06a9\u0631\u0627\u0631\u06cc\u060c \u0646\u0627\u0645\u062a\u0639\u0627\u0631\u0641 \u0648 \u063a\u06cc\u0631 \u0645\u0631\u062a\u0628\u0637 \u0628\u0627\u0639\u062b \u0639\u062f\u0645 \u062a\u0627\u06cc\u06cc\u062f \u0648 \u062b\u0628\u062a \u0645\u0644\u06a9 \u0645\u06cc \u0634\u0648\u062f.");
                btnSabtbeduneAx.setVisibility(View.GONE);
                // Sets the same button text that initViews already applied at its start.
                btnSabtBaAx.setText("\u062b\u0628\u062a \u0646\u0647\u0627\u06cc\u06cc");
                break;
            }
            // Type ids not listed here keep the contract-based hints and the layout's default
            // visibility.
            case 5817:
            {
                // Shows width, room count and floors; the room count field gets a different hint
                // here but is still parsed into countRooms.
                edtToolBar.setVisibility(View.VISIBLE);
                edtMasahatBana.setVisibility(View.GONE);
                edtAgeHome.setVisibility(View.GONE);
                edtCountRoom.setVisibility(View.VISIBLE);
                edtTabaghe.setVisibility(View.VISIBLE);
                edtToolBar.setVisibility(View.VISIBLE);
                edtMasahat.setHint("\u0645\u0633\u0627\u062d\u062a \u0632\u0645\u06cc\u0646 (\u0645\u062a\u0631 \u0645\u0631\u0628\u0639)");
                edtCountRoom.setHint("\u0639\u0631\u0636 \u06af\u0630\u0631 (\u06a9\u0648\u0686\u0647 \u06cc\u0627 \u062e\u06cc\u0627\u0628\u0627\u0646)");
                edtTabaghe.setHint("\u062a\u0639\u062f\u0627\u062f \u0637\u0628\u0642\u0627\u062a");
                edtMasahat.setHint("\u0645\u0633\u0627\u062d\u062a \u0632\u0645\u06cc\u0646 ( \u0645\u062a\u0631 \u0645\u0631\u0628\u0639)");
                edtTozihat.setHint("\u0645\u0627\u0646\u0646\u062f \u0645\u0648\u0642\u0639\u06cc\u062a\u060c \u06a9\u0627\u0631\u0628\u0631\u06cc \u0648 \u0633\u0627\u06cc\u0631 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a");
                edtToolBar.setHint("\u0637\u0648\u0644 \u0628\u0631 (\u0645\u062a\u0631)");
                edtGheymatVadie.setHint("\u0627\u0631\u0632\u0634 \u0645\u0644\u06a9 (\u062a\u0648\u0645\u0627\u0646)");

                txtTozihat.setText("\u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0639\u06a9\u0633 \u0647\u0627\u06cc \u062a\u06a9\u0631\u0627\u0631\u06cc\u060c \u0646\u0627\u0645\u062a\u0639\u0627\u0631\u0641 \u0648 \u063a\u06cc\u0631 \u0645\u0631\u062a\u0628\u0637 \u0628\u0627\u0639\u062b \u0639\u062f\u0645 \u062a\u0627\u06cc\u06cc\u062f \u0648 \u062b\u0628\u062a \u0645\u0644\u06a9 \u0645\u06cc \u0634\u0648\u062f.");
                btnSabtbeduneAx.setVisibility(View.GONE);
                break;
            }

        }
    }

    /**
     * Together with showOptionalCheckboxes, this controls which types can send checkbox values
     * that mean anything.
     */
    private void hideOptionalCheckboxes() {
        checkElevator.setVisibility(View.GONE);
        checkParking.setVisibility(View.GONE);
        checkStore.setVisibility(View.GONE);
    }

    private void showOptionalCheckboxes() {
        checkElevator.setVisibility(View.VISIBLE);
        checkParking.setVisibility(View.VISIBLE);
        checkStore.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces any existing adapter with a fresh one holding a single placeholder item;
     * selectedImagePaths is not touched here.
     */
    private void setupImageList() {
        imageList.setVisibility(View.VISIBLE);

        ArrayList<imageItem> defaultItems = new ArrayList<>();
        // Type 0 with an empty path marks the placeholder slot, while real images are added with
        // type 1 by addImageFromPath.
        defaultItems.add(new imageItem("", 0));
        imageAdapter = new InsertImageAdapter(imageList, defaultItems, this, this, getActivity());
        // Two columns, and each item spans one, so images are laid out two per row.
        GridLayoutManager layoutManager = new GridLayoutManager(AppController.getAppContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        imageList.setLayoutManager(layoutManager);
        imageList.setAdapter(imageAdapter);
    }

    /**
     * Puts up the loading overlay and blocks input while a request is in flight; removing the
     * button listeners prevents a second submit.
     */
    private void disableEditing() {
        // Skipped when root is null, which is the case once ButterKnife's unbind has cleared the
        // bindings, so late callbacks do no UI work.
        if (root != null) {
            LoadingHelper.showOverlay(root, AppController.getAppContext());
            btnSabtbeduneAx.setOnClickListener(null);
            btnSabtBaAx.setOnClickListener(null);
            card.setVisibility(View.GONE);
            // Collects every EditText under root, hidden ones included, so all are disabled.
            ArrayList<EditText> viewItems = ConnectionHelper.findEditTexts(root);

            for (EditText view : viewItems) {
                view.setEnabled(false);
            }
        }
    }

    /**
     * Reverses disableEditing; every presenter callback calls it on both success and failure.
     */
    private void enableEditing() {
        if (root != null) {
            LoadingHelper.hideOverlay(root);
            card.setVisibility(View.VISIBLE);
            btnSabtbeduneAx.setOnClickListener(this);
            btnSabtBaAx.setOnClickListener(this);
            ArrayList<EditText> viewItems = ConnectionHelper.findEditTexts(root);
            for (EditText view : viewItems) {
                view.setEnabled(true);
            }
        }
    }

    /**
     * A return value of 0 equals PackageManager.PERMISSION_GRANTED.
     */
    private boolean hasWriteStoragePermission() {
        int write = getContext().checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return write == 0;
    }

    private boolean hasReadStoragePermission() {
        int write = getContext().checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
        return write == 0;
    }

    /**
     * Always the same name in the external cache directory, so each capture overwrites the
     * previous one; the absolute path is also kept in tempImagePath.
     */
    private File createTempImageFile() throws IOException {
        File storageDir = getContext().getExternalCacheDir();
        File imageFile = new File(storageDir, "temp.jpg");
        tempImagePath = imageFile.getAbsolutePath();
        return imageFile;
    }

    /**
     * Launches the camera only if some app can handle the capture intent; otherwise nothing
     * happens and no result comes back.
     */
    public void takePhoto(int requestCodeIndex) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
            try {
                tempImageFile = createTempImageFile();
            } catch (IOException ex) {

                ex.printStackTrace();
            }
            if (tempImageFile != null) {
                // The authority string must match a FileProvider declared for the app, or
                // getUriForFile throws.
                cameraImageUri = FileProvider.getUriForFile(getContext(), "ir.cynorix.delta.provider", tempImageFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                // From Lollipop on, the write grant travels as a flag on the intent; on older
                // versions it is granted to each matching camera package one by one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } else {
                    List<ResolveInfo> resInfoList = getContext().getPackageManager().queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        getContext().grantUriPermission(packageName, cameraImageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                }

                // Camera results come back with the image index offset by 1000
                startActivityForResult(takePictureIntent, requestCodeIndex + 1000);
            }
        }
    }

    /**
     * Decodes the file, scales it to at most 800 pixels on its longer side, compresses it as JPEG
     * at quality 100, recycles the bitmap and stores the Base64 text; Base64.DEFAULT breaks the
     * output into lines.
     */
    public void addImageFromPath(int requestCode, String imagePath) {
        Bitmap mydownloadedbitmap = scaleBitmap(BitmapFactory.decodeFile(imagePath), 800);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        mydownloadedbitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        mydownloadedbitmap.recycle();
        String Base64Img = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
        // requestCode is the adapter index plus 1; code 1 (the first slot) is added without the
        // duplicate check, and every other code is added only if its Base64 is not already in the
        // list.
        switch (requestCode) {
            case 1:
                selectedImagePaths.add(Base64Img);
                // The adapter gets the file path for display, while selectedImagePaths gets the
                // encoded data for upload; both lists grow together.
                imageAdapter.addImage(new imageItem(imagePath, 1));
                break;
            default:
                if (!isImageAlreadyAdded(Base64Img)) {
                    selectedImagePaths.add(Base64Img);
                    imageAdapter.addImage(new imageItem(imagePath, 1));
                } else {
                    Toast.makeText(AppController.getAppContext(), "\u0627\u06cc\u0646 \u0639\u06a9\u0633 \u062b\u0628\u062a \u0634\u062f\u0647 \u0627\u0633\u062a.", Toast.LENGTH_SHORT).show();
                }
        }
    }

    /**
     * Stores index+1 so tapping slot 0 later yields request code 1, and camera codes are at least
     * 1001, above the camera branch's threshold in onActivityResult.
     */
    @Override
    public void onImageClick(imageItem image, int imageIndex) {
        this.pendingImageIndex = imageIndex + 1;
        if (hasWriteStoragePermission() && hasReadStoragePermission()) {
            showImageSourceSheet();
        } else {
            // Request code 2 is the one onRequestPermissionsResult expects before it opens the
            // image source sheet.
            requestPermissions(new String[]{storagePermissions[0], storagePermissions[1]}, 2);

        }
    }

    @Override
    public void registerFragment(BackHandledFragment f) {
        this.backHandledFragment = f;
    }

    /**
     * On success, opens ActivityInsertSuccess with the returned data, records "inserted" in
     * preferences and finishes the host activity; on failure, it re-enables the form and shows the
     * server error.
     */
    @Override
    public void onInsertSuccess(InsertBuildingSuccessObject response, String data) {
        if (response.isSuccessed()) {

            Intent insertedIntent = new Intent(AppController.getAppContext(), ActivityInsertSuccess.class);
            insertedIntent.putExtra("data", data);
            AppController.getInstance().startActivity(insertedIntent);
            enableEditing();
            PrefsHelper.putBoolean("inserted", true);
            getActivity().finish();
        } else {
            enableEditing();
            Toast.makeText(getContext(), response.getError(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Editing is re-enabled first on both outcomes. On success, the host, which must implement
     * BaseFragmentListener, is told to hide, and successData from the earlier image-less insert
     * goes to the success screen.
     */
    @Override
    public void onPaymentConfirmed(PaymentConfirmResponse response) {
        enableEditing();
        if (response.isSuccessed()) {
            ((BaseFragmentListener) getActivity()).onHide();

            Intent insertedIntent = new Intent(AppController.getAppContext(), ActivityInsertSuccess.class);
            insertedIntent.putExtra("data", successData);
            AppController.getInstance().startActivity(insertedIntent);
            getActivity().finish();
        } else
            Toast.makeText(getContext(), response.getError(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Keeps the referral code that FromActivityReceiver later sends with checkPaymentStatus, and
     * asks the host to show its view.
     */
    @Override
    public void onPaymentUrlReceived(PaymentUrlResponse response, String data) {
        if (response.isSuccessed()) {
            enableEditing();
            referralCode = response.getReferralCode();
            ((BaseFragmentListener) getActivity()).onShow();
        } else {
            Toast.makeText(getActivity(), response.getError(), Toast.LENGTH_SHORT).show();
            enableEditing();
        }

    }

    /**
     * Runs once per uploaded image. The final submit happens only when uploadedCount reaches the
     * number of selected images, so one failed upload stops the submit, and the user must press
     * submit again, which resets the counters.
     */
    @Override
    public void onImageUploaded(UploadResponse response) {
        if (response.isSuccessed()) {
            uploadedHashes.add(response.getHash() + "&" + response.getName());
            uploadedCount++;
            String resultHash = "";
            if (uploadedCount == selectedImagePaths.size()) {
                // Joins with commas and no trailing comma: responses "h1&a" and "h2&b" become
                // "h1&a,h2&b".
                for (int i = 0; i < uploadedHashes.size(); i++) {
                    if (i == uploadedHashes.size() - 1) {
                        resultHash += uploadedHashes.get(i);
                    } else {
                        resultHash += uploadedHashes.get(i) + ",";
                    }
                }

                submitRegistration(resultHash);
            }
        } else {
            enableEditing();
            // Reports which image failed using the number carried in the response.
            Toast.makeText(getContext(), "\u062a\u0635\u0648\u06cc\u0631  " + response.getImgNumber() + " \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0630\u062e\u06cc\u0631\u0647 \u0646\u0634\u062f.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(String error) {
        enableEditing();
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds and shows a PayDialog. Accepting locks the form, asks the presenter to confirm the
     * order with the price shown, and dismisses the dialog; the result arrives in
     * onPaymentConfirmed. Rejecting only dismisses it.
     */
    public void showPayDialog(String title, String price, String orderCode, String enOrderId) {

        payDialog = new PayDialog(getContext(), title, price, orderCode, enOrderId);
        payDialog.setListener(new PayDialogListener() {
            @Override
            public void accepted(String orderId) {
                disableEditing();
                insertController.confirmPayment(orderId, price);
                payDialog.dismiss();
            }

            @Override
            public void rejected() {
                payDialog.dismiss();
            }
        });
        payDialog.show();
    }


    /**
     * Always returns true so the back press is consumed here, after the host is told to hide its
     * progress with the argument 1.
     */
    @Override
    public boolean onBackPressed() {
        ((BaseFragmentListener) getActivity()).onHideProgress(1);
        return true;
    }

    /**
     * Opens a grid bottom sheet with gallery and camera choices; both use pendingImageIndex, so
     * onImageClick must have set it first.
     */
    public void showImageSourceSheet() {
        new BottomSheetBuilder(getActivity(), R.style.AppTheme_BottomSheetDialog)
                .setMode(BottomSheetBuilder.MODE_GRID)
                .setMenu(R.menu.menu_bottom_sheet)
                .setItemClickListener(new BottomSheetBuilder.BottomSheetItemClickListener() {
                    @Override
                    public void onBottomSheetItemClick(MenuItem menuItem) {
                        switch (menuItem.getItemId()) {
                            case R.id.btnImageGallery:
                                pickImageFromGallery(pendingImageIndex);
                                break;
                            case R.id.btnTakePhoto:
                                takePhoto(pendingImageIndex);
                                break;
                        }
                    }
                }).createDialog().show();
    }

    /**
     * Removes by position from the encoded-image list, so the adapter's index must line up with
     * positions in selectedImagePaths.
     */
    @Override
    public void onImageRemoved(int index) {
        selectedImagePaths.remove(index);
    }

    /**
     * For a successful image-less insert, saves the returned data for the final success screen and
     * opens the pay dialog with the price, order code and encoded order id from the response.
     */
    @Override
    public void onInsertWithoutImageSuccess(InsertBuildingSuccessObject response, String data) {
        if (response.isSuccessed()) {
            this.successData = data;
            enableEditing();
            showPayDialog("\u0641\u0627\u06a9\u062a\u0648\u0631 \u067e\u0631\u062f\u0627\u062e\u062a \u0628\u062f\u0648\u0646 \u062b\u0628\u062a \u0639\u06a9\u0633", response.getWithoutImagePrice(), "" + response.getOrderCode(),
                    response.getEnOrderId());
        } else {
            enableEditing();
            Toast.makeText(getActivity(), response.getError(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs every check without stopping early, so all bad fields show errors at once; each failure
     * calls requestFocus, so the last failing field in this order ends up focused.
     */
    public boolean validateForm() {
        boolean result = false;
        boolean isFormOk = true;

        // Only code 2 from the description validator counts as an error; any other code passes.
        switch (InputValidator.validateDescription(edtTozihat.getText().toString())) {
            case 2:
                edtTozihat.setError("\u062a\u0648\u0636\u06cc\u062d\u0627\u062a \u0645\u0639\u062a\u0628\u0631 \u0646\u0645\u06cc \u0628\u0627\u0634\u062f.");
                edtTozihat.requestFocus();
                isFormOk = false;
                break;
        }
        // Fields hidden by initViews are skipped, so their checks follow what is visible for the
        // current type and contract.
        if (edtEjare.getVisibility() == View.VISIBLE) {
            switch (InputValidator.validateRent(edtEjare.getText().toString())) {
                case 1:
                    edtEjare.setError("\u0627\u062c\u0627\u0631\u0647 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
                    edtEjare.requestFocus();
                    isFormOk = false;
                    break;
                case 2:
                    edtEjare.setError("\u0627\u062c\u0627\u0631\u0647 \u0646\u0645\u06cc \u062a\u0648\u0627\u0646\u062f \u06a9\u0645\u062a\u0631 \u0627\u0632 4 \u0631\u0642\u0645 \u0628\u0627\u0634\u062f.");
                    edtEjare.requestFocus();
                    isFormOk = false;
                    break;
            }
        }
        switch (InputValidator.validatePrice(edtGheymatVadie.getText().toString())) {
            case 1:
                edtGheymatVadie.setError("\u0642\u06cc\u0645\u062a \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
                edtGheymatVadie.requestFocus();
                isFormOk = false;
                break;
            case 2:
                edtGheymatVadie.setError("\u0642\u06cc\u0645\u062a \u0646\u0645\u06cc \u062a\u0648\u0627\u0646\u062f \u06a9\u0645\u062a\u0631 \u0627\u0632 4 \u0631\u0642\u0645 \u0628\u0627\u0634\u062f.");
                edtGheymatVadie.requestFocus();
                isFormOk = false;
                break;
        }
        if (edtToolBar.getVisibility() == View.VISIBLE) {
            switch (InputValidator.validateWidth(edtToolBar.getText().toString())) {
                case 1:
                    edtToolBar.setError("\u0637\u0648\u0644 \u0628\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.");
                    edtToolBar.requestFocus();
                    isFormOk = false;
                    break;
            }
        }
        if (edtAgeHome.getVisibility() == View.VISIBLE) {
            switch (InputValidator.validateAge(edtAgeHome.getText().toString())) {
                case 1:
                    edtAgeHome.setError("\u0639\u0645\u0631 \u0628\u0646\u0627 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.");
                    edtAgeHome.requestFocus();
                    isFormOk = false;
                    break;
            }
        }
        if (edtCountRoom.getVisibility() == View.VISIBLE) {
            switch (InputValidator.validateRoomCount(edtCountRoom.getText().toString())) {
                case 1:
                    edtCountRoom.setError("\u062a\u0639\u062f\u0627\u062f \u0627\u062a\u0627\u0642 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.");
                    edtCountRoom.requestFocus();
                    isFormOk = false;
                    break;
            }
        }
        // Reads the type id from preferences again rather than the field; the floor check runs
        // only for these four ids, and only when the floor field is visible.
        int id = PrefsHelper.getInt("propertyTypeId");
        if (id == 11 || id == 22 || id == 20 || id == 17) {
            if (edtTabaghe.getVisibility() == View.VISIBLE) {
                switch (InputValidator.validateFloor(edtTabaghe.getText().toString())) {
                    case 1:
                        edtTabaghe.setError("\u0637\u0628\u0642\u0647 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.");
                        edtTabaghe.requestFocus();
                        isFormOk = false;
                        break;
                }
            }
        }

        if (edtMasahatBana.getVisibility() == View.VISIBLE) {
            switch (InputValidator.validateBuildingArea(edtMasahatBana.getText().toString())) {
                case 1:
                    edtMasahatBana.setError("\u0645\u0633\u0627\u062d\u062a \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.");
                    edtMasahatBana.requestFocus();
                    isFormOk = false;
                    break;
            }
        }
        if (edtMasahat.getVisibility() == View.VISIBLE) {
            switch (InputValidator.validateLandArea(edtMasahat.getText().toString())) {
                case 1:
                    edtMasahat.setError("\u0645\u0633\u0627\u062d\u062a \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.");
                    edtMasahat.requestFocus();
                    isFormOk = false;
                    break;
            }
        }

        switch (InputValidator.validateStreet(edtStreet.getText().toString())) {
            case 1:
                edtStreet.setError("\u0645\u0646\u0637\u0642\u0647 \u06cc\u0627 \u062e\u06cc\u0627\u0628\u0627\u0646 \u0627\u0635\u0644\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.");
                edtStreet.requestFocus();
                isFormOk = false;
                break;
            case 2:
                edtStreet.setError("\u0645\u0646\u0637\u0642\u0647 \u06cc\u0627 \u062e\u06cc\u0627\u0628\u0627\u0646 \u0627\u0635\u0644\u06cc \u0645\u0639\u062a\u0628\u0631 \u0646\u0645\u06cc \u0628\u0627\u0634\u062f.");
                edtStreet.requestFocus();
                isFormOk = false;
                break;
        }
        switch (InputValidator.validateEmail(edtEmail.getText().toString())) {
            case 1:
                edtEmail.setError("\u0627\u06cc\u0645\u06cc\u0644 \u0645\u0639\u062a\u0628\u0631 \u0646\u0645\u06cc \u0628\u0627\u0634\u062f.");
                edtEmail.requestFocus();
                isFormOk = false;
                break;
        }
        switch (InputValidator.validatePhone(edtPhone.getText().toString())) {
            case 1:
                edtPhone.setError("\u062a\u0644\u0641\u0646 \u0647\u0645\u0631\u0627\u0647 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.");
                edtPhone.requestFocus();
                isFormOk = false;
                break;
            case 2:
                edtPhone.setError("\u062a\u0644\u0641\u0646 \u0647\u0645\u0631\u0627\u0647 \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a.");
                edtPhone.requestFocus();
                isFormOk = false;
                break;
        }
        // The name check decides the result: codes 0 and any unlisted code return isFormOk, while
        // 1 and 2 return false even if every other field passed.
        switch (InputValidator.validateName(edtName.getText().toString())) {
            case 0:
                result = isFormOk;
                break;
            case 1:
                edtName.setError("\u0646\u0627\u0645 \u0648 \u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.");
                edtName.requestFocus();
                break;
            case 2:
                edtName.setError("\u0646\u0627\u0645 \u0648 \u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc \u0631\u0627 \u0627\u0635\u0644\u0627\u062d \u06a9\u0646\u06cc\u062f.");
                edtName.requestFocus();
                break;
            default:
                result = isFormOk;
                break;
        }
        return result;

    }

    /**
     * Handles three results: a finished crop, a camera capture (code above 1000) and a gallery
     * pick (any other RESULT_OK). Cancelled results match no branch and are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("image", "image taken by request code :" + requestCode);
        // Must be checked before the generic RESULT_OK branch, or a crop result would be taken for
        // a gallery pick and start another crop.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {

            Uri resultUri = UCrop.getOutput(data);
            data.getExtras();
            // Reads the cropped image and writes a JPEG-compressed copy to a timestamped file in
            // the image cache directory; an IOException is only printed, and the image is still
            // added below.
            try (InputStream inStream = getActivity().getContentResolver().openInputStream(resultUri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(inStream);
                File imageCacheDir = BazaarChecker.getImageCacheDir();
                File tempFile = new File(imageCacheDir, "temp" + System.currentTimeMillis() + ".png");
                ByteArrayOutputStream outStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                byte[] byteArray = outStream.toByteArray();
                try (FileOutputStream fos = new FileOutputStream(tempFile)) {
                    fos.write(byteArray);
                    fos.flush();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Recovers the slot index from the stored code: gallery slot 3 gives 3+8 = 11, then
            // 11-8 = 3; camera slot 3 gives 1003-1000+8 = 11, and again 3.
            addImageFromPath(pendingRequestCode - 8, resultUri.getPath());
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // A crop failure is shown as the throwable's string form.
            final Throwable cropError = UCrop.getError(data);
            Toast.makeText(getContext(), String.valueOf(cropError), Toast.LENGTH_SHORT).show();
        } else if (requestCode > 1000 && resultCode == Activity.RESULT_OK) {
            Uri sourceUri = cameraImageUri;
            String destinationFileName = "temp" + System.currentTimeMillis() + ".png";
            int finalCode = (requestCode - 1000) + 8;
            pendingRequestCode = finalCode;
            // Crops to a 1:1 ratio and caps the result at 500x500; the output goes to a
            // timestamped file in the app cache.
            UCrop uCrop = UCrop.of(sourceUri, Uri.fromFile(new File(AppController.getInstance().getCacheDir(), destinationFileName)))
                    .withAspectRatio(1f, 1f)
                    .withMaxResultSize(500, 500);

            uCrop.start(getContext(), this, UCrop.REQUEST_CROP);
        } else if (resultCode == Activity.RESULT_OK) {
            // For gallery picks the source is the URI returned in the result intent.
            Uri sourceUri = data.getData();
            String destinationFileName = "temp" + System.currentTimeMillis() + ".png";
            int requestCodeIndex = requestCode + 8;
            pendingRequestCode = requestCodeIndex;
            UCrop uCrop = UCrop.of(sourceUri, Uri.fromFile(new File(AppController.getAppContext().getCacheDir(), destinationFileName)))
                    .withAspectRatio(1f, 1f)
                    .withMaxResultSize(500, 500);

            uCrop.start(AppController.getInstance(), this, UCrop.REQUEST_CROP);
        }
    }

    /**
     * Routes the two submit buttons; both can be detached by disableEditing while a request is
     * running.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSabtbeduneAx: {
                // Submitting without images is allowed only when BazaarChecker reported the market
                // app at view creation; otherwise a long toast is shown.
                if (hasMarketApp) {
                    LoadingHelper.showLoading(getActivity());
                    if (validateForm()) {
                        String answerCityNahie = "";
                        if (!PrefsHelper.getString("answerCityNahie").equals("")) {
                            answerCityNahie = PrefsHelper.getString("answerCityNahie");
                        }
                        // Logs an event from the stored answers, with the district part left empty
                        // when no value is stored.
                        EventTracker.sendEvent(PrefsHelper.getString("baseAnswer") + " " + PrefsHelper.getString("answerCityName") + " " + answerCityNahie);
                        // An empty hash string routes the submit by type id in submitRegistration,
                        // and the result arrives through the presenter callbacks.
                        submitRegistration("");
                        disableEditing();
                    }
                } else
                    Toast.makeText(getContext(), "\u0628\u0631\u0627\u06cc \u062b\u0628\u062a \u0628\u062f\u0648\u0646 \u0639\u06a9\u0633 \u0628\u0627\u06cc\u062f \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0628\u0627\u0632\u0627\u0631 \u0646\u0635\u0628 \u0634\u062f\u0647 \u0628\u0627\u0634\u062f.", Toast.LENGTH_LONG).show();
                break;
            }
            case R.id.btnSabtBaAx: {

                // Name and mobile are saved only after validation passes, so initViews pre-fills
                // them next time.
                if (validateForm()) {
                    PrefsHelper.putString("lastName", edtName.getText().toString());
                    PrefsHelper.putString("mobile", edtPhone.getText().toString());
                    // The upload counters are reset here so that onImageUploaded counts only this
                    // submit's responses.
                    uploadedHashes.clear();
                    uploadedCount = 0;
                    if (imageList.getVisibility() == View.VISIBLE) {

                        if (selectedImagePaths.size() > 0) {
                            disableEditing();
                            insertController.uploadImages(selectedImagePaths);
                        } else {
                            // The same type ids that submitRegistration sends to insertLand may be
                            // submitted with no images; for other types a toast says an image is
                            // required.
                            if (propertyTypeId == 17 || propertyTypeId == 14 || propertyTypeId == 13
                                    || propertyTypeId == 130 || propertyTypeId == 16 || propertyTypeId == 18
                                    || propertyTypeId == 15 || propertyTypeId == 594
                                    || propertyTypeId == 573) {
                                disableEditing();
                                submitRegistration("");
                            } else {
                                Toast.makeText(getContext(), "\u0639\u06a9\u0633\u06cc \u0627\u0632 \u062c\u0627\u0646\u0628 \u06a9\u0627\u0631\u0628\u0631 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.", Toast.LENGTH_LONG).show();
                            }
                        }
                    } else {
                        // When the image list is hidden, this press only reveals it, switches the
                        // button text and hides the other submit button; a second press submits.
                        setupImageList();
                        btnSabtBaAx.setText("\u062b\u0628\u062a \u0646\u0647\u0627\u06cc\u06cc");
                        btnSabtbeduneAx.setVisibility(View.GONE);
                    }
                }
                break;
            }
        }
    }

    /**
     * The receiver is bound to the activity for the fragment's whole life, so it still runs after
     * the view is destroyed; disableEditing checks root for that case.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backFromActivity = new FromActivityReceiver();
        IntentFilter intentFilter = new IntentFilter("REC_DATA");
        getActivity().registerReceiver(backFromActivity, intentFilter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sabt_forosh, container, false);
        // Must run before initViews, whose switch reads this field.
        propertyTypeId = PrefsHelper.getInt("propertyTypeId");
        // Binding has to happen before initViews and before any view is touched.
        unbinder = ButterKnife.bind(this, view);
        requestCallbacks = new CitySelectModel();
        // The presenter gets this fragment as its view, so its results arrive in the InsertingView
        // callbacks below.
        insertController = new CitySelectPresenter(this, requestCallbacks);
        hasMarketApp = BazaarChecker.isMarketAppInstalled(getActivity().getPackageManager());
        initViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; later callbacks then see null views, which
        // disableEditing and enableEditing check.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate; it must run before the fragment is gone or the
        // activity keeps the receiver.
        getActivity().unregisterReceiver(backFromActivity);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        Log.e("Req Code", "" + requestCode);
        if (requestCode == 2) {
            // Both permissions must be granted; an empty grantResults, as when the request is
            // interrupted, counts as a denial.
            if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                showImageSourceSheet();
            } else {
                Toast.makeText(getContext(), "\u0628\u062f\u0648\u0646 \u062f\u0627\u062f\u0646 \u0645\u062c\u0648\u0632 \u062f\u0633\u062a\u0631\u0633\u06cc \u0627\u0645\u06a9\u0627\u0646 \u062b\u0628\u062a \u0639\u06a9\u0633 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f.", Toast.LENGTH_LONG).show();
            }
        } else {
            // Any other request code shows the same denial message.
            Toast.makeText(getContext(), "\u0628\u062f\u0648\u0646 \u062f\u0627\u062f\u0646 \u0645\u062c\u0648\u0632 \u062f\u0633\u062a\u0631\u0633\u06cc \u0627\u0645\u06a9\u0627\u0646 \u062b\u0628\u062a \u0639\u06a9\u0633 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f.", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Nothing extra is saved, so picked images and upload state are not kept in the bundle.
        super.onSaveInstanceState(outState);
    }

    /**
     * Reacts to "REC_DATA" broadcasts whose "fromActivity" extra is true, taking turns: the first
     * locks the form and checks payment status with referralCode, the second only resets the
     * state, the third checks again, and so on.
     */
    private class FromActivityReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // This local variable shadows the fragment's receiver field of the same name; it holds
            // only the extra's value, false when missing.
            boolean backFromActivity = intent.getBooleanExtra("fromActivity", false);
            if (backFromActivity) {
                if (receiverState == 0) {
                    receiverState = 1;
                    disableEditing();
                    insertController.checkPaymentStatus(referralCode);
                } else {
                    receiverState = 0;
                }
            }

        }

    }

}
