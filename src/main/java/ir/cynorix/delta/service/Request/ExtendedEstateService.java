/*
 * Sends an EstateActionReq through ReqInterface.extendedEstate and reports back an
 * EstateActionResponse from the myEstate response package. The service is a lazily created
 * singleton. Each call builds a Context-based proxy from ApiClient, creates the Call, and
 * registers it with a new ServerTransaction. The anonymous ServerListener routes the transaction's
 * outcome to the caller: a Gson-mapped body, an authorization notice, or an error string.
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

public class ExtendedEstateService {

    /**
     * Holds the one shared instance, assigned on the first getInstance call.
     */
    private static ExtendedEstateService extendedEstateService;

    public static ExtendedEstateService getInstance(){
        if(extendedEstateService == null)
            extendedEstateService = new ExtendedEstateService();
        return extendedEstateService;
    }

    /**
     * context is passed to ApiClient.getClient, and resources are needed by setCall and for the
     * jsonError message.
     */
    public void extendedEstateEstate(Context context, Resources resources, EstateActionReq estateActionReq, ResponseListener<EstateActionResponse> responseListener){
        ReqInterface apiService =
                ApiClient.getClient(context).create(ReqInterface.class);

        Call<JsonObject> call = apiService.extendedEstate(estateActionReq);

        ServerTransaction serverTransaction = new ServerTransaction();
        serverTransaction.setCall(resources, call, new ServerListener() {
            @Override
            public void onSuccess(JsonObject response) {
                Gson gson = new Gson();
                try{
                    String jsonInString = response.toString();
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObj = parser.parse(jsonInString).getAsJsonObject();
                    // EstateActionResponse is also the result type of ExtendedEstateUserService,
                    // which takes the same EstateActionReq.
                    EstateActionResponse fromJson = gson.fromJson(jsonObj, EstateActionResponse.class);
                    responseListener.onSuccess(fromJson);
                }catch (JsonSyntaxException e){
                    // When the body cannot be mapped, the caller receives the jsonError text and
                    // no response object.
                    responseListener.onGetError(resources.getString(R.string.jsonError));
                }
            }

            @Override
            public void onAuthorization() {
                responseListener.onAuthorization();
            }

            @Override
            public void onFailure(String error) {
                // Transaction failures pass straight to onGetError.
                responseListener.onGetError(error);
            }
        });
    }
}
