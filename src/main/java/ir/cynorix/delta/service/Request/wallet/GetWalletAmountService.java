/*
 * Fetches the wallet balance through a lazily created shared instance. getAmountWallet builds a
 * Retrofit call from ApiClient and ReqInterface, then hands it to a new ServerTransaction together
 * with a ServerListener. On success, that listener maps the JsonObject onto WalletAmountResponse
 * with Gson. Server failures and authorization events reach the caller's ResponseListener
 * unchanged, and a JSON syntax error becomes the localized jsonError text.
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
import ir.cynorix.delta.service.ResponseModel.wallet.WalletAmountResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;
import retrofit2.Call;

public class GetWalletAmountService {
    /**
     * Null until the first getInstance call, then reused by every later call.
     */
    private static GetWalletAmountService getWalletAmountService = null;
    public static GetWalletAmountService getInstance() {
        if (getWalletAmountService == null)
            getWalletAmountService = new GetWalletAmountService();
        return getWalletAmountService;
    }

    public void getAmountWallet(Context context, final Resources res, final ResponseListener<WalletAmountResponse> walletListener) {
        // A client and a service proxy are created on each request; only ServerTransaction reports
        // the outcome.
        Call<JsonObject> call = ApiClient.getClient(context).create(ReqInterface.class).getWalletAmount();
        ServerTransaction transaction = new ServerTransaction();
        transaction.setCall(res, call, new ServerListener() {
            @Override
            public void onSuccess(JsonObject response) {
                Gson gson = new Gson();
                try {
                    // The object is written to text and parsed again, giving an equivalent tree
                    // that Gson then maps onto the response class.
                    String myJson = response.toString();
                    JsonParser parser = new JsonParser();
                    JsonElement element = parser.parse(myJson);
                    WalletAmountResponse data = gson.fromJson(element, WalletAmountResponse.class);
                    walletListener.onSuccess(data);
                } catch (JsonSyntaxException e) {
                    walletListener.onGetError(res.getString(R.string.jsonError));
                }
            }

            @Override
            public void onFailure(String str) {
                // The failure text from ServerTransaction is passed on as the error message.
                walletListener.onGetError(str);
            }

            @Override
            public void onAuthorization() {
                // Authorization callbacks are forwarded with no data attached.
                walletListener.onAuthorization();
            }
        });
    }}
