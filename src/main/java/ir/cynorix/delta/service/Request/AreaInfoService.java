/*
 * Sends an area-info request to the server and hands the reply to the caller as an
 * AreaInfoResponse. Callers get the one shared instance from getInstance and then call
 * getGetAreaInfo. That method builds a Retrofit call through ApiClient and ReqInterface and gives
 * it to a new ServerTransaction. The ServerListener it supplies maps success, failure and
 * authorization onto the caller's ResponseListener.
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
import ir.cynorix.delta.service.RequestModel.AreaInfoReq;
import ir.cynorix.delta.service.ResponseModel.AreaInfoResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;

import retrofit2.Call;

public class AreaInfoService {
    private static AreaInfoService areaInfoService;


    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AreaInfoService getInstance() {
        if (areaInfoService == null)
            areaInfoService = new AreaInfoService();
        return areaInfoService;

    }

    public void getGetAreaInfo(Resources resources, AreaInfoReq request, ResponseListener<AreaInfoResponse> listener) {
        ServerTransaction transaction = new ServerTransaction();
        // Uses the no-argument getClient, so this request takes no Context.
        Call<JsonObject> call = ApiClient.getClient().create(ReqInterface.class).AreaInfo(request);

        transaction.setCall(resources, call, new ServerListener() {
            @Override
            public void onSuccess(JsonObject linkRequest) {
                Gson gson = new Gson();
                try {
                    String mResponse = linkRequest.toString();
                    // The JsonObject is turned into text and parsed back into a tree before Gson
                    // maps it onto AreaInfoResponse. If the JSON does not fit that class's fields,
                    // Gson throws JsonSyntaxException.
                    JsonElement mJson = new JsonParser().parse(mResponse);
                    AreaInfoResponse mRes = gson.fromJson(mJson, AreaInfoResponse.class);
                    listener.onSuccess(mRes);

                } catch (JsonSyntaxException e) {
                    // Only JsonSyntaxException is caught here. The caller then gets the localized
                    // jsonError text through onGetError, the same callback that carries transport
                    // failures.
                    listener.onGetError(resources.getString(R.string.jsonError));
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                // The server-side error text is passed on unchanged.
                listener.onGetError(errorMessage);

            }

            @Override
            public void onAuthorization() {
                listener.onAuthorization();

            }
        });


    }
}
