/*
 * Sends a FavoritePropertyReq to the favoriteConsultantProperty endpoint and hands the outcome to
 * a ResponseListener. The call is built through the Context-taking getClient and given to a new
 * ServerTransaction. Its callbacks are forwarded one to one: authorization goes to
 * onAuthorization, failure text goes to onGetError, and a success body is converted by Gson into
 * FavoritePropertyResponse for onSuccess. Callers reach the service through the lazily created
 * instance returned by getInstance.
 */
package ir.cynorix.delta.service.Request;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import ir.cynorix.delta.R;
import ir.cynorix.delta.service.ApiClient;
import ir.cynorix.delta.service.ReqInterface;
import ir.cynorix.delta.service.RequestModel.FavoritePropertyReq;
import ir.cynorix.delta.service.ResponseModel.FavoritePropertyResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;
import retrofit2.Call;

public class FavoritConsultantPropertyService
{

    private static FavoritConsultantPropertyService favoritConsultantPropertyService;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static FavoritConsultantPropertyService getInstance()
    {
        if (favoritConsultantPropertyService == null)
        {
            favoritConsultantPropertyService = new FavoritConsultantPropertyService();
        }

        return favoritConsultantPropertyService;
    }


    public void favoritConsultantProperty(final Context context, final Resources res, FavoritePropertyReq req, final ResponseListener<FavoritePropertyResponse> listener)
    {
        Call<JsonObject> call = ApiClient.getClient(context).create(ReqInterface.class).favoriteConsultantProperty(req);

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
                    // The body is turned into text and reparsed before Gson maps it. A JSON value
                    // whose type does not fit a declared field, such as a string where an object
                    // is expected, raises JsonSyntaxException.
                    FavoritePropertyResponse response = gson.fromJson(
                            new JsonParser().parse(jsonStr), FavoritePropertyResponse.class);

                    listener.onSuccess(response);

                } catch (JsonSyntaxException e) {

                    // Also reached if the listener's own onSuccess throws JsonSyntaxException,
                    // because that call sits inside the try. Other exception types are not caught.
                    listener.onGetError(res.getString(R.string.jsonError));
                }
            }
        });
    }
}
