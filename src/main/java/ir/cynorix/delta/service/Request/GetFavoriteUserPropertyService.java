/*
 * Requests the user's favourite properties by sending a GetFavoriteReq to getFavoriteUserProperty.
 * The call is built with the Context-taking ApiClient.getClient and the result arrives as an
 * EstateResponse on a ResponseListener. A fresh ServerTransaction runs the call. Authorization and
 * failure callbacks go straight through, and a success body is converted by Gson.
 * JsonSyntaxException becomes the jsonError string. The shared instance is obtained with
 * getInstance.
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
import ir.cynorix.delta.service.RequestModel.GetFavoriteReq;
import ir.cynorix.delta.service.ResponseModel.EstateResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;
import retrofit2.Call;

public class GetFavoriteUserPropertyService
{

    private static GetFavoriteUserPropertyService getFavoriteUserPropertyService;

    /**
     * Lazily creates the instance on the first call, then returns the same reference each time.
     */
    public static GetFavoriteUserPropertyService getInstance()
    {
        if (getFavoriteUserPropertyService == null)
        {
            getFavoriteUserPropertyService = new GetFavoriteUserPropertyService();
        }

        return getFavoriteUserPropertyService;
    }


    public void getFavoriteUserProperty(final Context context, final Resources res, GetFavoriteReq req, final ResponseListener<EstateResponse> listener)
    {
        Call<JsonObject> call = ApiClient.getClient(context).create(ReqInterface.class).getFavoriteUserProperty(req);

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
                    // Gson maps the reparsed body onto EstateResponse. A JSON value of the wrong
                    // type for a field raises JsonSyntaxException.
                    EstateResponse response = gson.fromJson(
                            new JsonParser().parse(jsonStr), EstateResponse.class);

                    // This call is inside the try, so a JsonSyntaxException raised by the listener
                    // is also turned into onGetError.
                    listener.onSuccess(response);

                } catch (JsonSyntaxException e) {

                    listener.onGetError(res.getString(R.string.jsonError));
                }
            }
        });
    }
}
