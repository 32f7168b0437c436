/*
 * Requests a verification code for a VerificationCodeReq and returns the server's reply to a
 * listener as a GeneralUserResponse. Like UpdatePostViewCountService, its method takes no Context;
 * it obtains the client through ApiClient.getClient() with no arguments. getInstance supplies one
 * lazily created instance. getVerificationCode runs the call through a new ServerTransaction whose
 * listener forwards authorization and failures and decodes a success with Gson.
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
import ir.cynorix.delta.service.RequestModel.VerificationCodeReq;
import ir.cynorix.delta.service.ResponseModel.profile.GeneralUserResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;
import retrofit2.Call;

public class VerificationCodeService {
    private static VerificationCodeService verificationCodeService=null;

    /**
     * Returns the same instance on every call after the first, which creates it.
     */
    public static VerificationCodeService getInstance(){
        if (verificationCodeService==null)
            verificationCodeService=new VerificationCodeService();
        return verificationCodeService;
    }
    public void getVerificationCode(final Resources resources, VerificationCodeReq verificationCodeReq, final ResponseListener<GeneralUserResponse> verificationCodeResponseListener) {

        // The no-argument getClient overload is used, so this call does not depend on a Context.
        Call<JsonObject> call= ApiClient.getClient().create(ReqInterface.class).verificationCode(verificationCodeReq);
        new ServerTransaction().setCall(resources, call, new ServerListener() {
            @Override
            public void onAuthorization() {
                verificationCodeResponseListener.onAuthorization();
            }

            @Override
            public void onFailure(String error) {
                verificationCodeResponseListener.onGetError(error);
            }

            @Override
            public void onSuccess(JsonObject response) {
                Gson gson = new Gson();
                GeneralUserResponse forgetPassResponse = null;
                try {
                    String tempResponse = response.toString();
                    JsonParser parser = new JsonParser();
                    JsonElement jsonElement = parser.parse(tempResponse);
                    // Gson binds the reparsed tree to GeneralUserResponse; a JsonSyntaxException
                    // during binding sends the jsonError string to onGetError, and onSuccess is
                    // not called.
                    forgetPassResponse = gson.fromJson(jsonElement, GeneralUserResponse.class);
                    verificationCodeResponseListener.onSuccess(forgetPassResponse);
                } catch (JsonSyntaxException ex) {
                    verificationCodeResponseListener.onGetError(resources.getString(R.string.jsonError));
                }
            }
        });
    }
}
