/*
 * Sends a selected delta net request and delivers the SelectedDeltanetResponse to a
 * ResponseListener. Unlike the services that use the Context-free client, this one needs a
 * Context, which only selects the API client via getClient(context). The Resources go both to
 * ServerTransaction and to the jsonError lookup. Success is reparsed and mapped with Gson, and a
 * mapping error becomes jsonError. Failure and authorization callbacks pass through unchanged.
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
import ir.cynorix.delta.service.RequestModel.SelectedDeltaNetReq;
import ir.cynorix.delta.service.ResponseModel.deltanet.SelectedDeltanetResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;

public class SelectedDeltaNetService {
    /**
     * Shared instance, created by the first getInstance call.
     */
    private static SelectedDeltaNetService selectedDeltaNetService;

    public static SelectedDeltaNetService getInstance() {
        if (selectedDeltaNetService == null) {
            selectedDeltaNetService = new SelectedDeltaNetService();
        }
        return selectedDeltaNetService;
    }

    public void selectedDeltaNetRequest(final Context context, final Resources resources, SelectedDeltaNetReq selectedDeltaNetReq, final ResponseListener<SelectedDeltanetResponse> listener) {
        // context is used only here, to obtain the client; selectedDeltaNetReq is passed to
        // selectedDeltaNet as given.
        new ServerTransaction().setCall(resources, ApiClient.getClient(context).create(ReqInterface.class).selectedDeltaNet(selectedDeltaNetReq), new ServerListener() {
            @Override
            public void onSuccess(JsonObject result) {
                Gson gson = new Gson();
                SelectedDeltanetResponse res;
                try {
                    // The result is printed and parsed again so Gson maps an equivalent
                    // JsonElement.
                    String responseObj = result.toString();
                    JsonParser parser = new JsonParser();
                    JsonElement mJson = parser.parse(responseObj);
                    res = gson.fromJson(mJson, SelectedDeltanetResponse.class);
                    listener.onSuccess(res);

                } catch (JsonSyntaxException ex) {
                    // Also reached when listener.onSuccess itself throws JsonSyntaxException,
                    // because that call is inside the try.
                    listener.onGetError(resources.getString(R.string.jsonError));
                }
            }

            @Override
            public void onFailure(String message) {
                // The failure text reaches the listener exactly as ServerTransaction supplied it.
                listener.onGetError(message);
            }

            @Override
            public void  onAuthorization(){
                listener.onAuthorization();
            }
        });
    }
}
