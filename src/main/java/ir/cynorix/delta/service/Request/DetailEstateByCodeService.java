/*
 * Sends a DepositDetailByCodeReq through ReqInterface.detailEstateByCode and turns the reply into
 * a DetailEstateResponse for the caller's ResponseListener. The single shared instance holds no
 * request state, so each call builds its own proxy, Call and ServerTransaction. The ServerListener
 * passed to setCall decides which listener method runs: a mapped body goes to onSuccess, an
 * authorization callback to onAuthorization, and failures or bad JSON to onGetError.
 */
package ir.cynorix.delta.service.Request;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import ir.cynorix.delta.R;
import ir.cynorix.delta.service.ApiClient;
import ir.cynorix.delta.service.ReqInterface;
import ir.cynorix.delta.service.RequestModel.DepositDetailByCodeReq;
import ir.cynorix.delta.service.ResponseModel.DetailEstateResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;
import retrofit2.Call;

public class DetailEstateByCodeService {

    private static DetailEstateByCodeService detailEstateByCodeService;

    public static DetailEstateByCodeService getInstance() {
        if (detailEstateByCodeService == null)
            detailEstateByCodeService = new DetailEstateByCodeService();
        return detailEstateByCodeService;
    }

    public void getDepositDetailByCode(Resources resources, DepositDetailByCodeReq depositDetailReq, ResponseListener<DetailEstateResponse> responseListener) {
        // getClient is called here without a Context, unlike in the consultant and user detail
        // services.
        ReqInterface apiService =
                ApiClient.getClient().create(ReqInterface.class);

        Call<JsonObject> call = apiService.detailEstateByCode(depositDetailReq);

        ServerTransaction serverTransaction = new ServerTransaction();
        serverTransaction.setCall(resources, call, new ServerListener() {
            @Override
            public void onSuccess(JsonObject response) {
                Gson gson = new Gson();
                try {
                    String jsonInString = response.toString();
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObj = parser.parse(jsonInString).getAsJsonObject();
                    // Gson fills DetailEstateResponse from the reparsed object. The same response
                    // class serves the other detail lookups.
                    DetailEstateResponse fromJson = gson.fromJson(jsonObj, DetailEstateResponse.class);
                    responseListener.onSuccess(fromJson);
                } catch (JsonSyntaxException e) {
                    // Here resources supply the localized jsonError message.
                    responseListener.onGetError(resources.getString(R.string.jsonError));
                }
            }

            @Override
            public void onAuthorization() {
                responseListener.onAuthorization();
            }

            @Override
            public void onFailure(String error) {
                responseListener.onGetError(error);
            }
        });
    }
}
