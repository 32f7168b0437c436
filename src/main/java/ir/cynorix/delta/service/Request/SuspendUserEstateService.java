/*
 * Sends an EstateActionReq to the suspendUserEstate endpoint and delivers the resulting
 * EstateActionResponse to a ResponseListener. It uses the same request and response types as
 * SuspendEstateService but calls a different endpoint. A lazily made shared instance starts a new
 * ServerTransaction per call, with the client taken from getClient(context). Success is reparsed
 * and mapped with Gson, and a mapping error is reported as jsonError. Failure and authorization
 * callbacks pass through unchanged.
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

public class SuspendUserEstateService {
    /**
     * Null until getInstance first runs, then the single shared instance.
     */
    private static SuspendUserEstateService suspendUserEstateService;

    public static SuspendUserEstateService getInstance() {
        if (suspendUserEstateService == null) {
            suspendUserEstateService = new SuspendUserEstateService();
        }
        return suspendUserEstateService;
    }

    public void suspendUserEstate(final Context context, final Resources resourses, EstateActionReq estateActionReq, final ResponseListener<EstateActionResponse> listener) {
        // resourses goes to ServerTransaction here and is used again for the jsonError lookup;
        // estateActionReq is passed to suspendUserEstate unchanged.
        new ServerTransaction().setCall(resourses, ApiClient.getClient(context).create(ReqInterface.class).suspendUserEstate(estateActionReq), new ServerListener() {
            @Override
            public void onSuccess(JsonObject result) {
                Gson gson = new Gson();
                EstateActionResponse estataActionResponse;
                try {
                    // The JsonObject is written out and parsed again so Gson maps an equivalent
                    // element.
                    String responseObj = result.toString();
                    JsonParser parser = new JsonParser();
                    JsonElement mJson = parser.parse(responseObj);
                    estataActionResponse = gson.fromJson(mJson, EstateActionResponse.class);
                    listener.onSuccess(estataActionResponse);

                } catch (JsonSyntaxException ex) {
                    // Only JsonSyntaxException is converted to jsonError, including one thrown
                    // inside listener.onSuccess.
                    listener.onGetError(resourses.getString(R.string.jsonError));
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
