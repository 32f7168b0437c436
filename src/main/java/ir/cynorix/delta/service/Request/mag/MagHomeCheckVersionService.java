/*
 * Fetches the app configuration for a device and reports it to a ResponseListener. appConfig sends
 * the appConfig call with the deviceId through the client from ApiClient.getClient_MAG, not
 * getClient, inside a new ServerTransaction. Authorization and failure callbacks are forwarded as
 * is. A success body is mapped by Gson onto AppConfigResponse, and a JSON syntax error turns into
 * onGetError with the jsonError string.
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

public class MagHomeCheckVersionService {

    /**
     * Single instance created on the first getInstance call and reused after.
     */
    private static MagHomeCheckVersionService magHome2Service;

    public static MagHomeCheckVersionService getInstance() {
        if (magHome2Service == null) {
            magHome2Service = new MagHomeCheckVersionService();
        }
        return magHome2Service;
    }

    /**
     * deviceId is passed to the request unchanged; resources is needed later for the jsonError
     * text.
     */
    public void appConfig(Resources resources, int deviceId, ResponseListener<AppConfigResponse> listener) {
        new ServerTransaction().setCall(resources, ApiClient.getClient_MAG().create(ReqInterface.class).appConfig(deviceId),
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
                            // Converting the JsonObject to text and parsing it again yields a
                            // JsonElement that Gson binds to AppConfigResponse.
                            JsonElement resultJson = jsonParser.parse(string);
                            AppConfigResponse appConfigResponse = gson.fromJson(resultJson, AppConfigResponse.class);
                            listener.onSuccess(appConfigResponse);
                        } catch (JsonSyntaxException e) {
                            listener.onGetError(resources.getString(R.string.jsonError));
                        }
                    }
                });
    }

}
