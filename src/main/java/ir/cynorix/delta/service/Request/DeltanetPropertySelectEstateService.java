/*
 * Asks the server to select an estate in the Deltanet property list and returns the outcome as a
 * DeltanetActionResponse. Callers use the lazily created shared instance. They pass a Context for
 * the client, Resources for the parse-error text, a DeltanetPropertySelectReq and a listener. A
 * ServerTransaction runs the call, and its listener converts the JSON reply or forwards failure
 * and authorization to the caller.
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
import ir.cynorix.delta.service.RequestModel.DeltanetPropertySelectReq;
import ir.cynorix.delta.service.ResponseModel.deltanet.DeltanetActionResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;

import retrofit2.Call;

public class DeltanetPropertySelectEstateService {
    private static DeltanetPropertySelectEstateService deltanetPropertySelectEstateService;


    /**
     * Returns the single instance, building it only when the field is still null.
     */
    public static DeltanetPropertySelectEstateService getInstance() {
        if (deltanetPropertySelectEstateService == null)
            deltanetPropertySelectEstateService = new DeltanetPropertySelectEstateService();
        return deltanetPropertySelectEstateService;

    }

    public void deltanetPropertySelectEstate(Context context, Resources resources, DeltanetPropertySelectReq request, ResponseListener<DeltanetActionResponse> listener) {
        ServerTransaction transaction = new ServerTransaction();
        // Uses the deltanetPropertySelectEstate endpoint; the delete service sends the same
        // request type to a different endpoint.
        Call<JsonObject> call = ApiClient.getClient(context).create(ReqInterface.class).deltanetPropertySelectEstate(request);

        transaction.setCall(resources, call, new ServerListener() {
            @Override
            public void onSuccess(JsonObject linkRequest) {
                Gson gson = new Gson();
                try {
                    String mResponse = linkRequest.toString();
                    JsonElement mJson = new JsonParser().parse(mResponse);
                    // Gson binds the round-tripped JSON to DeltanetActionResponse. Incompatible
                    // fields raise JsonSyntaxException.
                    DeltanetActionResponse mRes = gson.fromJson(mJson, DeltanetActionResponse.class);
                    listener.onSuccess(mRes);

                } catch (JsonSyntaxException e) {
                    // When the reply cannot be bound, the caller receives the localized jsonError
                    // message and no response object.
                    listener.onGetError(resources.getString(R.string.jsonError));
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                // The transaction's error text goes straight to the caller's onGetError.
                listener.onGetError(errorMessage);

            }

            @Override
            public void onAuthorization() {
                listener.onAuthorization();

            }
        });


    }
}
