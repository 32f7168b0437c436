/*
 * Fetches one magazine post by id and token through the magazine API client and delivers it to a
 * ResponseListener as a MagPostContentPushResponse. getInstance creates a single shared instance
 * on first use. Each magDetail call starts its own ServerTransaction. Its ServerListener maps the
 * JSON body with Gson and reports a mapping error as the localized jsonError text. Failure
 * messages and authorization signals are passed on unchanged.
 */
package ir.cynorix.delta.service.Request;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import ir.cynorix.delta.R;
import ir.cynorix.delta.pushNotification.MagPostContentPushResponse;
import ir.cynorix.delta.service.ApiClient;
import ir.cynorix.delta.service.ReqInterface;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;

public class MagDetialService {
    /**
     * Holds the one shared instance, which stays null until getInstance first runs.
     */
    private static MagDetialService magDetialService;

    public static MagDetialService getInstance() {
        if (magDetialService == null) {
            magDetialService = new MagDetialService();
        }
        return magDetialService;
    }


    public void magDetail(final Resources resources, int id, String token, final ResponseListener<MagPostContentPushResponse> listener) {
        // A new ReqInterface is built from the magazine client on every call, so nothing from an
        // earlier request is reused.
        new ServerTransaction().setCall(resources, ApiClient.getClient_MAG().create(ReqInterface.class).magDetailPush(id, token), new ServerListener() {
            @Override
            public void onSuccess(JsonObject result) {
                Gson gson = new Gson();
                MagPostContentPushResponse MagPostContentPushResponse;
                try {
                    // The JsonObject is printed to text and parsed back into an equivalent tree
                    // before Gson maps it to the response class.
                    String responseObj = result.toString();
                    JsonParser parser = new JsonParser();
                    JsonElement mJson = parser.parse(responseObj);
                    MagPostContentPushResponse = gson.fromJson(mJson, MagPostContentPushResponse.class);
                    listener.onSuccess(MagPostContentPushResponse);

                } catch (JsonSyntaxException ex) {
                    // Only JsonSyntaxException lands here. listener.onSuccess sits inside the same
                    // try, so a JsonSyntaxException thrown by the listener itself is also reported
                    // as jsonError.
                    listener.onGetError(resources.getString(R.string.jsonError));
                }
            }

            @Override
            public void onFailure(String message) {
                listener.onGetError(message);
            }

            @Override
            public void onAuthorization() {
                listener.onAuthorization();
            }
        });
    }
}
