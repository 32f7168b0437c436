/*
 * Loads the intro text from the getIntro endpoint, which takes no request object, and returns it
 * as an IntroResponse through a ResponseListener. The call is built from the parameterless
 * ApiClient.getClient and run by a new ServerTransaction. Authorization and failure callbacks are
 * forwarded unchanged. A success body is bound by Gson, and a type mismatch is reported as the
 * jsonError resource string. Use getInstance for the shared instance.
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
import ir.cynorix.delta.service.ResponseModel.IntroResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;
import retrofit2.Call;

public class GetIntroTextService
{

    private static GetIntroTextService getIntroTextService;

    /**
     * The first call creates the instance, and each later call returns it unchanged.
     */
    public static GetIntroTextService getInstance()
    {
        if (getIntroTextService == null)
        {
            getIntroTextService = new GetIntroTextService();
        }

        return getIntroTextService;
    }

    public void getIntroText(final Resources res, final ResponseListener<IntroResponse> listener)
    {
        Call<JsonObject> call = ApiClient.getClient().create(ReqInterface.class).getIntro();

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
                    // The JsonObject is serialized and reparsed before Gson binds it to
                    // IntroResponse. A field whose JSON value has the wrong type throws
                    // JsonSyntaxException.
                    IntroResponse response = gson.fromJson(
                            new JsonParser().parse(jsonStr), IntroResponse.class);

                    listener.onSuccess(response);

                } catch (JsonSyntaxException e) {

                    // Only JsonSyntaxException is mapped to the jsonError text. Other exceptions
                    // are not caught.
                    listener.onGetError(res.getString(R.string.jsonError));
                }
            }
        });
    }

}
