/*
 * Sends a DepositReq through ReqInterface.DepositRegister and passes the reply to the caller as a
 * DepositResponse. One shared instance builds the Retrofit proxy from ApiClient, creates the Call,
 * and gives it to a new ServerTransaction along with a ServerListener. That listener maps each
 * outcome onto the caller's ResponseListener: a JSON body goes to onSuccess after Gson mapping, an
 * authorization callback goes to onAuthorization, and a failure or unparseable body goes to
 * onGetError.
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
import ir.cynorix.delta.service.RequestModel.DepositReq;
import ir.cynorix.delta.service.ResponseModel.DepositResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;
import retrofit2.Call;

public class DepositRegisterService {

    /**
     * Holds the single instance. It stays null until getInstance is first called.
     */
    private static DepositRegisterService depositRegisterService;

    public static DepositRegisterService getInstance(){
        if(depositRegisterService == null)
            depositRegisterService = new DepositRegisterService();
        return depositRegisterService;
    }

    /**
     * Nothing is returned here. The result reaches responseListener only through the callbacks
     * registered below.
     */
    public void depositRegister(Resources resources, DepositReq depositReq, ResponseListener<DepositResponse> responseListener){
        ReqInterface apiService =
                ApiClient.getClient().create(ReqInterface.class);

        Call<JsonObject> call = apiService.DepositRegister(depositReq);

        ServerTransaction serverTransaction = new ServerTransaction();
        serverTransaction.setCall(resources, call, new ServerListener() {
            @Override
            public void onSuccess(JsonObject response) {
                Gson gson = new Gson();
                try{
                    // The received tree is written out as text and parsed back into a JsonObject
                    // before Gson maps it onto DepositResponse.
                    String jsonInString = response.toString();
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObj = parser.parse(jsonInString).getAsJsonObject();
                    DepositResponse fromJson = gson.fromJson(jsonObj, DepositResponse.class);
                    responseListener.onSuccess(fromJson);
                }catch (JsonSyntaxException e){
                    // A body Gson cannot map yields the localized jsonError text, and onSuccess is
                    // not called.
                    responseListener.onGetError(resources.getString(R.string.jsonError));
                }
            }

            @Override
            public void onAuthorization() {
                responseListener.onAuthorization();
            }

            @Override
            public void onFailure(String error) {
                responseListener.onGetError(error);
            }
        });
    }
}
