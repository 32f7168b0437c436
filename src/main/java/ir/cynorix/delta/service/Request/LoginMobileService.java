/*
 * Sends a LoginMobileReq to the loginMobile endpoint and passes the LoginMobileResponse to a
 * ResponseListener. The call is built with the parameterless ApiClient.getClient and executed by a
 * fresh ServerTransaction. Authorization and failure callbacks are relayed unchanged. A successful
 * body is bound by Gson, and type mismatches surface as the jsonError string. Callers go through
 * the shared instance returned by getInstance.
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
import ir.cynorix.delta.service.RequestModel.LoginMobileReq;
import ir.cynorix.delta.service.ResponseModel.profile.LoginMobileResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;
import retrofit2.Call;

public class LoginMobileService
{

    private static LoginMobileService loginMobileService;

    /**
     * The first call creates the instance, and later calls return that same one.
     */
    public static LoginMobileService getInstance()
    {
        if (loginMobileService == null)
        {
            loginMobileService = new LoginMobileService();
        }

        return loginMobileService;
    }

    public void getLoginMobile(final Resources res, LoginMobileReq req, final ResponseListener<LoginMobileResponse> listener)
    {
        Call<JsonObject> call = ApiClient.getClient().create(ReqInterface.class).loginMobile(req);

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
                    // Gson binds the reparsed body to LoginMobileResponse. A field value of the
                    // wrong JSON type raises JsonSyntaxException.
                    LoginMobileResponse response = gson.fromJson(
                            new JsonParser().parse(jsonStr), LoginMobileResponse.class);

                    // Because this call sits in the try, a JsonSyntaxException thrown by the
                    // listener is also reported through onGetError.
                    listener.onSuccess(response);

                } catch (JsonSyntaxException e) {

                    listener.onGetError(res.getString(R.string.jsonError));
                }
            }
        });
    }

}
