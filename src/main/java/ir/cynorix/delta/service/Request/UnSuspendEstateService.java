/*
 * Asks the server to lift the suspension on an estate and reports the outcome through a
 * ResponseListener of EstateActionResponse. getInstance keeps one lazily built instance.
 * unSuspendEstateEstate wraps ReqInterface.unSuspendEstate in a Retrofit call and gives it to a
 * new ServerTransaction. The anonymous ServerListener forwards authorization and failure directly,
 * while a success is first converted with Gson.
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
import ir.cynorix.delta.service.RequestModel.EstateActionReq;
import ir.cynorix.delta.service.ResponseModel.myEstate.EstateActionResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;
import retrofit2.Call;

public class UnSuspendEstateService {
    private static UnSuspendEstateService unSuspendEstateService = null;

    /**
     * The first call builds the object, and later calls return it unchanged.
     */
    public static UnSuspendEstateService getInstance() {
        if (UnSuspendEstateService.unSuspendEstateService == null)
            unSuspendEstateService = new UnSuspendEstateService();
        return unSuspendEstateService;
    }

    public void unSuspendEstateEstate(Context context, final Resources resources, EstateActionReq estateActionReq, final ResponseListener<EstateActionResponse> estateActionResponseListener) {
        // Each invocation calls create on the client for this context and builds a new
        // ServerTransaction; only the service object itself is shared.
        Call<JsonObject> call = ApiClient.getClient(context).create(ReqInterface.class).unSuspendEstate(estateActionReq);
        new ServerTransaction().setCall(resources, call, new ServerListener() {
            @Override
            public void onAuthorization() {
                estateActionResponseListener.onAuthorization();
            }

            @Override
            public void onFailure(String error) {
                estateActionResponseListener.onGetError(error);
            }

            @Override
            public void onSuccess(JsonObject response) {
                Gson gson = new Gson();
                EstateActionResponse loginResponse = null;
                try {
                    String tempResponse = response.toString();
                    JsonParser parser = new JsonParser();
                    JsonElement jsonElement = parser.parse(tempResponse);
                    // Gson fills EstateActionResponse from the reparsed tree; a
                    // JsonSyntaxException here skips onSuccess, and the caller gets the jsonError
                    // string instead.
                    loginResponse = gson.fromJson(jsonElement, EstateActionResponse.class);
                    estateActionResponseListener.onSuccess(loginResponse);
                } catch (JsonSyntaxException ex) {
                    estateActionResponseListener.onGetError(resources.getString(R.string.jsonError));
                }
            }
        });
    }
}
