/*
 * Sends an EstateActionReq through ReqInterface.extendedEstateUser and delivers an
 * EstateActionResponse to the caller. It mirrors ExtendedEstateService with a different endpoint
 * method. One instance is created lazily and reused. Each extendedEstateUser call builds a
 * Context-based Retrofit proxy, creates the Call, and gives it to a new ServerTransaction. The
 * ServerListener attached there is the only route by which results reach the ResponseListener.
 */
package ir.cynorix.delta.service.Request;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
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

public class ExtendedEstateUserService {

    /**
     * Null until getInstance first runs, then the same object is returned on every later call.
     */
    private static ExtendedEstateUserService extendedEstateUserService;

    public static ExtendedEstateUserService getInstance(){
        if(extendedEstateUserService == null)
            extendedEstateUserService = new ExtendedEstateUserService();
        return extendedEstateUserService;
    }

    /**
     * No value is returned. The listener receives the outcome once ServerTransaction invokes one
     * of the callbacks below.
     */
    public void extendedEstateUser(Context context, Resources resources, EstateActionReq estateActionReq, ResponseListener<EstateActionResponse> responseListener){
        ReqInterface apiService =
                ApiClient.getClient(context).create(ReqInterface.class);

        Call<JsonObject> call = apiService.extendedEstateUser(estateActionReq);

        ServerTransaction serverTransaction = new ServerTransaction();
        serverTransaction.setCall(resources, call, new ServerListener() {
            @Override
            public void onSuccess(JsonObject response) {
                Gson gson = new Gson();
                try{
                    String jsonInString = response.toString();
                    JsonParser parser = new JsonParser();
                    // The response is serialized to text and parsed again, so Gson maps a freshly
                    // built JsonObject.
                    JsonObject jsonObj = parser.parse(jsonInString).getAsJsonObject();
                    EstateActionResponse fromJson = gson.fromJson(jsonObj, EstateActionResponse.class);
                    responseListener.onSuccess(fromJson);
                }catch (JsonSyntaxException e){
                    // A JsonSyntaxException during mapping is reported as the localized jsonError
                    // string.
                    responseListener.onGetError(resources.getString(R.string.jsonError));
                }
            }

            @Override
            public void onAuthorization() {
                // Authorization callbacks are forwarded without reading any body.
                responseListener.onAuthorization();
            }

            @Override
            public void onFailure(String error) {
                responseListener.onGetError(error);
            }
        });
    }
}
