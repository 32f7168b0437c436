/*
 * Sits between three kinds of views and CitySelectModel. Each constructor stores one view and
 * registers itself with the model, so methods that reach a different view's field would find it
 * null. Lists go to the view at once from the model's getters. Inserts, uploads and payment
 * requests are handed to the model, and the show methods forward results to the InsertingView.
 * Insert requests combine form values with the city, contract and property type answers saved in
 * PrefsHelper.
 */
package ir.cynorix.delta.insertstepper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import ir.cynorix.delta.SearchSteper.BuildingTypeSelectionListener;
import ir.cynorix.delta.SearchSteper.FilterResultListener;
import ir.cynorix.delta.helper.PrefsHelper;
import ir.cynorix.delta.retrofit.reqobject.InsertRequest;
import ir.cynorix.delta.retrofit.reqobject.PaymentConfirm;
import ir.cynorix.delta.retrofit.reqobject.PaymentReq;
import ir.cynorix.delta.retrofit.reqobject.UploadImageReq;
import ir.cynorix.delta.retrofit.respObject.InsertBuildingSuccessObject;
import ir.cynorix.delta.retrofit.respObject.PaymentConfirmResponse;
import ir.cynorix.delta.retrofit.respObject.PaymentUrlResponse;
import ir.cynorix.delta.retrofit.respObject.UploadResponse;

/**
 * Joins the insert steps (building type, ranges, the form) and CitySelectModel. An insert with
 * photos is registered at once; one without photos of a building is registered with payment.
 */
public class CitySelectPresenter {
    /**
     * Only the field matching the constructor used is set; the other two stay null.
     */
    BuildingTypeSelectionListener typeView;
    FilterResultListener filterView;
    InsertingView view;
    CitySelectModel model;

    public CitySelectPresenter(BuildingTypeSelectionListener typeView, CitySelectModel model) {
        this.typeView = typeView;
        this.model = model;
        // Registering lets the model reach this presenter when a request finishes.
        model.setPresenter(this);
    }

    public CitySelectPresenter(FilterResultListener filterView, CitySelectModel model) {
        this.filterView = filterView;
        this.model = model;
        model.setPresenter(this);
    }

    public CitySelectPresenter(InsertingView view, CitySelectModel model) {
        this.view = view;
        this.model = model;
        model.setPresenter(this);
    }

    public void loadBuildingTypes() {
        // Synchronous: whatever the model returns is shown at once.
        typeView.showBuildingTypes(model.getBuildingTypes());
    }

    public void loadRanges() {
        filterView.onRangesLoaded(model.getFilterListes());
    }

    /**
     * hashes must not be null, since it is compared with equals; the flag it feeds is true only
     * for an empty string. width is passed twice.
     */
    private InsertRequest request(String address, int area, String description, int floorNu, int countFloor,
                                  String mortgageOrTotal, int roomCnt, int yearBuilt, int totalArea, String totalPrice,
                                  Double width, String rentOrMetric, String mobile, String lastName, String email,
                                  String hashes, boolean parking, boolean elevator, boolean store) {
        // Saved ids read as -1 and names as empty when the earlier steps stored nothing.
        return new InsertRequest(address, area, PrefsHelper.getString("answerCityName"), description, floorNu,
                countFloor, mortgageOrTotal, roomCnt, yearBuilt, totalArea, totalPrice, width, width, rentOrMetric,
                PrefsHelper.getString("contractType"), PrefsHelper.getInt("contractTypeId"), PrefsHelper.getInt("cityId"),
                PrefsHelper.getInt("propertyTypeId"), PrefsHelper.getString("propertyTypeName"), mobile, lastName, email,
                false, hashes, hashes.equals(""), parking, elevator, store);
    }

    /** A land (or any insert with photos): registered without payment. */
    public void insertLand(String address, int area, String description, int floorNu, int countFloor,
                           String mortgageOrTotal, int roomCnt, int yearBuilt, int totalArea, String totalPrice,
                           Double width, int roomCnt2, String rentOrMetric, String mobile, String lastName,
                           String email, String hashes, boolean parking, boolean elevator, boolean store) {
        // Builds the same request as insertBuilding; only the model call differs.
        model.InsertBuilding(request(address, area, description, floorNu, countFloor, mortgageOrTotal, roomCnt,
                yearBuilt, totalArea, totalPrice, width, rentOrMetric, mobile, lastName, email, hashes, parking, elevator, store));
    }

    /** A building without photos: registered with payment. */
    public void insertBuilding(String address, int area, String description, int floorNu, int countFloor,
                               String mortgageOrTotal, int roomCnt, int yearBuilt, int totalArea, String totalPrice,
                               Double width, int roomCnt2, String rentOrMetric, String mobile, String lastName,
                               String email, String hashes, boolean parking, boolean elevator, boolean store) {
        model.InsertBuildingWithPayment(request(address, area, description, floorNu, countFloor, mortgageOrTotal,
                roomCnt, yearBuilt, totalArea, totalPrice, width, rentOrMetric, mobile, lastName, email, hashes, parking,
                elevator, store));
    }

    /** Uploads each photo (as JPEG in Base64) with its 1-based number. */
    public void uploadImages(ArrayList<String> paths) {
        // Each photo is sent as its own request, in list order and numbered from 1, so the third
        // path is sent as number 3.
        for (int i = 0; i < paths.size(); i++) {
            // decodeFile returns null for a missing or undecodable file; that photo is still sent,
            // with an empty Base64 string.
            Bitmap bitmap = BitmapFactory.decodeFile(paths.get(i));
            String base64 = "";
            if (bitmap != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // Re-encodes at JPEG quality 80 whatever the source format, and NO_WRAP keeps the
                // Base64 free of line breaks.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                base64 = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
            }
            model.uploadImage(new UploadImageReq(paths.get(i), "", base64, 200, 200, i + 1));
        }
    }

    /** Asks for the bank page of an order. */
    public void confirmPayment(String enOrderId, String price) {
        model.getPaymentUrl(new PaymentReq(enOrderId));
    }

    /** After the bank page: asks whether the order with this referral code was paid. */
    public void checkPaymentStatus(String referralCode) {
        // The referral code is the only value given; the other fields are false and empty strings.
        model.Payment(new PaymentConfirm(false, referralCode, "", "", ""));
    }

    /**
     * These show methods all forward to the InsertingView, so they need the InsertingView
     * constructor; with any other constructor, view is null.
     */
    public void showUploadResult(UploadResponse response) {
        view.onImageUploaded(response);
    }

    public void showInsertResult(InsertBuildingSuccessObject response, String data) {
        view.onInsertSuccess(response, data);
    }

    public void showInsertWithPaymentResult(InsertBuildingSuccessObject response, String data) {
        // Results of the payment insert go to onInsertWithoutImageSuccess, matching the
        // building-without-photos path.
        view.onInsertWithoutImageSuccess(response, data);
    }

    public void showPaymentUrl(PaymentUrlResponse response, String price) {
        // The second argument arrives as price and is passed on as the view's data argument.
        view.onPaymentUrlReceived(response, price);
    }

    public void showPaymentConfirm(PaymentConfirmResponse response) {
        view.onPaymentConfirmed(response);
    }

    public void showError(String error) {
        view.onError(error);
    }
}
