/*
 * Asks the server whether the user's profile image is valid and returns the answer as a
 * CheckProfileImageValidResponse. The request body is an EmptyReq. The call is built with the
 * Context-based client and executed by a ServerTransaction. That transaction's listener turns
 * success into a parsed response, failure into an error string, and an authorization signal into
 * onAuthorization on the caller's listener.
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
import ir.cynorix.delta.service.RequestModel.EmptyReq;
import ir.cynorix.delta.service.ResponseModel.CheckProfileImageValidResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;

import retrofit2.Call;

public class CheckProfileImageValidService {
    /**
     * Holds the shared instance. It stays null until getInstance first runs.
     */
    private static CheckProfileImageValidService chackProfileImageValidService;


    public static CheckProfileImageValidService getInstance() {
        if (chackProfileImageValidService == null)
            chackProfileImageValidService = new CheckProfileImageValidService();
        return chackProfileImageValidService;

    }

    /**
     * Takes an EmptyReq as the body, so the caller passes no check-specific fields.
     */
    public void checkProfileImageValid(Context context, Resources resources, EmptyReq request, ResponseListener<CheckProfileImageValidResponse> listener) {
        ServerTransaction transaction = new ServerTransaction();
        Call<JsonObject> call = ApiClient.getClient(context).create(ReqInterface.class).chakeProfileImageValid(request);

        transaction.setCall(resources, call, new ServerListener() {
            @Override
            public void onSuccess(JsonObject linkRequest) {
                Gson gson = new Gson();
                try {
                    String mResponse = linkRequest.toString();
                    JsonElement mJson = new JsonParser().parse(mResponse);
                    // The reply, re-parsed from its string form, is bound to
                    // CheckProfileImageValidResponse. A shape mismatch throws JsonSyntaxException.
                    CheckProfileImageValidResponse mRes = gson.fromJson(mJson, CheckProfileImageValidResponse.class);
                    listener.onSuccess(mRes);

                } catch (JsonSyntaxException e) {
                    // Reports parsing trouble with the jsonError string resource rather than a
                    // partial result.
                    listener.onGetError(resources.getString(R.string.jsonError));
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                // The failure text from the transaction is forwarded without change.
                listener.onGetError(errorMessage);

            }

            @Override
            public void onAuthorization() {
                listener.onAuthorization();

            }
        });


    }
}
