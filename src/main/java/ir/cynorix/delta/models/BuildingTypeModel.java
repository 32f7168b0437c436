/*
 * Builds the building-type list shown by a BuildingTypePresenter. It gets the data in one of two
 * ways: callService sends a delayed network request whose JSON reply comes back through the
 * ApiCallback methods, or prepairTypes takes a list from BazaarChecker synchronously. Both ways
 * pass through the same rules in the two makeTypeList overloads: id 21 is dropped, id 13 is
 * swapped for a fixed entry when the stored contract type is the buy-sell string, and one generic
 * title is renamed. setPresenter must be called before either path finishes, because every result
 * and every error goes to that field.
 */
package ir.cynorix.delta.models;

import android.os.Handler;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ir.cynorix.delta.buildingType.BuildingTypePresenter;
import ir.cynorix.delta.dataObjects.BuildingType;
import ir.cynorix.delta.helper.BazaarChecker;
import ir.cynorix.delta.helper.PrefsHelper;
import ir.cynorix.delta.retrofit.ApiCallback;
import ir.cynorix.delta.retrofit.ApiRequests;
import ir.cynorix.delta.retrofit.reqobject.PropertyTypesReq;

import java.util.ArrayList;

import org.json.JSONException;

public class BuildingTypeModel implements ApiCallback {
    /**
     * Stays null until setPresenter is called, and every callback below dereferences it.
     */
    BuildingTypePresenter presenter;
    /**
     * Feature id and contract type are set once in the constructor and are sent with each request
     * and each cache lookup.
     */
    int fetureId;
    String contractType;

    public void setPresenter(BuildingTypePresenter presenter) {
        this.presenter = presenter;
    }

    public int getFetureId() {
        return fetureId;
    }

    public BuildingTypeModel(int fetureId, String contracType) {

        this.fetureId = fetureId;
        this.contractType = contracType;
    }

    public String getContractType() {
        return contractType;
    }

    public void callService() {
        // Handler() with no argument binds to the calling thread's Looper, so callService must run
        // on a thread that has one; the request goes out one second later, after callService has
        // returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                PropertyTypesReq req = new PropertyTypesReq(getContractType(), getFetureId());
                ApiRequests.sendRequest(BuildingTypeModel.this, req);
            }
        }, 1000);
    }

    // Type 21 is left out; type 13 becomes the commercial entry for buy-sell contracts
    public ArrayList<BuildingType> makeTypeList(JsonObject response) {
        JsonArray objType = response.get("objPropertyType").getAsJsonArray();
        ArrayList<BuildingType> types = new ArrayList<>();
        // Example under buy-sell: server ids 5, 13 and 21 give two entries, 5 as sent and the
        // fixed 13 entry. Under any other contract type, id 13 keeps the server's Title and
        // LandingTitle.
        for (int i = 0; i < objType.size(); i++) {
            JsonObject object = objType.get(i).getAsJsonObject();
            if (object.get("Id").getAsInt() != 21) {
                if (object.get("Id").getAsInt() == 13) {
                    // The check reads the stored "contractType" preference, not the contractType
                    // field passed to the constructor.
                    if (PrefsHelper.getString("contractType").equals("خرید-فروش")) {
                        types.add(new BuildingType(13, "املاک تجاری", "تجاری-مغازه"));
                    } else {
                        types.add(new BuildingType(object.get("Id").getAsInt(), object.get("Title").getAsString(), object.get("LandingTitle").getAsString()));
                    }
                } else {
                    String title = object.get("Title").getAsString();
                    // Only an exact title match is renamed, and this happens only for ids other
                    // than 13 and 21.
                    if ("سایر موارد".equals(title)) {
                        title = "سایر موارد صنعتی";
                    }
                    types.add(new BuildingType(object.get("Id").getAsInt(), title, object.get("LandingTitle").getAsString()));
                }
            }
        }
        return types;
    }

    /**
     * Applies the same three rules as the JSON overload to BuildingType objects that already
     * exist. It builds new BuildingType instances into a new list rather than reusing the input
     * elements.
     */
    public ArrayList<BuildingType> makeTypeList(ArrayList<BuildingType> typeList) {
        ArrayList<BuildingType> types = new ArrayList<>();
        for (int i = 0; i < typeList.size(); i++) {
            if (typeList.get(i).getId() != 21) {
                if (typeList.get(i).getId() == 13) {
                    if (PrefsHelper.getString("contractType").equals("خرید-فروش")) {
                        types.add(new BuildingType(13, "املاک تجاری", "تجاری-مغازه"));
                    } else {
                        types.add(new BuildingType(typeList.get(i).getId(), typeList.get(i).getTitle(), typeList.get(i).getLandingTitle()));
                    }
                } else {
                    String title = typeList.get(i).getTitle();
                    if ("سایر موارد".equals(title)) {
                        title = "سایر موارد صنعتی";
                    }
                    types.add(new BuildingType(typeList.get(i).getId(), title, typeList.get(i).getLandingTitle()));
                }
            }
        }
        return types;
    }

    @Override
    public void onFailure(int callbackType, String error) {
        presenter.showError(error);
    }

    @Override
    public void onSuccess(int callbackType, JsonObject response) throws JSONException {
        // If Successed or Error is missing, Gson's get returns null and the getAs call throws.
        if (response.get("Successed").getAsBoolean()) {
            presenter.showTypes(makeTypeList(response));
        } else {
            presenter.showError(response.get("Error").getAsString());
        }
    }

    public void prepairTypes() {
        // Synchronous path: no request is sent, and the filtered list reaches the presenter before
        // this method returns.
        ArrayList<BuildingType> typeList = BazaarChecker.getBuildingTypes(getContractType(), getFetureId());
        ArrayList<BuildingType> types = makeTypeList(typeList);
        presenter.showTypes(types);
    }
}
