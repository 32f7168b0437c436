/*
 * Posts a FavoritePropertyReq to the favoriteUserProperty endpoint, using the Context-taking
 * ApiClient.getClient, and reports back through a ResponseListener. A new ServerTransaction drives
 * the call. Its authorization and failure callbacks pass straight through, and a successful JSON
 * body is mapped by Gson onto FavoritePropertyResponse. Only one instance is shared, obtained from
 * getInstance, and it holds no state of its own.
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

public class FavoritUserPropertyService
{

    private static FavoritUserPropertyService favoritUserPropertyService;

    /**
     * The first call builds the instance, and each later call returns that same reference.
     */
    public static FavoritUserPropertyService getInstance()
    {
        if (favoritUserPropertyService == null)
        {
            favoritUserPropertyService = new FavoritUserPropertyService();
        }

        return favoritUserPropertyService;
    }


    /**
     * res is final because it is used twice: ServerTransaction gets it for the call, and the
     * success path later reads the jsonError string from it.
     */
    public void favoritUserProperty(final Context context, final Resources res, FavoritePropertyReq req, final ResponseListener<FavoritePropertyResponse> listener)
    {
        Call<JsonObject> call = ApiClient.getClient(context).create(ReqInterface.class).favoriteUserProperty(req);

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
                    // A body whose values do not match the field types of FavoritePropertyResponse
                    // throws JsonSyntaxException here, and the catch turns it into the localized
                    // jsonError message.
                    FavoritePropertyResponse response = gson.fromJson(
                            new JsonParser().parse(jsonStr), FavoritePropertyResponse.class);

                    listener.onSuccess(response);

                } catch (JsonSyntaxException e) {

                    listener.onGetError(res.getString(R.string.jsonError));
                }
            }
        });
    }
}
