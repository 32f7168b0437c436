/*
 * Asks the server to remove a property from a consultant's favorites and reports the outcome to a
 * typed listener. getInstance lazily creates one shared instance. unFavoriteConsultantProperty
 * builds a Retrofit call and hands it to a new ServerTransaction. The ServerListener it supplies
 * maps each callback onto the matching ResponseListener method, binding successful JSON to
 * FavoritePropertyResponse with Gson.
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

public class UnFavoriteConsultantPropertyService {
    private static UnFavoriteConsultantPropertyService unFavoriteConsultantPropertyService = null;

    /**
     * The first call creates the instance and every later call returns that same object.
     */
    public static UnFavoriteConsultantPropertyService getInstance() {
        if (UnFavoriteConsultantPropertyService.unFavoriteConsultantPropertyService == null)
            unFavoriteConsultantPropertyService = new UnFavoriteConsultantPropertyService();
        return unFavoriteConsultantPropertyService;
    }

    public void unFavoriteConsultantProperty(Context context, final Resources resources, FavoritePropertyReq favoritePropertyReq, final ResponseListener<FavoritePropertyResponse> favoriteResponseListener) {
        Call<JsonObject> call = ApiClient.getClient(context).create(ReqInterface.class).unFavoriteConsultantProperty(favoritePropertyReq);
        new ServerTransaction().setCall(resources, call, new ServerListener() {
            @Override
            public void onAuthorization() {
                favoriteResponseListener.onAuthorization();
            }

            @Override
            public void onFailure(String error) {
                // Failures arrive as a string and go to onGetError, the same channel used for
                // malformed JSON below.
                favoriteResponseListener.onGetError(error);
            }

            @Override
            public void onSuccess(JsonObject response) {
                Gson gson = new Gson();
                FavoritePropertyResponse loginResponse = null;
                try {
                    // The JsonObject is written back to text and reparsed into a JsonElement,
                    // which Gson then binds to the response class.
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
