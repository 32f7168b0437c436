/*
 * Sends an EditProfileUserReq through ReqInterface.editProfileUser and returns the server's answer
 * as an EditProfileUserResponse. The class keeps one lazily created instance. Each editProfileUser
 * call builds a Context-based Retrofit proxy from ApiClient and passes the resulting Call to a new
 * ServerTransaction. Results come back only through the anonymous ServerListener. It maps a JSON
 * body with Gson, relays authorization, and converts failures into onGetError messages.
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
import ir.cynorix.delta.service.RequestModel.EditProfileUserReq;
import ir.cynorix.delta.service.ResponseModel.EditProfileUserResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;
import retrofit2.Call;

public class EditProfileUserService {

    /**
     * The shared instance is created on the first getInstance call.
     */
    private static EditProfileUserService editProfileUserService;

    public static EditProfileUserService getInstance(){
        if(editProfileUserService == null)
            editProfileUserService = new EditProfileUserService();
        return editProfileUserService;
    }

    /**
     * context selects the ApiClient overload, and resources are used by ServerTransaction and for
     * the jsonError text. The outcome arrives later through responseListener.
     */
    public void editProfileUser(Context context, Resources resources, EditProfileUserReq editProfileUserReq, ResponseListener<EditProfileUserResponse> responseListener){
        ReqInterface apiService =
                ApiClient.getClient(context).create(ReqInterface.class);

        Call<JsonObject> call = apiService.editProfileUser(editProfileUserReq);

        ServerTransaction serverTransaction = new ServerTransaction();
        serverTransaction.setCall(resources, call, new ServerListener() {
            @Override
            public void onSuccess(JsonObject response) {
                Gson gson = new Gson();
                try{
                    String jsonInString = response.toString();
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObj = parser.parse(jsonInString).getAsJsonObject();
                    // Fields of the reparsed object are mapped onto EditProfileUserResponse by
                    // Gson's default field matching.
                    EditProfileUserResponse fromJson = gson.fromJson(jsonObj, EditProfileUserResponse.class);
                    responseListener.onSuccess(fromJson);
                }catch (JsonSyntaxException e){
                    // When a JsonSyntaxException is caught, the caller gets only the localized
                    // jsonError string and no partial response.
                    responseListener.onGetError(resources.getString(R.string.jsonError));
                }
            }

            @Override
            public void onAuthorization() {
                responseListener.onAuthorization();
            }

            @Override
            public void onFailure(String error) {
                // The error string produced by the transaction is passed straight through.
                responseListener.onGetError(error);
            }
        });
    }
}
