/*
 * Asks the server to delete an estate in the Deltanet property list and returns the outcome as a
 * DeltanetActionResponse. It shares its request type, DeltanetPropertySelectReq, and its response
 * type with the select-estate service; only the ReqInterface endpoint differs. The call runs
 * through a ServerTransaction. That transaction's listener parses successful replies and relays
 * failures and authorization signals to the caller's ResponseListener.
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

public class DeltanetPropertyDeleteEstateService {
    /**
     * Holds this class's shared instance despite the generic field name; it stays null until the
     * first getInstance call.
     */
    private static DeltanetPropertyDeleteEstateService deleteEstateService;


    /**
     * Creates the instance the first time and returns the same one afterwards.
     */
    public static DeltanetPropertyDeleteEstateService getInstance() {
        if (deleteEstateService == null)
            deleteEstateService = new DeltanetPropertyDeleteEstateService();
        return deleteEstateService;

    }

    public void deltanetPropertyDeleteEstate(Context context, Resources resources, DeltanetPropertySelectReq request, ResponseListener<DeltanetActionResponse> listener) {
        ServerTransaction transaction = new ServerTransaction();
        // The client is built from the caller's Context, and the request goes to
        // deltanetPropertyDeleteEstate.
        Call<JsonObject> call = ApiClient.getClient(context).create(ReqInterface.class).deltanetPropertyDeleteEstate(request);

        transaction.setCall(resources, call, new ServerListener() {
            @Override
            public void onSuccess(JsonObject linkRequest) {
                Gson gson = new Gson();
                try {
                    String mResponse = linkRequest.toString();
                    JsonElement mJson = new JsonParser().parse(mResponse);
                    // The reply is re-parsed from its string form and bound to
                    // DeltanetActionResponse.
                    DeltanetActionResponse mRes = gson.fromJson(mJson, DeltanetActionResponse.class);
                    listener.onSuccess(mRes);

                } catch (JsonSyntaxException e) {
                    // A JsonSyntaxException during binding is reported to the caller as the
                    // jsonError string.
                    listener.onGetError(resources.getString(R.string.jsonError));
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                listener.onGetError(errorMessage);

            }

            @Override
            public void onAuthorization() {
                listener.onAuthorization();

            }
        });


    }
}
