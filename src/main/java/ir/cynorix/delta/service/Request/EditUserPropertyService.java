/*
 * Sends an EditPropertyReq through ReqInterface.editUserProperty and returns an
 * EditPropertyResponse, the same types EditPropertyService uses with a different endpoint method.
 * A single instance is created lazily. Each editUserProperty call creates a Context-based Retrofit
 * proxy and Call and hands them to a new ServerTransaction. The anonymous ServerListener is the
 * link back to the caller and translates each transaction callback into a ResponseListener call.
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
import ir.cynorix.delta.service.RequestModel.EditPropertyReq;
import ir.cynorix.delta.service.ResponseModel.EditPropertyResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;
import retrofit2.Call;

public class EditUserPropertyService {

    /**
     * Stays null until the first getInstance call creates the shared service.
     */
    private static EditUserPropertyService editUserPropertyService;

    public static EditUserPropertyService getInstance(){
        if(editUserPropertyService == null)
            editUserPropertyService = new EditUserPropertyService();
        return editUserPropertyService;
    }

    /**
     * All four parameters are used: context by ApiClient, resources by the transaction and the
     * error lookup, the request by the Call, and the listener for results.
     */
    public void editUserProperty(Context context, Resources resources, EditPropertyReq editUserPropertyReq, ResponseListener<EditPropertyResponse> responseListener){
        ReqInterface apiService =
                ApiClient.getClient(context).create(ReqInterface.class);

        Call<JsonObject> call = apiService.editUserProperty(editUserPropertyReq);

        ServerTransaction serverTransaction = new ServerTransaction();
        serverTransaction.setCall(resources, call, new ServerListener() {

            @Override
            public void onSuccess(JsonObject response) {
                Gson gson = new Gson();
                try{
                    String jsonInString = response.toString();
                    JsonParser parser = new JsonParser();
                    // Parsing the string form of the response produces the object that Gson maps
                    // below.
                    JsonObject jsonObj = parser.parse(jsonInString).getAsJsonObject();
                    EditPropertyResponse fromJson = gson.fromJson(jsonObj, EditPropertyResponse.class);
                    responseListener.onSuccess(fromJson);
                }catch (JsonSyntaxException e){
                    // A JsonSyntaxException replaces the result with the localized jsonError
                    // string.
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
