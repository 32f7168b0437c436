/*
 * Sends an EditPropertyReq through ReqInterface.editProperty and reports back an
 * EditPropertyResponse. A single instance is created on demand. Every editProperty call builds a
 * Context-based proxy, a Call, and a new ServerTransaction. The ServerListener handed to setCall
 * carries each outcome to the caller's ResponseListener: a Gson-mapped body on success, an
 * authorization notice, or an error string for failures and bad JSON.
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

public class EditPropertyService {

    /**
     * Starts as null and is filled by the first getInstance call.
     */
    private static EditPropertyService editPropertyService;

    public static EditPropertyService getInstance(){
        if(editPropertyService == null)
            editPropertyService = new EditPropertyService();
        return editPropertyService;
    }

    public void editProperty(Context context, Resources resources, EditPropertyReq editPropertyReq, ResponseListener<EditPropertyResponse> responseListener){
        ReqInterface apiService =
                ApiClient.getClient(context).create(ReqInterface.class);

        // The Call is only created here. Sending it and handling its result are left to
        // ServerTransaction.
        Call<JsonObject> call = apiService.editProperty(editPropertyReq);

        ServerTransaction serverTransaction = new ServerTransaction();
        serverTransaction.setCall(resources, call, new ServerListener() {

            @Override
            public void onSuccess(JsonObject response) {
                Gson gson = new Gson();
                try{
                    String jsonInString = response.toString();
                    JsonParser parser = new JsonParser();
                    // The JsonObject is rebuilt from its own string form before mapping, so Gson
                    // works on a freshly parsed tree.
                    JsonObject jsonObj = parser.parse(jsonInString).getAsJsonObject();
                    EditPropertyResponse fromJson = gson.fromJson(jsonObj, EditPropertyResponse.class);
                    responseListener.onSuccess(fromJson);
                }catch (JsonSyntaxException e){
                    // onGetError covers both mapping errors here and transaction failures below,
                    // so the caller sees one error path.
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
