/*
 * Requests estates by sending an EstateReq through ReqInterface.LastEstate and returns the reply
 * as an EstateResponse. The shared instance, created on first use, builds a client from ApiClient
 * without a Context. It then hands the Call to a new ServerTransaction. The ServerListener
 * attached there converts a JSON body with Gson, passes authorization on, and reports failures or
 * unmappable JSON through onGetError.
 */
package ir.cynorix.delta.service.Request;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import ir.cynorix.delta.R;
import ir.cynorix.delta.service.ApiClient;
import ir.cynorix.delta.service.ReqInterface;
import ir.cynorix.delta.service.RequestModel.EstateReq;
import ir.cynorix.delta.service.ResponseModel.EstateResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;
import retrofit2.Call;

public class EstateService {

    private static EstateService estateService;

    public static EstateService getInstance(){
        if(estateService == null)
            estateService = new EstateService();
        return estateService;
    }

    /**
     * The result is delivered asynchronously to responseListener rather than returned.
     */
    public void getLastEstate(Resources resources, EstateReq estateReq, ResponseListener<EstateResponse> responseListener){
        ReqInterface apiService =
                ApiClient.getClient().create(ReqInterface.class);

        Call<JsonObject> call = apiService.LastEstate(estateReq);

        ServerTransaction serverTransaction = new ServerTransaction();
        serverTransaction.setCall(resources, call, new ServerListener() {
            @Override
            public void onSuccess(JsonObject response) {
                Gson gson = new Gson();
                try{
                    String jsonInString = response.toString();
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObj = parser.parse(jsonInString).getAsJsonObject();
                    // Gson maps the reparsed object onto EstateResponse.
                    EstateResponse fromJson = gson.fromJson(jsonObj, EstateResponse.class);
                    responseListener.onSuccess(fromJson);
                }catch (JsonSyntaxException e){
                    // This path applies only to JsonSyntaxException. Mapping errors are reported
                    // with the jsonError resource string.
                    responseListener.onGetError(resources.getString(R.string.jsonError));
                }
            }

            @Override
            public void onAuthorization() {
                responseListener.onAuthorization();
            }

            @Override
            public void onFailure(String error) {
                // The error text from ServerTransaction reaches the caller unchanged.
                responseListener.onGetError(error);
            }
        });
    }
}
