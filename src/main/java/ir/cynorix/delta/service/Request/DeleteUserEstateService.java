/*
 * Asks the server to delete one of the user's estates and returns the outcome as an
 * EstateActionResponse. The request model and response type are the same as for the plain estate
 * deletion; only the ReqInterface endpoint differs. The call is built on the Context-based client
 * and run by a ServerTransaction. Its listener maps success, failure and authorization to the
 * caller's listener.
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

public class DeleteUserEstateService {
    private static DeleteUserEstateService deleteUserEstateService;


    /**
     * Lazily creates the single instance; later calls receive the same object.
     */
    public static DeleteUserEstateService getInstance() {
        if (deleteUserEstateService == null)
            deleteUserEstateService = new DeleteUserEstateService();
        return deleteUserEstateService;

    }

    public void deleteUserEstate(Context context, Resources resources, EstateActionReq request, ResponseListener<EstateActionResponse> listener) {
        ServerTransaction transaction = new ServerTransaction();
        // Calls the deleteUserEstate endpoint; the EstateActionReq is passed unchanged.
        Call<JsonObject> call = ApiClient.getClient(context).create(ReqInterface.class).deleteUserEstate(request);

        transaction.setCall(resources, call, new ServerListener() {
            @Override
            public void onSuccess(JsonObject linkRequest) {
                Gson gson = new Gson();
                try {
                    String mResponse = linkRequest.toString();
                    JsonElement mJson = new JsonParser().parse(mResponse);
                    // The reply is turned into text, re-parsed, and bound to EstateActionResponse
                    // by Gson.
                    EstateActionResponse mRes = gson.fromJson(mJson, EstateActionResponse.class);
                    listener.onSuccess(mRes);

                } catch (JsonSyntaxException e) {
                    // Only JsonSyntaxException leads to this branch. The caller then receives the
                    // localized jsonError string via onGetError.
                    listener.onGetError(resources.getString(R.string.jsonError));
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                // Transport or server failures reach the caller with their original message.
                listener.onGetError(errorMessage);

            }

            @Override
            public void onAuthorization() {
                // No data accompanies the authorization signal; it is simply passed on.
                listener.onAuthorization();

            }
        });


    }
}
