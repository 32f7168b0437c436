/*
 * Sends a StairsReq to the staireProperty endpoint and delivers the result, mapped into a
 * DepositResponse, to the caller's listener. One lazily created instance serves every caller. Each
 * call obtains a client with getClient(context) and runs a new ServerTransaction. The success path
 * reparses the JSON and maps it with Gson, and a mapping error is reported as jsonError. Failure
 * messages and authorization signals go through unchanged.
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

public class StairsService {
    /**
     * Assigned on the first getInstance call and reused afterward.
     */
    private static StairsService stairsService;

    public static StairsService getInstance() {
        if (stairsService == null) {
            stairsService = new StairsService();
        }
        return stairsService;
    }

    public void staireProperty(final Context context, final Resources resources, StairsReq stairsReq, final ResponseListener<DepositResponse> listener) {
        // stairsReq is forwarded to staireProperty unchanged, and context serves only to pick the
        // client.
        new ServerTransaction().setCall(resources, ApiClient.getClient(context).create(ReqInterface.class).staireProperty(stairsReq), new ServerListener() {
            @Override
            public void onSuccess(JsonObject result) {
                Gson gson = new Gson();
                DepositResponse stairsResponse;
                try {
                    // The body is turned into text and parsed back so Gson maps an equivalent
                    // element.
                    String responseObj = result.toString();
                    JsonParser parser = new JsonParser();
                    JsonElement mJson = parser.parse(responseObj);
                    stairsResponse = gson.fromJson(mJson, DepositResponse.class);
                    listener.onSuccess(stairsResponse);

                } catch (JsonSyntaxException ex) {
                    // Reached for JsonSyntaxException only, including one thrown inside
                    // listener.onSuccess.
                    listener.onGetError(resources.getString(R.string.jsonError));
                }
            }

            @Override
            public void onFailure(String message) {
                listener.onGetError(message);
            }

            @Override
            public void  onAuthorization() {
                listener.onAuthorization();
            }
        });
    }
}
