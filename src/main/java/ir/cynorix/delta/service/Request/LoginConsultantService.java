/*
 * Logs a consultant in by sending a LoginConsultantReq to the LoginConsultant endpoint, then
 * delivers the returned ConsultantUserResponse through a ResponseListener. The call uses the
 * parameterless ApiClient.getClient and is run by a new ServerTransaction. Authorization and
 * failure callbacks pass straight through. A success body is mapped by Gson, with any
 * JsonSyntaxException turned into the jsonError resource string. The single shared instance comes
 * from getInstance.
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
import ir.cynorix.delta.service.RequestModel.LoginConsultantReq;
import ir.cynorix.delta.service.ResponseModel.profile.ConsultantUserResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;
import retrofit2.Call;

public class LoginConsultantService
{

    private static LoginConsultantService loginConsultantService;

    /**
     * Builds the instance once, on the first call, and returns it on every call after that.
     */
    public static LoginConsultantService getInstance()
    {
        if (loginConsultantService == null)
        {
            loginConsultantService = new LoginConsultantService();
        }

        return loginConsultantService;
    }


    public void getLoginConsultant(final Resources res, LoginConsultantReq req, final ResponseListener<ConsultantUserResponse> listener)
    {
        Call<JsonObject> call = ApiClient.getClient().create(ReqInterface.class).LoginConsultant(req);

        new ServerTransaction().setCall(res, call, new ServerListener()
        {
            @Override
            public void onAuthorization()
            {
                listener.onAuthorization();
            }

            @Override
            public void onFailure(String message)
            {
                listener.onGetError(message);
            }

            @Override
            public void onSuccess(JsonObject jsonObject)
            {
                Gson gson = new Gson();

                try {
                    String jsonStr = jsonObject.toString();
                    // The JsonObject is written out as text and parsed again, then bound to
                    // ConsultantUserResponse. A value whose JSON type does not match a field
                    // throws JsonSyntaxException.
                    ConsultantUserResponse response = gson.fromJson(
                            new JsonParser().parse(jsonStr), ConsultantUserResponse.class);

                    listener.onSuccess(response);

                } catch (JsonSyntaxException e) {

                    // The exception's own message is dropped, and the listener receives only the
                    // localized jsonError text.
                    listener.onGetError(res.getString(R.string.jsonError));
                }
            }
        });
    }

}
