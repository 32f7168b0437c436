/*
 * Loads a wallet list for the filter or paging values held in a WalletListReq, using a lazily
 * created shared instance. The request object goes to ReqInterface.getWalletList, and the
 * resulting call runs through a new ServerTransaction. Its listener converts a successful
 * JsonObject into WalletListResponse with Gson. It forwards failure text and authorization events
 * directly to the caller, and turns a JSON syntax error into the localized jsonError message.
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
import ir.cynorix.delta.service.RequestModel.wallet.WalletListReq;
import ir.cynorix.delta.service.ResponseModel.wallet.WalletListResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;
import retrofit2.Call;

public class GetWalletListService {
    /**
     * Created on the first getInstance call and shared afterwards.
     */
    private static GetWalletListService walletListService = null;
    public static GetWalletListService getInstance() {
        if (walletListService == null)
            walletListService = new GetWalletListService();
        return walletListService;
    }

    public void getWalletList(Context context, WalletListReq req, final Resources res, final ResponseListener<WalletListResponse> walletListener) {
        // The req object is handed to the ReqInterface method as given; nothing here checks or
        // changes its fields.
        Call<JsonObject> call = ApiClient.getClient(context).create(ReqInterface.class).getWalletList(req);
        ServerTransaction transaction = new ServerTransaction();
        transaction.setCall(res, call, new ServerListener() {
            @Override
            public void onSuccess(JsonObject response) {
                Gson gson = new Gson();
                try {
                    // The response is serialized to a string and reparsed, producing the same JSON
                    // tree for Gson to bind.
                    String myJson = response.toString();
                    JsonParser parser = new JsonParser();
                    JsonElement element = parser.parse(myJson);
                    WalletListResponse data = gson.fromJson(element, WalletListResponse.class);
                    walletListener.onSuccess(data);
                } catch (JsonSyntaxException e) {
                    walletListener.onGetError(res.getString(R.string.jsonError));
                }
            }

            @Override
            public void onFailure(String str) {
                // Server-side failure strings are relayed to the caller unchanged.
                walletListener.onGetError(str);
            }

            @Override
            public void onAuthorization() {
                // Authorization failures are signalled separately from ordinary errors.
                walletListener.onAuthorization();
            }
        });
    }
}
