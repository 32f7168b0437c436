/*
 * Asks the server to delete an estate and returns the outcome as an EstateActionResponse. Callers
 * take the single instance from getInstance and call deleteEstate with a Context, Resources, an
 * EstateActionReq and a listener. The call goes through ReqInterface.deleteEstate on the
 * Context-based client. A ServerTransaction runs it, and its listener translates each outcome for
 * the caller.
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
import ir.cynorix.delta.service.RequestModel.EstateActionReq;
import ir.cynorix.delta.service.ResponseModel.myEstate.EstateActionResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;

import retrofit2.Call;

public class DeleteEstateService {
    private static DeleteEstateService deleteEstateService;


    /**
     * Creates the service on first access and reuses it on every later call.
     */
    public static DeleteEstateService getInstance() {
        if (deleteEstateService == null)
            deleteEstateService = new DeleteEstateService();
        return deleteEstateService;

    }

    public void deleteEstate(Context context, Resources resources, EstateActionReq request, ResponseListener<EstateActionResponse> listener) {
        ServerTransaction transaction = new ServerTransaction();
        // Targets ReqInterface.deleteEstate; the user-estate variant uses deleteUserEstate with
        // the same request and response types.
        Call<JsonObject> call = ApiClient.getClient(context).create(ReqInterface.class).deleteEstate(request);

        transaction.setCall(resources, call, new ServerListener() {
            @Override
            public void onSuccess(JsonObject linkRequest) {
                Gson gson = new Gson();
                try {
                    String mResponse = linkRequest.toString();
                    JsonElement mJson = new JsonParser().parse(mResponse);
                    // After a string round-trip, the reply is bound to EstateActionResponse. A
                    // mismatch throws JsonSyntaxException.
                    EstateActionResponse mRes = gson.fromJson(mJson, EstateActionResponse.class);
                    listener.onSuccess(mRes);

                } catch (JsonSyntaxException e) {
                    // A reply that cannot be bound produces the jsonError text instead of a
                    // result.
                    listener.onGetError(resources.getString(R.string.jsonError));
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                // Error text from the transaction is handed to the caller unchanged.
                listener.onGetError(errorMessage);

            }

            @Override
            public void onAuthorization() {
                listener.onAuthorization();

            }
        });


    }
}
