/*
 * Fetches the content for a mag post from magDetailPush, passing val and key straight through as
 * arguments. The call is built from ApiClient.getClient_MAG rather than the getClient used by the
 * other request services. The result is delivered as a MagPostContentPushResponse through a
 * ResponseListener. A new ServerTransaction runs the call: authorization and failure callbacks
 * pass through, and a success body is mapped by Gson. Callers use the single instance from
 * getInstance.
 */
package ir.cynorix.delta.service.Request;

import android.content.res.Resources;

import com.google.gson.Gson;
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

public class MagDetialPushService
{

    private static MagDetialPushService magDetialPushService;

    /**
     * Creates the instance on the first call, then returns the same object.
     */
    public static MagDetialPushService getInstance()
    {
        if (magDetialPushService == null)
        {
            magDetialPushService = new MagDetialPushService();
        }

        return magDetialPushService;
    }


    public void magDetail(final Resources res, int val, String key, final ResponseListener<MagPostContentPushResponse> listener)
    {
        Call<JsonObject> call = ApiClient.getClient_MAG().create(ReqInterface.class).magDetailPush(val, key);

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
                    // The body is serialized and reparsed, then bound to
                    // MagPostContentPushResponse. A JSON value that cannot be read as a field's
                    // type throws JsonSyntaxException.
                    MagPostContentPushResponse response = gson.fromJson(
                            new JsonParser().parse(jsonStr), MagPostContentPushResponse.class);

                    listener.onSuccess(response);

                } catch (JsonSyntaxException e) {

                    // Only JsonSyntaxException is converted, to the localized jsonError string.
                    // Other exceptions from mapping or from the listener pass through.
                    listener.onGetError(res.getString(R.string.jsonError));
                }
            }
        });
    }
}
