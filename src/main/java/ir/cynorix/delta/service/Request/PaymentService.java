/*
 * Sends a payment request through the default API client and returns the server's PaymentResponse
 * to a ResponseListener. A single lazily built instance serves all callers. Each call opens a new
 * ServerTransaction whose success path reparses the JSON and maps it with Gson. A mapping error is
 * reported as jsonError, while failures and authorization signals are forwarded unchanged.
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
import ir.cynorix.delta.service.RequestModel.PaymentReq;
import ir.cynorix.delta.service.ResponseModel.PaymentResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;

public class PaymentService {
    /**
     * Shared instance, set on the first getInstance call.
     */
    private static PaymentService paymentService;

    public static PaymentService getInstance() {
        if (paymentService == null) {
            paymentService = new PaymentService();
        }
        return paymentService;
    }


    public void getPaymentResponse(final Resources resources, PaymentReq paymentReq, final ResponseListener<PaymentResponse> listener) {
        // paymentReq goes to the PaymentSend endpoint method as given.
        new ServerTransaction().setCall(resources, ApiClient.getClient().create(ReqInterface.class).PaymentSend(paymentReq), new ServerListener() {
            @Override
            public void onSuccess(JsonObject result) {
                Gson gson = new Gson();
                PaymentResponse paymentResponse;
                try {
                    // The JsonObject is written to text and parsed back so Gson maps a freshly
                    // parsed element.
                    String responseObj = result.toString();
                    JsonParser parser = new JsonParser();
                    JsonElement mJson = parser.parse(responseObj);
                    paymentResponse = gson.fromJson(mJson, PaymentResponse.class);
                    listener.onSuccess(paymentResponse);

                } catch (JsonSyntaxException ex) {
                    // This branch also catches a JsonSyntaxException thrown from the listener's
                    // onSuccess, since that call is inside the try.
                    listener.onGetError(resources.getString(R.string.jsonError));
                }
            }

            @Override
            public void onFailure(String message) {
                listener.onGetError(message);
            }


            @Override
            public void onAuthorization(){
                listener.onAuthorization();
            }
        });
    }
}
