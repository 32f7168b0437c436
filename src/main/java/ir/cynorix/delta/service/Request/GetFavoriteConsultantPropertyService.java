/*
 * Requests the consultant's favourite properties by sending a GetFavoriteReq to
 * getFavoriteConsultantProperty. The call is built with the Context-taking ApiClient.getClient and
 * returns an EstateResponse through a ResponseListener. A new ServerTransaction performs the call,
 * and its three callbacks are relayed: authorization and failure pass through unchanged, while a
 * success body is mapped by Gson. A mapping error is replaced with the localized jsonError
 * message. Callers use the single instance from getInstance.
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

public class GetFavoriteConsultantPropertyService
{

    private static GetFavoriteConsultantPropertyService getFavoriteConsultantPropertyService;

    /**
     * Builds the instance on the first call and keeps returning it.
     */
    public static GetFavoriteConsultantPropertyService getInstance()
    {
        if (getFavoriteConsultantPropertyService == null)
        {
            getFavoriteConsultantPropertyService = new GetFavoriteConsultantPropertyService();
        }

        return getFavoriteConsultantPropertyService;
    }


    public void getFavoriteConsultantProperty(final Context context, final Resources res, GetFavoriteReq req, final ResponseListener<EstateResponse> listener)
    {
        Call<JsonObject> call = ApiClient.getClient(context).create(ReqInterface.class).getFavoriteConsultantProperty(req);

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
                    // The body is rendered to text, parsed again, and bound to EstateResponse. Any
                    // value whose JSON type does not fit a declared field throws
                    // JsonSyntaxException.
                    EstateResponse response = gson.fromJson(
                            new JsonParser().parse(jsonStr), EstateResponse.class);

                    listener.onSuccess(response);

                } catch (JsonSyntaxException e) {

                    // Callers never see the parser's own text, only the jsonError resource string.
                    listener.onGetError(res.getString(R.string.jsonError));
                }
            }
        });
    }
}
