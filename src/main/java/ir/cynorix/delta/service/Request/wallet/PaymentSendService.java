/*
 * Submits a payment described by a PaymentReq and hands the caller a PaymentSendWalletResponse. A
 * lazily created shared instance is used. The call comes from ReqInterface.paymentSend and is
 * driven by a new ServerTransaction whose listener binds the successful JSON with Gson. Failure
 * strings and authorization events are forwarded directly, and a JSON syntax error is replaced by
 * the localized jsonError text.
 */
package ir.cynorix.delta.service.Request.wallet;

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
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.RequestModel.PaymentReq;
import ir.cynorix.delta.service.ResponseModel.wallet.PaymentSendWalletResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;
import retrofit2.Call;

public class PaymentSendService {
    /**
     * The single instance, built on the first getInstance call.
     */
    private static PaymentSendService paymentSendService = null;
    public static PaymentSendService getInstance() {
        if (paymentSendService == null)
            paymentSendService = new PaymentSendService();
        return paymentSendService;
    }
    public void paymentSendWallet(Context context, PaymentReq req, final Resources res, final ResponseListener<PaymentSendWalletResponse> listener) {
        // A new client and proxy are obtained for each payment call; req is sent as supplied.
        Call<JsonObject> call = ApiClient.getClient(context).create(ReqInterface.class).paymentSend(req);
        ServerTransaction transaction = new ServerTransaction();
        transaction.setCall(res, call, new ServerListener() {
            @Override
            public void onSuccess(JsonObject response) {
                Gson gson = new Gson();
                try {
                    // The JsonObject is re-read from its text form before Gson binds it to
                    // PaymentSendWalletResponse.
                    String myJson = response.toString();
                    JsonParser parser = new JsonParser();
                    JsonElement element = parser.parse(myJson);
                    PaymentSendWalletResponse data = gson.fromJson(element, PaymentSendWalletResponse.class);
                    listener.onSuccess(data);
                } catch (JsonSyntaxException e) {
                    listener.onGetError(res.getString(R.string.jsonError));
                }
            }

            @Override
            public void onFailure(String str) {
                // Errors reported by the transaction reach the listener unchanged.
                listener.onGetError(str);
            }

            @Override
            public void onAuthorization() {
                // Authorization events are passed through so the caller can handle them apart from
                // errors.
                listener.onAuthorization();
            }
        });
    }
}
