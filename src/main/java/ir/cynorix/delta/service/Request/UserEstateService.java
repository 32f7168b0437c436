/*
 * Fetches a user estate listing selected by a map of parameters and hands it to a listener as a
 * MyEstateResponse. getInstance shares one lazily made instance. getUserEstate passes the map to
 * ReqInterface.getUserEstate and runs the call through a new ServerTransaction. The listener
 * relays authorization and failure, while Gson decodes successful bodies.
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
import ir.cynorix.delta.service.ResponseModel.myEstate.MyEstateResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;
import retrofit2.Call;

import java.util.Map;

public class UserEstateService {
    private static UserEstateService userEstateService = null;

    public static UserEstateService getInstance() {
        if (UserEstateService.userEstateService == null)
            userEstateService = new UserEstateService();
        return userEstateService;
    }

    /**
     * The params map is forwarded unchanged, so the caller chooses every key and value; nothing is
     * validated or defaulted here.
     */
    public void getUserEstate(Context context, final Resources resources, Map<String, Object> params, final ResponseListener<MyEstateResponse> myEstateResponseListener) {
        Call<JsonObject> call = ApiClient.getClient(context).create(ReqInterface.class).getUserEstate(params);
        new ServerTransaction().setCall(resources, call, new ServerListener() {
            @Override
            public void onAuthorization() {
                myEstateResponseListener.onAuthorization();
            }

            @Override
            public void onFailure(String error) {
                // Errors from the transaction go out unchanged through onGetError.
                myEstateResponseListener.onGetError(error);
            }

            @Override
            public void onSuccess(JsonObject response) {
                Gson gson = new Gson();
                MyEstateResponse myEstateResponse = null;
                try {
                    String tempResponse = response.toString();
                    JsonParser parser = new JsonParser();
                    JsonElement jsonElement = parser.parse(tempResponse);
                    // A body whose shape does not match MyEstateResponse throws
                    // JsonSyntaxException, so onSuccess is skipped and the jsonError resource
                    // string is reported.
                    myEstateResponse = gson.fromJson(jsonElement, MyEstateResponse.class);
                    myEstateResponseListener.onSuccess(myEstateResponse);
                } catch (JsonSyntaxException ex) {
                    myEstateResponseListener.onGetError(resources.getString(R.string.jsonError));
                }
            }
        });
    }
}
