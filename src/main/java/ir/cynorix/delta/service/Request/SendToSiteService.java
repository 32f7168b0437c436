/*
 * Sends a delta net item to the site and reports the server's SendToSiteResponse to a
 * ResponseListener. The Context is used only to pick the API client through getClient(context),
 * and the Resources serve ServerTransaction and the jsonError text. Each call runs in a new
 * ServerTransaction. Success is reparsed and mapped with Gson, and mapping errors become
 * jsonError. Failures and authorization signals are passed on unchanged.
 */
package ir.cynorix.delta.service.Request;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import ir.cynorix.delta.R;
import ir.cynorix.delta.service.ApiClient;
import ir.cynorix.delta.service.ReqInterface;
import ir.cynorix.delta.service.RequestModel.SendToSiteReq;
import ir.cynorix.delta.service.ResponseModel.deltanet.SendToSiteResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;

public class SendToSiteService {
    /**
     * Null until first requested, then the one instance shared by all callers.
     */
    private static SendToSiteService sendToSiteService;

    public static SendToSiteService getInstance() {
        if (sendToSiteService == null) {
            sendToSiteService = new SendToSiteService();
        }
        return sendToSiteService;
    }

    public void sendTOSiteDeltaNet(final Context context, final Resources resources, SendToSiteReq sendToSiteReq, final ResponseListener<SendToSiteResponse> listener) {
        // sendToSiteReq is handed to sendToSiteDeltaNet unchanged, with a ReqInterface created
        // anew for this call.
        new ServerTransaction().setCall(resources, ApiClient.getClient(context).create(ReqInterface.class).sendToSiteDeltaNet(sendToSiteReq), new ServerListener() {
            @Override
            public void onSuccess(JsonObject result) {
                Gson gson = new Gson();
                SendToSiteResponse res;
                try {
                    // The result is reparsed from its text form so Gson maps an equivalent
                    // JsonElement.
                    String responseObj = result.toString();
                    JsonParser parser = new JsonParser();
                    JsonElement mJson = parser.parse(responseObj);
                    res = gson.fromJson(mJson, SendToSiteResponse.class);
                    listener.onSuccess(res);

                } catch (JsonSyntaxException ex) {
                    // A JsonSyntaxException thrown by the listener's onSuccess is caught here as
                    // well and reported as jsonError.
                    listener.onGetError(resources.getString(R.string.jsonError));
                }
            }

            @Override
            public void onFailure(String message) {
                listener.onGetError(message);
            }

            @Override
            public void  onAuthorization() {
                listener.onAuthorization();
            }
        });
    }
}
