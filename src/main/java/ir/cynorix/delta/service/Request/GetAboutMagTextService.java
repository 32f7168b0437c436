/*
 * Fetches the text for the about screen from the getAboutMag endpoint, which takes no request
 * body, and delivers it as an AboutMagResponse. A new ServerTransaction runs the call built from
 * the parameterless ApiClient.getClient. Authorization and failure callbacks are forwarded
 * unchanged. A successful JSON body is mapped by Gson, with type mismatches reported as the
 * jsonError string. One shared instance is handed out by getInstance.
 */
package ir.cynorix.delta.service.Request;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import ir.cynorix.delta.R;
import ir.cynorix.delta.service.ApiClient;
import ir.cynorix.delta.service.ReqInterface;
import ir.cynorix.delta.service.ResponseModel.AboutMagResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;
import retrofit2.Call;

public class GetAboutMagTextService
{


    private static GetAboutMagTextService getAboutMagTextService;

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static GetAboutMagTextService getInstance()
    {
        if (getAboutMagTextService == null)
        {
            getAboutMagTextService = new GetAboutMagTextService();
        }

        return getAboutMagTextService;
    }

    public void getAboutMagText(final Resources res, final ResponseListener<AboutMagResponse> listener)
    {
        Call<JsonObject> call = ApiClient.getClient().create(ReqInterface.class).getAboutMag();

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
                    // Gson binds the reparsed body to AboutMagResponse and throws
                    // JsonSyntaxException if a value's JSON type does not fit the field.
                    AboutMagResponse response = gson.fromJson(
                            new JsonParser().parse(jsonStr), AboutMagResponse.class);

                    listener.onSuccess(response);

                } catch (JsonSyntaxException e) {

                    // Also catches a JsonSyntaxException thrown by the listener's onSuccess, since
                    // that call is inside the try. Other exception types pass through.
                    listener.onGetError(res.getString(R.string.jsonError));
                }
            }
        });
    }

}
