/*
 * Sends a Deltanet request to the server and returns the reply as a DeltanetResponse. The shared
 * instance comes from getInstance. deltaNetRequest builds the call with the Context-based client
 * and ReqInterface.deltaNet, then gives it to a new ServerTransaction. The listener passed to that
 * transaction parses the JSON on success and forwards errors and authorization signals to the
 * caller.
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
import ir.cynorix.delta.service.RequestModel.DeltaNetReq;
import ir.cynorix.delta.service.ResponseModel.deltanet.DeltanetResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;

import retrofit2.Call;

public class DeltaNetService {
    private static DeltaNetService deltaNetService;


    /**
     * The instance is created when first requested and reused from then on.
     */
    public static DeltaNetService getInstance() {
        if (deltaNetService == null)
            deltaNetService = new DeltaNetService();
        return deltaNetService;

    }

    public void deltaNetRequest(Context context, Resources resources, DeltaNetReq request, ResponseListener<DeltanetResponse> listener) {
        ServerTransaction transaction = new ServerTransaction();
        // The DeltaNetReq is passed to the endpoint unchanged.
        Call<JsonObject> call = ApiClient.getClient(context).create(ReqInterface.class).deltaNet(request);

        transaction.setCall(resources, call, new ServerListener() {
            @Override
            public void onSuccess(JsonObject linkRequest) {
                Gson gson = new Gson();
                try {
                    String mResponse = linkRequest.toString();
                    JsonElement mJson = new JsonParser().parse(mResponse);
                    // Gson maps the re-parsed reply onto DeltanetResponse. JSON that does not fit
                    // the class throws JsonSyntaxException.
                    DeltanetResponse mRes = gson.fromJson(mJson, DeltanetResponse.class);
                    listener.onSuccess(mRes);

                } catch (JsonSyntaxException e) {
                    // On that exception the caller gets the jsonError resource text rather than a
                    // response.
                    listener.onGetError(resources.getString(R.string.jsonError));
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                // The failure text is forwarded verbatim.
                listener.onGetError(errorMessage);

            }

            @Override
            public void onAuthorization() {
                listener.onAuthorization();

            }
        });


    }
}
