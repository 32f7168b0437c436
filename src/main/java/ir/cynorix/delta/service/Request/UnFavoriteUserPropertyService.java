/*
 * Asks the server to remove a property from a user's favorites and passes the result to the
 * caller's listener. One instance is created lazily by getInstance and reused.
 * unFavoritUserProperty sends a FavoritePropertyReq to ReqInterface.unFavoriteUserProperty through
 * a client built from the context and runs it via a fresh ServerTransaction. It relays the
 * authorization, failure and success callbacks, the last after Gson maps the body onto
 * FavoritePropertyResponse.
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
import ir.cynorix.delta.service.RequestModel.FavoritePropertyReq;
import ir.cynorix.delta.service.ResponseModel.FavoritePropertyResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;
import retrofit2.Call;

public class UnFavoriteUserPropertyService {
    /**
     * Shared instance, null until getInstance first runs.
     */
    private static UnFavoriteUserPropertyService unFavoriteUserPropertyService=null;

    public static UnFavoriteUserPropertyService getInstance() {
        if (UnFavoriteUserPropertyService.unFavoriteUserPropertyService == null)
            unFavoriteUserPropertyService = new UnFavoriteUserPropertyService();
        return unFavoriteUserPropertyService;
    }

    public void unFavoritUserProperty(Context context, final Resources resources, FavoritePropertyReq followReq, final ResponseListener<FavoritePropertyResponse> favoriteResponseListener) {
        Call<JsonObject> call = ApiClient.getClient(context).create(ReqInterface.class).unFavoriteUserProperty(followReq);
        new ServerTransaction().setCall(resources, call, new ServerListener() {
            @Override
            public void onAuthorization() {
                // Authorization callbacks are forwarded with no further handling here.
                favoriteResponseListener.onAuthorization();
            }

            @Override
            public void onFailure(String error) {
                favoriteResponseListener.onGetError(error);
            }

            @Override
            public void onSuccess(JsonObject response) {
                Gson gson = new Gson();
                FavoritePropertyResponse loginResponse = null;
                // Binding happens inside the try, so a body whose fields do not match
                // FavoritePropertyResponse is reported through onGetError with the jsonError
                // resource rather than reaching onSuccess.
                try {
                    String tempResponse = response.toString();
                    JsonParser parser = new JsonParser();
                    JsonElement jsonElement = parser.parse(tempResponse);
                    loginResponse = gson.fromJson(jsonElement, FavoritePropertyResponse.class);
                    favoriteResponseListener.onSuccess(loginResponse);
                } catch (JsonSyntaxException ex) {
                    favoriteResponseListener.onGetError(resources.getString(R.string.jsonError));
                }
            }
        });
    }
}
