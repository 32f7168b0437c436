/*
 * Sends a wallet top-up request described by an IncreaseWalletReq and returns the parsed
 * IncreaseWalletResponse. A single lazily created instance serves all callers. Each call builds a
 * fresh Retrofit call via ApiClient and ReqInterface.increaseWalletAmount and wraps it in a new
 * ServerTransaction. That transaction reports back through three callbacks. Success is bound with
 * Gson, failure text and authorization events go straight to the ResponseListener, and a JSON
 * syntax error is reported with the localized jsonError string.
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
import ir.cynorix.delta.service.RequestModel.wallet.IncreaseWalletReq;
import ir.cynorix.delta.service.ResponseModel.wallet.IncreaseWalletResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;
import retrofit2.Call;

public class IncreaseWalletAmountService {
    /**
     * Stays null until getInstance first runs; afterwards the same object is returned.
     */
    private static IncreaseWalletAmountService increaseWalletAmountService = null;

    public static IncreaseWalletAmountService getInstance() {
        if (increaseWalletAmountService == null)
            increaseWalletAmountService = new IncreaseWalletAmountService();
        return increaseWalletAmountService;
    }

    public void increaseWalletAmount(Context context, IncreaseWalletReq req, final Resources res, final ResponseListener<IncreaseWalletResponse> walletListener) {
        // The request object is passed unmodified to ReqInterface.increaseWalletAmount.
        Call<JsonObject> call = ApiClient.getClient(context).create(ReqInterface.class).increaseWalletAmount(req);
        ServerTransaction transaction = new ServerTransaction();
        transaction.setCall(res, call, new ServerListener() {
            @Override
            public void onSuccess(JsonObject response) {
                Gson gson = new Gson();
                try {
                    // Converting to a string and back yields an equivalent JsonElement, which Gson
                    // maps onto IncreaseWalletResponse.
                    String myJson = response.toString();
                    JsonParser parser = new JsonParser();
                    JsonElement element = parser.parse(myJson);
                    IncreaseWalletResponse data = gson.fromJson(element, IncreaseWalletResponse.class);
                    walletListener.onSuccess(data);
                } catch (JsonSyntaxException e) {
                    walletListener.onGetError(res.getString(R.string.jsonError));
                }
            }

            @Override
            public void onFailure(String str) {
                // Any failure string from the transaction becomes the caller's error text.
                walletListener.onGetError(str);
            }

            @Override
            public void onAuthorization() {
                // The authorization callback carries no payload and is relayed as is.
                walletListener.onAuthorization();
            }
        });
    }
}
