/*
 * Registers an estate wallet by sending a PaymentReq to ReqInterface.registerEstateWallet, using a
 * lazily created shared instance. The call runs through a new ServerTransaction. On success its
 * listener maps the JsonObject onto RegisterWalletAmountResponse with Gson and delivers it.
 * Failure text and authorization events pass straight through to the ResponseListener. A JSON
 * syntax error during binding is reported with the localized jsonError string, so the caller gets
 * exactly one outcome per callback from the transaction.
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
import ir.cynorix.delta.service.ResponseModel.wallet.RegisterWalletAmountResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;
import retrofit2.Call;

public class RegisterEsatetWalletService {
    /**
     * Holds the shared instance, which is null before the first getInstance call.
     */
    private static RegisterEsatetWalletService registerEsatetWalletService = null;
    public static RegisterEsatetWalletService getInstance() {
        if (registerEsatetWalletService == null)
            registerEsatetWalletService = new RegisterEsatetWalletService();
        return registerEsatetWalletService;
    }
    public void registerEstateWallet(Context context, PaymentReq req, final Resources res, final ResponseListener<RegisterWalletAmountResponse> listener) {
        // This reuses the PaymentReq request type, sent unchanged to the registration endpoint.
        Call<JsonObject> call = ApiClient.getClient(context).create(ReqInterface.class).registerEstateWallet(req);
        ServerTransaction transaction = new ServerTransaction();
        transaction.setCall(res, call, new ServerListener() {
            @Override
            public void onSuccess(JsonObject response) {
                Gson gson = new Gson();
                try {
                    // The response is turned into text and parsed back, giving Gson an equivalent
                    // tree to bind to RegisterWalletAmountResponse.
                    String myJson = response.toString();
                    JsonParser parser = new JsonParser();
                    JsonElement element = parser.parse(myJson);
                    RegisterWalletAmountResponse data = gson.fromJson(element, RegisterWalletAmountResponse.class);
                    listener.onSuccess(data);
                } catch (JsonSyntaxException e) {
                    listener.onGetError(res.getString(R.string.jsonError));
                }
            }

            @Override
            public void onFailure(String str) {
                // The transaction's failure message is forwarded as the error.
                listener.onGetError(str);
            }

            @Override
            public void onAuthorization() {
                // Authorization callbacks are relayed without data.
                listener.onAuthorization();
            }
        });
    }
}
