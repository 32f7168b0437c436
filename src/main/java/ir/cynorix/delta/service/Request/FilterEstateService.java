/*
 * Sends a FilterReq to the FilterEstate endpoint and returns the matching estates as an
 * EstateResponse through a ResponseListener. The call comes from the parameterless
 * ApiClient.getClient and is run by a new ServerTransaction. Its authorization and failure
 * callbacks map directly onto onAuthorization and onGetError. A success body is mapped by Gson,
 * with mapping errors reported as the jsonError string. The single instance comes from
 * getInstance.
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
import ir.cynorix.delta.service.RequestModel.FilterReq;
import ir.cynorix.delta.service.ResponseModel.EstateResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;
import retrofit2.Call;

public class FilterEstateService
{

    private static FilterEstateService filterEstateService;

    /**
     * Builds the instance on first use and hands back the same object afterwards.
     */
    public static FilterEstateService getInstance()
    {
        if (filterEstateService == null)
        {
            filterEstateService = new FilterEstateService();
        }

        return filterEstateService;
    }


    public void getFilterEstate(final Resources res, FilterReq req, final ResponseListener<EstateResponse> listener)
    {
        Call<JsonObject> call = ApiClient.getClient().create(ReqInterface.class).FilterEstate(req);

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
                    // The JsonObject is rendered to text and parsed again into a tree that Gson
                    // binds to EstateResponse. A value of the wrong JSON type for a field raises
                    // JsonSyntaxException.
                    EstateResponse response = gson.fromJson(
                            new JsonParser().parse(jsonStr), EstateResponse.class);

                    listener.onSuccess(response);

                } catch (JsonSyntaxException e) {

                    // Only JsonSyntaxException is converted. Any other exception from mapping or
                    // from the listener is not caught here.
                    listener.onGetError(res.getString(R.string.jsonError));
                }
            }
        });
    }

}
