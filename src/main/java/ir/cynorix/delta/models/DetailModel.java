/*
 * Fetches the details of one deposit and hands them to a DetailPresenter. setPresenter stores the
 * presenter and immediately schedules the request one second ahead. onSuccess then merges the
 * separate parts of the reply into a single DetailResponse before showing it.
 */
package ir.cynorix.delta.models;

import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ir.cynorix.delta.dataObjects.DepositMultimedia;
import ir.cynorix.delta.details.DetailPresenter;
import ir.cynorix.delta.retrofit.ApiCallback;
import ir.cynorix.delta.retrofit.ApiRequests;
import ir.cynorix.delta.retrofit.reqobject.DetailReq;
import ir.cynorix.delta.retrofit.respObject.DetailResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;

public class DetailModel implements ApiCallback {
    DetailPresenter presenter;

    /**
     * objDepositDetails is deserialized as the DetailResponse itself, while objMultimedias,
     * DurationDes and PriceString are read separately and set on it. If DurationDes or PriceString
     * is missing, get returns null and getAsString throws.
     */
    private DetailResponse makeDetailModel(JsonObject response) {
        Gson gson = new Gson();
        JsonObject depositDetails = response.getAsJsonObject("objDepositDetails");
        JsonElement jsonArray = response.get("objMultimedias");
        String durationDes = response.get("DurationDes").getAsString();
        String priceStr = response.get("PriceString").getAsString();
        Type type = new com.google.gson.reflect.TypeToken<ArrayList<DepositMultimedia>>() {
        }.getType();
        ArrayList<DepositMultimedia> multimedia = gson.fromJson(jsonArray, type);
        // Gson maps the re-parsed text of depositDetails onto DetailResponse, matching fields by
        // name.
        String str = depositDetails.toString();
        DetailResponse detailResponse = gson.fromJson(new JsonParser().parse(str), DetailResponse.class);
        detailResponse.setMultimediaList(multimedia);
        detailResponse.setDurationDes(durationDes);
        detailResponse.setPriceStr(priceStr);
        return detailResponse;
    }

    /**
     * depositId is final so that the delayed Runnable can capture it.
     */
    public void callDetailService(final long depositId) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DetailReq req = new DetailReq(depositId);
                ApiRequests.sendRequest(DetailModel.this, req);
            }
        }, 1000);
    }

    @Override
    public void onFailure(int callbackType, String error) {

    }

    @Override
    public void onSuccess(int callbackType, JsonObject response) throws JSONException {
        // Unlike the other models, this reads the reply without checking a Successed flag first.
        DetailResponse detailResponse = makeDetailModel(response);
        presenter.showDetail(detailResponse);
    }

    public void setPresenter(DetailPresenter presenter, long depositId) {
        // The presenter is stored before the request is scheduled, so it is already in place when
        // onSuccess runs.
        this.presenter = presenter;
        callDetailService(depositId);
    }
}
