/*
 * Asks the server to send an activation code and returns the SendActivationCodeResponse to the
 * caller's listener. A lazily created shared instance starts a fresh ServerTransaction per call,
 * using a ReqInterface built from the default API client. The success path reparses the JSON and
 * maps it with Gson. A mapping error is reported as the localized jsonError string, and failure
 * messages and authorization signals are forwarded unchanged.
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
import ir.cynorix.delta.service.RequestModel.SendActivationCodeReq;
import ir.cynorix.delta.service.ResponseModel.profile.SendActivationCodeResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;

public class SendActivationCodeService {
    /**
     * Holds the single shared instance once getInstance has been called.
     */
    private static SendActivationCodeService sendActivationCodeService;

    public static SendActivationCodeService getInstance() {
        if (sendActivationCodeService == null) {
            sendActivationCodeService = new SendActivationCodeService();
        }
        return sendActivationCodeService;
    }


    /**
     * storedSearchRequest is the SendActivationCodeReq sent to sendActivationCode.
     */
    public void getSendActivationCode(final Resources resources, SendActivationCodeReq storedSearchRequest, final ResponseListener<SendActivationCodeResponse> listener) {
        new ServerTransaction().setCall(resources, ApiClient.getClient().create(ReqInterface.class).sendActivationCode(storedSearchRequest), new ServerListener() {
            @Override
            public void onSuccess(JsonObject result) {
                Gson gson = new Gson();
                SendActivationCodeResponse activationCodeSendResponse;
                try {
                    // Writing the object to a string and parsing it back gives Gson a JsonElement
                    // with the same content.
                    String responseObj = result.toString();
                    JsonParser parser = new JsonParser();
                    JsonElement mJson = parser.parse(responseObj);
                    activationCodeSendResponse = gson.fromJson(mJson, SendActivationCodeResponse.class);
                    listener.onSuccess(activationCodeSendResponse);

                } catch (JsonSyntaxException ex) {
                    // Only JsonSyntaxException leads here, whether it comes from Gson mapping or
                    // from the listener's onSuccess inside the try.
                    listener.onGetError(resources.getString(R.string.jsonError));
                }
            }

            @Override
            public void onFailure(String message) {
                // The message is not translated or wrapped before reaching the listener.
                listener.onGetError(message);
            }


            @Override
            public void onAuthorization(){
                listener.onAuthorization();
            }
        });
    }
}
