/*
 * Requests a magazine post's detail for an id and token and returns it to the caller's listener as
 * a PostDetailResponse. A lazily created shared instance starts a fresh ServerTransaction per
 * call, using the magazine client's magDetail2 endpoint. Success is mapped with Gson, and a
 * mapping failure becomes the jsonError string. Failure and authorization callbacks are forwarded
 * unchanged.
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
import ir.cynorix.delta.service.ResponseModel.detail.PostDetailResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;

public class MagDetialService2 {
    /**
     * Shared instance, assigned on the first getInstance call and returned on every later call.
     */
    private static MagDetialService2 magDetialService2;

    public static MagDetialService2 getInstance() {
        if (magDetialService2 == null) {
            magDetialService2 = new MagDetialService2();
        }
        return magDetialService2;
    }


    public void magDetail(final Resources resources, int id,String token, final ResponseListener<PostDetailResponse> listener) {
        // id and token are handed to magDetail2 in that order.
        new ServerTransaction().setCall(resources, ApiClient.getClient_MAG().create(ReqInterface.class).magDetail2(id,token), new ServerListener() {
            @Override
            public void onSuccess(JsonObject result) {
                Gson gson = new Gson();
                PostDetailResponse postDetailResponse;
                try {
                    // The body is turned into a string and reparsed so that Gson maps a
                    // JsonElement rather than the received object.
                    String responseObj = result.toString();
                    JsonParser parser = new JsonParser();
                    JsonElement mJson = parser.parse(responseObj);
                    postDetailResponse = gson.fromJson(mJson, PostDetailResponse.class);
                    listener.onSuccess(postDetailResponse);

                } catch (JsonSyntaxException ex) {
                    // Other runtime exceptions from mapping are not caught and leave this
                    // callback.
                    listener.onGetError(resources.getString(R.string.jsonError));
                }
            }

            @Override
            public void onFailure(String message) {
                listener.onGetError(message);
            }

            @Override
            public void onAuthorization(){
                listener.onAuthorization();
            }
        });
    }
}
