/*
 * Sends a ForgetPassReq to the forgetPass endpoint and reports a ForgetPassResponse to the
 * caller's ResponseListener. The call is built from the parameterless ApiClient.getClient and
 * executed by a new ServerTransaction. The authorization and failure callbacks go straight to
 * onAuthorization and onGetError. A success body is bound by Gson, and any JsonSyntaxException
 * becomes the localized jsonError message. Access goes through the shared instance from
 * getInstance.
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
import ir.cynorix.delta.service.RequestModel.ForgetPassReq;
import ir.cynorix.delta.service.ResponseModel.profile.ForgetPassResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;
import retrofit2.Call;

public class ForgetPassConsultantService
{

    private static ForgetPassConsultantService forgetPassConsultantService;

    /**
     * Creates the instance once, on the first call, and returns the same one from then on.
     */
    public static ForgetPassConsultantService getInstance()
    {
        if (forgetPassConsultantService == null)
        {
            forgetPassConsultantService = new ForgetPassConsultantService();
        }

        return forgetPassConsultantService;
    }


    public void getForgetPasswrd(final Resources res, ForgetPassReq req, final ResponseListener<ForgetPassResponse> listener)
    {
        Call<JsonObject> call = ApiClient.getClient().create(ReqInterface.class).forgetPass(req);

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
                    // Serializing the JsonObject and parsing it again yields an element that Gson
                    // binds to ForgetPassResponse. A mismatched value type, such as an array where
                    // an object field is declared, throws JsonSyntaxException.
                    ForgetPassResponse response = gson.fromJson(
                            new JsonParser().parse(jsonStr), ForgetPassResponse.class);

                    listener.onSuccess(response);

                } catch (JsonSyntaxException e) {

                    // The parser's message is discarded, and only the jsonError resource text
                    // reaches the listener.
                    listener.onGetError(res.getString(R.string.jsonError));
                }
            }
        });
    }

}
