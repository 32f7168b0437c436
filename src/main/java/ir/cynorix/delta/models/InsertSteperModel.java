/*
 * Backs a multi-step insert flow for a CitySelectPresenter. Lookups for states, cities, beach
 * cities, Nahie items, building types and filter ranges return at once from BazaarChecker, several
 * of them keyed by PrefsHelper values. Requests for image upload, insert, insert with payment,
 * payment URL and payment confirmation go through ApiRequests with this object as the callback.
 * onSuccess tells the replies apart by callbackType, deserializes each into its own response class
 * and passes it to the matching presenter method.
 */
package ir.cynorix.delta.models;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ir.cynorix.delta.dataObjects.BuildingType;
import ir.cynorix.delta.dataObjects.Nahie;
import ir.cynorix.delta.dataObjects.Range;
import ir.cynorix.delta.helper.BazaarChecker;
import ir.cynorix.delta.helper.PrefsHelper;
import ir.cynorix.delta.insertstepper.CitySelectPresenter;
import ir.cynorix.delta.retrofit.ApiCallback;
import ir.cynorix.delta.retrofit.ApiRequests;
import ir.cynorix.delta.retrofit.ApiCallType;
import ir.cynorix.delta.retrofit.reqobject.InsertRequest;
import ir.cynorix.delta.retrofit.reqobject.PaymentConfirm;
import ir.cynorix.delta.retrofit.reqobject.PaymentReq;
import ir.cynorix.delta.retrofit.reqobject.UploadImageReq;
import ir.cynorix.delta.retrofit.respObject.InsertBuildingSuccessObject;
import ir.cynorix.delta.retrofit.respObject.PaymentConfirmResponse;
import ir.cynorix.delta.retrofit.respObject.PaymentUrlResponse;
import ir.cynorix.delta.retrofit.respObject.States;
import ir.cynorix.delta.retrofit.respObject.UploadResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;

public class InsertSteperModel implements ApiCallback {
    CitySelectPresenter presenter;
    /**
     * Package-private and never assigned in this class; whatever it holds when a payment-URL reply
     * arrives is passed to showPaymentUrl.
     */
    String price;

    public void setPresenter(CitySelectPresenter presenter) {
        this.presenter = presenter;
    }


    /**
     * Each send method only hands its request to ApiRequests; the results come back through
     * onSuccess or onFailure.
     */
    public void getPaymentUrl(PaymentReq paymentConfirm) {
        ApiRequests.sendRequest(this, paymentConfirm);
    }

    public void Payment(PaymentConfirm paymentConfirm) {
        ApiRequests.sendRequest(this, paymentConfirm);
    }


    public void uploadImage(UploadImageReq req) {
        ApiRequests.sendRequest(this, req);
    }

    public void InsertBuilding(InsertRequest insertRequest) {
        ApiRequests.sendRequest(this, insertRequest);
    }

    public void InsertBuildingWithPayment(InsertRequest insertRequest) {
        // Sent through ApiRequests.sendAlternate instead of sendRequest.
        ApiRequests.sendAlternate(this, insertRequest);
    }

    public ArrayList<States> getStates() {
        return BazaarChecker.getStates();
    }


    // Stored main cities plus the fixed "other cities" and beach cities entries
    public ArrayList<City> getMainCity() {

        // Builds the list the same way as CityModel.makeCityList, so any change to the two fixed
        // entries must be made in both places.
        JsonObject response = BazaarChecker.getCitiesJson();
        JsonElement objMainCity = response.get("mainCities");
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<City>>() {
        }.getType();
        ArrayList<City> cities = gson.fromJson(objMainCity, type);
        City sayerShahr = new City(5817, "سایر شهرها", "سایر شهرها ...", false, 0);
        City beachCity = new City(5818, "شهرهای ساحلی از بابلسر تا بندرانزلی", "شهرهای ساحلی از بابلسر تا بندرانزلی", false, 0);
        cities.add(sayerShahr);
        cities.add(beachCity);

        return cities;
    }

    public ArrayList<City> getBeachCity() {
        return BazaarChecker.getBeachCities();
    }

    public ArrayList<ArrayList<Range>> getFilterListes() {
        // Same call with the same three preferences as FilterModel.prepairFilter.
        return BazaarChecker.getFilterLists(PrefsHelper.getInt("fetureId"), PrefsHelper.getInt("propertyTypeId"), PrefsHelper.getString("contractType"));
    }

    public ArrayList<BuildingType> getBuildingTypes() {
        // Returns the list without the id 21 and id 13 rules that BuildingTypeModel.makeTypeList
        // applies.
        return BazaarChecker.getBuildingTypes(PrefsHelper.getString("contractType"), PrefsHelper.getInt("fetureId"));
    }

    public ArrayList<City> getCitiesOfState(int stateId) {
        return BazaarChecker.getCitiesOfState(stateId);
    }


    public ArrayList<Nahie> getNahies(int cityId) {
        return BazaarChecker.getNahieList(cityId);
    }


    @Override
    public void onFailure(int callbackType, String error) {
        presenter.showError(error);
    }

    @Override
    public void onSuccess(int callbackType, JsonObject response) throws JSONException {
        // Each branch turns the reply back into text, re-parses it and maps it with Gson onto the
        // class for that callbackType. A callbackType that matches no branch is ignored, and the
        // presenter is not told.
        if (callbackType == ApiCallType.UploadImage.getValue()) {
            Gson gson = new Gson();
            String str = response.toString();
            UploadResponse uploadResponse = gson.fromJson(new JsonParser().parse(str), UploadResponse.class);
            presenter.showUploadResult(uploadResponse);
        } else if (callbackType == ApiCallType.InsertRequest.getValue()) {
            Gson gson = new Gson();
            String str = response.toString();
            InsertBuildingSuccessObject buildingSuccessObject = gson.fromJson(new JsonParser().parse(str), InsertBuildingSuccessObject.class);
            // Both insert branches pass the raw JSON text along with the parsed object.
            presenter.showInsertResult(buildingSuccessObject, response.toString());
        } else if (callbackType == ApiCallType.InsertRequestWithPayment.getValue()) {
            Gson gson = new Gson();
            String str = response.toString();
            InsertBuildingSuccessObject buildingSuccessObject = gson.fromJson(new JsonParser().parse(str), InsertBuildingSuccessObject.class);
            presenter.showInsertWithPaymentResult(buildingSuccessObject, response.toString());
        } else if (callbackType == ApiCallType.GetPaymentUrl.getValue()) {
            Gson gson = new Gson();
            String str = response.toString();
            PaymentUrlResponse buildingSuccessObject = gson.fromJson(new JsonParser().parse(str), PaymentUrlResponse.class);
            // Passes price as it stands at the moment the reply arrives.
            presenter.showPaymentUrl(buildingSuccessObject, price);
        } else if (callbackType == ApiCallType.PaymentConfirm.getValue()) {
            Gson gson = new Gson();
            String str = response.toString();
            PaymentConfirmResponse buildingSuccessObject = gson.fromJson(new JsonParser().parse(str), PaymentConfirmResponse.class);
            presenter.showPaymentConfirm(buildingSuccessObject);
        }
    }
}
