/*
 * Sends a StairsReq to the staireCounsultantProperty endpoint and returns the result, typed as a
 * DepositResponse, to a ResponseListener. It takes the same request and response types as
 * StairsService but calls a different endpoint. The Context is used only to choose the client
 * through getClient(context). Success is reparsed and mapped with Gson, and a mapping error
 * becomes jsonError. Failure and authorization callbacks are forwarded.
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
import ir.cynorix.delta.service.RequestModel.StairsReq;
import ir.cynorix.delta.service.ResponseModel.DepositResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;

public class StairsCounsultantService {
    /**
     * Shared instance, created on the first getInstance call.
     */
    private static StairsCounsultantService counsultantService;

    public static StairsCounsultantService getInstance() {
        if (counsultantService == null) {
            counsultantService = new StairsCounsultantService();
        }
        return counsultantService;
    }

    public void staireCounsultantProperty(final Context context, final Resources resources, StairsReq stairsReq, final ResponseListener<DepositResponse> listener) {
        // stairsReq is passed to staireCounsultantProperty as given, through a freshly created
        // ReqInterface.
        new ServerTransaction().setCall(resources, ApiClient.getClient(context).create(ReqInterface.class).staireCounsultantProperty(stairsReq), new ServerListener() {
            @Override
            public void onSuccess(JsonObject result) {
                Gson gson = new Gson();
                DepositResponse stairsResponse;
                try {
                    // Printing and reparsing gives Gson an equivalent JsonElement to map into
                    // DepositResponse.
                    String responseObj = result.toString();
                    JsonParser parser = new JsonParser();
                    JsonElement mJson = parser.parse(responseObj);
                    stairsResponse = gson.fromJson(mJson, DepositResponse.class);
                    listener.onSuccess(stairsResponse);

                } catch (JsonSyntaxException ex) {
                    // Only JsonSyntaxException, from mapping or from the listener's onSuccess, is
                    // turned into the jsonError message.
                    listener.onGetError(resources.getString(R.string.jsonError));
                }
            }

            @Override
            public void onFailure(String message) {
                // The failure text is handed on unchanged.
                listener.onGetError(message);
            }

            @Override
            public void  onAuthorization() {
                listener.onAuthorization();
            }
        });
    }
}
