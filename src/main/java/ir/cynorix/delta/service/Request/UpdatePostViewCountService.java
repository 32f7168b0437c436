/*
 * Sends a view-count update for a post through the client returned by ApiClient.getClient_MAG and
 * returns the decoded reply to a listener. getInstance supplies one lazily created instance.
 * updatePostViewCount passes termsID and token straight to ReqInterface.updatePostViewCount and
 * runs the call through a new ServerTransaction. The listener turns a successful body into a
 * MagPostContentPushResponse with Gson.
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
import retrofit2.Call;

public class UpdatePostViewCountService {
    private static UpdatePostViewCountService updatePostViewCountService = null;

    public static UpdatePostViewCountService getInstance() {
        if (UpdatePostViewCountService.updatePostViewCountService == null)
            updatePostViewCountService = new UpdatePostViewCountService();
        return updatePostViewCountService;
    }

    /**
     * No Context parameter is needed because getClient_MAG takes no arguments; termsID and token
     * are passed to the endpoint as given, with no checks here.
     */
    public void updatePostViewCount(final Resources resources, int termsID, String token, final ResponseListener<MagPostContentPushResponse> responseListener) {
        Call<JsonObject> call = ApiClient.getClient_MAG().create(ReqInterface.class).updatePostViewCount(termsID, token);
        new ServerTransaction().setCall(resources, call, new ServerListener() {
            @Override
            public void onAuthorization() {
                responseListener.onAuthorization();
            }

            @Override
            public void onFailure(String error) {
                // Transport or server errors reach the caller as a plain string.
                responseListener.onGetError(error);
            }

            @Override
            public void onSuccess(JsonObject response) {
                Gson gson = new Gson();
                MagPostContentPushResponse magUpdatePostResponse = null;
                try {
                    String tempResponse = response.toString();
                    JsonParser parser = new JsonParser();
                    JsonElement jsonElement = parser.parse(tempResponse);
                    // The reply is bound to MagPostContentPushResponse; a body that does not fit
                    // raises JsonSyntaxException, and the caller receives the jsonError string
                    // instead.
                    magUpdatePostResponse = gson.fromJson(jsonElement, MagPostContentPushResponse.class);
                    responseListener.onSuccess(magUpdatePostResponse);
                } catch (JsonSyntaxException ex) {
                    responseListener.onGetError(resources.getString(R.string.jsonError));
                }
            }
        });
    }
}
