/*
 * Asks the server to lift the suspension on a user's estate, using the same request and response
 * types as UnSuspendEstateService but the ReqInterface.unSuspendUserEstate endpoint. getInstance
 * returns one lazily built instance. unSuspendEstateUserEstate sends the EstateActionReq through a
 * new ServerTransaction. The transaction's listener passes authorization and error callbacks
 * straight on and binds successful JSON to EstateActionResponse before calling onSuccess.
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

public class UnSuspendEstateUserService {
    /**
     * Single shared instance, created on demand.
     */
    private static UnSuspendEstateUserService unSuspendEstateUserService = null;

    public static UnSuspendEstateUserService getInstance() {
        if (UnSuspendEstateUserService.unSuspendEstateUserService == null)
            unSuspendEstateUserService = new UnSuspendEstateUserService();
        return unSuspendEstateUserService;
    }

    public void unSuspendEstateUserEstate(Context context, final Resources resources, EstateActionReq estateActionReq, final ResponseListener<EstateActionResponse> estateActionResponseListener) {
        // The context is handed to ApiClient.getClient, in contrast to VerificationCodeService,
        // which builds its client without one.
        Call<JsonObject> call = ApiClient.getClient(context).create(ReqInterface.class).unSuspendUserEstate(estateActionReq);
        new ServerTransaction().setCall(resources, call, new ServerListener() {
            @Override
            public void onAuthorization() {
                estateActionResponseListener.onAuthorization();
            }

            @Override
            public void onFailure(String error) {
                estateActionResponseListener.onGetError(error);
            }

            @Override
            public void onSuccess(JsonObject response) {
                Gson gson = new Gson();
                EstateActionResponse loginResponse = null;
                try {
                    String tempResponse = response.toString();
                    JsonParser parser = new JsonParser();
                    JsonElement jsonElement = parser.parse(tempResponse);
                    loginResponse = gson.fromJson(jsonElement, EstateActionResponse.class);
                    // onSuccess is reached only when the Gson binding above completed without a
                    // JsonSyntaxException; otherwise the catch reports the jsonError resource.
                    estateActionResponseListener.onSuccess(loginResponse);
                } catch (JsonSyntaxException ex) {
                    estateActionResponseListener.onGetError(resources.getString(R.string.jsonError));
                }
            }
        });
    }
}
