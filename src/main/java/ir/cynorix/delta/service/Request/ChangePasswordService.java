/*
 * Asks the server to change the user's password and returns the outcome as a
 * ChangePassworResponse. Callers use the single instance from getInstance and pass a Context,
 * Resources, the request and a listener. The Context selects the client variant. Resources
 * supplies the fallback text when parsing fails. The ServerTransaction callbacks are forwarded to
 * the caller's ResponseListener one to one.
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
import ir.cynorix.delta.service.RequestModel.ChangePasswordReq;
import ir.cynorix.delta.service.ResponseModel.profile.ChangePassworResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;

import retrofit2.Call;

public class ChangePasswordService {
    private static ChangePasswordService changePasswordService;


    /**
     * Lazily creates the shared service on first use; later calls get the same object.
     */
    public static ChangePasswordService getInstance() {
        if (changePasswordService == null)
            changePasswordService = new ChangePasswordService();
        return changePasswordService;

    }

    public void getChangePassword(Context context, Resources resources, ChangePasswordReq request, ResponseListener<ChangePassworResponse> listener) {
        ServerTransaction transaction = new ServerTransaction();
        // The client here is obtained with the caller's Context, unlike the no-argument getClient
        // used by some other services.
        Call<JsonObject> call = ApiClient.getClient(context).create(ReqInterface.class).changePassword(request);

        transaction.setCall(resources, call, new ServerListener() {
            @Override
            public void onSuccess(JsonObject linkRequest) {
                Gson gson = new Gson();
                try {
                    String mResponse = linkRequest.toString();
                    // Gson maps the re-parsed reply onto ChangePassworResponse. A structural
                    // mismatch raises JsonSyntaxException, which the catch below handles.
                    JsonElement mJson = new JsonParser().parse(mResponse);
                    ChangePassworResponse mRes = gson.fromJson(mJson, ChangePassworResponse.class);
                    listener.onSuccess(mRes);

                } catch (JsonSyntaxException e) {
                    // On a parse mismatch the listener receives the localized jsonError text, and
                    // onSuccess is never reached.
                    listener.onGetError(resources.getString(R.string.jsonError));
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                listener.onGetError(errorMessage);

            }

            @Override
            public void onAuthorization() {
                // Authorization signals carry no payload and are relayed straight to the caller.
                listener.onAuthorization();

            }
        });


    }
}
