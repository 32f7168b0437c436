/*
 * Fetches the demand list from the server and returns it as a DemandResponse. The request is a Map
 * of named values passed unchanged to ReqInterface.getDemandList on the Context-based client. Each
 * call creates a ServerTransaction. The listener parses the JSON into the response class on
 * success and forwards failure text and authorization signals to the caller's listener.
 */
package ir.cynorix.delta.service.Request;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import ir.cynorix.delta.R;
import ir.cynorix.delta.service.ApiClient;
import ir.cynorix.delta.service.ReqInterface;
import ir.cynorix.delta.service.ResponseModel.demand.DemandResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;

import java.util.Map;

import retrofit2.Call;

public class DemandSiteService {
    private static DemandSiteService demandSiteService;


    /**
     * Creates the service lazily and keeps returning the same instance afterwards.
     */
    public static DemandSiteService getInstance() {
        if (demandSiteService == null)
            demandSiteService = new DemandSiteService();
        return demandSiteService;

    }

    /**
     * The caller's Map is sent as is; no keys are checked or added here.
     */
    public void getDemandSiteList(Context context, Resources resources, Map<String, Object> request, ResponseListener<DemandResponse> listener) {
        ServerTransaction transaction = new ServerTransaction();
        Call<JsonObject> call = ApiClient.getClient(context).create(ReqInterface.class).getDemandList(request);

        transaction.setCall(resources, call, new ServerListener() {
            @Override
            public void onSuccess(JsonObject linkRequest) {
                Gson gson = new Gson();
                try {
                    String mResponse = linkRequest.toString();
                    JsonElement mJson = new JsonParser().parse(mResponse);
                    // Gson binds the re-parsed reply to DemandResponse. A structural mismatch
                    // throws JsonSyntaxException.
                    DemandResponse mRes = gson.fromJson(mJson, DemandResponse.class);
                    listener.onSuccess(mRes);

                } catch (JsonSyntaxException e) {
                    // On that exception the caller receives the jsonError string resource through
                    // onGetError.
                    listener.onGetError(resources.getString(R.string.jsonError));
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                // The failure message from the transaction reaches the caller unchanged.
                listener.onGetError(errorMessage);

            }

            @Override
            public void onAuthorization() {
                listener.onAuthorization();

            }
        });


    }
}
