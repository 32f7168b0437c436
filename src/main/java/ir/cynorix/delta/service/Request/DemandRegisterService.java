/*
 * Registers a demand with the server and returns the reply as a DemandRegisterResponse. A shared
 * instance from getInstance exposes demandRegister. demandRegister builds the call through
 * ReqInterface.DemandRegister on the no-argument client, so it needs no Context. A
 * ServerTransaction runs the call, and the listener maps each of its three outcomes onto the
 * caller's ResponseListener.
 */
package ir.cynorix.delta.service.Request;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import ir.cynorix.delta.R;
import ir.cynorix.delta.service.ApiClient;
import ir.cynorix.delta.service.ReqInterface;
import ir.cynorix.delta.service.RequestModel.DemandRegisterReq;
import ir.cynorix.delta.service.ResponseModel.DemandRegisterResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;

import retrofit2.Call;

public class DemandRegisterService {
    private static DemandRegisterService demandRegisterService;


    /**
     * The first call creates the instance; every later call returns that same object.
     */
    public static DemandRegisterService getInstance() {
        if (demandRegisterService == null)
            demandRegisterService = new DemandRegisterService();
        return demandRegisterService;

    }

    public void demandRegister(Resources resources, DemandRegisterReq request, ResponseListener<DemandRegisterResponse> listener) {
        ServerTransaction transaction = new ServerTransaction();
        // The no-argument getClient is used here, unlike the Context-taking services.
        Call<JsonObject> call = ApiClient.getClient().create(ReqInterface.class).DemandRegister(request);

        transaction.setCall(resources, call, new ServerListener() {
            @Override
            public void onSuccess(JsonObject linkRequest) {
                Gson gson = new Gson();
                try {
                    String mResponse = linkRequest.toString();
                    JsonElement mJson = new JsonParser().parse(mResponse);
                    // The server's JsonObject is converted to text and parsed again, then Gson
                    // maps it to DemandRegisterResponse.
                    DemandRegisterResponse mRes = gson.fromJson(mJson, DemandRegisterResponse.class);
                    listener.onSuccess(mRes);

                } catch (JsonSyntaxException e) {
                    // A mapping failure shows up as JsonSyntaxException and is turned into the
                    // jsonError resource string.
                    listener.onGetError(resources.getString(R.string.jsonError));
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                listener.onGetError(errorMessage);

            }

            @Override
            public void onAuthorization() {
                // The authorization callback is forwarded with no payload.
                listener.onAuthorization();

            }
        });


    }
}
