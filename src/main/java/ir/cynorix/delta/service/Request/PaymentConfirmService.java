/*
 * Sends a payment confirmation request and delivers the server's PaymentConfirmResponse through a
 * ResponseListener. The shared instance is created by getInstance on first use. Each call uses the
 * default API client and its own ServerTransaction. A successful body is reparsed and mapped by
 * Gson, and a mapping error becomes the jsonError resource text. The failure and authorization
 * callbacks are relayed as they arrive.
 */
package ir.cynorix.delta.service.Request;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import ir.cynorix.delta.R;
import ir.cynorix.delta.service.ApiClient;
import ir.cynorix.delta.service.ReqInterface;
import ir.cynorix.delta.service.RequestModel.PaymentConfirmReq;
import ir.cynorix.delta.service.ResponseModel.PaymentConfirmResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;

public class PaymentConfirmService {
    /**
     * Null until the first getInstance call, then the instance every caller shares.
     */
    private static PaymentConfirmService paymentConfirmService;

    public static PaymentConfirmService getInstance() {
        if (paymentConfirmService == null) {
            paymentConfirmService = new PaymentConfirmService();
        }
        return paymentConfirmService;
    }


    public void getPaymentConfirm(final Resources resources, PaymentConfirmReq paymentConfirmReq, final ResponseListener<PaymentConfirmResponse> listener) {
        // A new ReqInterface comes from the default client each time, and paymentConfirmReq is
        // passed to getPaymentConfirm as given.
        new ServerTransaction().setCall(resources, ApiClient.getClient().create(ReqInterface.class).getPaymentConfirm(paymentConfirmReq), new ServerListener() {
            @Override
            public void onSuccess(JsonObject result) {
                Gson gson = new Gson();
                PaymentConfirmResponse paymentConfirmResponse;
                try {
                    // Converting to a string and parsing again yields a JsonElement equal in
                    // content to the result for Gson to map.
                    String responseObj = result.toString();
                    JsonParser parser = new JsonParser();
                    JsonElement mJson = parser.parse(responseObj);
                    paymentConfirmResponse = gson.fromJson(mJson, PaymentConfirmResponse.class);
                    listener.onSuccess(paymentConfirmResponse);

                } catch (JsonSyntaxException ex) {
                    // Only JsonSyntaxException is turned into an error callback; other exceptions
                    // raised while mapping leave onSuccess.
                    listener.onGetError(resources.getString(R.string.jsonError));
                }
            }

            @Override
            public void onFailure(String message) {
                // The message is passed on untouched, so callers see whatever text
                // ServerTransaction reports.
                listener.onGetError(message);
            }


            @Override
            public void onAuthorization(){
                listener.onAuthorization();
            }
        });
    }
}
