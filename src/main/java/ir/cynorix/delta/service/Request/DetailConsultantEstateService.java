/*
 * Calls ReqInterface.DepositConsultantDetail with a DepositConsultantDetailReq and delivers the
 * reply as a DetailEstateResponse through a ResponseListener. A lazily created singleton asks
 * ApiClient for a client built with the given Context, creates the ReqInterface proxy, and
 * registers the Call with a fresh ServerTransaction. Each ServerListener callback is forwarded to
 * its matching ResponseListener method, and the success body is converted by Gson first.
 */
package ir.cynorix.delta.service.Request;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import ir.cynorix.delta.R;
import ir.cynorix.delta.service.ApiClient;
import ir.cynorix.delta.service.ReqInterface;
import ir.cynorix.delta.service.RequestModel.DepositConsultantDetailReq;
import ir.cynorix.delta.service.ResponseModel.DetailEstateResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;
import retrofit2.Call;

public class DetailConsultantEstateService {

    private static DetailConsultantEstateService detailConsultantEstateService;

    public static DetailConsultantEstateService getInstance() {
        if (detailConsultantEstateService == null)
            detailConsultantEstateService = new DetailConsultantEstateService();
        return detailConsultantEstateService;
    }

    /**
     * Both context and resources are needed. Context goes to ApiClient.getClient, and resources go
     * to ServerTransaction and to the jsonError lookup.
     */
    public void getDepositConsultantDetail(Context context, Resources resources, DepositConsultantDetailReq depositDetailReq, ResponseListener<DetailEstateResponse> responseListener) {
        ReqInterface apiService =
                ApiClient.getClient(context).create(ReqInterface.class);

        Call<JsonObject> call = apiService.DepositConsultantDetail(depositDetailReq);

        // A new transaction is made for every request. Only the service object itself is shared
        // between calls.
        ServerTransaction serverTransaction = new ServerTransaction();
        serverTransaction.setCall(resources, call, new ServerListener() {
            @Override
            public void onSuccess(JsonObject response) {
                Gson gson = new Gson();
                try {
                    String jsonInString = response.toString();
                    JsonParser parser = new JsonParser();
                    // The text comes from a JsonObject, so it parses back as an object here.
                    JsonObject jsonObj = parser.parse(jsonInString).getAsJsonObject();
                    DetailEstateResponse fromJson = gson.fromJson(jsonObj, DetailEstateResponse.class);
                    responseListener.onSuccess(fromJson);
                } catch (JsonSyntaxException e) {
                    responseListener.onGetError(resources.getString(R.string.jsonError));
                }
            }

            @Override
            public void onAuthorization() {
                responseListener.onAuthorization();
            }

            @Override
            public void onFailure(String error) {
                // The failure text from ServerTransaction is handed to onGetError unchanged.
                responseListener.onGetError(error);
            }
        });
    }
}
