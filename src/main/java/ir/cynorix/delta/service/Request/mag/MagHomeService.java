/*
 * Runs the magHome2 request for a device and delivers the reply to a ResponseListener. getMagHome
 * passes deviceId and hasAd to that call on the ApiClient.getClient_MAG client and runs it in a
 * new ServerTransaction. Authorization and failure callbacks are forwarded unchanged. On success
 * Gson binds the body to AppConfigResponse, the same type used for the app config reply, and a
 * JSON syntax error becomes onGetError with the jsonError string.
 */
package ir.cynorix.delta.service.Request.mag;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import ir.cynorix.delta.R;
import ir.cynorix.delta.service.ApiClient;
import ir.cynorix.delta.service.ReqInterface;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.ResponseModel.mag.AppConfigResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;

public class MagHomeService {

    /**
     * Shared instance, created lazily by getInstance.
     */
    private static MagHomeService magHomeCheckVersionService;

    public static MagHomeService getInstance() {
        if (magHomeCheckVersionService == null) {
            magHomeCheckVersionService = new MagHomeService();
        }
        return magHomeCheckVersionService;
    }

    /**
     * Both deviceId and hasAd go into the request as given; nothing here checks or transforms
     * them.
     */
    public void getMagHome(Resources resources, int deviceId, boolean hasAd, ResponseListener<AppConfigResponse> listener) {
        new ServerTransaction().setCall(resources, ApiClient.getClient_MAG().create(ReqInterface.class).magHome2(deviceId, hasAd),
                new ServerListener() {
                    @Override
                    public void onAuthorization() {
                        listener.onAuthorization();

                    }

                    @Override
                    public void onFailure(String message) {
                        listener.onGetError(message);

                    }

                    @Override
                    public void onSuccess(JsonObject successJson) {
                        Gson gson = new Gson();
                        try {
                            JsonParser jsonParser = new JsonParser();
                            String string = successJson.toString();
                            JsonElement resultJson = jsonParser.parse(string);
                            AppConfigResponse appConfigResponse = gson.fromJson(resultJson, AppConfigResponse.class);
                            listener.onSuccess(appConfigResponse);
                        } catch (JsonSyntaxException e) {
                            // Any exception other than JsonSyntaxException raised while binding is
                            // not caught in this callback.
                            listener.onGetError(resources.getString(R.string.jsonError));
                        }
                    }
                });
    }

}
