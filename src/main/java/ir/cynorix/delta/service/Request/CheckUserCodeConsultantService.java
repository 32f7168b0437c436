/*
 * Sends a consultant user-code check to the server and delivers the result as a
 * CheckUserConsultantResponse. getInstance provides one lazily built instance. getCheckUserCode
 * creates the Retrofit call through ReqInterface.checkUser and passes it to
 * ServerTransaction.setCall. The listener given to setCall forwards success, failure and
 * authorization to the caller's ResponseListener. On success it first converts the JSON.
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
import ir.cynorix.delta.service.RequestModel.CheckUserConsultantReq;
import ir.cynorix.delta.service.ResponseModel.profile.CheckUserConsultantResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;

import retrofit2.Call;

public class CheckUserCodeConsultantService {
    private static CheckUserCodeConsultantService checkUserCodeService;


    /**
     * Builds the instance only when the field is still null, then keeps returning it.
     */
    public static CheckUserCodeConsultantService getInstance() {
        if (checkUserCodeService == null)
            checkUserCodeService = new CheckUserCodeConsultantService();
        return checkUserCodeService;

    }

    public void getCheckUserCode(Resources resources, CheckUserConsultantReq request, ResponseListener<CheckUserConsultantResponse> listener) {
        ServerTransaction transaction = new ServerTransaction();
        // The no-argument client is used here, so no Context is required from the caller.
        Call<JsonObject> call = ApiClient.getClient().create(ReqInterface.class).checkUser(request);

        transaction.setCall(resources, call, new ServerListener() {
            @Override
            public void onSuccess(JsonObject linkRequest) {
                Gson gson = new Gson();
                try {
                    String mResponse = linkRequest.toString();
                    // The server's JsonObject is rendered to a string and parsed again before Gson
                    // binds it to the response class.
                    JsonElement mJson = new JsonParser().parse(mResponse);
                    CheckUserConsultantResponse mRes = gson.fromJson(mJson, CheckUserConsultantResponse.class);
                    listener.onSuccess(mRes);

                } catch (JsonSyntaxException e) {
                    // If binding fails with JsonSyntaxException, the caller sees the jsonError
                    // resource string through onGetError.
                    listener.onGetError(resources.getString(R.string.jsonError));
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                listener.onGetError(errorMessage);

            }

            @Override
            public void onAuthorization() {
                // Relayed as is, so the caller decides how to react to an authorization problem.
                listener.onAuthorization();

            }
        });


    }
}
